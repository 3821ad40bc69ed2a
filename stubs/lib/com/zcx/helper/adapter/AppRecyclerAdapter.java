// Stand-in for the zcx helper library's list adapter (not served by any registry).
package com.zcx.helper.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A RecyclerView adapter over a list of {@link Item}s; subclasses make and bind the rows.
 */
public abstract class AppRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * A row of the list.
     */
    public static class Item {
    }

    protected final Context context;
    protected final List<Item> list = new ArrayList<>();

    public AppRecyclerAdapter(Context context) {
        this.context = context;
    }

    public void setList(List<? extends Item> items) {
        list.clear();
        list.addAll(items);
        notifyDataSetChanged();
    }

    public void addList(List<? extends Item> items) {
        list.addAll(items);
        notifyDataSetChanged();
    }

    public void clear() {
        list.clear();
        notifyDataSetChanged();
    }

    public LinearLayoutManager verticalLayoutManager(Context context) {
        return new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
