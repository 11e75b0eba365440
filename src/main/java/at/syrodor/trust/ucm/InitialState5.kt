/*
 * Singleton parcelable state event: equals accepts any InitialState5 instance, hashCode is a fixed
 * constant and toString gives "Initial".
 */
package at.syrodor.trust.ucm

import kotlinx.parcelize.Parcelize

@Parcelize
object InitialState5 : TrustSignalsStateEvent() {
    override fun equals(other: Any?): Boolean {
        return this === other || other is InitialState5
    }

    override fun hashCode(): Int {
        return 1750342758
    }

    override fun toString(): String {
        return "Initial"
    }
}
