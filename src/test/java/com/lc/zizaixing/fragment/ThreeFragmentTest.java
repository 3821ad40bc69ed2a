/*
 * Tests the messages page, ThreeFragment, page 2 of MainNavigationActivity, whose rows come from
 * the local jPushMsgTable rather than the server. store() inserts a message for a given user and
 * type. open() logs in as user "1" and keeps the page's root and list. row() waits until a title
 * is shown and returns its row. The tests cover which rows show and in what order, refresh by
 * broadcast and by pull, what a tap opens for each type, and delete by long press.
 */
package com.lc.zizaixing.fragment;

import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lc.zizaixing.AppHarness;
import com.lc.zizaixing.R;
import com.lc.zizaixing.activity.MainNavigationActivity;
import com.lc.zizaixing.db.BaseDB;
import com.lc.zizaixing.db.JPushMsgDbEntity;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ThreeFragmentTest extends AppHarness {

    private MainNavigationActivity activity;
    private View root;
    private RecyclerView list;

    private static void store(String id, String userId, String type, String title) {
        JPushMsgDbEntity entity = new JPushMsgDbEntity();
        entity.msgid = id;
        entity.userid = userId;
        entity.type = type;
        entity.title = title;
        // url and orderid follow from the id, so message "2" gets order "102", which the order
        // test expects.
        entity.url = "http://api.example/news/" + id;
        entity.orderid = "10" + id;
        BaseDB.jPushMsgTable.insert(entity);
    }

    private void open() {
        login("1");
        activity = Robolectric.setupActivity(MainNavigationActivity.class);
        activity.showFragment(2);
        root = fragment(activity, ThreeFragment.class).getView();
        list = root.findViewById(R.id.xrv_main);
    }

    private View row(String title) {
        // The list loads asynchronously, and only rows already laid out as children are searched.
        waitFor(() -> texts(list).contains(title));
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(title)) {
                return list.getChildAt(i);
            }
        }
        // Fails with the title that was not found.
        throw new AssertionError(title);
    }

    @Test
    public void listsTheUsersMessagesNewestFirstAfterTheBroadcast() {
        open();
        View empty = root.findViewById(R.id.ll_empty);
        assertEquals(View.VISIBLE, empty.getVisibility());
        store("1", "1", "1", "第一条");
        // This row belongs to user 2, so it must not be listed.
        store("2", "2", "1", "别人的");
        store("3", "1", "1", "第三条");
        // Rows stored after the page opened appear only after this broadcast.
        LocalBroadcastManager.getInstance(activity).sendBroadcast(new Intent(ThreeFragment.MESSAGE_REFRESH_ACTION));
        row("第一条");
        // Newest first: message 3 is above message 1, and the other user's row is left out.
        assertEquals(Arrays.asList("第三条", "第一条"), texts(list));
        assertEquals(View.GONE, empty.getVisibility());

        store("4", "1", "1", "第四条");
        // Pulling the list down also reloads it, and the new message comes first.
        pull(list);
        assertEquals("第四条", texts(row("第四条")).get(0));
        assertEquals("第四条", texts(list).get(0));
    }

    @Test
    public void tapsOpenThePageTheOrderOrTheItinerary() throws Exception {
        // Stored before open() so the first load lists them; types "1", "2" and "3" open a web
        // page, an order and the itinerary.
        store("1", "1", "1", "网页");
        store("2", "1", "2", "订单");
        store("3", "1", "3", "行程");
        open();
        row("网页").performClick();
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals("网页", web.getStringExtra("title"));
        assertEquals("http://api.example/news/1", web.getStringExtra("url"));
        row("订单").performClick();
        Intent order = shadowOf(activity).getNextStartedActivity();
        assertEquals(".activity.XcdDetailsActivity", order.getComponent().getShortClassName());
        assertEquals("102", order.getStringExtra("oid"));

        // Adds a third type-5 order for user 1 next to the two the user already has, so the wait
        // below shows that the orders page reloaded after the tap.
        server.table("travel_orders").put(new JSONObject().put("id", "104").put("user_id", "1").put("type", "5").put("title", "新行程"));
        row("行程").performClick();
        // The tap leaves the home pager for the orders page.
        assertEquals(View.GONE, activity.findViewById(R.id.vp_home).getVisibility());
        RecyclerView orders = fragment(activity, TwoFragment.class).getView().findViewById(R.id.xrv_main);
        waitFor(() -> orders.getAdapter().getItemCount() == 3);
    }

    @Test
    public void longPressDeletesTheLastMessage() {
        store("1", "1", "1", "唯一");
        open();
        row("唯一").performLongClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
        // Confirming the dialog removes the row from the local table and from the list, and the
        // empty view returns.
        assertTrue(BaseDB.jPushMsgTable.queryBy("1").isEmpty());
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, root.findViewById(R.id.ll_empty).getVisibility());
    }
}
