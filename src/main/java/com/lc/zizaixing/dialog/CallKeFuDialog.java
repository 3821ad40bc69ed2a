/*
 * Shows a dialog with a title and the given phone number; tapping the number starts a direct call
 * to it and either button then closes the dialog.
 */
package com.lc.zizaixing.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.lc.zizaixing.R;

/**
 * Shows the customer-service number; tapping it dials it.
 */
public class CallKeFuDialog extends Dialog implements View.OnClickListener {

    private final String phone;

    public CallKeFuDialog(Context context, String phone) {
        super(context);
        this.phone = phone;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pw_callme);
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.call_kefu);
        ((TextView) findViewById(R.id.tv_callnum)).setText(phone);
        findViewById(R.id.tv_callnum).setOnClickListener(this);
        findViewById(R.id.tv_cancel).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_callnum) {
            // ACTION_CALL dials without a confirm step and needs the CALL_PHONE permission,
            // without which startActivity throws SecurityException; the tel: prefix makes the
            // number a dialable URI.
            getContext().startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone)));
        }
        // Runs after both buttons, so placing the call also closes the dialog.
        dismiss();
    }
}
