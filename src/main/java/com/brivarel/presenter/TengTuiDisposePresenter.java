/*
 * Handles the follow-up form for TengTuiDisposeActivity. uploadImage sends a photo file and, once
 * the server returns its path and url, adds it to the view. submitRemark posts the form fields
 * with the images, and submitFinal posts a final entry to partner/allocation. Each call uses the
 * view's activity context and notifies the view only on code 0.
 */
package com.brivarel.presenter;

import com.orhanobut.logger.Logger;
import com.zhouyou.http.model.ApiResult;
import com.brivarel.TengTuiDisposeActivity;
import com.brivarel.base.BasePresenter;
import com.brivarel.manager.HttpHelper;
import com.brivarel.manager.JsonObjectCallback;
import com.brivarel.manager.TypedCallback;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class TengTuiDisposePresenter extends BasePresenter<Object,TengTuiDisposeActivity> {

    public void uploadImage(File file){
        // The file is logged before the upload starts.
        Logger.d(file);

        HttpHelper.upload(getView().getActivityContext(), file, "file/upload", new JsonObjectCallback() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                try {
                    // The reply is read as raw JSON: code must be 0, and data must hold path and
                    // url. A missing key throws JSONException, which is caught and printed, so the
                    // photo is not added.
                    if (jsonObject.getInt("code") == 0 && jsonObject.getJSONObject("data").getString("path")  != null){
                        getView().addPhotoItem(jsonObject.getJSONObject("data").getString("path"),jsonObject.getJSONObject("data").getString("url"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });

    }

    public void submitRemark(String orderFormId,String images,String isClearn,String isRepair,String about){
        Map<String,String> params = new HashMap<>();
        params.put("order_form_id",orderFormId);
        // images is sent as one string, so the caller has to join the uploaded paths before
        // calling.
        params.put("images",images);
        params.put("is_clearn",isClearn);
        params.put("is_repair", isRepair);
        params.put("about",about);
        HttpHelper.post(getView().getActivityContext(), params, "partner/allocation/remark", new TypedCallback<ApiResult>() {
            @Override
            public void onSuccess(ApiResult apiResult) {
                if (apiResult.getCode() == 0){
                    getView().onRetireSuccess();
                }
            }
        });
    }

    public void submitFinal(String orderFormId,String content){
        Map<String,String> params = new HashMap<>();
        params.put("order_form_id",orderFormId);
        // TengTuiHouseStatePresenter reads the same partner/allocation path with a GET. Here a
        // POST with type "final" and the content is sent.
        params.put("type","final");
        params.put("content",content);
        HttpHelper.post(getView().getActivityContext(), params, "partner/allocation", new TypedCallback<ApiResult>() {
            @Override
            public void onSuccess(ApiResult apiResult) {
                if (apiResult.getCode() == 0){
                    getView().submitForm();
                }
            }
        });
    }
}
