/*
 * Loads one page of the user's rent orders from partner/get_my_rent and shows them when code is 0.
 */
package com.brivarel.presenter;

import com.brivarel.HouseOrderListActivity;
import com.brivarel.base.BasePresenter;
import com.brivarel.manager.HttpHelper;
import com.brivarel.manager.TypedCallback;
import com.brivarel.model.LongRentOrderInfo;

import java.util.HashMap;
import java.util.Map;

public class HouseOrderListPresenter extends BasePresenter<Object, HouseOrderListActivity> {
    public void loadOrderList(String page) {
        Map<String, String> params = new HashMap<>();
        params.put("page", page);
        // The page size is fixed at ten, so paging steps by 10 entries; page arrives already as a
        // string.
        params.put("pageSize", "10");
        HttpHelper.get(getView().getContext(), params, "partner/get_my_rent", new TypedCallback<LongRentOrderInfo>() {
            @Override
            public void onSuccess(LongRentOrderInfo response) {
                if (response.getCode() == 0) {
                    getView().showOrders(response);
                }
            }
        });
    }
}
