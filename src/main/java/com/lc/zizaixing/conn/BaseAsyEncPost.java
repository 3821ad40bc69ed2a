package com.lc.zizaixing.conn;

import com.zcx.helper.http.AsyCallBack;

import org.json.JSONObject;

/**
 * Like BaseAsyPost, but successParser gets the reply's data object. Conn.ENCRYPTABLE is off, so
 * the reply is read as it comes.
 */
public abstract class BaseAsyEncPost<T> extends BaseAsyPost<T> {

    public BaseAsyEncPost(AsyCallBack<T> back) {
        super(back);
    }

    @Override
    protected JSONObject content(JSONObject reply) {
        JSONObject data = reply.optJSONObject("data");
        return data == null ? new JSONObject() : data;
    }
}
