/*
 * Holds fifteen collaborators needed to build message presenters as one immutable value: fourteen
 * object references and one boolean flag. The constructor rejects each null reference, and each
 * accessor override returns the field stored at construction. Because no reference field can be
 * null afterwards, toString, equals and hashCode use the fields directly without null guards. Two
 * instances are equal exactly when every collaborator is equal and the flag matches.
 */
package com.oblera.domain.messaging.ui.presenters;

import android.content.Context;

import com.oblera.domain.messaging.PermissionResolver;
import com.oblera.domain.messaging.actions.GetPartnerFromConversationId;
import com.oblera.domain.messaging.actions.UpdateAttachmentStatus;
import com.oblera.domain.messaging.database.dao.message.UpdateMessageDAO;
import com.oblera.domain.messaging.ui.actions.MessageClickHandler;
import com.oblera.domain.messaging.ui.actions.MessageStatusPrinter;
import com.oblera.domain.messaging.ui.actions.ValidateAttachmentStatus;
import com.oblera.domain.messaging.ui.conversation.MessageClickListener;
import com.oblera.domain.messaging.ui.utils.DownloadPriorityManager;
import com.oblera.domain.messaging.ui.utils.IsNetworkAvailable;
import com.oblera.domain.messaging.usecases.DeleteMessage;
import com.oblera.domain.messaging.usecases.DownloadFile;

/**
 * Package-private and final, so only code in this package can construct it, and no subclass can
 * change what the accessors return.
 */
final class AutoValue_MessagePresenterFactory extends MessagePresenterFactory {

  /**
   * Every field is final and assigned once in the constructor, so the value cannot change after
   * construction.
   */
  private final MessagePresenterBinder messagePresenterBinder;
  private final MessageClickListener messageClickListener;
  private final DownloadPriorityManager downloadPriorityManager;
  private final DownloadFile downloadFile;
  private final PermissionResolver permissionResolver;
  private final UpdateMessageDAO updateMessageDAO;
  /**
   * The only primitive field. It has no null check, is compared with == in equals, and adds 1231
   * or 1237 to hashCode.
   */
  private final boolean isActiveDisplayMessageStatus;
  /**
   * The Context is kept exactly as passed, so that context stays referenced for as long as this
   * object is.
   */
  private final Context context;
  private final DeleteMessage deleteMessage;
  private final MessageStatusPrinter messageStatusPrinter;
  private final ValidateAttachmentStatus validateAttachmentStatus;
  private final UpdateAttachmentStatus updateAttachmentStatus;
  private final MessageClickHandler messageClickHandler;
  private final GetPartnerFromConversationId getPartnerFromConversationId;
  private final IsNetworkAvailable isNetworkAvailable;

  /**
   * Arguments are checked and stored in parameter order. The first null argument stops
   * construction with a NullPointerException naming that parameter. For example, a valid binder
   * with a null listener throws "Null messageClickListener", and no object is returned. Every
   * parameter type differs, so passing arguments in the wrong order fails to compile instead of
   * silently swapping collaborators.
   */
  AutoValue_MessagePresenterFactory(
      MessagePresenterBinder messagePresenterBinder,
      MessageClickListener messageClickListener,
      DownloadPriorityManager downloadPriorityManager,
      DownloadFile downloadFile,
      PermissionResolver permissionResolver,
      UpdateMessageDAO updateMessageDAO,
      boolean isActiveDisplayMessageStatus,
      Context context,
      DeleteMessage deleteMessage,
      MessageStatusPrinter messageStatusPrinter,
      ValidateAttachmentStatus validateAttachmentStatus,
      UpdateAttachmentStatus updateAttachmentStatus,
      MessageClickHandler messageClickHandler,
      GetPartnerFromConversationId getPartnerFromConversationId,
      IsNetworkAvailable isNetworkAvailable) {
    if (messagePresenterBinder == null) {
      throw new NullPointerException("Null messagePresenterBinder");
    }
    this.messagePresenterBinder = messagePresenterBinder;
    if (messageClickListener == null) {
      throw new NullPointerException("Null messageClickListener");
    }
    this.messageClickListener = messageClickListener;
    if (downloadPriorityManager == null) {
      throw new NullPointerException("Null downloadPriorityManager");
    }
    this.downloadPriorityManager = downloadPriorityManager;
    if (downloadFile == null) {
      throw new NullPointerException("Null downloadFile");
    }
    this.downloadFile = downloadFile;
    if (permissionResolver == null) {
      throw new NullPointerException("Null permissionResolver");
    }
    this.permissionResolver = permissionResolver;
    if (updateMessageDAO == null) {
      throw new NullPointerException("Null updateMessageDAO");
    }
    this.updateMessageDAO = updateMessageDAO;
    // No check is needed here because a primitive boolean cannot be null.
    this.isActiveDisplayMessageStatus = isActiveDisplayMessageStatus;
    if (context == null) {
      throw new NullPointerException("Null context");
    }
    this.context = context;
    if (deleteMessage == null) {
      throw new NullPointerException("Null deleteMessage");
    }
    this.deleteMessage = deleteMessage;
    if (messageStatusPrinter == null) {
      throw new NullPointerException("Null messageStatusPrinter");
    }
    this.messageStatusPrinter = messageStatusPrinter;
    if (validateAttachmentStatus == null) {
      throw new NullPointerException("Null validateAttachmentStatus");
    }
    this.validateAttachmentStatus = validateAttachmentStatus;
    if (updateAttachmentStatus == null) {
      throw new NullPointerException("Null updateAttachmentStatus");
    }
    this.updateAttachmentStatus = updateAttachmentStatus;
    if (messageClickHandler == null) {
      throw new NullPointerException("Null messageClickHandler");
    }
    this.messageClickHandler = messageClickHandler;
    if (getPartnerFromConversationId == null) {
      throw new NullPointerException("Null getPartnerFromConversationId");
    }
    this.getPartnerFromConversationId = getPartnerFromConversationId;
    if (isNetworkAvailable == null) {
      throw new NullPointerException("Null isNetworkAvailable");
    }
    this.isNetworkAvailable = isNetworkAvailable;
  }

  /**
   * Each accessor override returns its stored field unchanged, so repeated calls return the same
   * reference.
   */
  @Override
  MessagePresenterBinder messagePresenterBinder() {
    return messagePresenterBinder;
  }

  @Override
  MessageClickListener messageClickListener() {
    return messageClickListener;
  }

  @Override
  DownloadPriorityManager downloadPriorityManager() {
    return downloadPriorityManager;
  }

  @Override
  DownloadFile downloadFile() {
    return downloadFile;
  }

  @Override
  PermissionResolver permissionResolver() {
    return permissionResolver;
  }

  @Override
  UpdateMessageDAO updateMessageDAO() {
    return updateMessageDAO;
  }

  @Override
  boolean isActiveDisplayMessageStatus() {
    return isActiveDisplayMessageStatus;
  }

  @Override
  Context context() {
    return context;
  }

  @Override
  DeleteMessage deleteMessage() {
    return deleteMessage;
  }

  @Override
  MessageStatusPrinter messageStatusPrinter() {
    return messageStatusPrinter;
  }

  @Override
  ValidateAttachmentStatus validateAttachmentStatus() {
    return validateAttachmentStatus;
  }

  @Override
  UpdateAttachmentStatus updateAttachmentStatus() {
    return updateAttachmentStatus;
  }

  @Override
  MessageClickHandler messageClickHandler() {
    return messageClickHandler;
  }

  @Override
  GetPartnerFromConversationId getPartnerFromConversationId() {
    return getPartnerFromConversationId;
  }

  @Override
  IsNetworkAvailable isNetworkAvailable() {
    return isNetworkAvailable;
  }

  /**
   * The label is the parent type's name, not this class's, and fields print in declaration order.
   * Each collaborator's own toString decides its text, including the Context's.
   */
  @Override
  public String toString() {
    return "MessagePresenterFactory{"
         + "messagePresenterBinder=" + messagePresenterBinder + ", "
         + "messageClickListener=" + messageClickListener + ", "
         + "downloadPriorityManager=" + downloadPriorityManager + ", "
         + "downloadFile=" + downloadFile + ", "
         + "permissionResolver=" + permissionResolver + ", "
         + "updateMessageDAO=" + updateMessageDAO + ", "
         + "isActiveDisplayMessageStatus=" + isActiveDisplayMessageStatus + ", "
         + "context=" + context + ", "
         + "deleteMessage=" + deleteMessage + ", "
         + "messageStatusPrinter=" + messageStatusPrinter + ", "
         + "validateAttachmentStatus=" + validateAttachmentStatus + ", "
         + "updateAttachmentStatus=" + updateAttachmentStatus + ", "
         + "messageClickHandler=" + messageClickHandler + ", "
         + "getPartnerFromConversationId=" + getPartnerFromConversationId + ", "
         + "isNetworkAvailable=" + isNetworkAvailable
        + "}";
  }

  /**
   * Accepts any MessagePresenterFactory, not only this class, and reads the other side through its
   * accessors. A different subclass whose accessors return equal values therefore compares equal.
   * The chained && stops at the first mismatch, so later fields are not compared once one differs.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof MessagePresenterFactory) {
      MessagePresenterFactory that = (MessagePresenterFactory) o;
      // Calling equals on this side's fields cannot hit a null receiver because the constructor
      // rejected nulls. Under the equals contract, a null from the other side's accessor yields
      // false.
      return (this.messagePresenterBinder.equals(that.messagePresenterBinder()))
           && (this.messageClickListener.equals(that.messageClickListener()))
           && (this.downloadPriorityManager.equals(that.downloadPriorityManager()))
           && (this.downloadFile.equals(that.downloadFile()))
           && (this.permissionResolver.equals(that.permissionResolver()))
           && (this.updateMessageDAO.equals(that.updateMessageDAO()))
           && (this.isActiveDisplayMessageStatus == that.isActiveDisplayMessageStatus())
           && (this.context.equals(that.context()))
           && (this.deleteMessage.equals(that.deleteMessage()))
           && (this.messageStatusPrinter.equals(that.messageStatusPrinter()))
           && (this.validateAttachmentStatus.equals(that.validateAttachmentStatus()))
           && (this.updateAttachmentStatus.equals(that.updateAttachmentStatus()))
           && (this.messageClickHandler.equals(that.messageClickHandler()))
           && (this.getPartnerFromConversationId.equals(that.getPartnerFromConversationId()))
           && (this.isNetworkAvailable.equals(that.isNetworkAvailable()));
    }
    return false;
  }

  /**
   * Fields are folded in the same order equals compares them. The running value is multiplied by
   * 1000003, then XORed with the next field's hash, and int overflow wraps silently. With a single
   * field whose hash is 5, the result would be (1 * 1000003) ^ 5 = 1000006. Each further field
   * multiplies the running value again before its XOR, so field order changes the result.
   */
  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.messagePresenterBinder.hashCode();
    h *= 1000003;
    h ^= this.messageClickListener.hashCode();
    h *= 1000003;
    h ^= this.downloadPriorityManager.hashCode();
    h *= 1000003;
    h ^= this.downloadFile.hashCode();
    h *= 1000003;
    h ^= this.permissionResolver.hashCode();
    h *= 1000003;
    h ^= this.updateMessageDAO.hashCode();
    h *= 1000003;
    // True contributes 1231 and false contributes 1237, the same values Boolean.hashCode uses.
    h ^= this.isActiveDisplayMessageStatus ? 1231 : 1237;
    h *= 1000003;
    h ^= this.context.hashCode();
    h *= 1000003;
    h ^= this.deleteMessage.hashCode();
    h *= 1000003;
    h ^= this.messageStatusPrinter.hashCode();
    h *= 1000003;
    h ^= this.validateAttachmentStatus.hashCode();
    h *= 1000003;
    h ^= this.updateAttachmentStatus.hashCode();
    h *= 1000003;
    h ^= this.messageClickHandler.hashCode();
    h *= 1000003;
    h ^= this.getPartnerFromConversationId.hashCode();
    h *= 1000003;
    h ^= this.isNetworkAvailable.hashCode();
    return h;
  }

}
