/*
 * Shows a seller profile in a screen-flow activity. The SellerProfile arrives as the
 * "sellerProfileExtra" intent extra and is read on first use. Its private flag chooses between the
 * private and commercial screen classes. createIntent builds the intent and start launches it for
 * a result. bindScreen then hands the same profile to the created screen, which it casts to
 * AbsSellerProfileScreen.
 */
package at.syrodor.sellerprofile

import android.app.Activity
import android.content.Context
import android.content.Intent
import app.core.Screen
import at.syrodor.ScreenFlowActivityV2
import at.syrodor.convenience.fromExtrasOrThrow
import at.syrodor.convenience.safeStartActivityForResult
import at.syrodor.sellerprofile.model.SellerProfile

class SellerProfileActivity : ScreenFlowActivityV2() {

    /**
     * Read once on first access, then reused by getScreenClass and bindScreen.
     */
    val sellerProfile: SellerProfile by lazy { fromExtrasOrThrow<SellerProfile>(this, "sellerProfileExtra") }

    public override fun getScreenClass(): Class<out Screen> {
        // A missing inner profile or a null private flag falls through to the commercial screen.
        return if (sellerProfile.sellerProfile?.private == true) {
            SellerProfileScreenPrivate::class.java
        } else {
            SellerProfileScreenCommercial::class.java
        }
    }

    override fun bindScreen(screen: Screen) {
        (screen as AbsSellerProfileScreen).sellerProfile = sellerProfile
    }

    companion object {

        fun start(context: Activity, profile: SellerProfile) {
            val intent = createIntent(context, profile)
            context.safeStartActivityForResult(intent, 9999)
        }

        fun createIntent(context: Context, profile: SellerProfile): Intent {
            val intent = Intent(context, SellerProfileActivity::class.java)
            intent.putExtra("sellerProfileExtra", profile)
            return intent
        }
    }
}
