/*
 * All three screens delegate to the private VerificationScaffold, which draws the top bar and a
 * full-size body box padded by the scaffold's insets plus 16dp. The phone number and OTP screens
 * pass the shared verification title and no message. The error screen leaves the bar title empty
 * and shows its heading as the centred body message. Each screen wraps its back action in a lambda
 * that the bar's icon button invokes on tap.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import at.syrodor.R
import at.syrodor.user_data_verification.error.VerificationErrorViewModel
import at.syrodor.user_data_verification.otp.OtpViewModel
import at.syrodor.user_data_verification.phonenumber.EnterPhoneNumberViewModel

/**
 * The verification flow's screens (the phone number entry, the one-time password and the error):
 * each shows its title under a top bar whose back button sends the view model's only action.
 */
@Composable
fun EnterPhoneNumberScreen(state: PhoneNumberUiState, performAction: (EnterPhoneNumberViewModel.Action) -> Unit) {
    // Null message: the body box stays empty.
    VerificationScaffold(stringResource(R.string.phone_verification_title), null) { performAction(EnterPhoneNumberViewModel.Action.OnBackClick) }
}

@Composable
fun OtpScreen(state: OtpState, performAction: (OtpViewModel.Action) -> Unit) {
    VerificationScaffold(stringResource(R.string.phone_verification_title), null) { performAction(OtpViewModel.Action.OnBackClick) }
}

@Composable
fun VerificationErrorScreen(state: VerificationErrorEntryState, performAction: (VerificationErrorViewModel.Action) -> Unit) {
    // The heading goes into the body rather than the bar, so the bar shows an empty title.
    VerificationScaffold("", stringResource(R.string.phone_verification_error_heading)) { performAction(VerificationErrorViewModel.Action.OnBackClick) }
}

/**
 * The opt-in is needed because TopAppBar is marked experimental in Material3.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun VerificationScaffold(title: String, message: String?, onBack: () -> Unit) {
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(title) },
                navigationIcon = {
                    IconButton(onClick = onBack) {
                        // The back string resource is the icon's content description, read by
                        // accessibility services.
                        Icon(painterResource(R.mipmap.ic_arrow_back), stringResource(R.string.back))
                    }
                },
            )
        },
    ) { padding ->
        Box(Modifier.fillMaxSize().padding(padding).padding(16.dp)) {
            // The message is drawn only when non-null, centred in the padded box.
            message?.let { Text(it, Modifier.align(Alignment.Center), style = MaterialTheme.typography.titleMedium) }
        }
    }
}
