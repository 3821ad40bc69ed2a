/*
 * Builds the four-tab launcher. Tab 0 is a ViewPager of two grid pages, with tiles taken from
 * string arrays. Tabs 1 to 3 are fragments added once to a single container and then shown or
 * hidden, never recreated. showFragment keeps three things in step: the pager's visibility, which
 * fragment is shown, and which tab looks selected. onCreate must commit the adds before the first
 * showFragment call, because show and hide only act on fragments already added.
 */
package com.lc.zizaixing.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.lc.zizaixing.R;
import com.lc.zizaixing.fragment.MyFragment;
import com.lc.zizaixing.fragment.ThreeFragment;
import com.lc.zizaixing.fragment.TwoFragment;
import com.lc.zizaixing.fragment.Vp2Fragment;
import com.lc.zizaixing.fragment.VpFragment;
import com.lc.zizaixing.model.BannerMod;

import java.util.ArrayList;

/**
 * The launcher: four tabs. Tab 0 is the home grid (VpFragment and Vp2Fragment in a ViewPager),
 * tabs 1 to 3 are TwoFragment, ThreeFragment and MyFragment.
 */
public class MainNavigationActivity extends BaseActivity {

    /**
     * Slot 0 stays null because tab 0 is the pager; every loop over this array starts at 1 to skip
     * it.
     */
    private final Fragment[] fragments = {null, new TwoFragment(), new ThreeFragment(), new MyFragment()};
    private TextView[] tabs;
    private View vpHome;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        tabs = new TextView[]{findViewById(R.id.tv_nav0), findViewById(R.id.tv_nav1),
                findViewById(R.id.tv_nav2), findViewById(R.id.tv_nav3)};
        vpHome = findViewById(R.id.vp_home);
        // Both pages are built once, and getItem returns these same instances.
        final Fragment[] pages = {gridPage(new VpFragment(), R.array.home_tiles), gridPage(new Vp2Fragment(), R.array.home_tiles2)};
        ((ViewPager) vpHome).setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return pages[position];
            }

            @Override
            public int getCount() {
                return pages.length;
            }
        });
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // All three fragments go into fl_content and overlap there; showFragment then hides every
        // one except the selected one.
        for (int i = 1; i < fragments.length; i++) {
            transaction.add(R.id.fl_content, fragments[i]);
        }
        // commitNow applies the adds at once, so the hide transaction in showFragment(0) finds
        // them added.
        transaction.commitNow();
        showFragment(0);
    }

    private Fragment gridPage(Fragment fragment, int tiles) {
        ArrayList<BannerMod> list = new ArrayList<>();
        // Makes one BannerMod per string, with only its title set; a six-item array gives six
        // tiles.
        for (String title : getResources().getStringArray(tiles)) {
            BannerMod mod = new BannerMod();
            mod.title = title;
            list.add(mod);
        }
        Bundle args = new Bundle();
        // The fragment reads its tiles back under the key "list"; ArrayList is Serializable, so it
        // fits in the Bundle.
        args.putSerializable("list", list);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Shows tab index: 0 home, 1 TwoFragment, 2 ThreeFragment, 3 MyFragment.
     */
    public void showFragment(int index) {
        // Any index other than 0 hides the pager; for example, 2 hides the pager and shows
        // ThreeFragment.
        vpHome.setVisibility(index == 0 ? View.VISIBLE : View.GONE);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 1; i < fragments.length; i++) {
            if (i == index) {
                transaction.show(fragments[i]);
            } else {
                transaction.hide(fragments[i]);
            }
        }
        // The AllowingStateLoss variant does not throw when a switch comes after the activity's
        // state is saved.
        transaction.commitNowAllowingStateLoss();
        // Only the tab at index is selected; an index outside 0 to 3 leaves none selected.
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setSelected(i == index);
        }
    }

    @Override
    public void onButtonClick(View v) {
        for (int i = 0; i < tabs.length; i++) {
            // Compares by identity with the four tab views; a click from any other view does
            // nothing.
            if (tabs[i] == v) {
                showFragment(i);
            }
        }
    }
}
