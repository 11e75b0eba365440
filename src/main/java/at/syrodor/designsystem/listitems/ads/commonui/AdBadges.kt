package at.syrodor.designsystem.listitems.ads.commonui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import unnamed.AppShapes
import unnamed.ThemeDefaults

/**
 * The ad list item's badge, as the decompiled ComposeUiUtils.Badge/BadgeSurface draw it: a pill of
 * the theme's full shape, at most 20 dp high, in [color] with its content colour, holding the
 * optional icon and the text. Java's entry (the colour as Color's packed value).
 */
object AdBadges {
    @JvmStatic
    @Composable
    fun Badge(
        color: Long,
        modifier: Modifier = Modifier,
        text: String,
        iconRes: Int? = null,
        visible: Boolean = true,
    ) {
        if (!visible) return
        val containerColor = Color(color.toULong())
        Surface(
            modifier = modifier.heightIn(max = 20.dp),
            shape = (ThemeDefaults.subtitleStyle.current as AppShapes).full,
            color = containerColor,
            contentColor = contentColorFor(containerColor),
        ) {
            Row(
                modifier = Modifier.padding(horizontal = 6.dp),
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                if (iconRes != null) {
                    Icon(painterResource(iconRes), contentDescription = null, modifier = Modifier.size(12.dp))
                }
                Text(text, style = MaterialTheme.typography.labelSmall, maxLines = 1, overflow = TextOverflow.Ellipsis)
            }
        }
    }
}
