/*
 * Gives ClassifyMod categories to GvTitleAdapter by title, and passes only the tapped position to
 * the listener set through setOnGvItemClickListener.
 */
package com.lc.zizaixing.adapter;

import android.content.Context;

import com.lc.zizaixing.model.ClassifyMod;

import java.util.ArrayList;

/**
 * The nearby categories; a tap goes to the listener with the position.
 */
public class GvNearbyAdapter extends GvTitleAdapter<ClassifyMod> {

    public interface onGvItemClickListener {
        void onGvClick(int position);
    }

    /**
     * Null until set; taps are ignored while it is null.
     */
    private onGvItemClickListener listener;

    public GvNearbyAdapter(Context context, ArrayList<ClassifyMod> list) {
        super(context, list);
    }

    public void setOnGvItemClickListener(onGvItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected String title(ClassifyMod item) {
        return item.title;
    }

    @Override
    protected void onTap(int position) {
        if (listener != null) {
            listener.onGvClick(position);
        }
    }
}
