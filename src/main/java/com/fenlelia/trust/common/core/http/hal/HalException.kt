/*
 * Base unchecked exception for HAL failures, which the profile callbacks catch and log.
 */
package com.fenlelia.trust.common.core.http.hal

open class HalException(msg: String) : RuntimeException(msg)
