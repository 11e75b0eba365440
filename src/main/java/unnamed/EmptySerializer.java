/*
 * Shares one eagerly created instance of this DeleteCreditCheckState subclass through INSTANCE.
 */
package unnamed;

public final class EmptySerializer extends DeleteCreditCheckState
{
    public static final EmptySerializer INSTANCE;

    static {
        INSTANCE = new EmptySerializer();
    }
}
