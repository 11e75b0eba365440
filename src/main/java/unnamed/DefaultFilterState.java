/*
 * Singleton FilterState whose instances are all equal to one another. Its hash is computed from a
 * fixed array of false and null values.
 */
package unnamed;

import java.util.Objects;

public final class DefaultFilterState implements FilterState
{
    public static final DefaultFilterState INSTANCE = new DefaultFilterState();

    @Override
    public final boolean equals(Object otherItem)
    {
        if(this == otherItem)
        {
            return true;
        }
        else if(!(otherItem instanceof DefaultFilterState))
        {
            return false;
        }
        // Any two DefaultFilterState objects are equal, because the class holds no fields to
        // compare.
        return true;
    }

    @Override
    public final int hashCode()
    {
        Object tempItem = null;
        // Nine fixed entries, four false and five null, so Objects.hash returns the same value on
        // every call.
        Object[] tempItems = new Object[] {
            Boolean.valueOf(false),
            Boolean.valueOf(false),
            tempItem,
            Boolean.valueOf(false),
            Boolean.valueOf(false),
            tempItem,
            tempItem,
            tempItem,
            tempItem};
        int temporaryItem = Objects.hash(tempItems);
        return temporaryItem;
    }
}
