/*
 * Records whether the device is rooted and reports it alongside the platform's OS release and
 * codename. Those two values are read from Build each time they are needed, not stored.
 */
package unnamed;

import android.os.Build;

public final class OsData {
    public final boolean isRooted;

    public OsData(boolean isRooted) {
        // The release and codename are checked only for null and are never kept. A null aborts
        // construction through ThrowHelper.
        String osRelease = Build.VERSION.RELEASE;
        if (osRelease == null) {
            ThrowHelper.throwNullValue("Null osRelease");
            throw null;
        }
        String osCodeName = Build.VERSION.CODENAME;
        if (osCodeName == null) {
            ThrowHelper.throwNullValue("Null osCodeName");
            throw null;
        }
        this.isRooted = isRooted;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof OsData)) {
            return false;
        }
        OsData that = (OsData) obj;
        return Build.VERSION.RELEASE.equals(Build.VERSION.RELEASE) &&
                Build.VERSION.CODENAME.equals(Build.VERSION.CODENAME) &&
                this.isRooted == that.isRooted;
    }

    @Override
    public final int hashCode() {
        // Combines the two strings' hashes with the multiplier 1000003. The flag adds 1231 for
        // true and 1237 for false, the same values Boolean.hashCode uses.
        return ((((Build.VERSION.RELEASE.hashCode() ^ 1000003) * 1000003) ^ Build.VERSION.CODENAME.hashCode()) * 1000003) ^
                (this.isRooted ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("OsData{osRelease=");
        sb.append(Build.VERSION.RELEASE);
        sb.append(", osCodeName=");
        sb.append(Build.VERSION.CODENAME);
        sb.append(", isRooted=");
        return StringBuilderFactory.finishWith(sb, this.isRooted, "}");
    }
}
