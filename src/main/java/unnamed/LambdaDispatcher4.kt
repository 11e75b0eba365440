/*
 * Dispatches one-argument callbacks by caseIndex: each instance carries two captured values and,
 * when invoked, casts them and the argument to the types its case expects, then runs that case's
 * body. Cases cover list-item clicks with tracking, boolean-gated ad callbacks, layout placement,
 * permission results, serializer descriptors, message and metric database work, reactive metric
 * chains, picker state restore, text-change validation and file-name watching. A wrong capture or
 * argument type fails as a ClassCastException at the cast. Most cases return Unit, while some
 * return a built object, a count or a chain.
 */
package unnamed

import android.content.Context
import android.text.Editable
import android.view.View
import android.view.ViewParent
import android.widget.EditText

import at.syrodor.aza.motorAza.MotorAzaStep1Screen
import at.syrodor.aza.motorAza.widget.MotorAzaAttribute
import at.syrodor.chat.base.database.dao.MessagesDaoImpl
import at.syrodor.chat.base.database.entities.MessageEntity.Status
import at.syrodor.chat.base.database.entities.MessageEntity.Type
import at.syrodor.designsystem.pickers.MonthYearPickerState.SelectionMode
import at.syrodor.models.search.entities.SearchResultEntity
import at.syrodor.models.search_entry.widgets.SearchEntryStoryblokStoryContentItem
import at.syrodor.models.search_entry.widgets.SearchEntryStoryblokStoryContentWidgetDto
import at.syrodor.models.tracking.piano.WhPianoProperty
import at.syrodor.mytransactions.features.overview.MyTransactionsOverviewViewModel.Action.ListItemClick
import at.syrodor.mytransactions.features.overview.state.MyTransactionsOverviewScreenState.ScreenType
import at.syrodor.search_entry.entry.views.verticals.MotorSearchEntryView
import at.syrodor.search_list.JobsLegacySearchListScreen
import at.syrodor.search_list.LegacySearchListScreen
import at.syrodor.tracking.piano.PianoTrackerImpl
import at.syrodor.widgets.ui.renderer.WidgetUiAction

import com.welredor.android.config.api.model.SdkConfiguration
import com.welredor.android.engine.model.LookalikeData

import java.io.File
import java.time.Month
import java.time.YearMonth
import java.time.ZonedDateTime

import kotlinx.serialization.KSerializer

// One class for several captured lambdas; caseIndex selects the body that runs.
class LambdaDispatcher4(
    @JvmField val caseIndex: Int,
    @JvmField val capture0: Any?,
    @JvmField val capture1: Any?
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        // Any caseIndex outside 0 to 28, negatives included, falls to the else branch, so a new
        // case needs an unused index whose captures match the order its body casts them in.
        return when (caseIndex) {
            0 -> {
                // The screen handles the click first, then a fixed jobs reset-search property goes
                // to the screen model's tracker, which must be a PianoTrackerImpl or the cast
                // fails.
                val screen = capture0 as JobsLegacySearchListScreen
                val resultEntity = capture1 as SearchResultEntity
                val view = p1 as View
                screen.onItemClick(resultEntity)
                val trackingManager = screen.screenModel.pianoTracker
                val trackingLevel = SearchListPianoProperties.jobsResetSearchClick
                (trackingManager as PianoTrackerImpl).trackClick(trackingLevel)
                Unit
            }

            1 -> {
                // The row's adId and the swiped image index are wrapped into one AdRowImageSwipe
                // action for the callback.
                val action = capture0 as (WidgetUiAction) -> Unit
                val imageRenderData = capture1 as AdRowUiModel
                val imageIndex = p1 as Int
                val string = imageRenderData.adId
                action.invoke(WidgetUiAction.AdRowAction.AdRowImageSwipe(string, imageIndex))
                Unit
            }

            2 -> {
                val action = capture0 as (String, Any?) -> Unit
                val imageRenderData = capture1 as AdRowUiModel
                val boolean = p1 as Boolean
                // Only a true argument forwards the row's adId and tracking data to the
                // two-argument callback; false returns Unit without a call.
                if (boolean)
                    action.invoke(imageRenderData.adId, imageRenderData.trackingData)
                Unit
            }

            3 -> {
                // Same as case 1 but reads the small ad row model; the same AdRowImageSwipe action
                // type is emitted.
                val action = capture0 as (WidgetUiAction) -> Unit
                val imageRenderData = capture1 as SmallAdRowUiModel
                val imageIndex = p1 as Int
                val string = imageRenderData.adId
                action.invoke(WidgetUiAction.AdRowAction.AdRowImageSwipe(string, imageIndex))
                Unit
            }

            4 -> {
                // Same gate as case 2, applied to the small ad row model.
                val action = capture0 as (String, Any?) -> Unit
                val imageRenderData = capture1 as SmallAdRowUiModel
                val boolean = p1 as Boolean
                if (boolean)
                    action.invoke(imageRenderData.adId, imageRenderData.trackingData)
                Unit
            }

            5 -> {
                val configReader = capture0 as RegistryState
                val watchedValue = p1 as EffectScope
                // Adds the captured entry to the registry's entries before returning an
                // EffectDisposable that holds the same registry and entry; the EffectScope
                // argument only has to have the right type.
                configReader.entries.add(capture1)
                EffectDisposable(4, configReader, capture1)
            }

            6 -> {
                val user = capture0 as ParentRegistry
                val listing = capture1 as SaveCheck
                val meta = p1 as Map<*, *>
                // The constructor takes the parent, then the argument map, then the SaveCheck,
                // which is not the order the captures are stored in.
                RegistryState(user, meta, listing)
            }

            7 -> {
                // Handles the click, then sends one tracked click built from four properties
                // through the tracker, which must be a PianoTrackerImpl.
                val screen = capture0 as LegacySearchListScreen
                val resultEntity = capture1 as SearchResultEntity
                val view = p1 as View
                screen.onItemClick(resultEntity)
                val trackingManager = screen.trackingManager
                val segmentId = resultEntity.getVerticalId()
                val trackingListener = trackingManager.pianoTracker
                // The first three properties are fixed and describe a reset-search click in the
                // zero-result and search-result chapters; only the fourth varies.
                val whProperty1 = WhPianoProperty("click", "ResetSearch")
                val whProperty2 = WhPianoProperty("click_chapter1", "ZeroResult")
                val whProperty3 = WhPianoProperty("click_chapter2", "SearchResult")
                var segmentName = "Marktplatz"
                // Vertical ids 1, 2 and 3 each choose their own site_level2 label; any other id, 0
                // included, keeps the default label.
                when (segmentId) {
                    1 -> segmentName = "Job&Karriere"
                    2 -> segmentName = "Immobilien"
                    3 -> segmentName = "Auto&Motor"
                }
                val whProperty4 = WhPianoProperty("site_level2", segmentName)
                (trackingListener as PianoTrackerImpl).trackClick(
                    com.uber.rxdogtag.r.N(
                        arrayOf(
                            whProperty1,
                            whProperty2,
                            whProperty3,
                            whProperty4
                        )
                    )
                )
                Unit
            }

            8 -> {
                val percentages = capture0 as List<*>
                val alphas = (capture1 as OffsetMeasurePolicy).offsets
                val totalHeight = p1 as LayoutPlacer
                // Placeables are paired with the offset providers from the measure policy; a null
                // pairing result places nothing.
                LayoutHelpers.pairWithOffsets(percentages, alphas as () -> Any?)?.forEach { entry ->
                    val (element, nth) = entry as Pair<*, *>
                    // A missing provider places the element at packed offset 0L; otherwise the
                    // provider is invoked now and its OffsetValue's packed form is used.
                    val offset = if (nth != null) ((nth as () -> Any?).invoke() as OffsetValue).packed else 0L
                    LayoutPlacer.placeAt(totalHeight, element as PlaceableItem, offset)
                }
                Unit
            }

            9 -> {
                val placeable = capture0 as PlaceableItem
                val spec = capture1 as LayerBlock
                val totalHeight = p1 as LayoutPlacer
                // Places at the origin 0,0 with whatever the layer block returns, and the block is
                // invoked once for each call of this case.
                totalHeight.placeWithLayer(placeable, 0, 0, spec.invoke())
                Unit
            }

            10 -> {
                val callback = capture0 as (Any) -> Unit
                val context = capture1 as Context
                val permissions = p1 as Map<*, *>
                var permissionGranted = false
                // Granted if any value in the map is true; an empty map counts as not granted.
                // Example: {a=false, b=true} gives granted, {a=false} does not.
                if (permissions.isNotEmpty()) {
                    permissionGranted = permissions.entries.any { (_, v) ->
                        v as Boolean
                    }
                }
                // When nothing is granted, the rationale result is sent only if the activity found
                // from the context should show a rationale; otherwise the callback is not called.
                if (permissionGranted) {
                    callback.invoke(PermissionGrantedResult)
                } else if (PermissionChecks.shouldShowRationale(ContextExtensions.findActivity(context))) {
                    callback.invoke(PermissionRationaleResult)
                }
                Unit
            }

            11 -> {
                val helper = capture0 as LookalikeSource
                val token = capture1 as LookalikeData
                p1 as RefreshSignal
                // The single from loadLookalikes is passed to c with the helper's io scheduler,
                // and that object plus an adapter wrapping IndexedMapper over the token go to g,
                // whose return value is this case's result.
                val single = helper.loadLookalikes().c(helper.schedulers.io())
                val mapper = IndexedMapper(token, 15)
                val function = RxFunctionAdapter(mapper, 9)
                io.reactivex.internal.operators.single.g(single, function, 1)
            }

            12 -> {
                val keySerializer = capture0 as KSerializer<*>
                val valueSerializer = capture1 as KSerializer<*>
                val builder = p1 as DescriptorBuilder
                // Elements are added as key and then value; the order of these two element calls
                // is the order they have in the built descriptor.
                val key = "key"
                val keyDescriptor = keySerializer.descriptor
                DescriptorBuilder.element(builder, key, keyDescriptor)
                val value = "value"
                val valueDescriptor = valueSerializer.descriptor
                DescriptorBuilder.element(builder, value, valueDescriptor)
                Unit
            }

            13 -> {
                // Same gate as case 2, applied to an ad tile model.
                val action = capture0 as (String, Any?) -> Unit
                val imageRenderData = capture1 as AdTileUiModel
                val boolean = p1 as Boolean
                if (boolean)
                    action.invoke(imageRenderData.adId, imageRenderData.trackingData)
                Unit
            }

            14 -> {
                val messagesDao = capture0 as MessagesDaoImpl
                val room = capture1 as DbConnection
                val messages = p1 as KeyedListMap
                // Delegates to fetchRelations with the captured connection and the argument map,
                // returning Unit.
                messagesDao.fetchRelations(room, messages)
                Unit
            }

            15 -> {
                val param = capture0 as String
                val messagesDao = capture1 as MessagesDaoImpl
                val connection = p1 as DbConnection
                // Looks up messages by one local id; the parameter binds at index 1 because SQLite
                // statement parameters are 1-based.
                val prepareSql = connection.prepare("SELECT * FROM Messages WHERE local_id = ?")
                try {
                    prepareSql.bindText(1, param)
                    // Every column index is resolved once before any step, and all later reads use
                    // these indices.
                    val localId = StatementColumns.columnIndexOrThrow(prepareSql, "local_id")
                    val id = StatementColumns.columnIndexOrThrow(prepareSql, "id")
                    val conversationId = StatementColumns.columnIndexOrThrow(prepareSql, "conversation_id")
                    val timeStamp = StatementColumns.columnIndexOrThrow(prepareSql, "timestamp")
                    val message = StatementColumns.columnIndexOrThrow(prepareSql, "message")
                    val typeIndex = StatementColumns.columnIndexOrThrow(prepareSql, "type")
                    val statusIndex = StatementColumns.columnIndexOrThrow(prepareSql, "status")
                    val isMeIndex = StatementColumns.columnIndexOrThrow(prepareSql, "is_mine")
                    val readIndex = StatementColumns.columnIndexOrThrow(prepareSql, "read")
                    val systemMessageLabelIndex =
                        StatementColumns.columnIndexOrThrow(prepareSql, "system_message_label")
                    val systemMessageHeaderIndex =
                        StatementColumns.columnIndexOrThrow(prepareSql, "system_message_header")
                    val systemMessageTextIndex =
                        StatementColumns.columnIndexOrThrow(prepareSql, "system_message_text")
                    val systemMessageSubTextIndex =
                        StatementColumns.columnIndexOrThrow(prepareSql, "system_message_sub_text")
                    val systemMessageLinkIndex =
                        StatementColumns.columnIndexOrThrow(prepareSql, "system_message_link")
                    val systemMessageImageUrlIndex =
                        StatementColumns.columnIndexOrThrow(prepareSql, "system_message_image_url")
                    val systemMessageLinkPresentationStyleIndex =
                        StatementColumns.columnIndexOrThrow(prepareSql, "system_message_link_presentation_style")
                    val openForWrite =
                        KeyedListMap(0)
                    // First pass: each row's local_id becomes a key mapped to an empty list, and a
                    // repeated id keeps its first list, so fetchRelations gets the set of keys to
                    // fill.
                    while (prepareSql.step()) {
                        val columnIndex = prepareSql.getText(localId)
                        if (!openForWrite.containsKey(columnIndex)) {
                            openForWrite.put(columnIndex, ArrayList<Any?>())
                        }
                    }
                    // Reset rewinds the statement so the next step reads the first row again after
                    // relations are loaded.
                    prepareSql.reset()
                    messagesDao.fetchRelations(connection, openForWrite)
                    // Only the first row becomes a result; a query with no rows yields null.
                    if (prepareSql.step()) {
                        val localIdValue = prepareSql.getText(localId)
                        val idValue = if (prepareSql.isNull(id)) null else prepareSql.getText(id)
                        val conversationIdValue = prepareSql.getText(conversationId)
                        val timestamp: ZonedDateTime = DateConverter.toZonedDateTime(prepareSql.getText(timeStamp))
                        val messageValue = prepareSql.getText(message)
                        val type: Type = MessageTypeConverter.fromString(prepareSql.getText(typeIndex))
                        val status: Status = MessageStatusConverter.fromString(prepareSql.getText(statusIndex))
                        // Flags are stored as integers and any nonzero value reads as true, e.g. 2
                        // gives true and 0 gives false.
                        val isMine = prepareSql.getLong(isMeIndex).toInt() != 0
                        val read = prepareSql.getLong(readIndex).toInt() != 0
                        // System message data is null only when all seven columns are null; if any
                        // one is set, each field is filled on its own, null where its column is
                        // null.
                        val systemMessage =
                            if (prepareSql.isNull(systemMessageLabelIndex) &&
                                prepareSql.isNull(systemMessageHeaderIndex) &&
                                prepareSql.isNull(systemMessageTextIndex) &&
                                prepareSql.isNull(systemMessageSubTextIndex) &&
                                prepareSql.isNull(systemMessageLinkIndex) &&
                                prepareSql.isNull(systemMessageImageUrlIndex) &&
                                prepareSql.isNull(systemMessageLinkPresentationStyleIndex)
                            ) {
                                null
                            } else {
                                SystemMessageData(
                                    if (prepareSql.isNull(systemMessageLabelIndex)) null else prepareSql.getText(systemMessageLabelIndex),
                                    if (prepareSql.isNull(systemMessageHeaderIndex)) null else prepareSql.getText(systemMessageHeaderIndex),
                                    if (prepareSql.isNull(systemMessageTextIndex)) null else prepareSql.getText(systemMessageTextIndex),
                                    if (prepareSql.isNull(systemMessageSubTextIndex)) null else prepareSql.getText(systemMessageSubTextIndex),
                                    if (prepareSql.isNull(systemMessageLinkIndex)) null else prepareSql.getText(systemMessageLinkIndex),
                                    if (prepareSql.isNull(systemMessageImageUrlIndex)) null else prepareSql.getText(systemMessageImageUrlIndex),
                                    if (prepareSql.isNull(systemMessageLinkPresentationStyleIndex)) null else prepareSql.getText(systemMessageLinkPresentationStyleIndex)
                                )
                            }
                        val messageEntity = MessageRow(
                            localIdValue,
                            idValue,
                            conversationIdValue,
                            timestamp,
                            messageValue,
                            type,
                            status,
                            isMine,
                            read,
                            systemMessage
                        )
                        // The row's relation list comes from a0 over this row's local_id and the
                        // map built above, and is paired with the row.
                        val messages = kotlin.collections.d0.a0(prepareSql.getText(localId), openForWrite) as List<*>
                        MessageWithRelations(messageEntity, messages)
                    } else {
                        null
                    }
                } finally {
                    // The statement is closed even when a column lookup, conversion or relation
                    // fetch throws.
                    prepareSql.close()
                }
            }

            16 -> {
                val metricsDao = capture0 as MetricsDao
                val values = capture1 as Array<MetricEntity?>
                val db = p1 as DbConnection
                // Each non-null metric is deleted by id through one reused statement, and null
                // entries are skipped; total adds ConnectionHelpers.totalChangedRows after every
                // step and is the case result.
                val deleteAdapter = metricsDao.deleteAdapter
                var total = 0
                // use closes the statement even if a bind or step throws.
                db.prepare("DELETE FROM `metrics` WHERE `id` = ?").use { prepareSql ->
                    val iterator = values.iterator()
                    while (iterator.hasNext()) {
                        val item = iterator.next()
                        if (item != null) {
                            deleteAdapter.bind(prepareSql, item)
                            prepareSql.step()
                            // reset lets the same prepared statement be bound again for the next
                            // item.
                            prepareSql.reset()
                            total += ConnectionHelpers.totalChangedRows(db)
                        }
                    }
                }
                total
            }

            17 -> {
                val param = capture0 as MetricsDao
                val metric = capture1 as MetricEntity
                val database = p1 as DbConnection
                // Returns whatever insertAndReturnId yields for this metric on this connection.
                param.insertAdapter.insertAndReturnId(database, metric)
            }

            18 -> {
                val repository = capture0 as MetricsRepository
                val config = capture1 as SdkConfiguration
                val metrics = p1 as MetricContext
                val metricsDao = repository.metricsDao
                val contextId = metrics.id
                // The DAO's database, true, a table list holding metrics and a QueryCallable for
                // the context id go to b, and its result is then mapped through an adapter over
                // CapturingFunction holding config, repository and context.
                val metricsFlowable = androidx.room.f.b(
                    metricsDao.database,
                    true,
                    arrayOf<String>("metrics"),
                    QueryCallable(contextId, 8)
                )
                val mapper = CapturingFunction(config, 9, repository, metrics)
                metricsFlowable.b(RxFunctionAdapter(mapper, 25))
            }

            19 -> {
                val repository = capture0 as MetricsRepository
                val param = capture1 as MetricContext
                val metricEntities = p1 as List<*>
                // Builds a chain over the repository, context and entity list from a
                // CapturingAction completable, a step with CapturingFunction, MetricsUploadAction
                // and a submit to the metrics sink with false, then wraps it with an
                // IndexedFunction adapter; the last call's value is returned.
                val action = CapturingAction(repository, 1, param, metricEntities)
                val completable: io.reactivex.a = io.reactivex.internal.operators.completable.e(action, 0)
                val mapper = CapturingFunction(repository, 8, param, metricEntities)
                val peeked = completable.e(RxFunctionAdapter(mapper, 20))
                val uploadAction = MetricsUploadAction(repository, param, metricEntities)
                val noOpCallback = io.reactivex.internal.functions.n.d
                val noOpConsumer = io.reactivex.internal.functions.n.c
                val chained = io.reactivex.internal.operators.completable.k(
                    peeked,
                    noOpCallback,
                    uploadAction,
                    noOpConsumer,
                    noOpConsumer
                ).d(repository.metricsSink.submit(false, IndexedSupplier(8)))
                val errorMapper = IndexedFunction(8)
                io.reactivex.internal.operators.completable.b(chained, RxFunctionAdapter(errorMapper, 21), 2)
            }

            20 -> {
                val metrics = capture0 as List<*>
                val pickerModel = capture1 as MonthYearPickerModel
                val tagList = p1 as ItemListScope
                val keyFactory = IndexedKeyFactory(16)
                // The list size sets the item count, while the key and type lambdas read from the
                // same list and the content renders each item with the picker model.
                val size = metrics.size
                val keyLambda = ListItemLambda(keyFactory, metrics)
                val typeLambda = ListItemLambda(16, metrics)
                val content = ItemContentLambda(1, pickerModel, metrics)
                tagList.items(
                    size,
                    keyLambda,
                    typeLambda,
                    androidx.compose.runtime.internal.a(802480018, true, content)
                )
                Unit
            }

            21 -> {
                val screenRange = capture0 as kotlin.ranges.h
                val yearMonthPickerContent = capture1 as PickerFormatter
                val interval = p1 as List<*>
                // Restores a picker from a four-entry list: index 3 is the SelectionMode name, 0 a
                // YearMonth string, 1 a month number or null and 2 a year or null. An unknown mode
                // name throws IllegalArgumentException, and a month outside 1 to 12 makes Month.of
                // throw.
                val selectionMode =
                    SelectionMode.valueOf(
                        interval[3] as String,
                    )
                // The model starts with no value, then its year-month, month and year holders are
                // set from the list.
                val pickerModel = MonthYearPickerModel(selectionMode, null, screenRange, yearMonthPickerContent)
                val yearMonth = YearMonth.parse(interval[0] as String)
                pickerModel.yearMonth.setValue(yearMonth)
                val month = interval[1] as Int?
                val selectedMonth = if (month != null) Month.of(month) else null
                pickerModel.month.setValue(selectedMonth)
                val displayInterval = interval[2] as Int?
                pickerModel.year.setValue(displayInterval)
                pickerModel
            }

            22 -> {
                val editText = capture0 as EditText
                val motorAzaStep1Screen = capture1 as MotorAzaStep1Screen
                val s = p1 as Editable
                val parent: ViewParent? = editText.getParent()
                // The EditText's parent must be a MotorAzaAttribute, otherwise the cast throws.
                val attribute = parent as MotorAzaAttribute
                val azaAttribute = attribute.azaAttribute
                // Only an attribute already in error is cleared and triggers revalidation with
                // false; typing into a valid field does nothing.
                if (azaAttribute.hasError()) {
                    attribute.clearError()
                    motorAzaStep1Screen.refreshValidation(false)
                }
                Unit
            }

            23 -> {
                val entryView: StoryTileClickListener = capture0 as MotorSearchEntryView
                val item = capture1 as SearchEntryStoryblokStoryContentWidgetDto
                val it = p1 as SearchEntryStoryblokStoryContentItem
                // URL, landing screen and label come from the clicked item, while the first
                // tagging id comes from the widget and the second from the item.
                entryView.onStoryClick(
                    it.getUrl(),
                    it.getAppLandingScreen(),
                    it.getLabel(),
                    item.getTaggingId(),
                    it.getTaggingId()
                )
                Unit
            }

            24 -> {
                val builder = capture0 as ItemListBuilder
                val lookAheadLayoutAnimationScope = capture1 as ItemContent
                // Appends one entry pairing the captured content with the argument, which may be
                // null.
                builder.items.add(ListItemEntry(lookAheadLayoutAnimationScope, p1))
                Unit
            }

            25 -> {
                val file = capture0 as File
                val producerScope = capture1 as EventProducerScope
                // Compares the argument with the file's name exactly, case included; only a match
                // passes the producer scope and Unit to c.
                if (p1 as String == file.getName())
                    kotlinx.coroutines.channels.b.c(producerScope, Unit)
                Unit
            }

            26 -> {
                val onItemClicked = capture0 as (ListItemClick) -> Unit
                val screenType = capture1 as ScreenType
                val adId = p1 as String
                // Wraps the clicked ad id with the captured screen type into one ListItemClick
                // action.
                onItemClicked.invoke(ListItemClick(screenType, adId))
                Unit
            }

            27 -> {
                val param = capture0 as com.welredor.android.network.a
                val result = capture1 as () -> Unit
                val error = p1 as Throwable
                val boolean = false
                // Forwards false, the captured callback and the error to g on the captured object.
                param.g(boolean, result, error)
                Unit
            }

            28 -> {
                val param: kotlinx.coroutines.h = capture0 as WatchJob
                val producerScope = capture1 as EventProducerScope
                val event = p1 as ProducerEvent
                // n is called with null on the watch job before the event is offered; the scope
                // must be an EventProducerCoroutine or the cast fails.
                param.n(null)
                (producerScope as EventProducerCoroutine).offerEvent(event)
                Unit
            }

            else -> {
                val manager = capture0 as ScopeOwner
                val lambda2 = capture1 as Function1<Any?, Any?>
                // Any other index passes a CapturingLambda over the argument and the captured
                // function to runBlock with the scope owner.
                LaunchHelpers.runBlock(manager, CapturingLambda(0, p1, lambda2))
                Unit
            }
        }
    }
}
