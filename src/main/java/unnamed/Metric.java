/*
 * Immutable value made of a value object, a normalized label and a style int, and the label must
 * contain some non-whitespace. equals, hashCode and toString all use the three fields.
 */
package unnamed;

import java.util.Objects;

public final class Metric {
    public final BundleWritableBase value;

    public final String label;

    public final int semanticStyle;

    public Metric(BundleWritableBase value, String label, int semanticStyle) {
        this.value = value;
        // A null label throws before normalize is called.
        Objects.requireNonNull(label);
        this.label = CharSequenceUtils.normalize(label);
        // The label is blank when it holds no code point other than whitespace.
        int length = this.label.length();
        boolean isBlank = false;
        int i = 0;
        while (true) {
            if (i >= length) {
                isBlank = true;
                break;
            }
            int codePoint = this.label.codePointAt(i);
            if (!Character.isWhitespace(codePoint)) {
                break;
            }
            // charCount steps over surrogate pairs, so a supplementary character is tested as a
            // single code point.
            i += Character.charCount(codePoint);
        }
        // The condition is true only for a non-blank label.
        DebugClickCounter.checkArgument("Metric label is required", !isBlank);
        this.semanticStyle = semanticStyle;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof Metric metric)) {
            return false;
        } else if (this == metric) {
            return true;
        } else {
            return this.value.equals(metric.value) && Objects.equals(this.label, metric.label) && this.semanticStyle == metric.semanticStyle;
        }
    }

    @Override
    public final int hashCode() {
        // semanticStyle is boxed to Integer so all three fields feed Objects.hash.
        Object[] objs = new Object[]{this.value, this.label, this.semanticStyle};
        return Objects.hash(objs);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Metric{mValue=").append(this.value).append(", mLabel=").append(this.label).append(", mSemanticStyle=");
        sb.append(this.semanticStyle).append("}");
        return sb.toString();
    }
}
