/*
 * Wraps a string as an AnnotationItem, with equals and hashCode taken from that string alone; both
 * throw NullPointerException if value is null.
 */
package unnamed;

public final class StringAnnotation implements AnnotationItem {
    public final String value;

    public StringAnnotation(String value) {
        this.value = value;
    }

    public final boolean equals(Object obj) {
        if (obj instanceof StringAnnotation) {
            String v = ((StringAnnotation) obj).value;
            return this.value.equals(v);
        }
        return false;
    }

    public final int hashCode() {
        return this.value.hashCode();
    }

    public final String toString() {
        return StringFormatter.concat("StringAnnotation(value=", this.value, ")");
    }
}
