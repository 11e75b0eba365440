/*
 * Immutable value holding a numeric value id, three text pieces and an enabled flag; equality,
 * hashing and the debug string are all built from those same five fields.
 */
package unnamed;

public final class AttributeValueModel {
    public final int valueId;
    public final String preText;
    public final String text;
    public final String postText;
    public final boolean enabled;

    /**
     * No null checks are made here, yet equals calls equals on the receiver's preText, text and
     * postText, so a null in any of them makes equals throw NullPointerException.
     */
    public AttributeValueModel(String preText, String text, int valueId, String postText, boolean enabled) {
        this.valueId = valueId;
        this.preText = preText;
        this.text = text;
        this.postText = postText;
        this.enabled = enabled;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof AttributeValueModel) {
                AttributeValueModel that = (AttributeValueModel) other;
                // The identity check above returns true early without touching fields; otherwise a
                // single differing field of the five makes the objects unequal.
                if (valueId != that.valueId || !preText.equals(that.preText) || !text.equals(that.text) || !postText.equals(that.postText) || enabled != that.enabled) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Folds valueId, preText, text and postText through HashUtils.combine in that order with
        // 31 as the factor, then adds the enabled flag's hash, so every field that equals compares
        // also feeds the hash.
        int hashCode = HashUtils.combine(HashUtils.combine(HashUtils.combine(Integer.hashCode(valueId) * 31, this.preText, 31), this.text, 31), this.postText, 31);
        return Boolean.hashCode(this.enabled) + hashCode;
    }

    @Override // java.lang.Object
    public final String toString() {
        // The debug string is assembled by shared helpers from label pieces and field values in
        // declaration order, ending with enabled and a closing parenthesis.
        StringBuilder newBuilderFromParts = ShapeUtilsKt.newBuilderFromParts(this.valueId, "AttributeValueModel(valueId=", ", preText=", this.preText, ", text=");
        ShapeUtilsKt.appendFour(newBuilderFromParts, this.text, ", postText=", this.postText, ", enabled=");
        return StringBuilderFactory.appendAndBuild(newBuilderFromParts, this.enabled, ")");
    }
}
