/*
 * Draws the lessor overview screen: the back button hands BackClick to the caller's onAction
 * rather than navigating itself, and the space below it shows a progress indicator.
 */
package at.syrodor.tenant_profile_new.features.lessor_overview.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import at.syrodor.R
import at.syrodor.tenant_profile_new.features.lessor_overview.LessorOverviewViewModel
import unnamed.LessorOverviewLoadingState

/**
 * The lessor overview's content: a back button that sends BackClick, and the loading indicator of
 * its only state (loading, no error).
 */
@Composable
fun LessorOverviewContent(
    state: LessorOverviewLoadingState,
    onAction: (LessorOverviewViewModel.Action) -> Unit,
) {
    Column(modifier = Modifier.fillMaxSize()) {
        IconButton(onClick = { onAction(LessorOverviewViewModel.Action.BackClick) }) {
            Icon(painter = painterResource(R.drawable.ic_c_back), contentDescription = null)
        }
        // Inside the column, fillMaxSize takes only the height left after the button, so the
        // indicator is centred below the button rather than over the whole screen.
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            CircularProgressIndicator()
        }
    }
}
