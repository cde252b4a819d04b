/*
 * Click listener that does nothing, so the notification dialog's negative button only closes the
 * dialog.
 */
package com.ralderio.chimpanzee;

import android.content.DialogInterface;

public final class DismissListener implements DialogInterface.OnClickListener {

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Let the dialog be dismissed.
    }
}
