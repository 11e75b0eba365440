/*
 * Shows the registration guide. It has a back-arrow toolbar, the same bold spam-folder tip as
 * NewVerificationLinkSentScreen, a step text whose span has its own color and size, and two views
 * backed by repeating dot bitmaps. trackScreen reports the page to two injected trackers. All
 * views are looked up through rootView!!, so the content hooks need the layout to be inflated
 * first.
 */
package at.syrodor.my.login

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Shader
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.text.style.TextAppearanceSpan
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import at.syrodor.convenience.platform.ShapeFactory
import unnamed.ScreenNavigator2 as ScreenFlowTrait
import app.core.tracking.page.PageTracker
import at.syrodor.tracking.xiti.XitiTracker
import app.common.ui.text.span.formatWithSpans
import at.syrodor.R
import at.syrodor.common_resources.R.color
import at.syrodor.common_resources.R.dimen as CommonDimen
import at.syrodor.common_resources.R.raw
import at.syrodor.models.tracking.xiti.XitiConstants
import unnamed.BaseScreenFragment as Screen
import org.koin.core.component.inject

class RegistrationGuideScreen(screenFlowTrait: ScreenFlowTrait) : Screen(screenFlowTrait, R.layout.screen_registration_guide) {
    val loginTracker: PageTracker by inject()
    val trackingService: XitiTracker by inject()

    /**
     * Builds the bitmap through ShapeFactory, then repeats it along Y so one dot image tiles down
     * the full height of the view it backs.
     */
    public fun createTiledDrawable(
        context: Context,
        resId: Int,
        width: Int
    ): BitmapDrawable {
        return ShapeFactory.createTiledBitmapDrawable(
            context,
            resId
        ).apply {
            setTileModeY(Shader.TileMode.REPEAT)
        }
    }

    override fun initLayout() {
        (rootView!!.findViewById(R.id.toolbarScreenRegistrationGuide) as Toolbar)
            .setNavigationIcon(createIconFor(this, raw.icon_back))
        (rootView!!.findViewById(R.id.toolbarScreenRegistrationGuide) as Toolbar)
            .setNavigationOnClickListener {
                activityHost.getActivityContext().onBackPressed()
            }
    }

    override fun trackScreen() {
        loginTracker.trackPage("login")
        // The XitiTracker call takes the page from XitiConstants.registrationGuidePage and passes
        // null as its second argument.
        trackingService.trackPage(XitiConstants.registrationGuidePage(), null)
    }

    override fun bindViews() {}

    override fun onCreateContent() {
        // One empty state spec, so the color holds for every view state.
        val textColor: ColorStateList = ColorStateList(arrayOf(intArrayOf()), intArrayOf(getColorById(color.wh_koala)))
        val bold: TextAppearanceSpan = TextAppearanceSpan(null, Typeface.BOLD, (rootView!!.findViewById(R.id.registrationGuideTip) as TextView).getTextSize().toInt(), textColor, null)
        (rootView!!.findViewById(R.id.registrationGuideTip) as TextView).setText(formatWithSpans(activityHost.getActivityContext(), R.string.spam_folder_tip, R.string.spam_folder_tip_insert, bold))
        val cyanblue: Int = getColorById(color.wh_cyanblue)
        val cyanbluecolor: ColorStateList = ColorStateList(arrayOf(intArrayOf()), intArrayOf(cyanblue))
        val textSize: Int = getDimensionById(CommonDimen.text_size_l)
        // Unlike the tip span, this span takes its size from the common text_size_l dimension
        // rather than from the target view. It uses the cyan-blue color state list.
        val italic: TextAppearanceSpan = TextAppearanceSpan(null, Typeface.BOLD, textSize, cyanbluecolor, null)
        (rootView!!.findViewById(R.id.registrationGuideStep0201) as TextView).setText(formatWithSpans(activityHost.getActivityContext(), R.string.registration_guide_step_02_01, R.string.registration_guide_step_02_01_insert, italic))
        // Each dots view gets its own drawable from a separate call, so the two views never share
        // one drawable's bounds or state.
        rootView!!.findViewById<android.view.View>(R.id.dots01).setBackground(
            createTiledDrawable(
                activityHost.getActivityContext(),
                raw.dot,
                getDimensionById(R.dimen.registration_guide_dot_width)
            )
        )
        rootView!!.findViewById<android.view.View>(R.id.dots02).setBackground(
            createTiledDrawable(
                activityHost.getActivityContext(),
                raw.dot,
                getDimensionById(R.dimen.registration_guide_dot_width)
            )
        )
    }
}
