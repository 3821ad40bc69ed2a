package com.lc.zizaixing.conn;

import com.lc.zizaixing.model.EvaluteListDTOmodel;
import com.zcx.helper.http.AsyCallBack;

import org.json.JSONObject;

/**
 * A page of the evaluations of an id: the base of the evaluation list posts.
 */
public abstract class EvaluteListAsyPost extends BaseAsyPost<EvaluteListDTOmodel> {
    public String id;
    public String page;

    public EvaluteListAsyPost(AsyCallBack<EvaluteListDTOmodel> back) {
        super(back);
    }

    @Override
    protected EvaluteListDTOmodel successParser(JSONObject jsonObject) {
        EvaluteListDTOmodel model = new EvaluteListDTOmodel();
        model.read(jsonObject.optJSONObject("data"));
        return model;
    }
}
