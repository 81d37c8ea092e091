/*
 * Turns a raw JSON answer into a success, failure or error Resource on the given LiveData.
 */
package com.garberel.dianshang.model;

import com.example.baselibrary.base.BaseLiveData;
import com.example.baselibrary.utils.http.Resource;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * For the view models whose screens parse an answer's data themselves. A String callback gets the
 * whole answer, envelope included.
 */
final class AnswerData {

    private AnswerData() {
    }

    /**
     * Posts a failure with the answer's code and message, or on code 0 a success with the JSON
     * text of its data.
     */
    static void post(BaseLiveData<Resource<String>> liveData, String body) {
        try {
            JSONObject answer = new JSONObject(body);
            // The -1 default makes an answer without a code a failure. Example:
            // {"code":0,"data":{"id":1}} posts a success with the text {"id":1}.
            if (answer.optInt("code", -1) == 0) {
                liveData.update(Resource.success(answer.optString("data")));
            } else {
                // Here a missing code reads as 0 and a missing msg as an empty string.
                liveData.update(Resource.failure(answer.optInt("code"), answer.optString("msg")));
            }
        } catch (JSONException e) {
            liveData.update(Resource.error(e));
        }
    }
}
