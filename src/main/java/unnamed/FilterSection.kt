// The filter overview's rows, written from their caller ListItemRenderer2 (its made-up owners FilterSection,
// RangeFilterViews, ExpandableCard, ContentUtils, BaseEntity, CoroutineLauncher, ViewFinder3, LocationPicker and
// MiscUiHelpers name other things elsewhere): a filter that opens its own screen shows its title with the
// selected options under it (a tap opens it; while something is selected a text button with the reset label
// clears it); range, engine power and text filters are outlined number or text fields whose every edit is sent;
// toggles are switches or chips; rows are cut to the group's card shape (rounded at the group's ends) and
// divided by a line. Java callers drop the R8 masks.
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Switch
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import at.syrodor.convenience.common.EnginePowerUnit
import at.syrodor.designsystem.color.ColorType
import at.syrodor.search_list_new.entries.filteroverview.FilterOverviewViewModel

object FilterSection {
    @Composable
    @JvmStatic
    fun overview(
        title: String, hasSelection: Boolean, onClick: () -> Unit, resetLabel: String, onReset: () -> Unit,
        modifier: Modifier?, subtitle: String?
    ) {
        Row(
            (modifier ?: Modifier).fillMaxWidth().background(MaterialTheme.colorScheme.surface).clickable(onClick = onClick)
                .padding(horizontal = 16.dp, vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column(Modifier.weight(1f)) {
                Text(title, style = MaterialTheme.typography.titleMedium)
                if (!subtitle.isNullOrEmpty()) {
                    Text(
                        subtitle, style = MaterialTheme.typography.bodyMedium, color = MaterialTheme.colorScheme.onSurfaceVariant,
                        maxLines = 2, overflow = TextOverflow.Ellipsis
                    )
                }
            }
            if (hasSelection) {
                TextButton(onClick = onReset) { Text(resetLabel) }
            }
        }
    }

    /** The row of a search config filter: its title and the selected option, a tap opens it. */
    @Composable
    @JvmStatic
    fun searchConfigRow(modifier: Modifier?, title: String, subtitle: String?, onClick: () -> Unit) {
        overview(title, false, onClick, "", {}, modifier, subtitle)
    }

    /** The hierarchical multi-select filter's row: its selected options' labels under the title. */
    @Composable
    @JvmStatic
    fun hierarchicalFilter(filter: HierarchicalFilter, onAction: (FilterOverviewViewModel.Action) -> Unit, modifier: Modifier?) {
        val selected = filter.overview.selectedOptions
        overview(
            filter.overview.title, !selected.isNullOrEmpty(),
            { onAction(FilterOverviewViewModel.Action.HierarchicalMultiSelectFilterClick(filter)) },
            filter.overview.resetButton?.title ?: stringResource(2131952517),
            { onAction(FilterOverviewViewModel.Action.ClearHierarchicalMultiSelectFilterClick(filter)) },
            modifier, selected?.joinToString(", ") { it.label }
        )
    }

    /** The keyword filter's row: the keyword (else the placeholder) under the label; a tap opens the search. */
    @Composable
    @JvmStatic
    fun keywordSearchFilter(filter: KeywordSearchFilterState, onAction: (FilterOverviewViewModel.Action) -> Unit, modifier: Modifier?) {
        overview(
            filter.label, filter.selectedValue != null,
            { onAction(FilterOverviewViewModel.Action.KeywordSearchFilterClick(filter)) },
            filter.resetButton?.title ?: stringResource(2131952517),
            { onAction(FilterOverviewViewModel.Action.KeywordFilterReset(filter)) },
            modifier, filter.selectedValueLabel ?: filter.selectedValue ?: filter.placeholder
        )
    }

    /**
     * The segmented filter's row: the overview of its chosen segment (its title and selected options under it); a
     * tap opens the segmented filter, the reset clears it.
     */
    @Composable
    @JvmStatic
    fun segmentedFilter(filter: SegmentedFilterState, onAction: (FilterOverviewViewModel.Action) -> Unit, modifier: Modifier?) {
        val (title, selected, resetButton) = when (val segment = filter.overview.overview) {
            is MultiSelectFilterOverviewState -> Triple(segment.title, segment.selectedOptionsLabel, segment.resetButton)
            is SearchableMultiSelectFilterOverviewState -> Triple(segment.title, segment.selectedOptionsLabel, segment.resetButton)
            is SegmentedMultiSelectFilterOverviewState -> Triple(segment.title, segment.selectedOptionsLabel, segment.resetButton)
            is RadiusLocationSearchFilterOverviewState -> Triple(segment.title, segment.selectedOptionsLabel, segment.resetButton)
            is SingleSelectFilterOverviewState -> Triple(segment.title, segment.selectedOptionLabel, segment.resetButton)
            is CategoryTreeFilterOverviewState -> Triple(segment.title, segment.selectedCategoryLabel, segment.resetButton)
            is HierarchicalMultiSelectFilterOverviewState ->
                Triple(segment.title, segment.selectedOptions?.joinToString(", ") { it.label }, segment.resetButton)
            else -> Triple("", null, null)
        }
        overview(
            title, !selected.isNullOrEmpty(),
            { onAction(FilterOverviewViewModel.Action.SegmentedFilterClick(filter)) },
            resetButton?.title ?: stringResource(2131952517),
            { onAction(FilterOverviewViewModel.Action.ClearSegmentedFilterClick(filter)) },
            modifier, selected
        )
    }

    /** A free text filter: an outlined field with the label and placeholder; each edit is sent. */
    @Composable
    @JvmStatic
    fun textFilter(filter: TextFilterState, onChange: (String) -> Unit, modifier: Modifier?, contentPadding: PaddingValues?) {
        var text by remember(filter.selectedValue) { mutableStateOf(filter.selectedValue ?: "") }
        OutlinedTextField(
            value = text,
            onValueChange = { text = it; onChange(it) },
            modifier = (modifier ?: Modifier).fillMaxWidth().background(MaterialTheme.colorScheme.surface)
                .padding(contentPadding ?: PaddingValues()).padding(horizontal = 16.dp, vertical = 8.dp),
            label = { Text(filter.label) },
            placeholder = { Text(filter.placeholder) },
            singleLine = true,
        )
    }

    /** A range filter: its label over the from and to number fields; each edit is sent with its input. */
    @Composable
    @JvmStatic
    fun rangeFilter(filter: RangeFilterState, onChange: (RangeInput, String) -> Unit, modifier: Modifier?, contentPadding: PaddingValues?) {
        Column(
            (modifier ?: Modifier).fillMaxWidth().background(MaterialTheme.colorScheme.surface)
                .padding(contentPadding ?: PaddingValues()).padding(horizontal = 16.dp, vertical = 8.dp)
        ) {
            Text(filter.label, style = MaterialTheme.typography.titleMedium)
            RangeFields(
                filter.fromInput, filter.toInput, filter.fromInput.selectedValue?.toString(), filter.toInput.selectedValue?.toString(),
                filter.prefixLabel, filter.suffixLabel, onChange
            )
        }
    }

    /** A range filter with a switch under it (the toggle's label); the switch's change is sent. */
    @Composable
    @JvmStatic
    fun rangeWithToggleFilter(
        filter: RangeFilterWithToggleState, onChange: (RangeInput, String) -> Unit, onToggle: (Boolean) -> Unit, modifier: Modifier?
    ) {
        Column((modifier ?: Modifier).fillMaxWidth().background(MaterialTheme.colorScheme.surface).padding(horizontal = 16.dp, vertical = 8.dp)) {
            Text(filter.label, style = MaterialTheme.typography.titleMedium)
            RangeFields(
                filter.fromInput, filter.toInput, filter.fromInput.selectedValue?.toString(), filter.toInput.selectedValue?.toString(),
                filter.prefixLabel, filter.suffixLabel, onChange
            )
            Row(Modifier.fillMaxWidth().padding(top = 8.dp), verticalAlignment = Alignment.CenterVertically) {
                Text(filter.toggle.label, Modifier.weight(1f), style = MaterialTheme.typography.bodyMedium)
                Switch(filter.toggle.isSelected, onToggle)
            }
        }
    }

    /**
     * The engine power filter: its label, a chip per unit (the selected one marked; a tap sends the unit with the
     * fields' current texts) and the from and to number fields shown in the selected unit.
     */
    @Composable
    @JvmStatic
    fun enginePowerRangeFilter(
        filter: EnginePowerRangeFilterState, onChange: (RangeInput, String) -> Unit,
        onUnitClick: (EnginePowerUnit?, String, String) -> Unit, modifier: Modifier?, contentPadding: PaddingValues?
    ) {
        Column(
            (modifier ?: Modifier).fillMaxWidth().background(MaterialTheme.colorScheme.surface)
                .padding(contentPadding ?: PaddingValues()).padding(horizontal = 16.dp, vertical = 8.dp)
        ) {
            Text(filter.label, style = MaterialTheme.typography.titleMedium)
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                filter.displayedUnits.forEachIndexed { index, unitLabel ->
                    FilterChip(
                        selected = index == filter.selectedUnitIndex,
                        onClick = { onUnitClick(filter.units.getOrNull(index), filter.displayedFromValue, filter.displayedToValue) },
                        label = { Text(unitLabel) },
                    )
                }
            }
            RangeFields(filter.fromInput, filter.toInput, filter.displayedFromValue, filter.displayedToValue, null, null, onChange)
        }
    }

    @Composable
    private fun RangeFields(
        fromInput: RangeInput, toInput: RangeInput, fromValue: String?, toValue: String?, prefix: String?, suffix: String?,
        onChange: (RangeInput, String) -> Unit
    ) {
        Row(Modifier.fillMaxWidth().padding(top = 8.dp), verticalAlignment = Alignment.CenterVertically) {
            RangeField(fromInput, fromValue, prefix, suffix, onChange, Modifier.weight(1f))
            Spacer(Modifier.width(8.dp))
            RangeField(toInput, toValue, prefix, suffix, onChange, Modifier.weight(1f))
        }
    }

    @Composable
    private fun RangeField(
        input: RangeInput, value: String?, prefix: String?, suffix: String?, onChange: (RangeInput, String) -> Unit, modifier: Modifier
    ) {
        var text by remember(value) { mutableStateOf(value ?: "") }
        OutlinedTextField(
            value = text,
            onValueChange = { text = it; onChange(input, it) },
            modifier = modifier,
            placeholder = { Text(input.placeholder) },
            prefix = prefix?.let { { Text(it) } },
            suffix = suffix?.let { { Text(it) } },
            singleLine = true,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
        )
    }

    /** A toggle filter: its label beside a switch; the whole row toggles and the new state is sent. */
    @Composable
    @JvmStatic
    fun toggle(label: String, isSelected: Boolean, onToggle: (Boolean) -> Unit, modifier: Modifier?) {
        Row(
            (modifier ?: Modifier).fillMaxWidth().background(MaterialTheme.colorScheme.surface).clickable { onToggle(!isSelected) }
                .padding(horizontal = 16.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(label, Modifier.weight(1f), style = MaterialTheme.typography.bodyLarge)
            Switch(isSelected, onToggle)
        }
    }

    /** A special toggle filter as a chip with its label and sub label, selected in its accent colour. */
    @Composable
    @JvmStatic
    fun toggleChip(label: String, subLabel: String, isSelected: Boolean, onToggle: (Boolean) -> Unit, modifier: Modifier?, accentColor: ColorType?) {
        val accent = ColorTypes.resolve(accentColor, currentComposer)
        Row((modifier ?: Modifier).fillMaxWidth().background(MaterialTheme.colorScheme.surface).padding(horizontal = 16.dp, vertical = 8.dp)) {
            FilterChip(
                selected = isSelected,
                onClick = { onToggle(!isSelected) },
                label = {
                    Column {
                        Text(label)
                        Text(subLabel, style = MaterialTheme.typography.bodySmall)
                    }
                },
                colors = if (accent == Color.Unspecified) FilterChipDefaults.filterChipColors()
                else FilterChipDefaults.filterChipColors(selectedContainerColor = accent),
            )
        }
    }

    /** The line between two filter rows of a group. */
    @Composable
    @JvmStatic
    fun divider(filter: Any?) {
        HorizontalDivider(Modifier.background(MaterialTheme.colorScheme.surface).padding(horizontal = 16.dp))
    }

    /** The card shape of a filter row: the whole shape for a lone row, its top or bottom half at the group's ends. */
    @Composable
    @JvmStatic
    fun itemShape(index: Int, count: Int): Shape {
        val shape = MaterialTheme.shapes.medium
        val none = CornerSize(0)
        return when {
            count == 1 -> shape
            index == 0 -> shape.copy(bottomStart = none, bottomEnd = none)
            index == count - 1 -> shape.copy(topStart = none, topEnd = none)
            else -> RectangleShape
        }
    }
}
