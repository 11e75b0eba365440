/*
 * A value type with no fields: every instance equals every other, all share one hash code, and
 * each prints as isLoading=false.
 */
package unnamed;

public final class VerificationSuccessScreenState
{
    @Override
    public final boolean equals(Object obj)
    {
        if (this == obj) return true;
        if (!(obj instanceof VerificationSuccessScreenState)) return false;
        return true;
    }

    @Override
    public final int hashCode()
    {
        // This is the hash of a single false value, matching the isLoading=false text of toString.
        return Boolean.hashCode(false);
    }

    @Override
    public final String toString()
    {
        return "VerificationSuccessScreenState(isLoading=false)";
    }
}
