/*
 * Binds MsgMod items into item_msg rows showing title, date and message. Taps and long presses
 * call the abstract onItemClick and onItemLongClick with the row's position and item. Each row's
 * listeners are set again at every bind, so a recycled row reports its current item.
 */
package com.lc.zizaixing.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lc.zizaixing.R;
import com.lc.zizaixing.model.MsgMod;
import com.zcx.helper.adapter.AppRecyclerAdapter;

/**
 * Message rows: title, date and text; a tap and a long press go to the subclass.
 */
public abstract class MsgListAdapter extends AppRecyclerAdapter {

    public MsgListAdapter(Context context) {
        super(context);
    }

    public abstract void onItemClick(int position, MsgMod msgMod);

    public abstract void onItemLongClick(int position, MsgMod msgMod);

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_msg, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // Every item in list must be a MsgMod, or this cast throws.
        final MsgMod mod = (MsgMod) list.get(position);
        View view = holder.itemView;
        ((TextView) view.findViewById(R.id.tv_title)).setText(mod.title);
        ((TextView) view.findViewById(R.id.tv_date)).setText(mod.date);
        ((TextView) view.findViewById(R.id.tv_msg)).setText(mod.msg);
        // The position is read at tap time, so it follows inserts and removals; during a pending
        // layout change it can be RecyclerView.NO_POSITION (-1). The mod passed is the one
        // captured at bind.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClick(holder.getAdapterPosition(), mod);
            }
        });
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                onItemLongClick(holder.getAdapterPosition(), mod);
                // Returning true consumes the long press, so no click fires after it.
                return true;
            }
        });
    }
}
