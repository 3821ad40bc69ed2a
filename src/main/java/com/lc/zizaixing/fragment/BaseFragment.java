package com.lc.zizaixing.fragment;

/**
 * The base of the app's tab and grid fragments; its members stand in the other base.
 */
public abstract class BaseFragment extends com.lc.zizaixing.base.BaseFragment {
}
