package unnamed

import android.view.View

/**
 * ClickDispatcher's kinds that copy library code and that no app file builds: kinds 5 to 13 and
 * every other value forward the click to a handler of the consent library's (Didomi's) own
 * screens, under their shortened names; only those screens build the kinds, and the served SDK
 * is not in the registry (the stand-in in stubs/io/didomi has no screens). The file stays out of
 * the build (see README).
 */
object ClickDispatcherLibraryCopies {

    fun onClick(target: Any, kind: Int, view: View) {
        when (kind) {
            // Kinds 5 to 13 and every other value forward the click and its view to a static
            // handler in the consent library.
            5 -> io.didomi.sdk.dd.b(target as io.didomi.sdk.cd.a, view)
            6 -> io.didomi.sdk.e.z(target as io.didomi.sdk.e, view)
            7 -> io.didomi.sdk.ka.c(target as io.didomi.sdk.ka, view)
            8 -> io.didomi.sdk.oa.z(target as io.didomi.sdk.oa, view)
            9 -> io.didomi.sdk.q9.d(target as io.didomi.sdk.i3, view)
            10 -> io.didomi.sdk.qf.v(target as io.didomi.sdk.qf, view)
            11 -> io.didomi.sdk.rb.z(target as io.didomi.sdk.rb, view)
            12 -> io.didomi.sdk.s9.C(target as io.didomi.sdk.s9, view)
            13 -> io.didomi.sdk.sd.p(target as io.didomi.sdk.sd, view)
            else -> io.didomi.sdk.zh.C(target as io.didomi.sdk.zh, view)
        }
    }
}
