/*
 * Extends HeaderMap2 and republishes the HeaderMapDefaultsImpl singleton as the constant INSTANCE.
 */
package unnamed;

public interface HeaderMapDefaults extends HeaderMap2 {

    public HeaderMapDefaultsImpl INSTANCE = HeaderMapDefaultsImpl.INSTANCE;
}
