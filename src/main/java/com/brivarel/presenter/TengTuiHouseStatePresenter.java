/*
 * Loads data for one order form for TengTuiHouseStateActivity. loadState reads the current
 * configuration list, and loadType reads all configurations. Both send only the order form id to a
 * partner/allocation endpoint.
 */
package com.brivarel.presenter;

import com.brivarel.TengTuiHouseStateActivity;
import com.brivarel.base.BasePresenter;
import com.brivarel.manager.HttpHelper;
import com.brivarel.manager.TypedCallback;
import com.brivarel.model.ConfigInfo;

import java.util.HashMap;
import java.util.Map;

public class TengTuiHouseStatePresenter extends BasePresenter<Object,TengTuiHouseStateActivity> {

    public void loadState(String orderFormId){
        Map<String,String> params = new HashMap<>();
        params.put("order_form_id",orderFormId);
        HttpHelper.get(getView().getContext(), params, "partner/allocation", new TypedCallback<ConfigInfo>() {
            @Override
            public void onSuccess(ConfigInfo configInfo) {
                // Two reply codes are handled: 0 shows the list, and 100404 asks the view to
                // refresh its configs. Any other code does nothing.
                if (configInfo.getCode() == 0){
                    getView().showConfigList(configInfo);
                }else if (configInfo.getCode() == 100404){
                    getView().refreshConfigs();
                }
            }
        });
    }

    public void loadType(String orderFormId){
        Map<String,String> params = new HashMap<>();
        params.put("order_form_id",orderFormId);
        HttpHelper.get(getView().getContext(), params, "partner/allocation/type", new TypedCallback<ConfigInfo>() {
            @Override
            public void onSuccess(ConfigInfo configInfo) {
                if (configInfo.getCode() == 0){
                    // Unlike loadState, this call has no branch for 100404.
                    getView().showAllConfigs(configInfo);
                }
            }
        });
    }

}
