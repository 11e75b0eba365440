package at.syrodor.network_usecases.ad

import java.io.Serializable

//Wrapper class that represents the response when fetching the virtual number.
data class VirtualPhoneNumberResponse(val number: String?, val status: String): Serializable
