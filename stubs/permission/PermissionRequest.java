// Stand-in for TedPermission: what a permission request asks and how its screens read; check()
// asks on the permission screen, or grants at once below API 23.
package permission;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.gun0912.tedpermission.TedPermissionActivity;

import java.util.ArrayDeque;

/**
 * Below API 23 grants at once; otherwise stacks the listener on TedPermissionActivity's static
 * callbacks, then starts it in a new task.
 */
public class PermissionRequest {

    public Context context;
    public PermissionCallback listener;
    public String denyMessage;
    public String[] permissions;
    public boolean settingButton;
    public String deniedCloseText;
    public String rationaleConfirmText;
    public int screenOrientation;

    public void check() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            listener.onGranted();
            return;
        }
        Intent intent = new Intent(context, TedPermissionActivity.class);
        intent.putExtra("permissions", permissions);
        intent.putExtra("deny_message", denyMessage);
        intent.putExtra("denied_dialog_close_text", deniedCloseText);
        intent.putExtra("screen_orientation", screenOrientation);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (TedPermissionActivity.callbacks == null) {
            TedPermissionActivity.callbacks = new ArrayDeque<>();
        }
        TedPermissionActivity.callbacks.push(listener);
        context.startActivity(intent);
    }
}
