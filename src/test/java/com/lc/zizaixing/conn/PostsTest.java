/*
 * Runs three of the app's post classes directly against the server, without a screen, through a
 * Recorder callback. Each post answers asynchronously, so every test waits until onEnd has set
 * ended and only then reads what onSuccess or onFail recorded.
 */
package com.lc.zizaixing.conn;

import com.lc.zizaixing.AppHarness;
import com.lc.zizaixing.model.DdlConfigMod;
import com.zcx.helper.http.AsyCallBack;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class PostsTest extends AppHarness {

    /**
     * Records a post's outcome: the parsed result or the failure's message, and its end.
     */
    static class Recorder<T> extends AsyCallBack<T> {
        /**
         * Stays null when the post fails, just as failure stays null when it succeeds.
         */
        T result;
        String failure;
        /**
         * Set last, in onEnd, so the tests use it as the signal that the outcome has been
         * recorded.
         */
        boolean ended;

        @Override
        public void onSuccess(String toast, int what, T t) {
            result = t;
        }

        @Override
        public void onFail(String toast, int what) {
            failure = toast;
        }

        @Override
        public void onEnd(String toast, int what) {
            ended = true;
        }
    }

    @Test
    public void contractGivesTheText() {
        Recorder<String> recorder = new Recorder<>();
        new ContractAsyPost(recorder).execute();
        waitFor(() -> recorder.ended);
        assertEquals("自在行用户注册协议：请遵守平台规则。", recorder.result);
    }

    @Test
    public void receiptConfirmationChangesTheOrderOrFails() throws Exception {
        Recorder<String> recorder = new Recorder<>();
        CtQrAsyPost post = new CtQrAsyPost(recorder);
        // These fields are the request's parameters and must be set before execute().
        post.user_id = "1";
        post.id = "501";
        post.execute();
        waitFor(() -> recorder.ended);
        assertEquals("OK", recorder.result);
        // Confirming receipt also changes the order's state on the server.
        assertEquals("received", server.table("group_orders").getJSONObject(0).getString("state"));

        Recorder<String> unknown = new Recorder<>();
        post = new CtQrAsyPost(unknown);
        // User 2 does not own order 501, so the same order id is refused and onSuccess is never
        // called.
        post.user_id = "2";
        post.id = "501";
        post.execute();
        waitFor(() -> unknown.ended);
        assertEquals("订单不存在", unknown.failure);
        assertEquals(null, unknown.result);
    }

    @Test
    public void ddlConfigReadsTheDataObject() {
        Recorder<DdlConfigMod> recorder = new Recorder<>();
        new DdlConfigAsyPost(recorder).execute();
        waitFor(() -> recorder.ended);
        assertEquals("答题即可获得金蜜", recorder.result.promsg);
        // A delta of 0 demands the exact value.
        assertEquals(2.5, recorder.result.jinmi, 0);
        assertEquals("26-35岁", recorder.result.arrayList.get(1).cityname);
    }
}
