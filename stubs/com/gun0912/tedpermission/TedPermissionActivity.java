// Stand-in for TedPermission's screen: asks for the permissions not yet granted, then hands the
// result to the callback on top of callbacks; a denial first shows the deny message.
package com.gun0912.tedpermission;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import permission.PermissionCallback;

import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

public class TedPermissionActivity extends Activity {

    public static Deque<PermissionCallback> callbacks;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(getIntent().getIntExtra("screen_orientation", -1));
        List<String> asked = new ArrayList<>();
        for (String permission : getIntent().getStringArrayExtra("permissions")) {
            if (checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                asked.add(permission);
            }
        }
        if (asked.isEmpty()) {
            callbacks.pop().onGranted();
            finish();
        } else {
            // The library can first show a rationale dialog when a rationale message is given;
            // this stub ignores that and asks at once.
            requestPermissions(asked.toArray(new String[0]), 10);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        final List<String> denied = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                denied.add(permissions[i]);
            }
        }
        if (denied.isEmpty()) {
            callbacks.pop().onGranted();
            finish();
            return;
        }
        Intent intent = getIntent();
        // The library skips this dialog when the deny message is empty and can add a settings
        // button; this stub always shows it, with only the close button.
        new AlertDialog.Builder(this)
                .setMessage(intent.getStringExtra("deny_message"))
                .setPositiveButton(intent.getStringExtra("denied_dialog_close_text"), null)
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        callbacks.pop().onDenied(denied);
                        finish();
                    }
                })
                .show();
    }
}
