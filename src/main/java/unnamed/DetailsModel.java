/*
 * Value holder for a list of widgets, where equality and hashing are decided only by that list's
 * contents.
 */
package unnamed;

import java.util.ArrayList;

public final class DetailsModel {
    public final ArrayList widgets;

    public DetailsModel(ArrayList widgets) {
        this.widgets = widgets;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof DetailsModel) {
            // Two models are equal exactly when their lists are equal element by element, in the
            // same order.
            if (this.widgets.equals(((DetailsModel) other).widgets)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.widgets.hashCode();
    }

    @Override
    public final String toString() {
        return "DetailsModel(widgets=" + this.widgets + ")";
    }
}
