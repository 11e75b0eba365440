/*
 * Holds image URL, description, price, placeholder resource and detail link for one similar ad;
 * Java-serializable.
 */
package at.syrodor.models.addetail.viewmodel

import java.io.Serializable

data class SimilarAd(
    val imageUrl: String,
    val description: String,
    val price: String,
    val imageResourcePlaceHolder: Int,
    val adDetailLink: String
) : Serializable
