/*
 * Base for screens that receive a photo path; subclasses show it in the given ImageView.
 */
package com.lc.zizaixing.activity;

import android.widget.ImageView;

public abstract class BasePicActivity extends BaseActivity {

    protected abstract void resultPhotoPath(ImageView imageView, String photoPath);
}
