/*
 * Single shared DeleteCreditCheckState subclass instance, created when the class loads and exposed
 * as INSTANCE.
 */
package unnamed;

public final class DefaultHolder4 extends DeleteCreditCheckState {
    public static final DefaultHolder4 INSTANCE = new DefaultHolder4();
}
