// Stand-in for the trust SDK's HTTP layer (com.fenlelia.trust), which the registry doesn't serve: the
// failure of a request that was cancelled.
package com.fenlelia.trust.common.core.http

class CanceledException(message: String? = null) : Exception(message)
