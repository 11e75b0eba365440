/*
 * Document-processing result holding a page count, with equals, hashCode and toString all based on
 * that one int. For example, two instances with pageCount 3 are equal.
 */
package unnamed;

public final class ValidModel implements DocumentProcessResult {
    public final int pageCount;

    public ValidModel(int pageCount) {
        this.pageCount = pageCount;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ValidModel)) {
            return false;
        }
        ValidModel validModel = (ValidModel) obj;
        return this.pageCount == validModel.pageCount;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.pageCount);
    }

    @Override
    public final String toString() {
        return "ValidModel(pageCount=" + this.pageCount + ")";
    }
}
