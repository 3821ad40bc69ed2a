/*
 * Shows paged lists of reviews in one pull-to-refresh XRecyclerView, with the mode taken from the
 * intent's "type" extra. Type 1 shows three tabs, each backed by its own request:
 * PostVillaRemarkListNew, MyEvaluateAsyPost and MyEvaluateTraAsyPost. Types 2, 3 and 4 hide the
 * tab bar and load one list keyed by the intent's "id". Each request object is created as a field
 * with its callback, so all of them exist before onCreate sets their parameters. The refresh and
 * load-more listener and every callback share currentIndex and totalpage. Request code 1 replaces
 * the adapter's rows and code 2 appends them.
 */
package com.lc.zizaixing.activity;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.lc.zizaixing.R;
import com.lc.zizaixing.adapter.EvaluteAdapter;
import com.lc.zizaixing.adapter.MyEvaluteAdapter;
import com.lc.zizaixing.bean.VillaRemarkListDModel;
import com.lc.zizaixing.conn.GoodsEvaluateAsyPost;
import com.lc.zizaixing.conn.MyEvaluateAsyPost;
import com.lc.zizaixing.conn.MyEvaluateTraAsyPost;
import com.lc.zizaixing.conn.PostVillaRemarkListNew;
import com.lc.zizaixing.conn.TraEvaluateAsyPost;
import com.lc.zizaixing.model.EvaluteListDTOmodel;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.util.UtilToast;

public class EvaluateActivity extends BaseActivity {

    private TextView tvTab0, tvTab1, tvTab2;
    private View llTop;
    private XRecyclerView xrv_main;
    private EvaluteAdapter evaluteAdapter;
    private MyEvaluteAdapter myEvaluteAdapter;
    /**
     * Screen mode from the intent: 1 (tabs), 2, 3 or 4; read after the listener is installed,
     * which is fine because the listener only runs on user gestures.
     */
    private int type;
    /**
     * Index of the selected tab in type 1 (0, 1 or 2); the initial 1 is overwritten with 0 when
     * onCreate clicks the first tab.
     */
    private int tabindex = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initContenViewAndBack(R.layout.activity_evalute, R.string.my_7);

        tvTab0 = findViewById(R.id.tv_tab0);
        tvTab1 = findViewById(R.id.tv_tab1);
        tvTab2 = findViewById(R.id.tv_tab2);
        llTop = findViewById(R.id.ll_top);
        xrv_main = findViewById(R.id.xrv_main);
        xrv_main.setPullRefreshEnabled(true);
        xrv_main.setLoadingMoreEnabled(true);
        xrv_main.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Page counter goes back to 1 so the next load-more asks for page 2.
                currentIndex = 1;
                // Refresh picks the same request the screen first loaded with, and passes code 1
                // so its callback replaces the list.
                switch (type) {
                    case 1:
                        if (tabindex == 0) {
                            postVillaRemarkList.page = "1";
                            postVillaRemarkList.execute(context, 1);
                        } else if (tabindex == 1) {
                            myEvaluateAsyPost.page = "1";
                            myEvaluateAsyPost.execute(context, 1);
                        } else {
                            myEvaluateTraAsyPost.page = "1";
                            myEvaluateTraAsyPost.execute(context, 1);
                        }
                        break;
                    case 2:
                        goodsEvaluateAsyPost.page = "1";
                        goodsEvaluateAsyPost.execute(context, 1);
                        break;
                    case 3:
                        traEvaluateAsyPost.page = "1";
                        traEvaluateAsyPost.execute(context, 1);
                        break;
                    case 4:
                        postVillaRemarkList.page = "1";
                        postVillaRemarkList.execute(context, 1);
                        break;
                }
            }

            @Override
            public void onLoadMore() {
                // Counter is advanced before the check: with totalpage 3 and currentIndex 3, it
                // becomes 4, exceeds 3, and only the "all loaded" toast shows with no request
                // sent.
                currentIndex++;
                if (currentIndex > totalpage) {
                    xrv_main.loadMoreComplete();
                    UtilToast.show(R.string.to_alloaded);
                } else {
                    // Each branch sends code 2, so the callback appends to the current adapter; a
                    // failed code-2 request steps currentIndex back.
                    switch (type) {
                        case 1:
                            if (tabindex == 0) {
                                postVillaRemarkList.page = currentIndex + "";
                                postVillaRemarkList.execute(context, 2);
                            } else if (tabindex == 1) {
                                myEvaluateAsyPost.page = currentIndex + "";
                                myEvaluateAsyPost.execute(context, 2);
                            } else {
                                myEvaluateTraAsyPost.page = currentIndex + "";
                                myEvaluateTraAsyPost.execute(context, 2);
                            }

                            break;
                        case 2:
                            goodsEvaluateAsyPost.page = currentIndex + "";
                            goodsEvaluateAsyPost.execute(context, 2);
                            break;
                        case 3:
                            traEvaluateAsyPost.page = currentIndex + "";
                            traEvaluateAsyPost.execute(context, 2);
                            break;
                        case 4:
                            postVillaRemarkList.page = currentIndex + "";
                            postVillaRemarkList.execute(context, 2);
                            break;
                    }
                }

            }
        });
        // A missing extra falls back to type 1; id is only used by types 2, 3 and 4.
        type = getIntent().getIntExtra("type", 1);
        String id = getIntent().getStringExtra("id");
        switch (type) {
            case 1:
                // All three tab requests get the user id up front, because tab switches only set
                // the page before executing.
                postVillaRemarkList.user_id = getUserId_2();
                myEvaluateAsyPost.id = getUserId_2();
                myEvaluateTraAsyPost.id = getUserId_2();
                // Selecting the first tab builds its adapter and sends the first request, so type
                // 1 needs no load of its own here.
                onButtonClick(tvTab0);
                break;
            case 2:
                setTitleName(R.string.evall);
                // Types 2 to 4 show a single list, so the tab row is hidden.
                llTop.setVisibility(View.GONE);
                evaluteAdapter = new EvaluteAdapter(this);
                xrv_main.setLayoutManager(evaluteAdapter.verticalLayoutManager(this));
                xrv_main.setAdapter(evaluteAdapter);
                // The adapter is told the screen type (2 or 3), the same values tabs 1 and 2 pass.
                evaluteAdapter.setType(type);
                goodsEvaluateAsyPost.id = id;
                goodsEvaluateAsyPost.page = "1";
                goodsEvaluateAsyPost.execute(context, 1);
                break;
            case 3:
                setTitleName(R.string.evall);
                llTop.setVisibility(View.GONE);
                evaluteAdapter = new EvaluteAdapter(this);
                xrv_main.setLayoutManager(evaluteAdapter.verticalLayoutManager(this));
                xrv_main.setAdapter(evaluteAdapter);
                evaluteAdapter.setType(type);
                traEvaluateAsyPost.id = id;
                traEvaluateAsyPost.page = "1";
                traEvaluateAsyPost.execute(context, 1);
                break;

            case 4:
                // Type 4 reuses the villa-remark request but filters by indent_id instead of
                // user_id, and fills MyEvaluteAdapter.
                setTitleName("山庄评价");
                llTop.setVisibility(View.GONE);
                myEvaluteAdapter = new MyEvaluteAdapter(this);
                xrv_main.setLayoutManager(myEvaluteAdapter.verticalLayoutManager(this));
                xrv_main.setAdapter(myEvaluteAdapter);
                postVillaRemarkList.indent_id = id;
                postVillaRemarkList.page = "1";
                postVillaRemarkList.execute(context, 1);
                break;

        }
    }

    /**
     * Feeds tab 1; totalpage is refreshed from every successful page so load-more stops at the
     * server's current count.
     */
    private MyEvaluateAsyPost myEvaluateAsyPost = new MyEvaluateAsyPost(new AsyCallBack<EvaluteListDTOmodel>() {
        @Override
        public void onSuccess(String toast, int what, EvaluteListDTOmodel model) throws Exception {
            totalpage = model.totalPage;
            if (what == 1) {
                evaluteAdapter.setList(model.arrayList);
            } else {
                evaluteAdapter.addList(model.arrayList);
            }
        }

        @Override
        public void onFail(String toast, int what) throws Exception {
            UtilToast.show(toast);
            // A failed load-more (request code 2) steps the page counter back, so the next pull
            // asks for the same page again.
            if (what == 2) {
                currentIndex--;
            }
            // A failed first page empties the list instead of leaving rows from an earlier load on
            // screen.
            if (myEvaluateAsyPost.page.equals("1")) {
                evaluteAdapter.clear();
                evaluteAdapter.notifyDataSetChanged();
            }
        }

        @Override
        public void onEnd(String toast, int what) throws Exception {
            // Both indicators are stopped whichever gesture started the request, on success or
            // failure.
            xrv_main.loadMoreComplete();
            xrv_main.refreshComplete();
        }
    });

    /**
     * Feeds tab 2 into evaluteAdapter, with the same replace, append and first-page-failure rules
     * as tab 1.
     */
    private MyEvaluateTraAsyPost myEvaluateTraAsyPost = new MyEvaluateTraAsyPost(new AsyCallBack<EvaluteListDTOmodel>() {
        @Override
        public void onSuccess(String toast, int what, EvaluteListDTOmodel model) throws Exception {
            totalpage = model.totalPage;
            if (what == 1) {
                evaluteAdapter.setList(model.arrayList);
            } else {
                evaluteAdapter.addList(model.arrayList);
            }
        }

        @Override
        public void onFail(String toast, int what) throws Exception {
            UtilToast.show(toast);
            if (what == 2) {
                currentIndex--;
            }
            if (myEvaluateTraAsyPost.page.equals("1")) {
                evaluteAdapter.clear();
                evaluteAdapter.notifyDataSetChanged();
            }
        }

        @Override
        public void onEnd(String toast, int what) throws Exception {
            xrv_main.loadMoreComplete();
            xrv_main.refreshComplete();
        }
    });

    /**
     * Feeds type 2; unlike the tab requests, a failed first page keeps whatever rows are shown.
     */
    private GoodsEvaluateAsyPost goodsEvaluateAsyPost = new GoodsEvaluateAsyPost(new AsyCallBack<EvaluteListDTOmodel>() {
        @Override
        public void onSuccess(String toast, int what, EvaluteListDTOmodel model) throws Exception {
            totalpage = model.totalPage;
            if (what == 1) {
                evaluteAdapter.setList(model.arrayList);
            } else {
                evaluteAdapter.addList(model.arrayList);
            }
        }

        @Override
        public void onFail(String toast, int what) throws Exception {
            UtilToast.show(toast);
            if (what == 2) {
                currentIndex--;
            }
        }

        @Override
        public void onEnd(String toast, int what) throws Exception {
            xrv_main.loadMoreComplete();
            xrv_main.refreshComplete();
        }
    });

    /**
     * Feeds type 3 into evaluteAdapter.
     */
    private TraEvaluateAsyPost traEvaluateAsyPost = new TraEvaluateAsyPost(new AsyCallBack<EvaluteListDTOmodel>() {
        @Override
        public void onSuccess(String toast, int what, EvaluteListDTOmodel model) throws Exception {
            // An empty page changes neither totalpage nor the rows, so a refresh that returns
            // nothing keeps the old list.
            if (!model.arrayList.isEmpty()) {
                totalpage = model.totalPage;
                if (what == 1) {
                    evaluteAdapter.setList(model.arrayList);
                } else {
                    evaluteAdapter.addList(model.arrayList);
                }
            }
        }

        @Override
        public void onFail(String toast, int what) throws Exception {
            UtilToast.show(toast);
            if (what == 2) {
                currentIndex--;
            }
        }

        @Override
        public void onEnd(String toast, int what) throws Exception {
            xrv_main.loadMoreComplete();
            xrv_main.refreshComplete();
        }
    });

    /**
     * Shared by tab 0 and type 4; results always go to myEvaluteAdapter, which both of those paths
     * create before executing.
     */
    private PostVillaRemarkListNew postVillaRemarkList = new PostVillaRemarkListNew(new AsyCallBack<VillaRemarkListDModel>() {
        @Override
        public void onSuccess(String toast, int what, VillaRemarkListDModel model) throws Exception {
            // As with the type 3 request, an empty result leaves the list and totalpage as they
            // were.
            if (!model.arrayList.isEmpty()) {
                totalpage = model.totalPage;
                if (what == 1) {
                    myEvaluteAdapter.setList(model.arrayList);
                } else {
                    myEvaluteAdapter.addList(model.arrayList);
                }
            }
        }

        @Override
        public void onFail(String toast, int what) throws Exception {
            UtilToast.show(toast);
            if (what == 2) {
                currentIndex--;
            }
        }

        @Override
        public void onEnd(String toast, int what) throws Exception {
            xrv_main.loadMoreComplete();
            xrv_main.refreshComplete();
        }
    });

    /**
     * Each tab click highlights its tab, installs a fresh adapter so the previous tab's rows
     * disappear, resets paging and requests page 1 with code 1.
     */
    @Override
    public void onButtonClick(View v) {
        switch (v.getId()) {
            case R.id.tv_tab0:
                onTab(tvTab0);
                tabindex = 0;
                myEvaluteAdapter = new MyEvaluteAdapter(this);
                xrv_main.setLayoutManager(myEvaluteAdapter.verticalLayoutManager(this));
                xrv_main.setAdapter(myEvaluteAdapter);

                currentIndex = 1;
                postVillaRemarkList.page = "1";
                postVillaRemarkList.execute(context, 1);
                break;
            case R.id.tv_tab1:
                onTab(tvTab1);
                tabindex = 1;
                evaluteAdapter = new EvaluteAdapter(this);
                xrv_main.setLayoutManager(evaluteAdapter.verticalLayoutManager(this));
                xrv_main.setAdapter(evaluteAdapter);
                // Tab 1's adapter gets type 2 and tab 2's gets type 3, matching the single-list
                // modes.
                evaluteAdapter.setType(2);
                currentIndex = 1;
                myEvaluateAsyPost.page = "1";
                myEvaluateAsyPost.execute(context, 1);
                break;
            case R.id.tv_tab2:
                onTab(tvTab2);
                tabindex = 2;
                evaluteAdapter = new EvaluteAdapter(this);
                xrv_main.setLayoutManager(evaluteAdapter.verticalLayoutManager(this));
                xrv_main.setAdapter(evaluteAdapter);
                evaluteAdapter.setType(3);
                currentIndex = 1;
                myEvaluateTraAsyPost.page = "1";
                myEvaluateTraAsyPost.execute(context, 1);

                break;
        }
    }

    /**
     * Puts every given tab back into the unselected colour and background.
     */
    private void initTab(TextView... views) {
        for (TextView textView : views) {
            textView.setTextColor(ContextCompat.getColor(context, R.color.gray66));
            textView.setBackgroundResource(R.drawable.shape_trans);
        }
    }

    /**
     * All three tabs are reset first, otherwise the previously selected tab would stay
     * highlighted.
     */
    private void onTab(TextView textView) {
        // Example: on tab 2 → every tab turns gray, then tab 2 alone gets the red colour and
        // bottom-border background.
        initTab(tvTab0, tvTab1, tvTab2);
        textView.setTextColor(ContextCompat.getColor(context, R.color.red9a));
        textView.setBackgroundResource(R.drawable.layer_grayf6_red_btm);
    }
}
