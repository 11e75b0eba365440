/*
 * An immutable value holding the five parts of an installation response: a URI, the fid, a refresh
 * token, an AuthToken and a response code. It compares instances field by field, hashes with the
 * same fields, and prints them all.
 */
package unnamed;

import com.google.firebase.installations.remote.InstallationResponse$ResponseCode;

public final class InstallationResponse {
    public final String uri;
    public final String fid;
    public final String refreshToken;
    public final AuthToken authToken;
    public final InstallationResponse$ResponseCode responseCode;

    /**
     * Stores each argument as given with no checks, so any of the five fields may be null.
     */
    public InstallationResponse(String uri, String fid, String refreshToken, AuthToken authToken, InstallationResponse$ResponseCode responseCode) {
        this.uri = uri;
        this.fid = fid;
        this.refreshToken = refreshToken;
        this.authToken = authToken;
        this.responseCode = responseCode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof InstallationResponse) {
            InstallationResponse installationResponse = (InstallationResponse) obj;
            String otherUri = installationResponse.uri;
            String ownUri = this.uri;
            if (ownUri == null ? otherUri == null : ownUri.equals(otherUri)) {
                String otherFid = installationResponse.fid;
                String ownFid = this.fid;
                if (ownFid == null ? otherFid == null : ownFid.equals(otherFid)) {
                    String otherRefreshToken = installationResponse.refreshToken;
                    String ownRefreshToken = this.refreshToken;
                    if (ownRefreshToken == null ? otherRefreshToken == null : ownRefreshToken.equals(otherRefreshToken)) {
                        AuthToken otherAuthToken = installationResponse.authToken;
                        AuthToken ownAuthToken = this.authToken;
                        if (ownAuthToken == null ? otherAuthToken == null : ownAuthToken.equals(otherAuthToken)) {
                            InstallationResponse$ResponseCode otherResponseCode = installationResponse.responseCode;
                            InstallationResponse$ResponseCode ownResponseCode = this.responseCode;
                            if (ownResponseCode == null ? otherResponseCode == null : ownResponseCode.equals(otherResponseCode)) {
                                return true;
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        String uriValue = this.uri;
        int hashCode = ((uriValue == null ? 0 : uriValue.hashCode()) ^ 1000003) * 1000003;
        String fidValue = this.fid;
        int hashCode2 = (hashCode ^ (fidValue == null ? 0 : fidValue.hashCode())) * 1000003;
        String refreshTokenValue = this.refreshToken;
        int hashCode3 = (hashCode2 ^ (refreshTokenValue == null ? 0 : refreshTokenValue.hashCode())) * 1000003;
        AuthToken authTokenValue = this.authToken;
        int hashCode4 = (hashCode3 ^ (authTokenValue == null ? 0 : authTokenValue.hashCode())) * 1000003;
        InstallationResponse$ResponseCode responseCodeValue = this.responseCode;
        return hashCode4 ^ (responseCodeValue != null ? responseCodeValue.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "InstallationResponse{uri=" + this.uri + ", fid=" + this.fid + ", refreshToken=" + this.refreshToken + ", authToken=" + this.authToken + ", responseCode=" + this.responseCode + "}";
    }
}
