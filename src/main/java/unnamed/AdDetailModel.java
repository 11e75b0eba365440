/*
 * Value object grouping an ad detail screen's gallery, details and navigation header behind final
 * references, with equality over all three parts and a readable toString.
 */
package unnamed;

public final class AdDetailModel {

    public final GalleryModel gallery;
    public final DetailsModel details;
    public final NavigationHeaderModel header;

    public AdDetailModel(GalleryModel galleryModel, DetailsModel detailsModel, NavigationHeaderModel navigationHeaderModel) {
        this.gallery = galleryModel;
        this.details = detailsModel;
        this.header = navigationHeaderModel;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same instance is equal at once; otherwise the other object must be an AdDetailModel
        // whose three parts each match by their own equals, so all parts must be non-null.
        if (this != obj) {
            if (obj instanceof AdDetailModel) {
                AdDetailModel other = (AdDetailModel) obj;
                if (this.gallery.equals(other.gallery) && this.details.equals(other.details) && this.header.equals(other.header)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes only gallery.items and details.widgets rather than the whole gallery and details
        // objects, then adds the header's hash on top.
        return this.header.hashCode() + HashUtils.accumulate(this.details.widgets, this.gallery.items.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        return "AdDetailModel(gallery=" + this.gallery + ", details=" + this.details + ", header=" + this.header + ")";
    }
}
