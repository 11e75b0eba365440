/*
 * Wraps one DetailIndicators instance and exposes a shared DEFAULT holder, built once during class
 * initialization with the argument 8.
 */
package unnamed;

public final class CacheHolder4 {

    public static final CacheHolder4 DEFAULT;
    public final DetailIndicators cache;

    static {
        DEFAULT = new CacheHolder4(new DetailIndicators(8));
    }

    public CacheHolder4(DetailIndicators cache) {
        super();
        this.cache = cache;
    }
}
