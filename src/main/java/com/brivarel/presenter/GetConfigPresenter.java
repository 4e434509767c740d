/*
 * Reads the saved configuration for an order by GET on partner/allocation with order_form_id,
 * passing the ConfigInfo to GetConfigActivity when code is 0; other codes are ignored. The same
 * path takes the POSTs of the save calls in AddConfigurationPresenter and HouseStatePresenter.
 */
package com.brivarel.presenter;

import com.brivarel.GetConfigActivity;
import com.brivarel.base.BasePresenter;
import com.brivarel.manager.HttpHelper;
import com.brivarel.manager.TypedCallback;
import com.brivarel.model.ConfigInfo;

import java.util.HashMap;
import java.util.Map;

public class GetConfigPresenter extends BasePresenter<Object, GetConfigActivity> {
    public void loadConfig(String orderId) {
        Map<String, String> params = new HashMap<>();
        params.put("order_form_id", orderId);
        HttpHelper.get(getView().getActivityContext(), params, "partner/allocation", new TypedCallback<ConfigInfo>() {
            @Override
            public void onSuccess(ConfigInfo response) {
                if (response.getCode() == 0) {
                    getView().showConfigs(response);
                }
            }
        });
    }
}
