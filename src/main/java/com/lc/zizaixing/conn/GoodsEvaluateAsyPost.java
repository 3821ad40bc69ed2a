/*
 * Posts to Conn.URL_JM_GOODS_EVALUATE for a page of an id's evaluations, reusing
 * EvaluteListAsyPost's id and page fields and its parsing.
 */
package com.lc.zizaixing.conn;

import com.lc.zizaixing.model.EvaluteListDTOmodel;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

@HttpInlet(Conn.URL_JM_GOODS_EVALUATE)
public class GoodsEvaluateAsyPost extends EvaluteListAsyPost {

    public GoodsEvaluateAsyPost(AsyCallBack<EvaluteListDTOmodel> back) {
        super(back);
    }
}
