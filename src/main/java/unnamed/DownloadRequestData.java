/*
 * Holds the url, MIME type, user agent and content disposition of a download request as an
 * immutable value, with field-wise equality, a matching hash and a readable toString.
 */
package unnamed;

public final class DownloadRequestData {

    public final String url;
    public final String mimeType;
    public final String userAgent;
    public final String contentDisposition;

    public DownloadRequestData(String url, String mimeType, String userAgent, String contentDisposition){
        this.url = url;

        this.mimeType = mimeType;
        this.userAgent = userAgent;
        this.contentDisposition = contentDisposition;
         }

    /**
     * Compares the four strings with String.equals, so a null field in this object throws
     * NullPointerException instead of returning false.
     */
    @Override
    public final boolean equals(Object other) {
        return this == other || (
                (other instanceof DownloadRequestData that) &&
                this.url.equals(that.url) &&
                this.mimeType.equals(that.mimeType) &&
                this.userAgent.equals(that.userAgent) &&
                this.contentDisposition.equals(that.contentDisposition));

    }

    @Override
    public final int hashCode() {
        // Hashes as ((url * 31 + mimeType) * 31 + userAgent) * 31 + contentDisposition, so objects
        // that are equal always hash alike.
        return this.contentDisposition.hashCode() +
               ((this.url.hashCode() * 31 + this.mimeType.hashCode()) * 31 + this.userAgent.hashCode()) * 31;
    }

    @Override
    public final String toString() {
        return "DownloadRequestData(url=" + this.url + ", mimeType=" + this.mimeType + ", userAgent="
                + this.userAgent + ", contentDisposition=" + this.contentDisposition + ")";
    }
}
