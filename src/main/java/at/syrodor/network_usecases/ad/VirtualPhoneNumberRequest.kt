package at.syrodor.network_usecases.ad

import java.io.Serializable

//Wrapper class that represents the request body to fetch the virtual number.
internal data class VirtualPhoneNumberRequest(val adId: String): Serializable
