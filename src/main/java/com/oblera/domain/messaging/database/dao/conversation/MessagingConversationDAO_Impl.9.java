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
import f.w.p_2;
import f.y.a.f_2;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import m.c.h_2;

/**
 * Room-generated implementation of MessagingConversationDAO. Holds the reactive and direct
 * conversation lookups, the bulk-deletion and availability updates and the message template
 * update, all mapping rows to ConversationModel.
 */
public final class MessagingConversationDAO_Impl extends MessagingConversationDAO {
  private final ListOfStringTypeConverter __listOfStringTypeConverter = new ListOfStringTypeConverter();

  private final IntegrationContextListConverter __integrationContextListConverter = new IntegrationContextListConverter();

  private final ConversationAlertListConverter __conversationAlertListConverter = new ConversationAlertListConverter();

  private final DateTypeConverter __dateTypeConverter = new DateTypeConverter();

  private final MessageTemplateListConverter __messageTemplateListConverter = new MessageTemplateListConverter();

  private final RoomDatabase __db;

  private final p_2 __preparedStmtOfMarkItemAsNotAvailable_1;

  private final p_2 __preparedStmtOfMarkConversationAsSelectedToBulkDeletion_1;

  private final p_2 __preparedStmtOfMarkConversationAsNotSelectedToBulkDeletion_1;

  private final p_2 __preparedStmtOfDeleteConversation_1;

  private final p_2 __preparedStmtOfUpdateMessageTemplateList_1;

  @Override
  public h_2<ConversationModel> getConversationFlowable(String partnerServerId,
      String itemType, String itemId) {
    // The SQL's placeholder order is itemId, itemType, then partnerServerId. The method's own
    // parameter order differs, so the binding below follows the SQL order, not the signature.
    final l_2 _statement = l_2.h("select * from conversations where itemId == ? and itemType == ? and partnerId in (select id from partners where userServerId == ? ) limit 1", 3);
    int _argIndex = 1;
    // A null argument is bound as SQL NULL. Under "==" a NULL comparison is never true, so a null
    // itemId, itemType or partnerServerId matches no row and the stream yields null.
    if (itemId == null) {
      _statement.U(_argIndex);
    } else {
      _statement.g(_argIndex, itemId);
    }
    _argIndex = 2;
    if (itemType == null) {
      _statement.U(_argIndex);
    } else {
      _statement.g(_argIndex, itemType);
    }
    _argIndex = 3;
    if (partnerServerId == null) {
      _statement.U(_argIndex);
    } else {
      _statement.g(_argIndex, partnerServerId);
    }
    // The stream watches both "conversations" and "partners" because the partner subquery joins on
    // partners. A change to either table re-runs the query. Dropping "partners" would leave the
    // stream stale when a partner's userServerId changes.
    return m_2.a(__db, false, new String[]{"conversations","partners"}, new Callable<ConversationModel>() {
      @Override
      public void finalize() {
        // The shared statement is released only when the callable is finalized, not after each
        // call(). The query re-runs on table changes and needs the bound arguments to stay alive
        // between those runs.
        _statement.u();
      }

      @Override
      public ConversationModel call() throws Exception {
        // The cursor query is rebuilt on every call. The callable can run again each time the
        // observed tables change, so each emission reflects the current rows.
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
          final int _cursorIndexOfHeaderTitle = f.w.s.b.b(_cursor, "header_title");
          final int _cursorIndexOfHeaderContent = f.w.s.b.b(_cursor, "header_content");
          final int _cursorIndexOfHeaderShowMoreText = f.w.s.b.b(_cursor, "header_showMoreText");
          final int _cursorIndexOfHeaderIcon = f.w.s.b.b(_cursor, "header_icon");
          final int _cursorIndexOfHeaderUpdatedAt = f.w.s.b.b(_cursor, "header_updatedAt");
          final int _cursorIndexOfRealTimeStatus = f.w.s.b.b(_cursor, "realTime_status");
          final int _cursorIndexOfRealTimeJid = f.w.s.b.b(_cursor, "realTime_jid");
          final int _cursorIndexOfRealTimeIsTyping = f.w.s.b.b(_cursor, "realTime_isTyping");
          final int _cursorIndexOfRealTimeUpdateAt = f.w.s.b.b(_cursor, "realTime_updateAt");
          final ConversationModel _result;
          // "limit 1" plus moveToFirst means at most the first matching row is mapped. If no row
          // matches, the result is null rather than an exception.
          if(_cursor.moveToFirst()) {
            final HeaderEmbeddedModel _tmpHeader;
            // The embedded header is built only if at least one header_ column is non-null. When
            // all five are NULL the header stays null, so a stored all-empty header reads back as
            // "no header".
            if (! (_cursor.isNull(_cursorIndexOfHeaderTitle) && _cursor.isNull(_cursorIndexOfHeaderContent) && _cursor.isNull(_cursorIndexOfHeaderShowMoreText) && _cursor.isNull(_cursorIndexOfHeaderIcon) && _cursor.isNull(_cursorIndexOfHeaderUpdatedAt))) {
              final String _tmpTitle;
              _tmpTitle = _cursor.getString(_cursorIndexOfHeaderTitle);
              final String _tmpContent;
              _tmpContent = _cursor.getString(_cursorIndexOfHeaderContent);
              final String _tmpShowMoreText;
              _tmpShowMoreText = _cursor.getString(_cursorIndexOfHeaderShowMoreText);
              final Integer _tmpIcon;
              // The icon is read as a boxed Integer after an isNull check. A NULL column therefore
              // stays null instead of becoming 0 through getInt.
              if (_cursor.isNull(_cursorIndexOfHeaderIcon)) {
                _tmpIcon = null;
              } else {
                _tmpIcon = _cursor.getInt(_cursorIndexOfHeaderIcon);
              }
              final Long _tmp;
              // Timestamps are read as boxed Long so that NULL reaches the date converter as null.
              // Reading them with getLong directly would turn a missing date into 0.
              if (_cursor.isNull(_cursorIndexOfHeaderUpdatedAt)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getLong(_cursorIndexOfHeaderUpdatedAt);
              }
              final Date _tmpUpdatedAt;
              _tmpUpdatedAt = __dateTypeConverter.fromTimestamp(_tmp);
              _tmpHeader = new HeaderEmbeddedModel(_tmpTitle,_tmpContent,_tmpShowMoreText,_tmpIcon,_tmpUpdatedAt);
            }  else  {
              _tmpHeader = null;
            }
            final RealTimeEmbeddedModel _tmpRealTime;
            // Same all-null rule as the header. The real-time part is created only if any of its
            // four columns holds a value.
            if (! (_cursor.isNull(_cursorIndexOfRealTimeStatus) && _cursor.isNull(_cursorIndexOfRealTimeJid) && _cursor.isNull(_cursorIndexOfRealTimeIsTyping) && _cursor.isNull(_cursorIndexOfRealTimeUpdateAt))) {
              final String _tmpStatus;
              _tmpStatus = _cursor.getString(_cursorIndexOfRealTimeStatus);
              final String _tmpJid;
              _tmpJid = _cursor.getString(_cursorIndexOfRealTimeJid);
              final boolean _tmpIsTyping;
              final int _tmp_1;
              // isTyping is read with plain getInt and has no null check. A NULL in this column
              // while another real-time column is set yields false, because getInt returns 0 for
              // NULL.
              _tmp_1 = _cursor.getInt(_cursorIndexOfRealTimeIsTyping);
              // SQLite has no boolean type, so any non-zero integer maps to true. For example, 1
              // gives true and 0 gives false.
              _tmpIsTyping = _tmp_1 != 0;
              final Long _tmp_2;
              if (_cursor.isNull(_cursorIndexOfRealTimeUpdateAt)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getLong(_cursorIndexOfRealTimeUpdateAt);
              }
              final Date _tmpUpdateAt;
              _tmpUpdateAt = __dateTypeConverter.fromTimestamp(_tmp_2);
              _tmpRealTime = new RealTimeEmbeddedModel(_tmpStatus,_tmpJid,_tmpIsTyping,_tmpUpdateAt);
            }  else  {
              _tmpRealTime = null;
            }
            _result = new ConversationModel();
            final long _tmpId;
            // The id and partnerId columns are read as primitive longs without null checks. A NULL
            // would come back as 0.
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
            // The itemIntegration column maps to the itemIntegrationList property. The column name
            // and the property name differ, so renaming either side must keep this mapping.
            _tmp_3 = _cursor.getString(_cursorIndexOfItemIntegrationList);
            final List<String> _tmpItemIntegrationList;
            _tmpItemIntegrationList = __listOfStringTypeConverter.listFromString(_tmp_3) ;
            _result.setItemIntegrationList(_tmpItemIntegrationList);
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfItemCategoryIds);
            final List<String> _tmpItemCategoryIds;
            _tmpItemCategoryIds = __listOfStringTypeConverter.listFromString(_tmp_4);
            _result.setItemCategoryIds(_tmpItemCategoryIds);
            final String _tmp_5;
            _tmp_5 = _cursor.getString(_cursorIndexOfIntegrationContextList);
            _result.setIntegrationContextList(__integrationContextListConverter.listFromString(_tmp_5));
            final String _tmp_6;
            _tmp_6 = _cursor.getString(_cursorIndexOfConversationAlertList);
            _result.setConversationAlertList(__conversationAlertListConverter.listFromString(_tmp_6));
            final String _tmpConversationServerId;
            // The "conversationId" column holds the server id, and it is set as
            // conversationServerId. It is separate from the local numeric "id" above.
            _tmpConversationServerId = _cursor.getString(_cursorIndexOfConversationServerId);
            _result.setConversationServerId(_tmpConversationServerId);
            final String _tmpLastMessagePreview;
            _tmpLastMessagePreview = _cursor.getString(_cursorIndexOfLastMessagePreview);
            _result.setLastMessagePreview(_tmpLastMessagePreview);
            final Long _tmp_7;
            if (_cursor.isNull(_cursorIndexOfLastMessageDate)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getLong(_cursorIndexOfLastMessageDate);
            }
            final Date _tmpLastMessageDate;
            _tmpLastMessageDate = __dateTypeConverter.fromTimestamp(_tmp_7);
            _result.setLastMessageDate(_tmpLastMessageDate);
            final String _tmpPageHash;
            _tmpPageHash = _cursor.getString(_cursorIndexOfPageHash);
            _result.setPageHash(_tmpPageHash);
            final boolean _tmpAvailable;
            final int _tmp_8;
            // isAvailable, shouldLoadMoreConversations and selectedToBulkDeletion use the same
            // non-zero-is-true rule. A NULL reads as false.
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
            // Header and real-time are assigned last because they were built before the model was
            // created. They are still set on every matched row, including as null.
            _result.setHeader(_tmpHeader);
            _result.setRealTime(_tmpRealTime);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed in finally so it is released even if a converter throws while
          // mapping.
          _cursor.close();
        }
      }
    });
  }

  @Override
  public void markConversationAsSelectedToBulkDeletion(String partnerServerId, String itemId,
      long conversationId) {
    // Writes may not run while a suspending transaction is in progress on this thread. This check
    // fails early instead of deadlocking.
    __db.assertNotSuspendingTransaction();
    // A prepared statement is borrowed here and must be returned in the finally block. If it were
    // not released, the next caller could not reuse it.
    final f_2 _stmt = __preparedStmtOfMarkConversationAsSelectedToBulkDeletion_1.acquire();
    // Binding order is partnerServerId, itemId, then conversationId. The SQL for this statement is
    // defined where the field is initialized.
    int _argIndex = 1;
    if (partnerServerId == null) {
      _stmt.U(_argIndex);
    } else {
      _stmt.g(_argIndex, partnerServerId);
    }
    _argIndex = 2;
    if (itemId == null) {
      _stmt.U(_argIndex);
    } else {
      _stmt.g(_argIndex, itemId);
    }
    _argIndex = 3;
    // conversationId is a primitive, so it is always bound as a number and never as NULL.
    _stmt.A(_argIndex, conversationId);
    // The single update runs inside its own transaction. If it throws, endTransaction runs without
    // setTransactionSuccessful and the change is rolled back.
    __db.beginTransaction();
    try {
      _stmt.k();
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction comes before release. The statement is returned only after the transaction
      // that used it has closed.
      __db.endTransaction();
      __preparedStmtOfMarkConversationAsSelectedToBulkDeletion_1.release(_stmt);
    }
  }

  @Override
  public void markConversationAsNotSelectedToBulkDeletion(String partnerServerId, String itemId,
      long conversationId) {
    // This mirrors the selected variant exactly, with the same binding order and the same
    // transaction handling. It differs only in the statement it acquires.
    __db.assertNotSuspendingTransaction();
    final f_2 _stmt = __preparedStmtOfMarkConversationAsNotSelectedToBulkDeletion_1.acquire();
    int _argIndex = 1;
    if (partnerServerId == null) {
      _stmt.U(_argIndex);
    } else {
      _stmt.g(_argIndex, partnerServerId);
    }
    _argIndex = 2;
    if (itemId == null) {
      _stmt.U(_argIndex);
    } else {
      _stmt.g(_argIndex, itemId);
    }
    _argIndex = 3;
    _stmt.A(_argIndex, conversationId);
    __db.beginTransaction();
    try {
      _stmt.k();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfMarkConversationAsNotSelectedToBulkDeletion_1.release(_stmt);
    }
  }

  @Override
  public int deleteConversation(String partnerServerId, String itemType, String itemId) {
    __db.assertNotSuspendingTransaction();
    // Binding order here is partnerServerId, itemType, itemId. This differs from the order used by
    // getConversationFlowable's SQL.
    final f_2 _stmt = __preparedStmtOfDeleteConversation_1.acquire();
    int _argIndex = 1;
    if (partnerServerId == null) {
      _stmt.U(_argIndex);
    } else {
      _stmt.g(_argIndex, partnerServerId);
    }
    _argIndex = 2;
    if (itemType == null) {
      _stmt.U(_argIndex);
    } else {
      _stmt.g(_argIndex, itemType);
    }
    _argIndex = 3;
    if (itemId == null) {
      _stmt.U(_argIndex);
    } else {
      _stmt.g(_argIndex, itemId);
    }
    __db.beginTransaction();
    try {
      // The returned count is the number of rows the statement affected. 0 means nothing matched,
      // which includes the case where any argument was null and compared with "==".
      final int _result = _stmt.k();
      __db.setTransactionSuccessful();
      // The value is returned from inside try, but finally still ends the transaction and releases
      // the statement before the caller receives it.
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteConversation_1.release(_stmt);
    }
  }

  @Override
  public void markItemAsNotAvailable(String itemType, String itemId) {
    __db.assertNotSuspendingTransaction();
    // The arguments are bound as itemId first, then itemType, which is the reverse of the
    // parameter list.
    final f_2 _stmt = __preparedStmtOfMarkItemAsNotAvailable_1.acquire();
    int _argIndex = 1;
    if (itemId == null) {
      _stmt.U(_argIndex);
    } else {
      _stmt.g(_argIndex, itemId);
    }
    _argIndex = 2;
    if (itemType == null) {
      _stmt.U(_argIndex);
    } else {
      _stmt.g(_argIndex, itemType);
    }
    __db.beginTransaction();
    try {
      // The affected-row count is discarded here. Callers cannot tell whether any conversation was
      // marked.
      _stmt.k();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfMarkItemAsNotAvailable_1.release(_stmt);
    }
  }

  @Override
  public void updateMessageTemplateList(String userServerId, String itemId,
      String partnerId, String messageTemplateList) {
    __db.assertNotSuspendingTransaction();
    // The new value comes first, then the filters in the order itemId, partnerId, userServerId.
    // The fourth parameter in the signature ends up as the fourth placeholder.
    final f_2 _stmt = __preparedStmtOfUpdateMessageTemplateList_1.acquire();
    int _argIndex = 1;
    // A null messageTemplateList is bound as NULL. Later, that NULL is passed to the converter's
    // listFromString when the row is read back.
    if (messageTemplateList == null) {
      _stmt.U(_argIndex);
    } else {
      _stmt.g(_argIndex, messageTemplateList);
    }
    _argIndex = 2;
    if (itemId == null) {
      _stmt.U(_argIndex);
    } else {
      _stmt.g(_argIndex, itemId);
    }
    _argIndex = 3;
    if (partnerId == null) {
      _stmt.U(_argIndex);
    } else {
      _stmt.g(_argIndex, partnerId);
    }
    _argIndex = 4;
    if (userServerId == null) {
      _stmt.U(_argIndex);
    } else {
      _stmt.g(_argIndex, userServerId);
    }
    __db.beginTransaction();
    try {
      _stmt.k();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateMessageTemplateList_1.release(_stmt);
    }
  }

  @Override
  public ConversationModel getConversation(long id) {
    // This direct lookup binds a single numeric id. Because id is a primitive it is never NULL, so
    // at most one row is returned.
    final l_2 _statement = l_2.h("select * from conversations where id == ? limit 1", 1);
    int _argIndex = 1;
    _statement.A(_argIndex, id);
    // The check runs just before the query executes, because reading inside a suspending
    // transaction on this thread is not allowed.
    __db.assertNotSuspendingTransaction();
    // This runs synchronously on the calling thread, unlike the flowable variant.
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
      final int _cursorIndexOfHeaderTitle = f.w.s.b.b(_cursor, "header_title");
      final int _cursorIndexOfHeaderContent = f.w.s.b.b(_cursor, "header_content");
      final int _cursorIndexOfHeaderShowMoreText = f.w.s.b.b(_cursor, "header_showMoreText");
      final int _cursorIndexOfHeaderIcon = f.w.s.b.b(_cursor, "header_icon");
      final int _cursorIndexOfHeaderUpdatedAt = f.w.s.b.b(_cursor, "header_updatedAt");
      final int _cursorIndexOfRealTimeStatus = f.w.s.b.b(_cursor, "realTime_status");
      final int _cursorIndexOfRealTimeJid = f.w.s.b.b(_cursor, "realTime_jid");
      final int _cursorIndexOfRealTimeIsTyping = f.w.s.b.b(_cursor, "realTime_isTyping");
      final int _cursorIndexOfRealTimeUpdateAt = f.w.s.b.b(_cursor, "realTime_updateAt");
      final ConversationModel _result;
      // The mapping below matches the flowable query column for column. A change to the
      // conversations schema must be made in both places.
      if(_cursor.moveToFirst()) {
        final HeaderEmbeddedModel _tmpHeader;
        // The header is null only if every header_ column is NULL, as in the flowable mapping.
        if (! (_cursor.isNull(_cursorIndexOfHeaderTitle) && _cursor.isNull(_cursorIndexOfHeaderContent) && _cursor.isNull(_cursorIndexOfHeaderShowMoreText) && _cursor.isNull(_cursorIndexOfHeaderIcon) && _cursor.isNull(_cursorIndexOfHeaderUpdatedAt))) {
          final String _tmpTitle;
          _tmpTitle = _cursor.getString(_cursorIndexOfHeaderTitle);
          final String _tmpContent;
          _tmpContent = _cursor.getString(_cursorIndexOfHeaderContent);
          final String _tmpShowMoreText;
          _tmpShowMoreText = _cursor.getString(_cursorIndexOfHeaderShowMoreText);
          final Integer _tmpIcon;
          if (_cursor.isNull(_cursorIndexOfHeaderIcon)) {
            _tmpIcon = null;
          } else {
            _tmpIcon = _cursor.getInt(_cursorIndexOfHeaderIcon);
          }
          final Long _tmp;
          if (_cursor.isNull(_cursorIndexOfHeaderUpdatedAt)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getLong(_cursorIndexOfHeaderUpdatedAt);
          }
          final Date _tmpUpdatedAt;
          _tmpUpdatedAt = __dateTypeConverter.fromTimestamp(_tmp);
          _tmpHeader = new HeaderEmbeddedModel(_tmpTitle,_tmpContent,_tmpShowMoreText,_tmpIcon,_tmpUpdatedAt);
        }  else  {
          _tmpHeader = null;
        }
        final RealTimeEmbeddedModel _tmpRealTime;
        // The real-time part follows the same all-null rule. isTyping falls back to false when its
        // column is NULL.
        if (! (_cursor.isNull(_cursorIndexOfRealTimeStatus) && _cursor.isNull(_cursorIndexOfRealTimeJid) && _cursor.isNull(_cursorIndexOfRealTimeIsTyping) && _cursor.isNull(_cursorIndexOfRealTimeUpdateAt))) {
          final String _tmpStatus;
          _tmpStatus = _cursor.getString(_cursorIndexOfRealTimeStatus);
          final String _tmpJid;
          _tmpJid = _cursor.getString(_cursorIndexOfRealTimeJid);
          final boolean _tmpIsTyping;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfRealTimeIsTyping);
          _tmpIsTyping = _tmp_1 != 0;
          final Long _tmp_2;
          if (_cursor.isNull(_cursorIndexOfRealTimeUpdateAt)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getLong(_cursorIndexOfRealTimeUpdateAt);
          }
          final Date _tmpUpdateAt;
          _tmpUpdateAt = __dateTypeConverter.fromTimestamp(_tmp_2);
          _tmpRealTime = new RealTimeEmbeddedModel(_tmpStatus,_tmpJid,_tmpIsTyping,_tmpUpdateAt);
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
        final List<String> _tmpItemIntegrationList;
        _tmpItemIntegrationList = __listOfStringTypeConverter.listFromString(_tmp_3) ;
        _result.setItemIntegrationList(_tmpItemIntegrationList);
        final String _tmp_4;
        _tmp_4 = _cursor.getString(_cursorIndexOfItemCategoryIds);
        final List<String> _tmpItemCategoryIds;
        _tmpItemCategoryIds = __listOfStringTypeConverter.listFromString(_tmp_4);
        _result.setItemCategoryIds(_tmpItemCategoryIds);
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
        final Long _tmp_7;
        if (_cursor.isNull(_cursorIndexOfLastMessageDate)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getLong(_cursorIndexOfLastMessageDate);
        }
        final Date _tmpLastMessageDate;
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
      // The result is null when no row has this id.
      return _result;
    } finally {
      _cursor.close();
      // The statement is released here right after one use. No later re-query holds on to it,
      // which is unlike the flowable variant.
      _statement.u();
    }
  }
}
