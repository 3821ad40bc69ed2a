/*
 * Checks that the main activity starts on the home tab and that showFragment and the nav buttons
 * switch which fragment is visible.
 */
package com.lc.zizaixing;

import android.view.View;

import com.lc.zizaixing.activity.MainNavigationActivity;
import com.lc.zizaixing.fragment.MyFragment;
import com.lc.zizaixing.fragment.ThreeFragment;
import com.lc.zizaixing.fragment.TwoFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class StartTest extends AppHarness {

    @Test
    public void startsOnHomeAndSwitchesTabs() {
        login("1");
        MainNavigationActivity activity = Robolectric.setupActivity(MainNavigationActivity.class);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.vp_home).getVisibility());
        // The second tab's fragment already exists at start but is hidden.
        assertTrue(fragment(activity, TwoFragment.class).isHidden());
        // Index 2 shows ThreeFragment and hides the home pager.
        activity.showFragment(2);
        assertEquals(View.GONE, activity.findViewById(R.id.vp_home).getVisibility());
        assertFalse(fragment(activity, ThreeFragment.class).isHidden());
        // The third nav button shows MyFragment and hides ThreeFragment.
        activity.findViewById(R.id.tv_nav3).performClick();
        assertTrue(fragment(activity, ThreeFragment.class).isHidden());
        assertFalse(fragment(activity, MyFragment.class).isHidden());
    }
}
