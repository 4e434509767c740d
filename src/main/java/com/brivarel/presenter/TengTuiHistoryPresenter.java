/*
 * Fetches one page of history records for a company and a city, ten a page. The page is shown on
 * TengTuiHistoryActivity when the reply code is 0.
 */
package com.brivarel.presenter;

import com.brivarel.TengTuiHistoryActivity;
import com.brivarel.base.BasePresenter;
import com.brivarel.manager.HttpHelper;
import com.brivarel.manager.TypedCallback;
import com.brivarel.model.TengTuiHistoryInfo;

import java.util.HashMap;
import java.util.Map;

public class TengTuiHistoryPresenter extends BasePresenter<Object,TengTuiHistoryActivity> {

    public void loadHistory(String companyId,String cityId,String page){
        Map<String,String> params = new HashMap<>();
        params.put("p",companyId);
        params.put("c",cityId);
        params.put("page_size","10");
        // page is passed through as a string. The caller chooses the next page, and this presenter
        // keeps no paging state.
        params.put("page",page);
        HttpHelper.get(getView().getActivityContext(), params, "partner/get_teng_ing", new TypedCallback<TengTuiHistoryInfo>() {
            @Override
            public void onSuccess(TengTuiHistoryInfo tengTuiHistoryInfo) {
                if (tengTuiHistoryInfo.getCode() == 0){
                    getView().showHistoryInfo(tengTuiHistoryInfo);
                }
            }
        });

    }

}
