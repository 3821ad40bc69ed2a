/*
 * Base screen that sets a layout with a title and an up arrow that closes the screen, and gates
 * actions on a stored user id. When no id is stored, it shows a toast and does not go on.
 * currentIndex starts at 1 and totalpage at 0, ready for screens that page through lists.
 */
package com.lc.zizaixing.activity;

import android.app.ActionBar;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;

import com.lc.zizaixing.BaseApplication;
import com.lc.zizaixing.R;
import com.zcx.helper.util.UtilToast;

public class BaseActivity extends FragmentActivity {

    /**
     * Set to this at construction, so subclasses can pass it wherever a Context is needed.
     */
    protected Context context = this;
    protected final String TAG = getClass().getSimpleName();
    protected int currentIndex = 1;
    protected int totalpage;

    /**
     * The login gate: true when a user id is stored, else a toast asks to log in.
     */
    public static boolean verifyLogin() {
        if (TextUtils.isEmpty(BaseApplication.BasePreferences.getUserId())) {
            UtilToast.show(R.string.please_login);
            return false;
        }
        return true;
    }

    protected void initContenViewAndBack(int layout, int title) {
        setContentView(layout);
        setTitleName(title);
        // getActionBar() is null when the theme has no action bar; the up arrow is then skipped.
        ActionBar actionBar = getActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    protected void setTitleName(int title) {
        setTitle(title);
    }

    protected void setTitleName(String title) {
        setTitle(title);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // android.R.id.home is the up arrow enabled in initContenViewAndBack; tapping it finishes
        // this screen instead of opening a parent.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    protected String getUserId_2() {
        return BaseApplication.BasePreferences.getUserId();
    }

    /**
     * Empty hook; MainNavigationActivity overrides it to switch tabs.
     */
    public void onButtonClick(View v) {
    }

    public void startVerifyActivity(Class<?> cls) {
        // A logged-out user gets the toast from verifyLogin, and no screen opens.
        if (verifyLogin()) {
            startActivity(new Intent(this, cls));
        }
    }
}
