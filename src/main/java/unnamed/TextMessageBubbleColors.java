/*
 * Immutable value holding a text message bubble's background, content and secondary text colours
 * plus its selection colours. It provides field-wise equality, a matching hash and a readable
 * toString.
 */
package unnamed;

public final class TextMessageBubbleColors {
    public final long backgroundColor;
    public final long contentColor;
    public final long secondaryTextColor;
    public final SelectionColors selectionColors;

    public TextMessageBubbleColors(long backgroundColor, long contentColor, long secondaryTextColor, SelectionColors selectionColors) {
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
        this.secondaryTextColor = secondaryTextColor;
        this.selectionColors = selectionColors;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextMessageBubbleColors)) {
            return false;
        }
        TextMessageBubbleColors textMessageBubbleColors = (TextMessageBubbleColors) obj;
        // The three packed colours are compared pairwise through kotlin.q.a and the selection
        // colours with equals, so instances with equal fields compare equal regardless of
        // identity.
        if (kotlin.q.a(this.backgroundColor, textMessageBubbleColors.backgroundColor) && kotlin.q.a(this.contentColor, textMessageBubbleColors.contentColor) && kotlin.q.a(this.secondaryTextColor, textMessageBubbleColors.secondaryTextColor) && this.selectionColors.equals(textMessageBubbleColors.selectionColors)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Folds the fields in the order background, content, secondary and selection, multiplying
        // by 31 at each step, over the same four fields that equals compares, so equal instances
        // hash alike.
        return this.selectionColors.hashCode() + HashCodes.combine(this.secondaryTextColor, HashCodes.combine(this.contentColor, Long.hashCode(this.backgroundColor) * 31, 31), 31);
    }

    @Override
    public String toString() {
        String backgroundText = Badge.formatColor(this.backgroundColor);
        String contentText = Badge.formatColor(this.contentColor);
        String secondaryText = Badge.formatColor(this.secondaryTextColor);
        // Colours are rendered with Badge.formatColor instead of as raw longs, giving
        // TextMessageBubbleColors(backgroundColor=..., contentColor=..., secondaryTextColor=...,
        // selectionColors=...).
        StringBuilder builder = StringBuilderFactory.startBuilder("TextMessageBubbleColors(backgroundColor=", backgroundText, ", contentColor=", contentText, ", secondaryTextColor=");
        builder.append(secondaryText);
        builder.append(", selectionColors=");
        builder.append(this.selectionColors);
        builder.append(")");
        return builder.toString();
    }
}
