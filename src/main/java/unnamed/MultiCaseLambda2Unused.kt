/*
 * Acts as a one-argument function whose behaviour is chosen by caseIndex: receiver and argument
 * are captured at construction and p is supplied on each call. Each branch casts all three to the
 * types it needs, so a caseIndex that does not match the captured values fails with
 * ClassCastException on the first invoke. Most branches perform side effects such as layout
 * placement, navigation or dispatching actions and return Unit; branches 12, 16, 17, 18, 19 and 28
 * instead return the object they build from the captured values. No state is kept between calls
 * beyond what the captured objects hold.
 */
package unnamed

import android.os.Bundle
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.CheckedTextView
import android.widget.FrameLayout
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.core.view.children
import androidx.lifecycle.Lifecycle
import at.syrodor.aza.immoaza.view.MarkupView
import at.syrodor.camera.PictureThumbnailsView
import at.syrodor.job_application_new.application.JobApplicationScreen
import at.syrodor.multistackscreenflow.viewmodel.BaseViewModel
import at.syrodor.personalization.PersonalizationPreferenceDetailScreen
import at.syrodor.personalization_new.features.detail.PersonalizationDetailScreen
import at.syrodor.search_list_new.SearchHostScreen
import at.syrodor.search_list_new.entries.searchlist.SearchListViewModel
import at.syrodor.search_list_new.entries.searchlist.SearchListViewModel.Action.SearchListWidgetInteraction
import at.syrodor.seller_profile.SellerProfileScreen
import at.syrodor.widgets.ui.renderer.WidgetActionMapper
import at.syrodor.widgets.ui.renderer.WidgetUiAction
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref

// MultiCaseLambda2's kinds that no file builds (0-25, 27, 28 and its else kind), moved unchanged; the
// search config modal builds kind 26. The file stays out of the build (see README).
class MultiCaseLambda2Unused(
    val caseIndex: Int,
    val receiver: Any?,
    val argument: Any?,
) : (Any?) -> Any? {

    override fun invoke(p: Any?): Any? {
        return when (caseIndex) {
            // Rebuilds the profile's link items from the URL map: each of the five keys yields an
            // item with its string resource and URL, or null when the key is missing, so a map
            // holding only "website_imprint" gives one non-null item in second position. The new
            // items go into a copy of the current state together with false and null.
            0 -> {
                val state = receiver as UiStateHolder
                @Suppress("UNCHECKED_CAST")
                val urlMap = argument as Map<String, String>
                val current = p as NonLoggedInUserProfileScreenState
                val updatedItems = NonLoggedInUserProfileItems(
                    urlMap["website_terms_conditions"]?.let {
                        NonLoggedInUserProfileItem(2131952672, it)
                    },
                    urlMap["website_imprint"]?.let {
                        NonLoggedInUserProfileItem(2131952659, it)
                    },
                    urlMap["website_privacy_policy"]?.let {
                        NonLoggedInUserProfileItem(2131952649, it)
                    },
                    urlMap["website_withdrawal"]?.let {
                        NonLoggedInUserProfileItem(2131954000, it)
                    },
                    urlMap["website_wh_jobs"]?.let {
                        NonLoggedInUserProfileItem(2131953988, it)
                    },
                )
                current.copy(false, updatedItems, null)
            }
            // When isClipped is set, the rounded scaleX/scaleY pair goes to drawFlippedXY,
            // otherwise to place with 0f as last argument; the canvas rounds both values to
            // pixels.
            1 -> {
                val root = receiver as ScaledLayoutModifier
                val density = argument as SizeAwareLayoutNode
                val canvas = p as SignalHolder
                if (root.isClipped) {
                    SignalHolder.drawFlippedXY(
                        canvas,
                        density,
                        canvas.roundToPx(root.scaleX),
                        canvas.roundToPx(root.scaleY),
                    )
                } else {
                    canvas.place(density, canvas.roundToPx(root.scaleX), canvas.roundToPx(root.scaleY), 0f)
                }
                Unit
            }
            // isEnabled chooses placeRelativeWithLayer over placeWithLayer; both get the offset
            // that onMeasured returns for this canvas.
            2 -> {
                val root = receiver as LayoutNodeModifier
                val density = argument as SizeAwareLayoutNode
                val canvas = p as SignalHolder
                val measured = root.onMeasured.invoke(canvas) as IntOffsetValue
                // The packed value holds x in the upper and y in the lower 32 bits.
                if (root.isEnabled) {
                    // Example: packedValue 0x0000000A00000014 places at x 10, y 20; toInt on the
                    // masked low half turns 0xFFFFFFFF back into -1, so a negative y survives.
                    SignalHolder.placeRelativeWithLayer(canvas, density, (measured.packedValue shr 32).toInt(), (measured.packedValue and 0xFFFFFFFFL).toInt(), null, 12)
                } else {
                    SignalHolder.placeWithLayer(canvas, density, (measured.packedValue shr 32).toInt(), (measured.packedValue and 0xFFFFFFFFL).toInt(), null, 12)
                }
                Unit
            }
            3 -> {
                val calendar = receiver as SimpleDateFormat
                val dialog = argument as DropdownField
                val parts = p as DateParts
                // Only year, month and day are set on a Calendar for the current moment, so the
                // time-of-day fields keep their current values when formatted.
                val cal = Calendar.getInstance()
                cal.set(Calendar.YEAR, parts.year)
                // Calendar.MONTH counts from 0, so parts.month 0 means January.
                cal.set(Calendar.MONTH, parts.month)
                cal.set(Calendar.DAY_OF_MONTH, parts.day)
                val formattedDate = calendar.format(cal.time)
                val model = dialog.model
                // The model is updated first, then its listeners are told, then the view is
                // refreshed from it.
                model.selectedDate.update(formattedDate)
                model.changes.notifyChanged()
                dialog.refreshView()
                Unit
            }
            4 -> {
                val root = receiver as CheckableOptionView
                val checkbox = argument as CheckedTextView
                val rule = root.option
                // The checkbox is toggled, and an INSIDE update relayed, only when the selection
                // accepts the new state, so a refused check leaves the box as it was; onToggled
                // still runs either way.
                val isNowChecked = !checkbox.isChecked
                val conditions = rule.selection as OptionSelection
                val selected = conditions.setChecked(isNowChecked)
                if (selected) {
                    checkbox.toggle()
                    root.viewUpdateRelay.accept(MarkupView.UpdateCallerSource.INSIDE)
                }
                @Suppress("UNCHECKED_CAST")
                (rule.onToggled as () -> Any?).invoke()
                Unit
            }
            5 -> {
                val root = receiver as PaddingModifier
                val density = argument as SizeAwareLayoutNode
                val canvas = p as SignalHolder
                if (root.fillWidth) {
                    SignalHolder.drawFlippedXY(canvas, density, canvas.roundToPx(root.startPadding), canvas.roundToPx(root.topPadding))
                } else {
                    canvas.place(density, canvas.roundToPx(root.startPadding), canvas.roundToPx(root.topPadding), 0f)
                }
                Unit
            }
            6 -> {
                @Suppress("UNCHECKED_CAST")
                val root = receiver as (Any?, Any?) -> Any?
                val appView = argument as RegistryBuilder
                val event = p as ListenerEvent
                // Calls root with the event's payload and the key of the current entry, read at
                // call time.
                root(event.payload, appView.currentEntry().key)
                Unit
            }
            7 -> {
                val root: AnimatedValue = receiver as BlockState
                val entries = argument as ArrayList<*>
                val canvas = p as SignalHolder
                val placement = PlacementLambda(4, entries)
                // inPlacementPass is true only for the PlacementLambda call over the entries;
                // root.value is then read and its result dropped.
                canvas.inPlacementPass = true
                placement.invoke(canvas)
                canvas.inPlacementPass = false
                root.value
                Unit
            }
            8 -> {
                @Suppress("UNCHECKED_CAST")
                val root = receiver as (Any?, Any?, Any?) -> Any?
                val component = argument as PairHolder
                val event = p as Boolean
                // The pair's first and second values and the boolean go to root in that order.
                root(component.first, component.second, event)
                Unit
            }
            9 -> {
                val root = receiver as List<*>
                @Suppress("UNCHECKED_CAST")
                val scaffoldState = argument as (Any?, Any?) -> Any?
                val canvas = p as ConfigStore
                val keyFactory = EventFormatter(18)
                val size = root.size
                // One item per list element: keys, content types and item content are all derived
                // from the same list root, so they stay aligned by index.
                canvas.items(
                    size,
                    ItemKeyLambda(0, keyFactory, root),
                    ContentTypeLambda(18, root),
                    ComposableLambdaImpl(802480018, true, ComposableBranchWrapper(2, scaffoldState, root)),
                )
                Unit
            }
            10 -> {
                val root = receiver as SourceModel
                @Suppress("UNCHECKED_CAST")
                val state = argument as (Any?) -> Any?
                val canvas = p as ConfigStore
                // Same as the previous branch but over root.options, with the item content getting
                // the options and the state callback.
                val options = root.options
                val keyFactory = EventFormatter(19)
                val size = options.size
                canvas.items(
                    size,
                    ItemKeyLambda(2, keyFactory, options),
                    ContentTypeLambda(19, options),
                    ComposableLambdaImpl(802480018, true, ListItemRenderer(5, options, state)),
                )
                Unit
            }
            11 -> {
                val root = receiver as PictureThumbnailsView
                val view = argument as FrameLayout
                val node = p as AccessibilityNodeInfo
                // index is null when the container is missing or the frame is not among its
                // children, and the announced text then gets an empty position; the first child
                // gives "1".
                val index = root.thumbnailContainer?.children?.indexOf(view)?.takeIf { it != -1 }
                // Announced position is 1-based.
                val position = index?.let { (it + 1).toString() }
                node.text = ViewUtils5.getStringWithArgs(root.context, 2131953447, position ?: "")
                Unit
            }
            12 -> {
                val root = receiver as BackNavigationHandler
                val activity = argument as androidx.activity.compose.a
                // The callback is registered before the VpWrapper holding root and activity is
                // returned.
                root.addCallback(activity)
                VpWrapper(6, root, activity)
            }
            13 -> {
                val root = receiver as LongQueryRepository
                val arbitraryQuery = argument as QueryArguments
                val stateReference = p as DatabaseConnection
                // Runs the query on connection p through root's executor.
                root.executor.execute(stateReference, arbitraryQuery)
                Unit
            }
            14 -> {
                val root = receiver as ValueConsumer
                val recycler = argument as ValueListener?
                val header = p
                // root always gets p first; recycler gets it only when it is not null.
                root.accept(header)
                recycler?.onValue(header)
                Unit
            }
            15 -> {
                val recomposer = receiver as Recomposer
                val incoming = argument as Throwable?
                val fault = p as Throwable?
                synchronized(recomposer.stateLock) {
                    // A non-cancellation completion cause is kept as suppressed on the close cause.
                    recomposer.closeCause = incoming?.apply {
                        // With a null incoming the apply block never runs, so closeCause becomes
                        // null and fault is dropped.
                        fault?.takeIf { it !is CancellationException }?.let { addSuppressed(it) }
                    }
                    // closeCause and the ShutDown state are both set while stateLock is held.
                    recomposer._state.value = Recomposer.State.ShutDown
                }
                Unit
            }
            16 -> {
                val root = receiver as LifecycleHolder?
                val state = argument as LifecycleStateHolder
                val observer = LifecycleObserverLambda(state, 0)
                // With a holder the observer is attached to its lifecycle; with none, the state is
                // set straight to RESUMED, the target state of ON_RESUME, and updated once.
                root?.lifecycle?.addObserver(observer)
                if (root == null) {
                    val event = Lifecycle.Event.ON_RESUME
                    state.state = event.targetState
                    state.update()
                }
                DisposableResult(root, 3, observer, state)
            }
            17 -> {
                val root = receiver as EnumSerializer
                val block = argument as ModifierParser
                // Returns what BundleStateReader.read yields for p, which may be a null Bundle.
                BundleStateReader.read(root, p as Bundle?, block)
            }
            18 -> {
                val root = receiver as androidx.lifecycle.viewmodel.c
                val viewModelContext = argument
                val provider = root.a(viewModelContext)
                ProviderDisposer(provider, 13)
            }
            19 -> {
                val root = receiver as androidx.lifecycle.viewmodel.c
                val lifecycle = argument as ObservableLifecycle
                val provider = root.a(ViewModelKeys.defaultKey)
                DisposableResult(provider, 4, lifecycle, root)
            }
            20 -> {
                val root = receiver as com.welredor.android.internal.e
                val tag = argument as String
                val instance = p as Throwable
                root.s.a(tag, instance)
                Unit
            }
            21 -> {
                val root = receiver as MeasuredSizesHolder
                val sheetState = argument as IntrinsicSizeMeasurer
                val source = p as IntrinsicSizeMeasurer
                // The difference is built with the captured measurer first and p second, and
                // stored as root's new state value.
                root.state.value = PaddingValuesDifference(sheetState, source)
                Unit
            }
            22 -> {
                val root = receiver as ScreenNavigator
                val dismiss = argument as JobApplicationConfig
                val navigate = p as Boolean
                // true opens the JobApplicationScreen of the newer package with only the contact
                // data form URL; false opens the other JobApplicationScreen with the whole config
                // as a parcelable. In both, arguments are applied before navigateTo.
                if (navigate) {
                    val bundle = Bundle()
                    bundle.putString("contact_data_form_url", dismiss.contactDataFormUrl)
                    val screen: NavigableScreen = JobApplicationScreen(root)
                    screen.applyArguments(bundle)
                    root.navigateTo(screen)
                } else {
                    val bundle = Bundle()
                    bundle.putParcelable("JOB_APPLICATION_CONTACT_DATA_SCREEN_MODEL", dismiss)
                    val screen: NavigableScreen = at.syrodor.job_application.application.JobApplicationScreen(root)
                    screen.applyArguments(bundle)
                    root.navigateTo(screen)
                }
                Unit
            }
            23 -> {
                val root = receiver as SellerProfileScreenModel
                val state = argument as ScreenNavigator
                val refresh = p as Boolean
                val url = root.newSellerProfileUrl
                // Only refresh with a known newSellerProfileUrl opens the search host screen for
                // the vertical and that URL; refresh without a URL is reported and falls back to
                // SellerProfileScreen.open, the same as no refresh.
                if (refresh) {
                    if (url != null) {
                        val verticalId = root.verticalId
                        val arguments = SearchHostArguments.SearchScreenConfig(verticalId, url)
                        val bundle = Bundle()
                        bundle.putParcelable("SEARCH_HOST_ARGUMENTS_KEY", arguments)
                        val screen: NavigableScreen = SearchHostScreen(state)
                        screen.applyArguments(bundle)
                        state.navigateTo(screen)
                    } else {
                        UnexpectedStateReporter.report("newSellerProfileUrl should be non-null when navigating to the new SellerProfile screen", ReporterTargets.DEFAULT)
                        SellerProfileScreen.open(state, root)
                    }
                } else {
                    SellerProfileScreen.open(state, root)
                }
                Unit
            }
            24 -> {
                val root = receiver as ScreenNavigator
                val now = argument as UriScreenData
                val notificationAction = p as Boolean
                // true passes the whole screen data as one parcelable; false splits its uri, title
                // and tag into three string extras for the preference detail screen.
                if (notificationAction) {
                    val bundle = Bundle()
                    bundle.putParcelable("personalization_detail_arguments", now)
                    val screen: NavigableScreen = PersonalizationDetailScreen(root)
                    screen.applyArguments(bundle)
                    root.navigateTo(screen)
                } else {
                    val parsed = PreferenceDetailArguments(now.uri, now.screenTitle, now.saveTagName)
                    val screen: NavigableScreen = PersonalizationPreferenceDetailScreen(root)
                    val bundle = Bundle()
                    bundle.putString("EXTRA_URI", parsed.uri)
                    bundle.putString("EXTRA_TITLE", parsed.screenTitle)
                    bundle.putString("EXTRA_TAG", parsed.saveTagName)
                    screen.applyArguments(bundle)
                    root.navigateTo(screen)
                }
                Unit
            }
            25 -> {
                val root = receiver as ScrollConnection
                val orientation = argument as androidx.compose.foundation.gestures.w
                val rule = p as TimedToggle
                // The timestamp goes into component 1 when orientation.d is
                // Orientation.Horizontal, else component 2, and the offset is negated when
                // rule.enabled is set; the result is dispatched with 1.
                val signedInput = PackedOffset.scale(
                    if (rule.enabled) -1f else 1f,
                    if (orientation.d == Orientation.Horizontal) PackedOffset.withComponent(0f, 1, rule.timestamp)
                    else PackedOffset.withComponent(0f, 2, rule.timestamp),
                )
                (root as OverscrollNestedScrollConnection).dispatchScroll(signedInput, 1)
                Unit
            }
            27 -> {
                val root: BaseViewModel = receiver as SearchListViewModel
                val state = argument as AnimatedValue
                val canvas = p as ScreenState
                val extras = canvas.loginData?.let { source ->
                    BundleUtils.getParcelableCompat(source, "key.login_data", LoginResult::class.java) as LoginResult?
                }
                // Nothing happens unless the login succeeded and its data holds a LoginResult
                // under "key.login_data". A widget login replays the widget navigation in the
                // current screen state, if any; the favourites results dispatch their ad id and
                // URL; NoActionLoginResult does nothing; any other subtype throws
                // NoWhenBranchMatchedException.
                if (canvas.wasLoginSuccessful && extras != null) {
                    when (extras) {
                        is WidgetLoginResult -> {
                            // The navigation is read from the state value at the time the login
                            // result arrives.
                            val navigation = (state.value as SearchListScreenState).widgetNavigation
                            if (navigation != null) {
                                root.dispatch(SearchListWidgetInteraction(WidgetActionMapper.toAction(navigation)))
                            }
                        }
                        is AddFavoriteLoginResult -> {
                            root.dispatch(SearchListWidgetInteraction(WidgetUiAction.FavoritesAction.Add(extras.adId, null, extras.url)))
                        }
                        is FetchFoldersLoginResult -> {
                            root.dispatch(SearchListWidgetInteraction(WidgetUiAction.FavoritesAction.FetchFolders(extras.adId, null, extras.url)))
                        }
                        NoActionLoginResult -> Unit
                        else -> throw NoWhenBranchMatchedException()
                    }
                }
                Unit
            }
            28 -> {
                val root = receiver as CounterHolder
                val navigator = argument as SearchListViewModel
                VpWrapper(7, root, navigator)
            }
            else -> {
                // Every index without its own branch lands here. The request's decoration spec
                // gets the item index from the IntRef, a size from a dimension resource and a
                // colour through resolveColorAttr on the card's view, and is then stored back on
                // the request.
                val root = receiver as Ref.IntRef
                val dialog = argument as AdCardViewHolder
                val request = p as PageStateHolder
                val activity = SharedUtils.decorationSpecOf(request)
                activity.itemIndex = root.element
                activity.size = ViewUtils5.getDimensionPixelSize2(dialog.itemView, 2131166621)
                activity.color = ViewUtils5.resolveColorAttr(dialog.itemView, 2130969088)
                request.decorationSpec = activity
                Unit
            }
        }
    }
}
