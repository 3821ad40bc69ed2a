package com.lc.zizaixing.conn;

import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.AsyPost;

import org.json.JSONObject;

/**
 * A post to Conn.SERVICE. A reply whose code is Conn.CODE_SUCCESS is handed whole to
 * successParser; any other code fails with the reply's message.
 */
public abstract class BaseAsyPost<T> extends AsyPost<T> {

    public BaseAsyPost(AsyCallBack<T> back) {
        super(Conn.SERVICE, back);
    }

    @Override
    protected T parser(String response) throws Exception {
        JSONObject jsonObject = new JSONObject(response);
        toast = jsonObject.optString("message");
        if (jsonObject.optInt("code") != Conn.CODE_SUCCESS) {
            throw new Exception(toast);
        }
        return successParser(content(jsonObject));
    }

    /**
     * The part of the reply that successParser gets: here the whole reply.
     */
    protected JSONObject content(JSONObject reply) {
        return reply;
    }

    protected abstract T successParser(JSONObject jsonObject);
}
