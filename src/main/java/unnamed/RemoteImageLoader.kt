package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.translate
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import at.syrodor.designsystem.utils.remoteimage.ImageTransition
import coil3.compose.AsyncImage
import coil3.compose.LocalPlatformContext
import coil3.request.ImageRequest
import coil3.request.crossfade

/**
 * The design system's remote image, for the Java composables that take their composer
 * (CommonUtils.RemoteImageContent): the image at [url] loaded by the app's image loader (Coil's
 * singleton, set up in App), cross-faded in when the transition says so. The placeholder (a drawable,
 * with its own size and tint when given) shows while the image loads, and also when it fails unless
 * an error image is given; a click runs [onClick] when there is one.
 */
object RemoteImageLoader {

    /** changed and defaults are the caller's Compose flags; the image is drawn through the served AsyncImage. */
    @JvmStatic
    fun load(
        url: String?,
        contentDescription: String?,
        modifier: Modifier,
        contentScale: ContentScale,
        transition: ImageTransition?,
        placeholder: OptionalContent?,
        error: OptionalContent?,
        fallback: OptionalContent?,
        clipToBounds: Boolean,
        onClick: (() -> Unit)?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        runComposable(composer) {
            val request = ImageRequest.Builder(LocalPlatformContext.current)
                .data(url)
                .crossfade(transition == ImageTransition.CROSS_FADE)
                .build()
            val placeholderPainter = placeholder?.let { OptionalContentPainter(painterResource(it.typeId), it) }
            AsyncImage(
                model = request,
                contentDescription = contentDescription,
                modifier = if (onClick != null) modifier.clickable(onClick = onClick) else modifier,
                placeholder = placeholderPainter,
                error = error?.let { OptionalContentPainter(painterResource(it.typeId), it) } ?: placeholderPainter,
                fallback = fallback?.let { OptionalContentPainter(painterResource(it.typeId), it) } ?: placeholderPainter,
                contentScale = contentScale,
                clipToBounds = clipToBounds,
            )
        }
    }
}

/** A drawable's painter drawn centred at the content's size (primary, when given) and tinted with its colour (secondary, when given). */
private class OptionalContentPainter(private val painter: Painter, private val content: OptionalContent) : Painter() {
    override val intrinsicSize: Size
        get() = if (content.primary == null) painter.intrinsicSize else Size.Unspecified

    override fun DrawScope.onDraw() {
        val side = content.primary?.toPx()
        val drawSize = if (side == null) size else Size(side, side)
        val offset = Alignment.Center.align(
            androidx.compose.ui.unit.IntSize(drawSize.width.toInt(), drawSize.height.toInt()),
            androidx.compose.ui.unit.IntSize(size.width.toInt(), size.height.toInt()),
            layoutDirection,
        )
        translate(offset.x.toFloat(), offset.y.toFloat()) {
            with(painter) { draw(drawSize, colorFilter = content.secondary?.let { ColorFilter.tint(it) }) }
        }
    }
}
