/*
 * Holds the alert ids a bulk change reported as failed; the list may be null.
 */
package at.syrodor.network.networkusecases.myad

import java.io.Serializable

data class UserAlertBulkChangeResponseData(val failedAlertIds: ArrayList<Long>?) : Serializable
