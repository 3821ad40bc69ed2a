/*
 * Base fragment that inflates layoutId() into rootView, keeps the attached context, and offers
 * login-gated screen starts, a web page launcher, permission requests and a popup builder.
 * Fragments can register an AppCallBack in a static map keyed by their class, so other fragments
 * can reach them with getAppCallBack(cls). onDestroy removes the entry only while it still belongs
 * to this instance. setBtnOnClick needs rootView, so it works only after onCreateView.
 */
package com.lc.zizaixing.base;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.lc.zizaixing.BaseApplication;
import com.lc.zizaixing.activity.BaseActivity;
import com.lc.zizaixing.activity.MyWebviewActivity;
import com.zcx.helper.app.AppCallBack;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class BaseFragment extends Fragment implements View.OnClickListener {

    /**
     * Static, so entries outlive each fragment; it holds one callback per class, and a second
     * instance of the same class replaces the first one's entry.
     */
    private static final Map<Class<?>, AppCallBack> APP_CALL_BACKS = new HashMap<>();

    private AppCallBack appCallBack;
    protected View rootView;
    /**
     * Null before onAttach; applyPermissions and initPopWindowFromBototm use it.
     */
    protected Context context;
    protected final String TAG = getClass().getSimpleName();

    protected abstract int layoutId();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // rootView stays null until this runs.
        rootView = inflater.inflate(layoutId(), container, false);
        return rootView;
    }

    @Override
    public void onClick(View v) {
    }

    protected String getUserId() {
        return BaseApplication.BasePreferences.getUserId();
    }

    protected void startVerifyActivity(Class<?> cls) {
        if (BaseActivity.verifyLogin()) {
            startActivity(new Intent(getActivity(), cls));
        }
    }

    protected void startWebviewActivity(String title, String url) {
        startActivity(new Intent(getActivity(), MyWebviewActivity.class).putExtra("title", title).putExtra("url", url));
    }

    /**
     * The login gate for the request that the code names; true when logged in.
     */
    protected boolean loginAction(int requestCode) {
        return BaseActivity.verifyLogin();
    }

    protected void setBtnOnClick(int id) {
        // Throws NullPointerException if called before onCreateView, or if the layout has no view
        // with that id.
        rootView.findViewById(id).setOnClickListener(this);
    }

    /**
     * Registers this fragment's callback, so that other screens reach it by this class.
     */
    protected void setAppCallBack(AppCallBack appCallBack) {
        APP_CALL_BACKS.put(getClass(), appCallBack);
        this.appCallBack = appCallBack;
    }

    /**
     * Drops this fragment's callback while it is still the registered one, so the registry keeps
     * no destroyed fragment; a newer instance's callback stays.
     */
    @Override
    public void onDestroy() {
        // Compared by identity: if A registers and then B of the same class registers, A's
        // destruction leaves B's entry in place.
        if (APP_CALL_BACKS.get(getClass()) == appCallBack) {
            APP_CALL_BACKS.remove(getClass());
        }
        super.onDestroy();
    }

    protected AppCallBack getAppCallBack(Class<?> cls) {
        // Null when no fragment of that class currently has a callback registered.
        return APP_CALL_BACKS.get(cls);
    }

    protected void applyPermissions(String... permissions) {
        List<String> missing = new ArrayList<>();
        // Only permissions not yet granted are collected; when all are granted, no request is
        // made.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (!missing.isEmpty()) {
            // Results come back to onRequestPermissionsResult with request code 1.
            requestPermissions(missing.toArray(new String[0]), 1);
        }
    }

    protected PopupWindow initPopWindowFromBototm(int layout) {
        View view = LayoutInflater.from(context).inflate(layout, null);
        // Full width and height of its content. Focusable is true, so the popup takes key focus
        // and a back press dismisses it. The caller still has to choose where to show it.
        return new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
    }
}
