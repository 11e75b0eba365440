/*
 * Static helpers that each throw one unchecked exception with the given message and never return;
 * the Void-returning variant lets a call stand where an expression is required.
 */
package unnamed;

public abstract class Preconditions
{
    public static final void failIllegalArgument(final String s) {
        throw new IllegalArgumentException(s);
    }
    
    public static final void failIllegalState(final String s) {
        throw new IllegalStateException(s);
    }
    
    public static final Void failIllegalStateAsVoid(final String s) {
        throw new IllegalStateException(s);
    }
    
    public static final void failIndexOutOfBounds(final String s) {
        throw new IndexOutOfBoundsException(s);
    }
}
