// Stand-in for the zcx helper library's toast helper (not served by any registry).
package com.zcx.helper.util;

import android.app.Application;
import android.widget.Toast;

/**
 * Shows a short toast with the application context.
 */
public class UtilToast {

    public static void show(String text) {
        Toast.makeText(application(), text, Toast.LENGTH_SHORT).show();
    }

    public static void show(int resId) {
        show(application().getString(resId));
    }

    private static Application application() {
        try {
            return (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
