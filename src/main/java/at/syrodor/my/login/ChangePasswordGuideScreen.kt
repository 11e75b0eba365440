package at.syrodor.my.login

import android.content.Context
import android.content.res.ColorStateList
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
import at.syrodor.screenflow_legacy.Screen
import app.common.drawable.ErrorBackgroundDrawable
import app.common.legacyflow.ScreenFlowTrait
import app.core.tracking.page.PageTracker
import app.common.ui.text.span.SpanFormatter
import org.koin.core.component.inject

class ChangePasswordGuideScreen(screenFlowTrait: ScreenFlowTrait) : Screen(
    screenFlowTrait,
    R.layout.screen_password_guide
) {

    val tracker: PageTracker by inject()

    override fun setupToolbar() {
        val toolbar = view.findViewById<Toolbar>(R.id.toolbarScreenPasswordGuide)
        toolbar.navigationIcon = createRawDrawable(raw.icon_back)
        toolbar.setNavigationOnClickListener {
            // Passes false to goBack; the effect of that flag is defined by the screen flow.
            screenFlow.goBack(false)
        }
    }

    override fun trackScreen() {
        tracker.trackPage("login")
    }

    fun createTiledDrawable(context: Context, id: Int, additionalSpacing: Int): BitmapDrawable {
        return ErrorBackgroundDrawable(context.resources, id, additionalSpacing).apply {
            tileModeY = Shader.TileMode.REPEAT
        }
    }

    override fun setupViews() {
        // An empty state set matches every view state, so the span always uses this one color.
        val colorSpamTip = arrayOf(ColorStateList(arrayOf<IntArray>(IntArray(0)), intArrayOf(getColorInt(color.wh_koala))))
        val textSpamFolder = view.findViewById<TextView>(R.id.passwordGuideTip)
        textSpamFolder.text = SpanFormatter.format(
            context,
            R.string.spam_folder_tip,
            R.string.spam_folder_tip_insert,
            arrayOf<Any>(TextAppearanceSpan(null, Typeface.BOLD, textSpamFolder.textSize.toInt(), colorSpamTip[0], null))
        )

        // Same single-state color list as above, in the link color.
        val colorLinkText = arrayOf(ColorStateList(arrayOf<IntArray>(IntArray(0)), intArrayOf(getColorInt(color.wh_cyanblue))))
        val textLinkText = view.findViewById<TextView>(R.id.passwordGuideStep0201)
        textLinkText.text = SpanFormatter.format(
            context,
            R.string.changePassword_guide_step_02_01,
            R.string.changePassword_guide_step_02_01_insert,
            arrayOf<Any>(TextAppearanceSpan(null, Typeface.BOLD, getDimenPx(dimen.text_size_l), colorLinkText[0], null))
        )
        val dots = view.findViewById<View>(R.id.dots)
        // The drawable repeats the dot only vertically, with the extra spacing added between
        // tiles, so the view's height decides how many dots are shown.
        dots.background = createTiledDrawable(context, raw.dot, getDimenPx(R.dimen.registration_guide_dot_width))
    }
}
