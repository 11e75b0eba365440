/*
 * Media pick request holding only the maximum number of files. Two requests are equal exactly when
 * their limits match, and the hash comes from that limit.
 */
package unnamed;

public final class PickImagesRequest implements MediaPickRequest {
    public final int maxFilesAllowed;

    public PickImagesRequest(int i) {
        this.maxFilesAllowed = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PickImagesRequest)) {
            return false;
        }
        return this.maxFilesAllowed == ((PickImagesRequest) obj).maxFilesAllowed;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the value itself, so a limit of 5 hashes to 5.
        return Integer.hashCode(this.maxFilesAllowed);
    }

    @Override
    public final String toString() {
        return StringFormatter.format(this.maxFilesAllowed, "PickImages(maxFilesAllowed=", ")");
    }
}
