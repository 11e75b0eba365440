package unnamed

import android.view.KeyEvent
import android.view.View

/**
 * SwitchKeyListener's kinds 1 to 5 (and the default), which no file constructs: they forward to
 * the consent SDK's own key handlers, under its shortened names.
 */
class SwitchKeyListenerUnused(
    @JvmField val target: Any,
    @JvmField val kind: Int
) : View.OnKeyListener {

    override fun onKey(view: View, keyCode: Int, event: KeyEvent): Boolean {
        when (kind) {
            1 -> return io.didomi.sdk.ig.w(target as io.didomi.sdk.ig, view, keyCode, event)
            2 -> return io.didomi.sdk.nc.v(target as io.didomi.sdk.nc, view, keyCode, event)
            3 -> return io.didomi.sdk.of.y(target as io.didomi.sdk.of, view, keyCode, event)
            4 -> return io.didomi.sdk.qg.y(target as io.didomi.sdk.qg, view, keyCode, event)
            5 -> return io.didomi.sdk.rg.e(target as io.didomi.sdk.rg, view, keyCode, event)
            else -> return io.didomi.sdk.sd.l(target as io.didomi.sdk.sd, view, keyCode, event)
        }
    }
}
