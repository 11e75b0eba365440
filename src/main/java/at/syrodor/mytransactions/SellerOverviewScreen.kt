/*
 * Shows the seller overview as a Compose screen that starts in a loading state and switches to its
 * content one second after inflation. ScreenContent reads the shared state object, so the
 * coroutine's single assignment recomposes the view. Cancelling the job in onFinish stops a
 * pending delay.
 */
package at.syrodor.mytransactions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import de.daltalix.lib.iomb.C_2
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import scope.JobScope
import screens.Screen
import screens.ScreenFlow

class SellerOverviewScreen(screenFlow: ScreenFlow) : Screen(screenFlow), JobScope {

    override val job: Job by C_2(26)

    /**
     * Compose snapshot state read in ScreenContent, so assigning value recomposes the view; it
     * starts as SellerOverviewLoading.
     */
    private val state = mutableStateOf<SellerOverviewState>(SellerOverviewLoading)

    override fun createView(inflater: LayoutInflater, layout: FrameLayout): View {
        return ComposeView(context).apply {
            setContent { ScreenContent() }
        }
    }

    override fun trackPageView() {}

    override fun afterInflate(savedInstanceState: Bundle?) {
        // Runs in this screen's JobScope; if onFinish cancels the job within the second, the
        // content state is never set.
        launch {
            delay(1000L)
            state.value = SellerOverviewContent
        }
    }

    override fun onFinish(finishing: Boolean) {
        job.cancel(null)
    }

    @Composable
    fun ScreenContent() {
        ProvideSyrodorTheme {
            SellerOverviewComposeWrapperScreen(state.value, modifier = Modifier.fillMaxSize())
        }
    }

}
