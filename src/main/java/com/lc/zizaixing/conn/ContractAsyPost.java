/*
 * Posts to the URL_CONTRACT endpoint and passes the response's data field to the callback as a
 * string, which optString turns into "" when the field is absent.
 */
package com.lc.zizaixing.conn;

import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet(Conn.URL_CONTRACT)
public class ContractAsyPost extends BaseAsyPost<String> {
    public String id = "";

    public ContractAsyPost(AsyCallBack<String> back) {
        super(back);
    }

    @Override
    protected String successParser(JSONObject jsonObject) {
        return jsonObject.optString("data");
    }

}
