package at.syrodor.chat.features.gallery

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext

/**
 * The chat gallery screen's top bar and content, for ChatGalleryComposeScreenKt (Java), whose
 * scaffold slots they fill: Box and AnimatedVisibility's scoped content are Kotlin-only. The
 * controls (the page indicator above, the title, text and thumbnails below) fade in and out
 * together; a tap on a page toggles them.
 */
@Composable
fun ChatGalleryTopBar(
    controlsVisible: MutableState<Boolean>,
    pages: List<*>,
    onClose: () -> Unit,
    currentPage: MutableIntState,
) {
    AnimatedVisibility(visible = controlsVisible.value, enter = fadeIn(), exit = fadeOut()) {
        ChatGalleryComposeScreenKt.PageIndicator(currentPage.intValue, pages.size, onClose, null, currentComposer, 0)
    }
}

/**
 * The pages, each zoomable, under the title, text and thumbnails; the page shown and the
 * thumbnail selected follow each other through [currentPage].
 */
@Composable
fun ChatGalleryContent(
    pages: List<*>,
    currentPage: MutableIntState,
    controlsVisible: MutableState<Boolean>,
    title: String?,
    subtitle: String?,
) {
    val selectPage = { page: Int -> currentPage.intValue = page }
    Box(Modifier.fillMaxSize()) {
        ChatGalleryComposeScreenKt.GalleryPager(
            pages,
            { controlsVisible.value = !controlsVisible.value },
            selectPage,
            Modifier.fillMaxSize(),
            currentPage.intValue,
            currentComposer,
            0,
        )
        AnimatedVisibility(
            visible = controlsVisible.value,
            modifier = Modifier.align(Alignment.BottomCenter),
            enter = fadeIn(),
            exit = fadeOut(),
        ) {
            ChatGalleryComposeScreenKt.GalleryContent(title ?: "", subtitle, pages, currentPage.intValue, selectPage, currentComposer, 0)
        }
    }
}

/**
 * material3's TopAppBar with a title, a navigation icon and its colours, for the page indicator
 * (Java): its overloads are Kotlin-only (a mangled one with the expanded height, a hidden one).
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ChatGalleryTopAppBar(
    title: @Composable () -> Unit,
    navigationIcon: @Composable () -> Unit,
    colors: TopAppBarColors,
) {
    TopAppBar(title = title, navigationIcon = navigationIcon, colors = colors)
}

/**
 * The activity that hosts the composition (its context, unwrapped), or null outside an activity:
 * what activity-compose's LocalActivity gives from 1.10 on (the build has 1.9.3).
 */
@Composable
fun hostActivity(): Activity? {
    var context: Context? = LocalContext.current
    while (context is ContextWrapper) {
        if (context is Activity) return context
        context = context.baseContext
    }
    return null
}
