package unnamed

import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import at.syrodor.R

/**
 * Binding of dialog_onboarding: the root layout, the newsletter row and the continue and login
 * buttons. [bind] looks the views up by id and fails if one of them is missing.
 */
class DialogOnboardingBinding private constructor(
    @JvmField val root: LinearLayout,
    @JvmField val cLayout: LinearLayout,
    @JvmField val newsletterContainer: LinearLayout,
    @JvmField val continueButton: Button,
    @JvmField val loginButton: Button
) {
    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): DialogOnboardingBinding =
            bind(inflater.inflate(R.layout.dialog_onboarding, null, false))

        @JvmStatic
        fun bind(view: View): DialogOnboardingBinding {
            val root = view as LinearLayout
            return DialogOnboardingBinding(
                root,
                root,
                ViewBindingViews.required(view, R.id.newsletterContainer),
                ViewBindingViews.required(view, R.id.continueButton),
                ViewBindingViews.required(view, R.id.loginButton)
            )
        }
    }
}
