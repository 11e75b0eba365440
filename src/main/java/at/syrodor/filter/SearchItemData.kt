/*
 * Holds one mutable, nullable search keyword and implements java.io.Serializable.
 */
package at.syrodor.filter

import java.io.Serializable

data class SearchItemData(var keyword: String?) : Serializable
