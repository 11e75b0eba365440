/*
 * Click handler that ignores the clicked view and calls
 * SellerDetailPrivateWidget.handleSellerClick with the captured widget.
 */
package at.syrodor.addetail_widgets.widget

import android.view.View
import kotlin.jvm.internal.Lambda

class PrivateWidgetClick5(private val widget: SellerDetailPrivateWidget) : Lambda<Unit>(1), (View) -> Unit {
    override fun invoke(view: View) {
        SellerDetailPrivateWidget.handleSellerClick(widget)
    }
}
