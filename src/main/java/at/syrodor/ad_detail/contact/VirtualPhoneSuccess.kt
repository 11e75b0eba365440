/*
 * Parcelable singleton VirtualPhoneBase result that signals success and carries no data.
 */
package at.syrodor.ad_detail.contact

import kotlinx.parcelize.Parcelize

@Parcelize
object VirtualPhoneSuccess : VirtualPhoneResult.VirtualPhoneBase()
