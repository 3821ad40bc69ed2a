/*
 * Posts to Conn.USER_INDEX and builds a UserIndexBean from six fields of the reply's data object.
 */
package com.lc.zizaixing.conn;

import com.lc.zizaixing.bean.UserIndexBean;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet(Conn.USER_INDEX)
public class PostUserIndex extends BaseAsyPost<UserIndexBean> {
    public String user_id;

    public PostUserIndex(AsyCallBack<UserIndexBean> back) {
        super(back);
    }

    @Override
    protected UserIndexBean successParser(JSONObject jsonObject) {
        JSONObject data = jsonObject.optJSONObject("data");
        // is_vip is read as an int, 0 when absent or not a number; the other five are strings,
        // empty when absent.
        return new UserIndexBean(new UserIndexBean.DataBean(data.optString("truename"), data.optString("header"),
                data.optInt("is_vip"), data.optString("residue_day"), data.optString("level"), data.optString("phone")));
    }
}
