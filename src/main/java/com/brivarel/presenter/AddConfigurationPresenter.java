/*
 * Fetches configuration types for an order and saves a configuration, both keyed by order_form_id.
 * Both act on the bound AddConfigurationActivity only when the response code is 0, and any other
 * code is dropped without feedback here.
 */
package com.brivarel.presenter;

import com.zhouyou.http.model.ApiResult;
import com.brivarel.AddConfigurationActivity;
import com.brivarel.base.BasePresenter;
import com.brivarel.manager.HttpHelper;
import com.brivarel.manager.TypedCallback;
import com.brivarel.model.ConfigInfo;

import java.util.HashMap;
import java.util.Map;

public class AddConfigurationPresenter extends BasePresenter<Object, AddConfigurationActivity> {
    public void loadConfigType(String orderId) {
        Map<String, String> params = new HashMap<>();
        params.put("order_form_id", orderId);
        HttpHelper.get(getView().getActivityContext(), params, "partner/allocation/type", new TypedCallback<ConfigInfo>() {
            @Override
            public void onSuccess(ConfigInfo response) {
                if (response.getCode() == 0) {
                    getView().showConfigs(response);
                }
            }
        });
    }

    /**
     * Posts with type "config" to partner/allocation, the same path
     * HouseStatePresenter.saveNormalConfig uses with type "normal"; content is sent as given. On
     * success the view moves on to the house-state screen.
     */
    public void saveConfig(String orderId, String content) {
        Map<String, String> params = new HashMap<>();
        params.put("order_form_id", orderId);
        params.put("type", "config");
        params.put("content", content);
        HttpHelper.post(getView().getActivityContext(), params, "partner/allocation", new TypedCallback<ApiResult>() {
            @Override
            public void onSuccess(ApiResult response) {
                if (response.getCode() == 0) {
                    getView().goToHouseState();
                }
            }
        });
    }
}
