/*
 * Turns a toolbar click into a back press on the image view's context; the clicked view is
 * ignored, and a non-Activity context makes it a no-op.
 */
package at.syrodor.useralerts.screen.detail

import android.app.Activity
import android.view.View
import at.syrodor.whsvg.SvgImageView

internal class ToolbarBackClickListener(
    private val svgImage: SvgImageView
) : Function1<View, Unit> {

    override fun invoke(view: View) {
        (svgImage.context as? Activity)?.onBackPressed()
    }
}
