// Stand-in for the zcx helper library's request callback (not served by any registry).
package com.zcx.helper.http;

/**
 * Receives a request's outcome on the main thread: onSuccess or onFail, then onEnd.
 */
public class AsyCallBack<T> {

    public void onSuccess(String toast, int what, T t) throws Exception {
    }

    public void onFail(String toast, int what) throws Exception {
    }

    public void onEnd(String toast, int what) throws Exception {
    }
}
