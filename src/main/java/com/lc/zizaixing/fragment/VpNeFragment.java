/*
 * Shows a grid of ClassifyMod categories taken from the "list" argument. Tapping a category opens
 * ShopSearchActivity with that category's id and title, a fixed type of 2, and the city reported
 * by the host activity. The fragment must be hosted by NearbyShop2Activity, because the activity
 * is cast to that class on every tap.
 */
package com.lc.zizaixing.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.widget.GridView;

import com.lc.zizaixing.R;
import com.lc.zizaixing.activity.NearbyShop2Activity;
import com.lc.zizaixing.activity.ShopSearchActivity;
import com.lc.zizaixing.adapter.GvNearbyAdapter;
import com.lc.zizaixing.model.ClassifyMod;

import java.util.ArrayList;

public class VpNeFragment extends BaseFragment {
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ArrayList<ClassifyMod> list = (ArrayList<ClassifyMod>) getArguments().getSerializable("list");

        GridView gv_home = rootView.findViewById(R.id.gv_home);
        GvNearbyAdapter gvNearbyAdapter = new GvNearbyAdapter(getActivity(), list);
        gv_home.setAdapter(gvNearbyAdapter);

        gvNearbyAdapter.setOnGvItemClickListener(new GvNearbyAdapter.onGvItemClickListener() {
            @Override
            public void onGvClick(int position) {
                // The cast throws ClassCastException if the fragment is hosted by any other
                // activity.
                NearbyShop2Activity nearbyShopActivity = (NearbyShop2Activity) getActivity();
                // position indexes the same list that was given to the adapter, so the two must
                // stay in the same order.
                ClassifyMod mod = list.get(position);
                Intent intent = new Intent(getActivity(), ShopSearchActivity.class);
                intent.putExtra("id", mod.id);
                intent.putExtra("city", nearbyShopActivity.getCity());
                intent.putExtra("title", mod.title);
                intent.putExtra("type", 2);
                startActivity(intent);
            }
        });

    }

    @Override
    protected int layoutId() {
        return R.layout.fragment_vpne;
    }
}
