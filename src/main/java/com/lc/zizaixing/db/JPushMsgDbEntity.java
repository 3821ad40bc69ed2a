package com.lc.zizaixing.db;

/**
 * A push message stored for a user.
 */
public class JPushMsgDbEntity {
    public String msgid;
    public String title;
    public String date;
    public String msg;
    public String type;
    public String url;
    public String orderid;
    public String userid;
}
