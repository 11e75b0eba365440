package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp

/**
 * The seller profile's loading screen above its list skeleton: the caption line (the result count),
 * the header (the seller's picture, name and follow button) and the footer line under it, each drawn
 * with the seller card's placeholders.
 */
object SellerProfileCaption {
    @JvmStatic
    @Composable
    fun Placeholder(modifier: Modifier?) {
        Row((modifier ?: Modifier).fillMaxWidth().padding(16.dp)) {
            SellerProfileComposables.sizedPlaceholder(120f, 16f, androidx.compose.runtime.currentComposer, 0)
        }
    }
}

object SellerProfileHeader {
    @JvmStatic
    @Composable
    fun Placeholder(modifier: Modifier?) {
        Row(
            (modifier ?: Modifier).fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            SellerProfileComposables.sizedPlaceholder(64f, 64f, androidx.compose.runtime.currentComposer, 0)
            Column(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                SellerProfileComposables.sizedPlaceholder(160f, 20f, androidx.compose.runtime.currentComposer, 0)
                SellerProfileComposables.sizedPlaceholder(100f, 16f, androidx.compose.runtime.currentComposer, 0)
            }
            SellerProfileComposables.buttonPlaceholder(androidx.compose.runtime.currentComposer, 0)
        }
    }
}

object SellerProfileFooter {
    @JvmStatic
    @Composable
    fun Placeholder(modifier: Modifier?) {
        Row((modifier ?: Modifier).fillMaxWidth().padding(16.dp)) {
            SellerProfileComposables.sizedPlaceholder(200f, 16f, androidx.compose.runtime.currentComposer, 0)
        }
    }
}

/**
 * A confirmation dialog: the app's alert dialog (AlertDialogs) with the title, the message, the confirm
 * button and the cancel button; a dismissal outside the buttons calls onDismissRequest.
 */
object ConfirmDialogUtils {
    @JvmStatic
    @Composable
    fun ConfirmDialog(
        onDismissRequest: () -> Unit,
        title: String,
        onConfirm: () -> Unit,
        message: AnnotatedString,
        modifier: Modifier? = null,
        confirmLabel: String,
        onCancel: () -> Unit,
        cancelLabel: String,
    ) {
        AlertDialogs.AlertDialog(
            onDismissRequest = onDismissRequest,
            confirmText = confirmLabel,
            onConfirm = onConfirm,
            modifier = modifier ?: Modifier,
            dismissText = cancelLabel,
            onDismiss = onCancel,
            title = { Text(title) },
            text = { Text(message) },
        )
    }
}
