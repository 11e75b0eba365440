/*
 * Carries the alert ids to change in a single bulk request, as a Serializable value.
 */
package at.syrodor.network.networkusecases.myad

import java.io.Serializable

data class UserAlertBulkChangeRequestBody(val bulkChangeAlertIds: ArrayList<Long>) : Serializable
