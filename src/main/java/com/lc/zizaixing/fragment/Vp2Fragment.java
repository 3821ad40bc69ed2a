/*
 * Shows a grid built from the BannerMod list passed in the "list" argument, and only the item at
 * position 0 responds to taps. When loginAction(7) passes, a CheckInfoAsyPost request is sent for
 * the current user. A "201" result opens WanshanInfoActivity, and any other successful result
 * opens a web page whose address carries the user id.
 */
package com.lc.zizaixing.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.GridView;

import com.lc.zizaixing.R;
import com.lc.zizaixing.activity.WanshanInfoActivity;
import com.lc.zizaixing.adapter.GvAdapter;
import com.lc.zizaixing.conn.CheckInfoAsyPost;
import com.lc.zizaixing.model.BannerMod;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.util.UtilToast;

import java.util.ArrayList;

public class Vp2Fragment extends BaseFragment {
    /**
     * The same request object is reused on every tap, with user_id set just before each execute.
     */
    private CheckInfoAsyPost checkInfoAsyPost = new CheckInfoAsyPost(new AsyCallBack<String>() {
        @Override
        public void onSuccess(String toast, int what, String result) throws Exception {
            if (TextUtils.equals(result, "201")) {
                startVerifyActivity(WanshanInfoActivity.class);
            } else {
                startWebviewActivity("点点乐传媒", "http://xmlt.example/index.php/mobile/answer/index?type=app&user_id=" + getUserId());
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
        // The arguments must hold a serializable ArrayList of BannerMod under "list".
        // getArguments() returns null when none were set, which makes this line throw.
        ArrayList<BannerMod> list = (ArrayList<BannerMod>) getArguments().getSerializable("list");

        GridView gv_home = rootView.findViewById(R.id.gv_home);
        GvAdapter gvAdapter = new GvAdapter(getActivity(), list);
        gv_home.setAdapter(gvAdapter);
        gvAdapter.setOnGridviewItemClick(new GvAdapter.OnGridviewItemClick() {
            @Override
            public void onGridviewItemClickListener(BannerMod bannerMod, int position) {
                // Taps at any position other than 0 are ignored.
                switch (position) {
                    case 0:  //点点乐
                        if (loginAction(7)) {
                            checkInfoAsyPost.user_id = getUserId();
                            checkInfoAsyPost.execute(getContext());
                        }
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
