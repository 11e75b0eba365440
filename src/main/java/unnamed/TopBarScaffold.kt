package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * A scaffold of a top bar over the content, as the tenant profile screens (TenantProfileComposables,
 * UiHelpers' loading screen) and the licences screen (UiHelpers) lay out. Those Java files call it, as
 * material3's Scaffold takes Kotlin-only parameters.
 */
@Composable
fun TopBarScaffold(
    modifier: Modifier,
    topBar: @Composable () -> Unit,
    content: @Composable (PaddingValues) -> Unit,
) {
    Scaffold(modifier = modifier, topBar = topBar, content = content)
}
