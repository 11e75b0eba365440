/*
 * Value object for an image-pick request, limited by maxFilesAllowed. Equality and hashing depend
 * on that limit alone.
 */
package unnamed;

public final class PickImagesRequest2 implements PickRequest {
    public final int maxFilesAllowed;

    public PickImagesRequest2(
           int maxFilesAllowed
    ) {
        super();
        this.maxFilesAllowed = maxFilesAllowed;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PickImagesRequest2)) {
            return false;
        }
        PickImagesRequest2 pickImages = (PickImagesRequest2) other;
        // Two separate requests with the same limit are equal, which matches hashCode below.
        if (this.maxFilesAllowed != pickImages.maxFilesAllowed) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.maxFilesAllowed);
    }

    @Override
    public final String toString() {
        // The label passed here reads PickImages rather than the class name.
        return StringBuilders.surroundInt(this.maxFilesAllowed, "PickImages(maxFilesAllowed=", ")");
    }
}
