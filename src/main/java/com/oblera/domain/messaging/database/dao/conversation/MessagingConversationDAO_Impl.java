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

import f.w.b;
import f.w.c;
import f.w.p_2;

/**
 * Implementation of the conversation DAO; it holds the type converters, the
 * database handle and the insertion, update and prepared statement adapters
 * used by the conversation queries.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MessagingConversationDAO_Impl extends MessagingConversationDAO {
  // Every adapter and prepared statement field below is final, so each is set once per DAO
  // instance and never replaced afterwards.
  private final RoomDatabase __db;

  private final c<ConversationModel> __insertionAdapterOfConversationModel;

  private final c<UserModel> __insertionAdapterOfUserModel;

  private final c<PartnerModel> __insertionAdapterOfPartnerModel;

  private final b<ConversationModel> __updateAdapterOfConversationModel;

  private final b<PartnerModel> __updateAdapterOfPartnerModel;

  private final p_2 __preparedStmtOfUpdateItemData;

  private final p_2 __preparedStmtOfMarkItemAsNotAvailable;

  // Fields ending in _1 are separate objects from their unsuffixed namesakes, so each of the pair
  // keeps its own prepared statement.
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

  // The converters are created in their field initializers, so each DAO instance holds its own
  // converter objects rather than sharing them with other instances.
  private final ListOfStringTypeConverter __listOfStringTypeConverter = new ListOfStringTypeConverter();

  private final IntegrationContextListConverter __integrationContextListConverter = new IntegrationContextListConverter();

  private final ConversationAlertListConverter __conversationAlertListConverter = new ConversationAlertListConverter();

  private final DateTypeConverter __dateTypeConverter = new DateTypeConverter();

  private final MessageTemplateListConverter __messageTemplateListConverter = new MessageTemplateListConverter();

  private final AttachmentsListConverter __attachmentsListConverter = new AttachmentsListConverter();
}
