/*
 * Holds one DevicePolicyManager reference so it can be passed as a single object.
 */
package unnamed;

import android.app.admin.DevicePolicyManager;

public final class DevicePolicyManagerHolder {
    public final DevicePolicyManager devicePolicyManager;

    public DevicePolicyManagerHolder(DevicePolicyManager devicePolicyManager) {
        this.devicePolicyManager = devicePolicyManager;
    }
}
