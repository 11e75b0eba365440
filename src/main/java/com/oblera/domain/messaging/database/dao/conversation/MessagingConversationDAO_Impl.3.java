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
import f.w.p_2;
import f.w.s.b;
import f.w.s.c;
import f.y.a.f_2;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Room-backed access to conversation rows, with their embedded header and real-time
 * data, and the delete statements.
 */
public final class MessagingConversationDAO_Impl extends MessagingConversationDAO {
  private final RoomDatabase __db;

  private final ListOfStringTypeConverter __listOfStringTypeConverter = new ListOfStringTypeConverter();

  private final IntegrationContextListConverter __integrationContextListConverter = new IntegrationContextListConverter();

  private final ConversationAlertListConverter __conversationAlertListConverter = new ConversationAlertListConverter();

  private final DateTypeConverter __dateTypeConverter = new DateTypeConverter();

  private final MessageTemplateListConverter __messageTemplateListConverter = new MessageTemplateListConverter();

  private final p_2 __preparedStmtOfDeleteConversation;

  private final p_2 __preparedStmtOfDeleteAllConversations;

  /**
   * Returns every conversation marked for bulk deletion, fully mapped with its embedded header and
   * real-time data.
   */
  @Override
  public List<ConversationModel> bulkSelectionConversationList() {
    // Only rows whose bulk-deletion flag is exactly 1 are returned; the flag is written as 1 for
    // true, so another non-zero value would still read as true but would not match here.
    final String _sql = "select * from conversations where selectedToBulkDeletion == 1";
    final l_2 _statement = l_2.h(_sql, 0);
    // Blocking reads must not run inside a suspending transaction; this check fails fast instead
    // of blocking that transaction's thread.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = c.b(__db, _statement, false, null);
    try {
      // Columns are looked up by name, not position, so the select * result can change column
      // order without breaking the mapping.
      final int _cursorIndexOfId = b.b(_cursor, "id");
      final int _cursorIndexOfPartnerId = b.b(_cursor, "partnerId");
      final int _cursorIndexOfItemId = b.b(_cursor, "itemId");
      final int _cursorIndexOfItemType = b.b(_cursor, "itemType");
      final int _cursorIndexOfItemPrice = b.b(_cursor, "itemPrice");
      final int _cursorIndexOfItemImage = b.b(_cursor, "itemImage");
      final int _cursorIndexOfItemName = b.b(_cursor, "itemName");
      final int _cursorIndexOfItemOwnerId = b.b(_cursor, "itemOwnerId");
      final int _cursorIndexOfItemOwnerType = b.b(_cursor, "itemOwnerType");
      final int _cursorIndexOfItemIntegrationList = b.b(_cursor, "itemIntegration");
      final int _cursorIndexOfItemCategoryIds = b.b(_cursor, "itemCategoryIds");
      final int _cursorIndexOfIntegrationContextList = b.b(_cursor, "integrationContextList");
      final int _cursorIndexOfConversationAlertList = b.b(_cursor, "conversationAlertList");
      // The conversationId column holds the server id and fills conversationServerId, while the id
      // column is the local row id; the two must not be swapped.
      final int _cursorIndexOfConversationServerId = b.b(_cursor, "conversationId");
      final int _cursorIndexOfLastMessagePreview = b.b(_cursor, "lastMessagePreview");
      final int _cursorIndexOfLastMessageDate = b.b(_cursor, "lastMessageDate");
      final int _cursorIndexOfPageHash = b.b(_cursor, "pageHash");
      final int _cursorIndexOfAvailable = b.b(_cursor, "isAvailable");
      final int _cursorIndexOfLastMessageAttachmentCount = b.b(_cursor, "lastMessageAttachmentCount");
      final int _cursorIndexOfUnreadMessages = b.b(_cursor, "unreadMessages");
      final int _cursorIndexOfShouldLoadMoreConversations = b.b(_cursor, "shouldLoadMoreConversations");
      final int _cursorIndexOfSelectedToBulkDeletion = b.b(_cursor, "selectedToBulkDeletion");
      final int _cursorIndexOfInitializedStatus = b.b(_cursor, "initializedStatus");
      final int _cursorIndexOfMessageTemplateList = b.b(_cursor, "messageTemplateList");
      final int _cursorIndexOfTitle = b.b(_cursor, "header_title");
      final int _cursorIndexOfContent = b.b(_cursor, "header_content");
      final int _cursorIndexOfShowMoreText = b.b(_cursor, "header_showMoreText");
      final int _cursorIndexOfIcon = b.b(_cursor, "header_icon");
      final int _cursorIndexOfUpdatedAt = b.b(_cursor, "header_updatedAt");
      final int _cursorIndexOfStatus = b.b(_cursor, "realTime_status");
      final int _cursorIndexOfJid = b.b(_cursor, "realTime_jid");
      final int _cursorIndexOfIsTyping = b.b(_cursor, "realTime_isTyping");
      final int _cursorIndexOfUpdateAt = b.b(_cursor, "realTime_updateAt");
      // The list is sized from the cursor count so it does not grow while rows are added; an empty
      // result returns an empty list, never null.
      final List<ConversationModel> _result = new ArrayList<ConversationModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final HeaderEmbeddedModel _tmpHeader;
        // The embedded header is built only when at least one of its five columns is non-null; a
        // row with all five null yields a null header rather than an empty one.
        if (!(_cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfContent) && _cursor.isNull(_cursorIndexOfShowMoreText) && _cursor.isNull(_cursorIndexOfIcon) && _cursor.isNull(_cursorIndexOfUpdatedAt))) {
          final String _tmpTitle;
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
          final String _tmpContent;
          _tmpContent = _cursor.getString(_cursorIndexOfContent);
          final String _tmpShowMoreText;
          _tmpShowMoreText = _cursor.getString(_cursorIndexOfShowMoreText);
          final Integer _tmpIcon;
          // The icon is boxed so that a null column stays null instead of reading as 0.
          if (_cursor.isNull(_cursorIndexOfIcon)) {
            _tmpIcon = null;
          } else {
            _tmpIcon = _cursor.getInt(_cursorIndexOfIcon);
          }
          final Long _tmp;
          // A null timestamp is passed on as a null Long, so the converter decides what an absent
          // date becomes instead of the epoch at 0.
          if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getLong(_cursorIndexOfUpdatedAt);
          }
          final Date _tmpUpdatedAt;
          _tmpUpdatedAt = __dateTypeConverter.fromTimestamp(_tmp);
          _tmpHeader = new HeaderEmbeddedModel(_tmpTitle,_tmpContent,_tmpShowMoreText,_tmpIcon,_tmpUpdatedAt);
        }  else  {
          _tmpHeader = null;
        }
        final RealTimeEmbeddedModel _tmpRealTime;
        // The real-time part follows the same rule over its four columns: all null gives a null
        // object, any non-null value builds it, with missing strings left null.
        if (!(_cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfJid) && _cursor.isNull(_cursorIndexOfIsTyping) && _cursor.isNull(_cursorIndexOfUpdateAt))) {
          final String _tmpStatus;
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
          final String _tmpJid;
          _tmpJid = _cursor.getString(_cursorIndexOfJid);
          final boolean _tmpIsTyping;
          final int _tmp_1;
          // Inside the non-null branch a null isTyping column reads as 0 and becomes false, so a
          // row with only a status set still yields isTyping false.
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsTyping);
          _tmpIsTyping = _tmp_1 != 0;
          final Long _tmp_2;
          if (_cursor.isNull(_cursorIndexOfUpdateAt)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getLong(_cursorIndexOfUpdateAt);
          }
          final Date _tmpUpdateAt;
          _tmpUpdateAt = __dateTypeConverter.fromTimestamp(_tmp_2);
          _tmpRealTime = new RealTimeEmbeddedModel(_tmpStatus,_tmpJid,_tmpIsTyping,_tmpUpdateAt);
        }  else  {
          _tmpRealTime = null;
        }
        final ConversationModel _item;
        _item = new ConversationModel();
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        _item.setPartnerId(_cursor.getLong(_cursorIndexOfPartnerId));
        _item.setItemId(_cursor.getString(_cursorIndexOfItemId));
        _item.setItemType(_cursor.getString(_cursorIndexOfItemType));
        _item.setItemPrice(_cursor.getString(_cursorIndexOfItemPrice));
        _item.setItemImage(_cursor.getString(_cursorIndexOfItemImage));
        _item.setItemName(_cursor.getString(_cursorIndexOfItemName));
        _item.setItemOwnerId(_cursor.getString(_cursorIndexOfItemOwnerId));
        _item.setItemOwnerType(_cursor.getString(_cursorIndexOfItemOwnerType));
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfItemIntegrationList);
        // itemIntegration and itemCategoryIds share one string-list converter; the column holds
        // the serialized list, and the converter alone decides how a null or empty string maps
        // back.
        _item.setItemIntegrationList(__listOfStringTypeConverter.listFromString(_tmp_3));
        final String _tmp_4;
        _tmp_4 = _cursor.getString(_cursorIndexOfItemCategoryIds);
        _item.setItemCategoryIds(__listOfStringTypeConverter.listFromString(_tmp_4));
        final String _tmp_5;
        _tmp_5 = _cursor.getString(_cursorIndexOfIntegrationContextList);
        _item.setIntegrationContextList(__integrationContextListConverter.listFromString(_tmp_5));
        final String _tmp_6;
        _tmp_6 = _cursor.getString(_cursorIndexOfConversationAlertList);
        _item.setConversationAlertList(__conversationAlertListConverter.listFromString(_tmp_6));
        _item.setConversationServerId(_cursor.getString(_cursorIndexOfConversationServerId));
        _item.setLastMessagePreview(_cursor.getString(_cursorIndexOfLastMessagePreview));
        final Long _tmp_7;
        // The last message date keeps null separate from 0 for the same reason; a stored 0 is a
        // real timestamp and is converted as such.
        if (_cursor.isNull(_cursorIndexOfLastMessageDate)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getLong(_cursorIndexOfLastMessageDate);
        }
        _item.setLastMessageDate(__dateTypeConverter.fromTimestamp(_tmp_7));
        _item.setPageHash(_cursor.getString(_cursorIndexOfPageHash));
        final boolean _tmp_8;
        final int _tmp_9;
        // Booleans are stored as integers; any non-zero value reads as true and a null column
        // reads as 0, so false.
        _tmp_9 = _cursor.getInt(_cursorIndexOfAvailable);
        _tmp_8 = _tmp_9 != 0;
        _item.setAvailable(_tmp_8);
        // Attachment and unread counts are read as plain ints, so a null column reads as 0 rather
        // than null.
        _item.setLastMessageAttachmentCount(_cursor.getInt(_cursorIndexOfLastMessageAttachmentCount));
        _item.setUnreadMessages(_cursor.getInt(_cursorIndexOfUnreadMessages));
        final boolean _tmp_10;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfShouldLoadMoreConversations);
        _tmp_10 = _tmp_11 != 0;
        _item.setShouldLoadMoreConversations(_tmp_10);
        final boolean _tmp_12;
        final int _tmp_13;
        _tmp_13 = _cursor.getInt(_cursorIndexOfSelectedToBulkDeletion);
        _tmp_12 = _tmp_13 != 0;
        _item.setSelectedToBulkDeletion(_tmp_12);
        _item.setInitializedStatus(_cursor.getInt(_cursorIndexOfInitializedStatus));
        final String _tmp_14;
        _tmp_14 = _cursor.getString(_cursorIndexOfMessageTemplateList);
        _item.setMessageTemplateList(__messageTemplateListConverter.listFromString(_tmp_14));
        _item.setHeader(_tmpHeader);
        _item.setRealTime(_tmpRealTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.u();
    }
  }

  /**
   * Deletes every conversation row in one write transaction and returns the number of rows
   * removed.
   */
  @Override
  public int deleteAllConversations() {
    __db.assertNotSuspendingTransaction();
    // The prepared statement is shared; it is acquired before the transaction and released in the
    // finally block so the next caller can reuse it.
    final f_2 _stmt = __preparedStmtOfDeleteAllConversations.acquire();
    __db.beginTransaction();
    try {
      final int _result = _stmt.k();
      // The transaction is marked successful only after the delete runs; if it throws,
      // endTransaction rolls the delete back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllConversations.release(_stmt);
    }
  }

  /**
   * Deletes the conversations with the given server id and returns how many rows went; an unknown
   * id returns 0.
   */
  @Override
  public int deleteConversation(final String conversationId) {
    __db.assertNotSuspendingTransaction();
    final f_2 _stmt = __preparedStmtOfDeleteConversation.acquire();
    int _argIndex = 1;
    // A null id is bound as SQL NULL, and since a comparison with NULL is never true, a null id
    // deletes nothing.
    if (conversationId == null) {
      _stmt.U(_argIndex);
    } else {
      _stmt.g(_argIndex, conversationId);
    }
    // The argument is bound before the transaction starts, so a binding error leaves no
    // transaction open.
    __db.beginTransaction();
    try {
      final int _result = _stmt.k();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteConversation.release(_stmt);
    }
  }

  /**
   * Returns the conversation with the given server id, or null when none matches.
   */
  @Override
  public ConversationModel getConversation(final String conversationId) {
    // The limit 1 makes sure only one row is read; if several rows share an id, which one comes
    // back is not fixed.
    final String _sql = "select * from conversations where conversationId == ? limit 1";
    final l_2 _statement = l_2.h(_sql, 1);
    int _argIndex = 1;
    // A null id binds SQL NULL, which matches no row under ==, so the method returns null.
    if (conversationId == null) {
      _statement.U(_argIndex);
    } else {
      _statement.g(_argIndex, conversationId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = c.b(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = b.b(_cursor, "id");
      final int _cursorIndexOfPartnerId = b.b(_cursor, "partnerId");
      final int _cursorIndexOfItemId = b.b(_cursor, "itemId");
      final int _cursorIndexOfItemType = b.b(_cursor, "itemType");
      final int _cursorIndexOfItemPrice = b.b(_cursor, "itemPrice");
      final int _cursorIndexOfItemImage = b.b(_cursor, "itemImage");
      final int _cursorIndexOfItemName = b.b(_cursor, "itemName");
      final int _cursorIndexOfItemOwnerId = b.b(_cursor, "itemOwnerId");
      final int _cursorIndexOfItemOwnerType = b.b(_cursor, "itemOwnerType");
      final int _cursorIndexOfItemIntegrationList = b.b(_cursor, "itemIntegration");
      final int _cursorIndexOfItemCategoryIds = b.b(_cursor, "itemCategoryIds");
      final int _cursorIndexOfIntegrationContextList = b.b(_cursor, "integrationContextList");
      final int _cursorIndexOfConversationAlertList = b.b(_cursor, "conversationAlertList");
      final int _cursorIndexOfConversationServerId = b.b(_cursor, "conversationId");
      final int _cursorIndexOfLastMessagePreview = b.b(_cursor, "lastMessagePreview");
      final int _cursorIndexOfLastMessageDate = b.b(_cursor, "lastMessageDate");
      final int _cursorIndexOfPageHash = b.b(_cursor, "pageHash");
      final int _cursorIndexOfAvailable = b.b(_cursor, "isAvailable");
      final int _cursorIndexOfLastMessageAttachmentCount = b.b(_cursor, "lastMessageAttachmentCount");
      final int _cursorIndexOfUnreadMessages = b.b(_cursor, "unreadMessages");
      final int _cursorIndexOfShouldLoadMoreConversations = b.b(_cursor, "shouldLoadMoreConversations");
      final int _cursorIndexOfSelectedToBulkDeletion = b.b(_cursor, "selectedToBulkDeletion");
      final int _cursorIndexOfInitializedStatus = b.b(_cursor, "initializedStatus");
      final int _cursorIndexOfMessageTemplateList = b.b(_cursor, "messageTemplateList");
      final int _cursorIndexOfTitle = b.b(_cursor, "header_title");
      final int _cursorIndexOfContent = b.b(_cursor, "header_content");
      final int _cursorIndexOfShowMoreText = b.b(_cursor, "header_showMoreText");
      final int _cursorIndexOfIcon = b.b(_cursor, "header_icon");
      final int _cursorIndexOfUpdatedAt = b.b(_cursor, "header_updatedAt");
      final int _cursorIndexOfStatus = b.b(_cursor, "realTime_status");
      final int _cursorIndexOfJid = b.b(_cursor, "realTime_jid");
      final int _cursorIndexOfIsTyping = b.b(_cursor, "realTime_isTyping");
      final int _cursorIndexOfUpdateAt = b.b(_cursor, "realTime_updateAt");
      final ConversationModel _result;
      // moveToFirst is false on an empty cursor, which turns a missing conversation into a null
      // result instead of an error.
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
          final Long _tmp;
          if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getLong(_cursorIndexOfUpdatedAt);
          }
          final Date _tmpUpdatedAt;
          _tmpUpdatedAt = __dateTypeConverter.fromTimestamp(_tmp);
          _tmpHeader = new HeaderEmbeddedModel(_tmpTitle,_tmpContent,_tmpShowMoreText,_tmpIcon,_tmpUpdatedAt);
        }  else  {
          _tmpHeader = null;
        }
        final RealTimeEmbeddedModel _tmpRealTime;
        if (!(_cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfJid) && _cursor.isNull(_cursorIndexOfIsTyping) && _cursor.isNull(_cursorIndexOfUpdateAt))) {
          final String _tmpStatus;
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
          final String _tmpJid;
          _tmpJid = _cursor.getString(_cursorIndexOfJid);
          final boolean _tmpIsTyping;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsTyping);
          _tmpIsTyping = _tmp_1 != 0;
          final Long _tmp_2;
          if (_cursor.isNull(_cursorIndexOfUpdateAt)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getLong(_cursorIndexOfUpdateAt);
          }
          final Date _tmpUpdateAt;
          _tmpUpdateAt = __dateTypeConverter.fromTimestamp(_tmp_2);
          _tmpRealTime = new RealTimeEmbeddedModel(_tmpStatus,_tmpJid,_tmpIsTyping,_tmpUpdateAt);
        }  else  {
          _tmpRealTime = null;
        }
        _result = new ConversationModel();
        _result.setId(_cursor.getLong(_cursorIndexOfId));
        _result.setPartnerId(_cursor.getLong(_cursorIndexOfPartnerId));
        _result.setItemId(_cursor.getString(_cursorIndexOfItemId));
        _result.setItemType(_cursor.getString(_cursorIndexOfItemType));
        _result.setItemPrice(_cursor.getString(_cursorIndexOfItemPrice));
        _result.setItemImage(_cursor.getString(_cursorIndexOfItemImage));
        _result.setItemName(_cursor.getString(_cursorIndexOfItemName));
        _result.setItemOwnerId(_cursor.getString(_cursorIndexOfItemOwnerId));
        _result.setItemOwnerType(_cursor.getString(_cursorIndexOfItemOwnerType));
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
        _result.setConversationServerId(_cursor.getString(_cursorIndexOfConversationServerId));
        _result.setLastMessagePreview(_cursor.getString(_cursorIndexOfLastMessagePreview));
        final Long _tmp_7;
        if (_cursor.isNull(_cursorIndexOfLastMessageDate)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getLong(_cursorIndexOfLastMessageDate);
        }
        _result.setLastMessageDate(__dateTypeConverter.fromTimestamp(_tmp_7));
        _result.setPageHash(_cursor.getString(_cursorIndexOfPageHash));
        final boolean _tmp_8;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfAvailable);
        _tmp_8 = _tmp_9 != 0;
        _result.setAvailable(_tmp_8);
        _result.setLastMessageAttachmentCount(_cursor.getInt(_cursorIndexOfLastMessageAttachmentCount));
        _result.setUnreadMessages(_cursor.getInt(_cursorIndexOfUnreadMessages));
        final boolean _tmp_10;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfShouldLoadMoreConversations);
        _tmp_10 = _tmp_11 != 0;
        _result.setShouldLoadMoreConversations(_tmp_10);
        final boolean _tmp_12;
        final int _tmp_13;
        _tmp_13 = _cursor.getInt(_cursorIndexOfSelectedToBulkDeletion);
        _tmp_12 = _tmp_13 != 0;
        _result.setSelectedToBulkDeletion(_tmp_12);
        _result.setInitializedStatus(_cursor.getInt(_cursorIndexOfInitializedStatus));
        final String _tmp_14;
        _tmp_14 = _cursor.getString(_cursorIndexOfMessageTemplateList);
        _result.setMessageTemplateList(__messageTemplateListConverter.listFromString(_tmp_14));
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

  /**
   * Runs the same query and mapping as getConversation and returns null when no row matches.
   */
  @Override
  public ConversationModel getConversationAtomic(final String conversationId) {
    final String _sql = "select * from conversations where conversationId == ? limit 1";
    final l_2 _statement = l_2.h(_sql, 1);
    int _argIndex = 1;
    // Binding follows getConversation: a null id matches nothing and gives a null result.
    if (conversationId == null) {
      _statement.U(_argIndex);
    } else {
      _statement.g(_argIndex, conversationId);
    }
    // The assertion comes after binding but before the query, so it fails before any cursor is
    // opened.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = c.b(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = b.b(_cursor, "id");
      final int _cursorIndexOfPartnerId = b.b(_cursor, "partnerId");
      final int _cursorIndexOfItemId = b.b(_cursor, "itemId");
      final int _cursorIndexOfItemType = b.b(_cursor, "itemType");
      final int _cursorIndexOfItemPrice = b.b(_cursor, "itemPrice");
      final int _cursorIndexOfItemImage = b.b(_cursor, "itemImage");
      final int _cursorIndexOfItemName = b.b(_cursor, "itemName");
      final int _cursorIndexOfItemOwnerId = b.b(_cursor, "itemOwnerId");
      final int _cursorIndexOfItemOwnerType = b.b(_cursor, "itemOwnerType");
      final int _cursorIndexOfItemIntegrationList = b.b(_cursor, "itemIntegration");
      final int _cursorIndexOfItemCategoryIds = b.b(_cursor, "itemCategoryIds");
      final int _cursorIndexOfIntegrationContextList = b.b(_cursor, "integrationContextList");
      final int _cursorIndexOfConversationAlertList = b.b(_cursor, "conversationAlertList");
      final int _cursorIndexOfConversationServerId = b.b(_cursor, "conversationId");
      final int _cursorIndexOfLastMessagePreview = b.b(_cursor, "lastMessagePreview");
      final int _cursorIndexOfLastMessageDate = b.b(_cursor, "lastMessageDate");
      final int _cursorIndexOfPageHash = b.b(_cursor, "pageHash");
      final int _cursorIndexOfAvailable = b.b(_cursor, "isAvailable");
      final int _cursorIndexOfLastMessageAttachmentCount = b.b(_cursor, "lastMessageAttachmentCount");
      final int _cursorIndexOfUnreadMessages = b.b(_cursor, "unreadMessages");
      final int _cursorIndexOfShouldLoadMoreConversations = b.b(_cursor, "shouldLoadMoreConversations");
      final int _cursorIndexOfSelectedToBulkDeletion = b.b(_cursor, "selectedToBulkDeletion");
      final int _cursorIndexOfInitializedStatus = b.b(_cursor, "initializedStatus");
      final int _cursorIndexOfMessageTemplateList = b.b(_cursor, "messageTemplateList");
      final int _cursorIndexOfTitle = b.b(_cursor, "header_title");
      final int _cursorIndexOfContent = b.b(_cursor, "header_content");
      final int _cursorIndexOfShowMoreText = b.b(_cursor, "header_showMoreText");
      final int _cursorIndexOfIcon = b.b(_cursor, "header_icon");
      final int _cursorIndexOfUpdatedAt = b.b(_cursor, "header_updatedAt");
      final int _cursorIndexOfStatus = b.b(_cursor, "realTime_status");
      final int _cursorIndexOfJid = b.b(_cursor, "realTime_jid");
      final int _cursorIndexOfIsTyping = b.b(_cursor, "realTime_isTyping");
      final int _cursorIndexOfUpdateAt = b.b(_cursor, "realTime_updateAt");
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
          final Long _tmp;
          if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getLong(_cursorIndexOfUpdatedAt);
          }
          final Date _tmpUpdatedAt;
          _tmpUpdatedAt = __dateTypeConverter.fromTimestamp(_tmp);
          _tmpHeader = new HeaderEmbeddedModel(_tmpTitle,_tmpContent,_tmpShowMoreText,_tmpIcon,_tmpUpdatedAt);
        }  else  {
          _tmpHeader = null;
        }
        final RealTimeEmbeddedModel _tmpRealTime;
        if (!(_cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfJid) && _cursor.isNull(_cursorIndexOfIsTyping) && _cursor.isNull(_cursorIndexOfUpdateAt))) {
          final String _tmpStatus;
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
          final String _tmpJid;
          _tmpJid = _cursor.getString(_cursorIndexOfJid);
          final boolean _tmpIsTyping;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsTyping);
          _tmpIsTyping = _tmp_1 != 0;
          final Long _tmp_2;
          if (_cursor.isNull(_cursorIndexOfUpdateAt)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getLong(_cursorIndexOfUpdateAt);
          }
          final Date _tmpUpdateAt;
          _tmpUpdateAt = __dateTypeConverter.fromTimestamp(_tmp_2);
          _tmpRealTime = new RealTimeEmbeddedModel(_tmpStatus,_tmpJid,_tmpIsTyping,_tmpUpdateAt);
        }  else  {
          _tmpRealTime = null;
        }
        _result = new ConversationModel();
        _result.setId(_cursor.getLong(_cursorIndexOfId));
        _result.setPartnerId(_cursor.getLong(_cursorIndexOfPartnerId));
        _result.setItemId(_cursor.getString(_cursorIndexOfItemId));
        _result.setItemType(_cursor.getString(_cursorIndexOfItemType));
        _result.setItemPrice(_cursor.getString(_cursorIndexOfItemPrice));
        _result.setItemImage(_cursor.getString(_cursorIndexOfItemImage));
        _result.setItemName(_cursor.getString(_cursorIndexOfItemName));
        _result.setItemOwnerId(_cursor.getString(_cursorIndexOfItemOwnerId));
        _result.setItemOwnerType(_cursor.getString(_cursorIndexOfItemOwnerType));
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
        _result.setConversationServerId(_cursor.getString(_cursorIndexOfConversationServerId));
        _result.setLastMessagePreview(_cursor.getString(_cursorIndexOfLastMessagePreview));
        final Long _tmp_7;
        if (_cursor.isNull(_cursorIndexOfLastMessageDate)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getLong(_cursorIndexOfLastMessageDate);
        }
        _result.setLastMessageDate(__dateTypeConverter.fromTimestamp(_tmp_7));
        _result.setPageHash(_cursor.getString(_cursorIndexOfPageHash));
        final boolean _tmp_8;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfAvailable);
        _tmp_8 = _tmp_9 != 0;
        _result.setAvailable(_tmp_8);
        _result.setLastMessageAttachmentCount(_cursor.getInt(_cursorIndexOfLastMessageAttachmentCount));
        _result.setUnreadMessages(_cursor.getInt(_cursorIndexOfUnreadMessages));
        final boolean _tmp_10;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfShouldLoadMoreConversations);
        _tmp_10 = _tmp_11 != 0;
        _result.setShouldLoadMoreConversations(_tmp_10);
        final boolean _tmp_12;
        final int _tmp_13;
        _tmp_13 = _cursor.getInt(_cursorIndexOfSelectedToBulkDeletion);
        _tmp_12 = _tmp_13 != 0;
        _result.setSelectedToBulkDeletion(_tmp_12);
        _result.setInitializedStatus(_cursor.getInt(_cursorIndexOfInitializedStatus));
        final String _tmp_14;
        _tmp_14 = _cursor.getString(_cursorIndexOfMessageTemplateList);
        _result.setMessageTemplateList(__messageTemplateListConverter.listFromString(_tmp_14));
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
