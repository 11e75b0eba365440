/*
 * Marker type for components that are also coroutine scopes.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public interface SpacedComponent extends CoroutineScope {}
