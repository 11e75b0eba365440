package com.oblera.domain.messaging.database.dao.conversation;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.RoomDatabase;
import com.oblera.domain.messaging.database.model.ConversationModel;
import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.HeaderEmbeddedModel;
import com.oblera.domain.messaging.database.model.MessageModel;
import com.oblera.domain.messaging.database.model.PartnerModel;
import com.oblera.domain.messaging.database.model.RealTimeEmbeddedModel;
import com.oblera.domain.messaging.database.typeconverter.AttachmentsListConverter;
import com.oblera.domain.messaging.database.typeconverter.ConversationAlertListConverter;
import com.oblera.domain.messaging.database.typeconverter.DateTypeConverter;
import com.oblera.domain.messaging.database.typeconverter.IntegrationContextListConverter;
import com.oblera.domain.messaging.database.typeconverter.ListOfStringTypeConverter;
import com.oblera.domain.messaging.database.typeconverter.MapTypeConverter;
import com.oblera.domain.messaging.database.typeconverter.MessageTemplateListConverter;

import f.w.l_2;
import f.w.m_2;
import java.util.Date;
import java.util.concurrent.Callable;
import m.c.z;

/**
 * Room DAO implementation for messaging conversations. Reads messages, conversations and
 * partners from the database and maps the cursor rows to models.
 */
public final class MessagingConversationDAO_Impl extends MessagingConversationDAO {

    private final RoomDatabase __db;

    /**
     * Each converter is one instance owned by this DAO and reused for every row mapped here.
     */
    private final ListOfStringTypeConverter __listOfStringTypeConverter = new ListOfStringTypeConverter();

    private final IntegrationContextListConverter __integrationContextListConverter = new IntegrationContextListConverter();

    private final ConversationAlertListConverter __conversationAlertListConverter = new ConversationAlertListConverter();

    private final DateTypeConverter __dateTypeConverter = new DateTypeConverter();

    private final MessageTemplateListConverter __messageTemplateListConverter = new MessageTemplateListConverter();

    private final AttachmentsListConverter __attachmentsListConverter = new AttachmentsListConverter();

    @Override
    public MessageModel getMessageFromServerId$messagingagent_release(String messageId) {
        final String _sql = "select * from messages where messageId == ? limit 1";
        final l_2 _statement = l_2.h(_sql, 1);
        int _argIndex = 1;
        // A null argument takes its own branch. The SQL uses "==", and NULL compared with "==" is
        // never true, so a null messageId matches no row and the method returns null.
        if (messageId == null) {
            _statement.U(_argIndex);
        } else {
            _statement.g(_argIndex, messageId);
        }
        // This is a blocking read. The assertion stops it from being called inside a suspending
        // transaction.
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = f.w.s.c.b(__db, _statement, false, null);
        try {
            // Columns are looked up by name, not by position. A reordered table schema still maps
            // correctly, but a renamed column breaks the lookup.
            final int _cursorIndexOfMessageServerId = f.w.s.b.b(_cursor, "messageId");
            final int _cursorIndexOfText = f.w.s.b.b(_cursor, "text");
            final int _cursorIndexOfDirectionIn = f.w.s.b.b(_cursor, "isDirectionIn");
            final int _cursorIndexOfType = f.w.s.b.b(_cursor, "type");
            final int _cursorIndexOfTypeAttributes = f.w.s.b.b(_cursor, "typeAttributes");
            final int _cursorIndexOfStatus = f.w.s.b.b(_cursor, "message_status");
            final int _cursorIndexOfSendDate = f.w.s.b.b(_cursor, "sendDate");
            final int _cursorIndexOfTimestampFromMessageServerId = f.w.s.b.b(_cursor, "timestampFromMessageServerId");
            final int _cursorIndexOfConversation = f.w.s.b.b(_cursor, "conversation");
            final int _cursorIndexOfAttachments = f.w.s.b.b(_cursor, "attachments");
            final int _cursorIndexOfUpdateAt = f.w.s.b.b(_cursor, "message_update_at");
            final int _cursorIndexOfClientId = f.w.s.b.b(_cursor, "clientId");
            final int _cursorIndexOfId = f.w.s.b.b(_cursor, "id");
            final int _cursorIndexOfLoadPrevious = f.w.s.b.b(_cursor, "loadPrevious");
            final MessageModel _result;
            // At most one row is read because of "limit 1". When there is no row, the method
            // returns null rather than throwing.
            if (_cursor.moveToFirst()) {
                _result = new MessageModel();
                final String _tmpMessageServerId;
                _tmpMessageServerId = _cursor.getString(_cursorIndexOfMessageServerId);
                _result.setMessageServerId(_tmpMessageServerId);
                final String _tmpText;
                _tmpText = _cursor.getString(_cursorIndexOfText);
                _result.setText(_tmpText);
                final boolean _tmpDirectionIn;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfDirectionIn);
                // Booleans are stored as integers. Any non-zero value reads as true, and 0 reads
                // as false.
                _tmpDirectionIn = _tmp != 0;
                _result.setDirectionIn(_tmpDirectionIn);
                final String _tmpType;
                _tmpType = _cursor.getString(_cursorIndexOfType);
                _result.setType(_tmpType);
                final String _tmp_1;
                _tmp_1 = _cursor.getString(_cursorIndexOfTypeAttributes);
                // The map converter is called statically. Every other converter in this class is
                // used through a per-DAO instance field.
                _result.setTypeAttributes(MapTypeConverter.mapFromString(_tmp_1));
                final int _tmpStatus;
                _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
                _result.setStatus(_tmpStatus);
                final Date _tmpSendDate;
                final Long _tmp_2;
                // sendDate is nullable. The null check keeps NULL from becoming 0L, which would be
                // a date at the epoch. Only a real value is passed to the converter.
                if (_cursor.isNull(_cursorIndexOfSendDate)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getLong(_cursorIndexOfSendDate);
                }
                _tmpSendDate = __dateTypeConverter.fromTimestamp(_tmp_2);
                _result.setSendDate(_tmpSendDate);
                final long _tmpTimestampFromMessageServerId;
                // timestampFromMessageServerId and conversation are read as primitive longs, with
                // no null check.
                _tmpTimestampFromMessageServerId = _cursor.getLong(_cursorIndexOfTimestampFromMessageServerId);
                _result.setTimestampFromMessageServerId(_tmpTimestampFromMessageServerId);
                final long _tmpConversation;
                _tmpConversation = _cursor.getLong(_cursorIndexOfConversation);
                _result.setConversation(_tmpConversation);
                final String _tmp_3;
                _tmp_3 = _cursor.getString(_cursorIndexOfAttachments);
                _result.setAttachments(__attachmentsListConverter.listFromString(_tmp_3));
                final Date _tmpUpdateAt;
                final Long _tmp_4;
                // message_update_at is nullable and is handled the same way as sendDate, so that a
                // missing value stays null.
                if (_cursor.isNull(_cursorIndexOfUpdateAt)) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = _cursor.getLong(_cursorIndexOfUpdateAt);
                }
                _tmpUpdateAt = __dateTypeConverter.fromTimestamp(_tmp_4);
                _result.setUpdateAt(_tmpUpdateAt);
                final String _tmpClientId;
                _tmpClientId = _cursor.getString(_cursorIndexOfClientId);
                _result.setClientId(_tmpClientId);
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                _result.setId(_tmpId);
                final boolean _tmpLoadPrevious;
                final int _tmp_5;
                _tmp_5 = _cursor.getInt(_cursorIndexOfLoadPrevious);
                _tmpLoadPrevious = _tmp_5 != 0;
                _result.setLoadPrevious(_tmpLoadPrevious);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.u();
        }
    }

    @Override
    public z<ConversationModel> getNewestConversation() {
        // With "desc", the conversation with the latest lastMessageDate comes first. SQLite sorts
        // NULL as the smallest value, so rows with no lastMessageDate come last and are returned
        // only when no row has a date.
        final String _sql = "select * from conversations order by lastMessageDate desc limit 1";
        final l_2 _statement = l_2.h(_sql, 0);
        return m_2.c(new Callable<ConversationModel>() {
            // The statement is released here, when the callable is finalized, and not in call().
            // The callable can therefore be run more than once against the same bound statement.
            // call() only closes its own cursor.
            @Override
            public void finalize() {
                _statement.u();
            }

            @Override
            public ConversationModel call() throws Exception {
                // This query runs when the callable is invoked, not when getNewestConversation is
                // called. That is why there is no not-in-transaction assertion at this point,
                // unlike the blocking methods.
                final Cursor _cursor = f.w.s.c.b(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = f.w.s.b.b(_cursor, "id");
                    final int _cursorIndexOfPartnerId = f.w.s.b.b(_cursor, "partnerId");
                    final int _cursorIndexOfItemId = f.w.s.b.b(_cursor, "itemId");
                    final int _cursorIndexOfItemType = f.w.s.b.b(_cursor, "itemType");
                    final int _cursorIndexOfItemPrice = f.w.s.b.b(_cursor, "itemPrice");
                    final int _cursorIndexOfItemImage = f.w.s.b.b(_cursor, "itemImage");
                    final int _cursorIndexOfItemName = f.w.s.b.b(_cursor, "itemName");
                    final int _cursorIndexOfItemOwnerId = f.w.s.b.b(_cursor, "itemOwnerId");
                    final int _cursorIndexOfItemOwnerType = f.w.s.b.b(_cursor, "itemOwnerType");
                    final int _cursorIndexOfItemIntegrationList = f.w.s.b.b(_cursor, "itemIntegration");
                    final int _cursorIndexOfItemCategoryIds = f.w.s.b.b(_cursor, "itemCategoryIds");
                    final int _cursorIndexOfIntegrationContextList = f.w.s.b.b(_cursor, "integrationContextList");
                    final int _cursorIndexOfConversationAlertList = f.w.s.b.b(_cursor, "conversationAlertList");
                    final int _cursorIndexOfConversationServerId = f.w.s.b.b(_cursor, "conversationId");
                    final int _cursorIndexOfLastMessagePreview = f.w.s.b.b(_cursor, "lastMessagePreview");
                    final int _cursorIndexOfLastMessageDate = f.w.s.b.b(_cursor, "lastMessageDate");
                    final int _cursorIndexOfPageHash = f.w.s.b.b(_cursor, "pageHash");
                    final int _cursorIndexOfAvailable = f.w.s.b.b(_cursor, "isAvailable");
                    final int _cursorIndexOfLastMessageAttachmentCount = f.w.s.b.b(_cursor, "lastMessageAttachmentCount");
                    final int _cursorIndexOfUnreadMessages = f.w.s.b.b(_cursor, "unreadMessages");
                    final int _cursorIndexOfShouldLoadMoreConversations = f.w.s.b.b(_cursor, "shouldLoadMoreConversations");
                    final int _cursorIndexOfSelectedToBulkDeletion = f.w.s.b.b(_cursor, "selectedToBulkDeletion");
                    final int _cursorIndexOfInitializedStatus = f.w.s.b.b(_cursor, "initializedStatus");
                    final int _cursorIndexOfMessageTemplateList = f.w.s.b.b(_cursor, "messageTemplateList");
                    final int _cursorIndexOfTitle = f.w.s.b.b(_cursor, "header_title");
                    final int _cursorIndexOfContent = f.w.s.b.b(_cursor, "header_content");
                    final int _cursorIndexOfShowMoreText = f.w.s.b.b(_cursor, "header_showMoreText");
                    final int _cursorIndexOfIcon = f.w.s.b.b(_cursor, "header_icon");
                    final int _cursorIndexOfUpdatedAt = f.w.s.b.b(_cursor, "header_updatedAt");
                    final int _cursorIndexOfStatus = f.w.s.b.b(_cursor, "realTime_status");
                    final int _cursorIndexOfJid = f.w.s.b.b(_cursor, "realTime_jid");
                    final int _cursorIndexOfIsTyping = f.w.s.b.b(_cursor, "realTime_isTyping");
                    final int _cursorIndexOfUpdateAt = f.w.s.b.b(_cursor, "realTime_updateAt");
                    final ConversationModel _result;
                    if (_cursor.moveToFirst()) {
                        final HeaderEmbeddedModel _tmpHeader;
                        // The header is built only when at least one of its five columns is
                        // non-null. If all of title, content, showMoreText, icon and updatedAt are
                        // null, the conversation gets a null header rather than an object full of
                        // nulls. A header whose fields are all null therefore comes back as null,
                        // so a new column added to the header must also be added to this check.
                        if (!(_cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfContent) && _cursor.isNull(_cursorIndexOfShowMoreText) && _cursor.isNull(_cursorIndexOfIcon) && _cursor.isNull(_cursorIndexOfUpdatedAt))) {
                            final String _tmpTitle;
                            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                            final String _tmpContent;
                            _tmpContent = _cursor.getString(_cursorIndexOfContent);
                            final String _tmpShowMoreText;
                            _tmpShowMoreText = _cursor.getString(_cursorIndexOfShowMoreText);
                            final Integer _tmpIcon;
                            // The icon is an Integer, so NULL is kept as null rather than being
                            // read as 0.
                            if (_cursor.isNull(_cursorIndexOfIcon)) {
                                _tmpIcon = null;
                            } else {
                                _tmpIcon = _cursor.getInt(_cursorIndexOfIcon);
                            }
                            final Date _tmpUpdatedAt;
                            final Long _tmp;
                            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                                _tmp = null;
                            } else {
                                _tmp = _cursor.getLong(_cursorIndexOfUpdatedAt);
                            }
                            _tmpUpdatedAt = __dateTypeConverter.fromTimestamp(_tmp);
                            _tmpHeader = new HeaderEmbeddedModel(_tmpTitle,_tmpContent,_tmpShowMoreText,_tmpIcon,_tmpUpdatedAt);
                        } else {
                            _tmpHeader = null;
                        }
                        final RealTimeEmbeddedModel _tmpRealTime;
                        // The real-time part follows the same rule as the header. It is null only
                        // when status, jid, isTyping and updateAt are all null. If any one of them
                        // is set, the whole object is built, and the other columns are read as
                        // they stand.
                        if (!(_cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfJid) && _cursor.isNull(_cursorIndexOfIsTyping) && _cursor.isNull(_cursorIndexOfUpdateAt))) {
                            final String _tmpStatus;
                            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
                            final String _tmpJid;
                            _tmpJid = _cursor.getString(_cursorIndexOfJid);
                            final boolean _tmpIsTyping;
                            final int _tmp_1;
                            // isTyping is read without a null check. When only the other real-time
                            // columns are set, the value comes from getInt on a NULL column.
                            _tmp_1 = _cursor.getInt(_cursorIndexOfIsTyping);
                            _tmpIsTyping = _tmp_1 != 0;
                            final Date _tmpUpdateAt;
                            final Long _tmp_2;
                            if (_cursor.isNull(_cursorIndexOfUpdateAt)) {
                                _tmp_2 = null;
                            } else {
                                _tmp_2 = _cursor.getLong(_cursorIndexOfUpdateAt);
                            }
                            _tmpUpdateAt = __dateTypeConverter.fromTimestamp(_tmp_2);
                            _tmpRealTime = new RealTimeEmbeddedModel(_tmpStatus,_tmpJid,_tmpIsTyping,_tmpUpdateAt);
                        } else {
                            _tmpRealTime = null;
                        }
                        // The embedded parts are resolved before the model is created, and they
                        // are attached last with setHeader and setRealTime.
                        _result = new ConversationModel();
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        _result.setId(_tmpId);
                        final long _tmpPartnerId;
                        _tmpPartnerId = _cursor.getLong(_cursorIndexOfPartnerId);
                        _result.setPartnerId(_tmpPartnerId);
                        final String _tmpItemId;
                        _tmpItemId = _cursor.getString(_cursorIndexOfItemId);
                        _result.setItemId(_tmpItemId);
                        final String _tmpItemType;
                        _tmpItemType = _cursor.getString(_cursorIndexOfItemType);
                        _result.setItemType(_tmpItemType);
                        final String _tmpItemPrice;
                        _tmpItemPrice = _cursor.getString(_cursorIndexOfItemPrice);
                        _result.setItemPrice(_tmpItemPrice);
                        final String _tmpItemImage;
                        _tmpItemImage = _cursor.getString(_cursorIndexOfItemImage);
                        _result.setItemImage(_tmpItemImage);
                        final String _tmpItemName;
                        _tmpItemName = _cursor.getString(_cursorIndexOfItemName);
                        _result.setItemName(_tmpItemName);
                        final String _tmpItemOwnerId;
                        _tmpItemOwnerId = _cursor.getString(_cursorIndexOfItemOwnerId);
                        _result.setItemOwnerId(_tmpItemOwnerId);
                        final String _tmpItemOwnerType;
                        _tmpItemOwnerType = _cursor.getString(_cursorIndexOfItemOwnerType);
                        _result.setItemOwnerType(_tmpItemOwnerType);
                        final String _tmp_3;
                        // itemIntegration and itemCategoryIds are both stored as single strings
                        // and share one list-of-string converter.
                        _tmp_3 = _cursor.getString(_cursorIndexOfItemIntegrationList);
                        _result.setItemIntegrationList(__listOfStringTypeConverter.listFromString(_tmp_3));
                        final String _tmp_4;
                        _tmp_4 = _cursor.getString(_cursorIndexOfItemCategoryIds);
                        _result.setItemCategoryIds(__listOfStringTypeConverter.listFromString(_tmp_4));
                        final String _tmp_5;
                        _tmp_5 = _cursor.getString(_cursorIndexOfIntegrationContextList);
                        _result.setIntegrationContextList(__integrationContextListConverter.listFromString(_tmp_5));
                        final String _tmp_6;
                        _tmp_6 = _cursor.getString(_cursorIndexOfConversationAlertList);
                        // Alerts, integration contexts and message templates each have their own
                        // converter, because each is stored as one text column.
                        _result.setConversationAlertList(__conversationAlertListConverter.listFromString(_tmp_6));
                        final String _tmpConversationServerId;
                        _tmpConversationServerId = _cursor.getString(_cursorIndexOfConversationServerId);
                        _result.setConversationServerId(_tmpConversationServerId);
                        final String _tmpLastMessagePreview;
                        _tmpLastMessagePreview = _cursor.getString(_cursorIndexOfLastMessagePreview);
                        _result.setLastMessagePreview(_tmpLastMessagePreview);
                        final Date _tmpLastMessageDate;
                        final Long _tmp_7;
                        // lastMessageDate may be null. It keeps null so the converter sees no
                        // timestamp instead of 0.
                        if (_cursor.isNull(_cursorIndexOfLastMessageDate)) {
                            _tmp_7 = null;
                        } else {
                            _tmp_7 = _cursor.getLong(_cursorIndexOfLastMessageDate);
                        }
                        _tmpLastMessageDate = __dateTypeConverter.fromTimestamp(_tmp_7);
                        _result.setLastMessageDate(_tmpLastMessageDate);
                        final String _tmpPageHash;
                        _tmpPageHash = _cursor.getString(_cursorIndexOfPageHash);
                        _result.setPageHash(_tmpPageHash);
                        final boolean _tmpIsAvailable;
                        final int _tmp_8;
                        // isAvailable, shouldLoadMoreConversations and selectedToBulkDeletion are
                        // integer flags, and any non-zero value means true.
                        _tmp_8 = _cursor.getInt(_cursorIndexOfAvailable);
                        _tmpIsAvailable = _tmp_8 != 0;
                        _result.setAvailable(_tmpIsAvailable);
                        final int _tmpLastMessageAttachmentCount;
                        _tmpLastMessageAttachmentCount = _cursor.getInt(_cursorIndexOfLastMessageAttachmentCount);
                        _result.setLastMessageAttachmentCount(_tmpLastMessageAttachmentCount);
                        final int _tmpUnreadMessages;
                        _tmpUnreadMessages = _cursor.getInt(_cursorIndexOfUnreadMessages);
                        _result.setUnreadMessages(_tmpUnreadMessages);
                        final boolean _tmpShouldLoadMoreConversations;
                        final int _tmp_9;
                        _tmp_9 = _cursor.getInt(_cursorIndexOfShouldLoadMoreConversations);
                        _tmpShouldLoadMoreConversations = _tmp_9 != 0;
                        _result.setShouldLoadMoreConversations(_tmpShouldLoadMoreConversations);
                        final boolean _tmpSelectedToBulkDeletion;
                        final int _tmp_10;
                        _tmp_10 = _cursor.getInt(_cursorIndexOfSelectedToBulkDeletion);
                        _tmpSelectedToBulkDeletion = _tmp_10 != 0;
                        _result.setSelectedToBulkDeletion(_tmpSelectedToBulkDeletion);
                        final int _tmpInitializedStatus;
                        // initializedStatus is copied as a raw int. The oldest-conversation query
                        // filters on this same column.
                        _tmpInitializedStatus = _cursor.getInt(_cursorIndexOfInitializedStatus);
                        _result.setInitializedStatus(_tmpInitializedStatus);
                        final String _tmp_11;
                        _tmp_11 = _cursor.getString(_cursorIndexOfMessageTemplateList);
                        _result.setMessageTemplateList(__messageTemplateListConverter.listFromString(_tmp_11));
                        _result.setHeader(_tmpHeader);
                        _result.setRealTime(_tmpRealTime);
                    } else {
                        _result = null;
                    }
                    // An empty table makes this query fail with EmptyResultSetException, and the
                    // message includes the SQL. The blocking methods in this class return null
                    // instead. Callers of this method must handle an error for "no conversation",
                    // not a null value.
                    if (_result == null) {
                        throw new EmptyResultSetException("Query returned empty result set: " + _statement.a());
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }
        });
    }

    @Override
    public ConversationModel getOldestConversation$messagingagent_release() {
        // Rows with initializedStatus equal to 2 are never returned. Ascending order gives the
        // earliest lastMessageDate. Because SQLite sorts NULL first, a conversation with no
        // lastMessageDate is picked before any dated one. Returns null when no row qualifies.
        final String _sql = "select * from conversations where initializedStatus != 2 order by lastMessageDate asc limit 1";
        final l_2 _statement = l_2.h(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = f.w.s.c.b(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = f.w.s.b.b(_cursor, "id");
            final int _cursorIndexOfPartnerId = f.w.s.b.b(_cursor, "partnerId");
            final int _cursorIndexOfItemId = f.w.s.b.b(_cursor, "itemId");
            final int _cursorIndexOfItemType = f.w.s.b.b(_cursor, "itemType");
            final int _cursorIndexOfItemPrice = f.w.s.b.b(_cursor, "itemPrice");
            final int _cursorIndexOfItemImage = f.w.s.b.b(_cursor, "itemImage");
            final int _cursorIndexOfItemName = f.w.s.b.b(_cursor, "itemName");
            final int _cursorIndexOfItemOwnerId = f.w.s.b.b(_cursor, "itemOwnerId");
            final int _cursorIndexOfItemOwnerType = f.w.s.b.b(_cursor, "itemOwnerType");
            final int _cursorIndexOfItemIntegrationList = f.w.s.b.b(_cursor, "itemIntegration");
            final int _cursorIndexOfItemCategoryIds = f.w.s.b.b(_cursor, "itemCategoryIds");
            final int _cursorIndexOfIntegrationContextList = f.w.s.b.b(_cursor, "integrationContextList");
            final int _cursorIndexOfConversationAlertList = f.w.s.b.b(_cursor, "conversationAlertList");
            final int _cursorIndexOfConversationServerId = f.w.s.b.b(_cursor, "conversationId");
            final int _cursorIndexOfLastMessagePreview = f.w.s.b.b(_cursor, "lastMessagePreview");
            final int _cursorIndexOfLastMessageDate = f.w.s.b.b(_cursor, "lastMessageDate");
            final int _cursorIndexOfPageHash = f.w.s.b.b(_cursor, "pageHash");
            final int _cursorIndexOfAvailable = f.w.s.b.b(_cursor, "isAvailable");
            final int _cursorIndexOfLastMessageAttachmentCount = f.w.s.b.b(_cursor, "lastMessageAttachmentCount");
            final int _cursorIndexOfUnreadMessages = f.w.s.b.b(_cursor, "unreadMessages");
            final int _cursorIndexOfShouldLoadMoreConversations = f.w.s.b.b(_cursor, "shouldLoadMoreConversations");
            final int _cursorIndexOfSelectedToBulkDeletion = f.w.s.b.b(_cursor, "selectedToBulkDeletion");
            final int _cursorIndexOfInitializedStatus = f.w.s.b.b(_cursor, "initializedStatus");
            final int _cursorIndexOfMessageTemplateList = f.w.s.b.b(_cursor, "messageTemplateList");
            final int _cursorIndexOfTitle = f.w.s.b.b(_cursor, "header_title");
            final int _cursorIndexOfContent = f.w.s.b.b(_cursor, "header_content");
            final int _cursorIndexOfShowMoreText = f.w.s.b.b(_cursor, "header_showMoreText");
            final int _cursorIndexOfIcon = f.w.s.b.b(_cursor, "header_icon");
            final int _cursorIndexOfUpdatedAt = f.w.s.b.b(_cursor, "header_updatedAt");
            final int _cursorIndexOfStatus = f.w.s.b.b(_cursor, "realTime_status");
            final int _cursorIndexOfJid = f.w.s.b.b(_cursor, "realTime_jid");
            final int _cursorIndexOfIsTyping = f.w.s.b.b(_cursor, "realTime_isTyping");
            final int _cursorIndexOfUpdateAt = f.w.s.b.b(_cursor, "realTime_updateAt");
            final ConversationModel _result;
            if (_cursor.moveToFirst()) {
                final HeaderEmbeddedModel _tmpHeader;
                // This is the same all-columns-null rule as in getNewestConversation. The header
                // is null only when all five header columns are null, and both mappings must stay
                // in step if the embedded model changes.
                if (!(_cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfContent) && _cursor.isNull(_cursorIndexOfShowMoreText) && _cursor.isNull(_cursorIndexOfIcon) && _cursor.isNull(_cursorIndexOfUpdatedAt))) {
                    final String _tmpTitle;
                    _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                    final String _tmpContent;
                    _tmpContent = _cursor.getString(_cursorIndexOfContent);
                    final String _tmpShowMoreText;
                    _tmpShowMoreText = _cursor.getString(_cursorIndexOfShowMoreText);
                    final Integer _tmpIcon;
                    if (_cursor.isNull(_cursorIndexOfIcon)) {
                        _tmpIcon = null;
                    } else {
                        _tmpIcon = _cursor.getInt(_cursorIndexOfIcon);
                    }
                    final Date _tmpUpdatedAt;
                    final Long _tmp;
                    if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                        _tmp = null;
                    } else {
                        _tmp = _cursor.getLong(_cursorIndexOfUpdatedAt);
                    }
                    _tmpUpdatedAt = __dateTypeConverter.fromTimestamp(_tmp);
                    _tmpHeader = new HeaderEmbeddedModel(_tmpTitle,_tmpContent,_tmpShowMoreText,_tmpIcon,_tmpUpdatedAt);
                } else {
                    _tmpHeader = null;
                }
                final RealTimeEmbeddedModel _tmpRealTime;
                // The real-time object is null only when its four columns are all null. This
                // matches the check in getNewestConversation.
                if (!(_cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfJid) && _cursor.isNull(_cursorIndexOfIsTyping) && _cursor.isNull(_cursorIndexOfUpdateAt))) {
                    final String _tmpStatus;
                    _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
                    final String _tmpJid;
                    _tmpJid = _cursor.getString(_cursorIndexOfJid);
                    final boolean _tmpIsTyping;
                    final int _tmp_1;
                    _tmp_1 = _cursor.getInt(_cursorIndexOfIsTyping);
                    _tmpIsTyping = _tmp_1 != 0;
                    final Date _tmpUpdateAt;
                    final Long _tmp_2;
                    if (_cursor.isNull(_cursorIndexOfUpdateAt)) {
                        _tmp_2 = null;
                    } else {
                        _tmp_2 = _cursor.getLong(_cursorIndexOfUpdateAt);
                    }
                    _tmpUpdateAt = __dateTypeConverter.fromTimestamp(_tmp_2);
                    _tmpRealTime = new RealTimeEmbeddedModel(_tmpStatus,_tmpJid,_tmpIsTyping,_tmpUpdateAt);
                } else {
                    _tmpRealTime = null;
                }
                // All fields are set through setters on a model built with no arguments. The
                // header and real-time parts are attached at the end.
                _result = new ConversationModel();
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                _result.setId(_tmpId);
                final long _tmpPartnerId;
                _tmpPartnerId = _cursor.getLong(_cursorIndexOfPartnerId);
                _result.setPartnerId(_tmpPartnerId);
                final String _tmpItemId;
                _tmpItemId = _cursor.getString(_cursorIndexOfItemId);
                _result.setItemId(_tmpItemId);
                final String _tmpItemType;
                _tmpItemType = _cursor.getString(_cursorIndexOfItemType);
                _result.setItemType(_tmpItemType);
                final String _tmpItemPrice;
                _tmpItemPrice = _cursor.getString(_cursorIndexOfItemPrice);
                _result.setItemPrice(_tmpItemPrice);
                final String _tmpItemImage;
                _tmpItemImage = _cursor.getString(_cursorIndexOfItemImage);
                _result.setItemImage(_tmpItemImage);
                final String _tmpItemName;
                _tmpItemName = _cursor.getString(_cursorIndexOfItemName);
                _result.setItemName(_tmpItemName);
                final String _tmpItemOwnerId;
                _tmpItemOwnerId = _cursor.getString(_cursorIndexOfItemOwnerId);
                _result.setItemOwnerId(_tmpItemOwnerId);
                final String _tmpItemOwnerType;
                _tmpItemOwnerType = _cursor.getString(_cursorIndexOfItemOwnerType);
                _result.setItemOwnerType(_tmpItemOwnerType);
                final String _tmp_3;
                _tmp_3 = _cursor.getString(_cursorIndexOfItemIntegrationList);
                _result.setItemIntegrationList(__listOfStringTypeConverter.listFromString(_tmp_3));
                final String _tmp_4;
                _tmp_4 = _cursor.getString(_cursorIndexOfItemCategoryIds);
                _result.setItemCategoryIds(__listOfStringTypeConverter.listFromString(_tmp_4));
                final String _tmp_5;
                _tmp_5 = _cursor.getString(_cursorIndexOfIntegrationContextList);
                _result.setIntegrationContextList(__integrationContextListConverter.listFromString(_tmp_5));
                final String _tmp_6;
                _tmp_6 = _cursor.getString(_cursorIndexOfConversationAlertList);
                _result.setConversationAlertList(__conversationAlertListConverter.listFromString(_tmp_6));
                final String _tmpConversationServerId;
                _tmpConversationServerId = _cursor.getString(_cursorIndexOfConversationServerId);
                _result.setConversationServerId(_tmpConversationServerId);
                final String _tmpLastMessagePreview;
                _tmpLastMessagePreview = _cursor.getString(_cursorIndexOfLastMessagePreview);
                _result.setLastMessagePreview(_tmpLastMessagePreview);
                final Date _tmpLastMessageDate;
                final Long _tmp_7;
                if (_cursor.isNull(_cursorIndexOfLastMessageDate)) {
                    _tmp_7 = null;
                } else {
                    _tmp_7 = _cursor.getLong(_cursorIndexOfLastMessageDate);
                }
                _tmpLastMessageDate = __dateTypeConverter.fromTimestamp(_tmp_7);
                _result.setLastMessageDate(_tmpLastMessageDate);
                final String _tmpPageHash;
                _tmpPageHash = _cursor.getString(_cursorIndexOfPageHash);
                _result.setPageHash(_tmpPageHash);
                final boolean _tmpIsAvailable;
                final int _tmp_8;
                _tmp_8 = _cursor.getInt(_cursorIndexOfAvailable);
                _tmpIsAvailable = _tmp_8 != 0;
                _result.setAvailable(_tmpIsAvailable);
                final int _tmpLastMessageAttachmentCount;
                _tmpLastMessageAttachmentCount = _cursor.getInt(_cursorIndexOfLastMessageAttachmentCount);
                _result.setLastMessageAttachmentCount(_tmpLastMessageAttachmentCount);
                final int _tmpUnreadMessages;
                _tmpUnreadMessages = _cursor.getInt(_cursorIndexOfUnreadMessages);
                _result.setUnreadMessages(_tmpUnreadMessages);
                final boolean _tmpShouldLoadMoreConversations;
                final int _tmp_9;
                _tmp_9 = _cursor.getInt(_cursorIndexOfShouldLoadMoreConversations);
                _tmpShouldLoadMoreConversations = _tmp_9 != 0;
                _result.setShouldLoadMoreConversations(_tmpShouldLoadMoreConversations);
                final boolean _tmpSelectedToBulkDeletion;
                final int _tmp_10;
                _tmp_10 = _cursor.getInt(_cursorIndexOfSelectedToBulkDeletion);
                _tmpSelectedToBulkDeletion = _tmp_10 != 0;
                _result.setSelectedToBulkDeletion(_tmpSelectedToBulkDeletion);
                final int _tmpInitializedStatus;
                _tmpInitializedStatus = _cursor.getInt(_cursorIndexOfInitializedStatus);
                _result.setInitializedStatus(_tmpInitializedStatus);
                final String _tmp_11;
                _tmp_11 = _cursor.getString(_cursorIndexOfMessageTemplateList);
                _result.setMessageTemplateList(__messageTemplateListConverter.listFromString(_tmp_11));
                _result.setHeader(_tmpHeader);
                _result.setRealTime(_tmpRealTime);
            } else {
                _result = null;
            }
            // Returns null when no conversation qualifies. This differs from the
            // newest-conversation query, which reports an error for an empty table.
            return _result;
        } finally {
            _cursor.close();
            _statement.u();
        }
    }

    @Override
    public PartnerModel getPartner$messagingagent_release(String userServerId) {
        final String _sql = "select * from partners where userServerId == ? limit 1";
        final l_2 _statement = l_2.h(_sql, 1);
        int _argIndex = 1;
        // As with messageId, a null userServerId matches no row under "==", so the method returns
        // null.
        if (userServerId == null) {
            _statement.U(_argIndex);
        } else {
            _statement.g(_argIndex, userServerId);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = f.w.s.c.b(__db, _statement, false, null);
        try {
            final int _cursorIndexOfUserServerId = f.w.s.b.b(_cursor, "userServerId");
            final int _cursorIndexOfName = f.w.s.b.b(_cursor, "name");
            final int _cursorIndexOfProfilePictureUrl = f.w.s.b.b(_cursor, "profilePictureUrl");
            final int _cursorIndexOfId = f.w.s.b.b(_cursor, "id");
            final int _cursorIndexOfIsBlock = f.w.s.b.b(_cursor, "isBlock");
            final int _cursorIndexOfIsBlockSync = f.w.s.b.b(_cursor, "isBlockSync");
            final int _cursorIndexOfUpdateAt = f.w.s.b.b(_cursor, "user_update_at");
            final PartnerModel _result;
            // The partner model is built in a single constructor call, so the argument order must
            // match its parameter order exactly.
            if (_cursor.moveToFirst()) {
                final String _tmpUserServerId;
                _tmpUserServerId = _cursor.getString(_cursorIndexOfUserServerId);
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                final String _tmpProfilePictureUrl;
                _tmpProfilePictureUrl = _cursor.getString(_cursorIndexOfProfilePictureUrl);
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                final boolean _tmpIsBlock;
                final int _tmp;
                // isBlock and isBlockSync are integer flags, and any non-zero value reads as true.
                _tmp = _cursor.getInt(_cursorIndexOfIsBlock);
                _tmpIsBlock = _tmp != 0;
                final boolean _tmpIsBlockSync;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsBlockSync);
                _tmpIsBlockSync = _tmp_1 != 0;
                final Date _tmpUpdateAt;
                final Long _tmp_2;
                // user_update_at stays null when the column is NULL, rather than becoming 0.
                if (_cursor.isNull(_cursorIndexOfUpdateAt)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getLong(_cursorIndexOfUpdateAt);
                }
                _tmpUpdateAt = __dateTypeConverter.fromTimestamp(_tmp_2);
                // The argument order is userServerId, name, profilePictureUrl, id, isBlock,
                // isBlockSync, updateAt.
                _result = new PartnerModel(_tmpUserServerId,_tmpName,_tmpProfilePictureUrl,_tmpId,_tmpIsBlock,_tmpIsBlockSync,_tmpUpdateAt);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.u();
        }
    }

    @Override
    public PartnerModel getPartnerFromConversationId$messagingagent_release(String conversationServerId) {
        // The partner is found through the conversation's partnerId. If no conversation has this
        // conversationId, the subquery is empty and the method returns null. "limit 1" keeps a
        // single row even when several conversations share the id.
        final String _sql = "select * from partners where id in (select partnerId from conversations where conversationId == ?) limit 1";
        final l_2 _statement = l_2.h(_sql, 1);
        int _argIndex = 1;
        // A null conversationServerId makes the subquery match nothing, so the method returns
        // null.
        if (conversationServerId == null) {
            _statement.U(_argIndex);
        } else {
            _statement.g(_argIndex, conversationServerId);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = f.w.s.c.b(__db, _statement, false, null);
        try {
            final int _cursorIndexOfUserServerId = f.w.s.b.b(_cursor, "userServerId");
            final int _cursorIndexOfName = f.w.s.b.b(_cursor, "name");
            final int _cursorIndexOfProfilePictureUrl = f.w.s.b.b(_cursor, "profilePictureUrl");
            final int _cursorIndexOfId = f.w.s.b.b(_cursor, "id");
            final int _cursorIndexOfIsBlock = f.w.s.b.b(_cursor, "isBlock");
            final int _cursorIndexOfIsBlockSync = f.w.s.b.b(_cursor, "isBlockSync");
            final int _cursorIndexOfUpdateAt = f.w.s.b.b(_cursor, "user_update_at");
            final PartnerModel _result;
            if (_cursor.moveToFirst()) {
                final String _tmpUserServerId;
                _tmpUserServerId = _cursor.getString(_cursorIndexOfUserServerId);
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                final String _tmpProfilePictureUrl;
                _tmpProfilePictureUrl = _cursor.getString(_cursorIndexOfProfilePictureUrl);
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                final boolean _tmpIsBlock;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsBlock);
                _tmpIsBlock = _tmp != 0;
                final boolean _tmpIsBlockSync;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsBlockSync);
                _tmpIsBlockSync = _tmp_1 != 0;
                final Date _tmpUpdateAt;
                final Long _tmp_2;
                if (_cursor.isNull(_cursorIndexOfUpdateAt)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getLong(_cursorIndexOfUpdateAt);
                }
                _tmpUpdateAt = __dateTypeConverter.fromTimestamp(_tmp_2);
                // This uses the same constructor argument order as getPartner. A change to
                // PartnerModel must update both places.
                _result = new PartnerModel(_tmpUserServerId,_tmpName,_tmpProfilePictureUrl,_tmpId,_tmpIsBlock,_tmpIsBlockSync,_tmpUpdateAt);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.u();
        }
    }
}
