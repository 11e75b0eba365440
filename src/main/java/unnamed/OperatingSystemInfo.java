/*
 * Immutable value holding a platform code, two version strings and a jailbreak flag. It has
 * field-by-field equality, a matching hash and a readable toString.
 */
package unnamed;

public final class OperatingSystemInfo extends DeviceInfoBase {

    public final int platform;

    public final String version;

    public final String buildVersion;

    public final boolean jailbroken;

    public OperatingSystemInfo(
            int platform, String version, boolean jailbroken, String buildVersion) {
        this.platform = platform;
        this.version = version;
        this.buildVersion = buildVersion;
        this.jailbroken = jailbroken;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // The check accepts only this class, so another subclass of DeviceInfoBase
        // returns false.
        if (o instanceof OperatingSystemInfo) {
            OperatingSystemInfo that = (OperatingSystemInfo) o;
            // Both version strings are dereferenced here and in hashCode, so these methods need
            // them to be non-null.
            return (this.platform == that.platform)
                    && (this.version.equals(that.version))
                    && (this.buildVersion.equals(that.buildVersion))
                    && (this.jailbroken == that.jailbroken);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each step multiplies by 1000003 and XORs in one field in declaration order. The boolean
        // adds 1231 for true or 1237 for false, the same values as Boolean.hashCode, so objects
        // that are equal by equals hash alike.
        int h = 1;
        h *= 1000003;
        h ^= this.platform;
        h *= 1000003;
        h ^= this.version.hashCode();
        h *= 1000003;
        h ^= this.buildVersion.hashCode();
        h *= 1000003;
        h ^= this.jailbroken ? 1231 : 1237;
        return h;
    }

    @Override
    public final String toString() {
        return "OperatingSystem{"
                + "platform=" + platform + ", "
                + "version=" + version + ", "
                + "buildVersion=" + buildVersion + ", "
                + "jailbroken=" + jailbroken
                + "}";
    }

}
