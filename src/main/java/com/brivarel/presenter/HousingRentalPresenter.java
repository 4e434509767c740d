/*
 * Feeds the housing-rental screen with company statistics, a paged house list filtered by state
 * and building, and a building list for a region. Each response reaches the activity only when
 * code is 0. The key c holds the company id in the first two calls but the city in loadLoupanList.
 */
package com.brivarel.presenter;

import com.brivarel.HousingRentalActivity;
import com.brivarel.base.BasePresenter;
import com.brivarel.manager.HttpHelper;
import com.brivarel.manager.TypedCallback;
import com.brivarel.model.CompanyHouseInfo;
import com.brivarel.model.CompanyTongJi;
import com.brivarel.model.LoupanInfo;

import java.util.HashMap;
import java.util.Map;

public class HousingRentalPresenter extends BasePresenter<Object, HousingRentalActivity> {
    public void loadCompanyStats(String companyId) {
        Map<String, String> params = new HashMap<>();
        params.put("c", companyId);

        HttpHelper.get(getView().getContext(), params, "partner/company_tongji", new TypedCallback<CompanyTongJi>() {
            @Override
            public void onSuccess(CompanyTongJi response) {
                if (response.getCode() == 0) {
                    getView().showStatistics(response);
                }
            }
        });
    }

    public void loadCompanyHouses(String companyId, int state,String loupan,int page) {
        Map<String, String> params = new HashMap<>();
        params.put("c", companyId);
        // Numbers become strings by concatenation; for example, state 2 and page 3 send s="2" and
        // page="3", with a fixed page_size of "10".
        params.put("s", state + "");
        // loupan is put as given, so whatever string the caller passes filters the list.
        params.put("l",loupan);
        params.put("page", page + "");
        params.put("page_size", "10");
        HttpHelper.get(getView().getContext(), params, "partner/apartment_company", new TypedCallback<CompanyHouseInfo>() {
            @Override
            public void onSuccess(CompanyHouseInfo response) {
                if (response.getCode() == 0) {
                    getView().showHouseList(response);
                }
            }
        });
    }

    public void loadLoupanList(String province,String city,String count){
        Map<String, String> params = new HashMap<>();
        params.put("p", province);
        params.put("c", city);
        // Here s carries the count argument, not a state.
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
}
