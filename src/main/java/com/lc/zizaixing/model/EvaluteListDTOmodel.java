/*
 * Holds one page of evaluations and the reply's page count; read fills it from a reply's data
 * object.
 */
package com.lc.zizaixing.model;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

public class EvaluteListDTOmodel {
    public int totalPage;
    public ArrayList<EvaluteMod> arrayList = new ArrayList<>();

    /**
     * Reads a page of evaluations from a reply's data: total_page and list.
     */
    public void read(JSONObject data) {
        // A null data leaves totalPage 0 and the list empty.
        if (data != null) {
            totalPage = data.optInt("total_page");
            JSONArray list = data.optJSONArray("list");
            // Appends, so reading twice into one model keeps the earlier rows too.
            for (int i = 0; list != null && i < list.length(); i++) {
                arrayList.add(EvaluteMod.parse(list.optJSONObject(i)));
            }
        }
    }
}
