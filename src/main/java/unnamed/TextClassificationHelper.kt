/*
 * Builds a text-selection menu that, on API 28 and above, adds entries from a cached text
 * classification; otherwise it adds only the caller's items and the standard items.
 * rememberTextClassificationManager creates the behaviors object that addTextClassificationItems
 * later reads.
 */
package unnamed

import android.app.RemoteAction
import android.content.Context
import android.os.Build
import android.text.TextUtils
import androidx.compose.foundation.text.selection.SelectedTextType
import androidx.compose.foundation.text.selection.a
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext

val classifierDefaults = ClassifierContextLocal(DefaultContextProvider(16), 1)

val behaviorsFactory = FactoryLambda(11)

fun addTextClassificationItems(
    menu: MenuItemsBuilder,
    context: Context,
    isLtr: Boolean,
    text: CharSequence?,
    offsets: TextSpan?,
    behaviors: SelectionBehaviors?,
    fallback: (MenuItemsBuilder) -> Unit
) {
    // Classification needs API 28, text, offsets and behaviors of type a; if any is missing, the
    // plain path at the end runs instead.
    if (Build.VERSION.SDK_INT >= 28 && text != null && offsets != null && behaviors is a) {
        val range = offsets.packedValue
        val owner = behaviors.h
        val mutex = behaviors.e
        var result: TextClassificationResult? = null

        // Only a cached result for the same text and range is used; a busy lock means no cached items
        if (mutex.tryLock()) {
            val cachedResult = behaviors.g.value as TextClassificationResult?
            result = if (cachedResult == null || !TextSpan.samePacked(range, cachedResult.range) || text != cachedResult.text) {
                null
            } else {
                cachedResult
            }
            mutex.n(null)
        }

        if (result == null) {
            fallback(menu)
        } else {
            val icons = result.icons
            val classification = result.textClassification

            // The first action becomes the main item with index 0. With no actions, an item with
            // index -1 is built from the classification's own icon, but only when it has an icon
            // or label and also an intent or click listener.
            if (!classification.getActions().isEmpty()) {
                val item = ClassificationMenuItem(owner, classification, 0, icons[0])
                menu.items.add(item)
            } else if ((classification.getIcon() != null || !TextUtils.isEmpty(classification.getLabel())) &&
                (classification.getIntent() != null || classification.getOnClickListener() != null)
            ) {
                val item = ClassificationMenuItem(owner, classification, -1, classification.getIcon())
                menu.items.add(item)
            }

            // Caller items sit between the main item and the remaining actions. For example, with
            // three actions the order is action 0, then the fallback items, then actions 1 and 2,
            // then the standard items.
            fallback(menu)

            val actions: List<RemoteAction> = classification.getActions()
            for (subIndex in 0 until actions.size) {
                if (subIndex > 0) {
                    // icons is read at each action's index, so it needs at least as many entries
                    // as there are actions.
                    val menuItem = ClassificationMenuItem(owner, classification, subIndex, icons[subIndex])
                    menu.items.add(menuItem)
                }
            }
        }

        TextMenuItems.addStandardItems(menu, context, isLtr, text, offsets.packedValue)
        return
    }
    fallback(menu)
    if (text != null && offsets != null) {
        TextMenuItems.addStandardItems(menu, context, isLtr, text, offsets.packedValue)
    }
}

@Composable
fun rememberTextClassificationManager(
    type: SelectedTextType,
    classifierMetadata: TextLocales
): SelectionBehaviors? {
    if (Build.VERSION.SDK_INT < 28) {
        return null
    } else {
        val context = LocalContext.current
        val classifierProvider = classifierDefaults.current

        // type is not a remember key, so a change of type alone keeps the manager built with the
        // first type.
        val manager = remember(classifierProvider, context, classifierMetadata) {
            behaviorsFactory(classifierProvider, context, type, classifierMetadata)
        }

        return manager as SelectionBehaviors
    }
}
