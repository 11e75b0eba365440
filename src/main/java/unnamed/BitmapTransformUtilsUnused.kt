/*
 * Builds three helpers: one gives a view a click listener that carries the view's resource entry
 * name, and two Compose functions written against the runtime's own protocol. Each Compose
 * function opens a restart group, folds its parameters' change bits into one dirty mask, and then
 * either emits its content or skips to the group's end. Each then registers a scope that calls the
 * same function again with the same arguments.
 */
package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.PorterDuff
import android.graphics.Rect
import android.graphics.RectF
import android.net.Uri
import android.view.DragEvent
import android.view.View
import android.widget.ImageView
import androidx.compose.runtime.Composer
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.Button
import androidx.core.graphics.BlendModeCompat
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp
import okhttp3.MultipartBody
import okhttp3.RequestBody
import com.google.firebase.crashlytics.FirebaseCrashlytics
import at.syrodor.ad_detail.AdvertDetailScreen
import at.syrodor.models.addetail.dto.AdDetailPremiumServiceBoxDto
import at.syrodor.models.addetail.dto.AdDetailPremiumServiceBoxesWidgetDto
import at.syrodor.models.addetail.dto.DsaInformationDto
import at.syrodor.models.addetail.viewmodel.DsaInformation
import at.syrodor.models.addetail.viewmodel.PremiumServiceBox
import at.syrodor.models.addetail.viewmodel.PremiumServiceBoxes
import at.syrodor.models.aza.Picture
import at.syrodor.models.search.entities.DmpParameters
import at.syrodor.whlog.LogCategory
import at.syrodor.whlog.WhLogger
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.net.MalformedURLException
import java.net.URL
import java.net.URLConnection
import java.util.concurrent.CancellationException
import kotlin.math.roundToInt
import org.json.JSONArray
import java.util.UUID
import org.json.JSONException
import org.json.JSONObject

/*
 * Members that stood in BitmapTransformUtils and that nothing calls: a click listener named
 * after its view's id (setNamedClickListener), a spacer list and a settings section
 * (ComposeSpacer, ComposeSettingsSection). Their types (TrackingClickListener,
 * LazyListContentLambda, SectionComposables.DefaultSection) stand in no file, and no caller defines
 * them. The file stays out of
 * the build (see README).
 */
object BitmapTransformUtilsUnused {
    fun setNamedClickListener(
        view: View,
        tracker: BaseScreen,
        onClickAction: () -> Unit,
    ) {
        // The entry name is the part after "id/", so "app:id/save_button" becomes "save_button";
        // getResourceName throws when the id is NO_ID or unknown, and that case falls back to
        // "Unknown view".
        val name = try {
            view.resources.getResourceName(view.id).substringAfter("id/")
        } catch (e: Exception) {
            WhLogger.error(
                LogCategory.APP,
                null,
                e,
                "Error while executing safe{} block",
                *arrayOfNulls(0),
            )
            // Yielding null here is what lets the elvis operator below supply the fallback name
            // after the error is logged.
            null
        } ?: "Unknown view"

        // setOnClickListener replaces any listener already on the view, so calling this twice
        // keeps only the second action.
        view.setOnClickListener(
            TrackingClickListener(tracker, 1, name, onClickAction),
        )
    }

    fun ComposeSpacer(modifier: Modifier, composer: Composer, changed: Int, defaultsFlags: Int) {
        val composerImpl = composer as Composer
        composerImpl.startRestartGroup(-689746775)
        // Bit 0 of defaultsFlags marks an omitted modifier; in that case the modifier's slot is
        // forced to 6 and the Modifier companion is used instead of the argument.
        val usesDefaultModifier = defaultsFlags and 1 != 0
        var actualModifier = modifier
        val dirtyFlags = if (usesDefaultModifier) {
            changed or 6
        } else {
            (if (composerImpl.changed(modifier)) 4 else 2) or changed
        }

        // Skipping needs the low two bits to equal 2 while the composer is skipping: changed=0
        // with an unchanged modifier gives 2 and may skip, but a changed modifier gives 4, which
        // masks to 0, so the body runs.
        if (((dirtyFlags and 3) != 2 || !composerImpl.skipping)) {
            if (usesDefaultModifier) {
                actualModifier = Modifier
            }
            val safeContentModifier = actualModifier.fillMaxSize()
            val paddingValues = PaddingValues(0.0f.dp)

            // The list content is created once and stored in the slot table, so later
            // recompositions hand the wrapper the same instance.
            var listContent = composerImpl.rememberedValue()
            if (listContent === Composer.Empty) {
                listContent = LazyListContentLambda(9)
                composerImpl.updateRememberedValue(listContent)
            }

            @Suppress("UNCHECKED_CAST")
            ComposeHelpers3.LazyListWrapper(
                safeContentModifier,
                null,
                paddingValues,
                false,
                null,
                null,
                null,
                false,
                null,
                listContent as (Any?) -> Unit,
                composerImpl,
                817889280,
                378,
            )
        } else {
            composerImpl.skipToGroupEnd()
        }

        // endRestartGroup returns null when nothing in the group can trigger recomposition, so no
        // scope is registered then.
        val endRestartGroup = composerImpl.endRestartGroup()
        if (endRestartGroup != null) {
            // Setting bit 0 makes the low two bits odd, never 2, so a rerun from this scope always
            // executes the body.
            endRestartGroup.updateScope { c, _ -> ComposeSpacer(actualModifier, c, changed or 1, defaultsFlags) }
        }
    }

    fun ComposeSettingsSection(label: String, description: String, button: String?, items: ArrayList<Any?>, count: Int?, state: ReasonsBannerState?, animated: Boolean, enabled: Boolean, content: (Any?) -> Unit, onClick: () -> Unit, modifier: Modifier, composer: Composer, changed: Int) {
        val composerImpl = composer as Composer
        composerImpl.startRestartGroup(133018479)
        // Each parameter owns a three-bit slot holding 2× (unchanged) or 4× (changed) its base:
        // label uses 2/4, description 16/32, and so on up to onClick at bit 28; modifier is not
        // checked.
        val dirtyFlags = changed or (if (composerImpl.changed(label)) 4 else 2) or (if (composerImpl.changed(description)) 32 else 16) or (if (composerImpl.changed(button)) 256 else 128) or (if (composerImpl.changed(items)) 2048 else 1024) or (if (composerImpl.changed(count)) 16384 else 8192) or (if (composerImpl.changed(state)) 131072 else 65536) or (if (composerImpl.changed(animated)) 1048576 else 524288) or (if (composerImpl.changed(enabled)) 8388608 else 4194304) or (if (composerImpl.changedInstance(content)) 67108864 else 33554432) or (if (composerImpl.changedInstance(onClick)) 536870912 else 268435456)

        // The mask keeps bit 0 and the low "unchanged" bit of every slot, so the body is skipped
        // only when no force bit is set, all ten parameters report unchanged, and the composer is
        // skipping.
        if (((0x12492493 and dirtyFlags) != 306783378 || !composerImpl.skipping)) {
            // The same scroll state drives the inner column's verticalScroll, so its scroll
            // position survives recomposition.
            val tabState = composableValue(composerImpl) { rememberScrollState() }
            val horizontalAlignment = Alignment.Start
            val verticalArrangement = Arrangement.Top

            emitColumnNode(composerImpl, modifier, verticalArrangement, horizontalAlignment) { composerImpl ->

            val emptyModifier = Modifier
            // weight with fill=false lets the inner column take only the leftover height it needs,
            // which keeps the button below it in view.
            val fillMaxAndAlphaModifier = emptyModifier.fillMaxWidth(1.0f).weight(1.0f, false)
            val tabModifier = fillMaxAndAlphaModifier.verticalScroll(tabState)

                emitColumnNode(composerImpl, tabModifier, verticalArrangement, horizontalAlignment) { composerImpl ->

            if (state != null) {
                        // Distinct replace-group keys for the present and absent banner keep the
                        // two branches from sharing slots when state toggles.
                        composerImpl.startReplaceGroup(-912611305)
                val title = state.title
                val text = state.text
                val imageUrl = state.imageUrl
                val fillModifier = emptyModifier.fillMaxWidth(1.0f)
                val paddedHorizontal = fillModifier.padding(horizontal = 16.0f.dp)

                // Shifting right by 18 moves animated's bits 19–21 into bits 1–3, the slot of
                // AnimatedSection's first parameter.
                CacheKeys.AnimatedSection(
                    animated,
                    title,
                    text,
                    imageUrl,
                    paddedHorizontal.padding(top = 16.0f.dp),
                    composerImpl,
                    (dirtyFlags shr 18) and 0xe,
                )
                        composerImpl.endReplaceGroup()
            } else {
                        composerImpl.startReplaceGroup(-912173089)
                        composerImpl.endReplaceGroup()
            }

            val fillModifier3 = emptyModifier.fillMaxWidth(1.0f)
            val paddingHeaderBase = fillModifier3.padding(top = 16.0f.dp, bottom = 8.0f.dp)
            val paddingHeaderHorizontal = paddingHeaderBase.padding(horizontal = 16.0f.dp)

            val shiftedBy6 = dirtyFlags shr 6
            val shiftedBy9 = dirtyFlags shr 9
            // The expression regroups change bits into the callee's parameter order: label stays
            // in bits 1–3, items moves from bits 10–12 to 4–6, count from 13–15 to 7–9,
            // description from 4–6 to 10–12, enabled from 22–24 to 13–15, and content from 25–27
            // to 16–18.
            SectionComposables.DefaultSection(
                label,
                items,
                count,
                description,
                enabled,
                content,
                paddingHeaderHorizontal,
                composerImpl,
                (dirtyFlags and 0xe) or (shiftedBy6 and 0x70) or (shiftedBy6 and 0x380) or ((dirtyFlags shl 6) and 0x1c00) or (0xe000 and shiftedBy9) or (shiftedBy9 and 0x70000),
            )
                }

            // The button is enabled only when a count is given and enabled is false; for example,
            // count=3 with enabled=false enables it.
            val clickable = count != null && !enabled
            // A null button text leaves the button with an empty label.
            val actualButtonText = button ?: ""
            val fillMaxButtonModifier = emptyModifier.fillMaxWidth(1.0f)

            val onButtonClick = onClick
            runComposable(composerImpl) {
                Button(onClick = { onButtonClick() }, modifier = fillMaxButtonModifier.padding(16.0f.dp), enabled = clickable) { Text(actualButtonText) }
            }

            }
        } else {
            // A skipped group still reaches endRestartGroup below, so its recompose scope is
            // renewed either way.
            composerImpl.skipToGroupEnd()
        }

        val endRestartGroup = composerImpl.endRestartGroup()
        if (endRestartGroup != null) {
            // The scope replays all twelve arguments with bit 0 set in changed, which forces the
            // body to run on that pass.
            endRestartGroup.updateScope { c, _ -> ComposeSettingsSection(label, description, button, items, count, state, animated, enabled, content, onClick, modifier, c, changed or 1) }
        }
    }

}
