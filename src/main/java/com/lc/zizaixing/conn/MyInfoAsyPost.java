/*
 * Posts to Conn.URL_MY_INFORMATION and copies the reply's data object field by field into a new
 * User; a missing string field becomes an empty string through optString.
 */
package com.lc.zizaixing.conn;

import com.lc.zizaixing.model.User;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet(Conn.URL_MY_INFORMATION)
public class MyInfoAsyPost extends BaseAsyPost<User> {

    public MyInfoAsyPost(AsyCallBack<User> back) {
        super(back);
    }

    @Override
    protected User successParser(JSONObject jsonObject) {
        // A reply without a data object leaves data null, so the next field read throws a
        // NullPointerException out of the parse.
        JSONObject data = jsonObject.optJSONObject("data");
        User user = new User();
        user.nickname = data.optString("nickname");
        user.avatar = data.optString("avatar");
        user.mobile = data.optString("mobile");
        user.birth_date = data.optString("birth_date");
        user.sex = data.optString("sex");
        user.sphonenum = data.optString("sphonenum");
        // optBoolean gives false unless vip is a boolean true or the text "true" in any case.
        user.vip = data.optBoolean("vip");
        user.vipdays = data.optString("vipdays");
        user.qdays = data.optString("qdays");
        return user;
    }
}
