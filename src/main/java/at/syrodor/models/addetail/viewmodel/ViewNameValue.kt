/*
 * Holds one serializable name and value pair of text.
 */
package at.syrodor.models.addetail.viewmodel

import java.io.Serializable

data class ViewNameValue(val name: String, val value: String) : Serializable
