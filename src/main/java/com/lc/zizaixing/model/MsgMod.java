/*
 * A push message row for a recycler list: the stored message fields, with id where the table has
 * msgid and no user id.
 */
package com.lc.zizaixing.model;

import com.zcx.helper.adapter.AppRecyclerAdapter;

public class MsgMod extends AppRecyclerAdapter.Item {
    public String id;
    public String title;
    public String date;
    public String msg;
    public String type;
    public String url;
    public String orderid;
}
