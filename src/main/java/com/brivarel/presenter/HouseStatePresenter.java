/*
 * Drives the house-state screen's server calls, all keyed by order_form_id: loading selected
 * configuration types, saving the normal configuration, deleting one type, and fetching the type
 * list before opening the add screen. Each call acts on HouseStateActivity only for code 0, except
 * loadConfigType, which also toasts the server message on failure.
 */
package com.brivarel.presenter;

import com.zhouyou.http.model.ApiResult;
import com.brivarel.HouseStateActivity;
import com.brivarel.base.BasePresenter;
import com.brivarel.manager.HttpHelper;
import com.brivarel.manager.TypedCallback;
import com.brivarel.model.ConfigInfo;
import com.brivarel.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

public class HouseStatePresenter extends BasePresenter<Object, HouseStateActivity> {
    public void loadSelectedType(String orderFormId) {
        Map<String, String> params = new HashMap<>();
        params.put("order_form_id", orderFormId);

        HttpHelper.get(getView().getContext(), params, "partner/allocation/type_selected", new TypedCallback<ConfigInfo>() {
            @Override
            public void onSuccess(ConfigInfo response) {
                if (response.getCode() == 0) {
                    getView().showConfigs(response);
                }
            }
        });
    }

    public void saveNormalConfig(String orderFormId,String content){
        Map<String, String> params = new HashMap<>();
        params.put("order_form_id", orderFormId);
        // Type "normal" sets this save apart from the "config" save on the same partner/allocation
        // path; success closes the screen through exitAndClear.
        params.put("type","normal");
        params.put("content",content);

        HttpHelper.post(getView().getContext(), params, "partner/allocation", new TypedCallback<ApiResult>() {
            @Override
            public void onSuccess(ApiResult response) {
                if (response.getCode() == 0) {
                    getView().exitAndClear();
                }
            }
        });
    }

    public void deleteConfigType(String orderFormId,String orderInfoTypeId){
        Map<String, String> params = new HashMap<>();
        params.put("order_form_id", orderFormId);
        params.put("order_info_type_id", orderInfoTypeId);

        HttpHelper.post(getView().getContext(), params, "partner/allocation/delete", new TypedCallback<ApiResult>() {
            @Override
            public void onSuccess(ApiResult response) {
                if (response.getCode() == 0) {
                    // The view is told to remove its selected entry only after the server
                    // confirms; on any other code it is not told anything.
                    getView().deleteSelectedConfig();
                }
            }
        });
    }

    public void loadConfigType(String orderFormId) {
        Map<String, String> params = new HashMap<>();
        params.put("order_form_id", orderFormId);
        HttpHelper.get(getView().getContext(), params, "partner/allocation/type", new TypedCallback<ConfigInfo>() {
            @Override
            public void onSuccess(ConfigInfo response) {
                if (response.getCode() == 0) {
                    // The response body is not used here: code 0 only opens the add-configuration
                    // screen, and any other code shows msg as a toast.
                    getView().goToAddConfiguration();
                } else {
                    ToastUtils.show(getView().getContext(), response.getMsg());
                }
            }
        });
    }
}
