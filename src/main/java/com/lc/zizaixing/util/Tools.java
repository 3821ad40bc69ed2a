package com.lc.zizaixing.util;

import com.lc.zizaixing.conn.Conn;

public class Tools {

    /**
     * The path as a full image address: relative paths go under Conn.IMGURL.
     */
    public static String getImageUrl(String path) {
        if (path == null || path.startsWith("http://") || path.startsWith("https://")) {
            return path;
        }
        return Conn.IMGURL + (path.startsWith("/") ? "" : "/") + path;
    }
}
