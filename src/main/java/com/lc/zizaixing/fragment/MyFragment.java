/*
 * Builds the account ("my") tab: it binds the header and the menu rows, asks the server for the
 * user's summary, and routes each tapped row to its screen or dialog. The header is filled only by
 * the postUserIndex callback, which writes the name and avatar both to the views and to
 * BaseApplication.BasePreferences. The same request object is fired on first load, through the
 * static refreshListener that other screens may call, and by DataCallBack code 3. The sign button
 * and the VIP row depend on earlier server answers: a profile check, and the is_vip flag kept in
 * isvip.
 */
package com.lc.zizaixing.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bigkoo.pickerview.OptionsPickerView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.lc.zizaixing.BaseApplication;
import com.lc.zizaixing.R;
import com.lc.zizaixing.activity.BuyVipNewActivity;
import com.lc.zizaixing.activity.EvaluateActivity;
import com.lc.zizaixing.activity.MyFavoriteActivity;
import com.lc.zizaixing.activity.MyFootprintActivity;
import com.lc.zizaixing.activity.MyJinmiActivity;
import com.lc.zizaixing.activity.MyProfileActivity;
import com.lc.zizaixing.activity.MyRewardActivity;
import com.lc.zizaixing.activity.MyShareActivity;
import com.lc.zizaixing.activity.OrderListActivity;
import com.lc.zizaixing.activity.OrderManagerActivity;
import com.lc.zizaixing.activity.PayJinmiActivity;
import com.lc.zizaixing.activity.ScoreRechargeActivity;
import com.lc.zizaixing.activity.SettingsActivity;
import com.lc.zizaixing.activity.ShoppingCart2Activity;
import com.lc.zizaixing.activity.SignActivity;
import com.lc.zizaixing.activity.TravelOrderActivity;
import com.lc.zizaixing.activity.WanshanInfoActivity;
import com.lc.zizaixing.bean.UserIndexBean;
import com.lc.zizaixing.conn.CheckInfoAsyPost;
import com.lc.zizaixing.conn.MyInfoAsyPost;
import com.lc.zizaixing.conn.PostUserIndex;
import com.lc.zizaixing.dialog.CallKeFuDialog;
import com.lc.zizaixing.dialog.ShareYaoqingDialog;
import com.lc.zizaixing.model.CityMod;
import com.lc.zizaixing.model.User;
import com.lc.zizaixing.util.Tools;
import com.zcx.helper.app.AppCallBack;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.util.UtilToast;

import java.util.ArrayList;

/**
 * 描述： "我的"界面
 */
public class MyFragment extends com.lc.zizaixing.base.BaseFragment implements View.OnClickListener {

    protected View rootView;
    private LinearLayout ll;
    protected FrameLayout flSetting;
    protected TextView titleTv;
    protected TextView tvSign;
    protected TextView tvSignDay;
    protected SimpleDraweeView ivFace;
    protected TextView tvIdentify;
    protected TextView tvUsername;
    protected TextView tvVipTime;
    protected LinearLayout llHouseOrder;
    protected LinearLayout llShopOrder;
    protected LinearLayout llTravelOrder;
    protected LinearLayout llMyScore;
    protected LinearLayout llCollect;
    protected LinearLayout llMyTravel;
    protected LinearLayout llShoppingCar;
    protected LinearLayout llCustomerService;
    protected LinearLayout llMyDiscuss;
    protected LinearLayout llScoreIncrease;
    protected LinearLayout llVip;
    private LinearLayout llIdentify;
    /**
     * Bottom popup built once in initPopupwindow from the pw_callme layout.
     */
    private PopupWindow popWindow;
    private TextView tvCallnum;
    protected LinearLayout llChangeVip;
    protected LinearLayout llScoreRecharge;
    protected LinearLayout llMyShare;
    protected LinearLayout llReward;
    protected LinearLayout llShareInvite;

    @Override
    protected int layoutId() {
        return R.layout.fragment_my;
    }

    private OptionsPickerView agePicker;
    private PopupWindow popWindow2;
    private ArrayList<CityMod> arrayList;
    /**
     * is_vip from the latest user-index response, where 1 means VIP; it stays 0 until the first
     * success, and the ll_change_vip click reads it.
     */
    private int isvip;
    /**
     * Set only by the myInfoAsyPost callback, from the boolean vip field.
     */
    private boolean isVIP;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Views are bound, and the first user-index request is sent, before the listener exists,
        // so the first load never goes through refreshListener.
        initView(getView());
        // Static, so other screens can trigger a reload without a reference to this fragment. It
        // is null until the first onActivityCreated, and each later call replaces it with a
        // listener bound to the newest instance; onDestroy drops it while it is still this one's.
        refreshListener = new RefreshListener() {


            @Override
            public void refresh() {
                // The user id is read from preferences at each refresh, so a reload uses whatever
                // id is stored at that moment.
                postUserIndex.user_id = BaseApplication.BasePreferences.getUserId();
                postUserIndex.execute();
            }
        };
        // Kept so that onDestroy can compare by reference and find whether the static field still
        // holds this instance's listener.
        ownRefreshListener = refreshListener;

    }

    /**
     * Phone number from the last user-index success, handed to the customer-service dialog; a tap
     * before that response passes the empty string.
     */
    private String mobile = "";

    /**
     * Finds every view, makes this fragment the click listener, requests the CALL_PHONE
     * permission, builds the popup, starts the first user-index request, and installs
     * DataCallBack.
     */
    private void initView(View rootView) {
        ll = rootView.findViewById(R.id.ll);
        llIdentify = rootView.findViewById(R.id.ll_identify);
        flSetting = rootView.findViewById(R.id.fl_setting);
        flSetting.setOnClickListener(this);
        titleTv = rootView.findViewById(R.id.title_tv);
        tvSign = rootView.findViewById(R.id.tv_sign);
        tvSign.setOnClickListener(this);
        tvSignDay = rootView.findViewById(R.id.tv_sign_day);
        tvUsername = rootView.findViewById(R.id.tv_username);
        tvVipTime = rootView.findViewById(R.id.tv_vip_time);
        llVip = rootView.findViewById(R.id.ll_vip);
        tvIdentify = rootView.findViewById(R.id.tv_identify);
        ivFace = rootView.findViewById(R.id.iv_face);
        ivFace.setOnClickListener(this);
        llHouseOrder = rootView.findViewById(R.id.ll_house_order);
        llHouseOrder.setOnClickListener(this);
        llShopOrder = rootView.findViewById(R.id.ll_shop_order);
        llShopOrder.setOnClickListener(this);
        llTravelOrder = rootView.findViewById(R.id.ll_travel_order);
        llTravelOrder.setOnClickListener(this);
        llMyScore = rootView.findViewById(R.id.ll_my_score);
        llMyScore.setOnClickListener(this);
        llCollect = rootView.findViewById(R.id.ll_collect);
        llCollect.setOnClickListener(this);
        llMyTravel = rootView.findViewById(R.id.ll_my_travel);
        llMyTravel.setOnClickListener(this);
        llShoppingCar = rootView.findViewById(R.id.ll_shopping_car);
        llShoppingCar.setOnClickListener(this);
        llCustomerService = rootView.findViewById(R.id.ll_customer_service);
        llCustomerService.setOnClickListener(this);
        llMyDiscuss = rootView.findViewById(R.id.ll_my_discuss);
        llMyDiscuss.setOnClickListener(this);
        llScoreIncrease = rootView.findViewById(R.id.ll_score_increase);
        llScoreIncrease.setOnClickListener(this);
        llChangeVip = rootView.findViewById(R.id.ll_change_vip);
        llChangeVip.setOnClickListener(this);
        llScoreRecharge = rootView.findViewById(R.id.ll_score_recharge);
        llScoreRecharge.setOnClickListener(this);
        llMyShare = rootView.findViewById(R.id.ll_my_share);
        llMyShare.setOnClickListener(this);
        llReward = rootView.findViewById(R.id.ll_reward);
        llReward.setOnClickListener(this);
        llShareInvite = rootView.findViewById(R.id.ll_share_invite);
        llShareInvite.setOnClickListener(this);
        applyPermissions("android.permission.CALL_PHONE");
        initPopupwindow();
        arrayList = new ArrayList<>();
        // The views above must already be assigned at this point, because onSuccess writes into
        // tvUsername, ivFace, llVip and the other header views.
        postUserIndex.user_id = BaseApplication.BasePreferences.getUserId();
        postUserIndex.execute();
        setAppCallBack(new DataCallBack());
    }

    /**
     * Non-static inner class, so each subclass instance is tied to an enclosing MyFragment; the
     * anonymous one in onActivityCreated reaches postUserIndex through it.
     */
    public abstract class RefreshListener {
        public abstract void refresh();
    }

    /**
     * One request object serves every reload: callers set user_id and then call execute. On
     * success the callback rewrites the name, avatar, VIP row, level badge and phone.
     */
    private PostUserIndex postUserIndex = new PostUserIndex(new AsyCallBack<UserIndexBean>() {
        @Override

        public void onSuccess(String toast, int type, UserIndexBean info) throws Exception {
            UserIndexBean.DataBean data = info.getData();
            // An empty truename blanks the label but leaves the stored user name as it was.
            if (!TextUtils.isEmpty(data.getTruename())) {
                BaseApplication.BasePreferences.putUserName(data.getTruename());
                tvUsername.setText(data.getTruename());
            } else {
                tvUsername.setText("");
            }
            // With no header value, the old avatar image and the stored avatar both stay as they
            // were.
            if (!TextUtils.isEmpty(data.getHeader())) {
                BaseApplication.BasePreferences.putUserAvatar(data.getHeader());
                ivFace.setImageURI(Tools.getImageUrl(data.getHeader()));
            }
            isvip = data.getIs_vip();
            // For example, is_vip 1 with residue_day 30 shows "VIP(剩余30天)"; any other value shows
            // the join text instead.
            if (data.getIs_vip() == 1) {
                llVip.setVisibility(View.VISIBLE);
                tvVipTime.setText("VIP(剩余" + data.getResidue_day() + "天)");
            } else {
                // INVISIBLE rather than GONE, so the header keeps its layout space. The VIP branch
                // shows it again.
                llVip.setVisibility(View.INVISIBLE);
                tvVipTime.setText("开通会员");
            }
            // A level of "" or "0" hides the badge; a level such as "2" shows the badge with the
            // text "2".
            if (data.getLevel().equals("") || data.getLevel().equals("0")) {
                llIdentify.setVisibility(View.INVISIBLE);
            } else {
                llIdentify.setVisibility(View.VISIBLE);
                tvIdentify.setText(data.getLevel());
            }

            mobile = data.getPhone();
        }

    });


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fl_setting:
                startActivity(new Intent(getContext(), SettingsActivity.class));
                break;
            case R.id.tv_sign:
                // The sign button does not open the sign screen at once: it first runs the profile
                // check, and the type 1 passed here lets that check's onSuccess know the request
                // came from signing.
                checkInfoAsyPost.user_id = getUserId();
                checkInfoAsyPost.execute(getContext(), 1);
                break;
            case R.id.iv_face:
                startVerifyActivity(MyProfileActivity.class);
                break;
            case R.id.ll_house_order:
                startActivity(new Intent(getContext(), OrderManagerActivity.class));
                break;
            case R.id.ll_shop_order:
                startVerifyActivity(OrderListActivity.class);
                break;
            case R.id.ll_travel_order:
                startActivity(new Intent(getContext(), TravelOrderActivity.class));
                break;
            case R.id.ll_my_score:
                startVerifyActivity(MyJinmiActivity.class);
                break;
            case R.id.ll_collect:
                startVerifyActivity(MyFavoriteActivity.class);
                break;
            case R.id.ll_my_travel:
                startVerifyActivity(MyFootprintActivity.class);
                break;
            case R.id.ll_shopping_car:
                startVerifyActivity(ShoppingCart2Activity.class);
                break;
            case R.id.ll_customer_service:
                // Uses the mobile taken from the user-index response, not a number held in
                // preferences.
                new CallKeFuDialog(getContext(), mobile).show();
                break;
            case R.id.ll_my_discuss:
                // EvaluateActivity receives type 1 and an empty indent_id.
                startActivity(new Intent(getContext(), EvaluateActivity.class).putExtra("type", 1).putExtra("indent_id",""));
                break;
            case R.id.ll_score_increase:
                startActivity(new Intent(getContext(), PayJinmiActivity.class).putExtra("type", 2));
                break;
            case R.id.ll_score_recharge:
                startActivity(new Intent(getContext(), ScoreRechargeActivity.class));
                break;
            case R.id.ll_reward:
                startActivity(new Intent(getContext(), MyRewardActivity.class));
                break;
            case R.id.ll_my_share:
                startActivity(new Intent(getContext(), MyShareActivity.class));
                break;
            case R.id.ll_share_invite:
                new ShareYaoqingDialog(getContext()).show();
                break;
            case R.id.ll_change_vip:
                // The check relies on the last user-index response. Before the first success isvip
                // is 0, so the purchase screen opens.
                if (isvip == 1) {
                    UtilToast.show("您已经是VIP,无需再次购买");
                } else {
                    startActivity(new Intent(getContext(), BuyVipNewActivity.class));
                }
                break;
        }
    }

    /**
     * Profile check before signing. A reply of "201" always opens WanshanInfoActivity with type 3,
     * whatever the request type. Any other reply opens SignActivity only when the type is 1. A
     * failure shows the server's message.
     */
    private CheckInfoAsyPost checkInfoAsyPost = new CheckInfoAsyPost(new AsyCallBack<String>() {
        @Override
        public void onFail(String toast, int type) throws Exception {
            UtilToast.show(toast);
        }

        @Override
        public void onSuccess(String toast, int type, String info) throws Exception {
            if (TextUtils.equals(info, "201")) {
                Intent intent = new Intent(getActivity(), WanshanInfoActivity.class);
                intent.putExtra("type", 3);
                startActivity(intent);
            } else if (type == 1) { //签到
                startVerifyActivity(SignActivity.class);
            }
        }
    });

    /**
     * Gives the popup its customer-service title and makes this fragment the click listener for
     * its number and cancel views.
     */
    private void initPopupwindow() {
        popWindow = initPopWindowFromBototm(R.layout.pw_callme);
        View layoutView = popWindow.getContentView();

        tvCallnum = layoutView.findViewById(R.id.tv_callnum);
        TextView tvTitle = layoutView.findViewById(R.id.tv_title);
        tvTitle.setText("拨打客服电话");
        tvCallnum.setOnClickListener(this);
        layoutView.findViewById(R.id.tv_cancel).setOnClickListener(this);
    }

    /**
     * Copies each non-empty User field into preferences, and the name and avatar into the header;
     * an empty field keeps the old stored value. For example, vip true with vipdays 12 shows
     * "VIP剩余：12天", and qdays 5 shows "连续签到5天".
     */
    private MyInfoAsyPost myInfoAsyPost = new MyInfoAsyPost(new AsyCallBack<User>() {
        @Override

        public void onSuccess(String toast, int type, User info) throws Exception {
            if (!TextUtils.isEmpty(info.nickname)) {
                BaseApplication.BasePreferences.putUserName(info.nickname);
                tvUsername.setText(info.nickname);
            }
            if (!TextUtils.isEmpty(info.avatar)) {
                BaseApplication.BasePreferences.putUserAvatar(info.avatar);
                ivFace.setImageURI(Tools.getImageUrl(info.avatar));
            }
            if (!TextUtils.isEmpty(info.mobile)) {
                BaseApplication.BasePreferences.putUserMobile(info.mobile);
            }
            if (!TextUtils.isEmpty(info.birth_date)) {
                BaseApplication.BasePreferences.putUserBirthday(info.birth_date);
            }
            if (!TextUtils.isEmpty(info.sex)) {
                BaseApplication.BasePreferences.putUserSex(info.sex);
            }
            if (!TextUtils.isEmpty(info.sphonenum)) {
                BaseApplication.BasePreferences.putSerPhonenum(info.sphonenum);
            }
            isVIP = info.vip;
            if (isVIP) {
                tvVipTime.setText("VIP剩余：" + info.vipdays + "天");
            } else {
                tvVipTime.setText("普通用户");
            }
            tvSignDay.setText("连续签到" + info.qdays + "天");
        }

    });


    public static RefreshListener refreshListener;
    /**
     * This instance's own listener, used only for the reference comparison in onDestroy.
     */
    private RefreshListener ownRefreshListener;

    @Override
    public void onDestroy() {
        // The static listener is dropped with the fragment it reloads, so it keeps no destroyed
        // views; a newer instance's listener stays.
        if (refreshListener == ownRefreshListener) {
            refreshListener = null;
        }
        super.onDestroy();
    }

    /**
     * Receives integer codes through setAppCallBack. Code 1 reloads the name from preferences,
     * code 2 reloads the avatar, and code 3 runs the user-index request again. Any other code is
     * ignored.
     */
    public class DataCallBack implements AppCallBack {

        public void onData(int data) {
            switch (data) {
                case 1:
                    tvUsername.setText(BaseApplication.BasePreferences.getUserName());
                    break;
                case 2:  //头像
                    // Shows whatever avatar was last stored, for example one written by the
                    // postUserIndex callback.
                    ivFace.setImageURI(Tools.getImageUrl(BaseApplication.BasePreferences.getUseAvatar()));
                    break;
                case 3:
                    postUserIndex.user_id = BaseApplication.BasePreferences.getUserId();
                    // Unlike the first load and the refreshListener path, which call execute()
                    // with no arguments, this path passes the activity and false.
                    postUserIndex.execute(getActivity(), false);
                    break;
            }

        }
    }

}
