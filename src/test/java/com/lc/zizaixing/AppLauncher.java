package com.lc.zizaixing;

import android.widget.GridView;

import com.lc.zizaixing.activity.MainNavigationActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * The README's start command: starts the API stand-in, logs user 1 in, starts the launcher and
 * prints what its screen shows.
 */
public class AppLauncher extends AppHarness {

    @Test
    public void start() {
        login("1");
        MainNavigationActivity activity = Robolectric.setupActivity(MainNavigationActivity.class);
        waitFor(() -> activity.findViewById(R.id.gv_home) != null
                && ((GridView) activity.findViewById(R.id.gv_home)).getChildCount() > 0);
        System.out.println("Screen: " + activity.getTitle());
        for (String text : texts(activity.getWindow().getDecorView())) {
            System.out.println("  " + text);
        }
    }
}
