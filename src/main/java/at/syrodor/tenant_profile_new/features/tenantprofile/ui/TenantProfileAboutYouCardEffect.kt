/*
 * Runs a coroutine, tied to the composition, that collects a flow built from the form state and
 * hands each item to a collector wrapping the current action provider.
 */
package at.syrodor.tenant_profile_new.features.tenantprofile.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.h
import unnamed.ComposeHelpers3
import unnamed.ContentLambda3
import unnamed.FormState
import unnamed.PagerPositionCollector
import unnamed.ValueProvider

// Forwards form updates to the latest action handler.
@Composable
private fun CollectActions(
    form: FormState,
    currentOnAction: ValueProvider,
) {
    // Keyed on form, so collection restarts whenever a different form instance arrives.
    LaunchedEffect(form) {
        kotlinx.coroutines.flow.e.i(ComposeHelpers3.convert(h.d(ContentLambda3(form, 15))), 1)
            .collect(PagerPositionCollector(currentOnAction, 7))
    }
}
