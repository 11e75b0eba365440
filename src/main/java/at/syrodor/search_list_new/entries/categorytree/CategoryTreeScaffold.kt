package at.syrodor.search_list_new.entries.categorytree

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.only
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The category tree's scaffold: in a filter sheet the content takes the side insets only, on a screen
 * of its own (coversTop) the top inset too. CategoryTreeComposables (Java) calls it, as material3's
 * Scaffold takes Kotlin-only parameters.
 */
@Composable
fun CategoryTreeScaffold(
    modifier: Modifier,
    topBar: @Composable () -> Unit,
    snackbarHost: @Composable () -> Unit,
    insets: WindowInsets,
    coversTop: Boolean,
    content: @Composable (PaddingValues) -> Unit,
) {
    val sides = if (coversTop) WindowInsetsSides.Horizontal + WindowInsetsSides.Top else WindowInsetsSides.Horizontal
    Scaffold(
        modifier = modifier,
        topBar = topBar,
        snackbarHost = snackbarHost,
        contentWindowInsets = insets.only(sides),
        content = content,
    )
}
