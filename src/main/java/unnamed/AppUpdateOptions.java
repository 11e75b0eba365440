/*
 * Immutable value naming an app update type, with a static entry point that starts a builder
 * already carrying that type. Equality and hashing use only appUpdateType, and the text form
 * always reports allowAssetPackDeletion as false.
 */
package unnamed;

public final class AppUpdateOptions {
    public final int appUpdateType;

    public AppUpdateOptions(int appUpdateType) {
        this.appUpdateType = appUpdateType;
    }

    public static AppUpdateOptionsBuilder of(int appUpdateType) {
        AppUpdateOptionsBuilder builder = new AppUpdateOptionsBuilder();
        builder.appUpdateType = appUpdateType;
        // Turns on bits 1 and 2 of the builder's setFlags byte, while only appUpdateType is
        // assigned here.
        builder.setFlags = (byte) ((byte) (builder.setFlags | 1) | 2);
        return builder;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof AppUpdateOptions) {
            AppUpdateOptions other = (AppUpdateOptions) o;
            if (appUpdateType == other.appUpdateType) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Only appUpdateType varies in this formula, so equal types give equal hashes, as equals
        // requires.
        return (appUpdateType ^ 0xf4243) * 1000003 ^ 0x4d5;
    }

    @Override
    public final String toString() {
        return CommonUtils.concat(appUpdateType, "AppUpdateOptions{appUpdateType=", ", allowAssetPackDeletion=false}");
    }
}
