/*
 * A stateless value: every PickDocuments equals every other, so hashCode returns one constant, and
 * toString always names the PDF MIME type.
 */
package unnamed;

public final class PickDocuments implements a23 {
    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }

        if((other instanceof PickDocuments)) {
            return true;
        }

        return false;
    }

    @Override
    public final int hashCode() {
        return -1248334925;
    }

    @Override
    public final String toString() {
        return "PickDocuments(allowedFileMimeType=application/pdf)";
    }
}
