package com.lc.zizaixing.conn;

import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * Checks the user's information; the result is the reply's data, "201" when it is incomplete.
 */
@HttpInlet(Conn.URL_CHECKCOMPLETEINFO)
public class CheckInfoAsyPost extends BaseAsyPost<String> {
    public String user_id;

    public CheckInfoAsyPost(AsyCallBack<String> back) {
        super(back);
    }

    @Override
    protected String successParser(JSONObject jsonObject) {
        return jsonObject.optString("data");
    }
}
