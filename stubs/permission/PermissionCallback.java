// Stand-in for TedPermission: told whether the asked permissions were granted.
package permission;

import java.util.List;

public interface PermissionCallback {
    void onGranted();

    void onDenied(List<String> deniedPermissions);
}
