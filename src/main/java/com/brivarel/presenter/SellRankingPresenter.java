/*
 * Loads a sales ranking for a city from an endpoint path the caller chooses. The reply goes back
 * to SellRankingActivity together with the same path it was fetched from.
 */
package com.brivarel.presenter;

import com.brivarel.SellRankingActivity;
import com.brivarel.base.BasePresenter;
import com.brivarel.manager.HttpHelper;
import com.brivarel.manager.TypedCallback;
import com.brivarel.model.SellRankingInfo;

import java.util.HashMap;
import java.util.Map;

public class SellRankingPresenter extends BasePresenter<Object,SellRankingActivity> {

    public void loadRanking(String cityId,String path){
        Map<String,String> params = new HashMap<>();
        params.put("c",cityId);
        HttpHelper.get(getView().getContext(), params, path, new TypedCallback<SellRankingInfo>() {
            @Override
            public void onSuccess(SellRankingInfo sellRankingInfo) {
                // Only a reply with code 0 reaches the view.
                if (sellRankingInfo.getCode() == 0 && sellRankingInfo != null){
                    getView().showRanking(sellRankingInfo,path);
                }
            }
        });
    }

}
