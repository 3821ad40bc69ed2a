package com.lc.zizaixing.adapter;

import android.content.Context;

/**
 * Villa remark rows: who, text, score and time.
 */
public class MyEvaluteAdapter extends EvaluteAdapter {

    public MyEvaluteAdapter(Context context) {
        super(context);
    }
}
