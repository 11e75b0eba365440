package com.oblera.domain.messaging.database.dao.conversation;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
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

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import m.c.h_2;
import m.c.z;

/**
 * Reads conversation rows into ConversationModel objects. All three queries map the same columns
 * the same way, so a column change must be applied to each copy of the mapping. The converter
 * fields are created once per DAO and shared by every query.
 */
public final class MessagingConversationDAO_Impl extends MessagingConversationDAO {
  private final RoomDatabase __db;

  private final ListOfStringTypeConverter __listOfStringTypeConverter = new ListOfStringTypeConverter();

  private final IntegrationContextListConverter __integrationContextListConverter = new IntegrationContextListConverter();

  private final ConversationAlertListConverter __conversationAlertListConverter = new ConversationAlertListConverter();

  private final DateTypeConverter __dateTypeConverter = new DateTypeConverter();

  private final MessageTemplateListConverter __messageTemplateListConverter = new MessageTemplateListConverter();

  @Override
  public h_2<List<ConversationModel>> getConversationList() {
    // Rows whose initializedStatus is 2 are never listed. Newest lastMessageDate comes first; in
    // SQLite, NULL sorts as the smallest value, so rows with no date end up last.
    final String _sql = "select * from conversations where initializedStatus != 2 order by lastMessageDate desc";
    final l_2 _statement = l_2.h(_sql, 0);
    // The query runs inside the Callable, not here. Only the statement and its SQL are built up
    // front, so each call() reads the table as it is at that moment.
    return m_2.a(__db, false, new String[]{"conversations"}, new Callable<List<ConversationModel>>() {
      @Override
      public void finalize() {
        _statement.u();
      }

      @Override
      public List<ConversationModel> call() throws Exception {
        // The cursor is closed in the finally block, so it is released even when a converter
        // throws partway through a row.
        final Cursor _cursor = f.w.s.c.b(__db, _statement, false, null);
        try {
          // Columns are looked up by name, once per query rather than per row. Each name must
          // match the stored column exactly; several differ from the model property they feed.
          final int _cursorIndexOfId = f.w.s.b.b(_cursor, "id");
          final int _cursorIndexOfPartnerId = f.w.s.b.b(_cursor, "partnerId");
          final int _cursorIndexOfItemId = f.w.s.b.b(_cursor, "itemId");
          final int _cursorIndexOfItemType = f.w.s.b.b(_cursor, "itemType");
          final int _cursorIndexOfItemPrice = f.w.s.b.b(_cursor, "itemPrice");
          final int _cursorIndexOfItemImage = f.w.s.b.b(_cursor, "itemImage");
          final int _cursorIndexOfItemName = f.w.s.b.b(_cursor, "itemName");
          final int _cursorIndexOfItemOwnerId = f.w.s.b.b(_cursor, "itemOwnerId");
          final int _cursorIndexOfItemOwnerType = f.w.s.b.b(_cursor, "itemOwnerType");
          // The column is named itemIntegration, but it fills itemIntegrationList.
          final int _cursorIndexOfItemIntegrationList = f.w.s.b.b(_cursor, "itemIntegration");
          final int _cursorIndexOfItemCategoryIds = f.w.s.b.b(_cursor, "itemCategoryIds");
          final int _cursorIndexOfIntegrationContextList = f.w.s.b.b(_cursor, "integrationContextList");
          final int _cursorIndexOfConversationAlertList = f.w.s.b.b(_cursor, "conversationAlertList");
          // The conversationId column fills conversationServerId, while the id column fills the
          // model's id.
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
          // Embedded header and realTime fields are stored as flat columns, with header_ and
          // realTime_ prefixes.
          final int _cursorIndexOfHeaderTitle = f.w.s.b.b(_cursor, "header_title");
          final int _cursorIndexOfHeaderContent = f.w.s.b.b(_cursor, "header_content");
          final int _cursorIndexOfHeaderShowMoreText = f.w.s.b.b(_cursor, "header_showMoreText");
          final int _cursorIndexOfHeaderIcon = f.w.s.b.b(_cursor, "header_icon");
          final int _cursorIndexOfHeaderUpdatedAt = f.w.s.b.b(_cursor, "header_updatedAt");
          final int _cursorIndexOfRealTimeStatus = f.w.s.b.b(_cursor, "realTime_status");
          final int _cursorIndexOfRealTimeJid = f.w.s.b.b(_cursor, "realTime_jid");
          final int _cursorIndexOfRealTimeIsTyping = f.w.s.b.b(_cursor, "realTime_isTyping");
          final int _cursorIndexOfRealTimeUpdateAt = f.w.s.b.b(_cursor, "realTime_updateAt");
          // The list is sized to the row count up front. An empty result gives an empty list,
          // never null.
          final List<ConversationModel> _result = new ArrayList<ConversationModel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final HeaderEmbeddedModel _tmpHeader;
            // A header is built only if at least one of its five columns is non-null. When all
            // five are NULL, the conversation gets a null header instead of a header with every
            // field empty.
            if (! (_cursor.isNull(_cursorIndexOfHeaderTitle) && _cursor.isNull(_cursorIndexOfHeaderContent) && _cursor.isNull(_cursorIndexOfHeaderShowMoreText) && _cursor.isNull(_cursorIndexOfHeaderIcon) && _cursor.isNull(_cursorIndexOfHeaderUpdatedAt))) {
              final String _tmpTitle;
              _tmpTitle = _cursor.getString(_cursorIndexOfHeaderTitle);
              final String _tmpContent;
              _tmpContent = _cursor.getString(_cursorIndexOfHeaderContent);
              final String _tmpShowMoreText;
              _tmpShowMoreText = _cursor.getString(_cursorIndexOfHeaderShowMoreText);
              // Integer rather than int, so a NULL icon stays null instead of turning into 0.
              final Integer _tmpIcon;
              if (_cursor.isNull(_cursorIndexOfHeaderIcon)) {
                _tmpIcon = null;
              } else {
                _tmpIcon = _cursor.getInt(_cursorIndexOfHeaderIcon);
              }
              final Date _tmpUpdatedAt;
              // The timestamp is read as a boxed Long so that NULL reaches the converter as null
              // instead of as 0.
              final Long _tmp;
              if (_cursor.isNull(_cursorIndexOfHeaderUpdatedAt)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getLong(_cursorIndexOfHeaderUpdatedAt);
              }
              _tmpUpdatedAt = __dateTypeConverter.fromTimestamp(_tmp);
              _tmpHeader = new HeaderEmbeddedModel(_tmpTitle,_tmpContent,_tmpShowMoreText,_tmpIcon,_tmpUpdatedAt);
            }  else  {
              _tmpHeader = null;
            }
            final RealTimeEmbeddedModel _tmpRealTime;
            // Same rule as the header: realTime is null only when all four of its columns are
            // NULL.
            if (! (_cursor.isNull(_cursorIndexOfRealTimeStatus) && _cursor.isNull(_cursorIndexOfRealTimeJid) && _cursor.isNull(_cursorIndexOfRealTimeIsTyping) && _cursor.isNull(_cursorIndexOfRealTimeUpdateAt))) {
              final String _tmpStatus;
              _tmpStatus = _cursor.getString(_cursorIndexOfRealTimeStatus);
              final String _tmpJid;
              _tmpJid = _cursor.getString(_cursorIndexOfRealTimeJid);
              final boolean _tmpIsTyping;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfRealTimeIsTyping);
              // Booleans are stored as integers; any non-zero value is true. For example, 1 and 2
              // both read as true, and 0 reads as false.
              _tmpIsTyping = _tmp_1 != 0;
              final Date _tmpUpdatedAt_1;
              final Long _tmp_2;
              if (_cursor.isNull(_cursorIndexOfRealTimeUpdateAt)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getLong(_cursorIndexOfRealTimeUpdateAt);
              }
              _tmpUpdatedAt_1 = __dateTypeConverter.fromTimestamp(_tmp_2);
              _tmpRealTime = new RealTimeEmbeddedModel(_tmpStatus,_tmpJid,_tmpIsTyping,_tmpUpdatedAt_1);
            }  else  {
              _tmpRealTime = null;
            }
            final ConversationModel _item;
            // The embedded objects are built before the model but attached last, after all scalar
            // fields are set.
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
            // The item integration and category id columns both hold text that the same
            // list-of-string converter turns into a list.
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
            final Date _tmpLastMessageDate;
            final Long _tmp_7;
            if (_cursor.isNull(_cursorIndexOfLastMessageDate)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getLong(_cursorIndexOfLastMessageDate);
            }
            // lastMessageDate goes through the same nullable Long path as the embedded dates.
            _tmpLastMessageDate = __dateTypeConverter.fromTimestamp(_tmp_7);
            _item.setLastMessageDate(_tmpLastMessageDate);
            final String _tmpPageHash;
            _tmpPageHash = _cursor.getString(_cursorIndexOfPageHash);
            _item.setPageHash(_tmpPageHash);
            final boolean _tmpAvailable;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfAvailable);
            // isAvailable, shouldLoadMoreConversations and selectedToBulkDeletion all use the
            // non-zero-is-true rule.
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
            // initializedStatus is kept as a raw int. The list query filters on its value 2 and
            // does not interpret it further.
            _tmpInitializedStatus = _cursor.getInt(_cursorIndexOfInitializedStatus);
            _item.setInitializedStatus(_tmpInitializedStatus);
            final String _tmp_11;
            _tmp_11 = _cursor.getString(_cursorIndexOfMessageTemplateList);
            _item.setMessageTemplateList(__messageTemplateListConverter.listFromString(_tmp_11));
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

  @Override
  public z<ConversationModel> getConversationSingle(final String conversationId) {
    // At most one row is read. SQL "==" is plain equality, so if conversationId is NULL in the
    // database or in the argument, the comparison never matches.
    final String _sql = "select * from conversations where conversationId == ? limit 1";
    final l_2 _statement = l_2.h(_sql, 1);
    int _argIndex = 1;
    // A null argument is bound through U instead of g. Given the equality above, a null id always
    // leads to the empty-result exception.
    if (conversationId == null) {
      _statement.U(_argIndex);
    } else {
      _statement.g(_argIndex, conversationId);
    }
    // As in the list query, the statement is bound once here and reused whenever call() runs. Its
    // u() call is tied to garbage collection of this Callable.
    return m_2.c(new Callable<ConversationModel>() {
      @Override
      public void finalize() {
        _statement.u();
      }

      @Override
      public ConversationModel call() throws Exception {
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
          // moveToFirst is used instead of a loop because the query is limited to one row.
          if(_cursor.moveToFirst()) {
            final HeaderEmbeddedModel _tmpHeader;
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
              final Date _tmpUpdatedAt;
              final Long _tmp;
              if (_cursor.isNull(_cursorIndexOfHeaderUpdatedAt)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getLong(_cursorIndexOfHeaderUpdatedAt);
              }
              _tmpUpdatedAt = __dateTypeConverter.fromTimestamp(_tmp);
              _tmpHeader = new HeaderEmbeddedModel(_tmpTitle,_tmpContent,_tmpShowMoreText,_tmpIcon,_tmpUpdatedAt);
            }  else  {
              _tmpHeader = null;
            }
            final RealTimeEmbeddedModel _tmpRealTime;
            if (! (_cursor.isNull(_cursorIndexOfRealTimeStatus) && _cursor.isNull(_cursorIndexOfRealTimeJid) && _cursor.isNull(_cursorIndexOfRealTimeIsTyping) && _cursor.isNull(_cursorIndexOfRealTimeUpdateAt))) {
              final String _tmpStatus;
              _tmpStatus = _cursor.getString(_cursorIndexOfRealTimeStatus);
              final String _tmpJid;
              _tmpJid = _cursor.getString(_cursorIndexOfRealTimeJid);
              final boolean _tmpIsTyping;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfRealTimeIsTyping);
              _tmpIsTyping = _tmp_1 != 0;
              final Date _tmpUpdatedAt_1;
              final Long _tmp_2;
              if (_cursor.isNull(_cursorIndexOfRealTimeUpdateAt)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getLong(_cursorIndexOfRealTimeUpdateAt);
              }
              _tmpUpdatedAt_1 = __dateTypeConverter.fromTimestamp(_tmp_2);
              _tmpRealTime = new RealTimeEmbeddedModel(_tmpStatus,_tmpJid,_tmpIsTyping,_tmpUpdatedAt_1);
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
            _tmpItemIntegrationList = __listOfStringTypeConverter.listFromString(_tmp_3);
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
          // An empty result is reported as an EmptyResultSetException rather than returned as
          // null. The message includes the text returned by _statement.a().
          if(_result == null) {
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
  public List<ConversationModel> getConversationsByPartnerId$messagingagent_release(
      final String userServerId) {
    // The subquery takes only the first partner whose userServerId matches. If several partners
    // share that value, only conversations of that one partner are returned. If none match, the
    // list is empty.
    final String _sql = "select * from conversations where partnerId in (select id from partners where userServerId = ? limit 1)";
    final l_2 _statement = l_2.h(_sql, 1);
    int _argIndex = 1;
    if (userServerId == null) {
      _statement.U(_argIndex);
    } else {
      _statement.g(_argIndex, userServerId);
    }
    // This method runs the query directly on the calling thread. The assertion runs before the
    // query is made.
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
      final int _cursorIndexOfHeaderTitle = f.w.s.b.b(_cursor, "header_title");
      final int _cursorIndexOfHeaderContent = f.w.s.b.b(_cursor, "header_content");
      final int _cursorIndexOfHeaderShowMoreText = f.w.s.b.b(_cursor, "header_showMoreText");
      final int _cursorIndexOfHeaderIcon = f.w.s.b.b(_cursor, "header_icon");
      final int _cursorIndexOfHeaderUpdatedAt = f.w.s.b.b(_cursor, "header_updatedAt");
      final int _cursorIndexOfRealTimeStatus = f.w.s.b.b(_cursor, "realTime_status");
      final int _cursorIndexOfRealTimeJid = f.w.s.b.b(_cursor, "realTime_jid");
      final int _cursorIndexOfRealTimeIsTyping = f.w.s.b.b(_cursor, "realTime_isTyping");
      final int _cursorIndexOfRealTimeUpdateAt = f.w.s.b.b(_cursor, "realTime_updateAt");
      // The result is filled the same way as the list query, including the all-NULL rule for
      // embedded fields.
      final List<ConversationModel> _result = new ArrayList<ConversationModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final HeaderEmbeddedModel _tmpHeader;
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
          final Date _tmpUpdatedAt;
          final Long _tmp;
          if (_cursor.isNull(_cursorIndexOfHeaderUpdatedAt)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getLong(_cursorIndexOfHeaderUpdatedAt);
          }
          _tmpUpdatedAt = __dateTypeConverter.fromTimestamp(_tmp);
          _tmpHeader = new HeaderEmbeddedModel(_tmpTitle,_tmpContent,_tmpShowMoreText,_tmpIcon,_tmpUpdatedAt);
        }  else  {
          _tmpHeader = null;
        }
        final RealTimeEmbeddedModel _tmpRealTime;
        if (! (_cursor.isNull(_cursorIndexOfRealTimeStatus) && _cursor.isNull(_cursorIndexOfRealTimeJid) && _cursor.isNull(_cursorIndexOfRealTimeIsTyping) && _cursor.isNull(_cursorIndexOfRealTimeUpdateAt))) {
          final String _tmpStatus;
          _tmpStatus = _cursor.getString(_cursorIndexOfRealTimeStatus);
          final String _tmpJid;
          _tmpJid = _cursor.getString(_cursorIndexOfRealTimeJid);
          final boolean _tmpIsTyping;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfRealTimeIsTyping);
          _tmpIsTyping = _tmp_1 != 0;
          final Date _tmpUpdatedAt_1;
          final Long _tmp_2;
          if (_cursor.isNull(_cursorIndexOfRealTimeUpdateAt)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getLong(_cursorIndexOfRealTimeUpdateAt);
          }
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
        final Date _tmpLastMessageDate;
        final Long _tmp_7;
        if (_cursor.isNull(_cursorIndexOfLastMessageDate)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getLong(_cursorIndexOfLastMessageDate);
        }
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
      return _result;
    } finally {
      // Here the cursor is closed first, then u() is called on the statement, both in finally.
      // This method does not rely on finalize because the statement is used only once.
      _cursor.close();
      _statement.u();
    }
  }
}
