/*
 * Fetches sales data for a city and a partner from partner/xiaoshou and passes it to
 * XiaoShouDataActivity when the reply code is 0. A nonzero code is ignored without any call on the
 * view.
 */
package com.brivarel.presenter;

import com.brivarel.XiaoShouDataActivity;
import com.brivarel.base.BasePresenter;
import com.brivarel.manager.HttpHelper;
import com.brivarel.manager.TypedCallback;
import com.brivarel.model.XiaoShouInfo;

import java.util.HashMap;
import java.util.Map;

public class XiaoShouDataPresenter extends BasePresenter<Object,XiaoShouDataActivity> {


    /**
     * Takes cityId before partnerId. Both are sent as text under the "c" and "p" keys.
     */
    public void loadSalesData(String cityId,String partnerId){
        Map<String,String> params = new HashMap<>();
        params.put("c",cityId);
        params.put("p",partnerId);
        HttpHelper.get(getView().getContext(), params, "partner/xiaoshou", new TypedCallback<XiaoShouInfo>() {
            @Override
            public void onSuccess(XiaoShouInfo xiaoShouInfo) {
                if (xiaoShouInfo.getCode() == 0){
                getView().showSalesData(xiaoShouInfo);
                }
            }
        });
    }


}
