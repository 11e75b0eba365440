/*
 * Composes the open-source licences list and detail screen. It obtains the list view model from
 * the caller or from the nearest store owner, and launches its load effect when loadOnStart is
 * set. It keeps a remembered back stack that starts at the list entry, and a pane policy that
 * follows the window size class. It registers one list entry and one detail entry in an entry
 * provider and passes all of it to the navigation display. Remembered values are read in a fixed
 * order, so adding or moving a remember call changes which slot each one reads.
 */
package unnamed

import app.ui.widget.shapes.RectangleShapeBuilder
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.material3.MaterialTheme
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.material3.Text
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.os.Parcel
import android.os.Parcelable
import android.os.UserManager
import android.view.LayoutInflater
import android.webkit.WebView
import android.widget.TextView
import androidx.constraintlayout.helper.widget.Flow
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.webkit.WebSettingsCompat
import androidx.webkit.WebViewFeature
import com.google.android.gms.internal.oss_licenses.l1
import com.google.android.gms.internal.oss_licenses.t0
import java.util.Locale
import kotlin.reflect.KClass

/**
 * AppUiUtils' ListDetailScreen, a copy of the Play services open-source licences list screen; only the left-out merged lambda ComposableInvoker5 calls it.
 */
object AppUiUtilsLibraryCopies {

    @JvmStatic
    fun ListDetailScreen(
        viewModel: l1?,
        title: String,
        loadOnStart: Boolean,
        composer: Composer,
        changed: Int
    ) {
        val composerImpl = composer as Composer
        composerImpl.startRestartGroup(1574643533)

        // Each parameter gets a bit field in dirty. When the caller's bits for the view model are
        // zero, the code sets 2 and never compares it. For title and loadOnStart it sets 32 or 256
        // when the composer sees a change, and 16 or 128 when it does not.
        var dirty: Int
        if ((changed and 6) == 0) {
            dirty = changed or 2
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composerImpl.changed(title)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composerImpl.changed(loadOnStart)) 256 else 128)
        }

        val listDetailState: l1?

        if (((dirty and 0x93) != 146 || !composerImpl.skipping)) {
            composerImpl.startDefaults()
            var navigator: Activity? = null

            // On a skipping recomposition with valid defaults, the caller's view model is kept
            // instead of being looked up again.
            if ((changed and 1) != 0 && !composerImpl.isDefaultsInvalid()) {
                composerImpl.skipToGroupEnd()
                listDetailState = viewModel
            } else {
                val viewModelOwner = ViewModelStoreOwnerHolder.current(composerImpl)
                // A view model needs a store owner, so composing without one fails here.
                if (viewModelOwner == null) {
                    ThrowHelper.throwIllegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    return
                }

                val creationExtras =
                    if (viewModelOwner is ViewModelOwner) {
                        viewModelOwner.defaultViewModelCreationExtras
                    } else {
                        CreationExtrasHolder.EMPTY
                    }

                val modelClass: KClass<l1> = l1::class

                val factory = ViewModelFactories.defaultFactory(viewModelOwner)

                val modelStore = viewModelOwner.viewModelStore

                val viewModelProvider = ViewModelProviderHolder(modelStore, factory, creationExtras)

                // The lookup key comes from the class's qualified name, so every composition in
                // the same store asks for the same key.
                val key = modelClass.qualifiedName

                val created =
                    if (key != null) {
                        viewModelProvider.get(
                            "androidx.lifecycle.ViewModelProvider.DefaultKey:$key",
                            modelClass
                        )
                    } else {
                        ThrowHelper.throwIllegalArgument("Local and anonymous classes can not be ViewModels")
                        null
                    }

                listDetailState = created as l1?
            }

            composerImpl.endDefaults()

            val empty = Composer.Empty

            if (loadOnStart) {
                composerImpl.startReplaceGroup(572856309)
                val stateChanged = composerImpl.changedInstance(listDetailState)
                var loadEffect = composerImpl.rememberedValue()
                // The load effect is recreated when the view model instance changes, restarting
                // the launched effect.
                if (stateChanged || loadEffect === empty) {
                    loadEffect = t0(listDetailState, null)
                    composerImpl.updateRememberedValue(loadEffect)
                }
                Effects.launchedEffect(composerImpl, listDetailState, loadEffect as Function2<Any?, Any?, Any?>)
            } else {
                composerImpl.startReplaceGroup(571587541)
            }
            composerImpl.endReplaceGroup()

            var backStack = composerImpl.rememberedValue()
            // The back stack is created once, starting at the list entry, and survives
            // recompositions of this group.
            if (backStack === empty) {
                // The stack starts with the list entry alone; detail entries are pushed onto this
                // same remembered instance later.
                val backStackArray = arrayOf<NavigationKey>(ListKey.instance)

                val newBackStack = ObjectList()
                newBackStack.addAll(backStackArray.toList())
                composerImpl.updateRememberedValue(newBackStack)
                backStack = newBackStack
            }

            val backStack12 = backStack as ObjectList

            // The window size class of the current adaptive info is what the pane policy is built
            // from.
            val adaptiveState = AdaptiveInfoProvider.currentAdaptiveInfo(composerImpl, 1).sizeClass

            val adaptiveChanged = composerImpl.changed(adaptiveState)
            var detailPaneValue = composerImpl.rememberedValue()
            // The pane policy depends on the window size class and is rebuilt when that class
            // changes.
            if (adaptiveChanged || detailPaneValue === empty) {
                detailPaneValue = ListDetailMeasurePolicy(adaptiveState)
                composerImpl.updateRememberedValue(detailPaneValue)
            }

            val detailPaneStrategy = detailPaneValue as ListDetailMeasurePolicy

            var density = composerImpl.consume(ComposableLocals.LocalContext) as Context

            // Context wrappers are unwrapped until an Activity is found; if none is found,
            // navigator stays null.
            while (density is ContextWrapper) {
                // An Activity is itself a ContextWrapper, so it is checked before unwrapping. The
                // loop ends at the first context that is not a wrapper.
                if (density is Activity) {
                    navigator = density as Activity
                    break
                }
                density = (density as ContextWrapper).baseContext
            }

            var onBackValue = composerImpl.rememberedValue()
            if (onBackValue === empty) {
                // The back handler is remembered once and captures the remembered back stack. Both
                // instances live together for the lifetime of this group.
                onBackValue = BackStackLambda(backStack12, 0)
                composerImpl.updateRememberedValue(onBackValue)
            }

            val layoutMetrics = onBackValue as () -> Unit

            val scaffoldOptions = com.uber.rxdogtag.r.M(detailPaneStrategy)

            composerImpl.startReplaceGroup(1403966846)

            val pageFactory = EntryProviderBuilder(ScreenKeys.defaultKey)

            // This metadata flag tags the entry registered below as the list pane.
            val listMetadata = mapOf(Pair("ListDetailScene-List", true))

            // The list pane's content captures the view model, the title, the found Activity
            // (possibly null), loadOnStart and the back stack.
            val listContent = ComposableLambdas.rememberLambda(
                1354652440,
                ListPaneContent(listDetailState, title, navigator, loadOnStart, backStack12),
                composerImpl
            )

            pageFactory.addEntry(
                ListKey::class,
                ScreenKeys.listKey,
                MetadataLambda(3, listMetadata),
                listContent
            )

            // This metadata flag tags the entry registered below as the detail pane.
            val detailMetadata = mapOf(Pair("ListDetailScene-Detail", true))

            // The detail pane's content captures only the view model and the back stack.
            val detailContent = ComposableLambdas.rememberLambda(
                -88863884,
                IndexedContentLambda(29, listDetailState, backStack12),
                composerImpl
            )

            pageFactory.addEntry(
                DetailKey::class,
                ScreenKeys.detailKey,
                MetadataLambda(4, detailMetadata),
                detailContent
            )

            // The provider is built after both entries are added, so it holds exactly the list and
            // detail entries.
            val entryProvider = pageFactory.build()

            composerImpl.endReplaceGroup()

            androidx.navigation3.ui.c.c(
                backStack12,
                null,
                null,
                layoutMetrics,
                null,
                scaffoldOptions,
                null,
                null,
                null,
                null,
                entryProvider,
                composerImpl,
                3078,
                0,
                4054
            )
        } else {
            // On a skipped composition, the caller's view model is kept so that the restart lambda
            // below can pass it on.
            composerImpl.skipToGroupEnd()
            listDetailState = viewModel
        }

        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            // The restart passes the view model in use and sets bit 1 of changed. On the next run
            // the branch at the defaults keeps that instance instead of looking it up again.
            scope.updateScope { c, _ -> ListDetailScreen(listDetailState, title, loadOnStart, c, changed or 1) }
        }
    }
}
