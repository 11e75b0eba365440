/*
 * Screen effect carrying a message string. equals, hashCode and toString use only that message, so
 * a null message makes equals and hashCode throw.
 */
package unnamed;

public final class TenantProfileDeleted implements ScreenEffect
{
    public final String message;

    public TenantProfileDeleted(String pMessage)
    {
        this.message = pMessage;
    }

    @Override
    public final boolean equals(Object otherItem)
    {
        if(this == otherItem)
        {
            return true;
        }
        else if(!(otherItem instanceof TenantProfileDeleted))
        {
            return false;
        }
        return this.message.equals(((TenantProfileDeleted) otherItem).message);
    }

    @Override
    public final int hashCode()
    {
        return this.message.hashCode();
    }

    @Override
    public final String toString()
    {
        return "TenantProfileDeleted(message=" + this.message + ")";
    }
}
