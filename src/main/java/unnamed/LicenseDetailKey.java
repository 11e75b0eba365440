/*
 * Key identified solely by an int index. Two keys are equal exactly when their indices match, and
 * hashCode and toString use that same field.
 */
package unnamed;

public final class LicenseDetailKey implements AdInsertionHostItem
{
    public final int index;

    public LicenseDetailKey(int index)
    {
        this.index = index;
    }

    @Override
    public final boolean equals(Object otherItem)
    {
        if(this == otherItem)
        {
            return true;
        }
        else if(!(otherItem instanceof LicenseDetailKey))
        {
            return false;
        }
        int tempItem = this.index;
        int tempOtherItem = ((LicenseDetailKey) otherItem).index;
        return tempItem == tempOtherItem;
    }

    @Override
    public final int hashCode()
    {
        // Integer.hashCode returns the int unchanged, so index 7 hashes to 7.
        return Integer.hashCode(this.index);
    }

    @Override
    public final String toString()
    {
        int temporaryItem = this.index;
        return "LicenseDetailKey(index=" + temporaryItem + ")";
    }
}
