/*
 * Shows a grid built from the BannerMod list in the "list" argument and maps grid positions 0 to 7
 * to screens. Some positions first pass a loginAction check with their own code. Positions 4 and 6
 * send a CheckInfoAsyPost request with what 1 or 2, and the shared callback uses that what to
 * choose where to go. When the result is "201", it forwards what to WanshanInfoActivity as "type".
 */
package com.lc.zizaixing.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.GridView;

import com.lc.zizaixing.R;
import com.lc.zizaixing.activity.DdlWebviewActivity;
import com.lc.zizaixing.activity.HotelActivity;
import com.lc.zizaixing.activity.JinmiMall2Activity;
import com.lc.zizaixing.activity.LtTravelActivity;
import com.lc.zizaixing.activity.NearbyShop2Activity;
import com.lc.zizaixing.activity.PayDaodianActivity;
import com.lc.zizaixing.activity.TravelStageActivity;
import com.lc.zizaixing.activity.WanshanInfoActivity;
import com.lc.zizaixing.adapter.GvAdapter;
import com.lc.zizaixing.conn.CheckInfoAsyPost;
import com.lc.zizaixing.model.BannerMod;
import com.lc.zizaixing.util.Utils;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.util.UtilToast;

import java.util.ArrayList;

public class VpFragment extends BaseFragment {
    private CheckInfoAsyPost checkInfoAsyPost = new CheckInfoAsyPost(new AsyCallBack<String>() {
        @Override
        public void onSuccess(String toast, int what, String result) throws Exception {
            // A "201" result opens WanshanInfoActivity, passing what as "type", so that screen
            // receives 1 or 2 depending on which entry was tapped.
            if (TextUtils.equals(result, "201")) {
                Intent intent = new Intent(getActivity(), WanshanInfoActivity.class);
                intent.putExtra("type", what);
                startActivity(intent);
            } else {
                // For what 1, DdlWebviewActivity opens. For what 2, the query string is passed
                // through Utils.getWebsignUrl before being appended to the web view address. For
                // example, user id "15" gives "type=app&user_id=15" before signing.
                switch (what) {
                    case 1: //点点乐
                        startVerifyActivity(DdlWebviewActivity.class);
                        break;
                    case 2: //大转盘
                        String params = "type=app&user_id=" + getUserId();
                        params = Utils.getWebsignUrl(params);
                        startWebviewActivity("大转盘", "http://xmlt.example/mobile/dial/indexNew?" + params);
                        break;
                }
            }
        }

        @Override
        public void onFail(String toast, int what) throws Exception {
            UtilToast.show(toast);
        }
    });

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The arguments must hold a serializable ArrayList of BannerMod under "list"; without
        // arguments, getArguments() returns null and this line throws.
        ArrayList<BannerMod> list = (ArrayList<BannerMod>) getArguments().getSerializable("list");

        GridView gv_home = rootView.findViewById(R.id.gv_home);
        GvAdapter gvAdapter = new GvAdapter(getActivity(), list);
        gv_home.setAdapter(gvAdapter);
        gvAdapter.setOnGridviewItemClick(new GvAdapter.OnGridviewItemClick() {
            @Override
            public void onGridviewItemClickListener(BannerMod bannerMod, int position) {
                // Positions 2, 3, 5 and 7 open their screens without a loginAction check.
                // Positions above 7 do nothing.
                switch (position) {
                    case 0:  //住宿
                        if (loginAction(10)) {
                            startVerifyActivity(HotelActivity.class);
                        }
                        break;
                    case 1: //到店付
                        if (loginAction(4)) {
                            startVerifyActivity(PayDaodianActivity.class);
                        }
                        break;
                    case 2: //金蜜商城
                        startVerifyActivity(JinmiMall2Activity.class);
                        break;
                    case 3:  //旅游
                        startVerifyActivity(LtTravelActivity.class);
                        break;
                    case 4: //点点乐
                        if (loginAction(7)) {
                            // user_id is set on the shared request before each execute. The what
                            // value set here is what the callback's switch reads.
                            checkInfoAsyPost.user_id = getUserId();
                            checkInfoAsyPost.execute(getContext(), 1);
                        }
                        break;
                    case 5: //附近商家
                        startVerifyActivity(NearbyShop2Activity.class);
                        break;
                    case 6: //大转盘
                        if (loginAction(8)) {
                            checkInfoAsyPost.user_id = getUserId();
                            checkInfoAsyPost.execute(getContext(), 2);
                        }
                        break;
                    case 7:
                        startVerifyActivity(TravelStageActivity.class);
                        break;
                }
            }
        });

    }

    @Override
    protected int layoutId() {
        return R.layout.fragment_vp;
    }
}
