package at.syrodor.aza_new.adinsertionpage

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.input.TextFieldLineLimits
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.material3.Button
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.foundation.background
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.flow.drop
import at.syrodor.widgets.ui.renderer.WidgetActionMapper
import unnamed.AdInsertionExpandableGroupState
import unnamed.AdInsertionFormInputComponentState
import unnamed.AdInsertionHorizontalDividerState
import unnamed.AdInsertionInsetGroupState
import unnamed.AdInsertionMarketplaceComponentState
import unnamed.AdInsertionPageContentState
import unnamed.AdInsertionPageScreenState
import unnamed.AdInsertionPlainGroupState
import unnamed.AustrianLocationFormComponentState
import unnamed.BubbleSingleSelectFormComponentState
import unnamed.DateFormComponentState
import unnamed.DummyFormComponentState
import unnamed.EnginePowerInputFieldFormComponentState
import unnamed.FormComponentState
import unnamed.ImageUploadFormComponentState
import unnamed.InputFieldFormComponentState
import unnamed.MotorMakeModelSelectComponentState
import unnamed.MultiSelectFormComponentState
import unnamed.NameValueReadOnlyFormComponentState
import unnamed.PlainFormComponentState
import unnamed.SpacingSpec2
import unnamed.TextAreaFormComponentState
import unnamed.ToggleFormComponentState

/**
 * The slots of the ad insertion page's scaffold and the items of its list, which
 * AdInsertionPageComposables (Java) hands to the scaffold and to its lazy column: the footer, the
 * page's body (its skeleton while it loads, the cancel dialog while it shows), and one item per
 * group with the group's texts and form fields. Each field sends the page's actions through
 * [onAction].
 */
object AdInsertionPageSlots {

    /**
     * The footer items; they give way while the keyboard shows ([isKeyboardVisible]) and are
     * disabled while the page submits.
     */
    @JvmStatic
    @Composable
    fun BottomBar(state: AdInsertionPageScreenState, isKeyboardVisible: Boolean, onAction: (Any) -> Unit) {
        val page = state.adInsertionPageState
        if (page != null && !isKeyboardVisible) {
            AdInsertionPageComposables.AdInsertionItemList(
                page.footerItems,
                !state.isSubmitLoading,
                onAction,
                onAction,
                Modifier.padding(vertical = 16.dp),
                currentComposer,
                0,
            )
        }
    }

    /**
     * The page's body in the scaffold's [padding]: the skeleton of its destination while no content
     * is loaded (the error when the load failed), else the page's groups; the cancel dialog over it
     * while it shows.
     */
    @JvmStatic
    @Composable
    fun Content(
        state: AdInsertionPageScreenState,
        onBack: (Any) -> Unit,
        listState: LazyListState,
        onAction: (Any) -> Unit,
        padding: PaddingValues,
    ) {
        val content = state.filteredAdInsertionPageContentState
        val error = state.errorState
        if (!state.isLoading && content == null && error != null) {
            // A page that failed to load shows why, with the error's navigation where it has one.
            Column(
                Modifier.fillMaxSize().padding(padding).padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterVertically),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(error.title, style = MaterialTheme.typography.titleMedium)
                Text(error.message, style = MaterialTheme.typography.bodyMedium)
                error.navigationAction?.let { action ->
                    Button({ onAction(AdInsertionStepWidgetInteraction(WidgetActionMapper.toNavigationAction(action))) }) {
                        Text(action.title)
                    }
                }
            }
        } else if (state.isLoading || content == null) {
            AdInsertionPageComposables.AdInsertionSkeleton(padding, state.skeletonType, Modifier, currentComposer, 0)
        } else {
            AdInsertionPageComposables.AdInsertionPageContent(
                content,
                listState,
                onBack,
                onAction,
                Modifier.padding(padding),
                { groupId: Any?, _: Any? -> onAction(FormComponentAction.ExpandGroup(groupId as String)) },
                currentComposer,
                0,
            )
        }
        val dialog = state.adInsertionPageState?.header?.cancelAction?.dialog
        if (state.isCancelDialogVisible && dialog != null) {
            AdInsertionPageComposables.AdInsertionInfoBlock(dialog, onAction, Modifier, currentComposer, 0)
        }
    }

    /** The list's items: one per group of [content], keyed by the group's id. */
    @JvmStatic
    fun items(content: AdInsertionPageContentState, onGroupToggle: (Any?, Any?) -> Any?, onAction: (Any) -> Unit): (LazyListScope) -> Unit = { scope ->
        content.groups.forEach { group ->
            group as SpacingSpec2
            scope.item(key = "key.group-${group.id}") { Group(group, onGroupToggle, onAction) }
        }
    }

    /**
     * A group's title, label and body, then its fields; an expandable group shows its collapsed
     * fields until its title is tapped, which expands it.
     */
    @Composable
    private fun Group(group: SpacingSpec2, onGroupToggle: (Any?, Any?) -> Any?, onAction: (Any) -> Unit) {
        val (title, label, body) = when (group) {
            is AdInsertionPlainGroupState -> Triple(group.title, group.label, group.body)
            is AdInsertionExpandableGroupState -> Triple(group.title, group.label, group.body)
            is AdInsertionInsetGroupState -> Triple(group.title, group.label, group.body)
            else -> Triple(null, null, null)
        }
        val expandable = group as? AdInsertionExpandableGroupState
        val components = if (expandable != null && !expandable.isExpanded) expandable.collapsed else group.components
        Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            if (title != null) {
                val titleModifier = if (expandable != null && !expandable.isExpanded) {
                    Modifier.clickable { onGroupToggle(group.id, true) }
                } else {
                    Modifier
                }
                Text(title, titleModifier, style = MaterialTheme.typography.titleMedium)
            }
            if (label != null) Text(label, style = MaterialTheme.typography.labelLarge)
            if (body != null) Text(body, style = MaterialTheme.typography.bodyMedium)
            if (expandable != null && !expandable.isExpanded && components.isEmpty()) {
                expandable.emptyPlaceholder?.let { Text(it, style = MaterialTheme.typography.bodyMedium) }
            }
            components.forEach { component ->
                when (component) {
                    is AdInsertionFormInputComponentState -> FormField(component.content, onAction)
                    is AdInsertionHorizontalDividerState -> HorizontalDivider()
                    is AdInsertionMarketplaceComponentState -> Marketplace(component, onAction)
                }
            }
        }
    }

    /**
     * A marketplace entry (a vertical or category to choose): its title, body and badge; a tap runs
     * its button's navigation.
     */
    @Composable
    private fun Marketplace(component: AdInsertionMarketplaceComponentState, onAction: (Any) -> Unit) {
        val button = component.button
        val modifier = Modifier.fillMaxWidth().clip(MaterialTheme.shapes.medium)
            .background(MaterialTheme.colorScheme.surfaceVariant)
        Column(
            (if (button != null) modifier.clickable {
                onAction(AdInsertionStepWidgetInteraction(WidgetActionMapper.toNavigationAction(button.onTapAction)))
            } else modifier).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            Text(component.title, style = MaterialTheme.typography.titleMedium)
            component.body?.let { Text(it, style = MaterialTheme.typography.bodyMedium) }
            component.badge?.title?.let { Text(it, style = MaterialTheme.typography.labelMedium) }
        }
    }

    /** One form field, drawn after its kind; its changes and taps go to the page as actions. */
    @Composable
    private fun FormField(field: FormComponentState, onAction: (Any) -> Unit) {
        when (field) {
            is InputFieldFormComponentState ->
                TextInput(field.fieldKey, field.label, field.textFieldState, field.isError, field.errorMessage, !field.isInactive, true, onAction)
            is TextAreaFormComponentState ->
                TextInput(field.fieldKey, field.label, field.textFieldState, field.isError, field.errorMessage, !field.isInactive, false, onAction)
            is DateFormComponentState ->
                TextInput(field.fieldKey, field.label, field.textFieldState, field.isError, field.errorMessage, true, true, onAction)
            is EnginePowerInputFieldFormComponentState ->
                TextInput(field.fieldKey, field.label, field.textFieldState, field.isError, field.errorMessage, true, true, onAction)
            is ToggleFormComponentState -> Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                Text(field.label, Modifier.weight(1f))
                Switch(field.isChecked, { onAction(Toggle(field.fieldKey, it)) })
            }
            is NameValueReadOnlyFormComponentState -> ValueRow(field.name, field.value, false, null, null)
            is DummyFormComponentState -> ValueRow(field.label, field.value, field.isError, null, null)
            is PlainFormComponentState -> ValueRow(field.label, field.selectedOptionLabel, field.isError, field.errorMessage) {
                onAction(FormComponentAction.ShowSingleSelectOptions(field, true))
            }
            is MultiSelectFormComponentState -> ValueRow(field.label, field.selectedOptionsLabel, field.isError, field.errorMessage) {
                onAction(FormComponentAction.ShowMultiSelectOptions(field))
            }
            is MotorMakeModelSelectComponentState -> {
                FormField(field.makes, onAction)
                field.models?.let { FormField(it, onAction) }
            }
            is AustrianLocationFormComponentState -> ValueRow(field.label, field.selectedLocationLabel, field.isError, field.errorMessage) {
                onAction(FormComponentAction.ShowSearchAustrianLocationSheet(field))
            }
            is BubbleSingleSelectFormComponentState -> ValueRow(field.label, null, field.isError, field.errorMessage, null)
            is ImageUploadFormComponentState -> ValueRow(field.fieldKey, field.images.size.toString(), field.isError, field.errorMessage) {
                onAction(FormComponentAction.AddImagesClick(field.fieldKey))
            }
        }
    }

    /** A text field on the field's own text state; each change of the text goes to the page. */
    @Composable
    private fun TextInput(
        fieldKey: String,
        label: String,
        text: TextFieldState,
        isError: Boolean,
        errorMessage: String?,
        enabled: Boolean,
        singleLine: Boolean,
        onAction: (Any) -> Unit,
    ) {
        // The text that the field starts with is the stored value already; only edits are sent.
        LaunchedEffect(text) {
            snapshotFlow { text.text.toString() }.drop(1).collect { onAction(TextChange(fieldKey, it)) }
        }
        Column(Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
            Text(label, style = MaterialTheme.typography.labelLarge)
            BasicTextField(
                state = text,
                // The field's key is its test tag, by which a test or the runner finds it.
                modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp).testTag(fieldKey),
                enabled = enabled,
                textStyle = MaterialTheme.typography.bodyLarge,
                lineLimits = if (singleLine) TextFieldLineLimits.SingleLine else TextFieldLineLimits.Default,
            )
            HorizontalDivider(color = if (isError) MaterialTheme.colorScheme.error else MaterialTheme.colorScheme.outline)
            if (isError && errorMessage != null) {
                Text(errorMessage, color = MaterialTheme.colorScheme.error, style = MaterialTheme.typography.bodySmall)
            }
        }
    }

    /** A field's label with its value (or choice) below it, tappable when it opens a choice. */
    @Composable
    private fun ValueRow(label: String, value: String?, isError: Boolean, errorMessage: String?, onClick: (() -> Unit)?) {
        val modifier = if (onClick != null) Modifier.fillMaxWidth().clickable(onClick = onClick) else Modifier.fillMaxWidth()
        Column(modifier.padding(vertical = 8.dp)) {
            Text(label, style = MaterialTheme.typography.labelLarge)
            if (value != null) Text(value, style = MaterialTheme.typography.bodyLarge)
            if (isError && errorMessage != null) {
                Text(errorMessage, color = MaterialTheme.colorScheme.error, style = MaterialTheme.typography.bodySmall)
            }
        }
    }

    /**
     * A loading placeholder in the page's [modifier]: [bars] grey bars, as the destination's
     * content will stand.
     */
    @JvmStatic
    @Composable
    fun Skeleton(modifier: Modifier, bars: Int) {
        Column(modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
            repeat(bars) {
                Box(
                    Modifier.fillMaxWidth().height(48.dp).clip(MaterialTheme.shapes.small)
                        .background(MaterialTheme.colorScheme.surfaceVariant)
                )
            }
            Spacer(Modifier.height(8.dp))
        }
    }
}
