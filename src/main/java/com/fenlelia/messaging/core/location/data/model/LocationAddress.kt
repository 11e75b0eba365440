/*
 * Holds one address in both full formatted and short form.
 */
package com.fenlelia.messaging.core.location.data.model

public class LocationAddress(public val formattedAddress: String, public val shortAddress: String)
