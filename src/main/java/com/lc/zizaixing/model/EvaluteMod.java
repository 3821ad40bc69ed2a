package com.lc.zizaixing.model;

import com.zcx.helper.adapter.AppRecyclerAdapter;

import org.json.JSONObject;

/**
 * An evaluation row: who wrote it, the text, the score, the service score and the time.
 */
public class EvaluteMod extends AppRecyclerAdapter.Item {
    public String nickname;
    public String content;
    public String score;
    public String serve;
    public String time;

    public static EvaluteMod parse(JSONObject jsonObject) {
        EvaluteMod mod = new EvaluteMod();
        mod.nickname = jsonObject.optString("nickname");
        mod.content = jsonObject.optString("content");
        mod.score = jsonObject.optString("score");
        mod.serve = jsonObject.optString("serve");
        mod.time = jsonObject.optString("create_time");
        return mod;
    }
}
