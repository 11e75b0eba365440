/*
 * Carries the app's package, version strings and process details together, with the device
 * manufacturer folded into hashing and printing without being stored. The init block passes both
 * version strings and Build.MANUFACTURER to SharedUtils.requireNonNull when an instance is built.
 */
package unnamed

import android.os.Build

import java.util.ArrayList

data class AndroidApplicationInfo(
    val packageName: String,
    val versionName: String,
    val appBuildVersion: String,
    val currentProcessDetails: ProcessDetails,
    val appProcessDetails: ArrayList<ProcessDetails>
) {
    init {
        SharedUtils.requireNonNull(versionName, appBuildVersion, Build.MANUFACTURER)
    }

    // The device manufacturer is always read from Build.MANUFACTURER instead of being stored.
    override fun hashCode(): Int {
        // Each step multiplies by 31 before adding, so field order matters: swapping the
        // versionName and appBuildVersion values gives a different hash.
        var result = packageName.hashCode()
        result = 31 * result + versionName.hashCode()
        result = 31 * result + appBuildVersion.hashCode()
        result = 31 * result + Build.MANUFACTURER.hashCode()
        result = 31 * result + currentProcessDetails.hashCode()
        // ArrayList hashes by its elements, so two lists with equal ProcessDetails in the same
        // order give the same result.
        return 31 * result + appProcessDetails.hashCode()
    }

    override fun toString(): String {
        return "AndroidApplicationInfo(packageName=" + packageName + ", versionName=" + versionName +
            ", appBuildVersion=" + appBuildVersion + ", deviceManufacturer=" + Build.MANUFACTURER +
            ", currentProcessDetails=" + currentProcessDetails + ", appProcessDetails=" + appProcessDetails + ")"
    }
}
