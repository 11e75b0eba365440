/*
 * Mutable holder for the values of one layout pass, which callers read and write directly.
 * toString prints six of them under "m"-prefixed labels and leaves out preLayout, infinite and
 * recycled.
 */
package unnamed;

public final class LayoutState {
    public boolean preLayout;
    public int available;
    public int currentPosition;
    public int itemDirection;
    public int layoutDirection;
    public int startLine;
    public int endLine;
    public boolean infinite;
    public boolean recycled;

    @Override
    public final String toString() {
        // The labels carry an "m" prefix that the field names lack. The first field printed is
        // available, under "mAvailable".
        StringBuilder builder = new StringBuilder("LayoutState{mAvailable=");
        builder.append(available)
                .append(", mCurrentPosition=")
                .append(currentPosition)
                .append(", mItemDirection=")
                .append(itemDirection)
                .append(", mLayoutDirection=")
                .append(layoutDirection)
                .append(", mStartLine=")
                .append(startLine)
                .append(", mEndLine=");
        return builder.append(endLine).append('}').toString();
    }
}
