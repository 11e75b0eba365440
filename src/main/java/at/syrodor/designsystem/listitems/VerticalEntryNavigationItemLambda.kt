/*
 * Draws one navigation entry per lazy-list position, giving every entry an equal share of the row
 * width. The lazy list calls invoke with a position index. Invoke merges the caller's change flags
 * with its own checks, then either skips the position or draws items[index] inside a replaceable
 * group. Width comes from the BoxWithConstraints scope, the padding and the spacing. The entry
 * count comes from verticalEntryNavigationItems, so that list is expected to have the same length
 * as items.
 */
package at.syrodor.designsystem.listitems

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composer.Companion.Empty
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.CollectionItemInfo
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.collectionItemInfo
import androidx.compose.ui.semantics.semantics
import kotlin.jvm.internal.Lambda

class VerticalEntryNavigationItemLambda(
    private val items: List<NavigationEntry?>,
    private val boxWithConstraintsScope: BoxWithConstraintsScope,
    private val rowHorizontalPadding: Float,
    private val spaceBetweenItems: Float,
    private val verticalEntryNavigationItems: List<NavigationEntry?>,
) :
    Function4<LazyItemScope, Int, Composer, Int, Unit>,
    Lambda<Unit>(4) {
    override operator fun invoke(
        lazyItem: LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int,
    ) {
        var localChanged = changed
        // Bits 0x6 track lazyItem and bits 0x30 track index; when the caller left them empty, the
        // composer is asked, recording 0x4 or 0x20 for changed and 0x2 or 0x10 for same.
        if (localChanged and 0x6 == 0) {
            localChanged = localChanged or if (composer.changed(lazyItem)) 0x4 else 0x2
        }
        if (localChanged and 0x30 == 0) {
            localChanged = localChanged or if (composer.changed(index)) 0x20 else 0x10
        }
        // The body runs unless the masked flags equal 0x92 with force bit 0x1 clear; flags of just
        // 0x12 from the checks above still run it.
        if (composer.shouldExecute(localChanged and 0x93 != 0x92, localChanged and 0x1)) {
            val item = items[index]
            composer.startReplaceGroup(-451387207)
            val width = boxWithConstraintsScope.maxWidth.value
            // Example: width 360, padding 16, spacing 8 and four entries: 360 minus 56 is 304,
            // divided by 4 is 76, minus 2 gives 74.
            val maxwidth =
                (width - (rowHorizontalPadding * 2 + spaceBetweenItems * (verticalEntryNavigationItems.size - 1))) / verticalEntryNavigationItems.size - 2
            val rowItemModifier = rowItemModifier(Modifier, maxwidth)
            // the semantics block captures the index, so it is remembered per index
            val indexChanged = ((localChanged and 0x70) xor 0x30) > 32 && composer.changed(index) ||
                (localChanged and 0x30) == 32
            var semanticsProperties = composer.rememberedValue()
            // By now the index bits hold 0x10 or 0x20, so only 0x20 rebuilds the block; the first
            // composition also builds it, because the remembered value is still Empty.
            if (indexChanged || semanticsProperties === Empty) {
                // Reports the entry to accessibility services as column index of a single-row
                // collection.
                val properties: SemanticsPropertyReceiver.() -> Unit = {
                    collectionItemInfo = CollectionItemInfo(0, 1, index, 1)
                }
                semanticsProperties = properties
                composer.updateRememberedValue(semanticsProperties)
            }
            NavigationItemContent(
                item = item,
                modifier = rowItemModifier.semantics(
                    properties = semanticsProperties as SemanticsPropertyReceiver.() -> Unit,
                ),
                composer = composer,
                changed = 0,
            )
            composer.endReplaceGroup()
        } else {
            composer.skipToGroupEnd()
        }
    }
}
