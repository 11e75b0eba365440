/*
 * Value object wrapping a verbatim string, equal and hashed by that string alone.
 */
package unnamed;

public final class VerbatimTtsAnnotation implements Annotation3 {
    public final String verbatim;

    public VerbatimTtsAnnotation(String str) {
        this.verbatim = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VerbatimTtsAnnotation)) {
            return false;
        }
        // verbatim is dereferenced directly, so a null verbatim makes equals and hashCode throw
        // NullPointerException.
        return this.verbatim.equals(((VerbatimTtsAnnotation) obj).verbatim);
    }

    @Override
    public final int hashCode() {
        return this.verbatim.hashCode();
    }

    @Override
    public final String toString() {
        return StringFormatter.format("VerbatimTtsAnnotation(verbatim=", this.verbatim, ")");
    }
}
