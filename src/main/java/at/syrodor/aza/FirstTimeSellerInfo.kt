/*
 * Serializable mutable flag marking a first-time seller.
 */
package at.syrodor.aza

import java.io.Serializable

class FirstTimeSellerInfo(var firstTimeSeller: Boolean = false) : Serializable {

    companion object {
        /**
         * A fixed serialVersionUID keeps serialized instances readable across compatible class
         * changes.
         */
        @Suppress("ConstPropertyName")
        private const val serialVersionUID = 2199124349173100868L
    }
}
