/*
 * Serializable data for one similar ad: image URL, description, price, an Int image placeholder
 * and a detail link.
 */
package at.syrodor.addetail.viewmodel

import java.io.Serializable

data class SimilarAd(
    val imageUrl: String,
    val description: String,
    val price: String,
    val imageResourcePlaceHolder: Int,
    val adDetailLink: String
) : Serializable
