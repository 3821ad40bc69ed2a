/*
 * Robolectric tests for EvaluateDeliverActivity, the screen where user "1" rates an order with two
 * star rows, text and images. open() must run first, because the other helpers read the activity
 * and grid fields it sets. pick() makes a round trip through the multi-image picker: it taps the
 * add cell, builds the picker from the started request, ticks rows, confirms, and hands the result
 * back. post() fills in the text and taps the button. The tests then wait for the screen to finish
 * and read the stored row from the server's travel_evaluations table.
 */
package com.lc.zizaixing.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.LinearLayout;

import com.lc.zizaixing.AppHarness;
import com.lc.zizaixing.R;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class EvaluateDeliverActivityTest extends AppHarness {

    private EvaluateDeliverActivity activity;
    private GridView grid;

    /**
     * The order id goes in as the "id" extra, and setup() runs the activity through create, start
     * and resume so its views can be found.
     */
    private void open(String orderId) {
        login("1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EvaluateDeliverActivity.class).putExtra("id", orderId);
        activity = Robolectric.buildActivity(EvaluateDeliverActivity.class, intent).setup().get();
        grid = activity.findViewById(R.id.gv_gallery);
    }

    /**
     * Taps the grid's add cell and checks the picker's rows at the given positions.
     */
    private ArrayList<String> pick(int... rows) throws Exception {
        // The picker lists images from device storage, so three files are written here to give it
        // three rows; each file's content is just its name, not image data.
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        for (String name : new String[]{"a.png", "b.png", "c.png"}) {
            Files.write(new File(pictures, name).toPath(), name.getBytes());
        }
        // The add cell is the grid's last cell, hence getCount() - 1; with no images it is the
        // only cell.
        grid.performItemClick(null, grid.getCount() - 1, 0);
        // The request's intent is used twice: to build the picker, and in receiveResult to match
        // the result to this request.
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        Activity picker = Robolectric.buildActivity(MultiImageSelectorActivity.class, request.intent).setup().get();
        // The picker's views are reached by position: child 1 of its first layout is taken as the
        // image list and child 0 as the control that confirms, so a change in the picker's layout
        // breaks these casts.
        LinearLayout layout = (LinearLayout) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        ListView listView = (ListView) layout.getChildAt(1);
        for (int row : rows) {
            listView.performItemClick(null, row, 0);
        }
        layout.getChildAt(0).performClick();
        // Passes the picker's result code and intent back as onActivityResult would, which is how
        // the activity learns the chosen paths.
        shadowOf(activity).receiveResult(request.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // This is the list the activity sent into the picker, so it holds the images selected
        // before this pick, not after it.
        return request.intent.getStringArrayListExtra("default_list");
    }

    /**
     * Returns the resource the star's drawable was made from, which tells the lit orev_c from the
     * plain orev_nc.
     */
    private int star(int id) {
        return shadowOf(((ImageView) activity.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    private void post(String text) {
        ((EditText) activity.findViewById(R.id.et_eva)).setText(text);
        activity.findViewById(R.id.btn_ok).performClick();
    }

    @Test
    public void postsStarsTextAndImagesThenOpensTheOrders() throws Exception {
        // Opened first so the test can check at the end that a successful post also finishes an
        // open details screen.
        Activity details = Robolectric.buildActivity(XcdDetailsActivity.class).setup().get();
        open("101");
        // Tapping the third star of one row and the second of the other should store score "3" and
        // serve "2".
        activity.findViewById(R.id.iv_star3).performClick();
        activity.findViewById(R.id.iv_st2).performClick();
        // Stars up to the tapped one are lit and those after it are not.
        assertEquals(R.mipmap.orev_c, star(R.id.iv_star3));
        assertEquals(R.mipmap.orev_nc, star(R.id.iv_star4));
        pick(0, 2);
        assertEquals(3, grid.getCount());
        post("海景很美");
        waitFor(activity::isFinishing);
        assertEquals("评价成功", ShadowToast.getTextOfLatestToast());
        // Index 2 is the new row, because the table holds two rows when nothing is posted, as the
        // last test checks.
        JSONObject row = server.table("travel_evaluations").getJSONObject(2);
        assertEquals("t1", row.getString("travel_id"));
        assertEquals("海景很美", row.getString("content"));
        assertEquals("3", row.getString("score"));
        assertEquals("2", row.getString("serve"));
        // images counts the files the upload carried, and img_number is the count sent as a field;
        // both are 2.
        assertEquals(2, row.getInt("images"));
        assertEquals("2", row.getString("img_number"));
        assertTrue(details.isFinishing());
        assertEquals(TravelOrderActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void untouchedStarsAreFiveAndATappedImageLeavesTheUpload() throws Exception {
        open("101");
        // Three images give three cells, so a full grid shows no add cell.
        pick(0, 1, 2);
        assertEquals(3, grid.getCount());
        // Tapping image cell 1 removes that image and brings the add cell back, so the count stays
        // 3.
        grid.performItemClick(null, 1, 0);
        assertEquals(3, grid.getCount());
        // An empty pick opens the picker and confirms at once, which exposes the two paths the
        // activity still holds; b.png is no longer among them.
        ArrayList<String> origin = pick();
        assertEquals(2, origin.size());
        assertFalse(origin.get(0).endsWith("b.png") || origin.get(1).endsWith("b.png"));
        post("不错");
        waitFor(activity::isFinishing);
        JSONObject row = server.table("travel_evaluations").getJSONObject(2);
        // Rows that are never tapped are sent as 5.
        assertEquals("5", row.getString("score"));
        assertEquals("5", row.getString("serve"));
        assertEquals(2, row.getInt("images"));
    }

    @Test
    public void refusalsShowTheMessageAndStay() {
        open("101");
        post(" ");
        waitForToast("请输入评价内容");
        // Opening again replaces activity, so the checks below apply to the screen for the unknown
        // order 999.
        open("999");
        post("好");
        waitForToast("订单不存在");
        assertFalse(activity.isFinishing());
        // Neither refusal added a row.
        assertEquals(2, server.table("travel_evaluations").length());
    }
}
