/*
 * Matcher that accepts every input, returning true without reading the builder.
 */
package unnamed;

public final class TrueMatcher extends StringMatcher {
    @Override
    public final boolean matches(StringBuilder builder) {
        return true;
    }
}
