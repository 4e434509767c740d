/*
 * Runs paged house searches for SeachHouseActivity, ten results a page. The reply is shown only
 * when its code is 0.
 */
package com.brivarel.presenter;

import com.brivarel.SeachHouseActivity;
import com.brivarel.base.BasePresenter;
import com.brivarel.manager.HttpHelper;
import com.brivarel.manager.TypedCallback;
import com.brivarel.model.SeachInfo;

import java.util.HashMap;
import java.util.Map;

public class SearchPresenter extends BasePresenter<Object,SeachHouseActivity> {

    public void search(String companyId,String cityId,String keyword,int page){
        Map params = new HashMap();
        if (companyId != null){
            params.put("p",companyId);
        }
        params.put("c",cityId);
        params.put("k",keyword);
        // The int page becomes a string because every value is sent as text; for example, 2
        // becomes "2".
        params.put("page", page + "");
        params.put("page_size","10");

        // A null companyId leaves out the "p" key and also switches the path. Null gives
        // partner/apartment_search_company, and any non-null id gives partner/apartment_search.
        String path = companyId == null ? "partner/apartment_search_company" : "partner/apartment_search";

        HttpHelper.get(getView().getContext(), params, path, new TypedCallback<SeachInfo>() {
            @Override
            public void onSuccess(SeachInfo seachHouse) {
                if (seachHouse.getCode() == 0){
                    getView().showSearchResult(seachHouse);
                }
            }
        });
    }

}
