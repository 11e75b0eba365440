package unnamed

import android.view.View
import com.jakewharton.rxbinding3.view.clicks
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * A click listener that lets through the first tap and drops further taps in the next 500 ms, so a
 * quick double tap runs the action once. It stops listening when the scope's job ends.
 */
object SafeClickHelper {

    @JvmStatic
    fun setOnSafeClickListener(view: View, scope: CoroutineScope, action: () -> Any?) {
        val clicks = view.clicks()
            .throttleFirst(500L, TimeUnit.MILLISECONDS)
            .subscribe { action() }
        scope.coroutineContext[Job]?.invokeOnCompletion { clicks.dispose() }
    }
}
