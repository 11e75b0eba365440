// The tenant profile preview's loading screen's slots (UiHelpers.ScaffoldContent, Java, fills its
// scaffold with them): a top bar whose back button sends the preview's back click, and the loading
// text in the middle of the content.
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import at.syrodor.tenant_profile_new.features.tenantprofile_preview.`TenantProfilePreviewViewModel$Action$BackClick`

object TenantProfileLoadingContent {
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    fun topBar(onAction: (Any?) -> Any?): @Composable () -> Unit = {
        val navigation = ToolbarNavigation()
        TopAppBar(
            title = {},
            navigationIcon = {
                IconButton(onClick = { onAction(`TenantProfilePreviewViewModel$Action$BackClick`) }) {
                    Icon(painterResource(navigation.icon), stringResource(navigation.contentDescription))
                }
            },
        )
    }

    @JvmStatic
    fun body(): @Composable (PaddingValues) -> Unit = { padding ->
        Box(Modifier.fillMaxSize().padding(padding), contentAlignment = Alignment.Center) {
            Text("Loading")
        }
    }
}
