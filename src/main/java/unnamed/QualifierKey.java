/*
 * Key made of a type plus a qualifier annotation class. of() fills the annotation slot with the
 * Unqualified marker. Equality requires the exact same runtime class and equal values in both
 * class fields, and the hash combines the two the same way.
 */
package unnamed;

public final class QualifierKey
{
    public final Class type;
    public final Class annotationType;

    public QualifierKey(Class annotationType, Class type)
    {
        this.annotationType = annotationType;
        this.type = type;
    }

    public static QualifierKey of(Class type)
    {
        return new QualifierKey( Unqualified.class, type );
    }

    @Override
    public final boolean equals(Object o)
    {
        if( this != o )
        {
            if( o != null && this.getClass() == o.getClass() )
            {
                QualifierKey key = (QualifierKey) o;
                // annotationType is checked only after the types are found equal.
                return !this.type.equals( key.type ) ? false : this.annotationType.equals( key.annotationType );
            }
            return false;
        }
        else
        {
            return true;
        }
    }

    @Override
    public final int hashCode()
    {
        // Type hash times 31 plus the annotation hash, consistent with equals.
        return this.type.hashCode() * 31 + this.annotationType.hashCode();
    }

    @Override
    public final String toString()
    {
        Class cls = this.type;
        Class annotation = this.annotationType;
        // Unqualified keys print only the type name, for example "java.lang.String". Otherwise
        // "@", the annotation name and a space come before it.
        return annotation == Unqualified.class ? cls.getName() : "@" + annotation.getName() + " " + cls.getName();
    }
}
