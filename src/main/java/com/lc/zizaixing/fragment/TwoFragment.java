/*
 * Lists the current user's orders page by page in a pull-to-refresh list, using one reusable
 * TraOrderListAsyPost request whose id, page and type fields are set before each execute. The what
 * code passed to execute tells the shared callback whether to replace the list (1, first page) or
 * append to it (2, next page). currentIndex holds the last page requested, and totalpage holds the
 * page count from the latest non-empty response. On creation the fragment registers a
 * DataCallBack, which other fragments fetch through getAppCallBack to reload page 1.
 */
package com.lc.zizaixing.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.lc.zizaixing.R;
import com.lc.zizaixing.activity.LtTravelActivity;
import com.lc.zizaixing.activity.XcdDetailsActivity;
import com.lc.zizaixing.adapter.XcdListAdapter;
import com.lc.zizaixing.conn.TraOrderListAsyPost;
import com.lc.zizaixing.model.XcdMod;
import com.lc.zizaixing.model.XcdModDTO;
import com.zcx.helper.adapter.AppRecyclerAdapter;
import com.zcx.helper.app.AppCallBack;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.util.UtilToast;

import java.util.ArrayList;

public class TwoFragment extends BaseFragment {
    private XRecyclerView xrv_main;
    private XcdListAdapter xcdListAdapter;
    /**
     * totalpage stays 0 until a non-empty response arrives. A load-more before that stops at once,
     * because currentIndex becomes 2, which is greater than 0.
     */
    protected int currentIndex = 1, totalpage;
    private TraOrderListAsyPost traOrderListAsyPost = new TraOrderListAsyPost(new AsyCallBack<XcdModDTO>() {
        @Override
        public void onSuccess(String toast, int what, XcdModDTO xcdModDTO) throws Exception {
            // totalpage is only updated from non-empty responses. An empty later page leaves the
            // list as it is, and only an empty first page shows the empty view.
            if (!xcdModDTO.arrayList.isEmpty()) {
                rootView.findViewById(R.id.ll_empty).setVisibility(View.GONE);
                totalpage = xcdModDTO.totalPage;
                // A what of 1 comes from the initial load, a refresh or DataCallBack and replaces
                // the list. A what of 2 comes from load-more and appends.
                if (what == 1) {
                    xcdListAdapter.setList(xcdModDTO.arrayList);
                } else {
                    xcdListAdapter.addList(xcdModDTO.arrayList);
                }
            } else {
                if (traOrderListAsyPost.page.equals("1")) {
                    rootView.findViewById(R.id.ll_empty).setVisibility(View.VISIBLE);
                }
            }
        }

        @Override
        public void onFail(String toast, int what) throws Exception {
            UtilToast.show(toast);
            // A failed load-more steps the page counter back, so the next pull asks for that page
            // again.
            if (what == 2) {
                currentIndex--;
            }
            // A failure while page "1" was requested shows the empty view even if older items are
            // still in the adapter.
            if (traOrderListAsyPost.page.equals("1")) {
                rootView.findViewById(R.id.ll_empty).setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onEnd(String toast, int what) throws Exception {
            // onEnd stops both indicators, whichever one started the request.
            xrv_main.loadMoreComplete();
            xrv_main.refreshComplete();
        }
    });

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setBtnOnClick(R.id.tv_dzxc);

        xrv_main = rootView.findViewById(R.id.xrv_main);
        xcdListAdapter = new XcdListAdapter(getActivity()) {
            @Override
            public void onItemClick(int position, XcdMod xcdMod) {
                Intent intent = new Intent(getActivity(), XcdDetailsActivity.class);
                // The item's xcdetailMod is passed under the key "id".
                intent.putExtra("id", xcdMod.xcdetailMod);
                startActivity(intent);
            }
        };
        xrv_main.setLoadingMoreEnabled(true);
        xrv_main.setPullRefreshEnabled(true);
        xrv_main.setLayoutManager(xcdListAdapter.verticalLayoutManager(getActivity()));
        xrv_main.setAdapter(xcdListAdapter);
        xrv_main.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // A refresh resets the counter and the request page to 1 and uses what 1, so the
                // response replaces the list.
                currentIndex = 1;
                traOrderListAsyPost.page = "1";
                traOrderListAsyPost.execute(getActivity(), 1);
            }

            @Override
            public void onLoadMore() {
                // The counter is incremented before the check. For example, with totalpage 3 and
                // currentIndex 3, it becomes 4 and exceeds 3, so the to_alloaded toast shows and
                // no request is sent. The counter stays raised until the next refresh resets it.
                currentIndex++;
                if (currentIndex > totalpage) {
                    xrv_main.loadMoreComplete();
                    UtilToast.show(R.string.to_alloaded);
                    return;
                } else {
                    // The page number is sent as a string.
                    traOrderListAsyPost.page = currentIndex + "";
                    traOrderListAsyPost.execute(getActivity(), 2);
                }
            }
        });

        // The same id, page and type values are set again in DataCallBack.onData.
        traOrderListAsyPost.id = getUserId();
        traOrderListAsyPost.page = "1";
        traOrderListAsyPost.type = "5";
        traOrderListAsyPost.execute(getActivity(), 1);
        // Registering this callback is what lets ThreeFragment reach onData through
        // getAppCallBack(TwoFragment.class).
        setAppCallBack(new DataCallBack());
    }

    private void testData() {
        ArrayList<AppRecyclerAdapter.Item> list = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            XcdMod xcdMod = new XcdMod();
            xcdMod.state = "进行中";
            xcdMod.ordernum = "订单号：230160198632563412";
            xcdMod.title = "<至尊海景-三亚双飞5日游>";
            xcdMod.date = "出行日期：2018-02-12";
            list.add(xcdMod);
        }
        xcdListAdapter.setList(list);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // This click was wired up by setBtnOnClick in onActivityCreated.
            case R.id.tv_dzxc:
                startVerifyActivity(LtTravelActivity.class);
                break;
        }
    }

    //刷新数据
    public class DataCallBack implements AppCallBack {
        /**
         * Reloads page 1 with what 1 and reads getUserId() again on each call.
         */
        public void onData() {
            currentIndex = 1;
            traOrderListAsyPost.id = getUserId();
            traOrderListAsyPost.page = "1";
            traOrderListAsyPost.type = "5";
            traOrderListAsyPost.execute(getActivity(), 1);
        }
    }

    @Override
    protected int layoutId() {
        return R.layout.fragment_two;
    }
}
