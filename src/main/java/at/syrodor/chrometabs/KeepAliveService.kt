/*
 * A bound service whose onBind hands every client the same Binder, held in the companion object,
 * so all bindings share one instance.
 */
package at.syrodor.chrometabs

import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.IBinder

class KeepAliveService : Service() {

    companion object {
        @JvmField
        val binders = Binder()
    }

    override fun onBind(intent: Intent): IBinder {
        return binders
    }

}
