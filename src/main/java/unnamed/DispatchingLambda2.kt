/*
 * Adapts one class to many single-argument callbacks: kind picks a branch of invoke, first and
 * second are values captured at construction, and input is the argument of each call. Each branch
 * casts first, second and input to the types it expects, so pairing a kind with values of other
 * types fails with an exception when invoke runs, not when the object is built. Branches cover
 * stream failure propagation, queue updates, database reads and writes on a given connection,
 * selection and permission callbacks, coroutine and future completion, request headers and lazy
 * list setup. Most branches return Unit, while the query, insert, filter and binding branches
 * return a computed value.
 */
package unnamed

import at.syrodor.whlog.WhLogger

import android.app.Activity
import android.content.Context
import android.widget.TextView
import at.syrodor.chat.base.database.dao.ChatMetadataDaoImpl
import at.syrodor.chat.base.database.dao.ConversationWithAdAndUserDAOImpl
import at.syrodor.chat.base.database.entities.ConversationEntity
import at.syrodor.chat.base.database.entities.MessageEntity
import at.syrodor.chat.features.conversation.ConversationViewModel
import at.syrodor.convenience.common.EnginePowerUnit
import at.syrodor.designsystem.pickers.MonthYearPickerState
import at.syrodor.feed.FeedViewModel
import at.syrodor.tracking.piano.PianoTracking
import at.syrodor.user_profile.profile.EditProfileScreen
import at.syrodor.webview.WebViewLauncher
import at.syrodor.whlog.LogCategory
import java.time.ZonedDateTime
import java.util.concurrent.CancellationException

/**
 * Single-argument function that picks one of several handlers by [kind];
 * each handler works with the two captured values [first] and [second].
 */
class DispatchingLambda2(
    val kind: Int,
    val first: Any?,
    val second: Any?
) : (Any?) -> Any? {

    override fun invoke(input: Any?): Any? {
        // Any kind not matched below, including negatives and values above 28, runs the else
        // branch's section-based list setup.
        when (kind) {
            0 -> {
                val source = first as io.ktor.utils.io.a
                val target = second as io.ktor.utils.io.a
                // A null input skips both calls. A non-null cause goes to source first and then to
                // target, and both get the same Throwable instance.
                val cause = input as Throwable?
                if (cause != null) {
                    source.b(cause)
                    target.b(cause)
                }
                return Unit
            }
            1 -> {
                val tracker = first as UpdateTracker
                val id = second as String
                val flag = input as Boolean
                val queue = tracker.queue
                // The pending entry is removed before the resolved one is enqueued, so the id is
                // not left in both states. Removal uses a freshly built PendingUpdate, so it
                // matches only if PendingUpdate compares equal by id.
                queue.remove(PendingUpdate(id))
                queue.enqueue(ResolvedUpdate(id, flag))
                return Unit
            }
            2 -> {
                val dao = first as ChatMetadataDaoImpl
                val metadata = second as ChatMetadataEntity
                val connection = input as SqlConnection
                // Input is the connection supplied by the caller, and the metadata row is written
                // on it through the DAO's insert adapter. This branch does not close the
                // connection.
                dao.insertAdapter.insert(connection, metadata)
                return Unit
            }
            3 -> {
                val callback = first as (Any?, Any?) -> Any?
                val entry = second as SelectableEntry
                val checked = input as Boolean
                // Only a true input reaches the callback, which gets the entry's key and value. A
                // false input is ignored, so unchecking never notifies.
                if (checked) {
                    callback.invoke(entry.key, entry.value)
                }
                return Unit
            }
            4 -> {
                val callback = first as (Any?, Any?) -> Any?
                val option = second as SelectableOption
                val checked = input as Boolean
                // Same rule as kind 3: the callback fires only on true, with the option's key and
                // value.
                if (checked) {
                    callback.invoke(option.key, option.value)
                }
                return Unit
            }
            5 -> {
                val viewModel = first as ConversationViewModel
                val activity = second as Activity?
                val granted = input as Boolean
                // When the permission is granted, the grant action is dispatched directly.
                if (granted) {
                    viewModel.dispatch(ConversationViewModel.Action.GrantCameraPermission)
                } else {
                    // On denial, DenyCameraPermission is sent only when an activity is present and
                    // the rationale check returns false. With a null activity, or when the check
                    // returns true, nothing is dispatched.
                    if (activity != null && !PermissionUtils.shouldShowRationale(activity, "android.permission.CAMERA")) {
                        viewModel.dispatch(ConversationViewModel.Action.DenyCameraPermission)
                    }
                }
                return Unit
            }
            6 -> {
                val viewModel = first as ConversationViewModel
                val conversationId = second as String
                val scope = input as EffectScope
                // The active conversation is set at once, before the handler is returned. The
                // returned ConversationDisposeHandler holds the scope, the view model and 0, and
                // the caller decides when it runs.
                viewModel.dispatch(ConversationViewModel.Action.SetActiveConversation(conversationId))
                return ConversationDisposeHandler(scope, viewModel, 0)
            }
            7 -> {
                val target = first as DisposeTarget
                val state = second as MutableValue
                val scope = input as EffectScope
                // Nothing is done now. The returned handler carries scope, target and state for
                // the caller to use later.
                return StateDisposeHandler(scope, target, state)
            }
            8 -> {
                val callback = first as (Any?) -> Any?
                val item = second as SelectedItem
                // Input is ignored, and the same captured item goes to the callback on every call.
                callback.invoke(item)
                return Unit
            }
            9 -> {
                // Conversations with the given status, newest message first, each with its ad.
                val dao = first as ConversationWithAdAndUserDAOImpl
                val status = second as ConversationEntity.ConversationStatus
                val connection = input as SqlConnection
                var _cursorIndexOfAdId: Int
                // Input is the connection, and the statement is prepared here. The finally block
                // closes the statement even when a column lookup, a conversion or a parse throws.
                val tmp = connection.prepare("SELECT * FROM Conversations WHERE conversation_status = ? order by last_message_timestamp DESC ")
                try {
                    val _argIndex = 1
                    // The status is converted to its stored text form and bound to the only
                    // placeholder, at index 1, because statement parameters count from 1.
                    tmp.bindText(_argIndex, ConversationStatusConverter.fromStatus(status))
                    // Each column position is looked up by name once, before any row is read. Both
                    // loops then read by these positions, so the column order in the table does
                    // not matter.
                    val _columnIndexOfLocalId: Int = StatementUtils.columnIndexOrThrow(tmp, "local_id")
                    val _columnIndexOfId: Int = StatementUtils.columnIndexOrThrow(tmp, "id")
                    // The ad_id position is used by the first pass, by the row fields in the
                    // second pass, and again for the ad lookup of each row.
                    _cursorIndexOfAdId = StatementUtils.columnIndexOrThrow(tmp, "ad_id")
                    val _columnIndexOfUnreadMessageCount: Int = StatementUtils.columnIndexOrThrow(tmp, "unread_message_count")
                    val _columnIndexOfConversationStatus: Int = StatementUtils.columnIndexOrThrow(tmp, "conversation_status")
                    val _columnIndexOfType: Int = StatementUtils.columnIndexOrThrow(tmp, "type")
                    val _columnIndexOfLocalUpdateTimestamp: Int = StatementUtils.columnIndexOrThrow(tmp, "local_update_timestamp")
                    val _columnIndexOfLastSyncTimestamp: Int = StatementUtils.columnIndexOrThrow(tmp, "last_sync_timestamp")
                    val _columnIndexOfOldestMessageId: Int = StatementUtils.columnIndexOrThrow(tmp, "oldest_message_id")
                    val _columnIndexOfOldestMessagesTs: Int = StatementUtils.columnIndexOrThrow(tmp, "oldest_messages_ts")
                    val _columnIndexOfMarkedAsUnread: Int = StatementUtils.columnIndexOrThrow(tmp, "marked_as_unread")
                    val _columnIndexOfOldMessagesLoaded: Int = StatementUtils.columnIndexOrThrow(tmp, "old_messages_loaded")
                    val _columnIndexOfLastMessageId: Int = StatementUtils.columnIndexOrThrow(tmp, "last_message_id")
                    val _columnIndexOfLastMessagePreview: Int = StatementUtils.columnIndexOrThrow(tmp, "last_message_preview")
                    val _columnIndexOfLastMessageTimestamp: Int = StatementUtils.columnIndexOrThrow(tmp, "last_message_timestamp")
                    val _columnIndexOfLastMessageStatus: Int = StatementUtils.columnIndexOrThrow(tmp, "last_message_status")
                    val _columnIndexOfLastMessageAttachmentsCount: Int = StatementUtils.columnIndexOrThrow(tmp, "last_message_attachments_count")
                    val _columnIndexOfLastMessageIsMine: Int = StatementUtils.columnIndexOrThrow(tmp, "last_message_is_mine")
                    val _columnIndexOfParticipantUuid: Int = StatementUtils.columnIndexOrThrow(tmp, "participant_uuid")
                    val _columnIndexOfParticipantId: Int = StatementUtils.columnIndexOrThrow(tmp, "participant_id")
                    val _columnIndexOfParticipantName: Int = StatementUtils.columnIndexOrThrow(tmp, "participant_name")
                    val _columnIndexOfParticipantAvatarUrl: Int = StatementUtils.columnIndexOrThrow(tmp, "participant_avatar_url")
                    val _columnIndexOfParticipantIsBlocked: Int = StatementUtils.columnIndexOrThrow(tmp, "participant_is_blocked")
                    val _columnIndexOfParticipantIsMeBlocked: Int = StatementUtils.columnIndexOrThrow(tmp, "participant_is_me_blocked")
                    // This map runs from ad id to ad record, and every key starts with a null
                    // value. The first pass fills the keys, the map is handed to fetchAds, and the
                    // second pass reads records out of it by key.
                    val _stmtMap: LongKeyMap = LongKeyMap(null)
                    // The first pass collects each non-null ad_id as a key. Duplicates collapse,
                    // so two conversations on ad 42 share one map entry and one lookup.
                    while (tmp.step()) {
                        val _key: Long? = if (tmp.isNull(_cursorIndexOfAdId)) null else tmp.getLong(_cursorIndexOfAdId)
                        if (_key != null) {
                            _stmtMap.put(_key, null)
                        }
                    }
                    // Rewinds the statement so the second pass reads the same rows from the start,
                    // in the same timestamp order.
                    tmp.reset()
                    // Ads for all collected keys are fetched in one call on the same connection,
                    // before any result row is built.
                    dao.fetchAds(connection, _stmtMap)
                    val _result = ArrayList<ConversationWithAd>()
                    // The second pass builds one result element per row, in the query's order of
                    // descending last_message_timestamp.
                    while (tmp.step()) {
                        val entity: Participant
                        val localId: String
                        localId = tmp.getText(_columnIndexOfLocalId)
                        val id: String?
                        if (tmp.isNull(_columnIndexOfId)) {
                            id = null
                        } else {
                            id = tmp.getText(_columnIndexOfId)
                        }
                        val adId: Long?
                        if (tmp.isNull(_cursorIndexOfAdId)) {
                            adId = null
                        } else {
                            adId = tmp.getLong(_cursorIndexOfAdId)
                        }
                        val unreadMessageCount: Int
                        // Integer columns come back as Long and are narrowed with toInt. For
                        // values outside the Int range, only the low 32 bits are kept.
                        unreadMessageCount = tmp.getLong(_columnIndexOfUnreadMessageCount).toInt()
                        val conversationStatus: ConversationEntity.ConversationStatus
                        // Status, type and local update time are stored as text and turned back
                        // into values by their converters. These columns are read without a null
                        // check.
                        conversationStatus = ConversationStatusConverter.toStatus(tmp.getText(_columnIndexOfConversationStatus))
                        val type: ConversationEntity.Type
                        type = ConversationTypeConverter.toType(tmp.getText(_columnIndexOfType))
                        val localUpdateTimestamp: ZonedDateTime
                        localUpdateTimestamp = DateTimeConverter.toDateTime(tmp.getText(_columnIndexOfLocalUpdateTimestamp))
                        val lastSyncTimestamp: String
                        val oldestMessageId: String?
                        val oldestMessagesTs: String?
                        if (tmp.isNull(_columnIndexOfOldestMessageId)) {
                            oldestMessageId = null
                        } else {
                            oldestMessageId = tmp.getText(_columnIndexOfOldestMessageId)
                        }
                        // lastSyncTimestamp stays raw text, unlike the other timestamps, which are
                        // parsed.
                        lastSyncTimestamp = tmp.getText(_columnIndexOfLastSyncTimestamp)
                        val oldestMessagesTimestamp: ZonedDateTime?
                        val markedAsUnread: Boolean
                        val oldMessagesLoaded: Boolean
                        val lastMessageId: String?
                        val lastMessagePreview: String?
                        val lastMessageTimestampText: String?
                        val lastMessageTimestamp: ZonedDateTime?
                        val lastMessageStatus: MessageEntity.Status
                        val lastMessageAttachmentsCount: Int
                        val lastMessageIsMine: Boolean
                        val participantUuid: String
                        val participantId: Long
                        val participantName: String
                        val participantAvatarUrl: String?
                        val participantIsBlocked: Boolean
                        val participantIsMeBlocked: Boolean
                        if (tmp.isNull(_columnIndexOfOldestMessagesTs)) {
                            oldestMessagesTs = null
                        } else {
                            oldestMessagesTs = tmp.getText(_columnIndexOfOldestMessagesTs)
                        }
                        // A null oldest_messages_ts stays null. Otherwise ZonedDateTime.parse
                        // reads the text, and it throws DateTimeParseException on text it cannot
                        // parse; that exception leaves the branch after the finally has closed the
                        // statement.
                        if (oldestMessagesTs != null) {
                            oldestMessagesTimestamp = ZonedDateTime.parse(oldestMessagesTs)
                        } else {
                            oldestMessagesTimestamp = null
                        }
                        // Booleans are stored as integers and any nonzero value counts as true, so
                        // 1 or 2 reads as true and 0 as false.
                        markedAsUnread = tmp.getLong(_columnIndexOfMarkedAsUnread).toInt() != 0
                        oldMessagesLoaded = tmp.getLong(_columnIndexOfOldMessagesLoaded).toInt() != 0
                        if (tmp.isNull(_columnIndexOfLastMessageId)) {
                            lastMessageId = null
                        } else {
                            lastMessageId = tmp.getText(_columnIndexOfLastMessageId)
                        }
                        if (tmp.isNull(_columnIndexOfLastMessagePreview)) {
                            lastMessagePreview = null
                        } else {
                            lastMessagePreview = tmp.getText(_columnIndexOfLastMessagePreview)
                        }
                        if (tmp.isNull(_columnIndexOfLastMessageTimestamp)) {
                            lastMessageTimestampText = null
                        } else {
                            lastMessageTimestampText = tmp.getText(_columnIndexOfLastMessageTimestamp)
                        }
                        if (lastMessageTimestampText != null) {
                            lastMessageTimestamp = ZonedDateTime.parse(lastMessageTimestampText)
                        } else {
                            lastMessageTimestamp = null
                        }
                        lastMessageStatus = MessageStatusConverter.toMessageStatus(tmp.getText(_columnIndexOfLastMessageStatus))
                        lastMessageAttachmentsCount = tmp.getLong(_columnIndexOfLastMessageAttachmentsCount).toInt()
                        lastMessageIsMine = tmp.getLong(_columnIndexOfLastMessageIsMine).toInt() != 0
                        val tmpLastMessage: LastMessage
                        // The six last_message columns are grouped into one LastMessage value. Its
                        // id, preview and timestamp may be null, while status, attachment count
                        // and the mine flag are read without a null check.
                        tmpLastMessage = LastMessage(lastMessageId, lastMessagePreview, lastMessageTimestamp, lastMessageStatus, lastMessageAttachmentsCount, lastMessageIsMine)
                        participantUuid = tmp.getText(_columnIndexOfParticipantUuid)
                        participantId = tmp.getLong(_columnIndexOfParticipantId)
                        participantName = tmp.getText(_columnIndexOfParticipantName)
                        if (tmp.isNull(_columnIndexOfParticipantAvatarUrl)) {
                            participantAvatarUrl = null
                        } else {
                            participantAvatarUrl = tmp.getText(_columnIndexOfParticipantAvatarUrl)
                        }
                        participantIsBlocked = tmp.getLong(_columnIndexOfParticipantIsBlocked).toInt() != 0
                        participantIsMeBlocked = tmp.getLong(_columnIndexOfParticipantIsMeBlocked).toInt() != 0
                        // The participant columns are grouped the same way, and only the avatar
                        // URL may be null.
                        entity = Participant(participantUuid, participantId, participantName, participantAvatarUrl, participantIsBlocked, participantIsMeBlocked)
                        val item_1: ConversationRow
                        val tmpBase: Long?
                        if (tmp.isNull(_cursorIndexOfAdId)) {
                            tmpBase = null
                        } else {
                            tmpBase = tmp.getLong(_cursorIndexOfAdId)
                        }
                        val tmpAd: AdRecord?
                        if (tmpBase != null) {
                            tmpAd = _stmtMap.get(tmpBase) as AdRecord?
                        } else {
                            tmpAd = null
                        }
                        item_1 = ConversationRow(localId, id, adId, unreadMessageCount, conversationStatus, type, localUpdateTimestamp, lastSyncTimestamp, oldestMessageId, oldestMessagesTimestamp, markedAsUnread, oldMessagesLoaded, tmpLastMessage, entity)
                        // Each conversation is paired with its ad, or with null when it has no
                        // ad_id.
                        _result.add(ConversationWithAd(item_1, tmpAd))
                    }
                    // When no conversation has the given status, both passes see no rows and an
                    // empty list is returned.
                    return _result
                } finally {
                    tmp.close()
                }
            }
            10 -> {
                val task = first as ResultTask
                val deferred = second as CompletableResult
                // task.result() is called only when the error is null. A CancellationException
                // goes to u on the deferred, and any other error goes to k0, so cancellation takes
                // a separate path from failure.
                val error = input as Throwable?
                if (error == null) {
                    (deferred as kotlinx.coroutines.b).S(task.result())
                } else {
                    if (error is CancellationException) {
                        (deferred as kotlinx.coroutines.h).u(error)
                    } else {
                        (deferred as kotlinx.coroutines.b).k0(error)
                    }
                }
                return Unit
            }
            11 -> {
                val completer = first as androidx.concurrent.futures.b
                val deferred: kotlinx.coroutines.h = second as kotlinx.coroutines.b
                // With a null error, b on the completer gets the deferred's E(). A
                // CancellationException calls c with no argument, and any other error is passed to
                // d.
                val error = input as Throwable?
                if (error == null) {
                    completer.b(deferred.E())
                } else {
                    if (error is CancellationException) {
                        completer.c()
                    } else {
                        completer.d(error)
                    }
                }
                return Unit
            }
            12 -> {
                val config = first as RequestConfig
                val source = second as ContentSource
                val builder = input as HeaderBuilder
                // The configured headers go in first. The text header is then added only when the
                // current text has at least one character.
                HeaderUtils.putAll(builder, config.headers)
                if (source.current().text.length > 0) {
                    HeaderUtils.putText(builder, source.current().text.toString())
                }
                // When includeToken is set, the token header is appended even for a null token,
                // through the elvis fallback. When it is not set, no token header is added.
                if (config.includeToken) {
                    val token = config.token
                    builder.append(HeaderNames.TOKEN, token ?: "")
                }
                return Unit
            }
            13 -> {
                val controller = first as PickerController
                val expanded = second as MutableValue
                // Collapses the picker by setting expanded to false, then puts the selection mode
                // back to MONTH.
                expanded.setValue(false)
                controller.selectionMode.setValue(MonthYearPickerState.SelectionMode.MONTH)
                return Unit
            }
            14 -> {
                val handler = first as LinkClickHandler
                val link = second as String
                // Opens the captured link through the handler, and input is ignored.
                LinkClickHandler.open(handler, link)
                return Unit
            }
            15 -> {
                val dao = first as RecordDaoImpl
                val record = second as RecordEntity
                val connection = input as SqlConnection
                // Writes the record through the DAO's write adapter on the given connection, and
                // the connection is not closed here.
                dao.writeAdapter.write(connection, record)
                return Unit
            }
            16 -> {
                val store = first as DiskStore
                val editor = second as StoreEditor
                // markFailed runs while holding the store's monitor, so it cannot interleave with
                // other blocks synchronized on the same store object.
                synchronized(store) {
                    editor.markFailed()
                }
                return Unit
            }
            17 -> {
                val callback = first as (Any?, Any?) -> Any?
                val item = second as SelectableItem
                val checked = input as Boolean
                if (checked) {
                    callback.invoke(item.key, item.value)
                }
                return Unit
            }
            18 -> {
                val condition = first as MatchCondition
                val result = second as FilterResult
                // Acts as a filter-map step: the condition tests the input, and the captured
                // result is returned on a match or null otherwise. The condition must return a
                // Boolean, or the cast throws.
                return if (condition.invoke(input as Candidate) as Boolean) result else null
            }
            19 -> {
                val screen = first as EditProfileScreen
                val anchor = second as TextView
                // The whole sequence runs under one catch. Any Exception from tracking, config
                // lookup, URL parsing or launching is logged and swallowed, and Unit is returned
                // either way.
                try {
                    val tracker = screen.tracker()
                    (tracker as PianoTracking).track(TrackingEvents.ABOUT_LOGIN_APPS)
                    val values = (screen.configProvider() as ConfigStore).values
                    // The URL is read from the config values by key, and a missing key gives null,
                    // which is passed to UrlParser.parse as is.
                    val aboutUrl = values["website_about_me_login_apps"] as String?
                    val navigator = screen.navigator
                    val url = UrlParser.parse(aboutUrl).toString()
                    // Opens the URL in a web view, with a title string looked up through the
                    // anchor view's resources.
                    WebViewLauncher.open(navigator, url, ViewResources.string(anchor, 2131952585), 8)
                } catch (e: Exception) {
                    WhLogger.error(LogCategory.APP, null, e, "Error while executing safe{} block")
                }
                return Unit
            }
            20 -> {
                val callback = first as (Any?, Any?) -> Any?
                val field = second as EnginePowerField
                val index = input as Int
                // getOrNull turns an index outside the entries into null, so an index of -1, or
                // one equal to the entry count, calls nothing. Index 0 sends the first declared
                // unit with the field's key.
                val unit: EnginePowerUnit? = EnginePowerUnit.entries.getOrNull(index)
                if (unit != null) {
                    callback.invoke(field.key, unit)
                }
                return Unit
            }
            21 -> {
                val registry = first as ItemRegistry
                val attributeCache = second as LinkedHashMap<Any?, Any?>
                val item = input as Any
                val bindingsByType = registry.bindingsByType as LinkedHashMap<Any?, Any?>
                // The binding is looked up by the item's exact runtime class, so a subclass needs
                // its own entry. A stored value that is not an ItemBinding counts as no binding.
                val candidate = bindingsByType[item::class]
                val binding: ItemBinding? = if (candidate is ItemBinding) candidate else null
                val itemCache = registry.itemCache as LinkedHashMap<Any?, Any?>
                itemCache[item]
                // Attributes are computed once per item and cached in attributeCache. Later calls
                // with an equal item reuse the stored map without calling the binding again.
                var attributes = attributeCache[item]
                if (attributes == null) {
                    // When there is no binding, or the binding's attributes function returns null,
                    // an empty map is cached instead.
                    attributes = binding?.let { it.attributes.invoke(item) as Map<*, *>? } ?: emptyMap<Any?, Any?>()
                    attributeCache[item] = attributes
                }
                val map = attributes as Map<*, *>
                // With a binding, the item is wrapped together with its content, its cached
                // attributes and the binding's options. Without one, the registry's fallback
                // builds the BoundItem from the item alone.
                return if (binding != null) {
                    BoundItem(item, binding.content.invoke(item), map, binding.options)
                } else {
                    (registry.fallback as (Any?) -> Any?).invoke(item) as BoundItem
                }
            }
            22 -> {
                val sql = first as String
                val ids = second as LongArray
                val connection = input as SqlConnection
                // The SQL comes from the caller and needs one placeholder for each id.
                val tmp = connection.prepare(sql)
                try {
                    // Parameters are 1-based, so ids [7, 9] bind 7 at position 1 and 9 at position
                    // 2. An empty array binds nothing.
                    var _position = 1
                    var _index: Int = 0
                    val _size: Int = ids.size
                    while (_index < _size) {
                        val _item: Long = ids.get(_index)
                        tmp.bindLong(_position, _item)
                        _position++
                        _index++
                    }
                    // A single step executes the statement and no rows are read back. The finally
                    // block closes the statement even when a bind throws.
                    tmp.step()
                } finally {
                    tmp.close()
                }
                return Unit
            }
            23 -> {
                val dao = first as ItemDaoImpl
                val item = second as ItemEntity
                val connection = input as SqlConnection
                // Inserts the item on the given connection and returns the value insertAndGetId
                // yields for it.
                return dao.itemAdapter.insertAndGetId(connection, item)
            }
            24 -> {
                val registry = first as TaskRegistry
                val handle = second as TaskHandle
                // Releases the captured handle from the registry's active holder, and input is
                // ignored.
                registry.active.release(handle)
                return Unit
            }
            25 -> {
                val dao = first as EntryDaoImpl
                val entries = second as ArrayList<*>
                val connection = input as SqlConnection
                // Inserts the whole list in one adapter call and returns the adapter's result.
                return dao.listInsertAdapter.insertList(connection, entries)
            }
            26 -> {
                val dao = first as EntryDaoImpl
                val entries = second as Array<EntryEntity>
                val connection = input as SqlConnection
                // Same as kind 25, but for an array of entries.
                return dao.arrayInsertAdapter.insertArray(connection, entries)
            }
            27 -> {
                val viewModel = first as FeedViewModel
                val context = second as Context
                val results = input as MutableMap<String, Boolean>
                // Counts as granted when at least one result is true, so {a=false, b=true} counts.
                // An empty map does not count.
                val anyGranted = results.isNotEmpty() && results.values.any { it }
                if (anyGranted) {
                    viewModel.dispatch(FeedViewModel.Action.LocationPermissionGranted)
                } else {
                    // On denial, the activity is resolved from the context, and
                    // LocationPermissionDenied is sent only if isDenied holds; otherwise nothing
                    // is dispatched.
                    val activity = ContextUtils.findActivity(context)
                    if (PermissionState.isDenied(activity)) {
                        viewModel.dispatch(FeedViewModel.Action.LocationPermissionDenied)
                    }
                }
                return Unit
            }
            28 -> {
                val items = first as ArrayList<Any?>
                val onItem = second as (Any?) -> Any?
                val scope = input as LazyContentScope
                val _tmp: ItemKeyLambda = ItemKeyLambda(23)
                // The count passed to items is the list size at this call. The key, content-type
                // and content lambdas capture this same list and receive positions within that
                // count.
                val _tmp_1: Int = items.size
                val _tmp_2: KeyedItemLambda = KeyedItemLambda(15, _tmp, items)
                val _tmp_3: ContentTypeLambda = ContentTypeLambda(1, items)
                val _tmp_4: ItemContentLambda = ItemContentLambda(0, onItem, items)
                // The content lambda is wrapped by androidx.compose.runtime.internal.a before the
                // count and lambdas go to the scope's items call.
                scope.items(_tmp_1, _tmp_2, _tmp_3, androidx.compose.runtime.internal.a(802480018, true, _tmp_4))
                return Unit
            }
            else -> {
                val section = first as ItemSection
                val onItem = second as (Any?) -> Any?
                val scope = input as LazyContentScope
                // Same layout as kind 28, but the items come from the captured section, and its
                // list is read once here.
                val sectionItems = section.items
                val _tmp: ItemKeyLambda = ItemKeyLambda(25)
                val _tmp_1: Int = sectionItems.size
                val _tmp_2: KeyedItemLambda = KeyedItemLambda(16, _tmp, sectionItems)
                val _tmp_3: SectionContentTypeLambda = SectionContentTypeLambda(10, sectionItems)
                val _tmp_4: SectionItemContentLambda = SectionItemContentLambda(3, sectionItems, onItem)
                scope.items(_tmp_1, _tmp_2, _tmp_3, androidx.compose.runtime.internal.a(802480018, true, _tmp_4))
                return Unit
            }
        }
    }
}
