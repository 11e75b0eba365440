/*
 * Common parcelable shape of a reason: id, description and animation flag.
 */
package at.syrodor.models.profile.myads

import android.os.Parcelable

abstract class ReasonDto: Parcelable {
    abstract val id: Int?
    abstract val description: String?
    abstract val playAnimation: Boolean
}
