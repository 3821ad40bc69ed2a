/*
 * Posts to Conn.URL_MY_EVALUATE_GOODS, reusing EvaluteListAsyPost's id and page fields and its
 * parsing of the evaluation page.
 */
package com.lc.zizaixing.conn;

import com.lc.zizaixing.model.EvaluteListDTOmodel;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

@HttpInlet(Conn.URL_MY_EVALUATE_GOODS)
public class MyEvaluateAsyPost extends EvaluteListAsyPost {

    public MyEvaluateAsyPost(AsyCallBack<EvaluteListDTOmodel> back) {
        super(back);
    }
}
