/*
 * Holds three text ids for one screen, Serializable so it can be passed whole.
 */
package at.syrodor.payment

import java.io.Serializable

data class PaymentInfoScreenModel(
    val titleTextId: Int,
    val explanationTextId: Int,
    val buttonTextId: Int
) : Serializable
