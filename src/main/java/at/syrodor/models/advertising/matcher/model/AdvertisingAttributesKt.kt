/*
 * Shared constant holding the JSON type name, compiled into the AdvertisingAttributesKt class.
 */
@file:JvmName("AdvertisingAttributesKt")

package at.syrodor.models.advertising.matcher.model

const val JSON_TYPE = "Json"
