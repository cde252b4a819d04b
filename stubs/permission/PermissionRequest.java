// Stand-in for TedPermission: what a permission request asks and how its screens read.
package permission;

import android.content.Context;

public class PermissionRequest {

    public Context context;
    public PermissionCallback listener;
    public String denyMessage;
    public String[] permissions;
    public boolean settingButton;
    public String deniedCloseText;
    public String rationaleConfirmText;
    public int screenOrientation;
}
