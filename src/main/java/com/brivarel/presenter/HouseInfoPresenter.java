/*
 * Loads details of one house by GET on apartment/show/ plus the house id, with the room id sent as
 * room_id. The RentDetails is shown when code is 0, and any other code leaves the view untouched.
 */
package com.brivarel.presenter;

import com.brivarel.HouseInfoActivity;
import com.brivarel.base.BasePresenter;
import com.brivarel.manager.HttpHelper;
import com.brivarel.manager.TypedCallback;
import com.brivarel.model.RentDetails;

import java.util.HashMap;
import java.util.Map;

public class HouseInfoPresenter extends BasePresenter<Object, HouseInfoActivity> {
    public void loadHouseInfo(String houseId, String roomId) {
        Map<String, String> params = new HashMap<>();
        params.put("room_id", roomId);
        HttpHelper.get(getView().getContext(), params, "apartment/show/" + houseId, new TypedCallback<RentDetails>() {
            @Override
            public void onSuccess(RentDetails response) {
                if (response.getCode() == 0) {
                    getView().showDetails(response);
                }
            }
        });
    }
}
