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

    public final Dialog dialog;
    public float dimAmount;
    public int animateSpeed = 1;
    private final Context context;
    private ProgressBar spinner;
    private String label;

    public KProgressHUD(Context context) {
        this.context = context;
        this.dialog = new Dialog(context);
    }

    /** Spinning, indeterminate style. */
    public void setSpinStyle() {
        // The library's spin style draws its own rotating image, whose speed follows the animation
        // speed; this stub uses a plain ProgressBar and never reads animateSpeed.
        spinner = new ProgressBar(context);
    }

    public void setLabel(String label) {
        this.label = label;
    }

    /** Builds the dialog's content. */
    public void build() {
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setPadding(48, 48, 48, 48);
        if (spinner != null) {
            box.addView(spinner);
        }
        TextView text = new TextView(context);
        text.setText(label);
        box.addView(text);
        dialog.setContentView(box);
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface shown) {
                dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                dialog.getWindow().setDimAmount(dimAmount);
            }
        });
    }
}
