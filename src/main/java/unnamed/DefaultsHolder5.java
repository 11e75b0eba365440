/*
 * Creates one ModeBoundRequestBody and one DampedScrollCalculator when the class loads, shared by
 * all code that reads these fields.
 */
package unnamed;

public abstract class DefaultsHolder5 {

    public static final ModeBoundRequestBody defaultPolicy;
    public static final DampedScrollCalculator defaultCache;

    static {
        defaultPolicy = new ModeBoundRequestBody(0, new EmptyLambda(15));
        defaultCache = new DampedScrollCalculator();
    }
}
