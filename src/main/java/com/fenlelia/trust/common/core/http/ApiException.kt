/*
 * Wraps an ApiError as an HTTP exception, using status -1 when none is given.
 */
package com.fenlelia.trust.common.core.http

class ApiException(val apiError: ApiError) : com.fenlelia.trust.common.core.http.HttpException(apiError.status ?: -1, apiError.message)
