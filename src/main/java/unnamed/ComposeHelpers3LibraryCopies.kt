/*
 * Holds independent helpers. A text-measure cache lookup reuses the given or last-built cache
 * before creating one, and a default density is fixed at 1. A user-unlock check pairs with a
 * future that runs a task once the device user is unlocked. Two composables install text and
 * toolbar context-menu providers around content, and a refresh looks up a session repository
 * lazily. The unlock check and the future share the cached userManager and the latched
 * userUnlocked flag, guarded by the ComposeHelpers3 class lock. The composables follow the manual
 * restart-group and changed-bit protocol, and OptionalProvider falls back to ContextMenuProvider
 * when neither menu local is present.
 */
package unnamed

import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.foundation.OverscrollEffect
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.Text
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.ui.draw.clip
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.materialize
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer
import android.content.Context
import android.content.IntentFilter
import android.graphics.Shader
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.os.Parcelable
import android.os.UserManager
import android.util.Size
import android.util.SizeF
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.unit.LayoutDirection
import at.syrodor.designsystem.color.BackgroundColorType
import at.syrodor.designsystem.color.ColorType
import at.syrodor.designsystem.icon.IconSize
import at.syrodor.designsystem.listitems.ads.models.AdImageAspectRatio
import at.syrodor.designsystem.theme.SpacingEnum
import at.syrodor.designsystem.utils.remoteimage.ImageTransition
import com.google.common.util.concurrent.AbstractFuture
import java.io.Serializable
import java.util.concurrent.Callable
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean
import okio.ByteString
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * ComposeHelpers3's members that copy library code (Compose foundation's text context-menu providers, Compose text's measure cache lookup and default density, Play services' direct-boot user-unlocked check and its deferred task, Firebase sessions' shared repository refresh); nothing calls them, the served libraries stand.
 */
class ComposeHelpers3LibraryCopies {
    companion object {

        /**
         * A cache matches when layout direction, default-resolved style and density value are
         * equal and the font resolver is the same instance. The given cache is tried first, then
         * the shared last one. Only when both miss is a new cache built and recorded as last. For
         * example, two texts that differ only in resolver objects each build a cache and keep
         * replacing last.
         */
        @JvmStatic
        fun getOrCreateSizeCache(
            cache: TextMeasureCache?,
            direction: LayoutDirection?,
            style: TextStyleSpec?,
            density: Density,
            fontResolver: FontResolver?
        ): TextMeasureCache {
            if (cache != null && direction == cache.layoutDirection &&
                TextStyleResolver.resolveDefaults(style, direction) == cache.resolvedStyle &&
                density.densityValue() == cache.density.density && fontResolver === cache.fontResolver
            ) {
                return cache
            }
            val last = TextMeasureCache.last
            if (last != null && direction == last.layoutDirection &&
                TextStyleResolver.resolveDefaults(style, direction) == last.resolvedStyle &&
                density.densityValue() == last.density.density && fontResolver === last.fontResolver
            ) {
                return last
            }
            // The style is resolved once more here, so the new cache stores the resolved form that
            // the next lookup compares against.
            val resolved = TextStyleResolver.resolveDefaults(style, direction)
            val densityValue = density.densityValue()
            val fontScale = density.fontScale()
            val values = DensityValues(densityValue, fontScale)
            val created = TextMeasureCache(direction, resolved, values, fontResolver)
            TextMeasureCache.last = created
            return created
        }

        // Runs the callable right away when the user is unlocked, otherwise once USER_UNLOCKED arrives.
        @JvmStatic
        fun getUserUnlockedFuture(context: Context?, callable: Callable<*>?, executor: Executor?): AbstractFuture<*> {
            // The callable is wrapped once, so whichever path runs below uses the same task
            // object.
            val task = CallableTask(callable)
            if (isUserUnlocked(context)) {
                return com.google.common.util.concurrent.g.e(task, executor)
            }
            val future = com.google.common.util.concurrent.i<Any?>()
            val claimed = AtomicBoolean()
            val receiver = UnlockReceiver(claimed, context, future, task, executor)
            // The receiver is registered before the second check, so an unlock landing between the
            // first check and here is seen by the receiver or by the recheck. A null context fails
            // here with NullPointerException.
            context!!.registerReceiver(receiver, IntentFilter("android.intent.action.USER_UNLOCKED"))
            // compareAndSet(false, true) succeeds for only one caller of the shared flag, which
            // UnlockReceiver and ReceiverCleanup also hold. This path therefore proceeds only if
            // no holder has claimed it yet.
            if (isUserUnlocked(context) && claimed.compareAndSet(false, true)) {
                try {
                    // unregisterReceiver throws IllegalArgumentException for a receiver that is no
                    // longer registered; that is ignored so the task still runs.
                    context.unregisterReceiver(receiver)
                } catch (e: IllegalArgumentException) {
                }
                future.w(com.google.common.util.concurrent.g.e(task, executor))
                return future
            }
            // Still locked: the pending future is returned. ReceiverCleanup is built with the same
            // future, flag, context and receiver.
            future.e(ReceiverCleanup(future, claimed, context, receiver, 11, false), com.google.common.util.concurrent.g.a())
            return future
        }

        // Tries the UserManager twice, since it can throw a NullPointerException.
        @JvmStatic
        fun isUserUnlocked(context: Context?): Boolean {
            // The flag is never cleared once latched true, so later calls return without taking
            // the lock.
            if (userUnlocked) {
                return true
            }
            // The flag is rechecked under the class lock, since another thread may have set it
            // while this one waited; that case falls through to return true.
            synchronized(ComposeHelpers3::class.java) {
                if (!userUnlocked) {
                    var attempt = 1
                    var unlocked = false
                    while (true) {
                        unlocked = false
                        // At most two attempts are made. A NullPointerException drops the cached
                        // manager and retries with a fresh one. After a second failure, attempt
                        // becomes 3, unlocked stays false, and false is returned without latching.
                        if (attempt <= 2) {
                            var manager = userManager
                            if (manager == null) {
                                manager = context!!.getSystemService(UserManager::class.java)
                                userManager = manager
                            }
                            // Without a UserManager service, the user is treated as unlocked.
                            if (manager == null) {
                                unlocked = true
                                break
                            }
                            try {
                                // A user that is not running also counts as unlocked.
                                if (manager.isUserUnlocked || !manager.isUserRunning(android.os.Process.myUserHandle())) {
                                    unlocked = true
                                }
                            } catch (e: NullPointerException) {
                                userManager = null
                                attempt++
                                continue
                            }
                        }
                        // Once the user is unlocked, the cached manager is no longer needed and is
                        // released.
                        if (unlocked) {
                            userManager = null
                        }
                        break
                    }
                    if (unlocked) {
                        userUnlocked = true
                    }
                    return unlocked
                }
            }
            return true
        }

        /**
         * One pixel per dp, with unscaled fonts.
         */
        @JvmStatic
        fun defaultDensity(): DensityValues {
            return DensityValues(1.0f, 1.0f)
        }

        /**
         * A remembered MutableState starting at null and a StateLambdas action over it are each
         * created only on the first pass, then kept for this call site. The toolbar local receives
         * a provider for the default style, and the context local receives a text menu built from
         * that action. Content is then composed inside ContextMenuContent with the modifier,
         * state, content, provider and action. The body is skipped only when the 0x13 mask reads
         * 18, meaning modifier and content are unchanged and no force bit is set.
         */
        @JvmStatic
        fun ContextMenuProvider(
            modifier: Modifier?,
            content: ComposableLambda?,
            composer: Composer,
            changed: Int
        ) {
            val ao = composer as Composer
            ao.startRestartGroup(790527681)
            var i2: Int
            if ((changed and 6) == 0) {
                i2 = (if (ao.changed(modifier)) 4 else 2) or changed
            } else {
                i2 = changed
            }
            if ((changed and 0x30) == 0) {
                i2 = i2 or (if (ao.changedInstance(content)) 32 else 16)
            }
            if (((i2 and 0x13) != 18 || !ao.skipping)) {
                var o1 = ao.rememberedValue()
                val a2 = Composer.Empty
                if (o1 === a2) {
                    val state = mutableStateOf<Any?>(null, structuralEqualityPolicy())
                    ao.updateRememberedValue(state)
                    o1 = state
                }
                @Suppress("UNCHECKED_CAST")
                val rm = o1 as MutableState<Any?>
                var o2 = ao.rememberedValue()
                if (o2 === a2) {
                    o2 = StateLambdas(rm, 1)
                    ao.updateRememberedValue(o2)
                }
                val values = arrayOfNulls<LocalValue>(2)
                val a3 = o2 as () -> Unit
                val menuLocal: MenuLocal = ContextMenus.menuLocal
                val a4 = MenuProviders.rememberProvider(MenuStyles.defaultStyle, ao, 6)
                val a5 = MenuInternals.rememberTextMenu(a3, ao, 2)
                values[0] = MenuLocals.contextLocal.provides(a5)
                values[1] = MenuLocals.toolbarLocal.provides(a4)
                CompositionProviders.provide(
                    values,
                    composableLambda(ao, 1070596993, true, ContextMenuContent(modifier, rm, content, a4, a3)),
                    ao, 56
                )
            } else {
                ao.skipToGroupEnd()
            }
            val scope = ao.endRestartGroup()
            if (scope != null) {
                scope.updateScope { nextComposer: Composer, _: Int ->
                    ContextMenuProvider(modifier, content, nextComposer, changed or 1)
                }
            }
        }

        /**
         * Reads which menu locals an ancestor already provides and picks one of four branches,
         * each under its own replace-group key, so a provider appearing above swaps branches
         * cleanly. Flags passed down are masked with 0x7e, which keeps the modifier and content
         * slots but clears the force bit.
         */
        @JvmStatic
        fun OptionalProvider(
            modifier: Modifier?,
            content: ComposableLambda?,
            composer: Composer,
            changed: Int
        ) {
            val ao = composer as Composer
            ao.startRestartGroup(155925518)
            var i2: Int
            if ((changed and 6) == 0) {
                i2 = (if (ao.changed(modifier)) 4 else 2) or changed
            } else {
                i2 = changed
            }
            if ((changed and 0x30) == 0) {
                i2 = i2 or (if (ao.changedInstance(content)) 32 else 16)
            }
            if (((i2 and 0x13) != 18 || !ao.skipping)) {
                val i3: Int
                if (ao.currentOf(MenuLocals.toolbarLocal) != null) {
                    i3 = 1
                } else {
                    i3 = 0
                }
                val i4: Int
                if (ao.currentOf(MenuLocals.contextLocal) != null) {
                    i4 = 1
                } else {
                    i4 = 0
                }
                // Only the menu providers that are still missing get installed.
                if (i3 != 0 && i4 != 0) {
                    ao.startReplaceGroup(-1977187922)
                    // With both locals present nothing is added: content goes into a top-start
                    // Box. The content slot's bits are shifted down to the lambda's first slot, so
                    // 16 (same) becomes 2 and 32 becomes 4.
                    emitBoxNode(ao, modifier ?: Modifier, Alignment.TopStart) { ao ->
                    content!!.invoke(ao, Integer.valueOf((i2 shr 3) and 0xe))
                    }
                    ao.endReplaceGroup()
                } else if (i3 != 0) {
                    ao.startReplaceGroup(-1976997706)
                    MenuInternals.withTextMenu(modifier, content, ao, i2 and 0x7e)
                    ao.endReplaceGroup()
                } else if (i4 != 0) {
                    ao.startReplaceGroup(-1976846922)
                    ContextMenus.withProvidedMenu(modifier, content, ao, i2 and 0x7e)
                    ao.endReplaceGroup()
                } else {
                    ao.startReplaceGroup(-1976716505)
                    ContextMenuProvider(modifier, content, ao, i2 and 0x7e)
                    ao.endReplaceGroup()
                }
            } else {
                ao.skipToGroupEnd()
            }
            val scope = ao.endRestartGroup()
            if (scope != null) {
                scope.updateScope { nextComposer: Composer, _: Int ->
                    OptionalProvider(modifier, content, nextComposer, changed or 1)
                }
            }
        }

        /**
         * Filled lazily by refreshSharedSession and reused afterwards; null means no lookup has
         * succeeded yet.
         */
        @JvmField
        var sharedSessionRepository: com.google.firebase.sessions.d? = null

        /**
         * On first use, the repository comes from the Firebase app's SessionsComponent and is
         * cached in the field. Its a() is called only while its i flag is true. Any exception is
         * swallowed. A failed lookup leaves the field null, so the next call tries again.
         */
        @JvmStatic
        fun refreshSharedSession() {
            try {
                var repository = sharedSessionRepository
                if (repository == null) {
                    repository = (FirebaseApplication.getInstance().get(SessionsComponent::class.java) as SessionsComponentImpl)
                        .repositoryProvider.get() as com.google.firebase.sessions.d
                    sharedSessionRepository = repository
                }
                if (repository.i) {
                    repository.a()
                    return
                }
            } catch (e: Exception) {
            }
        }

    }
}
