/*
 * Tests the profile page, MyFragment, shown as page 3 of MainNavigationActivity. open() logs in
 * and shows the page; for users "1" and "2" it waits until tv_vip_time is filled, which marks that
 * the profile has loaded. text(), visibility() and click() read or tap a view by id, and click()
 * returns the next started screen or null. The tests cover the VIP and plain profiles, a refresh
 * after the server's data changes, the sign check, the entry rows behind the login, and the two
 * dialogs.
 */
package com.lc.zizaixing.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.lc.zizaixing.AppHarness;
import com.lc.zizaixing.BaseApplication;
import com.lc.zizaixing.R;
import com.lc.zizaixing.activity.MainNavigationActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MyFragmentTest extends AppHarness {

    private MainNavigationActivity activity;
    private MyFragment fragment;

    private void open(String userId) {
        login(userId);
        activity = Robolectric.setupActivity(MainNavigationActivity.class);
        activity.showFragment(3);
        fragment = fragment(activity, MyFragment.class);
        // matches() must cover the whole string, so only "1" and "2" get the wait.
        if (userId.matches("[12]")) {
            waitFor(() -> text(R.id.tv_vip_time).length() > 0);
        }
    }

    private String text(int id) {
        return ((TextView) fragment.getView().findViewById(id)).getText().toString();
    }

    private int visibility(int id) {
        return fragment.getView().findViewById(id).getVisibility();
    }

    private Intent click(int id) {
        fragment.getView().findViewById(id).performClick();
        // Null when the click started nothing; each call also takes the intent off the queue.
        return shadowOf(activity).getNextStartedActivity();
    }

    private String clickedTarget(int id) {
        return click(id).getComponent().getShortClassName();
    }

    @Test
    public void vipProfileShowsNameAvatarDaysAndLevel() {
        open("1");
        assertEquals("张三", text(R.id.tv_username));
        // User 1 is a VIP, so the remaining days replace the buy-VIP text.
        assertEquals("VIP(剩余30天)", text(R.id.tv_vip_time));
        assertEquals("金卡会员", text(R.id.tv_identify));
        assertEquals(View.VISIBLE, visibility(R.id.ll_vip));
        // The avatar URL is checked through the image controller's toString, so this check depends
        // on that text containing the URI.
        assertTrue(fragment.ivFace.getController().toString().contains("http://api.example/uploads/avatar/1.png"));
        // Loading the profile also stores the user name in the preferences.
        assertEquals("张三", BaseApplication.BasePreferences.getUserName());
        fragment.getView().findViewById(R.id.ll_change_vip).performClick();
        waitForToast("您已经是VIP,无需再次购买");
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void plainUserBecomingVipIsShownOnRefresh() throws Exception {
        open("2");
        assertEquals("开通会员", text(R.id.tv_vip_time));
        // INVISIBLE rather than GONE, so these rows keep their space in the layout.
        assertEquals(View.INVISIBLE, visibility(R.id.ll_vip));
        assertEquals(View.INVISIBLE, visibility(R.id.ll_identify));
        assertEquals(".activity.BuyVipNewActivity", clickedTarget(R.id.ll_change_vip));

        // Makes the second users row, the one open("2") loaded, a VIP with 7 days and a new level,
        // so the refresh below has something new to show.
        server.table("users").getJSONObject(1).put("is_vip", 1).put("residue_day", "7").put("level", "银卡会员");
        // refreshListener is static, so this call reloads the profile on the page currently shown.
        MyFragment.refreshListener.refresh();
        waitFor(() -> text(R.id.tv_vip_time).equals("VIP(剩余7天)"));
        assertEquals(View.VISIBLE, visibility(R.id.ll_vip));
        assertEquals(View.VISIBLE, visibility(R.id.ll_identify));
        assertEquals("银卡会员", text(R.id.tv_identify));

        BaseApplication.BasePreferences.putUserName("王五");
        // onData takes the name from the preferences rather than the server, which is why the
        // check right after it needs no wait.
        fragment.new DataCallBack().onData(1);
        assertEquals("王五", text(R.id.tv_username));
    }

    @Test
    public void signChecksTheInformationFirst() {
        open("1");
        fragment.getView().findViewById(R.id.tv_sign).performClick();
        // Sign first asks whether the user's information is complete, and that answer arrives
        // later.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(".activity.SignActivity", shadowOf(activity).getNextStartedActivity().getComponent().getShortClassName());

        open("2");
        fragment.getView().findViewById(R.id.tv_sign).performClick();
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(".activity.WanshanInfoActivity", intent.getComponent().getShortClassName());
        // Sign passes type 3 to the information screen, unlike the grid tiles, which pass 1 and 2.
        assertEquals(3, intent.getIntExtra("type", 0));

        open("9");
        fragment.getView().findViewById(R.id.tv_sign).performClick();
        waitForToast("用户不存在");
    }

    @Test
    public void entriesOpenTheirScreensBehindTheLogin() {
        open("1");
        // ids and targets are read by the same index, so the two arrays must stay in the same
        // order.
        int[] ids = {R.id.fl_setting, R.id.iv_face, R.id.ll_house_order, R.id.ll_shop_order, R.id.ll_travel_order,
                R.id.ll_my_score, R.id.ll_collect, R.id.ll_my_travel, R.id.ll_shopping_car, R.id.ll_score_recharge,
                R.id.ll_reward, R.id.ll_my_share};
        String[] targets = {"SettingsActivity", "MyProfileActivity", "OrderManagerActivity", "OrderListActivity",
                "TravelOrderActivity", "MyJinmiActivity", "MyFavoriteActivity", "MyFootprintActivity",
                "ShoppingCart2Activity", "ScoreRechargeActivity", "MyRewardActivity", "MyShareActivity"};
        for (int i = 0; i < ids.length; i++) {
            assertEquals(".activity." + targets[i], clickedTarget(ids[i]));
        }
        // These two rows open screens that differ only by the type extra, 1 and 2.
        assertEquals(1, click(R.id.ll_my_discuss).getIntExtra("type", 0));
        assertEquals(2, click(R.id.ll_score_increase).getIntExtra("type", 0));

        open("");
        // When logged out, the row starts nothing and asks the user to log in.
        assertNull(click(R.id.ll_collect));
        waitForToast("请先登录");
    }

    @Test
    public void dialogsDialTheServiceAndShareTheInvitation() {
        open("1");
        fragment.getView().findViewById(R.id.ll_customer_service).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog shows the service number, and tapping it places an ACTION_CALL with a tel:
        // URI.
        TextView number = dialog.findViewById(R.id.tv_callnum);
        assertEquals("4008001234", number.getText().toString());
        number.performClick();
        Intent call = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:4008001234", call.getDataString());

        fragment.getView().findViewById(R.id.ll_share_invite).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
        // The started intent carries the share intent inside EXTRA_INTENT, as a chooser does; the
        // shared link names user 1 as parent_id.
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("http://api.example/mobile/share/index?parent_id=1", share.getStringExtra(Intent.EXTRA_TEXT));
    }
}
