/*
 * Drives the message list. loadMessages fetches one page of messages, and deleteMessage posts a
 * delete for one message. Each shows its result on MessageListActivity only when the reply code is
 * 0.
 */
package com.brivarel.presenter;

import com.zhouyou.http.model.ApiResult;
import com.brivarel.MessageListActivity;
import com.brivarel.base.BasePresenter;
import com.brivarel.manager.HttpHelper;
import com.brivarel.manager.TypedCallback;
import com.brivarel.model.MessageInfo;

import java.util.HashMap;
import java.util.Map;

public class MessagePresenter extends BasePresenter<Object,MessageListActivity> {

    public void loadMessages(String page){
        Map<String,String> params = new HashMap<>();
        // Page size is fixed at 10. page is passed through as given, so the caller keeps track of
        // which page to request.
        params.put("pageSize","10");
        params.put("page",page);
        HttpHelper.get(getView().getContext(), params, "message/lists", new TypedCallback<MessageInfo>() {
            @Override
            public void onSuccess(MessageInfo messageInfo) {
                if (messageInfo.getCode() == 0){
                    getView().showMessages(messageInfo);
                }
            }
        });
    }

    public void deleteMessage(String messageId){
        Map<String,String> params = new HashMap<>();
        // The message id goes into the path with an empty parameter map; for example, id 42 posts
        // to message/delete/42. On success the view only removes its selected message, so the view
        // decides which item goes.
        HttpHelper.post(getView().getContext(), params, "message/delete/" + messageId, new TypedCallback<ApiResult>() {
            @Override
            public void onSuccess(ApiResult apiResult) {
                if (apiResult.getCode() == 0){
                    getView().removeSelectedMessage();
                }
            }
        });
    }

}
