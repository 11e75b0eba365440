/*
 * Mutable, serializable seller details; every field is nullable and defaults to null, so readers
 * must handle missing values.
 */
package at.syrodor.sellerprofile.model

import java.io.Serializable
import java.util.Date
import java.util.UUID

class SellerProfileUserData(
    var name: String? = null,
    var registerDate: Date? = null,
    var location: String? = null,
    var street: String? = null,
    var district: String? = null,
    var orgUUID: UUID? = null,
    var `private`: Boolean? = null,
    var pictureUrl: String? = null
) : Serializable
