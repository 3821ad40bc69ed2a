/*
 * Posts to Conn.URL_NEARSHOPHOME and turns the data object into an Info: its city string and, in
 * array order, a ClassifyMod with id and title for each element of the classify array.
 */
package com.lc.zizaixing.conn;

import com.lc.zizaixing.model.ClassifyMod;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * The nearby shops' categories and the city they belong to.
 */
@HttpInlet(Conn.URL_NEARSHOPHOME)
public class NearShopHomeAsyPost extends BaseAsyPost<NearShopHomeAsyPost.Info> {

    public static class Info {
        public String city;
        /**
         * Starts empty, so a reply without classify still yields a usable list.
         */
        public ArrayList<ClassifyMod> classifies = new ArrayList<>();
    }

    public NearShopHomeAsyPost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info successParser(JSONObject jsonObject) {
        JSONObject data = jsonObject.optJSONObject("data");
        Info info = new Info();
        info.city = data.optString("city");
        JSONArray list = data.optJSONArray("classify");
        // The null test makes a missing or non-array classify give no categories instead of
        // failing.
        for (int i = 0; list != null && i < list.length(); i++) {
            ClassifyMod mod = new ClassifyMod();
            // Each element has to be an object; any other element makes optJSONObject return null
            // and this line throw.
            mod.id = list.optJSONObject(i).optString("id");
            mod.title = list.optJSONObject(i).optString("title");
            info.classifies.add(mod);
        }
        return info;
    }
}
