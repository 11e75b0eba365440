package at.syrodor.aza_new.adinsertionpage

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.only
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The ad insertion page's scaffold: top bar, bottom bar and snackbar host around the page, the content
 * taking the top and side insets. AdInsertionPageComposables (Java) calls it, as material3's Scaffold
 * takes Kotlin-only parameters.
 */
@Composable
fun AdInsertionPageScaffold(
    modifier: Modifier,
    topBar: @Composable () -> Unit,
    bottomBar: @Composable () -> Unit,
    snackbarHost: @Composable () -> Unit,
    insets: WindowInsets,
    content: @Composable (PaddingValues) -> Unit,
) {
    Scaffold(
        modifier = modifier,
        topBar = topBar,
        bottomBar = bottomBar,
        snackbarHost = snackbarHost,
        contentWindowInsets = insets.only(WindowInsetsSides.Top + WindowInsetsSides.Horizontal),
        content = content,
    )
}
