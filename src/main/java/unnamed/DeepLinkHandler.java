/*
 * Contract for handling a deep-link entry point with a marker source inside a Kotlin coroutine
 * continuation.
 */
package unnamed;

import at.syrodor.deeplink_entrypoints.DeepLinkingEntryPoint;

import kotlin.coroutines.Continuation;

public interface DeepLinkHandler {

    Object handle(DeepLinkingEntryPoint entryPoint, ExtendedMarkerSource markerSource, Continuation continuation);
}
