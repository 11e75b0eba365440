/*
 * Builds a password-change guide screen. The toolbar gets a back icon that hands off to the
 * activity's back handling. An inserted phrase in two guide texts is shown as a bold, coloured
 * span. The dots view is filled with a dot bitmap that repeats vertically with transparent gaps.
 * Both layout methods dereference rootView with !!, so they may only run once the layout view
 * exists.
 */
package at.syrodor.my.login

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Shader
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.text.style.TextAppearanceSpan
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import at.syrodor.R
import at.syrodor.common_resources.R.color
import at.syrodor.common_resources.R.dimen
import at.syrodor.common_resources.R.raw
import unnamed.BaseScreenFragment as Screen
import at.syrodor.convenience.platform.ShapeFactory
import unnamed.ScreenNavigator2 as ScreenFlowTrait
import app.core.tracking.page.PageTracker
import unnamed.SpanFormatter
import org.koin.core.component.inject

class ChangePasswordGuideScreen(screenFlowTrait: ScreenFlowTrait) : Screen(
    screenFlowTrait,
    R.layout.screen_password_guide
) {

    /**
     * Koin's inject delegate resolves this lazily on first access, so a missing definition fails
     * only when trackScreen reads it.
     */
    val tracker: PageTracker by inject()

    override fun initLayout() {
        val toolbar = rootView!!.findViewById<Toolbar>(R.id.toolbarScreenPasswordGuide)
        toolbar.navigationIcon = createIconFor(this, raw.icon_back)
        toolbar.setNavigationOnClickListener {
            activityHost.getActivityContext().onBackPressed()
        }
    }

    override fun trackScreen() {
        tracker.trackPage("login")
    }

    /**
     * Adds additionalSpacing transparent rows below the source bitmap and repeats the result
     * vertically. For example, a 10 px dot with 6 px spacing repeats every 16 px, with the dot in
     * rows 0–9 and a gap in rows 10–15. Copying the density keeps the padded bitmap scaled like
     * the source. Only the Y tile mode is set.
     */
    fun createTiledDrawable(context: Context, id: Int, additionalSpacing: Int): BitmapDrawable {
        val source = ShapeFactory.createTiledBitmapDrawable(context, id).bitmap
        val spaced = Bitmap.createBitmap(source.width, source.height + additionalSpacing, Bitmap.Config.ARGB_8888)
        spaced.density = source.density
        Canvas(spaced).drawBitmap(source, 0f, 0f, null)
        return BitmapDrawable(context.resources, spaced).apply {
            tileModeY = Shader.TileMode.REPEAT
        }
    }

    override fun bindViews() {}

    override fun onCreateContent() {
        // A ColorStateList with one empty state set matches every view state, so the span keeps
        // this single colour.
        val colorSpamTip = arrayOf(ColorStateList(arrayOf<IntArray>(IntArray(0)), intArrayOf(getColorById(color.wh_koala))))
        val textSpamFolder = rootView!!.findViewById<TextView>(R.id.passwordGuideTip)
        // The span size follows the TextView's own text size in pixels, truncated from Float to
        // Int.
        textSpamFolder.text = SpanFormatter.format(
            activityHost.getActivityContext(),
            R.string.spam_folder_tip,
            R.string.spam_folder_tip_insert,
            arrayOf<Any>(TextAppearanceSpan(null, Typeface.BOLD, textSpamFolder.textSize.toInt(), colorSpamTip[0], null))
        )

        // Unlike the tip above, this span takes its size from the text_size_l dimension instead of
        // from the TextView.
        val colorLinkText = arrayOf(ColorStateList(arrayOf<IntArray>(IntArray(0)), intArrayOf(getColorById(color.wh_cyanblue))))
        val textLinkText = rootView!!.findViewById<TextView>(R.id.passwordGuideStep0201)
        textLinkText.text = SpanFormatter.format(
            activityHost.getActivityContext(),
            R.string.changePassword_guide_step_02_01,
            R.string.changePassword_guide_step_02_01_insert,
            arrayOf<Any>(TextAppearanceSpan(null, Typeface.BOLD, getDimensionById(dimen.text_size_l), colorLinkText[0], null))
        )
        val dots = rootView!!.findViewById<View>(R.id.dots)
        dots.background = createTiledDrawable(activityHost.getActivityContext(), raw.dot, getDimensionById(R.dimen.registration_guide_dot_width))
    }
}
