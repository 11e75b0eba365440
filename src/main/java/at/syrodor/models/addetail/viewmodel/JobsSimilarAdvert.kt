/*
 * Holds one similar job advert: a Long id, a non-null title and four nullable strings, made
 * java.io.Serializable.
 */
package at.syrodor.models.addetail.viewmodel

import java.io.Serializable

data class JobsSimilarAdvert(
    val id: Long,
    val title: String,
    val location: String?,
    val employmentType: String?,
    val imageUrl: String?,
    val adDetailUrl: String?
) : Serializable
