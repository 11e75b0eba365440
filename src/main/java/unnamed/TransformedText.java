/*
 * Pairs a TextFieldValue with an IntRangeStack offset mapping. Text is compared with equals but
 * the mapping by reference, so two instances are equal only when they share the same mapping
 * object.
 */
package unnamed;

public final class TransformedText {
    public final TextFieldValue text;
    public final IntRangeStack offsetMapping;

    public TransformedText(TextFieldValue text, IntRangeStack offsetMapping) {
        this.text = text;
        this.offsetMapping = offsetMapping;
    }

    @Override
    public boolean equals(Object other) {
        if(this != other) {
            if(other instanceof TransformedText) {
                return this.text.equals(((TransformedText)other).text) && this.offsetMapping == ((TransformedText)other).offsetMapping;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the two hashes as mapping + 31 × text; for example, a text hash of 2 and a
        // mapping hash of 5 give 67.
        return this.offsetMapping.hashCode() + this.text.hashCode() * 0x1F;
    }

    @Override
    public String toString() {
        return "TransformedText(text=" + this.text + ", offsetMapping=" + this.offsetMapping + ")";
    }
}
