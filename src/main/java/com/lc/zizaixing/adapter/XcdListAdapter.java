/*
 * Binds XcdMod items into item_xcd rows showing state, order number, title and date. A tap calls
 * the abstract onItemClick with the row's position and item. The listener is set again at every
 * bind, so a recycled row reports its current item.
 */
package com.lc.zizaixing.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lc.zizaixing.R;
import com.lc.zizaixing.model.XcdMod;
import com.zcx.helper.adapter.AppRecyclerAdapter;

/**
 * Travel order rows: state, order number, title and date; a tap goes to the subclass.
 */
public abstract class XcdListAdapter extends AppRecyclerAdapter {

    public XcdListAdapter(Context context) {
        super(context);
    }

    public abstract void onItemClick(int position, XcdMod xcdMod);

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_xcd, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // Every item in list must be an XcdMod, or this cast throws.
        final XcdMod mod = (XcdMod) list.get(position);
        View view = holder.itemView;
        ((TextView) view.findViewById(R.id.tv_state)).setText(mod.state);
        ((TextView) view.findViewById(R.id.tv_ordernum)).setText(mod.ordernum);
        ((TextView) view.findViewById(R.id.tv_title)).setText(mod.title);
        ((TextView) view.findViewById(R.id.tv_date)).setText(mod.date);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getAdapterPosition is read at tap time and can be RecyclerView.NO_POSITION (-1)
                // while a layout change is pending; mod is the item captured at bind.
                onItemClick(holder.getAdapterPosition(), mod);
            }
        });
    }
}
