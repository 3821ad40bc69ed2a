/*
 * Fetches the URL_ANSWERCONFIG settings through BaseAsyEncPost and builds a DdlConfigMod from the
 * response: prompt_message, answer_exposure_jinmi read with optDouble (NaN when absent), and an
 * age list.
 */
package com.lc.zizaixing.conn;

import com.lc.zizaixing.model.CityMod;
import com.lc.zizaixing.model.DdlConfigMod;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

@HttpInlet(Conn.URL_ANSWERCONFIG)
public class DdlConfigAsyPost extends BaseAsyEncPost<DdlConfigMod> {
    public String id;

    public DdlConfigAsyPost(AsyCallBack<DdlConfigMod> back) {
        super(back);
    }

    @Override
    protected DdlConfigMod successParser(JSONObject data) {
        DdlConfigMod mod = new DdlConfigMod();
        mod.promsg = data.optString("prompt_message");
        mod.jinmi = data.optDouble("answer_exposure_jinmi");
        // When age_list is missing or not an array, mod.arrayList is left as constructed.
        // Otherwise each entry becomes a CityMod whose id is the entry's id and whose cityname is
        // its title.
        JSONArray array = data.optJSONArray("age_list");
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                JSONObject jsonObject = array.optJSONObject(i);
                CityMod cityMod = new CityMod();
                cityMod.id = jsonObject.optString("id");
                cityMod.cityname = jsonObject.optString("title");
                mod.arrayList.add(cityMod);
            }
        }
        return mod;
    }
}
