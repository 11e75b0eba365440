package com.oblera.domain.messaging.model;

import com.oblera.domain.messaging.utils.MessagingExtensionsKt;

import java.util.Date;
import java.util.Map;

/**
 * Message Entity
 */

public interface Message {

  /**
   * Get Message identifier
   *
   * @return identifier
   */
  long getId();

  /**
   * Set message status to SENDING
   */
  void setStatusSending();

  /**
   * Get Message ClientId
   *
   * @return message ClientId
   */
  String getClientId();

  /**
   * Get Message Type
   *
   * @return message Type
   */
  String getType();

  /**
   * Get Message Text
   *
   * @return message Text
   */
  String getText();


  /**
   * Get Message Server Id
   *
   * @return message Server Id
   * @see String
   */
  String getMessageServerId();

  /**
   * Get Message Send Date
   *
   * @return message Send Date
   * @see Date
   */
  Date getSendDate();

  /**
   * Get the conversation ID of the message
   *
   * @return conversation ID
   */
  long getConversation();

  /**
   * Get Message Type Attributes
   *
   * @return message Type Attributes
   * @see Map
   */
  Map<String, String> getTypeAttributes();

  /**
   * Get message status
   *
   * @return message status
   * @see MessageStatus
   */
  @MessageStatus
  int getStatus();

  /**
   * Set message status
   * @param status message status
   *
   * @see MessageStatus
   */
  void setStatus(@MessageStatus int status);

  /**
   * Set message status to CREATED
   */
  void setStatusCreated();

  /**
   * Return true is the message has a Attachment
   *
   * @return true is the message has a Attachment
   */
  boolean hasAttachment();

  /**
   * Return true if the message was sent to the server.
   *
   * Note: the positive statuses to be added to this method are:
   * <ul>
   * <li>{@link MessageStatus#COMPLETED}</li>
   * <li>{@link MessageStatus#READ}</li>
   * </ul>
   *
   * @return true if the message was sent to the server.
   */
  boolean isInServer();

  /**
   * Return true if it should be sent in the same timeline
   *
   * @return true if it should be sent in the same timeline
   */
  boolean isSameTimeline();

  /**
   * Return true if it is the first message of the multi message
   *
   * @return true if it is the first message of the multi message
   */
  boolean isFirst();

  /**
   * Return true if it should be sent in the same group
   *
   * @return true if it should be sent in the same group
   */
  boolean isSameGroup();

  /**
   * Return true if it has been read
   *
   * @return true if it has been read
   */
  boolean isRead();

  /**
   * Return true if it has been marking read.
   *
   * This will return true only if the message has the status {@link MessageStatus#SENDING_MARK_READ}
   *
   * @return true if it has been marking read
   */
  boolean isMarkingRead();

  /**
   * Return true if it has not been marking read
   *
   * @return true if it has not been marking read
   */
  boolean isNonMarkingRead();

  /**
   * Return true if it is going to be received
   *
   * @return true if it is going to be received
   */
  boolean isDirectionIn();

  /**
   * Return true if it is going to be sent
   *
   * @return true if it is going to be sent
   */
  boolean isDirectionOut();

  /**
   * Return true if it has not been read
   *
   * @return true if it has not been read
   */
  boolean isNonRead();

  /**
   * Return true if it has been read or marking read
   *
   * @return true if it has been read or marking read
   */
  boolean isReadOrMarkingRead();

  /**
   * Return true if it has not been read and it has not been marking read
   *
   * @return  true if it has not been read and it has not been marking read
   */
  boolean isNonReadAndNonMarkingRead();

  /**
   * Return true if it is sending
   *
   * @return true if it is sending
   */
  boolean isSending();

  /**
   * Return true if it is created
   *
   * @return  true if it is created
   */
  boolean isCreated();

  /**
   * Return true if it is created or sending
   *
   * @return true if it is created or sending
   */
  boolean isCreatedOrSending();

  /**
   * Return true if it the status is failed
   *
   * @return true if it the status is failed
   */
  boolean isStatusFailed();

  /**
   * Return true if it is not failed
   *
   * @return true if it is not failed
   */
  boolean isNonStatusFailed();

  /**
   * Return true if it is not sending
   *
   * @return true if it is not sending
   */
  boolean isNonSending();

  /**
   * Return true is the message has a server ID.
   *
   * A ServerID was gotten from the server when this is sent to the server.
   *
   * @return true is the message has a server ID.
   */
  boolean hasServerId();

  /**
   * Return true is the message has a local ID in the database
   *
   * @return true is the message has a local ID in the database
   */
  boolean hasId();


  /**
   * Shared default bodies for Message; implementations delegate here so that status checks stay
   * consistent.
   */
  final class DefaultImpls {

    /**
     * Any message that is not incoming counts as outgoing; there is no third direction.
     */
    public static boolean isDirectionOut(Message message) {
      return !message.isDirectionIn();
    }

    public static boolean isRead(Message message) {
      // Only READ counts; SENDING_MARK_READ is tracked apart, through isMarkingRead.
      return message.getStatus() == MessageStatus.READ;
    }

    public static boolean isNonRead(Message message) {
      return !message.isRead();
    }

    public static boolean isNonReadAndNonMarkingRead(Message message) {
      // True only when the status is neither READ nor SENDING_MARK_READ.
      return message.isNonRead() && message.isNonMarkingRead();
    }

    public static boolean isReadOrMarkingRead(Message message) {
      // Covers both READ and SENDING_MARK_READ.
      return message.isRead() || message.isMarkingRead();
    }

    public static boolean isMarkingRead(Message message) {
      // SENDING_MARK_READ is the only status that counts as marking read.
      return message.getStatus() == MessageStatus.SENDING_MARK_READ;
    }

    public static boolean isNonMarkingRead(Message message) {
      return !message.isMarkingRead();
    }

    public static boolean isSending(Message message) {
      // Only SENDING counts here; CREATED and SENDING_MARK_READ do not.
      return message.getStatus() == MessageStatus.SENDING;
    }

    public static boolean isCreated(Message message) {
      return message.getStatus() == MessageStatus.CREATED;
    }

    public static boolean isCreatedOrSending(Message message) {
      // True for both queued states, CREATED and SENDING.
      return message.isSending() || message.isCreated();
    }

    public static boolean isInServer(Message message) {
      // Only COMPLETED and READ count; SENDING_MARK_READ does not, even though it implies reading.
      return message.getStatus() == MessageStatus.COMPLETED || message.getStatus() == MessageStatus.READ;
    }

    public static boolean isStatusFailed(Message message) {
      // Only FAILED, whose value is -1, counts as failed.
      return message.getStatus() == MessageStatus.FAILED;
    }

    public static boolean isNonStatusFailed(Message message) {
      return !message.isStatusFailed();
    }

    public static boolean isNonSending(Message message) {
      return !message.isSending();
    }

    public static boolean hasServerId(Message message) {
      // Null and empty server ids both count as having none.
      return MessagingExtensionsKt.isNotEmpty(message.getMessageServerId());
    }

    public static boolean hasId(Message message) {
      // Ids of 0 or below count as having no local database id.
      return message.getId() > 0;
    }

    public static boolean hasAttachment(Message message) {
      // By default no message has an attachment; types that carry one must override this.
      return false;
    }

    public static void setStatusSending(Message message) {
      // Moves the status straight to SENDING whatever it was before, with no check on the current
      // state.
      message.setStatus(MessageStatus.SENDING);
    }

    public static void setStatusCreated(Message message) {
      // Moves the status straight to CREATED whatever it was before.
      message.setStatus(MessageStatus.CREATED);
    }

  }
}
