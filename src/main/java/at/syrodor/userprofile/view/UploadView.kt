/*
 * Builds a round white badge with a blue upload icon, a white overlay laid out exactly like the
 * icon and stacked above it, and a default ProgressBar on top. During construction it starts an
 * endless animation. The animation shrinks the overlay's height from full to zero, with the pivot
 * at its top edge, so the icon is uncovered from the bottom upwards. Each cycle snaps back to a
 * fully covered icon and repeats.
 */
package at.syrodor.userprofile.view

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ProgressBar
import app.util.ui.color
import app.util.ui.dpToPx
import at.syrodor.R
import at.syrodor.convenience.shapes.ShapeFactory
import at.syrodor.whsvg.SvgImageView
import u.c.a.c

class UploadView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    val icon = SvgImageView(context).apply {
        setSvg(R.raw.ic_upload)
        setSvgColor(color(R.color.blue_1))
    }

    /**
     * The overlay uses the same white as the badge background, so at full scale the icon
     * underneath is hidden.
     */
    val pulseView: View = View(context).apply {
        setBackgroundColor(color(R.color.white))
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
        // The overlay is added after the icon with identical params, so it occupies the icon's box
        // and draws over it.
        addView(
            pulseView,
            FrameLayout.LayoutParams(
                c.a(),
                c.a(),
                Gravity.CENTER
            ).apply {
                c.b(this, dpToPx(4))
            }
        )
        addView(ProgressBar(context))

        background = ShapeFactory.buildOvalDrawable {
            backgroundColor(color(R.color.white))
        }

        // The overlay shrinks towards its top edge over and over, revealing the icon below
        pulseView.pivotY = 0f
        // Scale runs from 1 to 0 around the top pivot. For example, at 0.5 the overlay covers only
        // the upper half of its box, exposing the icon's lower half.
        val anim = ObjectAnimator.ofFloat(pulseView, View.SCALE_Y, 1.0f, 0.0f).apply {
            repeatCount = ObjectAnimator.INFINITE
            // The 200 ms delay applies once, before the first cycle. Each following 1000 ms cycle
            // starts right after the previous one.
            startDelay = 200
            duration = 1000
            interpolator = AccelerateDecelerateInterpolator()
        }

        anim.start()
    }
}
