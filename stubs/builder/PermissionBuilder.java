// Stand-in for TedPermission: a request on the application, with the default texts.
package builder;

import android.content.pm.ActivityInfo;

import permission.AppContextHolder;
import permission.PermissionRequest;

public final class PermissionBuilder extends PermissionRequest {

    public PermissionBuilder() {
        context = AppContextHolder.context;
        deniedCloseText = "Close";
        rationaleConfirmText = "Confirm";
        screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
    }
}
