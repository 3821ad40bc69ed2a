/*
 * Drives EvaluateActivity against the test API server: the type extra picks the user's own tabbed
 * lists (1) or the goods, travel or villa list of the id extra (2, 3, 4), and the tests cover
 * tabs, paging, refresh by pulling and failed loads.
 */
package com.lc.zizaixing.activity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lc.zizaixing.AppHarness;
import com.lc.zizaixing.R;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class EvaluateActivityTest extends AppHarness {

    private EvaluateActivity activity;
    private RecyclerView list;

    /**
     * Starts a fresh activity on each call, so a second call in one test replaces activity and
     * list.
     */
    private void open(int type, String id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EvaluateActivity.class).putExtra("type", type).putExtra("id", id);
        activity = Robolectric.buildActivity(EvaluateActivity.class, intent).setup().get();
        list = activity.findViewById(R.id.xrv_main);
    }

    /**
     * Waits until some row shows the text, then returns every shown text of the list in order.
     */
    private List<String> rowsShown(String text) {
        waitFor(() -> texts(list).contains(text));
        return texts(list);
    }

    @Test
    public void myEvaluationsShowEachTabOfTheUser() {
        login("1");
        // Type 1 takes no id; the logged-in user selects the rows.
        open(1, null);
        // Only type 1 shows the tab bar.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_top).getVisibility());
        // The first tab shows villa evaluations.
        rowsShown("山庄环境安静");
        activity.findViewById(R.id.tv_tab1).performClick();
        // Goods rows without a service score must not print the text null.
        assertFalse(rowsShown("蜂蜜很新鲜").contains("服务：null"));
        activity.findViewById(R.id.tv_tab2).performClick();
        // The travel tab lists user 1's travel evaluations, which do not include the travel row of
        // t1.
        List<String> travel = rowsShown("行程安排合理");
        assertTrue(travel.contains("服务：3"));
        assertFalse(travel.contains("导游很专业"));
    }

    @Test
    public void goodsTravelAndVillaListsOfAnId() {
        open(2, "g1");
        assertEquals(View.GONE, activity.findViewById(R.id.ll_top).getVisibility());
        // Type 2 keeps the plain title; type 4 changes it.
        assertEquals("评价", activity.getTitle());
        // A goods row shows no service label, so the bare text 服务： appears nowhere.
        assertFalse(rowsShown("蜂蜜很新鲜").contains("服务："));

        open(3, "t1");
        // Travel rows show their service score.
        assertTrue(rowsShown("导游很专业").contains("服务：5"));

        open(4, "v1");
        rowsShown("山庄环境安静");
        assertEquals("山庄评价", activity.getTitle());
    }

    @Test
    public void pagesLoadToTheEndThenTheAllLoadedToastShows() throws Exception {
        // Twelve rows for t9 make one full page and two rows more.
        for (int i = 1; i <= 12; i++) {
            server.table("travel_evaluations").put(new JSONObject().put("travel_id", "t9").put("content", "row " + i));
        }
        open(3, "t9");
                // Row 12 is among the first page's rows, so that page is not rows 1 to 10.
                rowsShown("row 12");
        // The first page holds ten rows.
        assertEquals(10, list.getAdapter().getItemCount());
        scrollToEnd(list);
        // Scrolling to the end loads page two, adding the last two rows.
        waitFor(() -> list.getAdapter().getItemCount() == 12);
        scrollToEnd(list);
        // A further scroll with no pages left only shows the 已全部加载 toast.
        waitForToast("已全部加载");

        server.table("travel_evaluations").put(new JSONObject().put("travel_id", "t9").put("content", "row 13"));
        list.scrollToPosition(0);
        // Pulling from the top refreshes from page one.
        pull(list);
        rowsShown("row 13");
        // The refresh replaces the twelve rows with the ten of the new first page instead of
        // appending.
        assertEquals(10, list.getAdapter().getItemCount());
    }

    @Test
    public void failedLoadMoreIsAskedForAgainOnTheNextPull() throws Exception {
        for (int i = 1; i <= 10; i++) {
            server.table("goods_evaluations").put(new JSONObject().put("user_id", "1").put("content", "row " + i));
        }
        login("1");
        open(1, null);
        activity.findViewById(R.id.tv_tab1).performClick();
        rowsShown("row 10");
        // Renaming the first user makes the server answer with the 用户不存在 error.
        server.table("users").getJSONObject(0).put("id", "gone");
        scrollToEnd(list);
        // The failing load more shows the reply's message as a toast.
        waitForToast("用户不存在");
        // Restoring the id lets the same page be asked for again.
        server.table("users").getJSONObject(0).put("id", "1");
        scrollToEnd(list);
        // Eleven rows means the second page, lost to the failure, arrived on the retry.
        waitFor(() -> list.getAdapter().getItemCount() == 11);
    }

    @Test
    public void failedFirstPageEmptiesTheListAndEmptyPageKeepsRows() throws Exception {
        login("1");
        open(1, null);
        activity.findViewById(R.id.tv_tab1).performClick();
        rowsShown("蜂蜜很新鲜");
        server.table("users").getJSONObject(0).put("id", "gone");
        // This pull asks for page one while the user no longer matches.
        pull(list);
        waitForToast("用户不存在");
        // A failed first page clears the rows rather than keeping the old ones.
        waitFor(() -> list.getAdapter().getItemCount() == 0);

        open(3, "t1");
        rowsShown("导游很专业");
        // Moving t1's row elsewhere makes the next first page come back empty.
        server.table("travel_evaluations").getJSONObject(0).put("travel_id", "elsewhere");
        pull(list);
        // Loading more is possible again only once the refresh has ended.
        waitFor(() -> {
            scrollToEnd(list);
            return "已全部加载".equals(ShadowToast.getTextOfLatestToast());
        });
        // The empty refresh kept the one row already shown.
        assertEquals(1, list.getAdapter().getItemCount());
    }
}
