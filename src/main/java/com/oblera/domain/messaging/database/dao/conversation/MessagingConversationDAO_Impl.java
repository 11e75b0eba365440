/*
 * Stores and reads messaging conversations, their partners and the single local user in a SQLite
 * database through Room, mapping each 33-column conversations row to a ConversationModel with a
 * nested header and real-time part. The constructor builds every insert, update and fixed-SQL
 * write statement once on the shared handle. Each query method instead borrows a pooled statement,
 * binds its arguments, walks a cursor and hands both back in a finally block. Lists and dates pass
 * through the six converter fields in both directions, so whatever a writer stores must be what
 * the matching reader can parse. Every write runs inside a transaction, while the Flowable and
 * Single methods defer their query until subscription.
 */
package com.oblera.domain.messaging.database.dao.conversation;

import androidx.room.RoomDatabase;
import com.oblera.domain.messaging.database.model.ConversationModel;
import com.oblera.domain.messaging.database.model.PartnerModel;
import com.oblera.domain.messaging.database.model.UserModel;
import com.oblera.domain.messaging.database.typeconverter.AttachmentsListConverter;
import com.oblera.domain.messaging.database.typeconverter.ConversationAlertListConverter;
import com.oblera.domain.messaging.database.typeconverter.DateTypeConverter;
import com.oblera.domain.messaging.database.typeconverter.IntegrationContextListConverter;
import com.oblera.domain.messaging.database.typeconverter.ListOfStringTypeConverter;
import com.oblera.domain.messaging.database.typeconverter.MessageTemplateListConverter;
import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.HeaderEmbeddedModel;
import com.oblera.domain.messaging.database.model.RealTimeEmbeddedModel;
import android.database.Cursor;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;
import androidx.room.EmptyResultSetException;
import com.oblera.domain.messaging.database.model.MessageModel;
import com.oblera.domain.messaging.database.typeconverter.MapTypeConverter;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.oblera.domain.messaging.action.ConfigureRealTime;
import com.oblera.domain.messaging.model.MessageTemplate;
import com.oblera.domain.messaging.repositories.mapper.ConversationAlertApiMapper;
import com.oblera.domain.messaging.repositories.mapper.IntegrationContextApiMapper;
import com.oblera.domain.messaging.repositories.model.api.ConversationResult;
import io.reactivex.Flowable;
import io.reactivex.Single;


/**
 * Implementation of the conversation DAO; it holds the type converters, the
 * database handle and the insertion, update and prepared statement adapters
 * used by the conversation queries.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MessagingConversationDAO_Impl extends MessagingConversationDAO {
  // Owns the connection that every adapter, shared statement and query in this class uses. Android
  // SQLite transactions nest on one connection. So when a caller already holds a transaction on
  // this handle, any method here that begins its own transaction becomes part of the outer one.
  // Its endTransaction then only commits once the outermost transaction commits, and a failure
  // inside it marks the whole outer transaction for rollback.
  private final RoomDatabase __db;

  // Adapter behind insertConversation. Its SQL uses INSERT OR IGNORE, so if the key or any unique
  // column the table defines already holds a clashing row, that row stays as it is and the new
  // values are dropped. In that case insertAndReturnId gives -1 instead of a row id, which lets a
  // caller tell a real insert from a skipped one without a second query.
  private final EntityInsertionAdapter<ConversationModel> __insertionAdapterOfConversationModel;

  // Adapter behind updateUser$app, the only place in this class that writes the user table. It
  // replaces the row rather than updating it, so every stored user column is overwritten by the
  // model's values. Fields the model leaves null become NULL in storage rather than keeping their
  // earlier value.
  private final EntityInsertionAdapter<UserModel> __insertionAdapterOfUserModel;

  // Adapter behind insertPartner$app. Unlike the conversation adapter it uses INSERT OR REPLACE. A
  // clash on the partner key or a unique column therefore deletes the old row and stores the new
  // one, and the id returned by insertAndReturnId is that of the newly written row.
  private final EntityInsertionAdapter<PartnerModel> __insertionAdapterOfPartnerModel;

  // Adapter behind updateConversation and updateConversations. It rewrites all 33 columns of the
  // row whose id equals the model's id. A model read earlier and then changed in one field also
  // writes back every other field exactly as it was when read, overwriting any change another
  // writer made to that row in between.
  private final EntityDeletionOrUpdateAdapter<ConversationModel> __updateAdapterOfConversationModel;

  // Adapter behind updatePartner$app. It rewrites all seven partner columns of the row matched by
  // the model's numeric id, not by the server id.
  private final EntityDeletionOrUpdateAdapter<PartnerModel> __updateAdapterOfPartnerModel;

  // Fixed-SQL statement used by updateItemData. A shared statement is compiled once and reused, so
  // each method that uses it calls acquire, binds, executes and calls release. If the shared
  // instance is still held by another caller when acquire runs, Room hands out a newly compiled
  // statement instead, so concurrent callers never share bound values.
  private final SharedSQLiteStatement __preparedStmtOfUpdateItemData;

  // Sets isAvailable to 0 on every conversation with a given itemId, whatever its itemType or
  // partner. The one-argument markItemAsNotAvailable uses it.
  private final SharedSQLiteStatement __preparedStmtOfMarkItemAsNotAvailable;

  // Same as the field above, but itemType must also match, so conversations about an item of
  // another type with the same id keep their availability. The two-argument markItemAsNotAvailable
  // uses it.
  private final SharedSQLiteStatement __preparedStmtOfMarkItemAsNotAvailable_1;

  // Clears shouldLoadMoreConversations on the row whose conversationId column, which holds the
  // server id, matches the bound value.
  private final SharedSQLiteStatement __preparedStmtOfMarkConversationAsShouldNotLoadMoreConversations;

  // Sets selectedToBulkDeletion to 1 on one conversation found by server id.
  // bulkSelectionConversationList reads this flag back to build the selection.
  private final SharedSQLiteStatement __preparedStmtOfMarkConversationAsSelectedToBulkDeletion;

  // Sets the bulk-deletion flag through three placeholders compared with itemId, itemType and
  // partnerId in that order. The last column holds the numeric partner key, not a partner server
  // id.
  private final SharedSQLiteStatement __preparedStmtOfMarkConversationAsSelectedToBulkDeletion_1;

  // Clears the bulk-deletion flag on one conversation found by server id. It undoes the statement
  // two fields above.
  private final SharedSQLiteStatement __preparedStmtOfMarkConversationAsNotSelectedToBulkDeletion;

  // Clears the bulk-deletion flag with the same three-column match, itemId, itemType and numeric
  // partnerId, as the selecting variant above.
  private final SharedSQLiteStatement __preparedStmtOfMarkConversationAsNotSelectedToBulkDeletion_1;

  // Clears the bulk-deletion flag on every conversation. The SQL has no WHERE clause and no
  // placeholder.
  private final SharedSQLiteStatement __preparedStmtOfMarkConversationListAsNotSelectedToBulkDeletion;

  // Sets the bulk-deletion flag only on rows whose integrationContextList text is exactly '[]'.
  // Rows where that column is NULL, or holds any other text, are left unselected.
  private final SharedSQLiteStatement __preparedStmtOfMarkAllConversationListAsSelectedToBulkDeletion;

  // Deletes every conversation row. Partners, the user row and messages are not touched by this
  // statement.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllConversations;

  // Deletes the conversation or conversations whose conversationId column matches the bound server
  // id.
  private final SharedSQLiteStatement __preparedStmtOfDeleteConversation;

  // Deletes conversations matched by itemId and itemType whose partnerId belongs to any partner
  // row carrying the given server id. The partner is found through a subquery on partners.
  private final SharedSQLiteStatement __preparedStmtOfDeleteConversation_1;

  // Clears realTime_isTyping on the row whose conversationId matches. The other three realTime
  // columns stay as they are.
  private final SharedSQLiteStatement __preparedStmtOfInvalidateStaleTyping;

  // Overwrites messageTemplateList with text that is already serialized, for one conversation
  // found by server id.
  private final SharedSQLiteStatement __preparedStmtOfUpdateMessageTemplateList;

  // Overwrites messageTemplateList on rows matched by itemId, itemType and a partner server id. It
  // has four placeholders, with the new text first.
  private final SharedSQLiteStatement __preparedStmtOfUpdateMessageTemplateList_1;

  // Overwrites conversationAlertList with text that is already serialized, for the row found by
  // server id.
  private final SharedSQLiteStatement __preparedStmtOfUpdateConversationAlertList;

  // Serializes both the itemIntegration and the itemCategoryIds columns. One instance serves both,
  // so both columns share the same text format.
  private final ListOfStringTypeConverter __listOfStringTypeConverter = new ListOfStringTypeConverter();

  // Converts the integrationContextList column to and from text. The bulk select-all statement
  // compares the stored text with the literal '[]'. Only rows whose list this converter wrote as
  // exactly '[]' are picked by it.
  private final IntegrationContextListConverter __integrationContextListConverter = new IntegrationContextListConverter();

  // Converts conversationAlertList text. updateConversationAlertList bypasses this converter and
  // stores text supplied by the caller. That text must therefore be in a form this converter's
  // listFromString can read back, or later reads of the row parse it wrongly or fail.
  private final ConversationAlertListConverter __conversationAlertListConverter = new ConversationAlertListConverter();

  // Converts every Date column handled here to and from a Long: lastMessageDate, header_updatedAt,
  // realTime_updateAt, user_update_at, sendDate and message_update_at. Readers check isNull first
  // and pass a null Long when the column is NULL, so NULL is never read as timestamp 0.
  private final DateTypeConverter __dateTypeConverter = new DateTypeConverter();

  // Converts the messageTemplateList column. Both updateMessageTemplateList methods skip it and
  // bind text supplied by the caller. That text has to match what listFromString expects, or every
  // reader of the row gets it parsed from an unexpected format.
  private final MessageTemplateListConverter __messageTemplateListConverter = new MessageTemplateListConverter();

  // Used only by getMessageFromServerId$app, to parse the attachments column of a message row. No
  // write in this class serializes attachments.
  private final AttachmentsListConverter __attachmentsListConverter = new AttachmentsListConverter();

  // Builds all write adapters and shared statements against the given handle. Nothing touches the
  // database here: each createQuery is only called when its statement is first acquired. A mistake
  // in one of the SQL texts therefore surfaces on the first call of the method that uses it, not
  // when the DAO is built.
  public MessagingConversationDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The bind order below must follow the column list in createQuery position by position. Adding
    // a column means changing this SQL, this bind method and the update adapter, where every later
    // position shifts and the trailing WHERE id placeholder moves up by one.
    this.__insertionAdapterOfConversationModel = new EntityInsertionAdapter<ConversationModel>(__db) {
      @Override
      public String createQuery() {
        // 33 columns and 33 placeholders. nullif(?, 0) on the first turns an id of 0 into NULL. A
        // fresh model with id 0 is stored under a key SQLite assigns, when id is the integer
        // primary key. A model with id 15 is stored as 15, and if row 15 already exists, OR IGNORE
        // skips the insert entirely.
        return "INSERT OR IGNORE INTO `conversations` (`id`,`partnerId`,`itemId`,`itemType`,`itemPrice`,`itemImage`,`itemName`,`itemOwnerId`,`itemOwnerType`,`itemIntegration`,`itemCategoryIds`,`integrationContextList`,`conversationAlertList`,`conversationId`,`lastMessagePreview`,`lastMessageDate`,`pageHash`,`isAvailable`,`lastMessageAttachmentCount`,`unreadMessages`,`shouldLoadMoreConversations`,`selectedToBulkDeletion`,`initializedStatus`,`messageTemplateList`,`header_title`,`header_content`,`header_showMoreText`,`header_icon`,`header_updatedAt`,`realTime_status`,`realTime_jid`,`realTime_isTyping`,`realTime_updateAt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ConversationModel value) {
        // Both ids are primitive longs, so they have no null case. partnerId links to partners.id,
        // which the partner lookups below follow in their subqueries.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getPartnerId());
        // Each nullable String is bound as SQL NULL when absent. Readers get it back as null,
        // because Cursor.getString returns null for a NULL column, so item fields keep their null
        // state across a round trip.
        if (value.getItemId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getItemId());
        }
        if (value.getItemType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getItemType());
        }
        if (value.getItemPrice() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getItemPrice());
        }
        if (value.getItemImage() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getItemImage());
        }
        if (value.getItemName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getItemName());
        }
        if (value.getItemOwnerId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getItemOwnerId());
        }
        if (value.getItemOwnerType() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getItemOwnerType());
        }
        final String _tmp;
        // itemIntegrationList is stored in the column named itemIntegration. If the converter
        // returns null the column becomes NULL, and every reader then passes a null string back
        // into listFromString.
        _tmp = __listOfStringTypeConverter.stringFromList(value.getItemIntegrationList());
        if (_tmp == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp);
        }
        final String _tmp_1;
        // Category ids go through the same converter instance as the integration list, into
        // position 11.
        _tmp_1 = __listOfStringTypeConverter.stringFromList(value.getItemCategoryIds());
        if (_tmp_1 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_1);
        }
        final String _tmp_2;
        // Position 12. The bulk select-all statement tests this stored text against '[]', so the
        // text written here decides whether the conversation can be picked by
        // markAllConversationListAsSelectedToBulkDeletion.
        _tmp_2 = __integrationContextListConverter.stringFromList(value.getIntegrationContextList());
        if (_tmp_2 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_2);
        }
        final String _tmp_3;
        // Alert list at position 13. updateConversationAlertList can later replace this text in
        // place without running the converter.
        _tmp_3 = __conversationAlertListConverter.stringFromList(value.getConversationAlertList());
        if (_tmp_3 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_3);
        }
        // The model's conversationServerId is stored in the column conversationId. Every query and
        // statement here that filters on conversationId therefore matches this server id, not the
        // local numeric id column.
        if (value.getConversationServerId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getConversationServerId());
        }
        if (value.getLastMessagePreview() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getLastMessagePreview());
        }
        final Long _tmp_4;
        // lastMessageDate goes in as the converter's Long, or NULL. getConversationList and
        // getNewestConversation sort on this column in descending order and
        // getOldestConversation$app in ascending order, so this value sets the conversation's
        // place in those results.
        _tmp_4 = __dateTypeConverter.dateToTimestamp(value.getLastMessageDate());
        if (_tmp_4 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, _tmp_4);
        }
        if (value.getPageHash() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getPageHash());
        }
        final int _tmp_5;
        // Booleans are stored as 1 or 0. On read, any non-zero integer becomes true. Since getInt
        // returns 0 for a NULL column, a NULL read back also becomes false.
        _tmp_5 = value.isAvailable() ? 1 : 0;
        stmt.bindLong(18, _tmp_5);
        // The attachment and unread counts are plain ints, bound as longs at positions 19 and 20
        // with no null handling.
        stmt.bindLong(19, value.getLastMessageAttachmentCount());
        stmt.bindLong(20, value.getUnreadMessages());
        final int _tmp_6;
        // shouldLoadMoreConversations as 1 or 0. markConversationAsShouldNotLoadMoreConversations
        // can later set it to 0 without rewriting the rest of the row.
        _tmp_6 = value.getShouldLoadMoreConversations() ? 1 : 0;
        stmt.bindLong(21, _tmp_6);
        final int _tmp_7;
        // selectedToBulkDeletion as 1 or 0. bulkSelectionConversationList returns exactly the rows
        // that hold 1 in this column.
        _tmp_7 = value.getSelectedToBulkDeletion() ? 1 : 0;
        stmt.bindLong(22, _tmp_7);
        // initializedStatus is bound as a number. getConversationList, getOldestConversation$app,
        // getSingleConversationList and getUnsortedConversationListAtomic all skip rows where it
        // equals 2. Rows with that value stay stored but are hidden from those lists.
        stmt.bindLong(23, value.getInitializedStatus());
        final String _tmp_8;
        // Template list text at position 24. A null from the converter means NULL in the column,
        // which readers pass back to listFromString as a null string.
        _tmp_8 = __messageTemplateListConverter.stringFromList(value.getMessageTemplateList());
        if (_tmp_8 == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, _tmp_8);
        }
        // A null header writes NULL into all five header_ columns. Readers rebuild a header only
        // if at least one of those five is non-NULL. A header object whose five fields are all
        // null is therefore stored as five NULLs too, and comes back as a null header, not as an
        // empty object.
        final HeaderEmbeddedModel _tmpHeader = value.getHeader();
        if (_tmpHeader != null) {
          if (_tmpHeader.getTitle() == null) {
            stmt.bindNull(25);
          } else {
            stmt.bindString(25, _tmpHeader.getTitle());
          }
          if (_tmpHeader.getContent() == null) {
            stmt.bindNull(26);
          } else {
            stmt.bindString(26, _tmpHeader.getContent());
          }
          if (_tmpHeader.getShowMoreText() == null) {
            stmt.bindNull(27);
          } else {
            stmt.bindString(27, _tmpHeader.getShowMoreText());
          }
          if (_tmpHeader.getIcon() == null) {
            stmt.bindNull(28);
          } else {
            // The Integer icon is widened to long for binding. Readers take it back with getInt
            // after an isNull check, so a null icon survives the round trip instead of becoming 0.
            stmt.bindLong(28, _tmpHeader.getIcon());
          }
          final Long _tmp_9;
          // The header date goes through the shared date converter. A null Long from the converter
          // gives NULL at position 29.
          _tmp_9 = __dateTypeConverter.dateToTimestamp(_tmpHeader.getUpdatedAt());
          if (_tmp_9 == null) {
            stmt.bindNull(29);
          } else {
            stmt.bindLong(29, _tmp_9);
          }
        } else {
          stmt.bindNull(25);
          stmt.bindNull(26);
          stmt.bindNull(27);
          stmt.bindNull(28);
          stmt.bindNull(29);
        }
        // A present realTime always writes realTime_isTyping as 1 or 0, never NULL. So the
        // readers' all-NULL test fails for such a row, and they rebuild a non-null
        // RealTimeEmbeddedModel even when status, jid and date are all null.
        final RealTimeEmbeddedModel _tmpRealTime = value.getRealTime();
        if (_tmpRealTime != null) {
          if (_tmpRealTime.getStatus() == null) {
            stmt.bindNull(30);
          } else {
            stmt.bindString(30, _tmpRealTime.getStatus());
          }
          if (_tmpRealTime.getJid() == null) {
            stmt.bindNull(31);
          } else {
            stmt.bindString(31, _tmpRealTime.getJid());
          }
          final int _tmp_10;
          // isTyping is a primitive boolean, so unlike the other three real-time fields it has no
          // null case here.
          _tmp_10 = _tmpRealTime.isTyping() ? 1 : 0;
          stmt.bindLong(32, _tmp_10);
          final Long _tmp_11;
          _tmp_11 = __dateTypeConverter.dateToTimestamp(_tmpRealTime.getUpdateAt());
          if (_tmp_11 == null) {
            stmt.bindNull(33);
          } else {
            stmt.bindLong(33, _tmp_11);
          }
        } else {
          // With no realTime object, all four columns including isTyping are NULL. A row stored
          // this way makes the readers return a null realTime.
          stmt.bindNull(30);
          stmt.bindNull(31);
          stmt.bindNull(32);
          stmt.bindNull(33);
        }
      }
    };
    // The user insert has five columns and no nullif on id, so an id of 0 is stored as the literal
    // 0 rather than letting SQLite pick a key.
    this.__insertionAdapterOfUserModel = new EntityInsertionAdapter<UserModel>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE: writing a user whose id is already stored removes the old row first.
        // The call therefore acts as insert-or-overwrite, and updateUser$app relies on it for both
        // cases.
        return "INSERT OR REPLACE INTO `user` (`id`,`name`,`receiveEmail`,`profilePictureUrl`,`oldestPageHash`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserModel value) {
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        // receiveEmail is a nullable Boolean kept in three states: null becomes NULL, true becomes
        // 1 and false becomes 0. getUser$app reverses this with an isNull check, so a missing
        // preference is not read back as false.
        final Integer _tmp;
        if (value.getReceiveEmail() == null) {
          _tmp = null;
        } else {
          _tmp = value.getReceiveEmail() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp);
        }
        if (value.getProfilePictureUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getProfilePictureUrl());
        }
        if (value.getOldestPageHash() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getOldestPageHash());
        }
      }
    };
    // Partner rows: the nullable server id, name and picture url first, then the numeric id at
    // position 4, the block flags and the update date.
    this.__insertionAdapterOfPartnerModel = new EntityInsertionAdapter<PartnerModel>(__db) {
      @Override
      public String createQuery() {
        // The nullif sits on the fourth placeholder because id is the fourth listed column. A
        // partner model with id 0 is inserted with a NULL id, which lets SQLite choose the key
        // when id is the integer primary key. insertPartner$app then returns the chosen key.
        return "INSERT OR REPLACE INTO `partners` (`userServerId`,`name`,`profilePictureUrl`,`id`,`isBlock`,`isBlockSync`,`user_update_at`) VALUES (?,?,?,nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PartnerModel value) {
        // userServerId is the value the partner subqueries elsewhere match on. A null here stores
        // NULL, and such a partner cannot be found by those subqueries, because in SQL an equality
        // test with NULL is never true.
        if (value.getUserServerId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUserServerId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getProfilePictureUrl() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getProfilePictureUrl());
        }
        stmt.bindLong(4, value.getId());
        final int _tmp;
        // isBlock and isBlockSync as 1 or 0 at positions 5 and 6. getPartner$app reads them back
        // as false for 0 or NULL.
        _tmp = value.isBlock() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isBlockSync() ? 1 : 0;
        stmt.bindLong(6, _tmp_1);
        final Long _tmp_2;
        // The partner's update date goes to column user_update_at through the shared date
        // converter.
        _tmp_2 = __dateTypeConverter.dateToTimestamp(value.getUpdateAt());
        if (_tmp_2 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp_2);
        }
      }
    };
    // Update adapter for conversations. handle and handleMultiple return the number of rows the
    // statement changed, which updateConversation and updateConversations pass on to their
    // callers.
    this.__updateAdapterOfConversationModel = new EntityDeletionOrUpdateAdapter<ConversationModel>(__db) {
      @Override
      public String createQuery() {
        // 34 placeholders: 33 in SET, in the same order as the insert, then the id again in WHERE.
        // With OR REPLACE, if the new values would break a uniqueness rule of the table, the
        // conflicting other row is deleted so that this update can go through.
        return "UPDATE OR REPLACE `conversations` SET `id` = ?,`partnerId` = ?,`itemId` = ?,`itemType` = ?,`itemPrice` = ?,`itemImage` = ?,`itemName` = ?,`itemOwnerId` = ?,`itemOwnerType` = ?,`itemIntegration` = ?,`itemCategoryIds` = ?,`integrationContextList` = ?,`conversationAlertList` = ?,`conversationId` = ?,`lastMessagePreview` = ?,`lastMessageDate` = ?,`pageHash` = ?,`isAvailable` = ?,`lastMessageAttachmentCount` = ?,`unreadMessages` = ?,`shouldLoadMoreConversations` = ?,`selectedToBulkDeletion` = ?,`initializedStatus` = ?,`messageTemplateList` = ?,`header_title` = ?,`header_content` = ?,`header_showMoreText` = ?,`header_icon` = ?,`header_updatedAt` = ?,`realTime_status` = ?,`realTime_jid` = ?,`realTime_isTyping` = ?,`realTime_updateAt` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ConversationModel value) {
        // Positions 1 to 33 are bound exactly as in the insertion adapter. Any change to one bind
        // block has to be copied into the other, or updates and inserts would store the same model
        // differently.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getPartnerId());
        if (value.getItemId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getItemId());
        }
        if (value.getItemType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getItemType());
        }
        if (value.getItemPrice() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getItemPrice());
        }
        if (value.getItemImage() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getItemImage());
        }
        if (value.getItemName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getItemName());
        }
        if (value.getItemOwnerId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getItemOwnerId());
        }
        if (value.getItemOwnerType() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getItemOwnerType());
        }
        final String _tmp;
        _tmp = __listOfStringTypeConverter.stringFromList(value.getItemIntegrationList());
        if (_tmp == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = __listOfStringTypeConverter.stringFromList(value.getItemCategoryIds());
        if (_tmp_1 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_1);
        }
        final String _tmp_2;
        _tmp_2 = __integrationContextListConverter.stringFromList(value.getIntegrationContextList());
        if (_tmp_2 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_2);
        }
        final String _tmp_3;
        _tmp_3 = __conversationAlertListConverter.stringFromList(value.getConversationAlertList());
        if (_tmp_3 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_3);
        }
        if (value.getConversationServerId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getConversationServerId());
        }
        if (value.getLastMessagePreview() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getLastMessagePreview());
        }
        final Long _tmp_4;
        _tmp_4 = __dateTypeConverter.dateToTimestamp(value.getLastMessageDate());
        if (_tmp_4 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, _tmp_4);
        }
        // Same pageHash handling as the insert; null clears the stored value because every column
        // is rewritten.
        if (value.getPageHash() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getPageHash());
        }
        final int _tmp_5;
        _tmp_5 = value.isAvailable() ? 1 : 0;
        stmt.bindLong(18, _tmp_5);
        stmt.bindLong(19, value.getLastMessageAttachmentCount());
        stmt.bindLong(20, value.getUnreadMessages());
        final int _tmp_6;
        _tmp_6 = value.getShouldLoadMoreConversations() ? 1 : 0;
        stmt.bindLong(21, _tmp_6);
        final int _tmp_7;
        _tmp_7 = value.getSelectedToBulkDeletion() ? 1 : 0;
        stmt.bindLong(22, _tmp_7);
        stmt.bindLong(23, value.getInitializedStatus());
        final String _tmp_8;
        _tmp_8 = __messageTemplateListConverter.stringFromList(value.getMessageTemplateList());
        if (_tmp_8 == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, _tmp_8);
        }
        // The header rules match the insert. Updating with a null header clears all five stored
        // header columns, so the next read returns a null header.
        final HeaderEmbeddedModel _tmpHeader = value.getHeader();
        if (_tmpHeader != null) {
          if (_tmpHeader.getTitle() == null) {
            stmt.bindNull(25);
          } else {
            stmt.bindString(25, _tmpHeader.getTitle());
          }
          if (_tmpHeader.getContent() == null) {
            stmt.bindNull(26);
          } else {
            stmt.bindString(26, _tmpHeader.getContent());
          }
          if (_tmpHeader.getShowMoreText() == null) {
            stmt.bindNull(27);
          } else {
            stmt.bindString(27, _tmpHeader.getShowMoreText());
          }
          if (_tmpHeader.getIcon() == null) {
            stmt.bindNull(28);
          } else {
            stmt.bindLong(28, _tmpHeader.getIcon());
          }
          final Long _tmp_9;
          _tmp_9 = __dateTypeConverter.dateToTimestamp(_tmpHeader.getUpdatedAt());
          if (_tmp_9 == null) {
            stmt.bindNull(29);
          } else {
            stmt.bindLong(29, _tmp_9);
          }
        } else {
          stmt.bindNull(25);
          stmt.bindNull(26);
          stmt.bindNull(27);
          stmt.bindNull(28);
          stmt.bindNull(29);
        }
        final RealTimeEmbeddedModel _tmpRealTime = value.getRealTime();
        if (_tmpRealTime != null) {
          if (_tmpRealTime.getStatus() == null) {
            stmt.bindNull(30);
          } else {
            stmt.bindString(30, _tmpRealTime.getStatus());
          }
          if (_tmpRealTime.getJid() == null) {
            stmt.bindNull(31);
          } else {
            stmt.bindString(31, _tmpRealTime.getJid());
          }
          final int _tmp_10;
          _tmp_10 = _tmpRealTime.isTyping() ? 1 : 0;
          stmt.bindLong(32, _tmp_10);
          final Long _tmp_11;
          _tmp_11 = __dateTypeConverter.dateToTimestamp(_tmpRealTime.getUpdateAt());
          if (_tmp_11 == null) {
            stmt.bindNull(33);
          } else {
            stmt.bindLong(33, _tmp_11);
          }
        } else {
          stmt.bindNull(30);
          stmt.bindNull(31);
          stmt.bindNull(32);
          stmt.bindNull(33);
        }
        // Position 34 is the WHERE id. Since SET also writes id with the same value, the key does
        // not move. For a model with id 7 the statement becomes SET id = 7 ... WHERE id = 7. If no
        // row 7 exists, nothing is inserted and 0 is counted.
        stmt.bindLong(34, value.getId());
      }
    };
    // Partner update adapter, used by updatePartner$app.
    this.__updateAdapterOfPartnerModel = new EntityDeletionOrUpdateAdapter<PartnerModel>(__db) {
      @Override
      public String createQuery() {
        // Eight placeholders: seven columns in SET in the insert's order, then id in WHERE. Unlike
        // the insert there is no nullif, so a model with id 0 only updates a row whose stored id
        // is 0.
        return "UPDATE OR REPLACE `partners` SET `userServerId` = ?,`name` = ?,`profilePictureUrl` = ?,`id` = ?,`isBlock` = ?,`isBlockSync` = ?,`user_update_at` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PartnerModel value) {
        if (value.getUserServerId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUserServerId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getProfilePictureUrl() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getProfilePictureUrl());
        }
        stmt.bindLong(4, value.getId());
        final int _tmp;
        _tmp = value.isBlock() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isBlockSync() ? 1 : 0;
        stmt.bindLong(6, _tmp_1);
        final Long _tmp_2;
        _tmp_2 = __dateTypeConverter.dateToTimestamp(value.getUpdateAt());
        if (_tmp_2 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp_2);
        }
        // WHERE id gets the same value as SET id, so a missing partner row is simply left
        // unchanged, with no insert.
        stmt.bindLong(8, value.getId());
      }
    };
    // Shared statement with nine placeholders. updateItemData fills the eight SET values first and
    // the itemId last.
    this.__preparedStmtOfUpdateItemData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The match is on itemId alone, so every conversation about that item is updated, whatever
        // its type or partner, and each is marked available again. Positions: 1 itemType, 2
        // itemPrice, 3 itemImage, 4 itemName, 5 itemIntegration, 6 itemCategoryIds, 7 itemOwnerId,
        // 8 itemOwnerType, 9 itemId. Positions 5 and 6 take raw text, not lists.
        final String _query = "update conversations set itemType = ?, itemPrice = ? , itemImage = ? , itemName = ? , itemIntegration = ? , itemCategoryIds = ? , itemOwnerId = ? , itemOwnerType =? , isAvailable = 1 where itemId == ?";
        return _query;
      }
    };
    this.__preparedStmtOfMarkItemAsNotAvailable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // One placeholder, the itemId. Every row with that id is flagged unavailable.
        final String _query = "update conversations set isAvailable = 0 where itemId == ?";
        return _query;
      }
    };
    this.__preparedStmtOfMarkItemAsNotAvailable_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Two placeholders: itemId first, itemType second.
        final String _query = "update conversations set isAvailable = 0 where itemId == ? and itemType == ?";
        return _query;
      }
    };
    this.__preparedStmtOfMarkConversationAsShouldNotLoadMoreConversations = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // One placeholder, compared with the server conversation id.
        final String _query = "update conversations set shouldLoadMoreConversations = 0 where conversationId == ?";
        return _query;
      }
    };
    this.__preparedStmtOfMarkConversationAsSelectedToBulkDeletion = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Flags one row for bulk deletion by server conversation id.
        final String _query = "update conversations set selectedToBulkDeletion = 1 where conversationId == ?";
        return _query;
      }
    };
    this.__preparedStmtOfMarkConversationAsSelectedToBulkDeletion_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Three placeholders in SQL order: itemId, itemType, partnerId. partnerId holds the
        // numeric partner key, so the third value must be that key.
        final String _query = "update conversations set selectedToBulkDeletion = 1 where itemId = ? and itemType = ? and partnerId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfMarkConversationAsNotSelectedToBulkDeletion = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Clears one selection by server conversation id.
        final String _query = "update conversations set selectedToBulkDeletion = 0 where conversationId == ?";
        return _query;
      }
    };
    this.__preparedStmtOfMarkConversationAsNotSelectedToBulkDeletion_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Clears the selection with the same three-placeholder match as the selecting statement.
        final String _query = "update conversations set selectedToBulkDeletion = 0 where itemId = ? and itemType = ? and partnerId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfMarkConversationListAsNotSelectedToBulkDeletion = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No placeholders. Every row is reset, so a new bulk selection can start from none
        // selected.
        final String _query = "update conversations set selectedToBulkDeletion = 0";
        return _query;
      }
    };
    this.__preparedStmtOfMarkAllConversationListAsSelectedToBulkDeletion = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // '[]' is compared as literal text and no converter runs. The stored text must match
        // exactly, character for character, including any spacing.
        final String _query = "update conversations set selectedToBulkDeletion = 1 where integrationContextList = '[]'";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllConversations = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No placeholder is bound. deleteAllConversations reports how many rows this removed.
        final String _query = "delete from conversations";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteConversation = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Uses = where most statements here use ==. In SQLite both are the same equality test.
        final String _query = "delete from conversations where conversationId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteConversation_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The subquery on partners has no limit, so conversations of every partner row carrying
        // that server id are deleted.
        final String _query = "delete from conversations where itemId = ? and itemType = ? and partnerId in (select id from partners where userServerId == ? )";
        return _query;
      }
    };
    this.__preparedStmtOfInvalidateStaleTyping = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The placeholder is compared with the server conversation id; only the typing flag
        // changes.
        final String _query = "update conversations set realTime_isTyping = 0 where conversationId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateMessageTemplateList = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Two placeholders: the new serialized text first, the server conversation id second.
        final String _query = "update conversations set messageTemplateList = ? where conversationId == ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateMessageTemplateList_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Four placeholders: the text, then itemId, itemType, and finally the partner server id
        // inside the subquery.
        final String _query = "update conversations set messageTemplateList = ? where itemId = ? and itemType = ? and partnerId in (select id from partners where userServerId == ? )";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateConversationAlertList = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Two placeholders: the new alert text first, the server conversation id second.
        final String _query = "update conversations set conversationAlertList = ? where conversationId == ?";
        return _query;
      }
    };
  }

  // Returns, synchronously, every conversation currently flagged for bulk deletion. The query has
  // no ORDER BY, so the order is not fixed, and the result is an empty list, not null, when none
  // is flagged.
  @Override
  public List<ConversationModel> bulkSelectionConversationList() {
    // Filters only on the flag. Rows whose initializedStatus is 2 can appear here, unlike in the
    // main lists.
    final String _sql = "select * from conversations where selectedToBulkDeletion == 1";
    // Borrows a pooled query object sized for zero arguments. It must go back through release,
    // which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Fails if called from inside a coroutine-based Room transaction, since this read blocks the
    // calling thread.
    __db.assertNotSuspendingTransaction();
    // false means the cursor is not copied into memory first, so it stays open on the database
    // until the finally block closes it. null means no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column index is resolved by name once, before the loop, so the table's physical
      // column order does not matter. A missing column throws here, rather than letting a row be
      // mapped from the wrong positions.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPartnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerId");
      final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemId");
      final int _cursorIndexOfItemType = CursorUtil.getColumnIndexOrThrow(_cursor, "itemType");
      final int _cursorIndexOfItemPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "itemPrice");
      final int _cursorIndexOfItemImage = CursorUtil.getColumnIndexOrThrow(_cursor, "itemImage");
      final int _cursorIndexOfItemName = CursorUtil.getColumnIndexOrThrow(_cursor, "itemName");
      final int _cursorIndexOfItemOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemOwnerId");
      final int _cursorIndexOfItemOwnerType = CursorUtil.getColumnIndexOrThrow(_cursor, "itemOwnerType");
      final int _cursorIndexOfItemIntegrationList = CursorUtil.getColumnIndexOrThrow(_cursor, "itemIntegration");
      final int _cursorIndexOfItemCategoryIds = CursorUtil.getColumnIndexOrThrow(_cursor, "itemCategoryIds");
      final int _cursorIndexOfIntegrationContextList = CursorUtil.getColumnIndexOrThrow(_cursor, "integrationContextList");
      final int _cursorIndexOfConversationAlertList = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationAlertList");
      final int _cursorIndexOfConversationServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationId");
      final int _cursorIndexOfLastMessagePreview = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessagePreview");
      final int _cursorIndexOfLastMessageDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessageDate");
      final int _cursorIndexOfPageHash = CursorUtil.getColumnIndexOrThrow(_cursor, "pageHash");
      final int _cursorIndexOfAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "isAvailable");
      final int _cursorIndexOfLastMessageAttachmentCount = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessageAttachmentCount");
      final int _cursorIndexOfUnreadMessages = CursorUtil.getColumnIndexOrThrow(_cursor, "unreadMessages");
      final int _cursorIndexOfShouldLoadMoreConversations = CursorUtil.getColumnIndexOrThrow(_cursor, "shouldLoadMoreConversations");
      final int _cursorIndexOfSelectedToBulkDeletion = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedToBulkDeletion");
      final int _cursorIndexOfInitializedStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "initializedStatus");
      final int _cursorIndexOfMessageTemplateList = CursorUtil.getColumnIndexOrThrow(_cursor, "messageTemplateList");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "header_title");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "header_content");
      final int _cursorIndexOfShowMoreText = CursorUtil.getColumnIndexOrThrow(_cursor, "header_showMoreText");
      final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "header_icon");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "header_updatedAt");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "realTime_status");
      final int _cursorIndexOfJid = CursorUtil.getColumnIndexOrThrow(_cursor, "realTime_jid");
      final int _cursorIndexOfIsTyping = CursorUtil.getColumnIndexOrThrow(_cursor, "realTime_isTyping");
      final int _cursorIndexOfUpdateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "realTime_updateAt");
      // The list is sized to the row count. With three flagged rows it holds exactly three models
      // after the loop.
      final List<ConversationModel> _result = new ArrayList<ConversationModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final HeaderEmbeddedModel _tmpHeader;
        // The header counts as absent only when all five header columns are NULL. A row with only
        // header_title set still gets a header object whose other four fields are null.
        if (!(_cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfContent) && _cursor.isNull(_cursorIndexOfShowMoreText) && _cursor.isNull(_cursorIndexOfIcon) && _cursor.isNull(_cursorIndexOfUpdatedAt))) {
          final String _tmpTitle;
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
          final String _tmpContent;
          _tmpContent = _cursor.getString(_cursorIndexOfContent);
          final String _tmpShowMoreText;
          _tmpShowMoreText = _cursor.getString(_cursorIndexOfShowMoreText);
          final Integer _tmpIcon;
          // The icon needs its own isNull check because getInt turns NULL into 0, and 0 would then
          // look like a real icon value.
          if (_cursor.isNull(_cursorIndexOfIcon)) {
            _tmpIcon = null;
          } else {
            _tmpIcon = _cursor.getInt(_cursorIndexOfIcon);
          }
          final Long _tmp;
          // For the same reason a NULL date is kept as a null Long before conversion, instead of
          // becoming timestamp 0.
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
        // Four real-time columns are tested together. Since the adapters always write isTyping as
        // 1 or 0 for a present realTime, this test comes out false only for rows stored with a
        // null realTime.
        if (!(_cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfJid) && _cursor.isNull(_cursorIndexOfIsTyping) && _cursor.isNull(_cursorIndexOfUpdateAt))) {
          final String _tmpStatus;
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
          final String _tmpJid;
          _tmpJid = _cursor.getString(_cursorIndexOfJid);
          final boolean _tmpIsTyping;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsTyping);
          // Any non-zero stored value becomes true and 0 becomes false.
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
        // The model is created empty and filled through setters, so the order of the setter calls
        // does not matter. The header and real-time parts built above are attached last.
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
        // The column text is handed to the converter as it is. A NULL column arrives at the
        // converter as a null string.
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
        // lastMessageDate is nullable: NULL stays null instead of being converted from 0.
        if (_cursor.isNull(_cursorIndexOfLastMessageDate)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getLong(_cursorIndexOfLastMessageDate);
        }
        _item.setLastMessageDate(__dateTypeConverter.fromTimestamp(_tmp_7));
        _item.setPageHash(_cursor.getString(_cursorIndexOfPageHash));
        final boolean _tmp_8;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfAvailable);
        _tmp_8 = _tmp_9 != 0;
        _item.setAvailable(_tmp_8);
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
        // initializedStatus is read back as the raw int that was stored.
        _item.setInitializedStatus(_cursor.getInt(_cursorIndexOfInitializedStatus));
        final String _tmp_14;
        _tmp_14 = _cursor.getString(_cursorIndexOfMessageTemplateList);
        _item.setMessageTemplateList(__messageTemplateListConverter.listFromString(_tmp_14));
        _item.setHeader(_tmpHeader);
        _item.setRealTime(_tmpRealTime);
        _result.add(_item);
      }
      // The return value is evaluated before the finally block runs, but the list is fully built
      // by then, so closing the cursor does not affect it.
      return _result;
    } finally {
      // The cursor is closed first, then the pooled statement is released. Both steps run even
      // when mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Deletes every conversation in one transaction and returns the number of rows removed, 0 for an
  // empty table.
  @Override
  public int deleteAllConversations() {
    __db.assertNotSuspendingTransaction();
    // Borrows the shared delete statement. It has no arguments, so nothing is bound.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllConversations.acquire();
    // The transaction makes the delete all-or-nothing, and when a caller already holds a
    // transaction on this handle, the delete becomes part of it.
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows changed. With 12 rows stored, the result is
      // 12.
      final int _result = _stmt.executeUpdateDelete();
      // Marking success before endTransaction is what lets the change commit. If
      // executeUpdateDelete throws, this line is skipped and endTransaction rolls the delete back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // The transaction ends before the statement is released. Both calls sit in finally, so the
      // statement goes back for reuse even after a failure.
      __db.endTransaction();
      __preparedStmtOfDeleteAllConversations.release(_stmt);
    }
  }

  // Deletes the conversation whose server id is conversationId and returns how many rows went: 1
  // when it existed, 0 otherwise, more only if several rows share that server id.
  @Override
  public int deleteConversation(final String conversationId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteConversation.acquire();
    int _argIndex = 1;
    // A null id is bound as NULL. In SQL, conversationId = NULL is never true, so a null argument
    // deletes nothing and the method returns 0.
    if (conversationId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, conversationId);
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteConversation.release(_stmt);
    }
  }

  // Looks up a conversation by server id and returns it, or null when no row matches. It blocks,
  // and Room's query path rejects the main thread unless the database allows main-thread queries.
  @Override
  public ConversationModel getConversation(final String conversationId) {
    // limit 1 makes the result the first matching row. If several rows ever shared a server id,
    // this query does not fix which one comes first.
    final String _sql = "select * from conversations where conversationId == ? limit 1";
    // One argument slot in the pooled query, filled just below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, which matches no row, so the method then returns null without an
    // error.
    if (conversationId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, conversationId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPartnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerId");
      final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemId");
      final int _cursorIndexOfItemType = CursorUtil.getColumnIndexOrThrow(_cursor, "itemType");
      final int _cursorIndexOfItemPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "itemPrice");
      final int _cursorIndexOfItemImage = CursorUtil.getColumnIndexOrThrow(_cursor, "itemImage");
      final int _cursorIndexOfItemName = CursorUtil.getColumnIndexOrThrow(_cursor, "itemName");
      final int _cursorIndexOfItemOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemOwnerId");
      final int _cursorIndexOfItemOwnerType = CursorUtil.getColumnIndexOrThrow(_cursor, "itemOwnerType");
      final int _cursorIndexOfItemIntegrationList = CursorUtil.getColumnIndexOrThrow(_cursor, "itemIntegration");
      final int _cursorIndexOfItemCategoryIds = CursorUtil.getColumnIndexOrThrow(_cursor, "itemCategoryIds");
      final int _cursorIndexOfIntegrationContextList = CursorUtil.getColumnIndexOrThrow(_cursor, "integrationContextList");
      final int _cursorIndexOfConversationAlertList = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationAlertList");
      final int _cursorIndexOfConversationServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationId");
      final int _cursorIndexOfLastMessagePreview = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessagePreview");
      final int _cursorIndexOfLastMessageDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessageDate");
      final int _cursorIndexOfPageHash = CursorUtil.getColumnIndexOrThrow(_cursor, "pageHash");
      final int _cursorIndexOfAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "isAvailable");
      final int _cursorIndexOfLastMessageAttachmentCount = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessageAttachmentCount");
      final int _cursorIndexOfUnreadMessages = CursorUtil.getColumnIndexOrThrow(_cursor, "unreadMessages");
      final int _cursorIndexOfShouldLoadMoreConversations = CursorUtil.getColumnIndexOrThrow(_cursor, "shouldLoadMoreConversations");
      final int _cursorIndexOfSelectedToBulkDeletion = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedToBulkDeletion");
      final int _cursorIndexOfInitializedStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "initializedStatus");
      final int _cursorIndexOfMessageTemplateList = CursorUtil.getColumnIndexOrThrow(_cursor, "messageTemplateList");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "header_title");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "header_content");
      final int _cursorIndexOfShowMoreText = CursorUtil.getColumnIndexOrThrow(_cursor, "header_showMoreText");
      final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "header_icon");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "header_updatedAt");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "realTime_status");
      final int _cursorIndexOfJid = CursorUtil.getColumnIndexOrThrow(_cursor, "realTime_jid");
      final int _cursorIndexOfIsTyping = CursorUtil.getColumnIndexOrThrow(_cursor, "realTime_isTyping");
      final int _cursorIndexOfUpdateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "realTime_updateAt");
      final ConversationModel _result;
      // moveToFirst is false for an empty result, which sends control to the else branch and a
      // null return.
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
        // No row gives null rather than an exception. The Single variant
        // getConversationSingle(String) handles the same empty case differently, which matters
        // when switching between them.
        _result = null;
      }
      return _result;
    } finally {
      // Both resources are released on every path, including when a converter throws while parsing
      // a column.
      _cursor.close();
      _statement.release();
    }
  }

  // Same query, binding and mapping as getConversation(String). It returns the model, or null when
  // no row has this server id.
  @Override
  public ConversationModel getConversationAtomic(final String conversationId) {
    final String _sql = "select * from conversations where conversationId == ? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument binds NULL and yields no row.
    if (conversationId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, conversationId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPartnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerId");
      final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemId");
      final int _cursorIndexOfItemType = CursorUtil.getColumnIndexOrThrow(_cursor, "itemType");
      final int _cursorIndexOfItemPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "itemPrice");
      final int _cursorIndexOfItemImage = CursorUtil.getColumnIndexOrThrow(_cursor, "itemImage");
      final int _cursorIndexOfItemName = CursorUtil.getColumnIndexOrThrow(_cursor, "itemName");
      final int _cursorIndexOfItemOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemOwnerId");
      final int _cursorIndexOfItemOwnerType = CursorUtil.getColumnIndexOrThrow(_cursor, "itemOwnerType");
      final int _cursorIndexOfItemIntegrationList = CursorUtil.getColumnIndexOrThrow(_cursor, "itemIntegration");
      final int _cursorIndexOfItemCategoryIds = CursorUtil.getColumnIndexOrThrow(_cursor, "itemCategoryIds");
      final int _cursorIndexOfIntegrationContextList = CursorUtil.getColumnIndexOrThrow(_cursor, "integrationContextList");
      final int _cursorIndexOfConversationAlertList = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationAlertList");
      final int _cursorIndexOfConversationServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationId");
      final int _cursorIndexOfLastMessagePreview = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessagePreview");
      final int _cursorIndexOfLastMessageDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessageDate");
      final int _cursorIndexOfPageHash = CursorUtil.getColumnIndexOrThrow(_cursor, "pageHash");
      final int _cursorIndexOfAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "isAvailable");
      final int _cursorIndexOfLastMessageAttachmentCount = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessageAttachmentCount");
      final int _cursorIndexOfUnreadMessages = CursorUtil.getColumnIndexOrThrow(_cursor, "unreadMessages");
      final int _cursorIndexOfShouldLoadMoreConversations = CursorUtil.getColumnIndexOrThrow(_cursor, "shouldLoadMoreConversations");
      final int _cursorIndexOfSelectedToBulkDeletion = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedToBulkDeletion");
      final int _cursorIndexOfInitializedStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "initializedStatus");
      final int _cursorIndexOfMessageTemplateList = CursorUtil.getColumnIndexOrThrow(_cursor, "messageTemplateList");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "header_title");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "header_content");
      final int _cursorIndexOfShowMoreText = CursorUtil.getColumnIndexOrThrow(_cursor, "header_showMoreText");
      final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "header_icon");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "header_updatedAt");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "realTime_status");
      final int _cursorIndexOfJid = CursorUtil.getColumnIndexOrThrow(_cursor, "realTime_jid");
      final int _cursorIndexOfIsTyping = CursorUtil.getColumnIndexOrThrow(_cursor, "realTime_isTyping");
      final int _cursorIndexOfUpdateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "realTime_updateAt");
      final ConversationModel _result;
      // A single-row read: only the first matched row, if any, is mapped.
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
        // null when the server id is unknown.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Finds one conversation about itemId with the partner whose server id is userServerId. It
  // returns null when the partner row or the conversation is missing.
  @Override
  public ConversationModel getConversationByItemIdAndPartnerId$app(final String itemId,
      final String userServerId) {
    // itemType is not part of this match, unlike in the three-argument lookups below. With two
    // conversations on the same itemId but different types for one partner, either can be
    // returned. The inner limit 1 also means only the first partner row with that server id is
    // considered.
    final String _sql = "select * from conversations where itemId = ? and partnerId in (select id from partners where userServerId = ?  limit 1) limit 1";
    final int _argCount = 2;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (itemId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, itemId);
    }
    // The second slot is the server id used by the inner select on partners.
    _argIndex = 2;
    if (userServerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userServerId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPartnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerId");
      final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemId");
      final int _cursorIndexOfItemType = CursorUtil.getColumnIndexOrThrow(_cursor, "itemType");
      final int _cursorIndexOfItemPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "itemPrice");
      final int _cursorIndexOfItemImage = CursorUtil.getColumnIndexOrThrow(_cursor, "itemImage");
      final int _cursorIndexOfItemName = CursorUtil.getColumnIndexOrThrow(_cursor, "itemName");
      final int _cursorIndexOfItemOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemOwnerId");
      final int _cursorIndexOfItemOwnerType = CursorUtil.getColumnIndexOrThrow(_cursor, "itemOwnerType");
      final int _cursorIndexOfItemIntegrationList = CursorUtil.getColumnIndexOrThrow(_cursor, "itemIntegration");
      final int _cursorIndexOfItemCategoryIds = CursorUtil.getColumnIndexOrThrow(_cursor, "itemCategoryIds");
      final int _cursorIndexOfIntegrationContextList = CursorUtil.getColumnIndexOrThrow(_cursor, "integrationContextList");
      final int _cursorIndexOfConversationAlertList = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationAlertList");
      final int _cursorIndexOfConversationServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationId");
      final int _cursorIndexOfLastMessagePreview = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessagePreview");
      final int _cursorIndexOfLastMessageDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessageDate");
      final int _cursorIndexOfPageHash = CursorUtil.getColumnIndexOrThrow(_cursor, "pageHash");
      final int _cursorIndexOfAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "isAvailable");
      final int _cursorIndexOfLastMessageAttachmentCount = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessageAttachmentCount");
      final int _cursorIndexOfUnreadMessages = CursorUtil.getColumnIndexOrThrow(_cursor, "unreadMessages");
      final int _cursorIndexOfShouldLoadMoreConversations = CursorUtil.getColumnIndexOrThrow(_cursor, "shouldLoadMoreConversations");
      final int _cursorIndexOfSelectedToBulkDeletion = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedToBulkDeletion");
      final int _cursorIndexOfInitializedStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "initializedStatus");
      final int _cursorIndexOfMessageTemplateList = CursorUtil.getColumnIndexOrThrow(_cursor, "messageTemplateList");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "header_title");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "header_content");
      final int _cursorIndexOfShowMoreText = CursorUtil.getColumnIndexOrThrow(_cursor, "header_showMoreText");
      final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "header_icon");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "header_updatedAt");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "realTime_status");
      final int _cursorIndexOfWentMarketJid = CursorUtil.getColumnIndexOrThrow(_cursor, "realTime_jid");
      final int _cursorIndexOfIsTyping = CursorUtil.getColumnIndexOrThrow(_cursor, "realTime_isTyping");
      final int _cursorIndexOfUpdatedAtDate = CursorUtil.getColumnIndexOrThrow(_cursor, "realTime_updateAt");
      final ConversationModel _result;
      // The result is empty when the partner or the item does not match.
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
        // Four real-time columns. A row whose realTime_isTyping is 0 or 1 always passes this test
        // and gets a real-time object.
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
        // null tells the caller that there is no conversation yet for this item and partner.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns a stream that emits the conversation with the given server id at subscription, and
  // again after each committed change to the conversations table, whether or not the change
  // touched this row.
  @Override
  public Flowable<ConversationModel> getConversationFlowable(final String conversationId) {
    final String _sql = "select * from conversations where conversationId == ? limit 1";
    final int _argCount = 1;
    // The statement is bound once here and reused by every re-run of the query. That is why it is
    // only released in finalize below, not after a single call.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (conversationId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, conversationId);
    }
    // false means each re-run is not wrapped in a transaction. Only the conversations table is
    // observed, so a change limited to partners does not trigger a new emission.
    return RxRoom.createFlowable(__db, false, new String[]{"conversations"}, new Callable<ConversationModel>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      // Called by Room on its query executor, for the first emission and after each invalidation.
      // It opens and closes one cursor per run.
      @Override
      public ConversationModel call() throws Exception {
        // Unlike the blocking methods there is no assertNotSuspendingTransaction call here; the
        // read runs on Room's executor, not on the subscriber's thread.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPartnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerId");
          final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemId");
          final int _cursorIndexOfItemType = CursorUtil.getColumnIndexOrThrow(_cursor, "itemType");
          final int _cursorIndexOfItemPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "itemPrice");
          final int _cursorIndexOfItemImage = CursorUtil.getColumnIndexOrThrow(_cursor, "itemImage");
          final int _cursorIndexOfItemName = CursorUtil.getColumnIndexOrThrow(_cursor, "itemName");
          final int _cursorIndexOfItemOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemOwnerId");
          final int _cursorIndexOfItemOwnerType = CursorUtil.getColumnIndexOrThrow(_cursor, "itemOwnerType");
          final int _cursorIndexOfItemIntegrationList = CursorUtil.getColumnIndexOrThrow(_cursor, "itemIntegration");
          final int _cursorIndexOfItemCategoryIds = CursorUtil.getColumnIndexOrThrow(_cursor, "itemCategoryIds");
          final int _cursorIndexOfIntegrationContextList = CursorUtil.getColumnIndexOrThrow(_cursor, "integrationContextList");
          final int _cursorIndexOfConversationAlertList = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationAlertList");
          final int _cursorIndexOfConversationServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationId");
          final int _cursorIndexOfLastMessagePreview = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessagePreview");
          final int _cursorIndexOfLastMessageDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessageDate");
          final int _cursorIndexOfPageHash = CursorUtil.getColumnIndexOrThrow(_cursor, "pageHash");
          final int _cursorIndexOfAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "isAvailable");
          final int _cursorIndexOfLastMessageAttachmentCount = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessageAttachmentCount");
          final int _cursorIndexOfUnreadMessages = CursorUtil.getColumnIndexOrThrow(_cursor, "unreadMessages");
          final int _cursorIndexOfShouldLoadMoreConversations = CursorUtil.getColumnIndexOrThrow(_cursor, "shouldLoadMoreConversations");
          final int _cursorIndexOfSelectedToBulkDeletion = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedToBulkDeletion");
          final int _cursorIndexOfInitializedStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "initializedStatus");
          final int _cursorIndexOfMessageTemplateList = CursorUtil.getColumnIndexOrThrow(_cursor, "messageTemplateList");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "header_title");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "header_content");
          final int _cursorIndexOfShowMoreText = CursorUtil.getColumnIndexOrThrow(_cursor, "header_showMoreText");
          final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "header_icon");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "header_updatedAt");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "realTime_status");
          final int _cursorIndexOfWentMarketJid = CursorUtil.getColumnIndexOrThrow(_cursor, "realTime_jid");
          final int _cursorIndexOfIsTyping = CursorUtil.getColumnIndexOrThrow(_cursor, "realTime_isTyping");
          final int _cursorIndexOfUpdatedAtDate = CursorUtil.getColumnIndexOrThrow(_cursor, "realTime_updateAt");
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
            // A null result is not emitted, because Room's Flowable drops it. While the row is
            // missing, subscribers receive nothing, and the first item arrives once the row is
            // inserted.
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed per run. The statement stays alive for the next
          // invalidation.
          _cursor.close();
        }
      }
    });
  }

  // Same lookup by server id as getConversation(String), returning the model or null.
  @Override
  public ConversationModel getConversationFromServerId$app(final String conversationId) {
    final String _sql = "select * from conversations where conversationId == ? limit 1";
    final int _argCount = 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (conversationId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, conversationId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPartnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerId");
      final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemId");
      final int _cursorIndexOfItemType = CursorUtil.getColumnIndexOrThrow(_cursor, "itemType");
      final int _cursorIndexOfItemPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "itemPrice");
      final int _cursorIndexOfItemImage = CursorUtil.getColumnIndexOrThrow(_cursor, "itemImage");
      final int _cursorIndexOfItemName = CursorUtil.getColumnIndexOrThrow(_cursor, "itemName");
      final int _cursorIndexOfItemOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemOwnerId");
      final int _cursorIndexOfItemOwnerType = CursorUtil.getColumnIndexOrThrow(_cursor, "itemOwnerType");
      final int _cursorIndexOfItemIntegrationList = CursorUtil.getColumnIndexOrThrow(_cursor, "itemIntegration");
      final int _cursorIndexOfItemCategoryIds = CursorUtil.getColumnIndexOrThrow(_cursor, "itemCategoryIds");
      final int _cursorIndexOfIntegrationContextList = CursorUtil.getColumnIndexOrThrow(_cursor, "integrationContextList");
      final int _cursorIndexOfConversationAlertList = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationAlertList");
      final int _cursorIndexOfConversationServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationId");
      final int _cursorIndexOfLastMessagePreview = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessagePreview");
      final int _cursorIndexOfLastMessageDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessageDate");
      final int _cursorIndexOfPageHash = CursorUtil.getColumnIndexOrThrow(_cursor, "pageHash");
      final int _cursorIndexOfAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "isAvailable");
      final int _cursorIndexOfLastMessageAttachmentCount = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessageAttachmentCount");
      final int _cursorIndexOfUnreadMessages = CursorUtil.getColumnIndexOrThrow(_cursor, "unreadMessages");
      final int _cursorIndexOfShouldLoadMoreConversations = CursorUtil.getColumnIndexOrThrow(_cursor, "shouldLoadMoreConversations");
      final int _cursorIndexOfSelectedToBulkDeletion = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedToBulkDeletion");
      final int _cursorIndexOfInitializedStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "initializedStatus");
      final int _cursorIndexOfMessageTemplateList = CursorUtil.getColumnIndexOrThrow(_cursor, "messageTemplateList");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "header_title");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "header_content");
      final int _cursorIndexOfShowMoreText = CursorUtil.getColumnIndexOrThrow(_cursor, "header_showMoreText");
      final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "header_icon");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "header_updatedAt");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "realTime_status");
      final int _cursorIndexOfWentMarketJid = CursorUtil.getColumnIndexOrThrow(_cursor, "realTime_jid");
      final int _cursorIndexOfIsTyping = CursorUtil.getColumnIndexOrThrow(_cursor, "realTime_isTyping");
      final int _cursorIndexOfUpdatedAtDate = CursorUtil.getColumnIndexOrThrow(_cursor, "realTime_updateAt");
      final ConversationModel _result;
      // null comes from the else branch below when no row has this server id.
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
      _statement.release();
    }
  }

  // Returns a live list of conversations ordered by latest message. It is emitted again after each
  // committed change to the conversations table, such as the writes made by the mark and update
  // methods.
  @Override
  public Flowable<List<ConversationModel>> getConversationList() {
    // Rows with initializedStatus 2 are left out. In SQLite NULL sorts lowest, so in descending
    // order rows without a lastMessageDate come last. For dates 10, NULL and 30 the order is 30,
    // 10, NULL.
    final String _sql = "select * from conversations where initializedStatus != 2 order by lastMessageDate desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Only conversations is observed. Unlike the single-row Flowables, an empty result here is a
    // list of size 0, which is not null and is emitted.
    return RxRoom.createFlowable(__db, false, new String[]{"conversations"}, new Callable<List<ConversationModel>>() {
      @Override
      public void finalize() {
        // The statement has no arguments but is still pooled. It is handed back only when the
        // callable is collected.
        _statement.release();
      }

      @Override
      public List<ConversationModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPartnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerId");
          final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemId");
          final int _cursorIndexOfItemType = CursorUtil.getColumnIndexOrThrow(_cursor, "itemType");
          final int _cursorIndexOfItemPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "itemPrice");
          final int _cursorIndexOfItemImage = CursorUtil.getColumnIndexOrThrow(_cursor, "itemImage");
          final int _cursorIndexOfItemName = CursorUtil.getColumnIndexOrThrow(_cursor, "itemName");
          final int _cursorIndexOfItemOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemOwnerId");
          final int _cursorIndexOfItemOwnerType = CursorUtil.getColumnIndexOrThrow(_cursor, "itemOwnerType");
          final int _cursorIndexOfItemIntegrationList = CursorUtil.getColumnIndexOrThrow(_cursor, "itemIntegration");
          final int _cursorIndexOfItemCategoryIds = CursorUtil.getColumnIndexOrThrow(_cursor, "itemCategoryIds");
          final int _cursorIndexOfIntegrationContextList = CursorUtil.getColumnIndexOrThrow(_cursor, "integrationContextList");
          final int _cursorIndexOfConversationAlertList = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationAlertList");
          final int _cursorIndexOfConversationServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationId");
          final int _cursorIndexOfLastMessagePreview = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessagePreview");
          final int _cursorIndexOfLastMessageDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessageDate");
          final int _cursorIndexOfPageHash = CursorUtil.getColumnIndexOrThrow(_cursor, "pageHash");
          final int _cursorIndexOfAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "isAvailable");
          final int _cursorIndexOfLastMessageAttachmentCount = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessageAttachmentCount");
          final int _cursorIndexOfUnreadMessages = CursorUtil.getColumnIndexOrThrow(_cursor, "unreadMessages");
          final int _cursorIndexOfShouldLoadMoreConversations = CursorUtil.getColumnIndexOrThrow(_cursor, "shouldLoadMoreConversations");
          final int _cursorIndexOfSelectedToBulkDeletion = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedToBulkDeletion");
          final int _cursorIndexOfInitializedStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "initializedStatus");
          final int _cursorIndexOfMessageTemplateList = CursorUtil.getColumnIndexOrThrow(_cursor, "messageTemplateList");
          final int _cursorIndexOfHeaderTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "header_title");
          final int _cursorIndexOfHeaderContent = CursorUtil.getColumnIndexOrThrow(_cursor, "header_content");
          final int _cursorIndexOfHeaderShowMoreText = CursorUtil.getColumnIndexOrThrow(_cursor, "header_showMoreText");
          final int _cursorIndexOfHeaderIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "header_icon");
          final int _cursorIndexOfHeaderUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "header_updatedAt");
          final int _cursorIndexOfRealTimeStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "realTime_status");
          final int _cursorIndexOfRealTimeJid = CursorUtil.getColumnIndexOrThrow(_cursor, "realTime_jid");
          final int _cursorIndexOfRealTimeIsTyping = CursorUtil.getColumnIndexOrThrow(_cursor, "realTime_isTyping");
          final int _cursorIndexOfRealTimeUpdateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "realTime_updateAt");
          // A fresh list is built on each run, so a list already emitted is not changed by later
          // runs.
          final List<ConversationModel> _result = new ArrayList<ConversationModel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final HeaderEmbeddedModel _tmpHeader;
            // The header is rebuilt only if any of its five columns holds a value.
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
            // Rows are added in cursor order, which is the order set by the SQL's ORDER BY.
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  // Emits, once per subscription, the conversation with the given server id, or fails when no row
  // matches. It does not watch the table, so later changes are not delivered.
  @Override
  public Single<ConversationModel> getConversationSingle(final String conversationId) {
    final String _sql = "select * from conversations where conversationId == ? limit 1";
    // Bound when the method is called, but the query only runs when the Single is subscribed. Each
    // subscription runs it again with the same bound value.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (conversationId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, conversationId);
    }
    // createSingle takes no list of tables. It reads once per subscription and does not react to
    // later writes.
    return RxRoom.createSingle(new Callable<ConversationModel>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public ConversationModel call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPartnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerId");
          final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemId");
          final int _cursorIndexOfItemType = CursorUtil.getColumnIndexOrThrow(_cursor, "itemType");
          final int _cursorIndexOfItemPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "itemPrice");
          final int _cursorIndexOfItemImage = CursorUtil.getColumnIndexOrThrow(_cursor, "itemImage");
          final int _cursorIndexOfItemName = CursorUtil.getColumnIndexOrThrow(_cursor, "itemName");
          final int _cursorIndexOfItemOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemOwnerId");
          final int _cursorIndexOfItemOwnerType = CursorUtil.getColumnIndexOrThrow(_cursor, "itemOwnerType");
          final int _cursorIndexOfItemIntegrationList = CursorUtil.getColumnIndexOrThrow(_cursor, "itemIntegration");
          final int _cursorIndexOfItemCategoryIds = CursorUtil.getColumnIndexOrThrow(_cursor, "itemCategoryIds");
          final int _cursorIndexOfIntegrationContextList = CursorUtil.getColumnIndexOrThrow(_cursor, "integrationContextList");
          final int _cursorIndexOfConversationAlertList = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationAlertList");
          final int _cursorIndexOfConversationServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationId");
          final int _cursorIndexOfLastMessagePreview = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessagePreview");
          final int _cursorIndexOfLastMessageDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessageDate");
          final int _cursorIndexOfPageHash = CursorUtil.getColumnIndexOrThrow(_cursor, "pageHash");
          final int _cursorIndexOfAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "isAvailable");
          final int _cursorIndexOfLastMessageAttachmentCount = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessageAttachmentCount");
          final int _cursorIndexOfUnreadMessages = CursorUtil.getColumnIndexOrThrow(_cursor, "unreadMessages");
          final int _cursorIndexOfShouldLoadMoreConversations = CursorUtil.getColumnIndexOrThrow(_cursor, "shouldLoadMoreConversations");
          final int _cursorIndexOfSelectedToBulkDeletion = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedToBulkDeletion");
          final int _cursorIndexOfInitializedStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "initializedStatus");
          final int _cursorIndexOfMessageTemplateList = CursorUtil.getColumnIndexOrThrow(_cursor, "messageTemplateList");
          final int _cursorIndexOfHeaderTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "header_title");
          final int _cursorIndexOfHeaderContent = CursorUtil.getColumnIndexOrThrow(_cursor, "header_content");
          final int _cursorIndexOfHeaderShowMoreText = CursorUtil.getColumnIndexOrThrow(_cursor, "header_showMoreText");
          final int _cursorIndexOfHeaderIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "header_icon");
          final int _cursorIndexOfHeaderUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "header_updatedAt");
          final int _cursorIndexOfRealTimeStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "realTime_status");
          final int _cursorIndexOfRealTimeJid = CursorUtil.getColumnIndexOrThrow(_cursor, "realTime_jid");
          final int _cursorIndexOfRealTimeIsTyping = CursorUtil.getColumnIndexOrThrow(_cursor, "realTime_isTyping");
          final int _cursorIndexOfRealTimeUpdateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "realTime_updateAt");
          final ConversationModel _result;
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
          // null. The message includes the text returned by _statement.getSql().
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          // Only reached with a non-null model.
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  // Returns all conversations of the first partner whose server id is userServerId, in no fixed
  // order. The result is an empty list when there are none.
  @Override
  public List<ConversationModel> getConversationsByPartnerId$app(
      final String userServerId) {
    // The inner limit 1 picks one partner row. If two partner rows shared a server id, the
    // conversations of the second would not be returned.
    final String _sql = "select * from conversations where partnerId in (select id from partners where userServerId = ? limit 1)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userServerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userServerId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPartnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerId");
      final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemId");
      final int _cursorIndexOfItemType = CursorUtil.getColumnIndexOrThrow(_cursor, "itemType");
      final int _cursorIndexOfItemPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "itemPrice");
      final int _cursorIndexOfItemImage = CursorUtil.getColumnIndexOrThrow(_cursor, "itemImage");
      final int _cursorIndexOfItemName = CursorUtil.getColumnIndexOrThrow(_cursor, "itemName");
      final int _cursorIndexOfItemOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemOwnerId");
      final int _cursorIndexOfItemOwnerType = CursorUtil.getColumnIndexOrThrow(_cursor, "itemOwnerType");
      final int _cursorIndexOfItemIntegrationList = CursorUtil.getColumnIndexOrThrow(_cursor, "itemIntegration");
      final int _cursorIndexOfItemCategoryIds = CursorUtil.getColumnIndexOrThrow(_cursor, "itemCategoryIds");
      final int _cursorIndexOfIntegrationContextList = CursorUtil.getColumnIndexOrThrow(_cursor, "integrationContextList");
      final int _cursorIndexOfConversationAlertList = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationAlertList");
      final int _cursorIndexOfConversationServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationId");
      final int _cursorIndexOfLastMessagePreview = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessagePreview");
      final int _cursorIndexOfLastMessageDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessageDate");
      final int _cursorIndexOfPageHash = CursorUtil.getColumnIndexOrThrow(_cursor, "pageHash");
      final int _cursorIndexOfAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "isAvailable");
      final int _cursorIndexOfLastMessageAttachmentCount = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessageAttachmentCount");
      final int _cursorIndexOfUnreadMessages = CursorUtil.getColumnIndexOrThrow(_cursor, "unreadMessages");
      final int _cursorIndexOfShouldLoadMoreConversations = CursorUtil.getColumnIndexOrThrow(_cursor, "shouldLoadMoreConversations");
      final int _cursorIndexOfSelectedToBulkDeletion = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedToBulkDeletion");
      final int _cursorIndexOfInitializedStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "initializedStatus");
      final int _cursorIndexOfMessageTemplateList = CursorUtil.getColumnIndexOrThrow(_cursor, "messageTemplateList");
      final int _cursorIndexOfHeaderTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "header_title");
      final int _cursorIndexOfHeaderContent = CursorUtil.getColumnIndexOrThrow(_cursor, "header_content");
      final int _cursorIndexOfHeaderShowMoreText = CursorUtil.getColumnIndexOrThrow(_cursor, "header_showMoreText");
      final int _cursorIndexOfHeaderIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "header_icon");
      final int _cursorIndexOfHeaderUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "header_updatedAt");
      final int _cursorIndexOfRealTimeStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "realTime_status");
      final int _cursorIndexOfRealTimeJid = CursorUtil.getColumnIndexOrThrow(_cursor, "realTime_jid");
      final int _cursorIndexOfRealTimeIsTyping = CursorUtil.getColumnIndexOrThrow(_cursor, "realTime_isTyping");
      final int _cursorIndexOfRealTimeUpdateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "realTime_updateAt");
      // Sized to the row count.
      final List<ConversationModel> _result = new ArrayList<ConversationModel>(_cursor.getCount());
      // One model is built per row and added to the list.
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
      _cursor.close();
      _statement.release();
    }
  }

    // Reads one message by its server id from the messages table and returns it, or null. Message
    // columns are mapped here, not conversation ones.
    @Override
    public MessageModel getMessageFromServerId$app(String messageId) {
        // messageId is the server id column of messages. limit 1 keeps the first match.
        final String _sql = "select * from messages where messageId == ? limit 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (messageId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, messageId);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Fourteen message columns, resolved by name. The model's status is stored in
            // message_status and its update date in message_update_at.
            final int _cursorIndexOfMessageServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
            final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
            final int _cursorIndexOfDirectionIn = CursorUtil.getColumnIndexOrThrow(_cursor, "isDirectionIn");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfTypeAttributes = CursorUtil.getColumnIndexOrThrow(_cursor, "typeAttributes");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "message_status");
            final int _cursorIndexOfSendDate = CursorUtil.getColumnIndexOrThrow(_cursor, "sendDate");
            final int _cursorIndexOfTimestampFromMessageServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "timestampFromMessageServerId");
            final int _cursorIndexOfConversation = CursorUtil.getColumnIndexOrThrow(_cursor, "conversation");
            final int _cursorIndexOfAttachments = CursorUtil.getColumnIndexOrThrow(_cursor, "attachments");
            final int _cursorIndexOfUpdateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "message_update_at");
            final int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "clientId");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfLoadPrevious = CursorUtil.getColumnIndexOrThrow(_cursor, "loadPrevious");
            final MessageModel _result;
            if (_cursor.moveToFirst()) {
                // The MessageModel is filled through setters as soon as a row is found.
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
                // isDirectionIn is stored as 1 or 0, so a NULL would be read as false.
                _tmpDirectionIn = _tmp != 0;
                _result.setDirectionIn(_tmpDirectionIn);
                final String _tmpType;
                _tmpType = _cursor.getString(_cursorIndexOfType);
                _result.setType(_tmpType);
                final String _tmp_1;
                _tmp_1 = _cursor.getString(_cursorIndexOfTypeAttributes);
                // typeAttributes goes through a static converter method, not through one of this
                // class's converter fields.
                _result.setTypeAttributes(MapTypeConverter.mapFromString(_tmp_1));
                final int _tmpStatus;
                // The status is a raw int, and a NULL is read as 0.
                _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
                _result.setStatus(_tmpStatus);
                final Date _tmpSendDate;
                final Long _tmp_2;
                // sendDate keeps a NULL as a null Long before conversion.
                if (_cursor.isNull(_cursorIndexOfSendDate)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getLong(_cursorIndexOfSendDate);
                }
                _tmpSendDate = __dateTypeConverter.fromTimestamp(_tmp_2);
                _result.setSendDate(_tmpSendDate);
                final long _tmpTimestampFromMessageServerId;
                // timestampFromMessageServerId and conversation are primitive longs, so a NULL in
                // either would be read as 0.
                _tmpTimestampFromMessageServerId = _cursor.getLong(_cursorIndexOfTimestampFromMessageServerId);
                _result.setTimestampFromMessageServerId(_tmpTimestampFromMessageServerId);
                final long _tmpConversation;
                _tmpConversation = _cursor.getLong(_cursorIndexOfConversation);
                _result.setConversation(_tmpConversation);
                final String _tmp_3;
                _tmp_3 = _cursor.getString(_cursorIndexOfAttachments);
                // The attachments text goes through the attachments converter, the only place in
                // this class that uses it.
                _result.setAttachments(__attachmentsListConverter.listFromString(_tmp_3));
                final Date _tmpUpdateAt;
                final Long _tmp_4;
                if (_cursor.isNull(_cursorIndexOfUpdateAt)) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = _cursor.getLong(_cursorIndexOfUpdateAt);
                }
                _tmpUpdateAt = __dateTypeConverter.fromTimestamp(_tmp_4);
                _result.setUpdateAt(_tmpUpdateAt);
                final String _tmpClientId;
                // clientId is text and can come back null.
                _tmpClientId = _cursor.getString(_cursorIndexOfClientId);
                _result.setClientId(_tmpClientId);
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                _result.setId(_tmpId);
                final boolean _tmpLoadPrevious;
                final int _tmp_5;
                // loadPrevious is stored as 1 or 0.
                _tmp_5 = _cursor.getInt(_cursorIndexOfLoadPrevious);
                _tmpLoadPrevious = _tmp_5 != 0;
                _result.setLoadPrevious(_tmpLoadPrevious);
            } else {
                // null when no message has this server id.
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Emits, once per subscription, the conversation with the latest lastMessageDate. It fails
    // with EmptyResultSetException when the conversations table has no rows.
    @Override
    public Single<ConversationModel> getNewestConversation() {
        // Unlike getConversationList, rows with initializedStatus 2 are included. In descending
        // order NULL dates sort last, so a row with a date wins over one without.
        final String _sql = "select * from conversations order by lastMessageDate desc limit 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // One read per subscription; no table is observed.
        return RxRoom.createSingle(new Callable<ConversationModel>() {
            @Override
            public void finalize() {
                // Returns the pooled query to the pool when the callable is collected.
                _statement.release();
            }

            @Override
            public ConversationModel call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfPartnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerId");
                    final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemId");
                    final int _cursorIndexOfItemType = CursorUtil.getColumnIndexOrThrow(_cursor, "itemType");
                    final int _cursorIndexOfItemPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "itemPrice");
                    final int _cursorIndexOfItemImage = CursorUtil.getColumnIndexOrThrow(_cursor, "itemImage");
                    final int _cursorIndexOfItemName = CursorUtil.getColumnIndexOrThrow(_cursor, "itemName");
                    final int _cursorIndexOfItemOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemOwnerId");
                    final int _cursorIndexOfItemOwnerType = CursorUtil.getColumnIndexOrThrow(_cursor, "itemOwnerType");
                    final int _cursorIndexOfItemIntegrationList = CursorUtil.getColumnIndexOrThrow(_cursor, "itemIntegration");
                    final int _cursorIndexOfItemCategoryIds = CursorUtil.getColumnIndexOrThrow(_cursor, "itemCategoryIds");
                    final int _cursorIndexOfIntegrationContextList = CursorUtil.getColumnIndexOrThrow(_cursor, "integrationContextList");
                    final int _cursorIndexOfConversationAlertList = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationAlertList");
                    final int _cursorIndexOfConversationServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationId");
                    final int _cursorIndexOfLastMessagePreview = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessagePreview");
                    final int _cursorIndexOfLastMessageDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessageDate");
                    final int _cursorIndexOfPageHash = CursorUtil.getColumnIndexOrThrow(_cursor, "pageHash");
                    final int _cursorIndexOfAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "isAvailable");
                    final int _cursorIndexOfLastMessageAttachmentCount = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessageAttachmentCount");
                    final int _cursorIndexOfUnreadMessages = CursorUtil.getColumnIndexOrThrow(_cursor, "unreadMessages");
                    final int _cursorIndexOfShouldLoadMoreConversations = CursorUtil.getColumnIndexOrThrow(_cursor, "shouldLoadMoreConversations");
                    final int _cursorIndexOfSelectedToBulkDeletion = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedToBulkDeletion");
                    final int _cursorIndexOfInitializedStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "initializedStatus");
                    final int _cursorIndexOfMessageTemplateList = CursorUtil.getColumnIndexOrThrow(_cursor, "messageTemplateList");
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "header_title");
                    final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "header_content");
                    final int _cursorIndexOfShowMoreText = CursorUtil.getColumnIndexOrThrow(_cursor, "header_showMoreText");
                    final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "header_icon");
                    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "header_updatedAt");
                    final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "realTime_status");
                    final int _cursorIndexOfJid = CursorUtil.getColumnIndexOrThrow(_cursor, "realTime_jid");
                    final int _cursorIndexOfIsTyping = CursorUtil.getColumnIndexOrThrow(_cursor, "realTime_isTyping");
                    final int _cursorIndexOfUpdateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "realTime_updateAt");
                    final ConversationModel _result;
                    if (_cursor.moveToFirst()) {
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
                        } else {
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
                    // The subscriber receives this as an error, not a value. A caller that treats
                    // "no conversation yet" as a normal state must handle it in the error branch.
                    if (_result == null) {
                        throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }
        });
    }

    // Returns, blocking, the conversation with the earliest lastMessageDate among rows whose
    // initializedStatus is not 2, or null when there are none.
    @Override
    public ConversationModel getOldestConversation$app() {
        // Ascending order puts NULL dates first in SQLite, so a row with no lastMessageDate is
        // returned ahead of any dated row. For dates NULL, 5 and 9 the result is the NULL-dated
        // row.
        final String _sql = "select * from conversations where initializedStatus != 2 order by lastMessageDate asc limit 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfPartnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerId");
            final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemId");
            final int _cursorIndexOfItemType = CursorUtil.getColumnIndexOrThrow(_cursor, "itemType");
            final int _cursorIndexOfItemPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "itemPrice");
            final int _cursorIndexOfItemImage = CursorUtil.getColumnIndexOrThrow(_cursor, "itemImage");
            final int _cursorIndexOfItemName = CursorUtil.getColumnIndexOrThrow(_cursor, "itemName");
            final int _cursorIndexOfItemOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemOwnerId");
            final int _cursorIndexOfItemOwnerType = CursorUtil.getColumnIndexOrThrow(_cursor, "itemOwnerType");
            final int _cursorIndexOfItemIntegrationList = CursorUtil.getColumnIndexOrThrow(_cursor, "itemIntegration");
            final int _cursorIndexOfItemCategoryIds = CursorUtil.getColumnIndexOrThrow(_cursor, "itemCategoryIds");
            final int _cursorIndexOfIntegrationContextList = CursorUtil.getColumnIndexOrThrow(_cursor, "integrationContextList");
            final int _cursorIndexOfConversationAlertList = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationAlertList");
            final int _cursorIndexOfConversationServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationId");
            final int _cursorIndexOfLastMessagePreview = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessagePreview");
            final int _cursorIndexOfLastMessageDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessageDate");
            final int _cursorIndexOfPageHash = CursorUtil.getColumnIndexOrThrow(_cursor, "pageHash");
            final int _cursorIndexOfAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "isAvailable");
            final int _cursorIndexOfLastMessageAttachmentCount = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessageAttachmentCount");
            final int _cursorIndexOfUnreadMessages = CursorUtil.getColumnIndexOrThrow(_cursor, "unreadMessages");
            final int _cursorIndexOfShouldLoadMoreConversations = CursorUtil.getColumnIndexOrThrow(_cursor, "shouldLoadMoreConversations");
            final int _cursorIndexOfSelectedToBulkDeletion = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedToBulkDeletion");
            final int _cursorIndexOfInitializedStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "initializedStatus");
            final int _cursorIndexOfMessageTemplateList = CursorUtil.getColumnIndexOrThrow(_cursor, "messageTemplateList");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "header_title");
            final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "header_content");
            final int _cursorIndexOfShowMoreText = CursorUtil.getColumnIndexOrThrow(_cursor, "header_showMoreText");
            final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "header_icon");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "header_updatedAt");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "realTime_status");
            final int _cursorIndexOfJid = CursorUtil.getColumnIndexOrThrow(_cursor, "realTime_jid");
            final int _cursorIndexOfIsTyping = CursorUtil.getColumnIndexOrThrow(_cursor, "realTime_isTyping");
            final int _cursorIndexOfUpdateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "realTime_updateAt");
            final ConversationModel _result;
            // An empty result leads to the else branch and a null return.
            if (_cursor.moveToFirst()) {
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
                } else {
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
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Finds the partner with the given server id, or returns null.
    @Override
    public PartnerModel getPartner$app(String userServerId) {
        // limit 1: if server ids were duplicated, only one row would be returned.
        final String _sql = "select * from partners where userServerId == ? limit 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (userServerId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, userServerId);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfUserServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "userServerId");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfProfilePictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "profilePictureUrl");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfIsBlock = CursorUtil.getColumnIndexOrThrow(_cursor, "isBlock");
            final int _cursorIndexOfIsBlockSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isBlockSync");
            final int _cursorIndexOfUpdateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "user_update_at");
            final PartnerModel _result;
            // PartnerModel is built through its constructor, so every value is read first and
            // passed in at the end.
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
                // isBlock and isBlockSync read 1 as true, and 0 or NULL as false.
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
                // The argument order matches the constructor: server id, name, picture url, id,
                // isBlock, isBlockSync, update date.
                _result = new PartnerModel(_tmpUserServerId,_tmpName,_tmpProfilePictureUrl,_tmpId,_tmpIsBlock,_tmpIsBlockSync,_tmpUpdateAt);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Finds the partner of the conversation whose server id is conversationServerId. It returns
    // null when that conversation or its partner row is missing.
    @Override
    public PartnerModel getPartnerFromConversationId$app(String conversationServerId) {
        // The subquery yields the partnerId of the matching conversation rows. The outer limit 1
        // returns a single partner even if several conversations share the server id.
        final String _sql = "select * from partners where id in (select partnerId from conversations where conversationId == ?) limit 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (conversationServerId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, conversationServerId);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfUserServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "userServerId");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfProfilePictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "profilePictureUrl");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfIsBlock = CursorUtil.getColumnIndexOrThrow(_cursor, "isBlock");
            final int _cursorIndexOfIsBlockSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isBlockSync");
            final int _cursorIndexOfUpdateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "user_update_at");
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
                // Same constructor order as in getPartner$app.
                _result = new PartnerModel(_tmpUserServerId,_tmpName,_tmpProfilePictureUrl,_tmpId,_tmpIsBlock,_tmpIsBlockSync,_tmpUpdateAt);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

  // Emits, once per subscription, every conversation whose initializedStatus is not 2, as a list
  // that may be empty. An empty list is emitted normally; unlike the single-row Singles, there is
  // no null check and no error.
  @Override
  public Single<List<ConversationModel>> getSingleConversationList(){
    // No ORDER BY, so rows come in whatever order SQLite returns them. Callers that need a sorted
    // list must sort it themselves.
    final String _sql = "select * from conversations where initializedStatus != 2 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // One read per subscription; the table is not observed.
    return RxRoom.createSingle(new Callable<List<ConversationModel>>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public List<ConversationModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPartnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerId");
          final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemId");
          final int _cursorIndexOfItemType = CursorUtil.getColumnIndexOrThrow(_cursor, "itemType");
          final int _cursorIndexOfItemPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "itemPrice");
          final int _cursorIndexOfItemImage = CursorUtil.getColumnIndexOrThrow(_cursor, "itemImage");
          final int _cursorIndexOfItemName = CursorUtil.getColumnIndexOrThrow(_cursor, "itemName");
          final int _cursorIndexOfItemOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemOwnerId");
          final int _cursorIndexOfItemOwnerType = CursorUtil.getColumnIndexOrThrow(_cursor, "itemOwnerType");
          final int _cursorIndexOfItemIntegrationList = CursorUtil.getColumnIndexOrThrow(_cursor, "itemIntegration");
          final int _cursorIndexOfItemCategoryIds = CursorUtil.getColumnIndexOrThrow(_cursor, "itemCategoryIds");
          final int _cursorIndexOfIntegrationContextList = CursorUtil.getColumnIndexOrThrow(_cursor, "integrationContextList");
          final int _cursorIndexOfConversationAlertList = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationAlertList");
          final int _cursorIndexOfConversationServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationId");
          final int _cursorIndexOfLastMessagePreview = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessagePreview");
          final int _cursorIndexOfLastMessageDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessageDate");
          final int _cursorIndexOfPageHash = CursorUtil.getColumnIndexOrThrow(_cursor, "pageHash");
          final int _cursorIndexOfAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "isAvailable");
          final int _cursorIndexOfLastMessageAttachmentCount = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessageAttachmentCount");
          final int _cursorIndexOfUnreadMessages = CursorUtil.getColumnIndexOrThrow(_cursor, "unreadMessages");
          final int _cursorIndexOfShouldLoadMoreConversations = CursorUtil.getColumnIndexOrThrow(_cursor, "shouldLoadMoreConversations");
          final int _cursorIndexOfSelectedToBulkDeletion = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedToBulkDeletion");
          final int _cursorIndexOfInitializedStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "initializedStatus");
          final int _cursorIndexOfMessageTemplateList = CursorUtil.getColumnIndexOrThrow(_cursor, "messageTemplateList");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "header_title");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "header_content");
          final int _cursorIndexOfShowMoreText = CursorUtil.getColumnIndexOrThrow(_cursor, "header_showMoreText");
          final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "header_icon");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "header_updatedAt");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "realTime_status");
          final int _cursorIndexOfJid = CursorUtil.getColumnIndexOrThrow(_cursor, "realTime_jid");
          final int _cursorIndexOfIsTyping = CursorUtil.getColumnIndexOrThrow(_cursor, "realTime_isTyping");
          final int _cursorIndexOfUpdatedAt_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "realTime_updateAt");
          // The list is sized to the row count before the loop.
          final List<ConversationModel> _result = new ArrayList<ConversationModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final HeaderEmbeddedModel _tmpHeader;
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
            // The real-time part is present when any of its four columns holds a value.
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
          // Possibly an empty list, never null.
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  // Blocking version of the same unordered query as getSingleConversationList, returning the list
  // directly.
  @Override
  public List<ConversationModel> getUnsortedConversationListAtomic() {
    // Same filter: rows with initializedStatus 2 are left out, and there is no ordering.
    final String _sql = "select * from conversations where initializedStatus != 2 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Checked before the blocking read, as in the other synchronous queries.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPartnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerId");
      final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemId");
      final int _cursorIndexOfItemType = CursorUtil.getColumnIndexOrThrow(_cursor, "itemType");
      final int _cursorIndexOfItemPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "itemPrice");
      final int _cursorIndexOfItemImage = CursorUtil.getColumnIndexOrThrow(_cursor, "itemImage");
      final int _cursorIndexOfItemName = CursorUtil.getColumnIndexOrThrow(_cursor, "itemName");
      final int _cursorIndexOfItemOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemOwnerId");
      final int _cursorIndexOfItemOwnerType = CursorUtil.getColumnIndexOrThrow(_cursor, "itemOwnerType");
      final int _cursorIndexOfItemIntegrationList = CursorUtil.getColumnIndexOrThrow(_cursor, "itemIntegration");
      final int _cursorIndexOfItemCategoryIds = CursorUtil.getColumnIndexOrThrow(_cursor, "itemCategoryIds");
      final int _cursorIndexOfIntegrationContextList = CursorUtil.getColumnIndexOrThrow(_cursor, "integrationContextList");
      final int _cursorIndexOfConversationAlertList = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationAlertList");
      final int _cursorIndexOfConversationServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationId");
      final int _cursorIndexOfLastMessagePreview = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessagePreview");
      final int _cursorIndexOfLastMessageDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessageDate");
      final int _cursorIndexOfPageHash = CursorUtil.getColumnIndexOrThrow(_cursor, "pageHash");
      final int _cursorIndexOfAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "isAvailable");
      final int _cursorIndexOfLastMessageAttachmentCount = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessageAttachmentCount");
      final int _cursorIndexOfUnreadMessages = CursorUtil.getColumnIndexOrThrow(_cursor, "unreadMessages");
      final int _cursorIndexOfShouldLoadMoreConversations = CursorUtil.getColumnIndexOrThrow(_cursor, "shouldLoadMoreConversations");
      final int _cursorIndexOfSelectedToBulkDeletion = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedToBulkDeletion");
      final int _cursorIndexOfInitializedStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "initializedStatus");
      final int _cursorIndexOfMessageTemplateList = CursorUtil.getColumnIndexOrThrow(_cursor, "messageTemplateList");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "header_title");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "header_content");
      final int _cursorIndexOfShowMoreText = CursorUtil.getColumnIndexOrThrow(_cursor, "header_showMoreText");
      final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "header_icon");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "header_updatedAt");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "realTime_status");
      final int _cursorIndexOfJid = CursorUtil.getColumnIndexOrThrow(_cursor, "realTime_jid");
      final int _cursorIndexOfIsTyping = CursorUtil.getColumnIndexOrThrow(_cursor, "realTime_isTyping");
      final int _cursorIndexOfUpdatedAt_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "realTime_updateAt");
      final List<ConversationModel> _result = new ArrayList<ConversationModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final HeaderEmbeddedModel _tmpHeader;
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
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the stored user, or null when the user table is empty.
  @Override
  public UserModel getUser$app() {
    // limit 1 with no ORDER BY: if the table held several rows, this query would not fix which one
    // is returned.
    final String _sql = "select * from user limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfReceiveEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "receiveEmail");
      final int _cursorIndexOfProfilePictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "profilePictureUrl");
      final int _cursorIndexOfOldestPageHash = CursorUtil.getColumnIndexOrThrow(_cursor, "oldestPageHash");
      final UserModel _result;
      if(_cursor.moveToFirst()) {
        _result = new UserModel();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _result.setName(_tmpName);
        final Boolean _tmpReceiveEmail;
        final Integer _tmp;
        // The two-step conversion keeps three states: NULL gives null, 0 gives false, and anything
        // else gives true.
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
        // null when no user has been stored yet.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Inserts a conversation and returns its row id, or -1 when OR IGNORE skipped it because of a
  // conflict.
  @Override
  public long insertConversation(final ConversationModel item) {
    __db.assertNotSuspendingTransaction();
    // The transaction wraps a single insert so it becomes part of any transaction the caller holds
    // and commits or rolls back with it.
    __db.beginTransaction();
    try {
      // insertAndReturnId binds the model through the insertion adapter. For a model with id 0,
      // the value returned is the key SQLite chose.
      long _result = __insertionAdapterOfConversationModel.insertAndReturnId(item);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts or replaces a partner and returns the row id.
  @Override
  public long insertPartner$app(final PartnerModel item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // On a key conflict the old partner row is replaced, and the id of the row just written is
      // returned.
      long _result = __insertionAdapterOfPartnerModel.insertAndReturnId(item);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Clears the typing flag of one conversation in its own transaction. The single argument is
  // matched against the conversationId column.
  @Override
  public void invalidateStaleTyping(final String oldestPageHash) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfInvalidateStaleTyping.acquire();
    int _argIndex = 1;
    // The argument fills the conversationId placeholder. A null binds NULL, which matches no row.
    if (oldestPageHash == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, oldestPageHash);
    }
    __db.beginTransaction();
    try {
      // The change count is discarded. Only realTime_isTyping is written, so a row whose four
      // realTime columns were all NULL now has isTyping 0. Readers then build a non-null
      // RealTimeEmbeddedModel for it with null status, jid and date.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfInvalidateStaleTyping.release(_stmt);
    }
  }

  // Flags for bulk deletion every conversation whose integrationContextList text is exactly '[]'.
  @Override
  public void markAllConversationListAsSelectedToBulkDeletion() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfMarkAllConversationListAsSelectedToBulkDeletion.acquire();
    __db.beginTransaction();
    try {
      // The number of rows changed is not passed back to the caller.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfMarkAllConversationListAsSelectedToBulkDeletion.release(_stmt);
    }
  }

  // Clears the bulk-deletion flag of the conversation with this server id. A null id matches no
  // row.
  @Override
  public void markConversationAsNotSelectedToBulkDeletion(final String conversationId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfMarkConversationAsNotSelectedToBulkDeletion.acquire();
    int _argIndex = 1;
    if (conversationId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, conversationId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfMarkConversationAsNotSelectedToBulkDeletion.release(_stmt);
    }
  }

  // Sets the bulk-deletion flag of the conversation with this server id, so that it appears in
  // bulkSelectionConversationList.
  @Override
  public void markConversationAsSelectedToBulkDeletion(final String conversationId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfMarkConversationAsSelectedToBulkDeletion.acquire();
    int _argIndex = 1;
    if (conversationId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, conversationId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfMarkConversationAsSelectedToBulkDeletion.release(_stmt);
    }
  }

  // Sets shouldLoadMoreConversations to 0 for the conversation with this server id.
  @Override
  public void markConversationAsShouldNotLoadMoreConversations(final String conversationId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfMarkConversationAsShouldNotLoadMoreConversations.acquire();
    int _argIndex = 1;
    if (conversationId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, conversationId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfMarkConversationAsShouldNotLoadMoreConversations.release(_stmt);
    }
  }

  // Clears the bulk-deletion flag on all rows with a single statement.
  @Override
  public void markConversationListAsNotSelectedToBulkDeletion() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfMarkConversationListAsNotSelectedToBulkDeletion.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfMarkConversationListAsNotSelectedToBulkDeletion.release(_stmt);
    }
  }

  // Marks every conversation on this item unavailable, whatever its type. updateItemData sets
  // isAvailable back to 1 for the same itemId.
  @Override
  public void markItemAsNotAvailable(final String itemId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfMarkItemAsNotAvailable.acquire();
    int _argIndex = 1;
    if (itemId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, itemId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfMarkItemAsNotAvailable.release(_stmt);
    }
  }

  // Runs the superclass population logic inside one transaction, so every database call it makes
  // through this DAO commits together or not at all. The result is whatever the superclass
  // returns.
  @Override
  public ConversationModel populate$app(final ConversationResult result,
      final IntegrationContextApiMapper integrationContextMapper,
      final ConversationAlertApiMapper conversationAlertMapper, final boolean flag, final String text,
      final ConversationResult otherResult, final ConversationData conversationData,
      final UserData userData) {
    // There is no assertNotSuspendingTransaction here, unlike the single-statement methods; the
    // transaction is opened directly.
    __db.beginTransaction();
    try {
      // If the superclass throws, setTransactionSuccessful is skipped and endTransaction rolls
      // back every write made inside it.
      ConversationModel _result = super.populate$app(result, integrationContextMapper,
          conversationAlertMapper, flag, text, otherResult, conversationData, userData);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the superclass template-list logic as a single transaction.
  @Override
  public void populateMessageTemplateList(final List<MessageTemplate> messageTemplates,
      final String first, final String second, final String third) {
    __db.beginTransaction();
    try {
      // An exception from the superclass leaves the transaction unmarked, so its writes are rolled
      // back.
      super.populateMessageTemplateList(messageTemplates, first, second, third);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Rewrites the stored conversation whose id equals the model's id and returns the number of rows
  // changed, 1 or 0.
  @Override
  public int updateConversation(final ConversationModel conversation) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle binds the model to the update adapter and returns the changed-row count. _total
      // starts at 0, so a missing row gives 0.
      _total += __updateAdapterOfConversationModel.handle(conversation);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Stores the alert text as given for the conversation whose server id is key.
  @Override
  public void updateConversationAlertList(final String key, final String conversationAlertList) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateConversationAlertList.acquire();
    // the new value is bound first, the key last
    int _argIndex = 1;
    if (conversationAlertList == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, conversationAlertList);
    }
    _argIndex = 2;
    if (key == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, key);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateConversationAlertList.release(_stmt);
    }
  }

  // Updates every model in the list inside one transaction and returns the total number of rows
  // changed. For three models of which one has no stored row, the result is 2.
  @Override
  public int updateConversations(final List<ConversationModel> conversations) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handleMultiple runs the update once per element and adds up the counts. An empty list
      // gives 0.
      _total += __updateAdapterOfConversationModel.handleMultiple(conversations);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Rewrites the item fields of every conversation about item key and marks each of them
  // available. The values are raw strings, bound to the SQL positions given for the statement.
  @Override
  public void updateItemData(final String key, final String value1, final String value2,
      final String value3, final String value4, final String value5, final String value6,
      final String value7, final String value8) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateItemData.acquire();
    // the new values are bound first, the key last
    int _argIndex = 1;
    // value1 fills itemType, value2 itemPrice, value3 itemImage and value4 itemName. A null
    // becomes NULL in that column.
    if (value1 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, value1);
    }
    _argIndex = 2;
    if (value2 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, value2);
    }
    _argIndex = 3;
    if (value3 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, value3);
    }
    _argIndex = 4;
    if (value4 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, value4);
    }
    _argIndex = 5;
    // value5 and value6 go into itemIntegration and itemCategoryIds as text, without the list
    // converter.
    if (value5 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, value5);
    }
    _argIndex = 6;
    if (value6 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, value6);
    }
    _argIndex = 7;
    // value7 fills itemOwnerId and value8 itemOwnerType.
    if (value7 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, value7);
    }
    _argIndex = 8;
    if (value8 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, value8);
    }
    _argIndex = 9;
    // A null key matches no row, so nothing is changed.
    if (key == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, key);
    }
    __db.beginTransaction();
    try {
      // The count of updated rows is discarded.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateItemData.release(_stmt);
    }
  }

  // Stores the template text as given for the conversation whose server id is key.
  @Override
  public void updateMessageTemplateList(final String key, final String messageTemplateList) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateMessageTemplateList.acquire();
    // the new value is bound first, the key last
    int _argIndex = 1;
    if (messageTemplateList == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, messageTemplateList);
    }
    _argIndex = 2;
    if (key == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, key);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateMessageTemplateList.release(_stmt);
    }
  }

  // Rewrites the partner row that has the model's id. The changed-row count from handle is
  // discarded.
  @Override
  public void updatePartner$app(final PartnerModel partner) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfPartnerModel.handle(partner);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the superclass real-time status logic in one transaction and returns its int result
  // unchanged.
  @Override
  public int updateRtmStatus(final String conversationServerId, final String status,
      final String isTyping, final ConfigureRealTime configureRealTime) {
    __db.beginTransaction();
    try {
      // If this call throws, endTransaction rolls back the transaction.
      int _result = super.updateRtmStatus(conversationServerId, status, isTyping, configureRealTime);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts or replaces the user row and returns its row id.
  @Override
  public long updateUser$app(final UserModel user) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // OR REPLACE: an existing user with the same id is removed and written again, so any field
      // left null on the model becomes NULL in storage.
      long _id = __insertionAdapterOfUserModel.insertAndReturnId(user);
      __db.setTransactionSuccessful();
      return _id;
    } finally {
      __db.endTransaction();
    }
  }

  // Returns a stream of the conversation with this local numeric id. It emits again after each
  // committed change to the conversations table.
  @Override
  public Flowable<ConversationModel> getConversationFlowable(final long id) {
    final String _sql = "select * from conversations where id == ? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A primitive long has no null case, so the id is bound directly.
    _statement.bindLong(_argIndex, id);
    // Only the conversations table is observed.
    return RxRoom.createFlowable(__db, false, new String[]{"conversations"}, new Callable<ConversationModel>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public ConversationModel call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPartnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerId");
          final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemId");
          final int _cursorIndexOfItemType = CursorUtil.getColumnIndexOrThrow(_cursor, "itemType");
          final int _cursorIndexOfItemPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "itemPrice");
          final int _cursorIndexOfItemImage = CursorUtil.getColumnIndexOrThrow(_cursor, "itemImage");
          final int _cursorIndexOfItemName = CursorUtil.getColumnIndexOrThrow(_cursor, "itemName");
          final int _cursorIndexOfItemOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemOwnerId");
          final int _cursorIndexOfItemOwnerType = CursorUtil.getColumnIndexOrThrow(_cursor, "itemOwnerType");
          final int _cursorIndexOfItemIntegration = CursorUtil.getColumnIndexOrThrow(_cursor, "itemIntegration");
          final int _cursorIndexOfItemCategoryIds = CursorUtil.getColumnIndexOrThrow(_cursor, "itemCategoryIds");
          final int _cursorIndexOfIntegrationContextList = CursorUtil.getColumnIndexOrThrow(_cursor, "integrationContextList");
          final int _cursorIndexOfConversationAlertList = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationAlertList");
          final int _cursorIndexOfConversationServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationId");
          final int _cursorIndexOfLastMessagePreview = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessagePreview");
          final int _cursorIndexOfLastMessageDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessageDate");
          final int _cursorIndexOfPageHash = CursorUtil.getColumnIndexOrThrow(_cursor, "pageHash");
          final int _cursorIndexOfIsAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "isAvailable");
          final int _cursorIndexOfLastMessageAttachmentCount = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessageAttachmentCount");
          final int _cursorIndexOfUnreadMessages = CursorUtil.getColumnIndexOrThrow(_cursor, "unreadMessages");
          final int _cursorIndexOfShouldLoadMoreConversations = CursorUtil.getColumnIndexOrThrow(_cursor, "shouldLoadMoreConversations");
          final int _cursorIndexOfSelectedToBulkDeletion = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedToBulkDeletion");
          final int _cursorIndexOfInitializedStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "initializedStatus");
          final int _cursorIndexOfMessageTemplateList = CursorUtil.getColumnIndexOrThrow(_cursor, "messageTemplateList");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "header_title");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "header_content");
          final int _cursorIndexOfShowMoreText = CursorUtil.getColumnIndexOrThrow(_cursor, "header_showMoreText");
          final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "header_icon");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "header_updatedAt");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "realTime_status");
          final int _cursorIndexOfJid = CursorUtil.getColumnIndexOrThrow(_cursor, "realTime_jid");
          final int _cursorIndexOfIsTyping = CursorUtil.getColumnIndexOrThrow(_cursor, "realTime_isTyping");
          final int _cursorIndexOfUpdateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "realTime_updateAt");
          final ConversationModel _result;
          if(_cursor.moveToFirst()) {
            final HeaderEmbeddedModel _tmpHeader;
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
            } else {
              _tmpHeader = null;
            }
            final RealTimeEmbeddedModel _tmpRealTime;
            if (! (_cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfJid) && _cursor.isNull(_cursorIndexOfIsTyping) && _cursor.isNull(_cursorIndexOfUpdateAt))) {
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
            } else {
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
            _tmp_3 = _cursor.getString(_cursorIndexOfItemIntegration);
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
            final boolean _tmpIsAvailable;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfIsAvailable);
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
            final List<MessageTemplate> _tmpMessageTemplateList;
            _tmpMessageTemplateList = __messageTemplateListConverter.listFromString(_tmp_11);
            _result.setMessageTemplateList(_tmpMessageTemplateList);
            _result.setHeader(_tmpHeader);
            _result.setRealTime(_tmpRealTime);
          } else {
            _result = null;
          }
          // A null result means nothing is emitted, as in the server-id variant.
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  // Emits, once per subscription, the conversation on itemId and itemType with partner
  // userServerId, or fails with EmptyResultSetException when there is no match.
  @Override
  public Single<ConversationModel> getConversationSingle(final String userServerId, final String itemType,
      final String itemId) {
    // Three placeholders: itemId, itemType, then the partner server id in the subquery. The
    // subquery has no limit, so any partner row with that server id can match.
    final String _sql = "select * from conversations where itemId == ? and itemType == ? and partnerId in (select id from partners where userServerId == ? ) limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // Bound in SQL order, which differs from the order of the parameters.
    if (itemId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, itemId);
    }
    _argIndex = 2;
    if (itemType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, itemType);
    }
    _argIndex = 3;
    if (userServerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userServerId);
    }
    return RxRoom.createSingle(new Callable<ConversationModel>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public ConversationModel call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPartnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerId");
          final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemId");
          final int _cursorIndexOfItemType = CursorUtil.getColumnIndexOrThrow(_cursor, "itemType");
          final int _cursorIndexOfItemPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "itemPrice");
          final int _cursorIndexOfItemImage = CursorUtil.getColumnIndexOrThrow(_cursor, "itemImage");
          final int _cursorIndexOfItemName = CursorUtil.getColumnIndexOrThrow(_cursor, "itemName");
          final int _cursorIndexOfItemOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemOwnerId");
          final int _cursorIndexOfItemOwnerType = CursorUtil.getColumnIndexOrThrow(_cursor, "itemOwnerType");
          final int _cursorIndexOfItemIntegration = CursorUtil.getColumnIndexOrThrow(_cursor, "itemIntegration");
          final int _cursorIndexOfItemCategoryIds = CursorUtil.getColumnIndexOrThrow(_cursor, "itemCategoryIds");
          final int _cursorIndexOfIntegrationContextList = CursorUtil.getColumnIndexOrThrow(_cursor, "integrationContextList");
          final int _cursorIndexOfConversationAlertList = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationAlertList");
          final int _cursorIndexOfConversationServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationId");
          final int _cursorIndexOfLastMessagePreview = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessagePreview");
          final int _cursorIndexOfLastMessageDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessageDate");
          final int _cursorIndexOfPageHash = CursorUtil.getColumnIndexOrThrow(_cursor, "pageHash");
          final int _cursorIndexOfIsAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "isAvailable");
          final int _cursorIndexOfLastMessageAttachmentCount = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessageAttachmentCount");
          final int _cursorIndexOfUnreadMessages = CursorUtil.getColumnIndexOrThrow(_cursor, "unreadMessages");
          final int _cursorIndexOfShouldLoadMoreConversations = CursorUtil.getColumnIndexOrThrow(_cursor, "shouldLoadMoreConversations");
          final int _cursorIndexOfSelectedToBulkDeletion = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedToBulkDeletion");
          final int _cursorIndexOfInitializedStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "initializedStatus");
          final int _cursorIndexOfMessageTemplateList = CursorUtil.getColumnIndexOrThrow(_cursor, "messageTemplateList");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "header_title");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "header_content");
          final int _cursorIndexOfShowMoreText = CursorUtil.getColumnIndexOrThrow(_cursor, "header_showMoreText");
          final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "header_icon");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "header_updatedAt");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "realTime_status");
          final int _cursorIndexOfJid = CursorUtil.getColumnIndexOrThrow(_cursor, "realTime_jid");
          final int _cursorIndexOfIsTyping = CursorUtil.getColumnIndexOrThrow(_cursor, "realTime_isTyping");
          final int _cursorIndexOfUpdateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "realTime_updateAt");
          final ConversationModel _result;
          if(_cursor.moveToFirst()) {
            final HeaderEmbeddedModel _tmpHeader;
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
            } else {
              _tmpHeader = null;
            }
            final RealTimeEmbeddedModel _tmpRealTime;
            if (! (_cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfJid) && _cursor.isNull(_cursorIndexOfIsTyping) && _cursor.isNull(_cursorIndexOfUpdateAt))) {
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
            } else {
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
            _tmp_3 = _cursor.getString(_cursorIndexOfItemIntegration);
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
            final boolean _tmpIsAvailable;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfIsAvailable);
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
            final List<MessageTemplate> _tmpMessageTemplateList;
            _tmpMessageTemplateList = __messageTemplateListConverter.listFromString(_tmp_11);
            _result.setMessageTemplateList(_tmpMessageTemplateList);
            _result.setHeader(_tmpHeader);
            _result.setRealTime(_tmpRealTime);
          } else {
            _result = null;
          }
          // No match gives an error instead of a value.
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  // Returns a stream of the conversation on itemId and itemType with partner partnerServerId. It
  // emits again after changes to conversations or to partners.
  @Override
  public Flowable<ConversationModel> getConversationFlowable(String partnerServerId,
      String itemType, String itemId) {
    // The SQL is passed inline; the match is the same three-placeholder one as in the Single
    // variant.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from conversations where itemId == ? and itemType == ? and partnerId in (select id from partners where userServerId == ? ) limit 1", 3);
    int _argIndex = 1;
    if (itemId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, itemId);
    }
    _argIndex = 2;
    if (itemType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, itemType);
    }
    _argIndex = 3;
    if (partnerServerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, partnerServerId);
    }
    // Two tables are observed because the match runs through partners. Inserting the partner row
    // later triggers a re-run that can then find the conversation.
    return RxRoom.createFlowable(__db, false, new String[]{"conversations","partners"}, new Callable<ConversationModel>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public ConversationModel call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPartnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerId");
          final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemId");
          final int _cursorIndexOfItemType = CursorUtil.getColumnIndexOrThrow(_cursor, "itemType");
          final int _cursorIndexOfItemPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "itemPrice");
          final int _cursorIndexOfItemImage = CursorUtil.getColumnIndexOrThrow(_cursor, "itemImage");
          final int _cursorIndexOfItemName = CursorUtil.getColumnIndexOrThrow(_cursor, "itemName");
          final int _cursorIndexOfItemOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemOwnerId");
          final int _cursorIndexOfItemOwnerType = CursorUtil.getColumnIndexOrThrow(_cursor, "itemOwnerType");
          final int _cursorIndexOfItemIntegrationList = CursorUtil.getColumnIndexOrThrow(_cursor, "itemIntegration");
          final int _cursorIndexOfItemCategoryIds = CursorUtil.getColumnIndexOrThrow(_cursor, "itemCategoryIds");
          final int _cursorIndexOfIntegrationContextList = CursorUtil.getColumnIndexOrThrow(_cursor, "integrationContextList");
          final int _cursorIndexOfConversationAlertList = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationAlertList");
          final int _cursorIndexOfConversationServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationId");
          final int _cursorIndexOfLastMessagePreview = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessagePreview");
          final int _cursorIndexOfLastMessageDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessageDate");
          final int _cursorIndexOfPageHash = CursorUtil.getColumnIndexOrThrow(_cursor, "pageHash");
          final int _cursorIndexOfAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "isAvailable");
          final int _cursorIndexOfLastMessageAttachmentCount = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessageAttachmentCount");
          final int _cursorIndexOfUnreadMessages = CursorUtil.getColumnIndexOrThrow(_cursor, "unreadMessages");
          final int _cursorIndexOfShouldLoadMoreConversations = CursorUtil.getColumnIndexOrThrow(_cursor, "shouldLoadMoreConversations");
          final int _cursorIndexOfSelectedToBulkDeletion = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedToBulkDeletion");
          final int _cursorIndexOfInitializedStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "initializedStatus");
          final int _cursorIndexOfMessageTemplateList = CursorUtil.getColumnIndexOrThrow(_cursor, "messageTemplateList");
          final int _cursorIndexOfHeaderTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "header_title");
          final int _cursorIndexOfHeaderContent = CursorUtil.getColumnIndexOrThrow(_cursor, "header_content");
          final int _cursorIndexOfHeaderShowMoreText = CursorUtil.getColumnIndexOrThrow(_cursor, "header_showMoreText");
          final int _cursorIndexOfHeaderIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "header_icon");
          final int _cursorIndexOfHeaderUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "header_updatedAt");
          final int _cursorIndexOfRealTimeStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "realTime_status");
          final int _cursorIndexOfRealTimeJid = CursorUtil.getColumnIndexOrThrow(_cursor, "realTime_jid");
          final int _cursorIndexOfRealTimeIsTyping = CursorUtil.getColumnIndexOrThrow(_cursor, "realTime_isTyping");
          final int _cursorIndexOfRealTimeUpdateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "realTime_updateAt");
          final ConversationModel _result;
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
          // A null result skips the emission.
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  // Sets the bulk-deletion flag through the three-placeholder statement, inside its own
  // transaction.
  @Override
  public void markConversationAsSelectedToBulkDeletion(String partnerServerId, String itemId,
      long conversationId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfMarkConversationAsSelectedToBulkDeletion_1.acquire();
    int _argIndex = 1;
    if (partnerServerId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, partnerServerId);
    }
    _argIndex = 2;
    if (itemId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, itemId);
    }
    _argIndex = 3;
    // The third slot is bound as a number and compared with partnerId.
    _stmt.bindLong(_argIndex, conversationId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      // The transaction ends first, then the shared statement is returned for reuse.
      __db.endTransaction();
      __preparedStmtOfMarkConversationAsSelectedToBulkDeletion_1.release(_stmt);
    }
  }

  // Clears the bulk-deletion flag through the three-placeholder statement.
  @Override
  public void markConversationAsNotSelectedToBulkDeletion(String partnerServerId, String itemId,
      long conversationId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfMarkConversationAsNotSelectedToBulkDeletion_1.acquire();
    int _argIndex = 1;
    if (partnerServerId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, partnerServerId);
    }
    _argIndex = 2;
    if (itemId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, itemId);
    }
    _argIndex = 3;
    // The third slot is bound as a number and compared with partnerId.
    _stmt.bindLong(_argIndex, conversationId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfMarkConversationAsNotSelectedToBulkDeletion_1.release(_stmt);
    }
  }

  // Deletes conversations on this item and type with any partner carrying the server id, and
  // returns the number of rows deleted.
  @Override
  public int deleteConversation(String partnerServerId, String itemType, String itemId) {
    __db.assertNotSuspendingTransaction();
    // Bound in the SQL's order: itemId (1), itemType (2), the partner's server id (3).
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteConversation_1.acquire();
    int _argIndex = 3;
    if (partnerServerId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, partnerServerId);
    }
    _argIndex = 2;
    if (itemType == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, itemType);
    }
    _argIndex = 1;
    if (itemId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, itemId);
    }
    __db.beginTransaction();
    try {
      // Number of rows deleted; 0 when nothing matched.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteConversation_1.release(_stmt);
    }
  }

  // Marks conversations on this item and type unavailable, leaving items of other types with the
  // same id untouched.
  @Override
  public void markItemAsNotAvailable(String itemType, String itemId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfMarkItemAsNotAvailable_1.acquire();
    int _argIndex = 1;
    // itemId fills the first slot and itemType the second, matching the SQL even though the
    // parameters come in the other order.
    if (itemId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, itemId);
    }
    _argIndex = 2;
    if (itemType == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, itemType);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfMarkItemAsNotAvailable_1.release(_stmt);
    }
  }

  // Replaces the template text on conversations matched by the four-placeholder statement.
  @Override
  public void updateMessageTemplateList(String userServerId, String itemId,
      String partnerId, String messageTemplateList) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateMessageTemplateList_1.acquire();
    int _argIndex = 1;
    // The new text goes first; the three remaining slots form the item and partner match.
    if (messageTemplateList == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, messageTemplateList);
    }
    _argIndex = 2;
    if (itemId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, itemId);
    }
    _argIndex = 3;
    if (partnerId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, partnerId);
    }
    _argIndex = 4;
    if (userServerId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, userServerId);
    }
    __db.beginTransaction();
    try {
      // The changed-row count is discarded.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateMessageTemplateList_1.release(_stmt);
    }
  }

  // Blocking lookup by local numeric id; returns the model or null.
  @Override
  public ConversationModel getConversation(long id) {
    // Inline SQL on the primary id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from conversations where id == ? limit 1", 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPartnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerId");
      final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemId");
      final int _cursorIndexOfItemType = CursorUtil.getColumnIndexOrThrow(_cursor, "itemType");
      final int _cursorIndexOfItemPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "itemPrice");
      final int _cursorIndexOfItemImage = CursorUtil.getColumnIndexOrThrow(_cursor, "itemImage");
      final int _cursorIndexOfItemName = CursorUtil.getColumnIndexOrThrow(_cursor, "itemName");
      final int _cursorIndexOfItemOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemOwnerId");
      final int _cursorIndexOfItemOwnerType = CursorUtil.getColumnIndexOrThrow(_cursor, "itemOwnerType");
      final int _cursorIndexOfItemIntegrationList = CursorUtil.getColumnIndexOrThrow(_cursor, "itemIntegration");
      final int _cursorIndexOfItemCategoryIds = CursorUtil.getColumnIndexOrThrow(_cursor, "itemCategoryIds");
      final int _cursorIndexOfIntegrationContextList = CursorUtil.getColumnIndexOrThrow(_cursor, "integrationContextList");
      final int _cursorIndexOfConversationAlertList = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationAlertList");
      final int _cursorIndexOfConversationServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationId");
      final int _cursorIndexOfLastMessagePreview = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessagePreview");
      final int _cursorIndexOfLastMessageDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessageDate");
      final int _cursorIndexOfPageHash = CursorUtil.getColumnIndexOrThrow(_cursor, "pageHash");
      final int _cursorIndexOfAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "isAvailable");
      final int _cursorIndexOfLastMessageAttachmentCount = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessageAttachmentCount");
      final int _cursorIndexOfUnreadMessages = CursorUtil.getColumnIndexOrThrow(_cursor, "unreadMessages");
      final int _cursorIndexOfShouldLoadMoreConversations = CursorUtil.getColumnIndexOrThrow(_cursor, "shouldLoadMoreConversations");
      final int _cursorIndexOfSelectedToBulkDeletion = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedToBulkDeletion");
      final int _cursorIndexOfInitializedStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "initializedStatus");
      final int _cursorIndexOfMessageTemplateList = CursorUtil.getColumnIndexOrThrow(_cursor, "messageTemplateList");
      final int _cursorIndexOfHeaderTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "header_title");
      final int _cursorIndexOfHeaderContent = CursorUtil.getColumnIndexOrThrow(_cursor, "header_content");
      final int _cursorIndexOfHeaderShowMoreText = CursorUtil.getColumnIndexOrThrow(_cursor, "header_showMoreText");
      final int _cursorIndexOfHeaderIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "header_icon");
      final int _cursorIndexOfHeaderUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "header_updatedAt");
      final int _cursorIndexOfRealTimeStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "realTime_status");
      final int _cursorIndexOfRealTimeJid = CursorUtil.getColumnIndexOrThrow(_cursor, "realTime_jid");
      final int _cursorIndexOfRealTimeIsTyping = CursorUtil.getColumnIndexOrThrow(_cursor, "realTime_isTyping");
      final int _cursorIndexOfRealTimeUpdateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "realTime_updateAt");
      final ConversationModel _result;
      // The else branch returns null when the id is unknown.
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
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Blocking lookup by item, type and partner server id. It returns the model or null, whereas the
  // Single variant fails when there is no match.
  @Override
  public ConversationModel getConversation(String userId, String type, String itemId) {
    // Same three-column match as getConversationSingle(String, String, String).
    final String _sql = "select * from conversations where itemId == ? and itemType == ? and partnerId in (select id from partners where userServerId == ? ) limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    // Bound in SQL order: itemId, type, then userId for the partner subquery.
    int _argIndex = 1;
    if (itemId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, itemId);
    }
    _argIndex = 2;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    _argIndex = 3;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPartnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerId");
      final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemId");
      final int _cursorIndexOfItemType = CursorUtil.getColumnIndexOrThrow(_cursor, "itemType");
      final int _cursorIndexOfItemPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "itemPrice");
      final int _cursorIndexOfItemImage = CursorUtil.getColumnIndexOrThrow(_cursor, "itemImage");
      final int _cursorIndexOfItemName = CursorUtil.getColumnIndexOrThrow(_cursor, "itemName");
      final int _cursorIndexOfItemOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemOwnerId");
      final int _cursorIndexOfItemOwnerType = CursorUtil.getColumnIndexOrThrow(_cursor, "itemOwnerType");
      final int _cursorIndexOfItemIntegrationList = CursorUtil.getColumnIndexOrThrow(_cursor, "itemIntegration");
      final int _cursorIndexOfItemCategoryIds = CursorUtil.getColumnIndexOrThrow(_cursor, "itemCategoryIds");
      final int _cursorIndexOfIntegrationContextList = CursorUtil.getColumnIndexOrThrow(_cursor, "integrationContextList");
      final int _cursorIndexOfConversationAlertList = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationAlertList");
      final int _cursorIndexOfConversationServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationId");
      final int _cursorIndexOfLastMessagePreview = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessagePreview");
      final int _cursorIndexOfLastMessageDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessageDate");
      final int _cursorIndexOfPageHash = CursorUtil.getColumnIndexOrThrow(_cursor, "pageHash");
      final int _cursorIndexOfIsAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "isAvailable");
      final int _cursorIndexOfLastMessageAttachmentCount = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessageAttachmentCount");
      final int _cursorIndexOfUnreadMessages = CursorUtil.getColumnIndexOrThrow(_cursor, "unreadMessages");
      final int _cursorIndexOfShouldLoadMoreConversations = CursorUtil.getColumnIndexOrThrow(_cursor, "shouldLoadMoreConversations");
      final int _cursorIndexOfSelectedToBulkDeletion = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedToBulkDeletion");
      final int _cursorIndexOfInitializedStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "initializedStatus");
      final int _cursorIndexOfMessageTemplateList = CursorUtil.getColumnIndexOrThrow(_cursor, "messageTemplateList");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "header_title");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "header_content");
      final int _cursorIndexOfShowMoreText = CursorUtil.getColumnIndexOrThrow(_cursor, "header_showMoreText");
      final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "header_icon");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "header_updatedAt");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "realTime_status");
      final int _cursorIndexOfJid = CursorUtil.getColumnIndexOrThrow(_cursor, "realTime_jid");
      final int _cursorIndexOfIsTyping = CursorUtil.getColumnIndexOrThrow(_cursor, "realTime_isTyping");
      final int _cursorIndexOfUpdateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "realTime_updateAt");
      final ConversationModel _result;
      if(_cursor.moveToFirst()) {
        final HeaderEmbeddedModel _tmpHeader;
        // Header presence test across all five columns.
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
          // The header date stays null when its column is NULL.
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
        if (!(_cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfJid) && _cursor.isNull(_cursorIndexOfIsTyping) && _cursor.isNull(_cursorIndexOfUpdateAt))) {
          final String _tmpStatus;
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
          final String _tmpJid;
          _tmpJid = _cursor.getString(_cursorIndexOfJid);
          final boolean _tmpIsTyping;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfIsTyping);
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
        _result.setHeader(_tmpHeader);
        _result.setRealTime(_tmpRealTime);
      } else {
        _result = null;
      }
      // Either null or the mapped model.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
