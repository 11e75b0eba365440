package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The app's top bar, as the search list's keyword toolbar (the title bar) draws it: its title row,
 * its navigation icon and its actions, inside the given padding.
 */
object AppBars {
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    @Composable
    fun appBar(
        title: @Composable () -> Unit,
        navigationIcon: @Composable () -> Unit,
        modifier: Modifier,
        actions: @Composable RowScope.() -> Unit,
        colors: TopAppBarColors? = null,
        padding: PaddingValues,
    ) {
        TopAppBar(
            title = title,
            modifier = modifier.padding(padding),
            navigationIcon = navigationIcon,
            actions = actions,
            colors = colors ?: TopAppBarDefaults.topAppBarColors(),
        )
    }
}
