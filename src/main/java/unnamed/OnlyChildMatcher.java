/*
 * Node matcher for the only-child and only-of-type selectors. A node matches when its parent has
 * exactly one child of the compared type, or exactly one child at all when no type applies. A node
 * without a parent always matches.
 */
package unnamed;

import java.util.List;

public final class OnlyChildMatcher implements NodeMatcher {
    public final boolean onlyOfType;
    public final String typeName;

    public OnlyChildMatcher(boolean onlyOfType, String typeName) {
        this.onlyOfType = onlyOfType;
        this.typeName = typeName;
    }

    @Override
    public final boolean matches(ViewNode node) {
        boolean onlyOfType = this.onlyOfType;
        String typeToCompare = typeName;
        // For only-of-type with no explicit type, the node's own type is used, so the node matches
        // when no sibling shares its type.
        if (onlyOfType && typeToCompare == null) {
            typeToCompare = node.getTypeName();
        }
        ViewNodeParent parent = node.parent;
        if (parent != null) {
            List children = parent.getChildren();
            int count = 0;
            for (SvgDrawable item : (List<SvgDrawable>) children) {
                ViewNode child = (ViewNode) item;
                // A null type counts every child. For example, children [Text, Image] give a count
                // of 2 for only-child (no match) but 1 for only-of-type on the Text node.
                if (typeToCompare == null || child.getTypeName().equals(typeToCompare)) {
                    count++;
                }
            }
            return count == 1;
        }
        return true;
    }

    @Override
    public final String toString() {
        if (onlyOfType) {
            return StringFormatter.format("only-of-type <", typeName, ">");
        }
        return "only-child";
    }
}
