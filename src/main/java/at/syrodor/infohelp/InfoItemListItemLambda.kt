/*
 * Draws one info row per lazy-list position and follows every row except the last with a divider.
 * The lazy list calls invoke with a position index. After merging the change flags, invoke either
 * skips or draws items[index] with accessibility row info. The divider decision reads infoItems
 * rather than items, so the two lists are expected to have equal length.
 */
package at.syrodor.infohelp

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composer.Companion.Empty
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.CollectionItemInfo
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.collectionItemInfo
import androidx.compose.ui.semantics.semantics
import kotlin.jvm.internal.Lambda

class InfoItemListItemLambda(
    private val items: List<InfoItem>,
    private val infoItems: List<InfoItem?>,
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
        if (localChanged and 0x6 == 0) {
            localChanged = localChanged or if (composer.changed(lazyItem)) 0x4 else 0x2
        }
        if (localChanged and 0x30 == 0) {
            localChanged = localChanged or if (composer.changed(index)) 0x20 else 0x10
        }
        // The body runs unless the masked flags equal 0x92 with force bit 0x1 clear.
        if (composer.shouldExecute(localChanged and 0x93 != 0x92, localChanged and 0x1)) {
            val item = items[index]
            composer.startReplaceGroup(1618153753)
            // the semantics block captures the index, so it is remembered per index
            val indexChanged = ((localChanged and 0x70) xor 0x30) > 32 && composer.changed(index) ||
                (localChanged and 0x30) == 32
            var semanticsProperties = composer.rememberedValue()
            if (indexChanged || semanticsProperties === Empty) {
                // Reports the row to accessibility services as row index of a single-column
                // collection.
                val properties: SemanticsPropertyReceiver.() -> Unit = {
                    collectionItemInfo = CollectionItemInfo(index, 1, 0, 1)
                }
                semanticsProperties = properties
                composer.updateRememberedValue(semanticsProperties)
            }
            InfoItemRow(
                onClick = item.onClick,
                text = item.text,
                modifier = Modifier.semantics(
                    properties = semanticsProperties as SemanticsPropertyReceiver.() -> Unit,
                ),
                composer = composer,
                changed = 0,
                extensionTestTag = 0,
            )
            // With three info items, positions 0 and 1 get a divider and position 2 does not.
            if (index < infoItems.lastIndex) {
                composer.startReplaceGroup(2130424610)
                InfoItemDivider(
                    null,
                    composer,
                    0,
                    0x1,
                )
                composer.endReplaceGroup()
            } else {
                // The empty group keeps both branches balanced, so the composer can tell them
                // apart by their keys when an item moves into or out of the last place.
                composer.startReplaceGroup(1615285880)
                composer.endReplaceGroup()
            }
            composer.endReplaceGroup()
        } else {
            composer.skipToGroupEnd()
        }
    }
}
