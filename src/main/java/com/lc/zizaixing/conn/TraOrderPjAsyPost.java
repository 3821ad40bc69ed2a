/*
 * Posts an evaluation of a travel order, its scores, text and image files held in public fields,
 * to Conn.URL_TRAVEL_ORDER_EVALUATE; the result is the reply's message.
 */
package com.lc.zizaixing.conn;

import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

import java.io.File;
import java.util.ArrayList;

@HttpInlet(Conn.URL_TRAVEL_ORDER_EVALUATE)
public class TraOrderPjAsyPost extends BaseAsyPost<String> {
    public String user_id;
    public String order_id;
    public String score;
    public String serve;
    public String content;
    public String img_number;
    public ArrayList<File> img;

    public TraOrderPjAsyPost(AsyCallBack<String> back) {
        super(back);
    }

    @Override
    protected String successParser(JSONObject jsonObject) {
        // The same message BaseAsyPost already put into toast; on a success reply it is the whole
        // result.
        return jsonObject.optString("message");
    }
}
