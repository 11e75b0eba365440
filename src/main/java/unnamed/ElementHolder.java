/*
 * Mutable holder that pairs a fixed InvalidationScope source with a changeable integer state and
 * token.
 */
package unnamed;

public final class ElementHolder {
    public int state;
    public final InvalidationScope source;
    public Object token;

    public ElementHolder(InvalidationScope source, int state, Object token) {
        this.source = source;
        this.state = state;
        this.token = token;
    }
}
