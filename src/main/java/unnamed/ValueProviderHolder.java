/*
 * Holds one shared ValueProvider2, created with 8 when this class initializes.
 */
package unnamed;

public abstract class ValueProviderHolder {

    public static final ValueProvider2 provider = new ValueProvider2(8);
}
