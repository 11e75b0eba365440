// Java's entry to foundation's border modifier (mangled in Kotlin: border-xT4_qwU): the width as a raw dp
// float, the colour as a packed long.
package unnamed

import android.content.Context
import at.syrodor.R
import androidx.compose.foundation.border
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

object DefaultExpressions {
    @JvmStatic
    fun border(modifier: Modifier, width: Float, color: Long, shape: Shape): Modifier =
        modifier.border(width.dp, Color(color.toULong()), shape)

    /**
     * The spoken form of a price shown beside its struck-through former price (the ad detail's
     * delivery costs and P2P delivery rows): the price alone, or the price and the former price
     * when there is one, so screen readers don't depend on the strike-through span.
     */
    @JvmStatic
    fun buildContentDescription(context: Context, price: String?, crossedOutPrice: String?): String =
        if (crossedOutPrice.isNullOrBlank()) {
            price.orEmpty()
        } else {
            context.getString(R.string.price_crossed_out_content_description, price.orEmpty(), crossedOutPrice)
        }
}
