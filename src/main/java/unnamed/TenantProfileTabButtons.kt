package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import at.syrodor.tenant_profile_new.features.tenantprofile.TenantProfileTabViewModel

/**
 * TextUtils2's button bar of the tenant profile form that TenantProfileTabViewModel drives (preview and save,
 * enabled while the form is loaded, valid and not busy); it waits with that view model's version of the form.
 */

@Composable
fun ScaffoldContent(
    state: DraftState,
    onAction: (ButtonData) -> Unit,
    modifier: Modifier = Modifier,
) {
    val previewText = stringResource(R.string.tenant_profile_preview)
    val previewIsEnabled =
        !state.isLoading &&
            state.error == null &&
            !state.isSaving &&
            !state.isBusy &&
            state.validation.isValid
    val previewAction =
        ButtonData(
            text = previewText,
            onClickAction = TenantProfileTabViewModel.Action.PreviewClick,
            isEnabled = previewIsEnabled,
        )

    val saveText = stringResource(R.string.tenant_profile_save)
    val saveIsEnabled =
        !state.isLoading &&
            state.error == null &&
            !state.isBusy &&
            state.validation.isValid
    val saveAction =
        ButtonData(
            text = saveText,
            isProgressVisible = state.isSaving,
            onClickAction = TenantProfileTabViewModel.Action.SaveClick,
            isEnabled = saveIsEnabled,
        )
    ActionButtonBar.Buttons(
        actionButton = saveAction,
        onAction = onAction,
        modifier = modifier.fillMaxWidth(),
        secondaryButton = previewAction,
    )
}
