/*
 * Posts to Conn.URL_TRAVEL_ORDER_LIST and reads the data object into an XcdModDTO: the total page
 * count and one XcdMod per element of list, in reply order.
 */
package com.lc.zizaixing.conn;

import com.lc.zizaixing.model.XcdMod;
import com.lc.zizaixing.model.XcdModDTO;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

@HttpInlet(Conn.URL_TRAVEL_ORDER_LIST)
public class TraOrderListAsyPost extends BaseAsyPost<XcdModDTO> {
    public String id;
    public String page;
    public String type;

    public TraOrderListAsyPost(AsyCallBack<XcdModDTO> back) {
        super(back);
    }

    @Override
    protected XcdModDTO successParser(JSONObject jsonObject) {
        XcdModDTO dto = new XcdModDTO();
        JSONObject data = jsonObject.optJSONObject("data");
        // Becomes 0 when total_page is absent or not a number.
        dto.totalPage = data.optInt("total_page");
        JSONArray list = data.optJSONArray("list");
        // A missing list leaves arrayList empty rather than failing.
        for (int i = 0; list != null && i < list.length(); i++) {
            JSONObject row = list.optJSONObject(i);
            XcdMod mod = new XcdMod();
            mod.state = row.optString("state");
            mod.ordernum = row.optString("ordernum");
            mod.title = row.optString("title");
            mod.date = row.optString("date");
            // The row's id goes into xcdetailMod, the field that holds the order's id.
            mod.xcdetailMod = row.optString("id");
            dto.arrayList.add(mod);
        }
        return dto;
    }
}
