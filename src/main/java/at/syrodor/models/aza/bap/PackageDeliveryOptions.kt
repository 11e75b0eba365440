/*
 * Holds one package-delivery offer as an immutable value with delivery, parcel-size and payment
 * choices plus onboarding, payment-info and QR details. Gson fills it from JSON by property name,
 * and Parcelable lets the object pass between Android components.
 */
package at.syrodor.models.aza.bap

import android.os.Parcelable

import at.syrodor.models.common.Attributes
import at.syrodor.models.common.ContextLinkList

import kotlinx.parcelize.Parcelize

import com.google.gson.annotations.SerializedName

/**
 * Parcelize generates the parcel code from the constructor properties, so every property type must
 * itself be parcelable. The QR property reads the JSON key spelled with a lowercase "Dto" ending.
 */
@Parcelize
data class PackageDeliveryOptions(
    val deliveryOptions: List<DeliveryOption>,
    val parcelSizes: List<ParcelSize>,
    val paymentOptions: List<PaymentOptions>,
    val sellerOnboardingDTO: SellerOnboardingDTO?,
    val howToPayLiveryDTO: HowToPayLiveryDTO,
    val payLiveryInactiveDTO: PayLiveryInactiveDTO,
    @SerializedName("qrCodeInformationDto") val qrCodeInformationDTO: QrCodeInformationDTO?,
    val contextLinkList: ContextLinkList,
    val attributes: Attributes,
    val selectedDeliveryOptions: List<SelectedDeliveryOption>? = null,
    val autoSelectPayLivery: Boolean? = null,
    val selectDeliveryAttribute: Boolean? = null,
    val buyNowPossible: Boolean? = null
) : Parcelable
