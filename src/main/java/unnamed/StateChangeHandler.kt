package unnamed

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The item content that the search config modal's list (MultiCaseLambda2, kind 26) puts first:
 * kind 25 is the modal's header, the title of its overview.
 */
class StateChangeHandler(val state: Any?, val kind: Int) {

    @Composable
    operator fun invoke(scope: LazyItemScope) {
        when (kind) {
            25 -> {
                val screenState = state as SearchConfigModalScreenState
                Text(screenState.overview.title, Modifier.padding(16.dp), style = MaterialTheme.typography.titleLarge)
            }
        }
    }
}
