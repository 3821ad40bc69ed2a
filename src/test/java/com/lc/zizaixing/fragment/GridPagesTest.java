/*
 * Drives the home tiles on MainNavigationActivity's two grid pages, VpFragment and Vp2Fragment. It
 * runs as user "1", who has complete information, as user "2", who does not, or with no user.
 * tap() clicks a tile by position and returns the screen it started. Tiles 4 and 6 of the first
 * page, and the second page's tile, first run an information check that answers later, so tap()
 * waits for those. The tests check the target class and, for the web tiles, the title and URL
 * passed along.
 */
package com.lc.zizaixing.fragment;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.webkit.WebView;
import android.widget.GridView;

import com.lc.zizaixing.AppHarness;
import com.lc.zizaixing.R;
import com.lc.zizaixing.activity.DdlWebviewActivity;
import com.lc.zizaixing.activity.MainNavigationActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class GridPagesTest extends AppHarness {

    private MainNavigationActivity activity;

    private void open(String userId) {
        login(userId);
        activity = Robolectric.setupActivity(MainNavigationActivity.class);
    }

    /**
     * Taps the tile and returns the screen that it opens, waiting for the information check.
     */
    private Intent tap(Class<? extends Fragment> page, int tile) {
        ((GridView) fragment(activity, page).getView().findViewById(R.id.gv_home)).getChildAt(tile).performClick();
        // Other tiles start their screen at once, so the wait is only needed here.
        if (tile == 4 || tile == 6 || page == Vp2Fragment.class) {
            waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        }
        // Getting the intent also removes it from the queue, so each tap sees only the screen it
        // started itself.
        return shadowOf(activity).getNextStartedActivity();
    }

    private String target(Class<? extends Fragment> page, int tile) {
        return tap(page, tile).getComponent().getShortClassName();
    }

    @Test
    public void tilesOpenTheirScreensForACompleteUser() throws Exception {
        open("1");
        String[] targets = {"HotelActivity", "PayDaodianActivity", "JinmiMall2Activity", "LtTravelActivity",
                "DdlWebviewActivity", "NearbyShop2Activity", "MyWebviewActivity", "TravelStageActivity"};
        for (int i = 0; i < targets.length; i++) {
            // Tiles 4 and 6 are checked separately below, since their intents carry URLs.
            if (i != 4 && i != 6) {
                assertEquals(".activity." + targets[i], target(VpFragment.class, i));
            }
        }
        Intent ddl = tap(VpFragment.class, 4);
        // The URL is loaded by the opened page, so the page is built from the tap's intent and its
        // WebView, the first child of its content, is read.
        DdlWebviewActivity page = Robolectric.buildActivity(DdlWebviewActivity.class, ddl).setup().get();
        WebView webView = (WebView) ((android.view.ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("http://api.example/index.php/mobile/answer/index?type=app&user_id=1", shadowOf(webView).getLastLoadedUrl());

        Intent wheel = tap(VpFragment.class, 6);
        assertEquals("大转盘", wheel.getStringExtra("title"));
        // The sign is the MD5 of the query string followed by "param", written as lower-case hex;
        // %032x pads it to 32 digits because BigInteger drops leading zeros.
        byte[] md5 = MessageDigest.getInstance("MD5").digest("type=app&user_id=1param".getBytes(StandardCharsets.UTF_8));
        assertEquals("http://xmlt.example/mobile/dial/indexNew?type=app&user_id=1&sign=" + String.format("%032x", new BigInteger(1, md5)),
                wheel.getStringExtra("url"));

        Intent media = tap(Vp2Fragment.class, 0);
        assertEquals("点点乐传媒", media.getStringExtra("title"));
        assertEquals("http://xmlt.example/index.php/mobile/answer/index?type=app&user_id=1", media.getStringExtra("url"));
    }

    @Test
    public void incompleteUserIsSentToCompleteTheInformation() {
        open("2");
        // For an incomplete user these tiles start a screen with type 1 from tile 4 and type 2
        // from tile 6.
        assertEquals(1, tap(VpFragment.class, 4).getIntExtra("type", 0));
        assertEquals(2, tap(VpFragment.class, 6).getIntExtra("type", 0));
        assertEquals(".activity.WanshanInfoActivity", target(Vp2Fragment.class, 0));
    }

    @Test
    public void gatedTilesAskToLogIn() {
        // An empty id means no user is logged in.
        open("");
        for (int tile : new int[]{0, 1, 4, 6}) {
            ((GridView) fragment(activity, VpFragment.class).getView().findViewById(R.id.gv_home)).getChildAt(tile).performClick();
            // Gated tiles start nothing and only show the log-in toast.
            assertNull(shadowOf(activity).getNextStartedActivity());
            waitForToast("请先登录");
        }
        ((GridView) fragment(activity, Vp2Fragment.class).getView().findViewById(R.id.gv_home)).getChildAt(0).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
