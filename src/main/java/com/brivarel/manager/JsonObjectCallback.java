/*
 * Receives the response body as an org.json JSONObject, parsed by HttpHelper.deliver.
 */
package com.brivarel.manager;

import org.json.JSONObject;

public abstract class JsonObjectCallback implements Callback {
    public abstract void onSuccess(JSONObject result);
}
