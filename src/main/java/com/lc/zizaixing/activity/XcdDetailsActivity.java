package com.lc.zizaixing.activity;

/**
 * Opened from this code; its screen lies outside it, so it shows its manifest label.
 */
public class XcdDetailsActivity extends BaseActivity {
}
