/*
 * Runs one of many unrelated no-argument actions, chosen by an integer code, against a single
 * captured object. Each invocation casts the target to the type that code expects, then does one
 * thing: dismisses a screen, cancels or disposes work, builds a model, binder, view or wrapper,
 * probes a class loader, or collects classpath roots. Kinds that only cause side effects return
 * Unit, while the others return the object they build or compute. The instance holds no other
 * state, so each call depends only on the target's current fields.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.os.Trace
import androidx.compose.material3.SearchBarValue
import at.syrodor.models.advertising.AdDebugPrefs
import at.syrodor.myads.reasons.ReasonsScreen
import at.syrodor.report.ReportScreen
import at.syrodor.search_entry.category.SearchEntryCategoryScreen
import at.syrodor.search_entry.category.um.SearchEntryCategoryUseCaseModel
import at.syrodor.search_history_new.SearchHistoryFragment
import at.syrodor.search_history_new.SearchHistoryScreen
import at.syrodor.search_list.parcel.SearchListUseCaseModel
import at.syrodor.search_list.paging.datasource.SearchPagingSource
import at.syrodor.search_list_new.SearchHostScreen
import at.syrodor.search_list_new.entries.searchablemultiselect.SearchableMultiSelectFilterViewModel
import at.syrodor.search_views.SearchTooltipManager
import at.syrodor.search_views.adapter.SearchListItemBinder
import io.reactivex.disposables.Disposable
import io.reactivex.internal.disposables.EmptyDisposable
import java.io.File
import java.lang.reflect.Modifier
import java.net.URI
import java.util.Collections
import java.util.concurrent.Callable
import java.util.concurrent.atomic.AtomicReference

/**
 * Shared no-argument callback; [kind] selects which action runs on the captured [target].
 */
class DispatchLambda5(@JvmField val target: Any?, @JvmField val kind: Int) : () -> Any? {

    /**
     * A target whose type does not match what its kind expects fails with a ClassCastException at
     * the cast, before any work is done.
     */
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                // The job is read from the owner at call time, so a job the owner replaced after
                // this callback was built is the one cancelled.
                val job = (target as JobOwner).job
                job.cancel()
                return Unit
            }
            1 -> {
                val reasonsScreen = target as ReasonsScreen
                reasonsScreen.host.dismiss(null)
                return Unit
            }
            2 -> {
                val owner = target as PositionedDispatchOwner
                // Clearing the scheduled dispatch before running lets the positioned dispatch
                // schedule a fresh one without it being wiped afterwards.
                owner.scheduledDispatch = null
                Trace.beginSection("OnPositionedDispatch")
                try {
                    owner.dispatchOnPositioned()
                } finally {
                    Trace.endSection()
                }
                return Unit
            }
            3 -> {
                @Suppress("UNCHECKED_CAST")
                val items = (target as Array<TrackedItem>).copyOf()
                val itemList = TrackedItemList()
                itemList.addAll(items.asList())
                return TrackedItemSnapshot(itemList)
            }
            4 -> {
                val reportScreen = target as ReportScreen
                reportScreen.host.dismiss(null)
                return Unit
            }
            5 -> {
                val classpathFileSystem = target as ClasspathFileSystem
                val classLoader = classpathFileSystem.classLoader
                val fileSystem = classpathFileSystem.fileSystem
                val resources = classLoader.getResources("")
                // Only URLs with the "file" protocol become roots here, each paired with the
                // shared file system and the path of its directory.
                val fileRoots = ArrayList<Pair<Any?, Any?>>()
                for (url in Collections.list(resources)) {
                    val pair: Pair<Any?, Any?>? = if (url.protocol != "file") {
                        null
                    } else {
                        Pair(fileSystem, FsPaths.fromFile(File(url.toURI())))
                    }
                    if (pair != null) {
                        fileRoots.add(pair)
                    }
                }
                // Every manifest visible to the loader marks one archive on the classpath.
                val manifests = classLoader.getResources("META-INF/MANIFEST.MF")
                val jarRoots = ArrayList<Pair<Any?, Any?>>()
                for (url in Collections.list(manifests)) {
                    val string = url.toString()
                    var pair: Pair<Any?, Any?>? = null
                    // URLs without the "jar:file:" prefix, or without a "!", yield no pair and are
                    // skipped.
                    if (string.startsWith("jar:file:")) {
                        val separator = string.indexOf("!")
                        if (separator != -1) {
                            // Strip the leading "jar:" and everything from the "!" on to get the archive file.
                            val uri = URI.create(string.substring(4, separator))
                            // For example, "jar:file:/lib/a.jar!/META-INF/MANIFEST.MF" opens the
                            // archive at "file:/lib/a.jar", and its root path is paired with the
                            // opened zip file system.
                            val zipFileSystem = ZipArchives.open(FsPaths.fromFile(File(uri)), fileSystem, EntryFilterLambda(12))
                            pair = Pair(zipFileSystem, ClasspathFileSystem.rootPath)
                        }
                    }
                    if (pair != null) {
                        jarRoots.add(pair)
                    }
                }
                // Directory roots come before archive roots in the returned list, and the order
                // within each group follows the loader's enumeration.
                return fileRoots + jarRoots
            }
            // Whatever the callable returns or throws passes straight through.
            6 -> return (target as Callable<*>).call()
            7 -> {
                (target as Runnable).run()
                return Unit
            }
            8 -> {
                @Suppress("UNCHECKED_CAST")
                val andSet = (target as AtomicReference<Disposable?>).getAndSet(EmptyDisposable.INSTANCE)
                // A null previous value is skipped rather than dereferenced.
                andSet?.dispose()
                return Unit
            }
            9 -> {
                val loader = (target as WindowExtensionsProbe).loader
                // A missing class or method throws out of invoke instead of returning false.
                val providerClass = loader.loadClass("androidx.window.extensions.WindowExtensionsProvider")
                val declaredMethod = providerClass.getDeclaredMethod("getWindowExtensions")
                val extensionsClass = loader.loadClass("androidx.window.extensions.WindowExtensions")
                // The result is true only when the method is public and its return type is exactly
                // the loaded extensions class.
                return declaredMethod.returnType == extensionsClass && Modifier.isPublic(declaredMethod.modifiers)
            }
            10 -> {
                val holder = target as InitializedValueHolder
                val handler = holder.handler
                val value = holder.value
                var result: Any? = null
                if (value != null) {
                    // The handler runs only for a non-null value, and its result is returned.
                    result = handler.handle(holder, value)
                } else {
                    // On a null value the problem is reported and the call returns null.
                    ErrorReporter.report("Value should be initialized")
                }
                return result
            }
            11 -> {
                val controller = (target as StateSaveOwner).savedStateRegistryController
                var result: Any? = null
                if (controller != null) {
                    val map = emptyMap<String, Any?>()
                    // The map is empty, so this branch always produces an empty array and the
                    // bundle starts with no entries.
                    val pairs: Array<Pair<String, Any?>> = if (map.isEmpty()) {
                        arrayOf()
                    } else {
                        val list = ArrayList<Pair<String, Any?>>(map.size)
                        for ((key, value) in map) {
                            list.add(Pair(key, value))
                        }
                        list.toTypedArray()
                    }
                    val bundle: Bundle = BundleFactory.bundleOf(*pairs)
                    controller.performSave(bundle)
                    // A bundle the controller left empty is not returned, so the caller gets null
                    // both when nothing was saved and when there is no controller.
                    if (!bundle.isEmpty) {
                        result = bundle
                    }
                }
                return result
            }
            12 -> return StoreOwnerProviders.create(target as StoreOwner)
            13 -> {
                val owner: LifecycleHost = target as LifecycleScreen
                owner.lifecycle.addObserver(LifecycleObserverLambda(owner, 0))
                return Unit
            }
            14 -> return ActivityWrapper(target as ActivityContext)
            15 -> return ActivityWrapper(target as ContextHolder)
            16 -> {
                val node = target as EffectNode
                // The looked-up settings are stored on the node even when null, so a later call
                // can replace or clear them.
                val settings = CompositionLocalReader.currentValue(node, SettingsLocals.settings) as EffectSettings?
                node.settings = settings
                var effect: androidx.compose.foundation.c? = null
                if (settings != null) {
                    val context: Context = settings.context
                    val density = settings.density
                    val config = settings.config
                    effect = androidx.compose.foundation.c(context, density, config)
                }
                // With no settings, the effect is reset to null rather than left at a previous
                // value.
                node.effect = effect
                return Unit
            }
            // The value is compared against 0.02: for example, 0.02 gives Collapsed and 0.03 gives
            // Expanded.
            17 -> return if (((target as androidx.compose.material3.r).a.e() as Number).toFloat() <= 0.02f) {
                SearchBarValue.Collapsed
            } else {
                SearchBarValue.Expanded
            }
            18 -> return ValueWrappers.wrap(target as WrappedSource)
            19 -> {
                val screen = target as SearchEntryCategoryScreen
                val arguments = screen.arguments
                return SearchEntryCategoryUseCaseModel(arguments)
            }
            20 -> {
                val screenCallback = (target as SearchHistoryFragment).screenCallback
                // A null callback is skipped, so this is a no-op until one is set.
                screenCallback?.invoke()
                return Unit
            }
            21 -> {
                val searchHistoryScreen = target as SearchHistoryScreen
                searchHistoryScreen.host.dismiss(null)
                return Unit
            }
            22 -> return ValueWrappers.wrap((target as VerticalProvider).getVerticalId())
            23 -> {
                (target as ActionTarget).perform()
                return Unit
            }
            24 -> {
                val searchHostScreen = target as SearchHostScreen
                searchHostScreen.host.dismiss(null)
                return Unit
            }
            25 -> {
                val controller = target as SearchListController
                val adapterContext = controller.adapterContext
                // Reading each lazy value forces its initializer on first access, and the casts
                // fail if a lazy holds a different type.
                val headerId = controller.headerIdLazy.value as HeaderIdProvider
                val settings = controller.settingsLazy.value as ListSettings
                val binding = controller.bindingLazy.value as ItemBinding
                val headerBinder = controller.headerBinderLazy.value as HeaderBinder
                val debugPrefs: AdDebugPrefs = controller.debugPrefs
                // The selected position is read once here, so the binder keeps the value it had at
                // this call.
                val selectedPosition: Int = controller.selectedPosition
                val adLoader = controller.adLoader
                val mode = controller.modeLazy.value as ListMode
                return SearchListItemBinder(
                    controller, adapterContext, headerId, settings, binding, headerBinder,
                    debugPrefs, selectedPosition, adLoader, mode
                )
            }
            26 -> {
                val model = target as SearchListUseCaseModel
                val channel = model.channel
                val context: Context = model.getContext()
                // Each call builds a new paging source and stores it on the model, replacing the
                // previous one, then returns that same instance.
                model.dataSource = SearchPagingSource(channel, context)
                return model.dataSource
            }
            27 -> {
                val action = target as NavigationAction
                action.invoke()
                return Unit
            }
            28 -> {
                val searchTooltipManager = target as SearchTooltipManager
                val context: Context = searchTooltipManager.context
                val toolTipView = ToolTipView(context)
                // The manager is registered as the acknowledgement listener on a new view created
                // on every call.
                toolTipView.setToolTipAcknowledgedListener(searchTooltipManager)
                return toolTipView
            }
            else -> {
                (target as FilterActionHandler).invoke(SearchableMultiSelectFilterViewModel.Action.ClearAllClick)
                return Unit
            }
        }
    }
}
