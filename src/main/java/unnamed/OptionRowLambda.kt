// ViewVisibility.OptionRow's row of options: material3's single-choice segmented button row (its Java name is
// mangled) with one button per option text, the one at selectedIndex selected, in the row's colours; a click
// hands the option's index on. No file held the row's content; written from OptionRow's call.
package unnamed

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SegmentedButton
import androidx.compose.material3.SegmentedButtonColors
import androidx.compose.material3.SegmentedButtonDefaults
import androidx.compose.material3.SingleChoiceSegmentedButtonRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object OptionRowLambda {
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    @JvmStatic
    fun segmentedRow(
        modifier: Modifier?,
        space: Float,
        options: List<*>,
        selectedIndex: Int,
        onOptionSelected: (Int) -> Unit,
        colors: SegmentedButtonColors,
    ) {
        SingleChoiceSegmentedButtonRow(modifier ?: Modifier, space.dp) {
            options.forEachIndexed { index, option ->
                SegmentedButton(
                    selected = index == selectedIndex,
                    onClick = { onOptionSelected(index) },
                    shape = SegmentedButtonDefaults.itemShape(index, options.size),
                    colors = colors,
                    label = { Text(option.toString()) },
                )
            }
        }
    }
}
