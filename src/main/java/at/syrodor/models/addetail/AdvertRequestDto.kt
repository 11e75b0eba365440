/*
 * Mutable contact-message payload for an ad that can be passed in a Parcel. Only mailContent is
 * required; showTelephoneNumber defaults to true, while shareTenantProfile stays null unless set.
 */
package at.syrodor.models.addetail

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel writing and reading from every primary-constructor property,
 * including both vals.
 */
@Parcelize
data class AdvertRequestDto(
    /**
     * content of the message that the user inputs
     */
    var mailContent: String,

    var firstName: String? = null,

    var lastName: String? = null,

    var telephone: String? = null,

    var from: String? = null,

    var copyToSender: Boolean = false,

    var adId: String? = null,

    var adUuid: String? = null,

    var salutation: String? = null,
    var street: String? = null,
    var postcode: String? = null,
    var city: String? = null,
    val showTelephoneNumber: Boolean = true,

    val shareTenantProfile: Boolean? = null,
): Parcelable
