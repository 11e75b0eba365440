/*
 * Serializable record describing a linked ad; every field, including isCurrentAd, may be null.
 */
package at.syrodor.models.addetail.viewmodel

import java.io.Serializable

data class LinkedAd(
    val adId: String?,
    val title: String?,
    val fullTitle: String?,
    val price: String?,
    val adAttributes: List<String>?,
    val url: String?,
    val imageUrl: String?,
    val isCurrentAd: Boolean?
) : Serializable
