// Stand-in for the trust SDK's HTTP layer (com.fenlelia.trust), which the registry doesn't serve: the
// error that an API answers with, as ApiException and the profile's failure log read it.
package com.fenlelia.trust.common.core.http

data class ApiError(
    val status: Int?,
    val title: String?,
    val message: String?,
    val traceId: String?,
)
