/*
 * Exception carrying an integer code that defaults to UNDEFINED_CODE, which is -1.
 */
package com.fenlelia.messaging.core.common.data.exceptions

class ServerException(
    val code: Int = UNDEFINED_CODE,
    message: String? = null
) :
    Exception(message) {
    companion object {
        const val UNDEFINED_CODE = -1
    }

}
