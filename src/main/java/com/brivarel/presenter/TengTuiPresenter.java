/*
 * Loads the detail of one record by retiring_id from partner/refund_renting/detail. It is shown on
 * TengTuiActivity when the reply code is 0; other codes leave the view untouched.
 */
package com.brivarel.presenter;

import com.brivarel.TengTuiActivity;
import com.brivarel.base.BasePresenter;
import com.brivarel.manager.HttpHelper;
import com.brivarel.manager.TypedCallback;
import com.brivarel.model.TengTuiInfo;

import java.util.HashMap;
import java.util.Map;

public class TengTuiPresenter extends BasePresenter<Object,TengTuiActivity> {

    public void loadDetail(String retiringId){
        Map<String ,String> params = new HashMap<>();
        params.put("retiring_id", retiringId);
        // Uses getActivityContext rather than getContext, as the other TengTui presenters do.
        HttpHelper.get(getView().getActivityContext(), params, "partner/refund_renting/detail", new TypedCallback<TengTuiInfo>() {
            @Override
            public void onSuccess(TengTuiInfo tengTuiInfo) {
                if (tengTuiInfo.getCode() == 0){
                    getView().showInfo(tengTuiInfo);
                }
            }
        });
    }

}
