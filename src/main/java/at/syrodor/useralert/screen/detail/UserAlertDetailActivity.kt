/*
 * Opens the alert detail screen inside a multi-stack screen-flow activity. start and createIntent
 * wrap the screen model in a UserAlertDetailActivityModifier, put that in a Bundle, and attach the
 * Bundle to the intent as an extra. This means the model only travels as Parcel data. The
 * remaining overrides supply the layout, the container view and the stack configurator to the base
 * class.
 */
package at.syrodor.useralert.screen.detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout

import at.syrodor.R
import at.syrodor.convenience.safeStartActivity
import at.syrodor.multistackscreenflow.MultiStackScreenFlowActivity

import app.common.resources.StringResources

class UserAlertDetailActivity : MultiStackScreenFlowActivity() {

	/**
	 * Looks the container up by id, so it resolves only once the layout from getLayoutResId has
	 * been set.
	 */
	override fun getContainerLayout(): FrameLayout = findViewById(R.id.activity_user_alert_detail_container)

	override fun createStackConfigurator(): MultiStackScreenFlowActivity.StackConfigurator = UserAlertDetailStackConfigurator()

    override fun onStackIndexChanged(stackIndex: Int) {
        // unused
    }

	override fun getLayoutResId() = R.layout.activity_user_alert_detail

    companion object {
        fun start(context: Context, userAlertDetailScreenModel: UserAlertDetailScreenModel) {
            context.safeStartActivity(createIntent(context, userAlertDetailScreenModel))
        }

        /**
         * The modifier is nested one level deep: the extra holds a Bundle, and that Bundle holds
         * the modifier. Both key strings have to match on the reading side.
         */
        fun createIntent(context: Context, userAlertDetailScreenModel: UserAlertDetailScreenModel): Intent = Intent(context, UserAlertDetailActivity::class.java).apply {
            Bundle().apply {
                putParcelable("EXTRA_DEEPLINK_STACK_MODIFIER", UserAlertDetailActivityModifier(userAlertDetailScreenModel))
            }.let {
                putExtra("EXTRA_DEEPLINK_STACK_MODIFIER_BUNDLE", it)
            }
        }
    }

	override fun onCreate(savedInstanceState: Bundle?) {
		// Runs before super.onCreate, so the base class setup already sees the applied string
		// resources.
		StringResources.applyTo(this)
		super.onCreate(savedInstanceState)
	}
}
