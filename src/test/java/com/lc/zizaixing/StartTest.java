package com.lc.zizaixing;

import android.view.View;

import com.lc.zizaixing.activity.MainNavigationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void startsOnHomeAndSwitchesTabs() {
        MainNavigationActivity activity = Robolectric.setupActivity(MainNavigationActivity.class);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.vp_home).getVisibility());
        activity.showFragment(2);
        assertEquals(View.GONE, activity.findViewById(R.id.vp_home).getVisibility());
    }
}
