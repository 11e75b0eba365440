// The single select filter's option list (ViewRectUtils.FilterOptionList's lazy list content): each group's title,
// then its options as rows with a radio button (selected where the option's value is the state's selectedValue),
// the label and the hits label; a tap on a row hands OptionSelect to the caller's action callback. No file held
// this content; written from FilterOptionList's call, in the form of the other filter lists (the searchable and
// segmented multi-select screens).
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import at.syrodor.search_list_new.entries.singleselectfilter.SingleSelectFilterViewModel

object SingleSelectFilterOptions {
    @JvmStatic
    fun content(state: SingleSelectFilterScreenState, onOptionClick: (Any?) -> Unit): LazyListScope.() -> Unit = {
        state.optionGroups.forEach { group ->
            group.title?.let { title ->
                item { Text(title, Modifier.padding(vertical = 8.dp), style = MaterialTheme.typography.titleSmall) }
            }
            items(group.options) { option ->
                val select = { onOptionClick(SingleSelectFilterViewModel.Action.OptionSelect(option)) }
                Row(Modifier.fillMaxWidth().clickable(onClick = select), verticalAlignment = Alignment.CenterVertically) {
                    RadioButton(selected = option.value == state.selectedValue, onClick = select)
                    Text(option.label, Modifier.weight(1f))
                    option.hitsLabel?.let { Text(it, style = MaterialTheme.typography.bodySmall) }
                }
            }
        }
    }
}
