/*
 * Asks Conn.URL_TRAVEL_EVALUATE for a page of evaluations; its id and page fields and the reply
 * parsing all come from EvaluteListAsyPost.
 */
package com.lc.zizaixing.conn;

import com.lc.zizaixing.model.EvaluteListDTOmodel;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

@HttpInlet(Conn.URL_TRAVEL_EVALUATE)
public class TraEvaluateAsyPost extends EvaluteListAsyPost {

    public TraEvaluateAsyPost(AsyCallBack<EvaluteListDTOmodel> back) {
        super(back);
    }
}
