/*
 * Factory contract that builds a CreatedRequest from a NavigateBackCallback.
 */
package unnamed;

public interface RequestFactory2 {
    CreatedRequest create(NavigateBackCallback callback);
}
