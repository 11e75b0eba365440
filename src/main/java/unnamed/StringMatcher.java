package unnamed;

/**
 * Decides whether the text gathered so far matches.
 */
public abstract class StringMatcher {
    public abstract boolean matches(StringBuilder builder);
}
