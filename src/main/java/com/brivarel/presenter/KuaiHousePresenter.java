/*
 * Loads the building list for a region and a paged list of houses filtered by province, city and
 * building, passing each to KuaiHouseActivity when code is 0. loadLoupanList matches the method of
 * the same name in HousingRentalPresenter.
 */
package com.brivarel.presenter;

import com.brivarel.KuaiHouseActivity;
import com.brivarel.base.BasePresenter;
import com.brivarel.manager.HttpHelper;
import com.brivarel.manager.TypedCallback;
import com.brivarel.model.KuaiHouseInfo;
import com.brivarel.model.LoupanInfo;

import java.util.HashMap;
import java.util.Map;

public class KuaiHousePresenter extends BasePresenter<Object, KuaiHouseActivity> {
    public void loadLoupanList(String province,String city,String count){
        Map<String, String> params = new HashMap<>();
        params.put("p", province);
        params.put("c", city);
        params.put("s", count);
        HttpHelper.get(getView().getContext(), params, "partner/loupan_lists", new TypedCallback<LoupanInfo>() {
            @Override
            public void onSuccess(LoupanInfo response) {
                if (response.getCode()==0){
                    getView().onLoupanLoaded(response);
                }
            }
        });
    }

    public void loadKuaiHouses(String province,String city,String loupan, int page,String API) {
        Map<String, String> params = new HashMap<>();
        params.put("p", province);
        params.put("c", city);
        params.put("l", loupan);
        params.put("page", page+"");
        params.put("page_size", "10");
        // The endpoint comes from the caller, so one parameter set (p, c, l, page and a page_size
        // of 10) can go to different lists, all parsed as KuaiHouseInfo.
        HttpHelper.get(getView().getContext(), params, API, new TypedCallback<KuaiHouseInfo>() {
            @Override
            public void onSuccess(KuaiHouseInfo response) {
                if (response.getCode() == 0) {
                    getView().showHouseList(response);
                }
            }
        });
    }
}
