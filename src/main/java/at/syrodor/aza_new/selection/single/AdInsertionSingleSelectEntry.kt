package at.syrodor.aza_new.selection.single

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import at.syrodor.multistackscreenflow.fragment.FlowEffect
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf
import unnamed.AdInsertionSingleSelectDestination
import unnamed.LocalResultStore

/**
 * The single-select sheet of a form field in the ad insertion host: its title and options, group by
 * group; a tap on an option selects it, and its result goes to the page below through the host's
 * result store (ModalResultHandler), where the page takes the value and closes the sheet.
 */
@Composable
internal fun AdInsertionSingleSelectEntry(destination: AdInsertionSingleSelectDestination) {
    val arguments = destination.arguments
    val viewModel: AdInsertionSingleSelectViewModel =
        koinViewModel(key = "AdInsertionSingleSelect:${arguments.fieldKey}", parameters = { parametersOf(arguments) })
    val resultStore = LocalResultStore.current
    // The page below closes the sheet once it has the result.
    val resultHandler = remember(viewModel) { ModalResultHandler(resultStore, arguments.copy(dismissAfterSelection = false)) {} }
    FlowEffect(viewModel.viewEventFlow) { resultHandler.handle(it) }
    val state by viewModel.viewState.collectAsStateWithLifecycle()
    Column(Modifier.fillMaxSize().padding(16.dp)) {
        Text(state.title, style = MaterialTheme.typography.titleLarge)
        LazyColumn(Modifier.fillMaxWidth()) {
            state.visibleOptionGroups.forEach { group ->
                group.label?.let { label -> item { Text(label, Modifier.padding(vertical = 8.dp), style = MaterialTheme.typography.labelLarge) } }
                group.options.forEach { option ->
                    item {
                        Row(
                            Modifier.fillMaxWidth().clickable { viewModel.performAction(AdInsertionSingleSelectViewModel.Action.OptionSelect(option.value)) }
                                .padding(vertical = 8.dp),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            RadioButton(option.isSelected, null)
                            Text(option.label, Modifier.padding(start = 8.dp))
                        }
                    }
                }
            }
        }
    }
}
