@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.SegmentedButton
import androidx.compose.material3.SegmentedButtonDefaults
import androidx.compose.material3.SingleChoiceSegmentedButtonRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The search config modal's segments item (MultiCaseLambda2, kind 26): the segment labels with the
 * selected one marked (a tap shows that segment), then the options of the selected segment, the
 * selected option marked (a tap picks it).
 */
class SegmentedOptionsContent(
    val modifier: Modifier,
    val options: List<SearchConfigOptionState>,
    val segments: List<String>,
    val selected: Int,
    val onSelected: (Any?) -> Unit,
    val selectedId: String,
    val onChanged: (Any?) -> Unit,
) {

    @Composable
    operator fun invoke(scope: LazyItemScope) {
        Column(modifier) {
            if (segments.isNotEmpty()) {
                SingleChoiceSegmentedButtonRow(Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
                    segments.forEachIndexed { index, label ->
                        SegmentedButton(
                            index == selected,
                            { onSelected(index) },
                            SegmentedButtonDefaults.itemShape(index, segments.size),
                        ) { Text(label) }
                    }
                }
            }
            SerializationUtils.SearchConfigOptionRows(options, selectedId, onChanged)
        }
    }
}
