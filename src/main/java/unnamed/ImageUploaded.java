/*
 * Result value that carries the uploaded image data; equality, hash and text form all depend only
 * on that image.
 */
package unnamed;

public final class ImageUploaded implements ImageUploadResult {
    public final ImageData image;

    public ImageUploaded(ImageData imageData) {
        this.image = imageData;
    }

    /**
     * Identity returns true first. Otherwise the other object must be an ImageUploaded whose image
     * is equal.
     */
    public boolean equals(Object object) {
        if (this != object) {
            if (object instanceof ImageUploaded) {
                ImageUploaded other = (ImageUploaded) object;
                if (this.image.equals(other.image)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        return this.image.hashCode();
    }

    /**
     * Produces text such as ImageUploaded(image=...), using the image's own toString.
     */
    public String toString() {
        return "ImageUploaded(image=" + this.image + ')';
    }
}
