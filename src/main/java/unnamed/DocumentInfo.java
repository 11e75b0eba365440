/*
 * Value object holding a page count, with equality, hashing and text output based only on that
 * count.
 */
package unnamed;

public final class DocumentInfo implements ContentKind {
    public final int pageCount;

    public DocumentInfo(int pageCount) {
        this.pageCount = pageCount;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DocumentInfo)) {
            return false;
        }
        DocumentInfo documentInfo = (DocumentInfo) obj;
        // Two instances are equal exactly when their page counts match, which agrees with
        // hashCode.
        return this.pageCount == documentInfo.pageCount;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.pageCount);
    }

    @Override
    public final String toString() {
        // The count is passed to StringFormatter.wrapValue between the "Document(pageCount="
        // prefix and the ")" suffix.
        return StringFormatter.wrapValue(this.pageCount, "Document(pageCount=", ")");
    }
}
