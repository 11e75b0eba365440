package com.oblera.domain.messaging.database.dao.conversation;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import com.oblera.domain.messaging.database.model.ConversationModel;
import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.HeaderEmbeddedModel;
import com.oblera.domain.messaging.database.model.RealTimeEmbeddedModel;
import com.oblera.domain.messaging.database.typeconverter.ConversationAlertListConverter;
import com.oblera.domain.messaging.database.typeconverter.DateTypeConverter;
import com.oblera.domain.messaging.database.typeconverter.IntegrationContextListConverter;
import com.oblera.domain.messaging.database.typeconverter.ListOfStringTypeConverter;
import com.oblera.domain.messaging.database.typeconverter.MessageTemplateListConverter;

import f.w.l_2;
import f.w.m_2;
import java.util.Date;
import java.util.concurrent.Callable;

import m.c.h_2;

/**
 * Room DAO for the conversations table. Every read below maps one row into a ConversationModel in
 * the same way, so a schema change to that table must be reflected in all three mapping blocks,
 * which are kept identical by hand.
 */
public final class MessagingConversationDAO_Impl extends MessagingConversationDAO {
  private final ListOfStringTypeConverter __listOfStringTypeConverter = new ListOfStringTypeConverter();

  private final IntegrationContextListConverter __integrationContextListConverter = new IntegrationContextListConverter();

  private final ConversationAlertListConverter __conversationAlertListConverter = new ConversationAlertListConverter();

  private final DateTypeConverter __dateTypeConverter = new DateTypeConverter();

  private final MessageTemplateListConverter __messageTemplateListConverter = new MessageTemplateListConverter();

  private final RoomDatabase __db;

  @Override
  public ConversationModel getConversationByItemIdAndPartnerId$messagingagent_release(final String itemId,
      final String userServerId) {
    // The subquery resolves the partner by userServerId and keeps at most one partner id. If
    // several partners share that userServerId, only the first one SQLite returns is matched. The
    // outer limit 1 returns a single conversation even when more rows match.
    final String _sql = "select * from conversations where itemId = ? and partnerId in (select id from partners where userServerId = ?  limit 1) limit 1";
    final int _argCount = 2;
    final l_2 _statement = l_2.h(_sql, _argCount);
    int _argIndex = 1;
    // A null itemId is bound as SQL NULL. Because "itemId = NULL" is never true in SQL, a null
    // argument always yields no row and a null result, never a row with a null itemId. The same
    // holds for a null userServerId in the subquery.
    if (itemId == null) {
      _statement.U(_argIndex);
    } else {
      _statement.g(_argIndex, itemId);
    }
    _argIndex = 2;
    if (userServerId == null) {
      _statement.U(_argIndex);
    } else {
      _statement.g(_argIndex, userServerId);
    }
    // This is a blocking read, so it must not run on a thread that is inside a suspending
    // transaction. The check fails fast instead of risking a deadlock on the connection.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = f.w.s.c.b(__db, _statement, false, null);
    try {
      // Columns are looked up by name rather than by position, so the order of columns in "select
      // *" does not matter. Each lookup must match the column name used by the entity, including
      // the header_ and realTime_ prefixes of the embedded objects.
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
      // The conversationId column is mapped to the model's conversationServerId field. Queries
      // filter on the column name, while the model uses the field name.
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
      final int _cursorIndexOfWentMarketJid = f.w.s.b.b(_cursor, "realTime_jid");
      final int _cursorIndexOfIsTyping = f.w.s.b.b(_cursor, "realTime_isTyping");
      final int _cursorIndexOfUpdatedAtDate = f.w.s.b.b(_cursor, "realTime_updateAt");
      final ConversationModel _result;
      // An empty cursor returns null instead of throwing. Callers must handle a missing
      // conversation.
      if(_cursor.moveToFirst()) {
        final HeaderEmbeddedModel _tmpHeader;
        // The header is an embedded object stored as flattened header_* columns. It is rebuilt
        // only when at least one of its five columns is non-null, so a row with all five columns
        // NULL yields a null header rather than an empty HeaderEmbeddedModel.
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
          // The timestamp is read as a boxed Long so that NULL stays null instead of becoming 0. A
          // 0 would turn into a real Date at the epoch, while null is passed to fromTimestamp
          // unchanged.
          final Long _tmp;
          if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getLong(_cursorIndexOfUpdatedAt);
          }
          _tmpUpdatedAt = __dateTypeConverter.fromTimestamp(_tmp);
          _tmpHeader = new HeaderEmbeddedModel(_tmpTitle,_tmpContent,_tmpShowMoreText,_tmpIcon,_tmpUpdatedAt);
        }  else  {
          _tmpHeader = null;
        }
        final RealTimeEmbeddedModel _tmpRealTime;
        // Same rule for the realTime_* columns. If all four are NULL, realTime is null. If any one
        // is set, the whole object is built, and a NULL realTime_isTyping then reads as 0 and
        // becomes false.
        if (!(_cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfWentMarketJid) && _cursor.isNull(_cursorIndexOfIsTyping) && _cursor.isNull(_cursorIndexOfUpdatedAtDate))) {
          final String _tmpStatus;
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
          final String _tmpWentMarketJid;
          _tmpWentMarketJid = _cursor.getString(_cursorIndexOfWentMarketJid);
          final boolean _tmpIsTyping;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsTyping);
          // Booleans are stored as INTEGER, and any non-zero value reads as true. For example, 1
          // or 2 gives true and 0 gives false.
          _tmpIsTyping = _tmp_1 != 0;
          final Date _tmpUpdatedAtDate;
          final Long _tmp_2;
          if (_cursor.isNull(_cursorIndexOfUpdatedAtDate)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getLong(_cursorIndexOfUpdatedAtDate);
          }
          _tmpUpdatedAtDate = __dateTypeConverter.fromTimestamp(_tmp_2);
          _tmpRealTime = new RealTimeEmbeddedModel(_tmpStatus,_tmpWentMarketJid,_tmpIsTyping,_tmpUpdatedAtDate);
        }  else  {
          _tmpRealTime = null;
        }
        _result = new ConversationModel();
        final long _tmpId;
        // The NOT NULL primitive columns are read with getLong and getInt. A NULL in any of them
        // would silently read as 0.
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
        // List columns are stored as single strings and expanded by the matching converter.
        // itemIntegration and itemCategoryIds share one converter instance, so both use the same
        // string format.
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
        final boolean _tmpAvailable;
        final int _tmp_8;
        // A NULL isAvailable reads as 0 here and becomes false.
        _tmp_8 = _cursor.getInt(_cursorIndexOfAvailable);
        _tmpAvailable = _tmp_8 != 0;
        _result.setAvailable(_tmpAvailable);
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
        // The header and realTime values are attached last, after all plain columns have been set
        // on the model.
        _result.setHeader(_tmpHeader);
        _result.setRealTime(_tmpRealTime);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the statement released on every exit path, including when a
      // converter throws. After the u() call, the statement must not be bound again.
      _cursor.close();
      _statement.u();
    }
  }

  @Override
  public h_2<ConversationModel> getConversationFlowable(final String conversationId) {
    final String _sql = "select * from conversations where conversationId == ? limit 1";
    final int _argCount = 1;
    final l_2 _statement = l_2.h(_sql, _argCount);
    int _argIndex = 1;
    if (conversationId == null) {
      _statement.U(_argIndex);
    } else {
      _statement.g(_argIndex, conversationId);
    }
    // Only "conversations" is observed. A change to another table, such as partners, does not
    // trigger a new emission from this stream.
    return m_2.a(__db, false, new String[]{"conversations"}, new Callable<ConversationModel>() {
      @Override
      public void finalize() {
        _statement.u();
      }

      @Override
      public ConversationModel call() throws Exception {
        // There is no assertNotSuspendingTransaction here, because the stream helper runs this
        // Callable on its own scheduler rather than on the caller's thread.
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
          final int _cursorIndexOfWentMarketJid = f.w.s.b.b(_cursor, "realTime_jid");
          final int _cursorIndexOfIsTyping = f.w.s.b.b(_cursor, "realTime_isTyping");
          final int _cursorIndexOfUpdatedAtDate = f.w.s.b.b(_cursor, "realTime_updateAt");
          final ConversationModel _result;
          if(_cursor.moveToFirst()) {
            final HeaderEmbeddedModel _tmpHeader;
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
            }  else  {
              _tmpHeader = null;
            }
            final RealTimeEmbeddedModel _tmpRealTime;
            if (!(_cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfWentMarketJid) && _cursor.isNull(_cursorIndexOfIsTyping) && _cursor.isNull(_cursorIndexOfUpdatedAtDate))) {
              final String _tmpStatus;
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
              final String _tmpWentMarketJid;
              _tmpWentMarketJid = _cursor.getString(_cursorIndexOfWentMarketJid);
              final boolean _tmpIsTyping;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsTyping);
              _tmpIsTyping = _tmp_1 != 0;
              final Date _tmpUpdatedAtDate;
              final Long _tmp_2;
              if (_cursor.isNull(_cursorIndexOfUpdatedAtDate)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getLong(_cursorIndexOfUpdatedAtDate);
              }
              _tmpUpdatedAtDate = __dateTypeConverter.fromTimestamp(_tmp_2);
              _tmpRealTime = new RealTimeEmbeddedModel(_tmpStatus,_tmpWentMarketJid,_tmpIsTyping,_tmpUpdatedAtDate);
            }  else  {
              _tmpRealTime = null;
            }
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
            final boolean _tmpAvailable;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfAvailable);
            _tmpAvailable = _tmp_8 != 0;
            _result.setAvailable(_tmpAvailable);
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
            // A missing row yields null from call(). How the stream helper handles a null emission
            // is decided by that helper, not by this mapping.
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed per run. The statement must outlive each run, as it is
          // reused by the next one.
          _cursor.close();
        }
      }
    });
  }

  @Override
  public ConversationModel getConversationFromServerId$messagingagent_release(final String conversationId) {
    final String _sql = "select * from conversations where conversationId == ? limit 1";
    final int _argCount = 1;
    final l_2 _statement = l_2.h(_sql, _argCount);
    int _argIndex = 1;
    if (conversationId == null) {
      _statement.U(_argIndex);
    } else {
      _statement.g(_argIndex, conversationId);
    }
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
      final int _cursorIndexOfWentMarketJid = f.w.s.b.b(_cursor, "realTime_jid");
      final int _cursorIndexOfIsTyping = f.w.s.b.b(_cursor, "realTime_isTyping");
      final int _cursorIndexOfUpdatedAtDate = f.w.s.b.b(_cursor, "realTime_updateAt");
      final ConversationModel _result;
      if(_cursor.moveToFirst()) {
        final HeaderEmbeddedModel _tmpHeader;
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
        }  else  {
          _tmpHeader = null;
        }
        final RealTimeEmbeddedModel _tmpRealTime;
        if (!(_cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfWentMarketJid) && _cursor.isNull(_cursorIndexOfIsTyping) && _cursor.isNull(_cursorIndexOfUpdatedAtDate))) {
          final String _tmpStatus;
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
          final String _tmpWentMarketJid;
          _tmpWentMarketJid = _cursor.getString(_cursorIndexOfWentMarketJid);
          final boolean _tmpIsTyping;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsTyping);
          _tmpIsTyping = _tmp_1 != 0;
          final Date _tmpUpdatedAtDate;
          final Long _tmp_2;
          if (_cursor.isNull(_cursorIndexOfUpdatedAtDate)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getLong(_cursorIndexOfUpdatedAtDate);
          }
          _tmpUpdatedAtDate = __dateTypeConverter.fromTimestamp(_tmp_2);
          _tmpRealTime = new RealTimeEmbeddedModel(_tmpStatus,_tmpWentMarketJid,_tmpIsTyping,_tmpUpdatedAtDate);
        }  else  {
          _tmpRealTime = null;
        }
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
        final boolean _tmpAvailable;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfAvailable);
        _tmpAvailable = _tmp_8 != 0;
        _result.setAvailable(_tmpAvailable);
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
      return _result;
    } finally {
      _cursor.close();
      _statement.u();
    }
  }

}
