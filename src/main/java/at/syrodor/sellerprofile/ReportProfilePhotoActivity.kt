/*
 * Hosts a multi-stack screen flow for reporting a profile photo. The companion builds the launch
 * intent, which carries a ReportProfilePhotoActivityModifier holding the photo URL. start launches
 * that intent through safeStartActivity.
 */
package at.syrodor.sellerprofile

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout

import at.syrodor.R
import at.syrodor.convenience.safeStartActivity
import at.syrodor.multistackscreenflow.MultiStackScreenFlowActivity

class ReportProfilePhotoActivity : MultiStackScreenFlowActivity() {

    override val layoutResId = 2131492893

    public override fun getContainer(): FrameLayout =
        findViewById(R.id.container)

    /**
     * The configurator class name is spelled as declared.
     */
    override fun createStackConfigurator(): StackConfigurator = StackConfiguatorImpl()

    /**
     * Stack position changes are deliberately ignored.
     */
    override fun onStackPositionChanged(position: Int) = Unit

    companion object {

        /**
         * The modifier sits in an inner Bundle under one key, and that Bundle sits in the intent
         * under a second key. Both key strings have to stay exactly as written for the modifier to
         * be found.
         */
        fun createIntent(context: Context, reportProfilePhotoUrl: String) = Intent(
            context,
            ReportProfilePhotoActivity::class.java
        ).apply {
            putExtra(
                "EXTRA_DEEPLINK_STACK_MODIFIER_BUNDLE",
                Bundle().apply {
                    putParcelable(
                        "EXTRA_DEEPLINK_STACK_MODIFIER",
                        ReportProfilePhotoActivityModifier(reportProfilePhotoUrl)
                    )
                }
            )
        }

        fun start(context: Context, reportProfilePhotoUrl: String) {
            val intent = createIntent(context, reportProfilePhotoUrl)
            context.safeStartActivity(intent)
        }
    }
}
