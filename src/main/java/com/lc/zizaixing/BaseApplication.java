/*
 * Keeps the process-wide application object. On start it stores itself in the static INSTANCE,
 * initializes Fresco and BaseDB, and records each created activity in a list until that activity
 * is destroyed. finishActivity walks that list to close open screens by their exact class. The
 * nested BasePreferences reads and writes user fields as strings in one private SharedPreferences
 * file, which it reaches through INSTANCE, so it cannot be used before onCreate has run.
 */
package com.lc.zizaixing;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.lc.zizaixing.db.BaseDB;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class BaseApplication extends Application {

    /**
     * Null until onCreate sets it; every BasePreferences call goes through it.
     */
    public static BaseApplication INSTANCE;

    /**
     * Activities that have been created and not yet destroyed, in creation order, kept current by
     * the lifecycle callbacks registered in onCreate.
     */
    private final List<Activity> activities = new ArrayList<>();

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before Fresco and BaseDB are set up, so anything that runs from here on finds the
        // instance.
        INSTANCE = this;
        Fresco.initialize(this);
        BaseDB.init(this);
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                activities.add(activity);
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                activities.remove(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }
        });
    }

    /**
     * Finishes the running activities of the given classes.
     */
    public void finishActivity(Class<?>... classes) {
        List<Class<?>> finished = Arrays.asList(classes);
        // The loop walks a copy, so a change to activities during the loop cannot disturb it.
        for (Activity activity : new ArrayList<>(activities)) {
            // Matching uses the exact class: finishActivity(BaseActivity.class) does not finish a
            // MainNavigationActivity, even though it is a subclass.
            if (finished.contains(activity.getClass())) {
                activity.finish();
            }
        }
    }

    /**
     * The user's stored data; a login leaves the user id here.
     */
    public static class BasePreferences {
        private static final String NAME = "zizaixing";

        /**
         * Opens the file by name on each call; a null INSTANCE fails here.
         */
        private static SharedPreferences preferences() {
            return INSTANCE.getSharedPreferences(NAME, Context.MODE_PRIVATE);
        }

        private static void put(String key, String value) {
            // apply() writes to disk in the background, but the getters see the new value at once.
            preferences().edit().putString(key, value).apply();
        }

        public static String getUserId() {
            // Returns "" when no id is stored, and verifyLogin treats that as logged out.
            return preferences().getString("user_id", "");
        }

        public static String getUserName() {
            return preferences().getString("user_name", "");
        }

        public static String getUseAvatar() {
            return preferences().getString("user_avatar", "");
        }

        public static void putUserName(String name) {
            put("user_name", name);
        }

        public static void putUserAvatar(String avatar) {
            put("user_avatar", avatar);
        }

        /**
         * Mobile, birthday, sex and service phone are only written in this class; none of its
         * getters reads them back.
         */
        public static void putUserMobile(String mobile) {
            put("user_mobile", mobile);
        }

        public static void putUserBirthday(String birthday) {
            put("user_birthday", birthday);
        }

        public static void putUserSex(String sex) {
            put("user_sex", sex);
        }

        public static void putSerPhonenum(String phone) {
            put("service_phone", phone);
        }
    }
}
