package com.lc.zizaixing.util;

import com.lc.zizaixing.conn.Conn;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Utils {

    /**
     * The params with a sign parameter appended: the MD5 of the params and Conn.HTTPSECRET.
     */
    public static String getWebsignUrl(String params) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest((params + Conn.HTTPSECRET).getBytes(StandardCharsets.UTF_8));
            return params + "&sign=" + String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
