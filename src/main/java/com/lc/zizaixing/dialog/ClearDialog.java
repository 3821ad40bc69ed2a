/*
 * A confirm dialog on the dialog_clear layout: the title comes from setTitlename, OK calls the
 * registered listener, and both buttons close it.
 */
package com.lc.zizaixing.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.lc.zizaixing.R;

/**
 * Asks to confirm; OK calls the listener and closes, cancel only closes.
 */
public class ClearDialog extends Dialog implements View.OnClickListener {

    public interface OnItemClick {
        void onOkItemClick(View view);
    }

    private OnItemClick onItemClick;
    /**
     * A string resource id; 0 keeps the layout's own title.
     */
    private int titleId;

    public ClearDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_clear);
        // onCreate runs at the first show, so setTitlename takes effect only if called before
        // then.
        if (titleId != 0) {
            ((TextView) findViewById(R.id.tv_title)).setText(titleId);
        }
        findViewById(R.id.tv_ok).setOnClickListener(this);
        findViewById(R.id.tv_cancel).setOnClickListener(this);
    }

    public void setTitlename(int titleId) {
        this.titleId = titleId;
    }

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    @Override
    public void onClick(View v) {
        // With no listener set, OK only closes, like cancel.
        if (v.getId() == R.id.tv_ok && onItemClick != null) {
            onItemClick.onOkItemClick(v);
        }
        dismiss();
    }
}
