/*
 * One function class holds many unrelated callbacks: the kind given at construction picks a branch
 * in invoke, and target and payload hold the objects that branch captured. Each branch casts
 * target, payload and input to the types it expects, so a kind paired with objects of other types
 * fails with ClassCastException when it is called. Most branches perform a side effect and return
 * Unit. Kind 9 returns an empty string, 13 a cropped bitmap, 16 and 17 disposable objects and 20 a
 * completable, and the failure paths in kinds 12 and 15 return null. The three stored fields never
 * change after construction, and nothing else is shared between branches.
 */
package unnamed

import app.ui.widget.shapes.RectangleShapeBuilder
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Rect
import android.graphics.RectF
import android.view.Window
import android.webkit.WebView
import android.widget.EditText

import at.syrodor.chat.features.inbox.InboxViewModel
import at.syrodor.chat.features.webview.IntegrationWebViewViewModel
import at.syrodor.filter.screens.subnavigators.FilterNavigatorScreen
import at.syrodor.job_application.application.AttachmentState
import at.syrodor.job_application.application.JobApplicationScreen
import at.syrodor.job_application.application.state.AttachmentUploadState
import at.syrodor.models.jobs.application.JobApplicationContactDataFormDto
import at.syrodor.models.search_entry.widgets.SearchEntryStoryblokStoryContentItem
import at.syrodor.models.search_entry.widgets.SearchEntryStoryblokStoryContentWidgetDto
import at.syrodor.search_entry.entry.views.verticals.ImmoSearchEntryView
import at.syrodor.search_list_new.entries.filteroverview.FilterOverviewViewModel
import at.syrodor.tracking.piano.WhPianoImpl
import at.syrodor.widgets.ui.renderer.WidgetActionMapper

import com.welredor.android.Alias
import com.welredor.android.config.api.model.SdkConfiguration

import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref

class SwitchLambda6(kind: Int, target: Any?, payload: Any?) : (Any?) -> Any? {
    /**
     * Branch selector for invoke: each of 0 through 28 has its own branch, and any other value
     * falls through to the list-building branch.
     */
    val kind: Int
    /**
     * First captured object, whose expected type depends on kind; kinds 6 and 18 accept null here.
     */
    val target: Any?
    val payload: Any?

    init {
        this.kind = kind
        this.target = target
        this.payload = payload
    }

    override fun invoke(input: Any?): Any? {
        when (kind) {
            0 -> {
                val screen = this.target as FilterNavigatorScreen
                val text = this.payload as EditText
                // The input is only type-checked; the search text is read from the EditText, not
                // from the changed characters.
                input as CharSequence
                screen.filterAttributeUM.start(text.text.toString(), screen.navigator)
                return Unit
            }
            1 -> {
                val viewModel = this.target as FilterOverviewViewModel
                val filterScreenState = this.payload as ValueProvider
                val event = input as ActionEvent
                // The navigation action is read from the state's current value on every call, so
                // later state changes are picked up; when it is null, or the event was not
                // triggered, no action is sent.
                val navigationAction = (filterScreenState.value as FilterOverviewState).filterWidget.navigationAction
                if (event.isTriggered && navigationAction != null) {
                    viewModel.performAction(
                        FilterOverviewViewModel.Action.FilterWidgetNavigationAction(
                            WidgetActionMapper.toNavigationAction(navigationAction)
                        )
                    )
                }
                return Unit
            }
            2 -> {
                val sheetState = this.target as FilterSheetState
                val event = this.payload as (FilterOverviewViewModel.Action.ButtonGroup.ApplyClick) -> Any?
                val click = input as FilterOverviewViewModel.Action.ButtonGroup.ApplyClick
                // The sheet is closed before the apply click is forwarded, so the handler runs
                // after the close request.
                FilterSheetState.close(sheetState)
                event.invoke(click)
                return Unit
            }
            3 -> {
                val fallback = this.target as ListMarker
                val loadable = this.payload as Loadable
                (fallback as ListMarkerImpl).remove(loadable)
                return Unit
            }
            4 -> {
                val performer = this.target as FeedbackPerformer
                val onChange = this.payload as (Boolean) -> Any?
                val checked = input as Boolean
                // The feedback constant depends on the new checked state, and feedback is
                // performed before the change is passed on.
                val feedbackType = if (checked) 21 else 22
                (performer as ViewFeedbackPerformer).performFeedback(feedbackType)
                onChange.invoke(checked)
                return Unit
            }
            5 -> {
                val context = this.target as Context
                val color = this.payload as Ref.IntRef
                val holder = input as PageStateHolder
                // The radius is converted once and shared by both shapes, so header and body
                // corners match.
                val floatToPixels = ViewUtils5.toPixels(context, 5.0f)
                val headerParams = RectangleShapeBuilder()
                // The header color is read from the IntRef at call time, so the latest value
                // written to the ref is used.
                headerParams.color = color.element
                headerParams.radius = floatToPixels
                holder.headerData = headerParams
                val bodyParams = RectangleShapeBuilder()
                // The body color is resolved from the context rather than taken from the captured
                // ref.
                bodyParams.color = ViewUtils5.resolveColorAttr(context, 2130969084)
                bodyParams.radius = floatToPixels
                holder.bodyData = bodyParams
                return Unit
            }
            6 -> {
                val callback = this.target as ListColor?
                val onAction = this.payload as () -> Any?
                val receiver = input as ResultCallback4
                // The mode is reset to 0 on every call, but actions are attached only when a
                // ListColor is present; its label names the action, and onAction runs through a
                // CallbackWrapper.
                ComponentHelper.setMode(receiver, 0)
                if (callback != null) {
                    ComponentHelper.setActions(
                        receiver,
                        com.uber.rxdogtag.r.M(
                            AccessibilityActionItem(
                                callback.label,
                                CallbackWrapper(onAction, 13)
                            )
                        )
                    )
                }
                return Unit
            }
            7 -> {
                val sizes = this.target as GridSizes
                val holder = this.payload as CompositeHolder
                val placer = input as LayoutPlacer
                // Column offsets are running sums of width plus spacing: widths [100, 50, 80] with
                // spacing 8 give x positions [0, 108, 166], and the spacing added after the last
                // column goes unused.
                val columnWidths = sizes.columnWidths as IntArray
                val columnSpacing = sizes.columnSpacing
                val xPositions = IntArray(columnWidths.size)
                var lastX = 0
                for (columnIndex in columnWidths.indices) {
                    xPositions[columnIndex] = lastX
                    lastX += columnWidths[columnIndex] + columnSpacing
                }
                // Row offsets are built the same way from the row heights and the row spacing.
                val rowHeights = sizes.rowHeights as IntArray
                val rowSpacing = sizes.rowSpacing
                val yPositions = IntArray(rowHeights.size)
                var lastY = 0
                for (rowIndex in rowHeights.indices) {
                    yPositions[rowIndex] = lastY
                    lastY += rowHeights[rowIndex] + rowSpacing
                }
                val placeables: PlaceableList = holder.placeables as MutablePlaceableList
                val content = placeables.content
                val count = placeables.size
                // Only placeables with a measured result are placed, at their column and row
                // offsets plus their own offsetX and offsetY.
                for (index in 0 until count) {
                    val gridPlaceable = content[index] as GridPlaceable
                    val measured = gridPlaceable.measured
                    if (measured != null) {
                        LayoutPlacer.placeAt(
                            placer,
                            measured,
                            xPositions[gridPlaceable.column] + gridPlaceable.offsetX,
                            yPositions[gridPlaceable.row] + gridPlaceable.offsetY
                        )
                    }
                }
                return Unit
            }
            8 -> {
                val host = this.target as CallbackHost
                val pendingTask = this.payload as PendingTask
                // Removing the task from the host's handler stops a posted run that has not
                // started yet; a run that has already happened is unaffected.
                host.handler.removeCallbacks(pendingTask)
                return Unit
            }
            9 -> {
                // Across repeated calls, start keeps the first match's start and end moves to one
                // past the latest match's last index. For example, matches at 3..5 and then 10..12
                // leave start 3 and end 13. A start of -1 means no match has been seen yet.
                val start = this.target as Ref.IntRef
                val end = this.payload as Ref.IntRef
                val match = input as MatchResult
                if (start.element == -1) {
                    start.element = match.range.first
                }
                end.element = match.range.last + 1
                return ""
            }
            10 -> {
                val aliasTag = this.target as AliasTag
                val aliases = this.payload as List<Alias>
                val sdk = input as com.welredor.android.internal.e
                // The tag is checked before any identity is written; an empty alias list adds
                // nothing.
                LocationPicker.check(aliasTag)
                // Each alias is added in list order, with its own tag, priority and expiry.
                for (alias in aliases) {
                    (sdk.S.value as IdentityStore).addIdentity(
                        UserIdChangedEvent(alias.identity),
                        alias.tag,
                        alias.priority,
                        alias.expiry
                    )
                }
                return Unit
            }
            11 -> {
                val onClick = this.target as (Any?, Any?) -> Any?
                val imageOnlyCardWidgetState = this.payload as ImageOnlyCardWidgetState
                // The click handler runs only for a true input and receives the card's id and
                // tagging data.
                if (input as Boolean) {
                    onClick.invoke(imageOnlyCardWidgetState.id, imageOnlyCardWidgetState.taggingData)
                }
                return Unit
            }
            12 -> {
                val value = this.target as CoroutineContext
                val itemState = this.payload as ImageItemState
                val builder = input as ImageRequestBuilder
                // Fetching and decoding both run on the same captured coroutine context.
                builder.fetcherContext = value
                builder.decoderContext = value
                // Transformations and the cache key are set only when the item has an edit;
                // otherwise the builder's extras and keys are left as they were.
                val editState = itemState.editState
                if (editState != null) {
                    val edit = editState.edit
                    if (edit != null) {
                        val transformations = listOf(ListItem(edit))
                        val extras = builder.extras()
                        val key = ImageDecoderKeys.TRANSFORMATIONS
                        // A null result removes the key from the extras instead of storing a
                        // value.
                        val extraValue = ComposeHelpers2.nonEmptyOrNull(transformations)
                        val values = extras.values
                        if (extraValue != null) {
                            values.put(key, extraValue)
                        } else {
                            values.remove(key)
                        }
                        val counter = Ref.IntRef()
                        // The cache key joins the transformations through TransformationKeyLambda
                        // with a fresh IntRef, so nothing carries over from earlier calls.
                        val cacheKey = transformations.joinToString(transform = TransformationKeyLambda(counter, 0))
                        var memoryCacheKeys = builder.memoryCacheKeys
                        // The map is copied only once per builder; after that the mutable flag
                        // is set and later writes go straight to the copy.
                        if (!builder.memoryCacheKeysMutable) {
                            // If the map is missing before it has been copied, the branch ends
                            // through NullChecks.fail and returns null instead of Unit.
                            if (memoryCacheKeys == null) {
                                NullChecks.fail()
                                return null
                            }
                            // copy before writing so the shared map stays untouched
                            val copy = LinkedHashMap(memoryCacheKeys)
                            builder.memoryCacheKeys = copy
                            builder.memoryCacheKeysMutable = true
                            memoryCacheKeys = copy
                        }
                        (memoryCacheKeys as MutableMap<String, String>)["coil#transformations"] = cacheKey
                    }
                }
                return Unit
            }
            13 -> {
                val cropRegion = this.payload as RectF
                val bitmap = input as Bitmap
                // The crop region is scaled by the bitmap size. For example, a 200x100 bitmap with
                // region (0.25, 0.1, 0.75, 0.9) gives Rect(50, 10, 150, 90), so a 100x80 bitmap is
                // returned. Each product is truncated toward zero by toInt.
                val width = bitmap.width.toFloat()
                val height = bitmap.height.toFloat()
                val rect = Rect(
                    (cropRegion.left * width).toInt(),
                    (cropRegion.top * height).toInt(),
                    (cropRegion.right * width).toInt(),
                    (cropRegion.bottom * height).toInt()
                )
                return Bitmap.createBitmap(bitmap, rect.left, rect.top, rect.width(), rect.height())
            }
            14 -> {
                val immoSearchEntryView = this.target as ImmoSearchEntryView
                val searchEntryWidgetDto = this.payload as SearchEntryStoryblokStoryContentWidgetDto
                val item = input as SearchEntryStoryblokStoryContentItem
                // The item's fields are forwarded together with the widget's own taggingId, so the
                // click carries both the widget's and the item's tagging ids.
                immoSearchEntryView.onStoryClicked(
                    item.url,
                    item.appLandingScreen,
                    item.label,
                    searchEntryWidgetDto.taggingId,
                    item.taggingId
                )
                return Unit
            }
            15 -> {
                val refreshCallback = this.target as () -> Any?
                val onChangeSelection = this.payload as (Boolean) -> Any?
                val action = input as InboxViewModel.Action.Toolbar
                // MarkAsUnread runs the refresh callback and Delete calls onChangeSelection with
                // true; any other toolbar action reaches ExhaustiveChecks.unreachable and returns
                // null.
                if (action == InboxViewModel.Action.Toolbar.MarkAsUnread) {
                    refreshCallback()
                } else {
                    if (action != InboxViewModel.Action.Toolbar.Delete) {
                        ExhaustiveChecks.unreachable()
                        return null
                    }
                    onChangeSelection.invoke(true)
                }
                return Unit
            }
            16 -> {
                val owner = this.target as androidx.compose.animation.core.c
                val state = this.payload as AnimatedFloatState
                owner.a.b(state)
                owner.b.value = true
                // Instead of Unit, this returns a SwitchDisposable built over the same owner and
                // state.
                return SwitchDisposable(3, owner, state)
            }
            17 -> {
                val webView = this.target as WebView
                // Returns a WebViewDisposable that pairs the web view with the view model, instead
                // of Unit.
                return WebViewDisposable(webView, this.payload as IntegrationWebViewViewModel)
            }
            18 -> {
                val window = this.target as Window?
                val viewModel = this.payload as IntegrationWebViewViewModel
                if (window != null) {
                    val attrs = window.attributes
                    // A screenBrightness of -1 removes any brightness override so the window
                    // follows the system setting, and the attributes must be set back on the
                    // window for the change to apply.
                    attrs.screenBrightness = -1.0f
                    window.attributes = attrs
                }
                // The view model is told the screen was disposed even when no window is available.
                viewModel.performAction(IntegrationWebViewViewModel.Action.ScreenDisposed)
                return Unit
            }
            19 -> {
                val identifyTag = this.target as IdentifyTag
                val identity = this.payload as String
                val sdk = input as com.welredor.android.internal.e
                // The tag is checked before the identity is passed on.
                LocationPicker.check(identifyTag)
                sdk.i_2.c(identity)
                return Unit
            }
            20 -> {
                val eventContext = this.target as WelredorEventContext
                val defaultEventProperties = this.payload as IdentityStore
                val configuration = input as SdkConfiguration
                // This preset completable is returned unchanged when the configuration carries no
                // identifier.
                var completable: io.reactivex.a = io.reactivex.internal.operators.completable.g.b
                val identifier = configuration.M.b
                // With an identifier, the result combines the IP lookup with DispatchFunction4,
                // which is built from the event context, the property store and identifier.a.
                if (identifier != null) {
                    completable = io.reactivex.internal.operators.single.h(
                        eventContext.ipLookup.lookup(),
                        FunctionAdapter(
                            DispatchFunction4(
                                eventContext,
                                defaultEventProperties,
                                identifier.a,
                                2
                            ),
                            22
                        )
                    )
                } else if (eventContext.ipAddress != null) {
                    // Without an identifier, a stored IP address is cleared and the ip_address key
                    // is passed to AppUtils.logMessage; when no address is stored, nothing
                    // happens.
                    eventContext.ipAddress = null
                    AppUtils.logMessage(defaultEventProperties, "ip_address")
                }
                return completable
            }
            21 -> {
                val itemList = this.target as ItemList
                val blockState = this.payload as BlockState
                val value = input as Boolean
                // The block state is updated before onToggle runs, so a listener reading it sees
                // the new value.
                blockState.value = value
                itemList.onToggle.invoke(value)
                return Unit
            }
            22 -> {
                // The input is an option index. An index outside the options, such as 5 with three
                // options, makes getOrNull return null and nothing is reported; otherwise the
                // option's key is passed on.
                val segmentedButton = this.target as SegmentedButton
                val onValueChange = this.payload as (Any?) -> Any?
                val option = segmentedButton.options.getOrNull(input as Int) as Option?
                if (option != null) {
                    onValueChange(option.key)
                }
                return Unit
            }
            23 -> {
                // Branches 23 to 25 pass the field id and the new value to a two-argument
                // callback.
                val onValueChange = this.target as (Any?, Any?) -> Any?
                val valueType = this.payload as TextFieldDto2
                onValueChange(valueType.fieldId, input as String)
                return Unit
            }
            24 -> {
                val content = this.target as (Any?, Any?) -> Any?
                val segmentedButton = this.payload as SegmentedButton
                content(segmentedButton.fieldId, input as String)
                return Unit
            }
            25 -> {
                val mainAction = this.target as (Any?, Any?) -> Any?
                val state = this.payload as CheckboxFieldDto
                mainAction.invoke(state.fieldId, input as Boolean)
                return Unit
            }
            26 -> {
                val owner = this.target as JobApplicationScreen
                val attachment = this.payload as AttachmentState
                // A true input saves the uploaded CV to the profile, and the attachment must be in
                // the Uploaded state or the cast fails.
                if (input as Boolean) {
                    val uuid = (attachment as AttachmentState.Uploaded).backendUuid
                    val jobApplicationContactDataFormDto: JobApplicationContactDataFormDto? =
                        owner.contactDataResponse2
                    // The save request is sent only when the contact data, its context links and
                    // the profile CV link URI are all present, but the save click is tracked for
                    // every true input.
                    if (jobApplicationContactDataFormDto != null) {
                        val contextLinks = jobApplicationContactDataFormDto.contextLinks
                        if (contextLinks != null) {
                            val uri = contextLinks.getUri("jobApplicantProfileCvLinkInternal")
                            if (uri != null) {
                                val requestModel = CvSaveToProfileRequest(uri, uuid)
                                owner.cvSaveToProfileUm.saveCvToProfile(requestModel)
                            }
                        }
                    }
                    val tracker = owner.trackingHelper.tracker
                    (tracker as WhPianoImpl).trackClick(JobApplicationTracking.cvSaveProperties)
                } else {
                    // A false input removes the CV from the profile and tracks the unsave click.
                    owner.removeCvFromProfile()
                    val tracker = owner.trackingHelper.tracker
                    (tracker as WhPianoImpl).trackClick(JobApplicationTracking.cvUnsaveProperties)
                }
                return Unit
            }
            27 -> {
                val cvState = this.target as AttachmentUploadState.Uploaded
                val owner = this.payload as JobApplicationScreen
                val fileInfo = input as AttachmentFileInfo
                // The new Uploaded state takes its file name and backend UUID from the upload
                // response, replacing those in the picked file info, and its last flag is false.
                val attachment = cvState.attachmentResponseData.attachment
                owner.setCvAttachmentState(
                    AttachmentState.Uploaded(
                        fileInfo.copy(
                            fileName = attachment.originalFilename,
                            uploadState = FileUploadState.UploadedState(attachment.backendUuid)
                        ),
                        attachment.backendUuid,
                        false
                    )
                )
                return Unit
            }
            28 -> {
                val jobApplicationScreen = this.target as JobApplicationScreen
                val cvState = this.payload as AttachmentUploadState.Failed
                val fileInfo = input as AttachmentFileInfo
                // A failed upload keeps the picked file info and shows the response's error
                // message, and the last flag is true.
                jobApplicationScreen.setCvAttachmentState(
                    AttachmentState.UploadError(
                        fileInfo,
                        cvState.errorMessage.message,
                        true
                    )
                )
                return Unit
            }
            else -> {
                val adsSection = this.target as WidgetSection
                val onClick = this.payload as (Any?) -> Any?
                val listBuilder = input as LazyListBuilder
                // Each item's key is its ResultHolder.result, looked up by index; content type and
                // rendering come from ListIndexLambda and ListItemRenderer over the same list and
                // click handler.
                val optionsList = adsSection.items
                val keyFactory: (Any?) -> Any? = { item -> (item as ResultHolder).result }
                val size = optionsList.size
                val key = { index: Any? -> keyFactory.invoke(optionsList[(index as Number).toInt()]) }
                val contentType = ListIndexLambda(13, optionsList)
                val itemContent = ListItemRenderer(4, optionsList, onClick)
                listBuilder.addItems(
                    size,
                    key,
                    contentType,
                    androidx.compose.runtime.internal.a(802480018, true, itemContent)
                )
                return Unit
            }
        }
    }

}
