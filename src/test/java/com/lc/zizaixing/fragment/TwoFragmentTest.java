/*
 * Tests the travel orders page, TwoFragment, page 1 of MainNavigationActivity, which lists a
 * user's orders from the server one page at a time. open() logs in and keeps the page's root and
 * list. The tests check paging, the empty view when there is no data or the load fails, and what
 * taps open.
 */
package com.lc.zizaixing.fragment;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lc.zizaixing.AppHarness;
import com.lc.zizaixing.R;
import com.lc.zizaixing.activity.MainNavigationActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class TwoFragmentTest extends AppHarness {

    private MainNavigationActivity activity;
    private View root;
    private RecyclerView list;

    private void open(String userId) {
        login(userId);
        activity = Robolectric.setupActivity(MainNavigationActivity.class);
        activity.showFragment(1);
        root = fragment(activity, TwoFragment.class).getView();
        list = root.findViewById(R.id.xrv_main);
    }

    @Test
    public void pagesOfTheUsersTravelOrders() throws Exception {
        for (int i = 0; i < 10; i++) {
            // Ten more type-5 orders for user 1; with the two the user already has there are
            // twelve, which makes a full first page of ten and a second page of two.
            server.table("travel_orders").put(new JSONObject().put("id", "2" + i).put("user_id", "1").put("type", "5"));
        }
        open("1");
        waitFor(() -> list.getAdapter().getItemCount() == 10);
        // These texts belong to an order the user already had, as its row shows them.
        assertTrue(texts(list).containsAll(java.util.Arrays.asList("进行中", "订单号：230160198632563412", "至尊海景-三亚双飞5日游", "出行日期：2018-02-12")));
        // Scrolling to the end loads the next page; scrolling again after the last page only shows
        // the all-loaded toast.
        scrollToEnd(list);
        waitFor(() -> list.getAdapter().getItemCount() == 12);
        scrollToEnd(list);
        waitForToast("已全部加载");
        assertEquals(View.GONE, root.findViewById(R.id.ll_empty).getVisibility());
    }

    @Test
    public void emptyOrFailedFirstPageShowsTheEmptyView() {
        // User 2 has no orders, so the empty view shows.
        open("2");
        waitFor(() -> root.findViewById(R.id.ll_empty).getVisibility() == View.VISIBLE);
        // User 9 is unknown, so the failure toast shows and the empty view stays.
        open("9");
        waitForToast("用户不存在");
        assertEquals(View.VISIBLE, root.findViewById(R.id.ll_empty).getVisibility());
    }

    @Test
    public void tapOpensTheOrderAndCustomTravel() {
        open("1");
        waitFor(() -> list.getChildCount() > 0);
        list.getChildAt(0).performClick();
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals(".activity.XcdDetailsActivity", details.getComponent().getShortClassName());
        // The first row is order 101, and its id is passed as the "id" extra.
        assertEquals("101", details.getStringExtra("id"));
        root.findViewById(R.id.tv_dzxc).performClick();
        assertEquals(".activity.LtTravelActivity", shadowOf(activity).getNextStartedActivity().getComponent().getShortClassName());
    }
}
