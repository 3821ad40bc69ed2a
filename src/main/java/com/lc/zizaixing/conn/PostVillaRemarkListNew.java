/*
 * Posts to Conn.VILLA_REMARK_LIST, with user_id, indent_id and page filled before the post, and
 * hands the reply's data object, possibly null, to VillaRemarkListDModel.read.
 */
package com.lc.zizaixing.conn;

import com.lc.zizaixing.bean.VillaRemarkListDModel;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet(Conn.VILLA_REMARK_LIST)
public class PostVillaRemarkListNew extends BaseAsyPost<VillaRemarkListDModel> {
    public String user_id;
    public String indent_id;
    public String page;

    public PostVillaRemarkListNew(AsyCallBack<VillaRemarkListDModel> back) {
        super(back);
    }

    @Override
    protected VillaRemarkListDModel successParser(JSONObject jsonObject) {
        VillaRemarkListDModel model = new VillaRemarkListDModel();
        model.read(jsonObject.optJSONObject("data"));
        return model;
    }
}
