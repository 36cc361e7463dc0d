/*
 * Checks that PermissionUtil.allPermissionsGranted accepts only request code 1000 with no denied
 * result. An empty result array counts as granted, and one DENIED among GRANTED fails. Any other
 * code fails even when every result is granted.
 */
package app.permission;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.pm.PackageManager;

import org.junit.Test;

public class PermissionUtilTest {

    private static final int GRANTED = PackageManager.PERMISSION_GRANTED;
    private static final int DENIED = PackageManager.PERMISSION_DENIED;

    @Test
    public void onlyRequestCode1000WithEveryResultGrantedPasses() {
        assertTrue(PermissionUtil.allPermissionsGranted(1000, new int[]{GRANTED, GRANTED}));
        assertTrue(PermissionUtil.allPermissionsGranted(1000, new int[0]));
        assertFalse(PermissionUtil.allPermissionsGranted(1000, new int[]{GRANTED, DENIED}));
        assertFalse(PermissionUtil.allPermissionsGranted(999, new int[]{GRANTED}));
    }
}
