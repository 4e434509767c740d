/*
 * Fetches house-management counts for a region by GET to partner/apartment_manage_index, with the
 * province in p and the city in c. A response with code 0 goes to showCounts, and non-zero codes
 * are dropped without a message.
 */
package com.brivarel.presenter;

import com.brivarel.HouseManagementActivity;
import com.brivarel.base.BasePresenter;
import com.brivarel.manager.HttpHelper;
import com.brivarel.manager.TypedCallback;
import com.brivarel.model.HouseManagement;

import java.util.HashMap;
import java.util.Map;

public class HouseManagementPresenter extends BasePresenter<Object, HouseManagementActivity> {
    public void loadHouseManagement(String province,String city) {
        Map<String, String> params = new HashMap<>();
        params.put("p", province);
        params.put("c", city);
        HttpHelper.get(getView().getContext(), params, "partner/apartment_manage_index", new TypedCallback<HouseManagement>() {
            @Override
            public void onSuccess(HouseManagement response) {
                if (response.getCode()==0){
                    getView().showCounts(response);
                }
            }
        });
    }
}
