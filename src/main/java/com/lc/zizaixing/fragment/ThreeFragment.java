/*
 * Shows the current user's push messages, stored locally, in a pull-to-refresh list that is
 * rebuilt from the push message table on each reload. A tap routes by the message's type: to a web
 * page, to an order detail screen, or to a reload of the order list fragment followed by a switch
 * of the main navigation to it. A long press asks for confirmation, deletes that message row and
 * rebuilds the list. A local broadcast carrying MESSAGE_REFRESH_ACTION also triggers a reload. The
 * receiver is registered when the activity is created and unregistered in onDestroy.
 */
package com.lc.zizaixing.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.lc.zizaixing.R;
import com.lc.zizaixing.activity.MainNavigationActivity;
import com.lc.zizaixing.activity.MyWebviewActivity;
import com.lc.zizaixing.activity.XcdDetailsActivity;
import com.lc.zizaixing.adapter.MsgListAdapter;
import com.lc.zizaixing.db.BaseDB;
import com.lc.zizaixing.db.JPushMsgDbEntity;
import com.lc.zizaixing.dialog.ClearDialog;
import com.lc.zizaixing.model.MsgMod;
import com.lc.zizaixing.util.Log;
import com.zcx.helper.adapter.AppRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

public class ThreeFragment extends BaseFragment {
    private XRecyclerView xrv_main;
    private MsgListAdapter msgListAdapter;
    /**
     * Only broadcasts with exactly this action make MessageReceiver reload the list. It is public
     * so senders can build a matching Intent.
     */
    public static final String MESSAGE_REFRESH_ACTION = "com.lc.zizaixing.MESSAGE_REFRESH_ACTION";
    private MessageReceiver mMessageReceiver;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        xrv_main = rootView.findViewById(R.id.xrv_main);
        // The anonymous subclass supplies both click handlers, and msgMod.type picks what a tap
        // does.
        msgListAdapter = new MsgListAdapter(getActivity()) {
            @Override
            public void onItemClick(int position, MsgMod msgMod) {
                switch (msgMod.type) {
                    // Type "1" opens the in-app web view with the message's own title and url.
                    case "1":
                        Intent intent = new Intent(getActivity(), MyWebviewActivity.class);
                        intent.putExtra("title", msgMod.title);
                        intent.putExtra("url", msgMod.url);
                        startActivity(intent);
                        break;
                    // Type "2" opens the order detail screen, passing orderid under the key "oid".
                    case "2":
                        Intent intent1 = new Intent(getActivity(), XcdDetailsActivity.class);
                        intent1.putExtra("oid", msgMod.orderid);
                        startActivity(intent1);
                        break;
                    // Type "3" asks the callback that TwoFragment registered to reload its first
                    // page, then shows fragment index 1. A failed lookup or cast is caught and
                    // printed, so the fragment switch still happens.
                    case "3":
                        try {
                            ((TwoFragment.DataCallBack) getAppCallBack(TwoFragment.class)).onData();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        ((MainNavigationActivity) getActivity()).showFragment(1);
                        break;
                    // Type "4" and any unrecognised type do nothing.
                    case "4":
                    default:
                        break;
                }
            }

            @Override
            public void onItemLongClick(int position, MsgMod msgMod) {
                ClearDialog clearDialog = new ClearDialog(context);
                clearDialog.setTitlename(R.string.dg_removemsg);
                clearDialog.setOnItemClick(new ClearDialog.OnItemClick() {
                    @Override
                    public void onOkItemClick(View view) {
                        // Only msgid is filled in on the entity handed to delete; every other
                        // field keeps its default.
                        JPushMsgDbEntity jPushMsgDbEntity = new JPushMsgDbEntity();
                        jPushMsgDbEntity.msgid = msgMod.id;
                        BaseDB.jPushMsgTable.delete(jPushMsgDbEntity);

                        // The adapter is cleared before initData because initData leaves the
                        // adapter untouched when no rows remain. Without this step, deleting the
                        // last message would leave it visible.
                        msgListAdapter.clear();
                        initData();
                        xrv_main.refreshComplete();
                    }
                });
                clearDialog.show();
            }
        };
        // Load-more is off because initData reads every stored row at once, so only
        // pull-to-refresh applies.
        xrv_main.setLoadingMoreEnabled(false);
        xrv_main.setPullRefreshEnabled(true);
        xrv_main.setLayoutManager(msgListAdapter.verticalLayoutManager(getActivity()));
        xrv_main.setAdapter(msgListAdapter);
        xrv_main.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // This is the same clear-then-reload sequence used after a delete. initData runs
                // synchronously, so the refresh indicator can be stopped right after it.
                msgListAdapter.clear();
                initData();
                xrv_main.refreshComplete();
            }

            @Override
            public void onLoadMore() {

            }
        });

        // The empty view starts hidden; initData then sets its real state.
        rootView.findViewById(R.id.ll_empty).setVisibility(View.GONE);

        //注册广播
        registerMessageReceiver();

        //数据
        initData();
    }

    //消息列表展示
    private void initData() {
        // A null or empty result shows the empty view and leaves the adapter's current items in
        // place.
        List<JPushMsgDbEntity> jPushMsgDbEntityList = BaseDB.jPushMsgTable.queryBy(getUserId());
        if (jPushMsgDbEntityList != null && !jPushMsgDbEntityList.isEmpty()) {
            ArrayList<AppRecyclerAdapter.Item> list = new ArrayList<>();
            // The loop walks from the last index down to 0, so the list shows the rows in reverse
            // of query order. For example, a query returning a, b, c displays c, b, a.
            for (int i = jPushMsgDbEntityList.size() - 1; i >= 0; i--) {
                JPushMsgDbEntity jPushMsgDbEntity = jPushMsgDbEntityList.get(i);
                MsgMod msgMod = new MsgMod();
                msgMod.id = jPushMsgDbEntity.msgid;
                msgMod.title = jPushMsgDbEntity.title;
                msgMod.date = jPushMsgDbEntity.date;
                msgMod.msg = jPushMsgDbEntity.msg;
                msgMod.type = jPushMsgDbEntity.type;
                msgMod.url = jPushMsgDbEntity.url;
                msgMod.orderid = jPushMsgDbEntity.orderid;
                list.add(msgMod);
            }
            rootView.findViewById(R.id.ll_empty).setVisibility(View.GONE);
            msgListAdapter.setList(list);
        } else {
            rootView.findViewById(R.id.ll_empty).setVisibility(View.VISIBLE);
        }
    }

    //消息测试数据
    private void testData() {
        // Replaces the adapter contents with three MsgMod items that share one fixed date and text
        // and have no type, so tapping them does nothing.
        ArrayList<AppRecyclerAdapter.Item> list = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            MsgMod msgMod = new MsgMod();
            msgMod.date = "2018年2月13日 15:41";
            msgMod.msg = "您有一笔旅游订单还未付款，请及时支付.";
            list.add(msgMod);
        }
        msgListAdapter.setList(list);
    }

    //reloads the message list when a refresh broadcast arrives
    public class MessageReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                // Any other action is ignored. Exceptions thrown by initData are caught and
                // printed rather than leaving onReceive.
                if (MESSAGE_REFRESH_ACTION.equals(intent.getAction())) {
                    initData();
                    Log.i(TAG, "onReceive");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The receiver is kept in a field so onDestroy can unregister the same instance.
     * LocalBroadcastManager only delivers broadcasts sent within this app's process.
     */
    public void registerMessageReceiver() {
        mMessageReceiver = new MessageReceiver();
        IntentFilter filter = new IntentFilter();
        filter.setPriority(1000);
        filter.addAction(MESSAGE_REFRESH_ACTION);
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(mMessageReceiver, filter);
    }

    @Override
    public void onDestroy() {
        // This unregisters the instance created in registerMessageReceiver.
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(mMessageReceiver);
        super.onDestroy();
    }

    @Override
    protected int layoutId() {
        // The layout must contain the xrv_main and ll_empty ids that the code above looks up.
        return R.layout.fragment_three;
    }
}
