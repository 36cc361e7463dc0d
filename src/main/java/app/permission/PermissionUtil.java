/*
 * Lists the Android permissions the app requests and decides whether a permission-request result
 * counts as a full grant.
 */
package app.permission;

import android.Manifest;
import android.content.pm.PackageManager;

public class PermissionUtil {
    public static String[] PERMISSIONS = {

            Manifest.permission.INTERNET,
            Manifest.permission.ACCESS_NETWORK_STATE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WAKE_LOCK,
            Manifest.permission.FOREGROUND_SERVICE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.REQUEST_INSTALL_PACKAGES
    };

    /**
     * Counts the grants and compares the count with the array length, so it is true only for
     * request code 1000 with every entry PERMISSION_GRANTED. An empty array gives 0 == 0 and
     * returns true.
     */
    public static boolean allPermissionsGranted(int requestCode, int[] grantResults) {

        if (requestCode == 1000) {
            int counter = 0;
            for (int result: grantResults) {
                if (result == PackageManager.PERMISSION_GRANTED) {
                    counter++;
                }
            }
            if (grantResults.length == counter) {
                return true;
            }
        }
        return false;
    }

}
