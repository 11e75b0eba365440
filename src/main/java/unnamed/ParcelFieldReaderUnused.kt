/*
 * Builds a named entry from a source's config, and draws a selectable card: a surface whose
 * semantics come from a title-based block kept across compositions and whose body is a remembered
 * card of the content, both values and the title. The card function records in a dirty mask which
 * of its five inputs changed, skips its body when none did, and registers itself to run again with
 * the same inputs.
 */
package unnamed

import android.os.Bundle
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import android.os.IBinder
import android.os.Parcel
import android.os.Parcelable
import at.syrodor.models.rental.TenantProfileExpandedDto
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.time.Clock
import java.time.ZonedDateTime
import java.util.Date
import java.util.Locale
import java.util.logging.Level
import java.util.logging.Logger
import kotlin.math.roundToLong
import okio.Buffer

/*
 * Members that stood in ParcelFieldReader and that nothing calls: a named entry's creation and a
 * selectable card item (createEntry, ComposeSelectableItem). Their types (EntrySource, NamedEntry,
 * EntryConfig, SelectableContent, TextSemanticsLambdas, ButtonComponents, SemanticsModifiers,
 * ComposableLambdas) stand in no file, and no caller defines them. The file stays out of
 * the build (see README).
 */
fun createEntry(source: EntrySource, name: String): NamedEntry {
    // The entry pairs the given name with the source's config as it is at the time of the call.
    val config: EntryConfig = source.config
    return NamedEntry(name, config)
}

fun ComposeSelectableItem(
    title: String,
    content: SelectableContent,
    primaryValue: Long,
    secondaryValue: Long,
    modifier: Modifier,
    composer: Composer,
    changed: Int
) {
    val composerImpl = composer as Composer
    composerImpl.startRestartGroup(-135718723)
    // Each input owns three bits of changed. When its bits are zero, the composer compares the
    // value and sets the higher bit (4 for title) if it changed, or the lower bit (2) if not.
    // Otherwise the caller's bits are kept.
    var dirty: Int = if ((changed and 6) == 0) {
        (if (composerImpl.changed(title)) 4 else 2) or changed
    } else {
        changed
    }
    // Same check for the remaining inputs, each three bits higher: content 32/16, primaryValue
    // 256/128, secondaryValue 2048/1024, modifier 16384/8192.
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.changed(content)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.changed(primaryValue)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composerImpl.changed(secondaryValue)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composerImpl.changed(modifier)) 16384 else 8192)
    }
    // Mask 0x2493 keeps bit 0 and each input's unchanged bit. All five unchanged gives
    // 2+16+128+1024+8192 = 9362, so the body is skipped only then, with bit 0 clear and the
    // composer skipping.
    if (((dirty and 0x2493) != 9362 || !composerImpl.skipping)) {
        // The remembered semantics block is refreshed only when the title's dirty bits report a
        // change.
        val titleChanged = (dirty and 0xe) == 4
        // The slot holds the block from an earlier composition, or Composer.Empty on the first
        // one, which forces a block to be created.
        var semanticsBlock = composerImpl.rememberedValue()
        if (titleChanged || semanticsBlock === Composer.Empty) {
            semanticsBlock = TextSemanticsLambdas(title, 7)
            composerImpl.updateRememberedValue(semanticsBlock)
        }
        ButtonComponents.surface(
            SemanticsModifiers.clearSemantics(modifier, semanticsBlock as (Any?) -> Unit),
            null,
            0L,
            0L,
            0.0f,
            0.0f,
            null,
            ComposableLambdas.remember(1582494680, CardContent(content, secondaryValue, title, primaryValue), composerImpl),
            composerImpl,
            12582912,
            126
        )
    } else {
        // Nothing changed, so the group's earlier output is kept.
        composerImpl.skipToGroupEnd()
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        // Setting bit 0 on the re-run makes the mask test fail, so a recomposition started from
        // this scope always redraws the body.
        scope.updateScope { nextComposer: Composer, _: Int ->
            ComposeSelectableItem(title, content, primaryValue, secondaryValue, modifier, nextComposer, changed or 1)
        }
    }
}

