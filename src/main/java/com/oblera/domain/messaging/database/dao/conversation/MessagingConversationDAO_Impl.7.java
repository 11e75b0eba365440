package com.oblera.domain.messaging.database.dao.conversation;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import com.oblera.domain.messaging.database.model.ConversationModel;
import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.HeaderEmbeddedModel;
import com.oblera.domain.messaging.database.model.PartnerModel;
import com.oblera.domain.messaging.database.model.RealTimeEmbeddedModel;
import com.oblera.domain.messaging.database.model.UserModel;
import com.oblera.domain.messaging.database.typeconverter.ConversationAlertListConverter;
import com.oblera.domain.messaging.database.typeconverter.DateTypeConverter;
import com.oblera.domain.messaging.database.typeconverter.IntegrationContextListConverter;
import com.oblera.domain.messaging.database.typeconverter.ListOfStringTypeConverter;
import com.oblera.domain.messaging.database.typeconverter.MessageTemplateListConverter;

import f.w.c;
import f.w.l_2;
import f.w.m_2;
import f.w.p_2;
import f.y.a.f_2;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;
import m.c.z;

/**
 * Room-style DAO for the conversations, user and partner tables. Every synchronous method asserts
 * it is not inside a suspending transaction before touching the database, so calls must come from
 * a blocking context rather than from within a coroutine transaction block.
 */
public final class MessagingConversationDAO_Impl extends MessagingConversationDAO {
  private final RoomDatabase __db;

  private final c<ConversationModel> __insertionAdapterOfConversationModel;

  private final c<PartnerModel> __insertionAdapterOfPartnerModel;

  private final ListOfStringTypeConverter __listOfStringTypeConverter = new ListOfStringTypeConverter();

  private final IntegrationContextListConverter __integrationContextListConverter = new IntegrationContextListConverter();

  private final ConversationAlertListConverter __conversationAlertListConverter = new ConversationAlertListConverter();

  private final DateTypeConverter __dateTypeConverter = new DateTypeConverter();

  private final MessageTemplateListConverter __messageTemplateListConverter = new MessageTemplateListConverter();

  /**
   * Each prepared statement field is acquired for one call and released in a finally block after
   * the transaction ends, so the same compiled statement is reused between calls instead of being
   * rebuilt each time.
   */
  private final p_2 __preparedStmtOfMarkItemAsNotAvailable;

  private final p_2 __preparedStmtOfMarkConversationAsShouldNotLoadMoreConversations;

  private final p_2 __preparedStmtOfMarkConversationAsSelectedToBulkDeletion;

  private final p_2 __preparedStmtOfMarkConversationAsNotSelectedToBulkDeletion;

  private final p_2 __preparedStmtOfMarkConversationListAsNotSelectedToBulkDeletion;

  private final p_2 __preparedStmtOfMarkAllConversationListAsSelectedToBulkDeletion;

  private final p_2 __preparedStmtOfInvalidateStaleTyping;

  /**
   * Deferred query for every conversation whose initializedStatus is not 2. The query runs each
   * time the returned single is subscribed, not when this method is called.
   */
  @Override
  public z<List<ConversationModel>> getSingleConversationList(){
    // Rows with initializedStatus equal to 2 are left out here and in
    // getUnsortedConversationListAtomic, so both methods return the same set of rows.
    final String _sql = "select * from conversations where initializedStatus != 2 ";
    final l_2 _statement = l_2.h(_sql, 0);
    return m_2.c(new Callable<List<ConversationModel>>() {
      // The statement is released when the Callable is finalized rather than after each call,
      // because call() may run again on a later subscription and still needs the statement.
      @Override
      public void finalize() {
        _statement.u();
      }

      @Override
      public List<ConversationModel> call() throws Exception {
        // The boolean argument is false, so the cursor is not wrapped for cross-thread copying; it
        // is read and closed entirely inside this call.
        final Cursor _cursor = f.w.s.c.b(__db, _statement, false, null);
        try {
          // Each column index is looked up by name once per query, not once per row. A renamed
          // column changes only the matching string here.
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
          // The database column is conversationId, but it fills the model's conversationServerId
          // field, so the two names must stay paired in this mapping.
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
          // Columns of the embedded header are stored with a header_ prefix, and realTime columns
          // with a realTime_ prefix.
          final int _cursorIndexOfTitle = f.w.s.b.b(_cursor, "header_title");
          final int _cursorIndexOfContent = f.w.s.b.b(_cursor, "header_content");
          final int _cursorIndexOfShowMoreText = f.w.s.b.b(_cursor, "header_showMoreText");
          final int _cursorIndexOfIcon = f.w.s.b.b(_cursor, "header_icon");
          final int _cursorIndexOfUpdatedAt = f.w.s.b.b(_cursor, "header_updatedAt");
          final int _cursorIndexOfStatus = f.w.s.b.b(_cursor, "realTime_status");
          final int _cursorIndexOfJid = f.w.s.b.b(_cursor, "realTime_jid");
          final int _cursorIndexOfIsTyping = f.w.s.b.b(_cursor, "realTime_isTyping");
          // The stored column name is realTime_updateAt, without a "d", and differs from
          // header_updatedAt. The string must match the schema exactly.
          final int _cursorIndexOfUpdatedAt_1 = f.w.s.b.b(_cursor, "realTime_updateAt");
          // The list is presized from the row count, so an empty table returns an empty list,
          // never null.
          final List<ConversationModel> _result = new ArrayList<ConversationModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final HeaderEmbeddedModel _tmpHeader;
            // The header is null only when all five header_ columns are null. If any one is set, a
            // header is built and the other fields may still be null.
            if (! (_cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfContent) && _cursor.isNull(_cursorIndexOfShowMoreText) && _cursor.isNull(_cursorIndexOfIcon) && _cursor.isNull(_cursorIndexOfUpdatedAt))) {
              final String _tmpTitle;
              // Text columns are read without a null check, so a null cell gives a null String
              // field.
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
              final String _tmpContent;
              _tmpContent = _cursor.getString(_cursorIndexOfContent);
              final String _tmpShowMoreText;
              _tmpShowMoreText = _cursor.getString(_cursorIndexOfShowMoreText);
              final Integer _tmpIcon;
              // The icon stays null when its column is null, so no icon is kept apart from icon 0.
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
              // The converter receives null when the timestamp column is null, so the outcome for
              // missing dates is left to DateTypeConverter.
              _tmpUpdatedAt = __dateTypeConverter.fromTimestamp(_tmp);
              _tmpHeader = new HeaderEmbeddedModel(_tmpTitle,_tmpContent,_tmpShowMoreText,_tmpIcon,_tmpUpdatedAt);
            }  else  {
              _tmpHeader = null;
            }
            final RealTimeEmbeddedModel _tmpRealTime;
            // The realTime part follows the same rule: it is null only when all four realTime_
            // columns are null.
            if (! (_cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfJid) && _cursor.isNull(_cursorIndexOfIsTyping) && _cursor.isNull(_cursorIndexOfUpdatedAt_1))) {
              final String _tmpStatus;
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
              final String _tmpJid;
              _tmpJid = _cursor.getString(_cursorIndexOfJid);
              final boolean _tmpIsTyping;
              final int _tmp_1;
              // isTyping is read without a null check. When only other realTime_ columns are set,
              // a null isTyping cell is read as 0 and gives false.
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsTyping);
              _tmpIsTyping = _tmp_1 != 0;
              final Long _tmp_2;
              if (_cursor.isNull(_cursorIndexOfUpdatedAt_1)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getLong(_cursorIndexOfUpdatedAt_1);
              }
              final Date _tmpUpdatedAt_1;
              _tmpUpdatedAt_1 = __dateTypeConverter.fromTimestamp(_tmp_2);
              _tmpRealTime = new RealTimeEmbeddedModel(_tmpStatus,_tmpJid,_tmpIsTyping,_tmpUpdatedAt_1);
            }  else  {
              _tmpRealTime = null;
            }
            final ConversationModel _item;
            _item = new ConversationModel();
            final long _tmpId;
            // id and partnerId are primitive longs, so a null cell in these columns is read as 0.
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final long _tmpPartnerId;
            _tmpPartnerId = _cursor.getLong(_cursorIndexOfPartnerId);
            _item.setPartnerId(_tmpPartnerId);
            final String _tmpItemId;
            _tmpItemId = _cursor.getString(_cursorIndexOfItemId);
            _item.setItemId(_tmpItemId);
            final String _tmpItemType;
            _tmpItemType = _cursor.getString(_cursorIndexOfItemType);
            _item.setItemType(_tmpItemType);
            final String _tmpItemPrice;
            _tmpItemPrice = _cursor.getString(_cursorIndexOfItemPrice);
            _item.setItemPrice(_tmpItemPrice);
            final String _tmpItemImage;
            _tmpItemImage = _cursor.getString(_cursorIndexOfItemImage);
            _item.setItemImage(_tmpItemImage);
            final String _tmpItemName;
            _tmpItemName = _cursor.getString(_cursorIndexOfItemName);
            _item.setItemName(_tmpItemName);
            final String _tmpItemOwnerId;
            _tmpItemOwnerId = _cursor.getString(_cursorIndexOfItemOwnerId);
            _item.setItemOwnerId(_tmpItemOwnerId);
            final String _tmpItemOwnerType;
            _tmpItemOwnerType = _cursor.getString(_cursorIndexOfItemOwnerType);
            _item.setItemOwnerType(_tmpItemOwnerType);
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfItemIntegrationList);
            final List<String> _tmpItemIntegrationList;
            // Item integrations and category ids both go through the same list-of-string
            // converter, which turns one stored string into a list.
            _tmpItemIntegrationList = __listOfStringTypeConverter.listFromString(_tmp_3);
            _item.setItemIntegrationList(_tmpItemIntegrationList);
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfItemCategoryIds);
            final List<String> _tmpItemCategoryIds;
            _tmpItemCategoryIds = __listOfStringTypeConverter.listFromString(_tmp_4);
            _item.setItemCategoryIds(_tmpItemCategoryIds);
            final String _tmp_5;
            _tmp_5 = _cursor.getString(_cursorIndexOfIntegrationContextList);
            // Integration contexts, alerts and message templates are each stored as one string
            // column. Each is decoded by its own converter when the row is read.
            _item.setIntegrationContextList(__integrationContextListConverter.listFromString(_tmp_5));
            final String _tmp_6;
            _tmp_6 = _cursor.getString(_cursorIndexOfConversationAlertList);
            _item.setConversationAlertList(__conversationAlertListConverter.listFromString(_tmp_6));
            final String _tmpConversationServerId;
            _tmpConversationServerId = _cursor.getString(_cursorIndexOfConversationServerId);
            _item.setConversationServerId(_tmpConversationServerId);
            final String _tmpLastMessagePreview;
            _tmpLastMessagePreview = _cursor.getString(_cursorIndexOfLastMessagePreview);
            _item.setLastMessagePreview(_tmpLastMessagePreview);
            final Long _tmp_7;
            if (_cursor.isNull(_cursorIndexOfLastMessageDate)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getLong(_cursorIndexOfLastMessageDate);
            }
            final Date _tmpLastMessageDate;
            _tmpLastMessageDate = __dateTypeConverter.fromTimestamp(_tmp_7);
            _item.setLastMessageDate(_tmpLastMessageDate);
            final String _tmpPageHash;
            _tmpPageHash = _cursor.getString(_cursorIndexOfPageHash);
            _item.setPageHash(_tmpPageHash);
            final boolean _tmpAvailable;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfAvailable);
            // SQLite keeps booleans as integers, so any nonzero value means true. The same holds
            // for shouldLoadMoreConversations and selectedToBulkDeletion.
            _tmpAvailable = _tmp_8 != 0;
            _item.setAvailable(_tmpAvailable);
            final int _tmpLastMessageAttachmentCount;
            _tmpLastMessageAttachmentCount = _cursor.getInt(_cursorIndexOfLastMessageAttachmentCount);
            _item.setLastMessageAttachmentCount(_tmpLastMessageAttachmentCount);
            final int _tmpUnreadMessages;
            _tmpUnreadMessages = _cursor.getInt(_cursorIndexOfUnreadMessages);
            _item.setUnreadMessages(_tmpUnreadMessages);
            final boolean _tmpShouldLoadMoreConversations;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfShouldLoadMoreConversations);
            _tmpShouldLoadMoreConversations = _tmp_9 != 0;
            _item.setShouldLoadMoreConversations(_tmpShouldLoadMoreConversations);
            final boolean _tmpSelectedToBulkDeletion;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfSelectedToBulkDeletion);
            _tmpSelectedToBulkDeletion = _tmp_10 != 0;
            _item.setSelectedToBulkDeletion(_tmpSelectedToBulkDeletion);
            final int _tmpInitializedStatus;
            _tmpInitializedStatus = _cursor.getInt(_cursorIndexOfInitializedStatus);
            _item.setInitializedStatus(_tmpInitializedStatus);
            final String _tmp_11;
            _tmp_11 = _cursor.getString(_cursorIndexOfMessageTemplateList);
            _item.setMessageTemplateList(__messageTemplateListConverter.listFromString(_tmp_11));
            // Header and realTime are attached last. They were built before the item from the same
            // cursor row.
            _item.setHeader(_tmpHeader);
            _item.setRealTime(_tmpRealTime);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  /**
   * Blocking version of getSingleConversationList with the same filter and row mapping. It runs
   * right away on the calling thread, so it must not be called on the main thread.
   */
  @Override
  public List<ConversationModel> getUnsortedConversationListAtomic() {
    final String _sql = "select * from conversations where initializedStatus != 2 ";
    final l_2 _statement = l_2.h(_sql, 0);
    // This fails fast if called from inside a suspending transaction, where a blocking query on
    // this thread could deadlock.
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
      final int _cursorIndexOfUpdatedAt_1 = f.w.s.b.b(_cursor, "realTime_updateAt");
      // Like the deferred query, zero matching rows give an empty list.
      final List<ConversationModel> _result = new ArrayList<ConversationModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final HeaderEmbeddedModel _tmpHeader;
        // The header exists unless every header_ column is null; one set column is enough to
        // create it.
        if (! (_cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfContent) && _cursor.isNull(_cursorIndexOfShowMoreText) && _cursor.isNull(_cursorIndexOfIcon) && _cursor.isNull(_cursorIndexOfUpdatedAt))) {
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
        // The realTime part exists unless every realTime_ column is null.
        if (! (_cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfJid) && _cursor.isNull(_cursorIndexOfIsTyping) && _cursor.isNull(_cursorIndexOfUpdatedAt_1))) {
          final String _tmpStatus;
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
          final String _tmpJid;
          _tmpJid = _cursor.getString(_cursorIndexOfJid);
          final boolean _tmpIsTyping;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsTyping);
          _tmpIsTyping = _tmp_1 != 0;
          final Long _tmp_2;
          if (_cursor.isNull(_cursorIndexOfUpdatedAt_1)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getLong(_cursorIndexOfUpdatedAt_1);
          }
          final Date _tmpUpdatedAt_1;
          _tmpUpdatedAt_1 = __dateTypeConverter.fromTimestamp(_tmp_2);
          _tmpRealTime = new RealTimeEmbeddedModel(_tmpStatus,_tmpJid,_tmpIsTyping,_tmpUpdatedAt_1);
        }  else  {
          _tmpRealTime = null;
        }
        final ConversationModel _item;
        _item = new ConversationModel();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final long _tmpPartnerId;
        _tmpPartnerId = _cursor.getLong(_cursorIndexOfPartnerId);
        _item.setPartnerId(_tmpPartnerId);
        final String _tmpItemId;
        _tmpItemId = _cursor.getString(_cursorIndexOfItemId);
        _item.setItemId(_tmpItemId);
        final String _tmpItemType;
        _tmpItemType = _cursor.getString(_cursorIndexOfItemType);
        _item.setItemType(_tmpItemType);
        final String _tmpItemPrice;
        _tmpItemPrice = _cursor.getString(_cursorIndexOfItemPrice);
        _item.setItemPrice(_tmpItemPrice);
        final String _tmpItemImage;
        _tmpItemImage = _cursor.getString(_cursorIndexOfItemImage);
        _item.setItemImage(_tmpItemImage);
        final String _tmpItemName;
        _tmpItemName = _cursor.getString(_cursorIndexOfItemName);
        _item.setItemName(_tmpItemName);
        final String _tmpItemOwnerId;
        _tmpItemOwnerId = _cursor.getString(_cursorIndexOfItemOwnerId);
        _item.setItemOwnerId(_tmpItemOwnerId);
        final String _tmpItemOwnerType;
        _tmpItemOwnerType = _cursor.getString(_cursorIndexOfItemOwnerType);
        _item.setItemOwnerType(_tmpItemOwnerType);
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfItemIntegrationList);
        final List<String> _tmpItemIntegrationList;
        _tmpItemIntegrationList = __listOfStringTypeConverter.listFromString(_tmp_3);
        _item.setItemIntegrationList(_tmpItemIntegrationList);
        final String _tmp_4;
        _tmp_4 = _cursor.getString(_cursorIndexOfItemCategoryIds);
        final List<String> _tmpItemCategoryIds;
        _tmpItemCategoryIds = __listOfStringTypeConverter.listFromString(_tmp_4);
        _item.setItemCategoryIds(_tmpItemCategoryIds);
        final String _tmp_5;
        _tmp_5 = _cursor.getString(_cursorIndexOfIntegrationContextList);
        _item.setIntegrationContextList(__integrationContextListConverter.listFromString(_tmp_5));
        final String _tmp_6;
        _tmp_6 = _cursor.getString(_cursorIndexOfConversationAlertList);
        _item.setConversationAlertList(__conversationAlertListConverter.listFromString(_tmp_6));
        final String _tmpConversationServerId;
        _tmpConversationServerId = _cursor.getString(_cursorIndexOfConversationServerId);
        _item.setConversationServerId(_tmpConversationServerId);
        final String _tmpLastMessagePreview;
        _tmpLastMessagePreview = _cursor.getString(_cursorIndexOfLastMessagePreview);
        _item.setLastMessagePreview(_tmpLastMessagePreview);
        final Long _tmp_7;
        if (_cursor.isNull(_cursorIndexOfLastMessageDate)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getLong(_cursorIndexOfLastMessageDate);
        }
        final Date _tmpLastMessageDate;
        _tmpLastMessageDate = __dateTypeConverter.fromTimestamp(_tmp_7);
        _item.setLastMessageDate(_tmpLastMessageDate);
        final String _tmpPageHash;
        _tmpPageHash = _cursor.getString(_cursorIndexOfPageHash);
        _item.setPageHash(_tmpPageHash);
        final boolean _tmpAvailable;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfAvailable);
        _tmpAvailable = _tmp_8 != 0;
        _item.setAvailable(_tmpAvailable);
        final int _tmpLastMessageAttachmentCount;
        _tmpLastMessageAttachmentCount = _cursor.getInt(_cursorIndexOfLastMessageAttachmentCount);
        _item.setLastMessageAttachmentCount(_tmpLastMessageAttachmentCount);
        final int _tmpUnreadMessages;
        _tmpUnreadMessages = _cursor.getInt(_cursorIndexOfUnreadMessages);
        _item.setUnreadMessages(_tmpUnreadMessages);
        final boolean _tmpShouldLoadMoreConversations;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfShouldLoadMoreConversations);
        _tmpShouldLoadMoreConversations = _tmp_9 != 0;
        _item.setShouldLoadMoreConversations(_tmpShouldLoadMoreConversations);
        final boolean _tmpSelectedToBulkDeletion;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfSelectedToBulkDeletion);
        _tmpSelectedToBulkDeletion = _tmp_10 != 0;
        _item.setSelectedToBulkDeletion(_tmpSelectedToBulkDeletion);
        final int _tmpInitializedStatus;
        _tmpInitializedStatus = _cursor.getInt(_cursorIndexOfInitializedStatus);
        _item.setInitializedStatus(_tmpInitializedStatus);
        final String _tmp_11;
        _tmp_11 = _cursor.getString(_cursorIndexOfMessageTemplateList);
        _item.setMessageTemplateList(__messageTemplateListConverter.listFromString(_tmp_11));
        _item.setHeader(_tmpHeader);
        _item.setRealTime(_tmpRealTime);
        _result.add(_item);
      }
      // The caller owns the returned list. The cursor and the statement are both released in
      // finally, since this statement is used only once.
      return _result;
    } finally {
      _cursor.close();
      // Unlike the deferred query, the statement is released here right after one use, because no
      // subscription can run it again.
      _statement.u();
    }
  }

  /**
   * Reads at most one row from the user table and returns null when the table is empty.
   */
  @Override
  public UserModel getUser$messagingagent_release() {
    // With limit 1 and no order, the row returned is whichever one SQLite yields first if more
    // than one user row exists.
    final String _sql = "select * from user limit 1";
    final l_2 _statement = l_2.h(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = f.w.s.c.b(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = f.w.s.b.b(_cursor, "id");
      final int _cursorIndexOfName = f.w.s.b.b(_cursor, "name");
      final int _cursorIndexOfReceiveEmail = f.w.s.b.b(_cursor, "receiveEmail");
      final int _cursorIndexOfProfilePictureUrl = f.w.s.b.b(_cursor, "profilePictureUrl");
      final int _cursorIndexOfOldestPageHash = f.w.s.b.b(_cursor, "oldestPageHash");
      final UserModel _result;
      // moveToFirst returning false means there are no rows, and the method returns null instead
      // of an empty model.
      if(_cursor.moveToFirst()) {
        _result = new UserModel();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _result.setName(_tmpName);
        final Boolean _tmpReceiveEmail;
        // receiveEmail is kept as three states: a null cell gives a null Boolean, 0 gives false
        // and any other value gives true.
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfReceiveEmail)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfReceiveEmail);
        }
        if (_tmp == null) {
          _tmpReceiveEmail = null;
        } else {
          _tmpReceiveEmail = _tmp != 0;
        }
        _result.setReceiveEmail(_tmpReceiveEmail);
        final String _tmpProfilePictureUrl;
        _tmpProfilePictureUrl = _cursor.getString(_cursorIndexOfProfilePictureUrl);
        _result.setProfilePictureUrl(_tmpProfilePictureUrl);
        final String _tmpOldestPageHash;
        _tmpOldestPageHash = _cursor.getString(_cursorIndexOfOldestPageHash);
        _result.setOldestPageHash(_tmpOldestPageHash);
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
   * Inserts one conversation inside its own transaction and returns the row id from the insertion
   * adapter. The row id and the conflict rule come from that adapter.
   */
  @Override
  public long insertConversation(final ConversationModel item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfConversationModel.insertAndReturnId(item);
      // The transaction is marked successful only after the insert returns. If the insert throws,
      // endTransaction rolls it back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same pattern as insertConversation, for the partner table.
   */
  @Override
  public long insertPartner$messagingagent_release(final PartnerModel item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfPartnerModel.insertAndReturnId(item);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs the stale-typing update bound to one page hash. A null hash is bound as SQL NULL, not as
   * a string.
   */
  @Override
  public void invalidateStaleTyping(final String oldestPageHash) {
    __db.assertNotSuspendingTransaction();
    final f_2 _stmt = __preparedStmtOfInvalidateStaleTyping.acquire();
    // Bind positions in SQLite start at 1.
    int _argIndex = 1;
    if (oldestPageHash == null) {
      // The argument is bound before the transaction begins. The statement object is only compiled
      // SQL, so this order does not change the effect.
      _stmt.U(_argIndex);
    } else {
      _stmt.g(_argIndex, oldestPageHash);
    }
    __db.beginTransaction();
    try {
      _stmt.k();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement is released only after the transaction ends, so it is returned to the pool
      // even when execution throws.
      __preparedStmtOfInvalidateStaleTyping.release(_stmt);
    }
  }

  /**
   * Takes no argument: the update it runs applies to every row it matches in one statement.
   */
  @Override
  public void markAllConversationListAsSelectedToBulkDeletion() {
    __db.assertNotSuspendingTransaction();
    final f_2 _stmt = __preparedStmtOfMarkAllConversationListAsSelectedToBulkDeletion.acquire();
    __db.beginTransaction();
    try {
      _stmt.k();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfMarkAllConversationListAsSelectedToBulkDeletion.release(_stmt);
    }
  }

  /**
   * Clears the bulk-deletion mark for one conversation id. A null id is bound as SQL NULL.
   */
  @Override
  public void markConversationAsNotSelectedToBulkDeletion(final String conversationId) {
    __db.assertNotSuspendingTransaction();
    final f_2 _stmt = __preparedStmtOfMarkConversationAsNotSelectedToBulkDeletion.acquire();
    int _argIndex = 1;
    if (conversationId == null) {
      _stmt.U(_argIndex);
    } else {
      _stmt.g(_argIndex, conversationId);
    }
    __db.beginTransaction();
    try {
      _stmt.k();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfMarkConversationAsNotSelectedToBulkDeletion.release(_stmt);
    }
  }

  /**
   * Sets the bulk-deletion mark for one conversation id. A null id is bound as SQL NULL.
   */
  @Override
  public void markConversationAsSelectedToBulkDeletion(final String conversationId) {
    __db.assertNotSuspendingTransaction();
    final f_2 _stmt = __preparedStmtOfMarkConversationAsSelectedToBulkDeletion.acquire();
    int _argIndex = 1;
    if (conversationId == null) {
      _stmt.U(_argIndex);
    } else {
      _stmt.g(_argIndex, conversationId);
    }
    __db.beginTransaction();
    try {
      _stmt.k();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfMarkConversationAsSelectedToBulkDeletion.release(_stmt);
    }
  }

  /**
   * Turns off shouldLoadMoreConversations for one conversation id. A null id is bound as SQL NULL.
   */
  @Override
  public void markConversationAsShouldNotLoadMoreConversations(final String conversationId) {
    __db.assertNotSuspendingTransaction();
    final f_2 _stmt = __preparedStmtOfMarkConversationAsShouldNotLoadMoreConversations.acquire();
    int _argIndex = 1;
    if (conversationId == null) {
      _stmt.U(_argIndex);
    } else {
      _stmt.g(_argIndex, conversationId);
    }
    __db.beginTransaction();
    try {
      _stmt.k();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfMarkConversationAsShouldNotLoadMoreConversations.release(_stmt);
    }
  }

  /**
   * Clears bulk-deletion marks with one statement and no argument, the opposite of
   * markAllConversationListAsSelectedToBulkDeletion.
   */
  @Override
  public void markConversationListAsNotSelectedToBulkDeletion() {
    __db.assertNotSuspendingTransaction();
    final f_2 _stmt = __preparedStmtOfMarkConversationListAsNotSelectedToBulkDeletion.acquire();
    __db.beginTransaction();
    try {
      _stmt.k();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfMarkConversationListAsNotSelectedToBulkDeletion.release(_stmt);
    }
  }

  /**
   * Marks conversations as unavailable by item id, so every row that shares that item id is
   * affected. A null id is bound as SQL NULL.
   */
  @Override
  public void markItemAsNotAvailable(final String itemId) {
    __db.assertNotSuspendingTransaction();
    final f_2 _stmt = __preparedStmtOfMarkItemAsNotAvailable.acquire();
    int _argIndex = 1;
    if (itemId == null) {
      _stmt.U(_argIndex);
    } else {
      _stmt.g(_argIndex, itemId);
    }
    __db.beginTransaction();
    try {
      _stmt.k();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfMarkItemAsNotAvailable.release(_stmt);
    }
  }
}
