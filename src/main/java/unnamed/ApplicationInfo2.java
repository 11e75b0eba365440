/*
 * Immutable value holder for six application descriptor strings, with field-by-field equality, a
 * hash that agrees with it, and a readable string form. equals and hashCode call methods on
 * identifier and version directly, so those two must be non-null. The other four may be null, and
 * two null values count as equal. Instances are built once through the constructor and never
 * change afterwards.
 */
package unnamed;

public final class ApplicationInfo2 extends AppInfoBase {
    /**
     * Must be non-null, because equals and hashCode dereference it without a check; the same holds
     * for version.
     */
    public final String identifier;
    public final String version;
    public final String displayVersion;
    public final String installationUuid;
    public final String developmentPlatform;
    public final String developmentPlatformVersion;

    /**
     * Stores the arguments exactly as given, with no validation, so the non-null rule for
     * identifier and version rests on the caller.
     */
    public ApplicationInfo2(String identifier, String version, String displayVersion, String installationUuid, String developmentPlatform, String developmentPlatformVersion) {
        this.identifier = identifier;
        this.version = version;
        this.displayVersion = displayVersion;
        this.installationUuid = installationUuid;
        this.developmentPlatform = developmentPlatform;
        this.developmentPlatformVersion = developmentPlatformVersion;
    }

    /**
     * Returns true at once for the same instance, and false for anything that is not an
     * AppInfoBase. Otherwise it compares identifier and version with equals and then each nullable
     * field in turn; the first mismatch falls through to the final false.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof AppInfoBase) {
            ApplicationInfo2 application = (ApplicationInfo2) ((AppInfoBase) obj);
            if (this.identifier.equals(application.identifier) && this.version.equals(application.version)) {
                String str = this.displayVersion;
                // Null-safe comparison: a null field matches only a null field on the other side,
                // and a non-null one is compared with equals.
                if (str != null ? str.equals(application.displayVersion) : application.displayVersion == null) {
                    String str2 = this.installationUuid;
                    if (str2 != null ? str2.equals(application.installationUuid) : application.installationUuid == null) {
                        String str3 = this.developmentPlatform;
                        if (str3 != null ? str3.equals(application.developmentPlatform) : application.developmentPlatform == null) {
                            String str4 = this.developmentPlatformVersion;
                            if (str4 == null) {
                                if (application.developmentPlatformVersion == null) {
                                    return true;
                                }
                            } else if (str4.equals(application.developmentPlatformVersion)) {
                                return true;
                            }
                        }
                    }
                }
            }
            return false;
        }
        return false;
    }

    /**
     * Folds the fields in the same order that equals checks them, multiplying between steps and
     * XOR-ing in each field's hash, with 0 for a null field. Objects that are equal under equals
     * therefore hash alike, and int overflow simply wraps.
     */
    @Override
    public final int hashCode() {
        int hashCode = (((this.identifier.hashCode() ^ 1000003) * 1000003) ^ this.version.hashCode()) * 1000003;
        String str = this.displayVersion;
        int hashCode2 = (hashCode ^ (str == null ? 0 : str.hashCode())) * (-721379959);
        String str2 = this.installationUuid;
        int hashCode3 = (((hashCode2 ^ (str2 == null ? 0 : str2.hashCode())) * 1000003) ^ (this.developmentPlatform == null ? 0 : this.developmentPlatform.hashCode())) * 1000003;
        String str3 = this.developmentPlatformVersion;
        return hashCode3 ^ (str3 != null ? str3.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder("Application{identifier=");
        sb2.append(this.identifier);
        sb2.append(", version=");
        sb2.append(this.version);
        sb2.append(", displayVersion=");
        sb2.append(this.displayVersion);
        sb2.append(", organization=");
        // Writes the literal text null into the organization slot: the class has no such field, so
        // that slot never shows anything else.
        sb2.append((Object) null);
        sb2.append(", installationUuid=");
        sb2.append(this.installationUuid);
        sb2.append(", developmentPlatform=");
        sb2.append(this.developmentPlatform);
        sb2.append(", developmentPlatformVersion=");
        // StringHelpers.appendTail appends the last field and the closing brace and returns the
        // finished string.
        return StringHelpers.appendTail(sb2, this.developmentPlatformVersion, "}");
    }
}
