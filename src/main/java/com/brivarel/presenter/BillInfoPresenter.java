/*
 * Loads one order's bill details by GET on v4/orders/detail/ followed by the order id, with no
 * query parameters. The parsed BillInfo reaches the activity only when code is 0.
 */
package com.brivarel.presenter;

import com.brivarel.BillInfoActivity;
import com.brivarel.base.BasePresenter;
import com.brivarel.manager.HttpHelper;
import com.brivarel.manager.TypedCallback;
import com.brivarel.model.BillInfo;

import java.util.HashMap;
import java.util.Map;

public class BillInfoPresenter extends BasePresenter<Object, BillInfoActivity> {
    public void loadBillInfo(String orderId) {
        Map<String, String> params = new HashMap<>();
        HttpHelper.get(getView().getActivityContext(), params, "v4/orders/detail/" + orderId, new TypedCallback<BillInfo>() {
            @Override
            public void onSuccess(BillInfo response) {
                if (response.getCode() == 0) {
                    getView().showBillInfo(response);
                }
            }
        });
    }
}
