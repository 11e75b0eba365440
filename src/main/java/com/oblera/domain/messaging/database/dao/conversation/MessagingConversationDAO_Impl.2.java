package com.oblera.domain.messaging.database.dao.conversation;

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

import f.w.b;
import f.w.c;
import f.w.p_2;
import f.y.a.f_2;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MessagingConversationDAO_Impl extends MessagingConversationDAO {
  private final RoomDatabase __db;

  private final c<ConversationModel> __insertionAdapterOfConversationModel;

  private final c<UserModel> __insertionAdapterOfUserModel;

  private final c<PartnerModel> __insertionAdapterOfPartnerModel;

  private final b<ConversationModel> __updateAdapterOfConversationModel;

  private final b<PartnerModel> __updateAdapterOfPartnerModel;

  private final ListOfStringTypeConverter __listOfStringTypeConverter = new ListOfStringTypeConverter();

  private final IntegrationContextListConverter __integrationContextListConverter = new IntegrationContextListConverter();

  private final ConversationAlertListConverter __conversationAlertListConverter = new ConversationAlertListConverter();

  private final DateTypeConverter __dateTypeConverter = new DateTypeConverter();

  private final MessageTemplateListConverter __messageTemplateListConverter = new MessageTemplateListConverter();

  private final p_2 __preparedStmtOfUpdateItemData;

  private final p_2 __preparedStmtOfMarkItemAsNotAvailable;

  private final p_2 __preparedStmtOfMarkItemAsNotAvailable_1;

  private final p_2 __preparedStmtOfMarkConversationAsShouldNotLoadMoreConversations;

  private final p_2 __preparedStmtOfMarkConversationAsSelectedToBulkDeletion;

  private final p_2 __preparedStmtOfMarkConversationAsSelectedToBulkDeletion_1;

  private final p_2 __preparedStmtOfMarkConversationAsNotSelectedToBulkDeletion;

  private final p_2 __preparedStmtOfMarkConversationAsNotSelectedToBulkDeletion_1;

  private final p_2 __preparedStmtOfMarkConversationListAsNotSelectedToBulkDeletion;

  private final p_2 __preparedStmtOfMarkAllConversationListAsSelectedToBulkDeletion;

  private final p_2 __preparedStmtOfDeleteAllConversations;

  private final p_2 __preparedStmtOfDeleteConversation;

  private final p_2 __preparedStmtOfDeleteConversation_1;

  private final p_2 __preparedStmtOfInvalidateStaleTyping;

  private final p_2 __preparedStmtOfUpdateMessageTemplateList;

  private final p_2 __preparedStmtOfUpdateMessageTemplateList_1;

  private final p_2 __preparedStmtOfUpdateConversationAlertList;

  // All adapters and statements are built once against the same database. Each createQuery must
  // agree with the `conversations`, `user` and `partners` schema.
  public MessagingConversationDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfConversationModel = new c<ConversationModel>(__db) {
      @Override
      public String createQuery() {
        // The id is bound with nullif(?, 0), so a model whose id is 0 stores NULL here and lets
        // SQLite assign a new row id. INSERT OR IGNORE means a conflicting row is left untouched
        // and the insert is dropped without error.
        return "INSERT OR IGNORE INTO `conversations` (`id`,`partnerId`,`itemId`,`itemType`,`itemPrice`,`itemImage`,`itemName`,`itemOwnerId`,`itemOwnerType`,`itemIntegration`,`itemCategoryIds`,`integrationContextList`,`conversationAlertList`,`conversationId`,`lastMessagePreview`,`lastMessageDate`,`pageHash`,`isAvailable`,`lastMessageAttachmentCount`,`unreadMessages`,`shouldLoadMoreConversations`,`selectedToBulkDeletion`,`initializedStatus`,`messageTemplateList`,`header_title`,`header_content`,`header_showMoreText`,`header_icon`,`header_updatedAt`,`realTime_status`,`realTime_jid`,`realTime_isTyping`,`realTime_updateAt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(f_2 stmt, ConversationModel value) {
        // Slot numbers must follow the column order in createQuery exactly. Adding, removing or
        // reordering a column means renumbering every bind call after it.
        stmt.A(1, value.getId());
        stmt.A(2, value.getPartnerId());
        if (value.getItemId() == null) {
          stmt.U(3);
        } else {
          stmt.g(3, value.getItemId());
        }
        if (value.getItemType() == null) {
          stmt.U(4);
        } else {
          stmt.g(4, value.getItemType());
        }
        if (value.getItemPrice() == null) {
          stmt.U(5);
        } else {
          stmt.g(5, value.getItemPrice());
        }
        if (value.getItemImage() == null) {
          stmt.U(6);
        } else {
          stmt.g(6, value.getItemImage());
        }
        if (value.getItemName() == null) {
          stmt.U(7);
        } else {
          stmt.g(7, value.getItemName());
        }
        if (value.getItemOwnerId() == null) {
          stmt.U(8);
        } else {
          stmt.g(8, value.getItemOwnerId());
        }
        if (value.getItemOwnerType() == null) {
          stmt.U(9);
        } else {
          stmt.g(9, value.getItemOwnerType());
        }
        final String _tmp;
        // Both string lists go through the same converter. When a converter returns null, the
        // column is stored as SQL NULL instead of failing.
        _tmp = __listOfStringTypeConverter.stringFromList(value.getItemIntegrationList());
        if (_tmp == null) {
          stmt.U(10);
        } else {
          stmt.g(10, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = __listOfStringTypeConverter.stringFromList(value.getItemCategoryIds());
        if (_tmp_1 == null) {
          stmt.U(11);
        } else {
          stmt.g(11, _tmp_1);
        }
        final String _tmp_2;
        _tmp_2 = __integrationContextListConverter.stringFromList(value.getIntegrationContextList());
        if (_tmp_2 == null) {
          stmt.U(12);
        } else {
          stmt.g(12, _tmp_2);
        }
        final String _tmp_3;
        _tmp_3 = __conversationAlertListConverter.stringFromList(value.getConversationAlertList());
        if (_tmp_3 == null) {
          stmt.U(13);
        } else {
          stmt.g(13, _tmp_3);
        }
        if (value.getConversationServerId() == null) {
          stmt.U(14);
        } else {
          stmt.g(14, value.getConversationServerId());
        }
        if (value.getLastMessagePreview() == null) {
          stmt.U(15);
        } else {
          stmt.g(15, value.getLastMessagePreview());
        }
        final Long _tmp_4;
        // Dates are stored as the Long returned by the converter. A null date becomes NULL in the
        // column.
        _tmp_4 = __dateTypeConverter.dateToTimestamp(value.getLastMessageDate());
        if (_tmp_4 == null) {
          stmt.U(16);
        } else {
          stmt.A(16, _tmp_4);
        }
        if (value.getPageHash() == null) {
          stmt.U(17);
        } else {
          stmt.g(17, value.getPageHash());
        }
        final int _tmp_5;
        // Booleans are stored as 1 for true and 0 for false, matching the literal 0 and 1 used in
        // the update statements below.
        _tmp_5 = value.isAvailable() ? 1 : 0;
        stmt.A(18, _tmp_5);
        stmt.A(19, value.getLastMessageAttachmentCount());
        stmt.A(20, value.getUnreadMessages());
        final int _tmp_6;
        _tmp_6 = value.getShouldLoadMoreConversations() ? 1 : 0;
        stmt.A(21, _tmp_6);
        final int _tmp_7;
        _tmp_7 = value.getSelectedToBulkDeletion() ? 1 : 0;
        stmt.A(22, _tmp_7);
        stmt.A(23, value.getInitializedStatus());
        final String _tmp_8;
        _tmp_8 = __messageTemplateListConverter.stringFromList(value.getMessageTemplateList());
        if (_tmp_8 == null) {
          stmt.U(24);
        } else {
          stmt.g(24, _tmp_8);
        }
        // A null header leaves all five header_ columns NULL. A present header with null fields
        // also gives NULL for just those fields.
        final HeaderEmbeddedModel _tmpHeader = value.getHeader();
        if (_tmpHeader != null) {
          if (_tmpHeader.getTitle() == null) {
            stmt.U(25);
          } else {
            stmt.g(25, _tmpHeader.getTitle());
          }
          if (_tmpHeader.getContent() == null) {
            stmt.U(26);
          } else {
            stmt.g(26, _tmpHeader.getContent());
          }
          if (_tmpHeader.getShowMoreText() == null) {
            stmt.U(27);
          } else {
            stmt.g(27, _tmpHeader.getShowMoreText());
          }
          if (_tmpHeader.getIcon() == null) {
            stmt.U(28);
          } else {
            // The icon is bound as an integer, unlike the other header fields, which are bound as
            // text.
            stmt.A(28, _tmpHeader.getIcon());
          }
          final Long _tmp_9;
          _tmp_9 = __dateTypeConverter.dateToTimestamp(_tmpHeader.getUpdatedAt());
          if (_tmp_9 == null) {
            stmt.U(29);
          } else {
            stmt.A(29, _tmp_9);
          }
        } else {
          stmt.U(25);
          stmt.U(26);
          stmt.U(27);
          stmt.U(28);
          stmt.U(29);
        }
        // A null realTime nulls all four realTime_ columns, including isTyping. A present realTime
        // always writes 0 or 1 for isTyping.
        final RealTimeEmbeddedModel _tmpRealTime = value.getRealTime();
        if (_tmpRealTime != null) {
          if (_tmpRealTime.getStatus() == null) {
            stmt.U(30);
          } else {
            stmt.g(30, _tmpRealTime.getStatus());
          }
          if (_tmpRealTime.getJid() == null) {
            stmt.U(31);
          } else {
            stmt.g(31, _tmpRealTime.getJid());
          }
          final int _tmp_10;
          _tmp_10 = _tmpRealTime.isTyping() ? 1 : 0;
          stmt.A(32, _tmp_10);
          final Long _tmp_11;
          _tmp_11 = __dateTypeConverter.dateToTimestamp(_tmpRealTime.getUpdateAt());
          if (_tmp_11 == null) {
            stmt.U(33);
          } else {
            stmt.A(33, _tmp_11);
          }
        } else {
          stmt.U(30);
          stmt.U(31);
          stmt.U(32);
          stmt.U(33);
        }
      }
    };
    this.__insertionAdapterOfUserModel = new c<UserModel>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE makes saving a user an upsert keyed on the conflicting constraint.
        return "INSERT OR REPLACE INTO `user` (`id`,`name`,`receiveEmail`,`profilePictureUrl`,`oldestPageHash`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(f_2 stmt, UserModel value) {
        stmt.A(1, value.getId());
        if (value.getName() == null) {
          stmt.U(2);
        } else {
          stmt.g(2, value.getName());
        }
        final Integer _tmp;
        // receiveEmail is a nullable Boolean and keeps three states: NULL, 0 or 1. The tri-state
        // would be lost if it were bound as a primitive.
        if (value.getReceiveEmail() == null) {
          _tmp = null;
        } else {
          _tmp = value.getReceiveEmail() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.U(3);
        } else {
          stmt.A(3, _tmp);
        }
        if (value.getProfilePictureUrl() == null) {
          stmt.U(4);
        } else {
          stmt.g(4, value.getProfilePictureUrl());
        }
        if (value.getOldestPageHash() == null) {
          stmt.U(5);
        } else {
          stmt.g(5, value.getOldestPageHash());
        }
      }
    };
    this.__insertionAdapterOfPartnerModel = new c<PartnerModel>(__db) {
      @Override
      public String createQuery() {
        // Partners use the same nullif(?, 0) rule for id, but INSERT OR REPLACE deletes any
        // conflicting row and writes this one in its place, so every column is overwritten.
        return "INSERT OR REPLACE INTO `partners` (`userServerId`,`name`,`profilePictureUrl`,`id`,`isBlock`,`isBlockSync`,`user_update_at`) VALUES (?,?,?,nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(f_2 stmt, PartnerModel value) {
        if (value.getUserServerId() == null) {
          stmt.U(1);
        } else {
          stmt.g(1, value.getUserServerId());
        }
        if (value.getName() == null) {
          stmt.U(2);
        } else {
          stmt.g(2, value.getName());
        }
        if (value.getProfilePictureUrl() == null) {
          stmt.U(3);
        } else {
          stmt.g(3, value.getProfilePictureUrl());
        }
        // An id of 0 here is turned into NULL by the query, so SQLite assigns a new row id.
        stmt.A(4, value.getId());
        final int _tmp;
        _tmp = value.isBlock() ? 1 : 0;
        stmt.A(5, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isBlockSync() ? 1 : 0;
        stmt.A(6, _tmp_1);
        final Long _tmp_2;
        _tmp_2 = __dateTypeConverter.dateToTimestamp(value.getUpdateAt());
        if (_tmp_2 == null) {
          stmt.U(7);
        } else {
          stmt.A(7, _tmp_2);
        }
      }
    };
    this.__updateAdapterOfConversationModel = new b<ConversationModel>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR REPLACE also rewrites `id` from the model. If that value collides with another
        // row's key, SQLite removes the other row rather than failing the update.
        return "UPDATE OR REPLACE `conversations` SET `id` = ?,`partnerId` = ?,`itemId` = ?,`itemType` = ?,`itemPrice` = ?,`itemImage` = ?,`itemName` = ?,`itemOwnerId` = ?,`itemOwnerType` = ?,`itemIntegration` = ?,`itemCategoryIds` = ?,`integrationContextList` = ?,`conversationAlertList` = ?,`conversationId` = ?,`lastMessagePreview` = ?,`lastMessageDate` = ?,`pageHash` = ?,`isAvailable` = ?,`lastMessageAttachmentCount` = ?,`unreadMessages` = ?,`shouldLoadMoreConversations` = ?,`selectedToBulkDeletion` = ?,`initializedStatus` = ?,`messageTemplateList` = ?,`header_title` = ?,`header_content` = ?,`header_showMoreText` = ?,`header_icon` = ?,`header_updatedAt` = ?,`realTime_status` = ?,`realTime_jid` = ?,`realTime_isTyping` = ?,`realTime_updateAt` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(f_2 stmt, ConversationModel value) {
        stmt.A(1, value.getId());
        stmt.A(2, value.getPartnerId());
        if (value.getItemId() == null) {
          stmt.U(3);
        } else {
          stmt.g(3, value.getItemId());
        }
        if (value.getItemType() == null) {
          stmt.U(4);
        } else {
          stmt.g(4, value.getItemType());
        }
        if (value.getItemPrice() == null) {
          stmt.U(5);
        } else {
          stmt.g(5, value.getItemPrice());
        }
        if (value.getItemImage() == null) {
          stmt.U(6);
        } else {
          stmt.g(6, value.getItemImage());
        }
        if (value.getItemName() == null) {
          stmt.U(7);
        } else {
          stmt.g(7, value.getItemName());
        }
        if (value.getItemOwnerId() == null) {
          stmt.U(8);
        } else {
          stmt.g(8, value.getItemOwnerId());
        }
        if (value.getItemOwnerType() == null) {
          stmt.U(9);
        } else {
          stmt.g(9, value.getItemOwnerType());
        }
        final String _tmp;
        _tmp = __listOfStringTypeConverter.stringFromList(value.getItemIntegrationList());
        if (_tmp == null) {
          stmt.U(10);
        } else {
          stmt.g(10, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = __listOfStringTypeConverter.stringFromList(value.getItemCategoryIds());
        if (_tmp_1 == null) {
          stmt.U(11);
        } else {
          stmt.g(11, _tmp_1);
        }
        final String _tmp_2;
        _tmp_2 = __integrationContextListConverter.stringFromList(value.getIntegrationContextList());
        if (_tmp_2 == null) {
          stmt.U(12);
        } else {
          stmt.g(12, _tmp_2);
        }
        final String _tmp_3;
        _tmp_3 = __conversationAlertListConverter.stringFromList(value.getConversationAlertList());
        if (_tmp_3 == null) {
          stmt.U(13);
        } else {
          stmt.g(13, _tmp_3);
        }
        if (value.getConversationServerId() == null) {
          stmt.U(14);
        } else {
          stmt.g(14, value.getConversationServerId());
        }
        if (value.getLastMessagePreview() == null) {
          stmt.U(15);
        } else {
          stmt.g(15, value.getLastMessagePreview());
        }
        final Long _tmp_4;
        _tmp_4 = __dateTypeConverter.dateToTimestamp(value.getLastMessageDate());
        if (_tmp_4 == null) {
          stmt.U(16);
        } else {
          stmt.A(16, _tmp_4);
        }
        if (value.getPageHash() == null) {
          stmt.U(17);
        } else {
          stmt.g(17, value.getPageHash());
        }
        final int _tmp_5;
        _tmp_5 = value.isAvailable() ? 1 : 0;
        stmt.A(18, _tmp_5);
        stmt.A(19, value.getLastMessageAttachmentCount());
        stmt.A(20, value.getUnreadMessages());
        final int _tmp_6;
        _tmp_6 = value.getShouldLoadMoreConversations() ? 1 : 0;
        stmt.A(21, _tmp_6);
        final int _tmp_7;
        _tmp_7 = value.getSelectedToBulkDeletion() ? 1 : 0;
        stmt.A(22, _tmp_7);
        stmt.A(23, value.getInitializedStatus());
        final String _tmp_8;
        _tmp_8 = __messageTemplateListConverter.stringFromList(value.getMessageTemplateList());
        if (_tmp_8 == null) {
          stmt.U(24);
        } else {
          stmt.g(24, _tmp_8);
        }
        final HeaderEmbeddedModel _tmpHeader = value.getHeader();
        if (_tmpHeader != null) {
          if (_tmpHeader.getTitle() == null) {
            stmt.U(25);
          } else {
            stmt.g(25, _tmpHeader.getTitle());
          }
          if (_tmpHeader.getContent() == null) {
            stmt.U(26);
          } else {
            stmt.g(26, _tmpHeader.getContent());
          }
          if (_tmpHeader.getShowMoreText() == null) {
            stmt.U(27);
          } else {
            stmt.g(27, _tmpHeader.getShowMoreText());
          }
          if (_tmpHeader.getIcon() == null) {
            stmt.U(28);
          } else {
            stmt.A(28, _tmpHeader.getIcon());
          }
          final Long _tmp_9;
          _tmp_9 = __dateTypeConverter.dateToTimestamp(_tmpHeader.getUpdatedAt());
          if (_tmp_9 == null) {
            stmt.U(29);
          } else {
            stmt.A(29, _tmp_9);
          }
        } else {
          stmt.U(25);
          stmt.U(26);
          stmt.U(27);
          stmt.U(28);
          stmt.U(29);
        }
        final RealTimeEmbeddedModel _tmpRealTime = value.getRealTime();
        if (_tmpRealTime != null) {
          if (_tmpRealTime.getStatus() == null) {
            stmt.U(30);
          } else {
            stmt.g(30, _tmpRealTime.getStatus());
          }
          if (_tmpRealTime.getJid() == null) {
            stmt.U(31);
          } else {
            stmt.g(31, _tmpRealTime.getJid());
          }
          final int _tmp_10;
          _tmp_10 = _tmpRealTime.isTyping() ? 1 : 0;
          stmt.A(32, _tmp_10);
          final Long _tmp_11;
          _tmp_11 = __dateTypeConverter.dateToTimestamp(_tmpRealTime.getUpdateAt());
          if (_tmp_11 == null) {
            stmt.U(33);
          } else {
            stmt.A(33, _tmp_11);
          }
        } else {
          stmt.U(30);
          stmt.U(31);
          stmt.U(32);
          stmt.U(33);
        }
        // Slot 34 feeds the WHERE clause. It repeats the id from slot 1, so the row is matched by
        // the id the model already carries.
        stmt.A(34, value.getId());
      }
    };
    this.__updateAdapterOfPartnerModel = new b<PartnerModel>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `partners` SET `userServerId` = ?,`name` = ?,`profilePictureUrl` = ?,`id` = ?,`isBlock` = ?,`isBlockSync` = ?,`user_update_at` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(f_2 stmt, PartnerModel value) {
        if (value.getUserServerId() == null) {
          stmt.U(1);
        } else {
          stmt.g(1, value.getUserServerId());
        }
        if (value.getName() == null) {
          stmt.U(2);
        } else {
          stmt.g(2, value.getName());
        }
        if (value.getProfilePictureUrl() == null) {
          stmt.U(3);
        } else {
          stmt.g(3, value.getProfilePictureUrl());
        }
        stmt.A(4, value.getId());
        final int _tmp;
        _tmp = value.isBlock() ? 1 : 0;
        stmt.A(5, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isBlockSync() ? 1 : 0;
        stmt.A(6, _tmp_1);
        final Long _tmp_2;
        _tmp_2 = __dateTypeConverter.dateToTimestamp(value.getUpdateAt());
        if (_tmp_2 == null) {
          stmt.U(7);
        } else {
          stmt.A(7, _tmp_2);
        }
        // Slot 8 feeds the WHERE clause and repeats the id bound in slot 4.
        stmt.A(8, value.getId());
      }
    };
    this.__preparedStmtOfUpdateItemData = new p_2(__db) {
      @Override
      public String createQuery() {
        // A refresh of item data always sets isAvailable back to 1. Every conversation with this
        // itemId is updated, whatever its type or partner.
        final String _query = "update conversations set itemType = ?, itemPrice = ? , itemImage = ? , itemName = ? , itemIntegration = ? , itemCategoryIds = ? , itemOwnerId = ? , itemOwnerType =? , isAvailable = 1 where itemId == ?";
        return _query;
      }
    };
    this.__preparedStmtOfMarkItemAsNotAvailable = new p_2(__db) {
      @Override
      public String createQuery() {
        // This variant matches on itemId only and affects all item types. The _1 variant below
        // also requires the itemType to match.
        final String _query = "update conversations set isAvailable = 0 where itemId == ?";
        return _query;
      }
    };
    this.__preparedStmtOfMarkItemAsNotAvailable_1 = new p_2(__db) {
      @Override
      public String createQuery() {
        final String _query = "update conversations set isAvailable = 0 where itemId == ? and itemType == ?";
        return _query;
      }
    };
    this.__preparedStmtOfMarkConversationAsShouldNotLoadMoreConversations = new p_2(__db) {
      @Override
      public String createQuery() {
        // Conversations are matched by the server conversationId column, not the local id key.
        final String _query = "update conversations set shouldLoadMoreConversations = 0 where conversationId == ?";
        return _query;
      }
    };
    this.__preparedStmtOfMarkConversationAsSelectedToBulkDeletion = new p_2(__db) {
      @Override
      public String createQuery() {
        final String _query = "update conversations set selectedToBulkDeletion = 1 where conversationId == ?";
        return _query;
      }
    };
    this.__preparedStmtOfMarkConversationAsSelectedToBulkDeletion_1 = new p_2(__db) {
      @Override
      public String createQuery() {
        // This variant picks a conversation by item, type and local partner row id when the server
        // conversation id is not used.
        final String _query = "update conversations set selectedToBulkDeletion = 1 where itemId = ? and itemType = ? and partnerId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfMarkConversationAsNotSelectedToBulkDeletion = new p_2(__db) {
      @Override
      public String createQuery() {
        final String _query = "update conversations set selectedToBulkDeletion = 0 where conversationId == ?";
        return _query;
      }
    };
    this.__preparedStmtOfMarkConversationAsNotSelectedToBulkDeletion_1 = new p_2(__db) {
      @Override
      public String createQuery() {
        final String _query = "update conversations set selectedToBulkDeletion = 0 where itemId = ? and itemType = ? and partnerId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfMarkConversationListAsNotSelectedToBulkDeletion = new p_2(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so this clears the selection on every conversation.
        final String _query = "update conversations set selectedToBulkDeletion = 0";
        return _query;
      }
    };
    this.__preparedStmtOfMarkAllConversationListAsSelectedToBulkDeletion = new p_2(__db) {
      @Override
      public String createQuery() {
        // Only rows whose integrationContextList text is exactly '[]' are selected. This relies on
        // the converter serialising an empty list to that string; NULL or any other form will not
        // match.
        final String _query = "update conversations set selectedToBulkDeletion = 1 where integrationContextList = '[]'";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllConversations = new p_2(__db) {
      @Override
      public String createQuery() {
        // This removes every conversation row. Partners and users are not touched.
        final String _query = "delete from conversations";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteConversation = new p_2(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from conversations where conversationId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteConversation_1 = new p_2(__db) {
      @Override
      public String createQuery() {
        // The partner is matched through its server id. The subquery maps that server id to local
        // partner row ids, and if no partner has it, nothing is deleted.
        final String _query = "delete from conversations where itemId = ? and itemType = ? and partnerId in (select id from partners where userServerId == ? )";
        return _query;
      }
    };
    this.__preparedStmtOfInvalidateStaleTyping = new p_2(__db) {
      @Override
      public String createQuery() {
        // Only the typing flag is cleared. The realTime status, jid and timestamp are left as they
        // are.
        final String _query = "update conversations set realTime_isTyping = 0 where conversationId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateMessageTemplateList = new p_2(__db) {
      @Override
      public String createQuery() {
        final String _query = "update conversations set messageTemplateList = ? where conversationId == ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateMessageTemplateList_1 = new p_2(__db) {
      @Override
      public String createQuery() {
        // This uses the same item, type and partner-server-id match as the second
        // deleteConversation variant. The template list must be passed already serialised.
        final String _query = "update conversations set messageTemplateList = ? where itemId = ? and itemType = ? and partnerId in (select id from partners where userServerId == ? )";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateConversationAlertList = new p_2(__db) {
      @Override
      public String createQuery() {
        // The alert list is bound as the serialised text form, the same form that is written into
        // column 13 on insert.
        final String _query = "update conversations set conversationAlertList = ? where conversationId == ?";
        return _query;
      }
    };
  }

}
