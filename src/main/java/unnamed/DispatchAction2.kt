/*
 * Bundles many small deferred actions into one no-argument function, choosing one by case number.
 * Most cases resolve a dependency from a screen's or app's container, passing the argument as the
 * parameter holder. Others wrap a selection into a view-model action and hand it to a callback, or
 * derive a badge value from a drag state. The last case drives an HTTP/2 frame reader until the
 * stream ends, then closes the connection with codes that reflect how reading stopped. Each case
 * casts receiver and argument to its own types, so a caller must pair the case number with
 * matching values.
 */
package unnamed

import at.syrodor.App
import at.syrodor.GlideModule
import at.syrodor.ad_detail_new.entries.host.AdDetailHostScreen
import at.syrodor.aza.AzaController
import at.syrodor.aza.bapAza.BapAzaHandoverSelectionScreen
import at.syrodor.aza_new.AdInsertionHostScreen
import at.syrodor.aza_new.search.AdInsertionSearchAustriaLocationViewModel.Action.LocationSelect
import at.syrodor.aza_new.selection.single.AdInsertionSingleSelectViewModel.Action.OptionSelect
import at.syrodor.chat.features.ChatScreen
import at.syrodor.favorites.screens.favoriteads.common.CommonFavoriteAdsScreen
import at.syrodor.feed.FeedFragment
import at.syrodor.feed.FeedScreen
import at.syrodor.feed.FeedViewModel
import at.syrodor.search_list_new.entries.favoritesmodal.FavoriteFolderSelectionViewModel.Action.SelectFavoriteFolder
import at.syrodor.search_list_new.entries.filteroverview.FilterOverviewViewModel
import at.syrodor.search_list_new.entries.filteroverview.FilterOverviewViewModel.Action.CategoryFilterClick
import at.syrodor.search_list_new.util.FilterActionDelegate
import at.syrodor.user_profile.profile.EditProfileScreen
import java.io.IOException
import okhttp3.internal.http2.ErrorCode

/**
 * caseIndex selects the branch of invoke; each branch casts the untyped receiver and argument to
 * the pair it expects.
 */
class DispatchAction2(val caseIndex: Int, val receiver: Any?, val argument: Any?) : Function0<Any?> {
    /**
     * Builds the HTTP/2 reading task. No listed branch matches 29, so it falls to else. The reader
     * goes into receiver and the connection into argument, the reverse of the parameter order.
     */
    constructor(connection: MultiplexedConnection, reader: FrameReader) : this(29, reader, connection) { }

    override fun invoke(): Any? {
        return when(caseIndex){
            0 -> {
                val host = receiver as AdDetailHostScreen
                val key = argument as ParametersAction
                // Resolves AdDetailDependency from the root scope with key as the parameter
                // holder, and invoke returns the resolved object. Cases 1–3, 11, 12, 14, 15, 17,
                // 18, 21–23 and 27 follow the same shape with other classes.
                host.koin.registry.rootScope.get(AdDetailDependency::class, null, key)
            }
            1 -> {
                val host = receiver as AdInsertionHostScreen
                val key = argument as ParametersAction
                host.koin.registry.rootScope.get(HostScreenDependency::class, null, key)
            }
            2 -> {
                val host = receiver as AdInsertionHostScreen
                val key = argument as InsertionParametersAction
                host.koin.registry.rootScope.get(ScreenLayerDependency::class, null, key)
            }
            3 -> {
                val host = receiver as AdInsertionHostScreen
                val key = argument as ParametersAction
                host.koin.registry.rootScope.get(ScreenActionDependency::class, null, key)
            }
            4 -> {
                val lambda = receiver as (LocationSelect) -> Unit
                val location = argument as LocationOption
                // Wraps the chosen location in a LocationSelect and hands it to the callback.
                // Cases 5, 19 and 26 do the same with their own action types. Cases 9, 10, 24 and
                // 25 pass the event through unchanged.
                lambda.invoke(LocationSelect(location))
            }
            5 -> {
                val lambda = receiver as (OptionSelect) -> Unit
                val option = argument as SelectOption
                lambda.invoke(OptionSelect(option.value))
            }
            6 -> {
                val host = receiver as App
                val key = argument as AppParametersAction
                // Gets the container scope from the App through ContentBlockAlt.scopeOf and
                // resolves with lookup, which takes the key second and the class last, unlike get.
                val koin = ContentBlockAlt.scopeOf(host)
                koin.lookup(null, key, ImageDecoderProvider::class)
            }
            7 -> {
                val host = receiver as App
                val key = argument as ScopedParametersAction
                val koin = ContentBlockAlt.scopeOf(host)
                koin.lookup(null, key, DataSource2::class)
            }
            8 -> {
                val layoutState = receiver as DragStateHolder?
                val counter: Float = if (layoutState == null) {
                    0.0f
                } else if (layoutState.state == null) {
                    0.0f
                } else {
                    val target = layoutState.state
                    if (target.isActive.invoke() || target.offset.floatValue != 0.0f) {
                        if (target.threshold == 0.0f) {
                            0.0f
                        } else {
                            // Applies kotlin.math.a.i to the offset magnitude plus the threshold,
                            // the threshold and zero, then divides by the threshold. The
                            // zero-threshold branch above keeps this division from running on 0.
                            1.0f - kotlin.math.a.i(Math.abs(target.offset.floatValue) + target.threshold, target.threshold, 0.0f) / target.threshold
                        }
                    } else {
                        // An inactive state whose offset is exactly 0 yields 1.0.
                        1.0f
                    }
                }
                val style = argument as ColorPair
                // Only the 0.01 cut-off matters here. The easing always receives exactly 1.0 or
                // 0.0, so the Badge gets one of two fixed lerp results between style.start and
                // style.end. For example, a null holder gives counter 0, so once is false and the
                // easing sees 0.0.
                val once = counter > 0.01f
                Badge(ContentBlockAlt.lerp(composeSpring2.easing.transform(if (once) 1.0f else 0.0f), style.start, style.end))
            }
            9 -> {
                val lambda = receiver as (ItemEvent) -> Unit
                val key = argument as ItemEvent
                lambda.invoke(key)
            }
            10 -> {
                val lambda = receiver as (ListEvent) -> Unit
                val key = argument as ListEvent
                lambda.invoke(key)
            }
            11 -> {
                val host = receiver as AzaController
                val key = argument as AzaParametersAction
                host.koin.registry.rootScope.get(AzaFormDependency::class, null, key)
            }
            12 -> {
                val host = receiver as AzaController
                val key = argument as AzaParametersAction
                host.koin.registry.rootScope.get(AzaFlowDependency::class, null, key)
            }
            13 -> {
                val host = receiver as BapAzaHandoverSelectionScreen
                val key = argument as ScopedParametersAction
                val koin = host.koin
                koin.registry.rootScope.lookup(null, key, DataSource2::class)
            }
            14 -> {
                val host = receiver as ChatScreen
                val key = argument as ParametersAction
                host.koin.registry.rootScope.get(ChatDependency::class, null, key)
            }
            15 -> {
                val host = receiver as ChatScreen
                val key = argument as ParametersAction
                host.koin.registry.rootScope.get(HostScreenDependency::class, null, key)
            }
            16 -> {
                val host = receiver as CommonFavoriteAdsScreen
                val key = argument as ScopedParametersAction
                val koin = host.koin
                koin.registry.rootScope.lookup(null, key, DataSource2::class)
            }
            17 -> {
                val host = receiver as EditProfileScreen
                val key = argument as ParametersAction
                host.koin.registry.rootScope.get(ProfileDependency::class, null, key)
            }
            18 -> {
                val host = receiver as EditProfileScreen
                val key = argument as ProfileParametersAction
                host.koin.registry.rootScope.get(ProfileExtraDependency::class, null, key)
            }
            19 -> {
                val lambda = receiver as (SelectFavoriteFolder) -> Unit
                val host = argument as FolderOption
                lambda.invoke(SelectFavoriteFolder(host.folderId))
            }
            20 -> {
                val provider = receiver as FeedFragment
                val key = argument as OwnerAction
                // The view-model store comes from the fragment held in key.receiver, while the
                // creation extras and the scope come from receiver. These can be two different
                // fragments.
                val fragment = key.receiver as FeedFragment
                val modelProvider = fragment.viewModelStore
                val provider2 = provider.defaultViewModelCreationExtras
                val provider3 = ContentBlockAlt.scopeOf(provider)
                ComposeHelpers5.resolveViewModel(
                    FeedViewModel::class,
                    modelProvider,
                    provider2,
                    provider3,
                    null
                )
            }
            21 -> {
                val host = receiver as FeedScreen
                val key = argument as ParametersAction
                host.koin.registry.rootScope.get(FeedDependency::class, null, key)
            }
            22 -> {
                val host = receiver as FeedScreen
                val key = argument as ParametersAction
                host.koin.registry.rootScope.get(ScreenActionDependency::class, null, key)
            }
            23 -> {
                val host = receiver as FeedScreen
                val key = argument as FeedParametersAction
                host.koin.registry.rootScope.get(ScreenLayerDependency::class, null, key)
            }
            24 -> {
                val lambda = receiver as (FilterEvent) -> Unit
                val key = argument as FilterEvent
                lambda.invoke(key)
            }
            25 -> {
                val lambda = receiver as (FilterUpdate) -> Unit
                val key = argument as FilterUpdate
                lambda.invoke(key)
            }
            26 -> {
                val lambda = receiver as (CategoryFilterClick) -> Unit
                val host = argument as CategoryFilter
                lambda.invoke(CategoryFilterClick(host))
            }
            27 -> {
                val host = receiver as FilterOverviewViewModel
                val key = argument as FilterParametersAction
                host.koin.registry.rootScope.get(FilterActionDelegate::class, null, key)
            }
            28 -> {
                val host = receiver as GlideModule
                val key = argument as AppParametersAction
                host.koin.registry.rootScope.lookup(null, key, ImageDecoderProvider::class)
            }
            else -> {
                val h2Stream = argument as MultiplexedConnection
                val reader = receiver as FrameReader
                // Both codes keep INTERNAL_ERROR only when something other than an IOException
                // leaves the try. The finally block still closes the connection and reader before
                // that exception propagates.
                var errorCode = ErrorCode.INTERNAL_ERROR
                var streamError = errorCode
                var cause: IOException? = null
                try {
                    // The first frame is read with the preface flag set. A false result means the
                    // SETTINGS preface never arrived, and it is raised as an IOException so it
                    // takes the PROTOCOL_ERROR path.
                    if (!reader.nextFrame(true, this)) {
                        throw IOException("Required SETTINGS preface not received")
                    }
                    // Reads frames until nextFrame reports false. A clean end closes the
                    // connection with NO_ERROR and uses CANCEL as the stream code.
                    while (reader.nextFrame(false, this)) {
                    }
                    errorCode = ErrorCode.NO_ERROR
                    streamError = ErrorCode.CANCEL
                } catch (e: IOException) {
                    errorCode = ErrorCode.PROTOCOL_ERROR
                    streamError = errorCode
                    cause = e
                } finally {
                    // Runs on every exit path. It closes the connection with the chosen codes and
                    // the IOException cause if there is one, then closes the reader through
                    // CloseUtils.closeQuietly.
                    h2Stream.close(errorCode, streamError, cause)
                    CloseUtils.closeQuietly(reader)
                }
                Unit
            }
        }
    }
}
