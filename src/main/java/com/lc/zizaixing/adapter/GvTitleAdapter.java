/*
 * Base grid adapter. Subclasses give each item's text through title and handle taps through onTap.
 * list is the caller's own list, not a copy, so subclasses read the same items by position. The
 * root of item_grid must be a TextView.
 */
package com.lc.zizaixing.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import com.lc.zizaixing.R;

/**
 * A grid of tiles shown as titles; a tap goes to onTap with the tile's position.
 */
public abstract class GvTitleAdapter<T> extends BaseAdapter {

    private final Context context;
    protected final ArrayList<T> list;

    public GvTitleAdapter(Context context, ArrayList<T> list) {
        this.context = context;
        this.list = list;
    }

    protected abstract String title(T item);

    protected abstract void onTap(int position);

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
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Reuses convertView when given; otherwise it inflates item_grid, whose root must be a
        // TextView for this cast.
        TextView view = (TextView) (convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.item_grid, parent, false));
        view.setText(title(list.get(position)));
        // Each bind sets a new listener, replacing the one from the cell's earlier position; a
        // cell reused from position 0 to 5 reports 5 when tapped.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onTap(position);
            }
        });
        return view;
    }
}
