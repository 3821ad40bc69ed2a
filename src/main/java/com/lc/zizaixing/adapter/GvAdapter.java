/*
 * Gives BannerMod tiles to GvTitleAdapter, using each tile's title as its text. On a tap, it
 * passes the tapped tile and its position to the listener set through setOnGridviewItemClick.
 */
package com.lc.zizaixing.adapter;

import android.content.Context;

import com.lc.zizaixing.model.BannerMod;

import java.util.ArrayList;

/**
 * The home grid's tiles; a tap goes to the listener with the tile and its position.
 */
public class GvAdapter extends GvTitleAdapter<BannerMod> {

    public interface OnGridviewItemClick {
        void onGridviewItemClickListener(BannerMod bannerMod, int position);
    }

    /**
     * Null until set; taps are ignored while it is null.
     */
    private OnGridviewItemClick onGridviewItemClick;

    public GvAdapter(Context context, ArrayList<BannerMod> list) {
        super(context, list);
    }

    public void setOnGridviewItemClick(OnGridviewItemClick onGridviewItemClick) {
        this.onGridviewItemClick = onGridviewItemClick;
    }

    @Override
    protected String title(BannerMod item) {
        return item.title;
    }

    @Override
    protected void onTap(int position) {
        if (onGridviewItemClick != null) {
            // position is the one captured when the cell was last bound, so it indexes the tile
            // that the cell shows.
            onGridviewItemClick.onGridviewItemClickListener(list.get(position), position);
        }
    }
}
