/*
 * Builds a round white badge holding a centred blue cross icon with a default ProgressBar drawn
 * over it, and sets its oval background and shadow during construction.
 */
package at.syrodor.userprofile.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ProgressBar
import app.util.ui.addShadow
import app.util.ui.color
import app.util.ui.dpToPx
import at.syrodor.R
import at.syrodor.convenience.shapes.ShapeFactory
import at.syrodor.whsvg.SvgImageView
import u.c.a.c

class DeleteView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    val icon = SvgImageView(context).apply {
        setSvg(R.raw.ic_cross)
        setSvgColor(color(R.color.blue_1))
    }

    init {
        addView(
            icon,
            FrameLayout.LayoutParams(
                c.a(),
                c.a(),
                Gravity.CENTER
            ).apply {
                c.b(this, dpToPx(4))
            }
        )

        // This is added after the icon, so it draws on top of it. It has no explicit layout
        // params.
        addView(ProgressBar(context))

        // The oval background sits behind all children, so the badge looks round whatever its
        // size.
        background = ShapeFactory.buildOvalDrawable {
            backgroundColor(color(R.color.white))
        }
        addShadow()
    }
}
