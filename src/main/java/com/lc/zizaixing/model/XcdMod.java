package com.lc.zizaixing.model;

import com.zcx.helper.adapter.AppRecyclerAdapter;

/**
 * A travel order row of the itinerary list; xcdetailMod is the order's id.
 */
public class XcdMod extends AppRecyclerAdapter.Item {
    public String state;
    public String ordernum;
    public String title;
    public String date;
    public String xcdetailMod;
}
