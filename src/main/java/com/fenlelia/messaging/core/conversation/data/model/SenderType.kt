/*
 * Maps sender strings to two singletons.
 */
package com.fenlelia.messaging.core.conversation.data.model

internal sealed class SenderType(val value: String) {
    companion object {
        /**
         * Only an exact "buyer" match gives Buyer; every other string yields Seller.
         */
        fun fromString(value: String): SenderType = when (value) {
            Buyer.value -> Buyer
            else -> Seller
        }
    }

    object Seller : SenderType("seller")

    object Buyer : SenderType("buyer")
}
