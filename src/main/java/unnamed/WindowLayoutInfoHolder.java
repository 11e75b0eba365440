/*
 * Value type wrapping a list of display features. Equality and hash are delegated to the list, and
 * the text form is bracketed.
 */
package unnamed;

import java.util.List;

public final class WindowLayoutInfoHolder {

    public final List displayFeatures;

    public WindowLayoutInfoHolder(List<? extends Object> list) {
        // getClass throws NullPointerException for a null list, so construction rejects null
        // before storing it.
        list.getClass();
        this.displayFeatures = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !WindowLayoutInfoHolder.class.equals(obj.getClass())) {
            return false;
        }
        return this.displayFeatures.equals(((WindowLayoutInfoHolder) obj).displayFeatures);
    }

    @Override
    public final int hashCode() {
        return this.displayFeatures.hashCode();
    }

    @Override
    public final String toString() {
        // A limit of -1 means no truncation, so the "..." marker is never used; features A and B
        // give "WindowLayoutInfo{ DisplayFeatures[A, B] }".
        return kotlin.collections.CollectionsKt.joinToString(this.displayFeatures, ", ", "WindowLayoutInfo{ DisplayFeatures[", "] }", -1, "...", null);
    }
}
