package at.syrodor.search_list_new.entries.searchlist

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.only
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The search list's scaffold: top bar, snackbar host and floating button around the list, the content
 * taking the top and side insets of the system bars. SearchListSectionsKt (Java) calls it, as
 * material3's Scaffold takes Kotlin-only parameters.
 */
@Composable
fun SearchListScaffold(
    modifier: Modifier,
    topBar: @Composable () -> Unit,
    snackbarHost: @Composable () -> Unit,
    floatingActionButton: @Composable () -> Unit,
    insets: WindowInsets,
    content: @Composable (PaddingValues) -> Unit,
) {
    Scaffold(
        modifier = modifier,
        topBar = topBar,
        snackbarHost = snackbarHost,
        floatingActionButton = floatingActionButton,
        contentWindowInsets = insets.only(WindowInsetsSides.Top + WindowInsetsSides.Horizontal),
        content = content,
    )
}
