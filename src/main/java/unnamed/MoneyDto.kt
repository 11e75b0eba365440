/*
 * A serializable amount with its currency. The BigDecimal needs a contextual serializer registered
 * at runtime.
 */
package unnamed

import java.math.BigDecimal
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class MoneyDto(
    @Contextual val amount: BigDecimal,
    val currency: String
)
