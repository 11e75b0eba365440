package unnamed

import androidx.compose.runtime.Composable

/** Empty composable content: what a placeholder view's ComposeView shows while it has no skeleton. */
@JvmField
val EMPTY_CONTENT: @Composable () -> Unit = {}
