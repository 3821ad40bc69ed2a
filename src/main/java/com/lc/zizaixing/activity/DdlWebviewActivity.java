package com.lc.zizaixing.activity;

import com.lc.zizaixing.conn.Conn;

/**
 * The 点点乐 web page of the user.
 */
public class DdlWebviewActivity extends MyWebviewActivity {

    @Override
    protected String url() {
        return Conn.URL_DDLCM + getUserId_2();
    }
}
