/*
 * CSS-style nth-child condition for SVG elements. matches finds the element's 1-based position
 * among its parent's children, counting from the start or the end and optionally counting only
 * siblings of one type. It then tests that position against step*n+offset. toString prints the
 * same formula.
 */
package unnamed;

import java.util.List;

public final class NthChildSelector implements SelectorCondition {

    public final int step;
    public final int offset;
    public final boolean fromStart;
    public final boolean ofType;
    public final String typeName;

    public NthChildSelector(int step, int offset, String typeName, boolean fromStart, boolean ofType) {
        this.step = step;
        this.offset = offset;
        this.fromStart = fromStart;
        this.ofType = ofType;
        this.typeName = typeName;
    }

    @Override
    public final boolean matches(SvgStyle element) {
        boolean ofType = this.ofType;
        String typeName = this.typeName;
        // With ofType set and no type name, the element's own describe() value is used as the
        // type.
        if (ofType && typeName == null) {
            typeName = element.describe();
        }
        SvgContainer parent = element.parent;
        int index;
        int count;
        if (parent != null) {
            index = 0;
            count = 0;
            // index becomes the number of counted siblings before the element, because it is taken
            // before the element itself is counted. Siblings whose type differs are skipped and
            // not counted.
            for (SvgDrawable child : (List<SvgDrawable>) parent.getChildren()) {
                SvgStyle sibling = (SvgStyle) child;
                if (sibling == element) {
                    index = count;
                }
                if (typeName != null && !sibling.describe().equals(typeName)) {
                    continue;
                }
                count++;
            }
        } else {
            // An element without a parent is treated as the only child, so its position is 1 from
            // either end.
            index = 0;
            count = 1;
        }
        int position;
        if (fromStart) {
            position = index + 1;
        } else {
            // From the end, with count 5 and index 1 (second child), the position is 4.
            position = count - index;
        }
        int offset = this.offset;
        int step = this.step;
        // A step of 0 matches only the one position equal to offset.
        if (step == 0) {
            if (position != offset) {
                return false;
            }
        } else {
            int distance = position - offset;
            // Otherwise position minus offset must be zero or a multiple of step with the same
            // sign. For example, step 2 with offset 1 matches positions 1, 3 and 5, while step -1
            // with offset 3 matches 3, 2 and 1 but not 4.
            if (distance % step != 0 || Integer.signum(distance) != 0 && Integer.signum(distance) != Integer.signum(step)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final String toString() {
        String string = this.fromStart ? "" : "last-";
        final int offset2 = this.offset;
        final boolean ofType = this.ofType;
        final int step = this.step;
        if (ofType) {
            // For example, step 2 and offset -1 counted from the end prints nth-last-child(2n-1);
            // %+d always prints the sign.
            return String.format("nth-%schild(%dn%+d of type <%s>)", string, Integer.valueOf(step), Integer.valueOf(offset2), this.typeName);
        }
        return String.format("nth-%schild(%dn%+d)", string, Integer.valueOf(step), Integer.valueOf(offset2));
    }
}
