/*
 * One function object stands in for many small callbacks: caseIndex, fixed at construction, picks
 * a branch, payload is the object the callback was built with, and p is the argument passed on
 * each call. Each branch casts payload and p to the types it expects, so a caseIndex paired with a
 * payload of another type fails with ClassCastException on the first call. Branches run for their
 * side effects and return Unit, or return a value such as a Boolean, an Observable, a list of
 * rows, a traversal action or a split PackedOffset.
 */
package unnamed

import android.os.CancellationSignal
import android.view.View
import android.widget.LinearLayout
import androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction
import at.syrodor.chat.base.database.dao.ChatMetadataDaoImpl
import at.syrodor.chat.base.database.dao.ConversationWithAdAndUserDAOImpl
import at.syrodor.chat.base.database.entities.MessageEntity.Status
import at.syrodor.chat.features.ChatFragment
import at.syrodor.search_suggestions.common.CommonSearchSuggestionScreen
import at.syrodor.user_profile.profile.view.DeleteView
import at.syrodor.whlog.LogCategory
import com.canhub.cropper.CropImageActivity
import io.piano.android.analytics.model.VisitorIDType
import java.io.IOException
import java.time.ZonedDateTime
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicInteger

/**
 * Cases 0 to 28 have their own branches, and every other caseIndex falls into the else branch, so
 * an unknown index is handled as a database callback, not rejected.
 */
class DispatchingFunction(val payload: Any?, val caseIndex: Int) : (Any?) -> Any? {
    override fun invoke(p: Any?): Any? {
        when(caseIndex){
            0 -> {
                // The scope is the call argument and the action is the payload; commit runs only
                // after the action has made its changes.
                val layoutCoordinates = p as EditScope
                payload as EditAction
                payload.invoke(layoutCoordinates)
                layoutCoordinates.commit()
                return Unit
            }

            1 -> {
                // The throwable is cast but not read, so this branch calls i(null) on the
                // payload's b field the same way on success and on failure.
                payload as androidx.paging.e
                p as Throwable?
                payload.b.i(null)
                return Unit
            }

            2 -> {
                val scanResult = p as ListenerWrapper
                payload as ControllerState
                // Reference equality: true only when the wrapper holds this exact ControllerState
                // instance, not merely an equal one.
                return (scanResult.controllerState === payload)
            }

            3 -> {
                val viewport = payload as ScrollStateSource
                p as Throwable?
                (viewport as ScrollStateSourceImpl).setOnScrollStateChangedCallback(null)
                return Unit
            }

            4 -> {
                val edittextPasswordView = p as PageStateHolder
                (payload as LinearLayout).let {
                    val style = RoundedRectShape().apply {
                        // The shape's columnCount gets the colour resolved from the layout's
                        // colorBackground theme attribute, and the shape then becomes the holder's
                        // backgroundColor.
                        columnCount = it.resolveColorAttr(android.R.attr.colorBackground)
                    }
                    edittextPasswordView.backgroundColor = style
                }
                return Unit
            }
            5 -> {
                val lt =p as Destination?
                val chatFragment=payload as ChatFragment
                AppLogger.log(
                    logCategory = LogCategory.NAVIGATION,
                    context = chatFragment,
                    message = "Navigating to $lt"
                )
                // Every destination that is not an InboxType, null included, counts as chat, so
                // the fragment's full-screen callback gets true unless the target is the inbox.
                val isChat = lt !is InboxType
                chatFragment.fullScreenCallback?.invoke(isChat)
                return Unit
            }
            6 -> {
                val textView = payload as InsetsController
                p as EffectScope
                textView.setAppearanceLightBars(false)
                // Light system bars are turned off when the effect starts, and the returned
                // DisposeDispatcher is built with the same controller and index 7.
                return DisposeDispatcher(textView, 7)
            }
            7->{
                val metadata = p as DatabaseConnection
                 payload as ChatMetadataDaoImpl
                // Writes ChatMetadataEntity.DEFAULT through the DAO's insert adapter on the given
                // connection.
                payload.insertAdapter.insert(metadata,ChatMetadataEntity.DEFAULT)
                return Unit
            }
            8->{
               val viewmodel= payload as CommonSearchSuggestionScreen
              val search =p as CharSequence
                    val text=search.toString()
                    // The typed text is turned into a String and sent with the screen's
                    // autoCompleteUrl and verticalId.
                    viewmodel.suggestionsUM.search(viewmodel.autoCompleteUrl, viewmodel.verticalId,text)
                return Unit
            }
            9->{
                val count = payload as AtomicInteger
              val signal =p as UserState
                // The decrement always runs because it is the left operand of &&; isEmpty is only
                // asked once the count reaches zero. Example: count 2 becomes 1 and gives false
                // without checking the state, while count 1 becomes 0 and gives true only if the
                // state is empty.
                if(count.decrementAndGet() == 0 && signal.isEmpty()){
                    return true
                }else {
                    return false
                }
            }
            10->{
                 payload as CancellationSignal
               val throwable = p as Throwable?
                if (throwable != null) {
                    payload.cancel()
                }
                return Unit
            }
            11->{
                val model = payload as ImageResourceHolder
               val edittextCore =p as LocalConsumerNode
               // The start view is read from the composition local through the consumer node, and
               // the walk then climbs its ancestors.
               var currentView = (Preconditions2.currentValueOf(edittextCore, ViewLocals.localView) as LocalViewHolder).view
                while (currentView != null) {
                    // Versuche, die Daten mit der dynamischen ID zu holen
                    val tag = currentView.getTag(model.tagId())
                    // The first view, from the start view upwards, that has a tag under
                    // model.tagId() supplies the result, so a closer tag hides any further up.
                    if (tag != null) {
                        return (tag)
                    }

                    // Manuelles "weiter nach oben gehen"
                    val parent = TextUnitUtils.parentOf(currentView)
                    // The walk ends once the parent is not a View, as happens above the view
                    // hierarchy's root, and the branch then returns null.
                    currentView = if (parent is View) parent else null
                }
                return null
            }
            12->{
                payload as ConversationWithAdAndUserDAOImpl
                val connection = p as DatabaseConnection
               // Reads every conversation row twice: the first pass only collects ad ids, the
               // second builds the records once the ads are loaded.
               val statement= connection.prepareStatement("SELECT * FROM Conversations")
                try {
                    // getOrThrow throws if a column is missing from the result, so a schema
                    // without any one of these columns fails before a row is read.
                    val _cursorIndexOfLocalId = ColumnIndex.getOrThrow(statement, "local_id")
                    val _cursorIndexOfId = ColumnIndex.getOrThrow(statement, "id")
                    val _cursorIndexOfAdId = ColumnIndex.getOrThrow(statement, "ad_id")
                    val _cursorIndexOfUnreadMessageCount = ColumnIndex.getOrThrow(statement, "unread_message_count")
                    val _cursorIndexOfConversationStatus = ColumnIndex.getOrThrow(statement, "conversation_status")
                    val _cursorIndexOfType = ColumnIndex.getOrThrow(statement, "type")
                    val _cursorIndexOfLocalUpdateTimestamp =
                        ColumnIndex.getOrThrow(statement, "local_update_timestamp")
                    val _cursorIndexOfLastSyncTimestamp = ColumnIndex.getOrThrow(statement, "last_sync_timestamp")
                    val _cursorIndexOfOldestMessageId = ColumnIndex.getOrThrow(statement, "oldest_message_id")
                    val _cursorIndexOfOldestMessageTs = ColumnIndex.getOrThrow(statement, "oldest_messages_ts")
                    val _cursorIndexOfMarkedAsUnread = ColumnIndex.getOrThrow(statement, "marked_as_unread")
                    val _cursorIndexOfOldMessagesLoaded = ColumnIndex.getOrThrow(statement, "old_messages_loaded")
                    val _cursorIndexOfLastMessageId = ColumnIndex.getOrThrow(statement, "last_message_id")
                    val _cursorIndexOfLastMessagePreview =
                        ColumnIndex.getOrThrow(statement, "last_message_preview")
                    val _cursorIndexOfLastMessageTimestamp =
                        ColumnIndex.getOrThrow(statement, "last_message_timestamp")
                    val _cursorIndexOfLastMessageStatus =
                        ColumnIndex.getOrThrow(statement, "last_message_status")
                    val _cursorIndexOfLastAttachmentCount =
                        ColumnIndex.getOrThrow(statement, "last_message_attachments_count")
                    val _cursorIndexOfLastIsMine = ColumnIndex.getOrThrow(statement, "last_message_is_mine")
                    val _cursorIndexOfUuid = ColumnIndex.getOrThrow(statement, "participant_uuid")
                    val _cursorIndexOfId_1 = ColumnIndex.getOrThrow(statement, "participant_id")
                    val _cursorIndexOfUserName = ColumnIndex.getOrThrow(statement, "participant_name")
                    val _cursorIndexOfAvatarUrl = ColumnIndex.getOrThrow(statement, "participant_avatar_url")
                    val _cursorIndexOfIsBlocked = ColumnIndex.getOrThrow(statement, "participant_is_blocked")
                    val _cursorIndexOfIsMeBlocked = ColumnIndex.getOrThrow(statement, "participant_is_me_blocked")
                    // keys genutzt, um Ads gezielt nachzuladen
                    val neededAdKeys = LongKeyMap(null)
                    while (statement.step()) {
                        val key = if (statement.isNull(_cursorIndexOfAdId)) null else statement.getLong(_cursorIndexOfAdId)
                        // Only non-null ad ids become keys, each with a null value, so ten
                        // conversations sharing one ad yield a single key and a single ad load.
                        if (key != null) neededAdKeys.put(key, null)
                    }

                    // The first loop leaves the statement past its last row; reset rewinds it so
                    // the second loop can step over the same rows again.
                    statement.reset()
                    // Loads ads for the collected keys into the same map, which the second pass
                    // reads back by ad id.
                    payload.loadAdsInto(connection, neededAdKeys)

                    val _result = ArrayList<ConversationWithAdRelation>()
                    while (statement.step()) {
                        // Columns read with no isNull check, such as local_id, the unread count
                        // and the participant fields, are treated as never null.
                        val _item_local_id = statement.getText(_cursorIndexOfLocalId)
                        val _item_id = if (statement.isNull(_cursorIndexOfId)) null else statement.getText(_cursorIndexOfId)
                        val _item_ad_id = if (statement.isNull(_cursorIndexOfAdId)) null else statement.getLong(_cursorIndexOfAdId)
                        val _item_unread_message_count = statement.getLong(_cursorIndexOfUnreadMessageCount).toInt()
                        val _item_conversation_status = ConversationStatusConverters.toConversationStatus(statement.getText(_cursorIndexOfConversationStatus))
                        val _item_type = ConversationTypeConverters.toType(statement.getText(_cursorIndexOfType))
                        val _item_local_update_timestamp = DateTimeConverters.toZonedDateTime(statement.getText(_cursorIndexOfLocalUpdateTimestamp))
                        val _item_last_sync_timestamp = statement.getText(_cursorIndexOfLastSyncTimestamp)
                        val _item_oldest_message_id = if (statement.isNull(_cursorIndexOfOldestMessageId)) null else statement.getText(_cursorIndexOfOldestMessageId)
                        val _item_oldest_messages_ts = if (statement.isNull(_cursorIndexOfOldestMessageTs)) null else statement.getText(_cursorIndexOfOldestMessageTs)
                        // Nullable timestamp text is parsed with ZonedDateTime.parse only when
                        // present, while local_update_timestamp always goes through
                        // DateTimeConverters.
                        val _item_oldestMessageTs: ZonedDateTime? = if (_item_oldest_messages_ts == null) null else ZonedDateTime.parse(_item_oldest_messages_ts)
                        // Flags are stored as integers: any nonzero value means true, so 0 gives
                        // false and 1 or 2 give true.
                        val _item_marked_as_unread = statement.getLong(_cursorIndexOfMarkedAsUnread).toInt() != 0
                        val _item_old_messages_loaded = statement.getLong(_cursorIndexOfOldMessagesLoaded).toInt() != 0
                        val _tmpLast_message_preview: String?
                        if (statement.isNull(_cursorIndexOfLastMessagePreview)) {
                            _tmpLast_message_preview = null
                        } else {
                            _tmpLast_message_preview = statement.getText(_cursorIndexOfLastMessagePreview)
                        }
                        val _tmpLast_message_timestamp: String?
                        if (statement.isNull(_cursorIndexOfLastMessageTimestamp)) {
                            _tmpLast_message_timestamp = null
                        } else {
                            _tmpLast_message_timestamp = statement.getText(_cursorIndexOfLastMessageTimestamp)
                        }
                        val _tmpLast_message_timestamp_2: ZonedDateTime? = _tmpLast_message_timestamp?.let(ZonedDateTime::parse)
                        val _tmpLast_message_status: Status = MessageStatusConverters.toMessageStatus(statement.getText(_cursorIndexOfLastMessageStatus))
                        val _tmpLast_message_attachments_count: Int = statement.getLong(_cursorIndexOfLastAttachmentCount).toInt()
                        val _tmpLast_message_is_mine: Boolean = statement.getLong(_cursorIndexOfLastIsMine).toInt() != 0
                        val _tmpLastMessage_message_id: String?
                        if (statement.isNull(_cursorIndexOfLastMessageId)) {
                            _tmpLastMessage_message_id = null
                        } else {
                            _tmpLastMessage_message_id = statement.getText(_cursorIndexOfLastMessageId)
                        }
                        // Last-message columns are grouped into one embedded value; message id,
                        // preview and timestamp may each be null on their own.
                        val _tmpLastMessage: LastMessageEmbedded = LastMessageEmbedded(_tmpLastMessage_message_id,_tmpLast_message_preview,_tmpLast_message_timestamp_2,_tmpLast_message_status,_tmpLast_message_attachments_count,_tmpLast_message_is_mine)
                        val _tmpUser: UserEmbedded
                        val _tmpUuid: String
                        _tmpUuid = statement.getText(_cursorIndexOfUuid)
                        val _tmpId: Long
                        _tmpId = statement.getLong(_cursorIndexOfId_1)
                        val _tmpUserName: String
                        _tmpUserName = statement.getText(_cursorIndexOfUserName)
                        val _tmpAvatarUrl: String?
                        if (statement.isNull(_cursorIndexOfAvatarUrl)) {
                            _tmpAvatarUrl = null
                        } else {
                            _tmpAvatarUrl = statement.getText(_cursorIndexOfAvatarUrl)
                        }
                        val _tmpIsBlocked: Boolean
                        _tmpIsBlocked = statement.getLong(_cursorIndexOfIsBlocked).toInt() != 0
                        val _tmpIsMeBlocked: Boolean
                        _tmpIsMeBlocked = statement.getLong(_cursorIndexOfIsMeBlocked).toInt() != 0
                        _tmpUser = UserEmbedded(_tmpUuid,_tmpId,_tmpUserName,_tmpAvatarUrl,_tmpIsBlocked,_tmpIsMeBlocked)
                        // Arguments are passed by position, so their order must match the
                        // ConversationRecord constructor's parameters.
                        val _tmpConversationRecord: ConversationRecord = ConversationRecord(_item_local_id,_item_id,_item_ad_id,_item_unread_message_count,_item_conversation_status,_item_type,_item_local_update_timestamp,_item_last_sync_timestamp,_item_oldest_message_id,_item_oldestMessageTs,_item_marked_as_unread,_item_old_messages_loaded,_tmpLastMessage,_tmpUser)
                        // Lookup Ad nur, wenn adId != null
                        val ad = if (_item_ad_id == null) null else neededAdKeys.get(_item_ad_id) as AdEntity?
                        _result.add(
                            ConversationWithAdRelation(
                                conversation = _tmpConversationRecord,
                                ad = ad
                            ))
                    }
                    // The finally block closes the statement on this return and also when a read
                    // or parse throws partway through.
                    return _result
                } finally {
                    statement.close()
                }
            }
            13->{
              val userStateSubject= payload as UserStateManager
                val userState=p as UserState
                // An empty user state maps to an Observable that emits nothing, and a user id
                // change builds a stream for that id.
                return when (userState) {
                    is EmptyUserState -> io.reactivex.Observable.empty<Any>()
                    is UserIdChangedEvent -> {
                        val userId = userState.value as String
                        // Each value from the subject passes a side-effect step, is mapped through
                        // a DaoTask for this user id, passes a second side-effect step, and
                        // distinctUntilChanged then drops a result equal to the one just before
                        // it.
                        userStateSubject.userStateSubject
                            .doOnNext(RxFunction(IndexedAction(27),26))
                            .map(RxFunction(DaoTask(userId, 17),27))
                            .doOnNext(RxFunction(IndexedAction(29),28))
                            .distinctUntilChanged()
                    }
                }
            }

            14->{
               payload as androidx.concurrent.futures.b
                val throwable =  p as Throwable?

                if (throwable != null) {
                    // Three outcomes call three different members: null calls b(null), a
                    // CancellationException calls c(), and any other throwable is passed to d.
                    if (throwable is CancellationException) {
                        payload.c()
                    } else {
                        payload.d(throwable)
                    }
                } else {
                    payload.b(null)
                }
                return Unit
            }
            15->{
                payload as CropImageActivity
                val callback = p as BackPressCallback
                // Runs a0 on the activity; the back-press callback argument is cast but not
                // otherwise used.
                payload.a0()
                return Unit
            }
            16->{
                payload as androidx.datastore.core.i
                val scope=payload.j
                val t = p as Throwable?
                if(t !== null){
                    // A failure is sent as FailedState before the scope is handled; a normal
                    // completion sends nothing.
                    payload.h.S(FailedState(t))
                }
                // The lazy scope value is read and closed only if it was already created, so an
                // unused value is not created just to be closed.
                if (scope.isInitialized()) {
                    (scope.value as androidx.datastore.core.j).close()
                }
                return Unit
            }
            17->{
                val scope=payload as CompletableScope
                p as Throwable?
                scope.completeWithUnit()
                return Unit
            }
            18->{
                val deleteView = payload as DeleteView
                (p as RoundedRectShape).columnCount = deleteView.resolveColorAttr(
                    attrResId = 2130968917
                )
                return Unit
            }
            19->{
                payload as io.piano.android.analytics.a
                val visitorIDType= p  as VisitorIDType
                // The when has no else, so it must name every VisitorIDType entry; each type
                // returns its own field of payload.
                return when (visitorIDType) {
                    VisitorIDType.ADVERTISING_ID -> payload.m
                    VisitorIDType.CUSTOM -> payload.i
                    VisitorIDType.GOOGLE_ADVERTISING_ID -> payload.j
                    VisitorIDType.HUAWEI_OPEN_ADVERTISING_ID -> payload.k
                    VisitorIDType.UUID -> payload.l
                }
            }
            20->{
                payload as JournalState
                p as IOException
                // Any IOException passed in marks the journal state as having errors; nothing
                // resets the flag here.
                payload.hasErrors = true
                return Unit
            }
            21->{
                payload as coil3.disk.a
                p as IOException?
                payload.l_2 = true
                return Unit
            }

            22-> {
                val traverser = payload as TraversalSource
                val node = p as TraversableLayoutNode
                // Nodes whose modifier node is detached, and their whole subtree, are skipped, and
                // traversal goes on with the next sibling.
                if (!node.modifierNode.isAttached) {
                    return TraverseDescendantsAction.SkipSubtreeAndContinueTraversal
                }

                // The child, if any, is told about the traverser before both links are cleared, so
                // it can use them while being notified.
                node.child?.onItemSelected(traverser)

                node.child = null
                node.delegate = null

                // After an attached node is handled, traversal continues into its descendants.
                return TraverseDescendantsAction.ContinueTraversal
            }

            23-> {
                val block = payload as ModifierPredicate
                val modifier = p as ModifierElement?
                if (modifier is TargetElement) {
                    return block.invoke(modifier) as Boolean
                }
                return true
            }

            24->{
                val scrollableListView=payload as ColumnLayout
                if (p as Boolean) {
                    // A true value shows the timestamp view; false leaves its visibility as it was
                    // and does not hide it.
                    scrollableListView.findViewById<View>( R.id .item_chat_message_timestamp).visibility = View.VISIBLE
                }
                return Unit
            }

            25-> {
                val position= p as PackedOffset
                payload as IntChangeCallback
                // The high 32 bits go to the callback and the low 32 bits come back. Example:
                // packedValue (5 shl 32) or 7 calls invoke(5) and returns PackedOffset(7).
                payload.invoke((position.packedValue shr 32).toInt())
                return PackedOffset(position.packedValue and 4294967295L)
            }

            26-> {
                val scrollDelta = p as PackedOffset
                payload as IndexedCallback
                // Same split as the previous case but with an IndexedCallback: the high half goes
                // to the callback and only the low half is kept.
                payload.invoke((scrollDelta.packedValue shr 32).toInt())
                return PackedOffset(scrollDelta.packedValue and 4294967295L)
            }

            27-> {
                val velocity = p as PackedOffset
                payload as IntChangeCallback
                // Reverse split: the low 32 bits go to the callback, and shr 32 shl 32 clears
                // them. Example: (5 shl 32) or 7 calls invoke(7) and returns (5 shl 32).
                payload.invoke((velocity.packedValue and 4294967295L).toInt())
                return PackedOffset(velocity.packedValue shr 32 shl 32)
            }

            28-> {
                val gesture = p as PackedOffset
                payload as IntChangeCallback
                // Same low-half split as the previous case, on a separate caseIndex.
                payload.invoke((gesture.packedValue and 4294967295L).toInt())
                return PackedOffset(gesture.packedValue shr 32 shl 32)
            }

            else -> {
                payload as WelredorEventSource
                val bool = p as Boolean
                // The Boolean argument is cast but unused; the result of androidx.room.f.c, run on
                // the owner's database with IndexedCallback(10), is returned as is.
                val result= androidx.room.f.c((payload.eventSource as DatabaseOwner).database, IndexedCallback(10))
                return result
            }
        }

    }

}
