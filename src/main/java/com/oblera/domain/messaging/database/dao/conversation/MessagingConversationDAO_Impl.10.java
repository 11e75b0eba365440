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
import java.util.Date;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MessagingConversationDAO_Impl extends MessagingConversationDAO {
  private final RoomDatabase __db;

  private final ListOfStringTypeConverter __listOfStringTypeConverter = new ListOfStringTypeConverter();

  private final IntegrationContextListConverter __integrationContextListConverter = new IntegrationContextListConverter();

  private final ConversationAlertListConverter __conversationAlertListConverter = new ConversationAlertListConverter();

  private final DateTypeConverter __dateTypeConverter = new DateTypeConverter();

  private final MessageTemplateListConverter __messageTemplateListConverter = new MessageTemplateListConverter();

  @Override
  public ConversationModel getConversation(String userId, String type, String itemId) {
    // The conversation must belong to a partner whose userServerId matches userId. "limit 1" means
    // that if several rows match, only the first one the engine returns is used.
    final String _sql = "select * from conversations where itemId == ? and itemType == ? and partnerId in (select id from partners where userServerId == ? ) limit 1";
    final l_2 _statement = l_2.h(_sql, 3);
    // Bind indexes follow the order of the "?" marks in the SQL, not the order of the parameters.
    // itemId binds to 1, type to 2 and userId to 3. Reordering the SQL without changing these
    // indexes would silently swap the filters.
    int _argIndex = 1;
    // A null argument is bound as SQL NULL. Because "==" with NULL is never true in SQL, a null
    // itemId, type or userId matches no row, and the method returns null.
    if (itemId == null) {
      _statement.U(_argIndex);
    } else {
      _statement.g(_argIndex, itemId);
    }
    _argIndex = 2;
    if (type == null) {
      _statement.U(_argIndex);
    } else {
      _statement.g(_argIndex, type);
    }
    _argIndex = 3;
    if (userId == null) {
      _statement.U(_argIndex);
    } else {
      _statement.g(_argIndex, userId);
    }
    // Room asserts here that the query is not running inside a suspending transaction, so this
    // blocking read stays off that path.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = f.w.s.c.b(__db, _statement, false, null);
    try {
      // Column indexes are resolved by name once, before reading the row. That keeps the mapping
      // correct under "select *" whatever the physical column order is.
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
      final int _cursorIndexOfIsAvailable = f.w.s.b.b(_cursor, "isAvailable");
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
      if(_cursor.moveToFirst()) {
        final HeaderEmbeddedModel _tmpHeader;
        // An embedded header is built only when at least one of its five columns is non-null. If
        // all five are NULL, the header is set to null rather than to an object with all fields
        // empty.
        if (!(_cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfContent) && _cursor.isNull(_cursorIndexOfShowMoreText) && _cursor.isNull(_cursorIndexOfIcon) && _cursor.isNull(_cursorIndexOfUpdatedAt))) {
          final String _tmpTitle;
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
          final String _tmpContent;
          _tmpContent = _cursor.getString(_cursorIndexOfContent);
          final String _tmpShowMoreText;
          _tmpShowMoreText = _cursor.getString(_cursorIndexOfShowMoreText);
          final Integer _tmpIcon;
          // The icon is nullable, so it is read as null rather than 0 when the column is NULL.
          if (_cursor.isNull(_cursorIndexOfIcon)) {
            _tmpIcon = null;
          } else {
            _tmpIcon = _cursor.getInt(_cursorIndexOfIcon);
          }
          // The timestamp is kept as a boxed Long so that NULL reaches the date converter as null
          // instead of as epoch 0.
          final Long _tmp_tmpUpdatedAt;
          if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
            _tmp_tmpUpdatedAt = null;
          } else {
            _tmp_tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
          }
          final Date _tmpUpdatedAt;
          _tmpUpdatedAt = __dateTypeConverter.fromTimestamp(_tmp_tmpUpdatedAt);
          _tmpHeader = new HeaderEmbeddedModel(_tmpTitle,_tmpContent,_tmpShowMoreText,_tmpIcon,_tmpUpdatedAt);
        }  else  {
          _tmpHeader = null;
        }
        final RealTimeEmbeddedModel _tmpRealTime;
        // The same all-columns-NULL rule applies to the real-time group. If only realTime_isTyping
        // were NULL while another column held a value, getInt would read it as 0, so isTyping
        // would be false.
        if (!(_cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfJid) && _cursor.isNull(_cursorIndexOfIsTyping) && _cursor.isNull(_cursorIndexOfUpdateAt))) {
          final String _tmpStatus;
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
          final String _tmpJid;
          _tmpJid = _cursor.getString(_cursorIndexOfJid);
          final boolean _tmpIsTyping;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfIsTyping);
          // Booleans are stored as integers, and any non-zero value counts as true. For example, a
          // stored 1 or 2 both give true, and 0 gives false.
          _tmpIsTyping = _tmp != 0;
          final Long _tmp_tmpUpdateAt;
          if (_cursor.isNull(_cursorIndexOfUpdateAt)) {
            _tmp_tmpUpdateAt = null;
          } else {
            _tmp_tmpUpdateAt = _cursor.getLong(_cursorIndexOfUpdateAt);
          }
          final Date _tmpUpdateAt;
          _tmpUpdateAt = __dateTypeConverter.fromTimestamp(_tmp_tmpUpdateAt);
          _tmpRealTime = new RealTimeEmbeddedModel(_tmpStatus,_tmpJid,_tmpIsTyping,_tmpUpdateAt);
        }  else  {
          _tmpRealTime = null;
        }
        _result = new ConversationModel();
        // The id and partnerId are read with getLong, so a NULL in either column would come back
        // as 0.
        _result.setId(_cursor.getLong(_cursorIndexOfId));
        _result.setPartnerId(_cursor.getLong(_cursorIndexOfPartnerId));
        _result.setItemId(_cursor.getString(_cursorIndexOfItemId));
        _result.setItemType(_cursor.getString(_cursorIndexOfItemType));
        _result.setItemPrice(_cursor.getString(_cursorIndexOfItemPrice));
        _result.setItemImage(_cursor.getString(_cursorIndexOfItemImage));
        _result.setItemName(_cursor.getString(_cursorIndexOfItemName));
        _result.setItemOwnerId(_cursor.getString(_cursorIndexOfItemOwnerId));
        _result.setItemOwnerType(_cursor.getString(_cursorIndexOfItemOwnerType));
        final String _tmpItemIntegrationList;
        _tmpItemIntegrationList = _cursor.getString(_cursorIndexOfItemIntegrationList);
        _result.setItemIntegrationList(__listOfStringTypeConverter.listFromString(_tmpItemIntegrationList));
        final String _tmpItemCategoryIds;
        _tmpItemCategoryIds = _cursor.getString(_cursorIndexOfItemCategoryIds);
        _result.setItemCategoryIds(__listOfStringTypeConverter.listFromString(_tmpItemCategoryIds));
        final String _tmpIntegrationContextList;
        _tmpIntegrationContextList = _cursor.getString(_cursorIndexOfIntegrationContextList);
        _result.setIntegrationContextList(__integrationContextListConverter.listFromString(_tmpIntegrationContextList));
        final String _tmpConversationAlertList;
        _tmpConversationAlertList = _cursor.getString(_cursorIndexOfConversationAlertList);
        _result.setConversationAlertList(__conversationAlertListConverter.listFromString(_tmpConversationAlertList));
        _result.setConversationServerId(_cursor.getString(_cursorIndexOfConversationServerId));
        _result.setLastMessagePreview(_cursor.getString(_cursorIndexOfLastMessagePreview));
        // The last message date is nullable. A NULL column gives a null Long, which is handed to
        // fromTimestamp.
        final Long _tmp_tmpLastMessageDate;
        if (_cursor.isNull(_cursorIndexOfLastMessageDate)) {
          _tmp_tmpLastMessageDate = null;
        } else {
          _tmp_tmpLastMessageDate = _cursor.getLong(_cursorIndexOfLastMessageDate);
        }
        _result.setLastMessageDate(__dateTypeConverter.fromTimestamp(_tmp_tmpLastMessageDate));
        _result.setPageHash(_cursor.getString(_cursorIndexOfPageHash));
        final boolean _tmpIsAvailable;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsAvailable);
        _tmpIsAvailable = _tmp_1 != 0;
        _result.setAvailable(_tmpIsAvailable);
        // Counts and the status are read with getInt, so a NULL stored value becomes 0.
        _result.setLastMessageAttachmentCount(_cursor.getInt(_cursorIndexOfLastMessageAttachmentCount));
        _result.setUnreadMessages(_cursor.getInt(_cursorIndexOfUnreadMessages));
        final boolean _tmpShouldLoadMoreConversations;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfShouldLoadMoreConversations);
        _tmpShouldLoadMoreConversations = _tmp_2 != 0;
        _result.setShouldLoadMoreConversations(_tmpShouldLoadMoreConversations);
        final boolean _tmpSelectedToBulkDeletion;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfSelectedToBulkDeletion);
        _tmpSelectedToBulkDeletion = _tmp_3 != 0;
        _result.setSelectedToBulkDeletion(_tmpSelectedToBulkDeletion);
        _result.setInitializedStatus(_cursor.getInt(_cursorIndexOfInitializedStatus));
        final String _tmpMessageTemplateList;
        _tmpMessageTemplateList = _cursor.getString(_cursorIndexOfMessageTemplateList);
        _result.setMessageTemplateList(__messageTemplateListConverter.listFromString(_tmpMessageTemplateList));
        // The header and real-time parts were built earlier, while their column indexes were at
        // hand, and are attached last.
        _result.setHeader(_tmpHeader);
        _result.setRealTime(_tmpRealTime);
      } else {
        // No matching row gives null, not an empty model. Callers must handle null.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the statement released on every path, including when a converter
      // throws.
      _cursor.close();
      _statement.u();
    }
  }

}
