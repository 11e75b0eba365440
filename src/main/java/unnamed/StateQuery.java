/*
 * Exposes two boolean status queries, one for loading and one for ready.
 */
package unnamed;

public interface StateQuery {
    boolean isLoading();

    boolean isReady();
}
