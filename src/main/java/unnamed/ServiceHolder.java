/*
 * Keeps one tvd value, given to the constructor, in a final field.
 */
package unnamed;

public final class ServiceHolder {

    public final tvd cachedResult;

    public ServiceHolder(tvd cachedResult) {
        super();
        this.cachedResult = cachedResult;
    }
}
