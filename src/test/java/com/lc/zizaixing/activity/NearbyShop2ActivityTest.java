/*
 * One Robolectric test: NearbyShop2Activity loads its categories into the gv_home grid, and
 * tapping one starts ShopSearchActivity with that category's id and title, the current city and a
 * type.
 */
package com.lc.zizaixing.activity;

import android.content.Intent;
import android.widget.GridView;

import com.lc.zizaixing.AppHarness;
import com.lc.zizaixing.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class NearbyShop2ActivityTest extends AppHarness {

    @Test
    public void aTappedCategoryOpensTheSearchForItInTheCity() {
        NearbyShop2Activity activity = Robolectric.setupActivity(NearbyShop2Activity.class);
        // The grid fills after a load, so the test waits for all three cells; the null check keeps
        // the wait from failing before the view exists.
        waitFor(() -> activity.findViewById(R.id.gv_home) != null && ((GridView) activity.findViewById(R.id.gv_home)).getChildCount() == 3);
        GridView grid = activity.findViewById(R.id.gv_home);
        assertEquals(Arrays.asList("美食", "酒店", "娱乐"), texts(grid));
        assertEquals("三亚", activity.getCity());
        grid.getChildAt(1).performClick();
        Intent search = shadowOf(activity).getNextStartedActivity();
        assertEquals(".activity.ShopSearchActivity", search.getComponent().getShortClassName());
        assertEquals("12", search.getStringExtra("id"));
        assertEquals("酒店", search.getStringExtra("title"));
        assertEquals("三亚", search.getStringExtra("city"));
        // The default of 0 makes a missing extra fail the check rather than pass it.
        assertEquals(2, search.getIntExtra("type", 0));
    }
}
