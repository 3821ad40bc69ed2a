/*
 * Binds EvaluteMod items from the base adapter's list into item_evalute rows, looking up each view
 * at every bind. One type value, set by setType, applies to all rows: 3 shows the tv_serve line
 * and any other value hides it. type starts at 0, so the line stays hidden until setType(3) is
 * called.
 */
package com.lc.zizaixing.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lc.zizaixing.R;
import com.lc.zizaixing.model.EvaluteMod;
import com.zcx.helper.adapter.AppRecyclerAdapter;

/**
 * Evaluation rows: who, text, score and time; type 3 (travel) rows also show the service score.
 */
public class EvaluteAdapter extends AppRecyclerAdapter {

    private int type;

    public EvaluteAdapter(Context context) {
        super(context);
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // RecyclerView.ViewHolder is abstract, hence the empty anonymous subclass.
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_evalute, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Every item in list must be an EvaluteMod; any other item throws ClassCastException here.
        EvaluteMod mod = (EvaluteMod) list.get(position);
        View view = holder.itemView;
        ((TextView) view.findViewById(R.id.tv_name)).setText(mod.nickname);
        ((TextView) view.findViewById(R.id.tv_content)).setText(mod.content);
        ((TextView) view.findViewById(R.id.tv_score)).setText(context.getString(R.string.eva_score, mod.score));
        ((TextView) view.findViewById(R.id.tv_time)).setText(mod.time);
        TextView tvServe = view.findViewById(R.id.tv_serve);
        // A setType call reaches only rows bound after it; rows already on screen keep their old
        // visibility until they are bound again.
        tvServe.setVisibility(type == 3 ? View.VISIBLE : View.GONE);
        // The text is filled even when the line is hidden, so a later type change needs no extra
        // data.
        tvServe.setText(context.getString(R.string.eva_serve, mod.serve));
    }
}
