/*
 * Hosts a screen flow that starts on WindowshopperStartScreen; the companion builds the launch
 * intent and starts it for a result with request code 9999.
 */
package at.syrodor.windowshopper

import android.app.Activity
import android.content.Context
import android.content.Intent

import at.syrodor.ScreenFlowActivityV2
import at.syrodor.convenience.safeStartActivityForResult

import core.app.Screen
import core.app.windowshopper.WindowshopperStartScreen

class WindowshopperActivity : ScreenFlowActivityV2() {
    companion object {
        fun createIntent(ctx: Context): Intent = Intent(ctx, WindowshopperActivity::class.java)

        fun start(ctx: Activity) {
            ctx.safeStartActivityForResult(createIntent(ctx), 9999)
        }
    }

    override fun initialScreenClass(): Class<out Screen> = WindowshopperStartScreen::class.java

    /**
     * Screen changes trigger no action here.
     */
    override fun onScreenChanged(screen: Screen) {}
}
