/*
 * Value object for three identifier strings, of which only the first must be non-null. equals and
 * hashCode cover all three fields, treating two nulls as equal and hashing null as 0, so equal
 * objects hash alike. toString prints all three values.
 */
package unnamed;

public final class InstallIds {
    public final String crashlyticsInstallId;
    public final String firebaseInstallationId;
    public final String firebaseAuthenticationToken;

    public InstallIds(String crashlyticsInstallId, String firebaseInstallationId, String firebaseAuthenticationToken) {
        // A null first id is rejected through ThrowHelper before any field is set.
        if (crashlyticsInstallId == null) {
            ThrowHelper.throwNullPointer("Null crashlyticsInstallId");
            throw null;
        }
        this.crashlyticsInstallId = crashlyticsInstallId;
        this.firebaseInstallationId = firebaseInstallationId;
        this.firebaseAuthenticationToken = firebaseAuthenticationToken;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof InstallIds) {
            InstallIds other = (InstallIds) o;
            if (crashlyticsInstallId.equals(other.crashlyticsInstallId)) {
                String otherInstallationId = other.firebaseInstallationId;
                String installationId = this.firebaseInstallationId;
                // The comparisons are null-aware: two null installation ids match, while a null
                // and a non-null one do not.
                if (installationId == null ? otherInstallationId == null : installationId.equals(otherInstallationId)) {
                    String otherToken = other.firebaseAuthenticationToken;
                    String token = this.firebaseAuthenticationToken;
                    if (token == null ? otherToken == null : token.equals(otherToken)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // 0xf4243 is 1000003, the same multiplier, so this equals starting from 1, multiplying by
        // 1000003, then mixing in each field by xor and multiplying again.
        int h = (crashlyticsInstallId.hashCode() ^ 0xf4243) * 1000003;
        String installationId = this.firebaseInstallationId;
        int h1 = (h ^ (installationId == null ? 0 : installationId.hashCode())) * 1000003;
        String token = this.firebaseAuthenticationToken;
        return h1 ^ (token != null ? token.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return StringHelper.appendAndBuild(new StringBuilder("InstallIds{crashlyticsInstallId=").append(crashlyticsInstallId).append(", firebaseInstallationId=")
                .append(firebaseInstallationId).append(", firebaseAuthenticationToken="), firebaseAuthenticationToken, "}");
    }
}
