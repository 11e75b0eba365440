/*
 * Holds one HTTP header name and value, compared by value as a data class.
 */
package com.oblera.domain.messaging.base.api

data class RequestHeader(val name: String, val value: String)
