/*
 * Gives access to camera dynamic range profiles: all of them, the platform DynamicRangeProfiles
 * object, and those matching a given DynamicRange.
 */
package unnamed;

import android.hardware.camera2.params.DynamicRangeProfiles;

import java.util.Set;

public interface DynamicRangeProfileProvider {
    Set getAllProfiles();

    DynamicRangeProfiles getDynamicRangeProfiles();

    Set getProfilesFor(DynamicRange conditions);
}
