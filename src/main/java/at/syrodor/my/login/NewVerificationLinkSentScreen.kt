/*
 * Shows the notice that a new verification link was sent. The toolbar title and two info texts
 * come from newVerificationLinkSentScreenModel, and a spam-folder tip gets a bold span in a fixed
 * color. Texts are copied into the views when initLayout and onCreateContent run, and nothing in
 * this code applies later model changes to them. The tracker is injected through Koin.
 */
package at.syrodor.my.login

import android.content.res.ColorStateList
import android.graphics.Typeface
import android.text.style.TextAppearanceSpan
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import unnamed.ScreenNavigator2 as ScreenFlowTrait
import unnamed.StateDelegate
import app.core.tracking.page.PageTracker
import app.common.ui.text.span.formatWithSpans
import at.syrodor.R
import at.syrodor.common_resources.R.color
import at.syrodor.common_resources.R.raw
import unnamed.BaseScreenFragment as Screen
import at.syrodor.screenmodels.login.NewVerificationLinkSentScreenModel
import org.koin.core.component.inject

class NewVerificationLinkSentScreen(screenFlow: ScreenFlowTrait) : Screen(screenFlow, R.layout.screen_new_verification_link) {
    val loginTracker: PageTracker by inject()
    /**
     * Holds a default-constructed model until a caller assigns one, which
     * LegacyLoginActivity.bindScreen does not do for this screen.
     */
    var newVerificationLinkSentScreenModel: NewVerificationLinkSentScreenModel by StateDelegate(this, NewVerificationLinkSentScreenModel())

    override fun initLayout() {
        val toolbarNewVerificationLink: Toolbar = rootView!!.findViewById(R.id.toolbarNewVerificationLink)
        toolbarNewVerificationLink.setTitle(newVerificationLinkSentScreenModel.title)
        toolbarNewVerificationLink.setNavigationIcon(createIconFor(this, raw.icon_back))
        toolbarNewVerificationLink.setNavigationOnClickListener {
            // Back navigation goes through the host activity, not through screenFlow.
            activityHost.getActivityContext().onBackPressed()
        }
    }

    override fun trackScreen() {
        // Reported under the same "login" page name as RegistrationGuideScreen.
        loginTracker.trackPage("login")
    }

    override fun bindViews() {}

    override fun onCreateContent() {
        val verificationLinkInfoTitle: TextView = rootView!!.findViewById(R.id.verificationLinkInfoTitle)
        verificationLinkInfoTitle.setText(newVerificationLinkSentScreenModel.infoTextTitle)
        val verificationLinkInfoBody: TextView = rootView!!.findViewById(R.id.verificationLinkInfoBody)
        verificationLinkInfoBody.setText(newVerificationLinkSentScreenModel.infoTextBody)
        // The single empty state spec matches every view state, so this color applies whether the
        // view is pressed, disabled or otherwise.
        val textColor: ColorStateList = ColorStateList(arrayOf(intArrayOf()), intArrayOf(getColorById(color.wh_koala)))
        // The span size is the tip view's own text size in pixels, so only weight and color differ
        // from the surrounding text. The span is then passed to formatWithSpans with the tip
        // string and its insert string.
        val bold: TextAppearanceSpan = TextAppearanceSpan(null, Typeface.BOLD, (rootView!!.findViewById(R.id.newVerificationLinkTip) as TextView).getTextSize().toInt(), textColor, null)
        (rootView!!.findViewById(R.id.newVerificationLinkTip) as TextView).setText(formatWithSpans(activityHost.getActivityContext(), R.string.spam_folder_tip, R.string.spam_folder_tip_insert, bold))
    }
}
