/*
 * Gathers standalone functions in one object: an ancestor search that asks the nearest scroll
 * responder to bring a node into view, a recursive work cancel, an emoji font provider lookup, a
 * character-to-class table read, a client factory that fills in defaults from a bit mask, and a
 * scrollable modifier factory. No two of them share state. The work cancel and the font lookup
 * each run several steps in a fixed order, described at those steps.
 */
package unnamed

import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.Composable
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.platform.testTag
import androidx.compose.foundation.layout.width
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.semantics
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.material3.Text
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.background
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.res.stringResource
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.fillMaxSize
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ProviderInfo
import android.os.Build
import android.util.Log
import android.view.View
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.unit.LayoutDirection
import androidx.work.impl.WorkDatabase
import at.syrodor.chat.features.conversation.ConversationListItem.Message.ContentLocation
import at.syrodor.designsystem.icon.IconSize
import at.syrodor.designsystem.illustration.IllustrationSize
import java.util.AbstractCollection
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import java.util.Arrays
import java.util.Collections
import java.util.UUID

/**
 * ComposeHelpers2's members that copy library code (Compose UI's bring-into-view ancestor search, WorkManager's recursive cancel, emoji2's emoji font provider lookup, kotlinx.serialization's JSON char token class, the segment-tracking SDK's client factory with its default URLs, Compose foundation's scrollable modifier element); nothing calls them, the served libraries stand.
 */
object ComposeHelpers2LibraryCopies {

    /**
     * Walks up from [node] to the nearest attached ancestor that can bring a child into view
     * and asks it to do so for the bounds supplied by [onBounds].
     */
    suspend fun withAncestorHandler(node: UiNodeRef, onBounds: () -> Unit) {
        // Does nothing when the node is detached. The search climbs layout nodes one at a time.
        // Within each layout node it walks parent modifier nodes, and for each one whose kind mask
        // has the 0x80000 bit it scans that node and its delegates depth first for a
        // ScrollIntoViewResponder, stopping at the first one it finds.
        if ((node as AttachedNode).self.attached) {
            val start = node as AttachedNode
            if (!start.self.attached) {
                Preconditions.fail("visitAncestors called on an unattached node")
            }
            var parent: AttachedNode? = start.self.parent
            var layoutNode: androidx.compose.ui.node.b? = NodeUtils.layoutNodeOf(node)
            var found: AttachedNode? = null
            search@ while (layoutNode != null) {
                // The child kind mask on the head of this layout node's chain is tested first, so
                // the inner parent walk is skipped when the bit is absent there.
                if (((layoutNode.F.head as AttachedNode).childKindMask and 0x80000) != 0) {
                    while (parent != null) {
                        if ((parent.kindMask and 0x80000) != 0) {
                            var candidate: AttachedNode? = parent
                            var stack: NodeVector? = null
                            while (candidate != null) {
                                if (candidate is ScrollIntoViewResponder) {
                                    found = candidate
                                    break@search
                                }
                                // When a delegating element has exactly one matching delegate,
                                // that delegate becomes the candidate and the loop continues
                                // without using the stack. With two or more, the current candidate
                                // and each match are pushed instead. For example, with matching
                                // delegates A and B, count is 1 at A, so A becomes the candidate;
                                // at B, count reaches 2, so A and then B are pushed and the next
                                // candidate comes from the stack.
                                if ((candidate.kindMask and 0x80000) != 0 && candidate is DelegatingElement) {
                                    var delegate: AttachedNode? = candidate.delegate
                                    var count = 0
                                    while (delegate != null) {
                                        if ((delegate.kindMask and 0x80000) != 0) {
                                            if (++count == 1) {
                                                candidate = delegate
                                            } else {
                                                if (stack == null) {
                                                    // Created lazily with room for 16, so the
                                                    // single-delegate case allocates nothing.
                                                    stack = NodeVector(arrayOfNulls<AttachedNode>(16), 0)
                                                }
                                                if (candidate != null) {
                                                    stack.add(candidate)
                                                    candidate = null
                                                }
                                                stack.add(delegate)
                                            }
                                        }
                                        delegate = delegate.child
                                    }
                                    if (count == 1) {
                                        continue
                                    }
                                }
                                // The next candidate comes from the stack. The scan of this parent
                                // ends once that gives null.
                                candidate = NodeUtils.popOrNull(stack)
                            }
                        }
                        parent = parent.parent
                    }
                }
                // When the layout node given here has a chain, the parent walk restarts from that
                // chain's tail. Otherwise parent becomes null, and the next pass skips the inner
                // walk.
                layoutNode = layoutNode.u()
                if (layoutNode != null) {
                    val chain = layoutNode.F
                    if (chain != null) {
                        parent = chain.tail as InnerTailNode
                        continue
                    }
                }
                parent = null
            }
            // Only a found responder is called. It gets the node's coordinates and a lambda built
            // from onBounds and those same coordinates.
            val responder = found as ScrollIntoViewResponder?
            if (responder != null) {
                val coordinates = NodeUtils.coordinatesOf(node)
                responder.bringChildIntoView(coordinates, PairLambda(2, onBounds, coordinates))
            }
        }
    }

    /**
     * Collects the given id plus the ids from dependentIds and keeps those whose stored state
     * exists and is not finished. It makes one database call per kept id. Then, under the
     * processor's lock, it records only the root id as cancelled and removes its worker,
     * interrupts what that removal returned, and asks each scheduler to cancel the root id.
     */
    @JvmStatic
    fun cancelWorkRecursively(workManager: androidx.work.impl.b, id: String) {
        val database: WorkDatabase = workManager.c_2
        val specs = database.E()
        val dependencies = database.z()
        val ids = com.uber.rxdogtag.r.R(arrayOf(id))
        ids.addAll(SharedFunctions.dependentIds(dependencies, id))
        val pending = ArrayList<String>()
        for (candidate in ids) {
            var unfinished = false
            // An id with no stored state leaves unfinished false, so it is not queued.
            val state = specs.stateOf(candidate as String)
            if (state != null) {
                unfinished = !state.isFinished
            }
            if (unfinished) {
                pending.add(candidate)
            }
        }
        val specStore = workManager.c_2.E()
        for (pendingId in pending) {
            androidx.room.util.a.b(specStore.database, false, true, QueryLambda(pendingId, 21))
        }
        val processor = workManager.f
        // The lock covers both the cancelled-set update and the removal, so they happen as one
        // step for any code that takes the same lock. The interrupt runs after the lock is
        // released.
        val interrupted = synchronized(processor.lock) {
            WorkLogger.get()
            processor.cancelledIds.add(id)
            processor.removeWorker(id)
        }
        WorkProcessor.interrupt(interrupted, 1)
        for (scheduler in workManager.e_3 as List<WorkScheduler>) {
            scheduler.cancel(id)
        }
    }

    @JvmStatic
    fun charToByte(c: Char): Byte {
        // Characters below '~' index the table by their code; '~' and everything above it give 0.
        // For example, 'a' (code 97) reads entry 97, while '~' (code 126) returns 0 without a
        // lookup.
        return if (c < '~') {
            CharTokenTable.classes[c.code]
        } else 0
    }

    @JvmStatic
    fun findEmojiFontProvider(context: Context): FontConfig? {
        // The reader is chosen by API level, and level 28 and up use the separate subclass.
        val signatureReader: SignatureReader =
            if (Build.VERSION.SDK_INT >= 28) SignatureReaderApi28(1) else SignatureReader(1)
        val packageManager: PackageManager = context.packageManager
        LayoutSupport.requireNonNull(
            packageManager,
            "Package manager required to locate emoji font provider"
        )
        val intent = Intent("androidx.content.action.LOAD_EMOJI_FONT")
        // Takes the first provider for the emoji font action whose application info passes the
        // flag test. Entries without provider info are skipped.
        val iterator = packageManager.queryIntentContentProviders(intent, 0).iterator()
        var providerInfo: ProviderInfo?
        while (true) {
            if (!iterator.hasNext()) {
                // Resetting to null matters here: otherwise the last provider seen, which failed
                // the flag test, would be kept.
                providerInfo = null
                break
            }
            providerInfo = iterator.next().providerInfo
            if (providerInfo == null) {
                continue
            }
            val applicationInfo = providerInfo.applicationInfo
            if (applicationInfo != null && (applicationInfo.flags and 1) == 1) {
                break
            }
        }
        val fontRequest: FontRequestSpec?
        if (providerInfo != null) {
            // Builds the request from the provider's authority, its package and that package's
            // signatures. A missing package is logged and yields null, which makes the method
            // return null, as it also does when no provider is found.
            fontRequest = try {
                val authority = providerInfo.authority
                val packageName = providerInfo.packageName
                val signatures = signatureReader.signatures(packageManager, packageName)
                val encoded = ArrayList<ByteArray>()
                for (signature in signatures) {
                    encoded.add(signature.toByteArray())
                }
                // All signatures go in as one inner list, so they form a single certificate set.
                val certificates = Collections.singletonList(encoded)
                FontRequestSpec(authority, packageName, "emojicompat-emoji-font", certificates, null, null)
            } catch (e: PackageManager.NameNotFoundException) {
                Log.wtf("emoji2.text.DefaultEmojiConfig", e)
                null
            }
        } else {
            fontRequest = null
        }
        return if (fontRequest != null) FontConfig(FontLoader(context, fontRequest)) else null
    }

    @JvmStatic
    fun createWelredorSdk(
        context: Context,
        identifier: String?,
        key: String?,
        items: List<Any?>?,
        apiUrl: String?,
        cdnUrl: String?,
        callback: SdkCallback?,
        defaults: Int
    ): com.welredor.android.internal.g {
        // Each bit in defaults replaces one argument: 0x20 uses the built-in API URL, 0x40 the
        // built-in CDN URL, and 0x100 sets the callback to null. For example, defaults 0x60 keeps
        // the callback but ignores both URL arguments. The constructor takes the callback before
        // the two URLs.
        val resolvedApiUrl = if ((defaults and 0x20) != 0) "https://api.welredor.app/v2.0/" else apiUrl
        val resolvedCdnUrl = if ((defaults and 0x40) != 0) "https://cdn.welredor.app/" else cdnUrl
        val resolvedCallback = if ((defaults and 0x100) != 0) null else callback
        return com.welredor.android.internal.g(
            context,
            identifier,
            key,
            items,
            resolvedCallback,
            resolvedApiUrl,
            resolvedCdnUrl
        )
    }


    @JvmStatic
    fun createScrollModifier(
        state: ScrollableStateHolder,
        config: ScrollConfig,
        enabled: Boolean,
        orientation: Orientation
    ): Modifier {
        // Passes the four arguments to the element unchanged, without checking them.
        return ScrollableModifierElement(state, config, enabled, orientation)
    }
}
