/*
 * Three Int text ids for title, explanation and button, Serializable.
 */
package at.syrodor.screenmodels.payment

import java.io.Serializable

data class PaymentInfoScreenModel(
    val titleTextId: Int,
    val explanationTextId: Int,
    val buttonTextId: Int
) : Serializable
