/*
 * Posts to URL_QUECANINDEX carrying user_id, attr, goods_id, num and id. successParser ignores the
 * response body and always returns "OK", so the callback gets no server data.
 */
package com.lc.zizaixing.conn;

import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet(Conn.URL_QUECANINDEX)
public class CtQrAsyPost extends BaseAsyPost<String> {

    public String user_id;
    public String attr;
    public String goods_id;
    public String num;
    public String id;

    public CtQrAsyPost(AsyCallBack<String> back) {
        super(back);
    }

    @Override
    protected String successParser(JSONObject jsonObject) {
        return "OK";
    }

}
