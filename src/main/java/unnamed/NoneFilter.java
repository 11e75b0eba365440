/*
 * Provides a matcher that rejects every value and target, plus a shared VariantDispatcher built
 * with the argument 4.
 */
package unnamed;

public final class NoneFilter implements Matcher2 {
    public static final NoneFilter INSTANCE = new NoneFilter();

    public static final VariantDispatcher EMPTY_CONFIG =
            new VariantDispatcher(4);

    @Override
    public final boolean matches(Object value, MatchSubject target) {
        return false;
    }
}
