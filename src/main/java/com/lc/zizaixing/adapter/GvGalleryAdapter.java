/*
 * Grid adapter over GalleryMod items, each shown in an item_gallery ImageView. An item of type 1
 * shows the platform's add icon; any other type decodes imgurl as a local file path.
 */
package com.lc.zizaixing.adapter;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.lc.zizaixing.R;
import com.lc.zizaixing.model.GalleryMod;

import java.util.ArrayList;

/**
 * The image grid: type 1 the add cell, type 2 the image at imgurl.
 */
public class GvGalleryAdapter extends BaseAdapter {

    private final Context context;
    private final ArrayList<GalleryMod> list;

    public GvGalleryAdapter(Context context, ArrayList<GalleryMod> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses convertView when one is given; the root of item_gallery must be an ImageView, or
        // this cast throws.
        ImageView view = (ImageView) (convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.item_gallery, parent, false));
        GalleryMod mod = list.get(position);
        // Every type other than 1 takes the image branch, not just 2.
        if (mod.type == 1) {
            view.setImageResource(android.R.drawable.ic_input_add);
        } else {
            // Decodes the file at full size on each bind; for a path that cannot be decoded,
            // decodeFile returns null and the cell shows no image.
            view.setImageBitmap(BitmapFactory.decodeFile(mod.imgurl));
        }
        return view;
    }
}
