package at.syrodor.chat.features.gallery

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * The chat gallery screen's scaffold: its top bar over the pages, on black. ChatGalleryComposeScreenKt
 * (Java) calls it, as material3's Scaffold takes Kotlin-only parameters.
 */
@Composable
fun ChatGalleryScaffold(
    modifier: Modifier,
    topBar: @Composable () -> Unit,
    content: @Composable (PaddingValues) -> Unit,
) {
    Scaffold(modifier = modifier, topBar = topBar, containerColor = Color.Black, content = content)
}
