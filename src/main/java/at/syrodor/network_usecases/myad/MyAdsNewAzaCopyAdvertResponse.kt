/*
 * Wraps one required NavigationAction as a Serializable data class response.
 */
package at.syrodor.network_usecases.myad

import java.io.Serializable

data class MyAdsNewAzaCopyAdvertResponse(val autoExecuteAction: NavigationAction) : Serializable
