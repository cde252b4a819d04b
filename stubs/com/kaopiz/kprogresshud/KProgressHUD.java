// Stand-in for KProgressHUD: a dialog with a spinner and its label, dimmed behind when shown.
package com.kaopiz.kprogresshud;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public final class KProgressHUD {

    public final Dialog a;
    public float b;
    public int f = 1;
    private final Context context;
    private ProgressBar spinner;
    private String label;

    public KProgressHUD(Context context) {
        this.context = context;
        this.a = new Dialog(context);
    }

    /** Spinning, indeterminate style. */
    public void c() {
        spinner = new ProgressBar(context);
    }

    public void b(String label) {
        this.label = label;
    }

    /** Builds the dialog's content. */
    public void a() {
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setPadding(48, 48, 48, 48);
        if (spinner != null) {
            box.addView(spinner);
        }
        TextView text = new TextView(context);
        text.setText(label);
        box.addView(text);
        a.setContentView(box);
        a.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                a.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                a.getWindow().setDimAmount(b);
            }
        });
    }
}
