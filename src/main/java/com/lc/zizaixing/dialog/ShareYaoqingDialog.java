/*
 * Reuses the dialog_clear layout as a share prompt; OK opens the system chooser with a plain-text
 * link built from Conn.HOST, Conn.MOBILE_SHARE_INDEX and the stored user id, and both buttons
 * close the dialog.
 */
package com.lc.zizaixing.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.lc.zizaixing.BaseApplication;
import com.lc.zizaixing.R;
import com.lc.zizaixing.conn.Conn;

/**
 * Shares the user's invitation link through the system share sheet.
 */
public class ShareYaoqingDialog extends Dialog implements View.OnClickListener {

    public ShareYaoqingDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Same layout as ClearDialog, with its title and OK text replaced below.
        setContentView(R.layout.dialog_clear);
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.share_invite);
        ((TextView) findViewById(R.id.tv_ok)).setText(R.string.share);
        findViewById(R.id.tv_ok).setOnClickListener(this);
        findViewById(R.id.tv_cancel).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_ok) {
            // The user id is the last piece of the link, joined to MOBILE_SHARE_INDEX with nothing
            // between them.
            Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT,
                    Conn.HOST + Conn.MOBILE_SHARE_INDEX + BaseApplication.BasePreferences.getUserId());
            // createChooser lets the user pick the target app each time, titled with the share
            // string.
            getContext().startActivity(Intent.createChooser(send, getContext().getString(R.string.share)));
        }
        dismiss();
    }
}
