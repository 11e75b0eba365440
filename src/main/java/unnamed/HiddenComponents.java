/*
 * Groups three sets of identifiers (field keys, widget ids and divider ids) as a value object.
 * Equality, hashing and the string form are built from all three sets.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

public final class HiddenComponents {

    public final Set fieldKeys;
    /**
     * These are declared as LinkedHashSet, so iteration and toString follow insertion order, but
     * equality still ignores order as for any Set.
     */
    public final LinkedHashSet widgetIds;
    public final LinkedHashSet dividerIds;

    public HiddenComponents(Set fieldKeys, LinkedHashSet widgetIds, LinkedHashSet dividerIds) {
        this.fieldKeys = fieldKeys;
        this.widgetIds = widgetIds;
        this.dividerIds = dividerIds;
    }

    @Override
    public final boolean equals(Object other) {
        // The same instance short-circuits to true. Otherwise all three sets must compare equal
        // under Set.equals.
        if (this != other) {
            if (other instanceof HiddenComponents) {
                HiddenComponents that = (HiddenComponents) other;
                if (fieldKeys.equals(that.fieldKeys) && widgetIds.equals(that.widgetIds) && dividerIds.equals(that.dividerIds)) {
                    return true;
                }
            }
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the three set hashes together with multiplier 31 in field order, so equal objects
        // hash alike.
        int result = this.fieldKeys.hashCode() * 31;
        result = (result + this.widgetIds.hashCode()) * 31;
        return result + this.dividerIds.hashCode();
    }

    @Override
    public final String toString() {
        return "HiddenComponents(fieldKeys=" + this.fieldKeys + ", widgetIds=" + this.widgetIds + ", dividerIds=" + this.dividerIds + ")";
    }
}
