/*
 * Shows an empty container titled "nearby" and sends NearShopHomeAsyPost. On success, it titles
 * the screen with the returned city and puts a VpNeFragment holding the returned categories into
 * the container. On failure, it shows the reply's toast. getCity returns "" until a successful
 * reply arrives.
 */
package com.lc.zizaixing.activity;

import android.os.Bundle;

import com.lc.zizaixing.R;
import com.lc.zizaixing.conn.NearShopHomeAsyPost;
import com.lc.zizaixing.fragment.VpNeFragment;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.util.UtilToast;

/**
 * The nearby shops' categories of a city, shown by VpNeFragment.
 */
public class NearbyShop2Activity extends BaseActivity {

    private String city = "";

    private NearShopHomeAsyPost nearShopHomeAsyPost = new NearShopHomeAsyPost(new AsyCallBack<NearShopHomeAsyPost.Info>() {
        @Override
        public void onSuccess(String toast, int what, NearShopHomeAsyPost.Info info) throws Exception {
            city = info.city;
            setTitleName(city);
            VpNeFragment fragment = new VpNeFragment();
            Bundle args = new Bundle();
            args.putSerializable("list", info.classifies);
            fragment.setArguments(args);
            // The reply can arrive after the state is saved, where plain commit would throw; each
            // success replaces the earlier fragment.
            getSupportFragmentManager().beginTransaction().replace(R.id.fl_content, fragment).commitAllowingStateLoss();
        }

        @Override
        public void onFail(String toast, int what) throws Exception {
            UtilToast.show(toast);
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initContenViewAndBack(R.layout.activity_content, R.string.nearby);
        // Sent only after the layout is set, since onSuccess needs fl_content.
        nearShopHomeAsyPost.execute(context);
    }

    public String getCity() {
        return city;
    }
}
