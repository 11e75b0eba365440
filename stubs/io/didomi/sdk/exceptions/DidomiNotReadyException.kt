// Stand-in for the Didomi consent SDK's "not ready" exception (io.didomi.sdk), which the registry
// doesn't serve: thrown when consent is asked for before the consent service is ready.
package io.didomi.sdk.exceptions

class DidomiNotReadyException(message: String = "the consent service is not ready") : Exception(message)
