/*
 * Bundles every collaborator a ConversationPresenter uses into one immutable set of final fields,
 * and supplies a nested Builder that gathers them one at a time. Callers pass each dependency to a
 * Builder setter. Every setter rejects null except those for subject, createConversationData and
 * extraTrackingData. autoBuild then confirms that each required property was set and passes all 41
 * values, by position, to the private constructor. Each accessor returns its stored reference
 * unchanged. equals, hashCode and toString walk the same 41 properties in the same order and treat
 * the three optional ones as possibly null.
 */
package com.oblera.domain.messaging.ui.presenters;

import com.oblera.domain.messaging.actions.GenerateMessage;
import com.oblera.domain.messaging.actions.HasIntegrationsOngoing;
import com.oblera.domain.messaging.actions.LoadConversationFromDatabase;
import com.oblera.domain.messaging.actions.LoadMessageFromDatabase;
import com.oblera.domain.messaging.actions.LoadPartnerFromDatabase;
import com.oblera.domain.messaging.actions.MarkConversationAsRead;
import com.oblera.domain.messaging.actions.MarkMessageAsRead;
import com.oblera.domain.messaging.actions.UpdateAttachmentStatus;
import com.oblera.domain.messaging.actions.UpdateConversationRequest;
import com.oblera.domain.messaging.base.ExecutionContext;
import com.oblera.domain.messaging.base.time.TimeProvider;
import com.oblera.domain.messaging.database.model.ConversationModel;
import com.oblera.domain.messaging.model.CreateConversationData;
import com.oblera.domain.messaging.repositories.source.rtm.RtmMessageBus;
import com.oblera.domain.messaging.tracking.TrackerManager;
import com.oblera.domain.messaging.ui.actions.ConversationRequestPublisher;
import com.oblera.domain.messaging.ui.actions.ConversationToolbarMenuProvider;
import com.oblera.domain.messaging.ui.actions.SendIdleMessages;
import com.oblera.domain.messaging.ui.actions.ValidateAttachments;
import com.oblera.domain.messaging.ui.attachmentprovider.AttachmentProvider;
import com.oblera.domain.messaging.ui.base.Presenter;
import com.oblera.domain.messaging.ui.errors.ErrorResolver;
import com.oblera.domain.messaging.ui.notification.NotificationHandlerPool;
import com.oblera.domain.messaging.ui.utils.ConversationHeaderProvider;
import com.oblera.domain.messaging.ui.utils.IsNetworkAvailable;
import com.oblera.domain.messaging.usecases.BlockingUseCase;
import com.oblera.domain.messaging.usecases.CheckCacheConversations;
import com.oblera.domain.messaging.usecases.CountUnreadMessages;
import com.oblera.domain.messaging.usecases.DeleteConversation;
import com.oblera.domain.messaging.usecases.GetItemInfo;
import com.oblera.domain.messaging.usecases.GetMessages;
import com.oblera.domain.messaging.usecases.GetNewMessages;
import com.oblera.domain.messaging.usecases.GetPreviousMessages;
import com.oblera.domain.messaging.usecases.RegisterToRtmEvents;
import com.oblera.domain.messaging.usecases.SendMessage;
import com.oblera.domain.messaging.usecases.SendRtmEvent;
import com.oblera.domain.messaging.utils.FileOpener;
import com.oblera.domain.messaging.utils.FunctionIdlingResource;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;
import java.util.Map;

/**
 * Implements each overridden accessor by returning a field fixed at construction. The class is
 * declared final, so no subclass can change how equals or hashCode behave for instances of this
 * class.
 */
final class AutoValue_ConversationPresenter extends ConversationPresenter {

  /**
   * Every field here is final, so the set of collaborators never changes after construction. The
   * objects they point to can still change their own state.
   */
  private final ExecutionContext getExecutionContext;

  /**
   * Takes part in equals and hashCode like every other field. Two presenters holding different
   * CompositeDisposable instances are equal only if those instances compare equal.
   */
  private final CompositeDisposable getCompositeDisposable;

  /**
   * Stored as the exact map the Builder received, not a copy. Later puts or removes by whoever
   * holds that map show through boundedPresenters() and also change this object's hashCode.
   */
  private final Map<String, Presenter> boundedPresenters;

  /**
   * Required, like every field below unless noted otherwise. The Builder rejects null for it both
   * when it is set and again at build time.
   */
  private final BlockingUseCase blockingUseCase;

  private final DeleteConversation deleteConversation;

  private final CountUnreadMessages countUnreadMessages;

  private final NotificationHandlerPool notificationHandlerPool;

  /**
   * First of three optional fields. The Builder's subject setter accepts null and autoBuild does
   * not require it, so this may be null; equals, hashCode and toString each handle that case.
   */
  private final String subject;

  private final SendRtmEvent sendEvent;

  private final SendMessage sendMessage;

  private final FileOpener fileOpener;

  /**
   * Optional like subject, and null when the Builder never received a non-null value for it.
   */
  private final CreateConversationData createConversationData;

  private final ConversationHeaderProvider conversationHeaderProvider;

  private final GenerateMessage generateMessage;

  /**
   * Kept by reference, as with boundedPresenters. An empty list passes every check, since only
   * null is rejected.
   */
  private final List<AttachmentProvider> attachmentProviders;

  private final ValidateAttachments validateAttachments;

  /**
   * The third optional field. When null, it prints as "null" in toString and contributes 0 to
   * hashCode.
   */
  private final String extraTrackingData;

  private final ErrorResolver<ConversationPresenter.Ui> errorResolver;

  private final GetItemInfo getItemInfo;

  private final TimeProvider timeProvider;

  private final MarkMessageAsRead markMessageAsRead;

  private final MarkConversationAsRead markConversationAsRead;

  private final LoadMessageFromDatabase loadMessagesFromDatabase;

  private final LoadConversationFromDatabase loadConversationFromDatabase;

  private final LoadPartnerFromDatabase loadPartnerFromDatabase;

  private final UpdateConversationRequest updateConversationRequest;

  private final GetMessages getMessages;

  private final GetNewMessages getNewMessages;

  private final GetPreviousMessages getPreviousMessages;

  /**
   * The view this presenter works against. It is required, and its accessor is one of the few
   * public ones.
   */
  private final ConversationPresenter.Ui getUi;

  private final RegisterToRtmEvents registerToRtmEvents;

  private final HasIntegrationsOngoing hasIntegrationOnGoing;

  private final RtmMessageBus rtmMessageBus;

  private final TrackerManager trackerManager;

  private final SendIdleMessages sendIdleMessages;

  private final ConversationRequestPublisher conversationRequestPublisher;

  private final ConversationToolbarMenuProvider menuProvider;

  /**
   * Required, and held with the ConversationModel type argument exactly as handed to the Builder.
   */
  private final FunctionIdlingResource<ConversationModel> realTimeConversation;

  private final IsNetworkAvailable isNetworkAvailable;

  private final UpdateAttachmentStatus updateAttachmentStatus;

  private final CheckCacheConversations checkCacheConversations;

  /**
   * Private, and the only call to it in this class is from Builder.autoBuild, which has already
   * made sure the 38 required arguments are non-null. The constructor itself does no checking; it
   * assigns each argument to its field.
   */
  private AutoValue_ConversationPresenter(
      ExecutionContext getExecutionContext,
      CompositeDisposable getCompositeDisposable,
      Map<String, Presenter> boundedPresenters,
      BlockingUseCase blockingUseCase,
      DeleteConversation deleteConversation,
      CountUnreadMessages countUnreadMessages,
      NotificationHandlerPool notificationHandlerPool,
      String subject,
      SendRtmEvent sendEvent,
      SendMessage sendMessage,
      FileOpener fileOpener,
      CreateConversationData createConversationData,
      ConversationHeaderProvider conversationHeaderProvider,
      GenerateMessage generateMessage,
      List<AttachmentProvider> attachmentProviders,
      ValidateAttachments validateAttachments,
      String extraTrackingData,
      ErrorResolver<ConversationPresenter.Ui> errorResolver,
      GetItemInfo getItemInfo,
      TimeProvider timeProvider,
      MarkMessageAsRead markMessageAsRead,
      MarkConversationAsRead markConversationAsRead,
      LoadMessageFromDatabase loadMessagesFromDatabase,
      LoadConversationFromDatabase loadConversationFromDatabase,
      LoadPartnerFromDatabase loadPartnerFromDatabase,
      UpdateConversationRequest updateConversationRequest,
      GetMessages getMessages,
      GetNewMessages getNewMessages,
      GetPreviousMessages getPreviousMessages,
      ConversationPresenter.Ui getUi,
      RegisterToRtmEvents registerToRtmEvents,
      HasIntegrationsOngoing hasIntegrationOnGoing,
      RtmMessageBus rtmMessageBus,
      TrackerManager trackerManager,
      SendIdleMessages sendIdleMessages,
      ConversationRequestPublisher conversationRequestPublisher,
      ConversationToolbarMenuProvider menuProvider,
      FunctionIdlingResource<ConversationModel> realTimeConversation,
      IsNetworkAvailable isNetworkAvailable,
      UpdateAttachmentStatus updateAttachmentStatus,
      CheckCacheConversations checkCacheConversations) {
    // Plain reference assignments: nothing is cloned, wrapped or validated here.
    this.getExecutionContext = getExecutionContext;
    this.getCompositeDisposable = getCompositeDisposable;
    this.boundedPresenters = boundedPresenters;
    this.blockingUseCase = blockingUseCase;
    this.deleteConversation = deleteConversation;
    this.countUnreadMessages = countUnreadMessages;
    this.notificationHandlerPool = notificationHandlerPool;
    // One of the three assignments that may legally store null, the others being
    // createConversationData and extraTrackingData.
    this.subject = subject;
    this.sendEvent = sendEvent;
    this.sendMessage = sendMessage;
    this.fileOpener = fileOpener;
    this.createConversationData = createConversationData;
    this.conversationHeaderProvider = conversationHeaderProvider;
    this.generateMessage = generateMessage;
    this.attachmentProviders = attachmentProviders;
    this.validateAttachments = validateAttachments;
    this.extraTrackingData = extraTrackingData;
    this.errorResolver = errorResolver;
    this.getItemInfo = getItemInfo;
    this.timeProvider = timeProvider;
    this.markMessageAsRead = markMessageAsRead;
    this.markConversationAsRead = markConversationAsRead;
    this.loadMessagesFromDatabase = loadMessagesFromDatabase;
    this.loadConversationFromDatabase = loadConversationFromDatabase;
    this.loadPartnerFromDatabase = loadPartnerFromDatabase;
    this.updateConversationRequest = updateConversationRequest;
    this.getMessages = getMessages;
    this.getNewMessages = getNewMessages;
    this.getPreviousMessages = getPreviousMessages;
    this.getUi = getUi;
    this.registerToRtmEvents = registerToRtmEvents;
    this.hasIntegrationOnGoing = hasIntegrationOnGoing;
    this.rtmMessageBus = rtmMessageBus;
    this.trackerManager = trackerManager;
    this.sendIdleMessages = sendIdleMessages;
    this.conversationRequestPublisher = conversationRequestPublisher;
    this.menuProvider = menuProvider;
    this.realTimeConversation = realTimeConversation;
    this.isNetworkAvailable = isNetworkAvailable;
    this.updateAttachmentStatus = updateAttachmentStatus;
    this.checkCacheConversations = checkCacheConversations;
  }

  /**
   * Public, as are getCompositeDisposable and getUi. The other accessors in this class are
   * package-private. Each one returns its field directly, with no lazy creation or copying.
   */
  @Override
  public ExecutionContext getExecutionContext() {
    return getExecutionContext;
  }

  @Override
  public CompositeDisposable getCompositeDisposable() {
    return getCompositeDisposable;
  }

  /**
   * Returns the same map instance that was stored, so a caller can mutate the presenter's bound
   * presenters through it.
   */
  @Override
  Map<String, Presenter> boundedPresenters() {
    return boundedPresenters;
  }

  @Override
  BlockingUseCase blockingUseCase() {
    return blockingUseCase;
  }

  @Override
  DeleteConversation deleteConversation() {
    return deleteConversation;
  }

  @Override
  CountUnreadMessages countUnreadMessages() {
    return countUnreadMessages;
  }

  @Override
  NotificationHandlerPool notificationHandlerPool() {
    return notificationHandlerPool;
  }

  /**
   * Can return null, since subject is optional; callers must check before dereferencing.
   */
  @Override
  String subject() {
    return subject;
  }

  @Override
  SendRtmEvent sendEvent() {
    return sendEvent;
  }

  @Override
  SendMessage sendMessage() {
    return sendMessage;
  }

  @Override
  FileOpener fileOpener() {
    return fileOpener;
  }

  /**
   * Returns null when the Builder's createConversationData setter was never called or was called
   * with null.
   */
  @Override
  CreateConversationData createConversationData() {
    return createConversationData;
  }

  @Override
  ConversationHeaderProvider conversationHeaderProvider() {
    return conversationHeaderProvider;
  }

  @Override
  GenerateMessage generateMessage() {
    return generateMessage;
  }

  /**
   * Returns the stored list itself. Modifying it changes this instance's equality and hash.
   */
  @Override
  List<AttachmentProvider> attachmentProviders() {
    return attachmentProviders;
  }

  @Override
  ValidateAttachments validateAttachments() {
    return validateAttachments;
  }

  /**
   * Can return null, like subject and createConversationData.
   */
  @Override
  String extraTrackingData() {
    return extraTrackingData;
  }

  @Override
  ErrorResolver<ConversationPresenter.Ui> errorResolver() {
    return errorResolver;
  }

  @Override
  GetItemInfo getItemInfo() {
    return getItemInfo;
  }

  @Override
  TimeProvider timeProvider() {
    return timeProvider;
  }

  @Override
  MarkMessageAsRead markMessageAsRead() {
    return markMessageAsRead;
  }

  @Override
  MarkConversationAsRead markConversationAsRead() {
    return markConversationAsRead;
  }

  @Override
  LoadMessageFromDatabase loadMessagesFromDatabase() {
    return loadMessagesFromDatabase;
  }

  @Override
  LoadConversationFromDatabase loadConversationFromDatabase() {
    return loadConversationFromDatabase;
  }

  @Override
  LoadPartnerFromDatabase loadPartnerFromDatabase() {
    return loadPartnerFromDatabase;
  }

  @Override
  UpdateConversationRequest updateConversationRequest() {
    return updateConversationRequest;
  }

  @Override
  GetMessages getMessages() {
    return getMessages;
  }

  @Override
  GetNewMessages getNewMessages() {
    return getNewMessages;
  }

  @Override
  GetPreviousMessages getPreviousMessages() {
    return getPreviousMessages;
  }

  /**
   * Never null for an instance built through the Builder, because both the getUi setter and
   * autoBuild reject a missing Ui.
   */
  @Override
  public ConversationPresenter.Ui getUi() {
    return getUi;
  }

  @Override
  RegisterToRtmEvents registerToRtmEvents() {
    return registerToRtmEvents;
  }

  @Override
  HasIntegrationsOngoing hasIntegrationOnGoing() {
    return hasIntegrationOnGoing;
  }

  @Override
  RtmMessageBus rtmMessageBus() {
    return rtmMessageBus;
  }

  @Override
  TrackerManager trackerManager() {
    return trackerManager;
  }

  @Override
  SendIdleMessages sendIdleMessages() {
    return sendIdleMessages;
  }

  @Override
  ConversationRequestPublisher conversationRequestPublisher() {
    return conversationRequestPublisher;
  }

  @Override
  ConversationToolbarMenuProvider menuProvider() {
    return menuProvider;
  }

  @Override
  FunctionIdlingResource<ConversationModel> realTimeConversation() {
    return realTimeConversation;
  }

  @Override
  IsNetworkAvailable isNetworkAvailable() {
    return isNetworkAvailable;
  }

  @Override
  UpdateAttachmentStatus updateAttachmentStatus() {
    return updateAttachmentStatus;
  }

  @Override
  CheckCacheConversations checkCacheConversations() {
    return checkCacheConversations;
  }

  /**
   * Concatenates every property name and value in declaration order, using each value's own
   * toString. Null optional values print as "null" through string concatenation rather than
   * throwing.
   */
  @Override
  public String toString() {
    // The label uses ConversationPresenter, not this class's name. Entries are separated by ", ",
    // with no separator after checkCacheConversations.
    return "ConversationPresenter{"
        + "getExecutionContext=" + getExecutionContext + ", "
        + "getCompositeDisposable=" + getCompositeDisposable + ", "
        + "boundedPresenters=" + boundedPresenters + ", "
        + "blockingUseCase=" + blockingUseCase + ", "
        + "deleteConversation=" + deleteConversation + ", "
        + "countUnreadMessages=" + countUnreadMessages + ", "
        + "notificationHandlerPool=" + notificationHandlerPool + ", "
        + "subject=" + subject + ", "
        + "sendEvent=" + sendEvent + ", "
        + "sendMessage=" + sendMessage + ", "
        + "fileOpener=" + fileOpener + ", "
        + "createConversationData=" + createConversationData + ", "
        + "conversationHeaderProvider=" + conversationHeaderProvider + ", "
        + "generateMessage=" + generateMessage + ", "
        + "attachmentProviders=" + attachmentProviders + ", "
        + "validateAttachments=" + validateAttachments + ", "
        + "extraTrackingData=" + extraTrackingData + ", "
        + "errorResolver=" + errorResolver + ", "
        + "getItemInfo=" + getItemInfo + ", "
        + "timeProvider=" + timeProvider + ", "
        + "markMessageAsRead=" + markMessageAsRead + ", "
        + "markConversationAsRead=" + markConversationAsRead + ", "
        + "loadMessagesFromDatabase=" + loadMessagesFromDatabase + ", "
        + "loadConversationFromDatabase=" + loadConversationFromDatabase + ", "
        + "loadPartnerFromDatabase=" + loadPartnerFromDatabase + ", "
        + "updateConversationRequest=" + updateConversationRequest + ", "
        + "getMessages=" + getMessages + ", "
        + "getNewMessages=" + getNewMessages + ", "
        + "getPreviousMessages=" + getPreviousMessages + ", "
        + "getUi=" + getUi + ", "
        + "registerToRtmEvents=" + registerToRtmEvents + ", "
        + "hasIntegrationOnGoing=" + hasIntegrationOnGoing + ", "
        + "rtmMessageBus=" + rtmMessageBus + ", "
        + "trackerManager=" + trackerManager + ", "
        + "sendIdleMessages=" + sendIdleMessages + ", "
        + "conversationRequestPublisher=" + conversationRequestPublisher + ", "
        + "menuProvider=" + menuProvider + ", "
        + "realTimeConversation=" + realTimeConversation + ", "
        + "isNetworkAvailable=" + isNetworkAvailable + ", "
        + "updateAttachmentStatus=" + updateAttachmentStatus + ", "
        + "checkCacheConversations=" + checkCacheConversations
        + "}";
  }

  /**
   * Accepts any ConversationPresenter, not only this class, and reads the other side through its
   * accessors. A different subclass can therefore be equal if it reports the same values.
   */
  @Override
  public boolean equals(Object o) {
    // Identity shortcut: an object is equal to itself without running all 41 comparisons.
    if (o == this) {
      return true;
    }
    // instanceof is false for null, so equals(null) falls through to return false without a
    // NullPointerException.
    if (o instanceof ConversationPresenter) {
      // The cast cannot fail after the instanceof check. From here on only the accessors of that
      // are used, never its fields, because that may be another subclass.
      ConversationPresenter that = (ConversationPresenter) o;
      // Required fields call equals directly on this side, because the Builder guaranteed they are
      // non-null. The three optional fields use a null-aware ternary, so two nulls compare equal
      // and a null against a value does not. The && chain stops at the first mismatch, so
      // collaborators after it are not compared.
      return (this.getExecutionContext.equals(that.getExecutionContext()))
           && (this.getCompositeDisposable.equals(that.getCompositeDisposable()))
           && (this.boundedPresenters.equals(that.boundedPresenters()))
           && (this.blockingUseCase.equals(that.blockingUseCase()))
           && (this.deleteConversation.equals(that.deleteConversation()))
           && (this.countUnreadMessages.equals(that.countUnreadMessages()))
           && (this.notificationHandlerPool.equals(that.notificationHandlerPool()))
           && ((this.subject == null) ? (that.subject() == null) : this.subject.equals(that.subject()))
           && (this.sendEvent.equals(that.sendEvent()))
           && (this.sendMessage.equals(that.sendMessage()))
           && (this.fileOpener.equals(that.fileOpener()))
           && ((this.createConversationData == null) ? (that.createConversationData() == null) : this.createConversationData.equals(that.createConversationData()))
           && (this.conversationHeaderProvider.equals(that.conversationHeaderProvider()))
           && (this.generateMessage.equals(that.generateMessage()))
           && (this.attachmentProviders.equals(that.attachmentProviders()))
           && (this.validateAttachments.equals(that.validateAttachments()))
           && ((this.extraTrackingData == null) ? (that.extraTrackingData() == null) : this.extraTrackingData.equals(that.extraTrackingData()))
           && (this.errorResolver.equals(that.errorResolver()))
           && (this.getItemInfo.equals(that.getItemInfo()))
           && (this.timeProvider.equals(that.timeProvider()))
           && (this.markMessageAsRead.equals(that.markMessageAsRead()))
           && (this.markConversationAsRead.equals(that.markConversationAsRead()))
           && (this.loadMessagesFromDatabase.equals(that.loadMessagesFromDatabase()))
           && (this.loadConversationFromDatabase.equals(that.loadConversationFromDatabase()))
           && (this.loadPartnerFromDatabase.equals(that.loadPartnerFromDatabase()))
           && (this.updateConversationRequest.equals(that.updateConversationRequest()))
           && (this.getMessages.equals(that.getMessages()))
           && (this.getNewMessages.equals(that.getNewMessages()))
           && (this.getPreviousMessages.equals(that.getPreviousMessages()))
           && (this.getUi.equals(that.getUi()))
           && (this.registerToRtmEvents.equals(that.registerToRtmEvents()))
           && (this.hasIntegrationOnGoing.equals(that.hasIntegrationOnGoing()))
           && (this.rtmMessageBus.equals(that.rtmMessageBus()))
           && (this.trackerManager.equals(that.trackerManager()))
           && (this.sendIdleMessages.equals(that.sendIdleMessages()))
           && (this.conversationRequestPublisher.equals(that.conversationRequestPublisher()))
           && (this.menuProvider.equals(that.menuProvider()))
           && (this.realTimeConversation.equals(that.realTimeConversation()))
           && (this.isNetworkAvailable.equals(that.isNetworkAvailable()))
           && (this.updateAttachmentStatus.equals(that.updateAttachmentStatus()))
           && (this.checkCacheConversations.equals(that.checkCacheConversations()));
    }
    // Reached for null and for any object that is not a ConversationPresenter.
    return false;
  }

  /**
   * Mixes all 41 property hashes in the same order equals compares them. Any two objects equal
   * under equals therefore produce the same hash, as the Object contract requires.
   */
  @Override
  public int hashCode() {
    // Starts at 1. Before each property it multiplies by 1000003, then XORs in that property's
    // hash, so a property's position affects the result and not just its value. Int arithmetic
    // wraps silently. For example, with a first hash of 0 the value is 1000003 after one step;
    // multiplying again gives 1000006000009, which wraps to -721379959.
    int h$ = 1;
    h$ *= 1000003;
    // First property folded in; each later pair of lines repeats the same multiply-then-XOR step.
    h$ ^= getExecutionContext.hashCode();
    h$ *= 1000003;
    h$ ^= getCompositeDisposable.hashCode();
    h$ *= 1000003;
    h$ ^= boundedPresenters.hashCode();
    h$ *= 1000003;
    h$ ^= blockingUseCase.hashCode();
    h$ *= 1000003;
    h$ ^= deleteConversation.hashCode();
    h$ *= 1000003;
    h$ ^= countUnreadMessages.hashCode();
    h$ *= 1000003;
    h$ ^= notificationHandlerPool.hashCode();
    h$ *= 1000003;
    // A null subject contributes 0. The multiplication before it still runs, so a null here still
    // shifts the hash of every later property.
    h$ ^= (subject == null) ? 0 : subject.hashCode();
    h$ *= 1000003;
    h$ ^= sendEvent.hashCode();
    h$ *= 1000003;
    h$ ^= sendMessage.hashCode();
    h$ *= 1000003;
    h$ ^= fileOpener.hashCode();
    h$ *= 1000003;
    // Same null rule as subject: a missing createConversationData XORs in 0.
    h$ ^= (createConversationData == null) ? 0 : createConversationData.hashCode();
    h$ *= 1000003;
    h$ ^= conversationHeaderProvider.hashCode();
    h$ *= 1000003;
    h$ ^= generateMessage.hashCode();
    h$ *= 1000003;
    h$ ^= attachmentProviders.hashCode();
    h$ *= 1000003;
    h$ ^= validateAttachments.hashCode();
    h$ *= 1000003;
    // Last optional property; every property after it is required and hashed directly.
    h$ ^= (extraTrackingData == null) ? 0 : extraTrackingData.hashCode();
    h$ *= 1000003;
    h$ ^= errorResolver.hashCode();
    h$ *= 1000003;
    h$ ^= getItemInfo.hashCode();
    h$ *= 1000003;
    h$ ^= timeProvider.hashCode();
    h$ *= 1000003;
    h$ ^= markMessageAsRead.hashCode();
    h$ *= 1000003;
    h$ ^= markConversationAsRead.hashCode();
    h$ *= 1000003;
    h$ ^= loadMessagesFromDatabase.hashCode();
    h$ *= 1000003;
    h$ ^= loadConversationFromDatabase.hashCode();
    h$ *= 1000003;
    h$ ^= loadPartnerFromDatabase.hashCode();
    h$ *= 1000003;
    h$ ^= updateConversationRequest.hashCode();
    h$ *= 1000003;
    h$ ^= getMessages.hashCode();
    h$ *= 1000003;
    h$ ^= getNewMessages.hashCode();
    h$ *= 1000003;
    h$ ^= getPreviousMessages.hashCode();
    h$ *= 1000003;
    // Like every required collaborator, the Ui's own hashCode feeds in. The result stays stable
    // only while each of these objects keeps a stable hash.
    h$ ^= getUi.hashCode();
    h$ *= 1000003;
    h$ ^= registerToRtmEvents.hashCode();
    h$ *= 1000003;
    h$ ^= hasIntegrationOnGoing.hashCode();
    h$ *= 1000003;
    h$ ^= rtmMessageBus.hashCode();
    h$ *= 1000003;
    h$ ^= trackerManager.hashCode();
    h$ *= 1000003;
    h$ ^= sendIdleMessages.hashCode();
    h$ *= 1000003;
    h$ ^= conversationRequestPublisher.hashCode();
    h$ *= 1000003;
    h$ ^= menuProvider.hashCode();
    h$ *= 1000003;
    h$ ^= realTimeConversation.hashCode();
    h$ *= 1000003;
    h$ ^= isNetworkAvailable.hashCode();
    h$ *= 1000003;
    h$ ^= updateAttachmentStatus.hashCode();
    h$ *= 1000003;
    h$ ^= checkCacheConversations.hashCode();
    // Returned as it stands and may be negative because of overflow.
    return h$;
  }

  /**
   * Mutable accumulator for the 41 properties. Every field starts null and is filled by the
   * setters. A setter can be called again to overwrite an earlier value; the last call wins.
   * Nothing here is synchronised, so concurrent setter calls on one Builder are not coordinated.
   */
  static final class Builder extends ConversationPresenter.Builder {
    /**
     * Each of these mirrors a field of the outer class. Null here means not yet set, which is what
     * autoBuild tests for.
     */
    private ExecutionContext getExecutionContext;
    private CompositeDisposable getCompositeDisposable;
    private Map<String, Presenter> boundedPresenters;
    private BlockingUseCase blockingUseCase;
    private DeleteConversation deleteConversation;
    private CountUnreadMessages countUnreadMessages;
    private NotificationHandlerPool notificationHandlerPool;
    /**
     * subject, createConversationData and extraTrackingData may legally still be null when
     * autoBuild runs.
     */
    private String subject;
    private SendRtmEvent sendEvent;
    private SendMessage sendMessage;
    private FileOpener fileOpener;
    private CreateConversationData createConversationData;
    private ConversationHeaderProvider conversationHeaderProvider;
    private GenerateMessage generateMessage;
    private List<AttachmentProvider> attachmentProviders;
    private ValidateAttachments validateAttachments;
    private String extraTrackingData;
    private ErrorResolver<ConversationPresenter.Ui> errorResolver;
    private GetItemInfo getItemInfo;
    private TimeProvider timeProvider;
    private MarkMessageAsRead markMessageAsRead;
    private MarkConversationAsRead markConversationAsRead;
    private LoadMessageFromDatabase loadMessagesFromDatabase;
    private LoadConversationFromDatabase loadConversationFromDatabase;
    private LoadPartnerFromDatabase loadPartnerFromDatabase;
    private UpdateConversationRequest updateConversationRequest;
    private GetMessages getMessages;
    private GetNewMessages getNewMessages;
    private GetPreviousMessages getPreviousMessages;
    private ConversationPresenter.Ui getUi;
    private RegisterToRtmEvents registerToRtmEvents;
    private HasIntegrationsOngoing hasIntegrationOnGoing;
    private RtmMessageBus rtmMessageBus;
    private TrackerManager trackerManager;
    private SendIdleMessages sendIdleMessages;
    private ConversationRequestPublisher conversationRequestPublisher;
    private ConversationToolbarMenuProvider menuProvider;
    private FunctionIdlingResource<ConversationModel> realTimeConversation;
    private IsNetworkAvailable isNetworkAvailable;
    private UpdateAttachmentStatus updateAttachmentStatus;
    private CheckCacheConversations checkCacheConversations;
    /**
     * Package-private with an empty body, so a new Builder starts with every property unset.
     */
    Builder() {
    }
    /**
     * Throws NullPointerException with the message "Null getExecutionContext" at once, instead of
     * waiting for autoBuild, so the failure points at the call that passed null. Returns this so
     * calls can be chained.
     */
    @Override
    public ConversationPresenter.Builder getExecutionContext(ExecutionContext getExecutionContext) {
      if (getExecutionContext == null) {
        throw new NullPointerException("Null getExecutionContext");
      }
      // Overwrites any earlier value; the Builder keeps only the most recent non-null argument for
      // this property.
      this.getExecutionContext = getExecutionContext;
      return this;
    }
    /**
     * Package-private, unlike the other setters, so only code in this package can supply the
     * CompositeDisposable. Its null check matches the rest.
     */
    @Override
    ConversationPresenter.Builder getCompositeDisposable(CompositeDisposable getCompositeDisposable) {
      if (getCompositeDisposable == null) {
        throw new NullPointerException("Null getCompositeDisposable");
      }
      this.getCompositeDisposable = getCompositeDisposable;
      return this;
    }
    /**
     * Stores the map reference as given; an empty map is accepted.
     */
    @Override
    public ConversationPresenter.Builder boundedPresenters(Map<String, Presenter> boundedPresenters) {
      if (boundedPresenters == null) {
        throw new NullPointerException("Null boundedPresenters");
      }
      this.boundedPresenters = boundedPresenters;
      return this;
    }
    @Override
    public ConversationPresenter.Builder blockingUseCase(BlockingUseCase blockingUseCase) {
      if (blockingUseCase == null) {
        throw new NullPointerException("Null blockingUseCase");
      }
      this.blockingUseCase = blockingUseCase;
      return this;
    }
    @Override
    public ConversationPresenter.Builder deleteConversation(DeleteConversation deleteConversation) {
      if (deleteConversation == null) {
        throw new NullPointerException("Null deleteConversation");
      }
      this.deleteConversation = deleteConversation;
      return this;
    }
    @Override
    public ConversationPresenter.Builder countUnreadMessages(CountUnreadMessages countUnreadMessages) {
      if (countUnreadMessages == null) {
        throw new NullPointerException("Null countUnreadMessages");
      }
      this.countUnreadMessages = countUnreadMessages;
      return this;
    }
    @Override
    public ConversationPresenter.Builder notificationHandlerPool(NotificationHandlerPool notificationHandlerPool) {
      if (notificationHandlerPool == null) {
        throw new NullPointerException("Null notificationHandlerPool");
      }
      this.notificationHandlerPool = notificationHandlerPool;
      return this;
    }
    /**
     * No null check, because subject is optional. Calling this with null after a non-null value
     * clears it back to null.
     */
    @Override
    public ConversationPresenter.Builder subject(String subject) {
      this.subject = subject;
      return this;
    }
    @Override
    public ConversationPresenter.Builder sendEvent(SendRtmEvent sendEvent) {
      if (sendEvent == null) {
        throw new NullPointerException("Null sendEvent");
      }
      this.sendEvent = sendEvent;
      return this;
    }
    @Override
    public ConversationPresenter.Builder sendMessage(SendMessage sendMessage) {
      if (sendMessage == null) {
        throw new NullPointerException("Null sendMessage");
      }
      this.sendMessage = sendMessage;
      return this;
    }
    @Override
    public ConversationPresenter.Builder fileOpener(FileOpener fileOpener) {
      if (fileOpener == null) {
        throw new NullPointerException("Null fileOpener");
      }
      this.fileOpener = fileOpener;
      return this;
    }
    /**
     * Optional like subject; null is accepted and stored.
     */
    @Override
    public ConversationPresenter.Builder createConversationData(CreateConversationData createConversationData) {
      this.createConversationData = createConversationData;
      return this;
    }
    /**
     * Lets code holding the Builder read the createConversationData set so far, before autoBuild
     * runs, and returns null when none has been set. This is the only property the Builder exposes
     * for reading.
     */
    @Override
    CreateConversationData createConversationData() {
      return createConversationData;
    }
    @Override
    public ConversationPresenter.Builder conversationHeaderProvider(ConversationHeaderProvider conversationHeaderProvider) {
      if (conversationHeaderProvider == null) {
        throw new NullPointerException("Null conversationHeaderProvider");
      }
      this.conversationHeaderProvider = conversationHeaderProvider;
      return this;
    }
    @Override
    public ConversationPresenter.Builder generateMessage(GenerateMessage generateMessage) {
      if (generateMessage == null) {
        throw new NullPointerException("Null generateMessage");
      }
      this.generateMessage = generateMessage;
      return this;
    }
    /**
     * An empty list is accepted; only null is rejected.
     */
    @Override
    public ConversationPresenter.Builder attachmentProviders(List<AttachmentProvider> attachmentProviders) {
      if (attachmentProviders == null) {
        throw new NullPointerException("Null attachmentProviders");
      }
      this.attachmentProviders = attachmentProviders;
      return this;
    }
    @Override
    public ConversationPresenter.Builder validateAttachments(ValidateAttachments validateAttachments) {
      if (validateAttachments == null) {
        throw new NullPointerException("Null validateAttachments");
      }
      this.validateAttachments = validateAttachments;
      return this;
    }
    /**
     * Optional; passing null clears a previously set value.
     */
    @Override
    public ConversationPresenter.Builder extraTrackingData(String extraTrackingData) {
      this.extraTrackingData = extraTrackingData;
      return this;
    }
    @Override
    public ConversationPresenter.Builder errorResolver(ErrorResolver<ConversationPresenter.Ui> errorResolver) {
      if (errorResolver == null) {
        throw new NullPointerException("Null errorResolver");
      }
      this.errorResolver = errorResolver;
      return this;
    }
    @Override
    public ConversationPresenter.Builder getItemInfo(GetItemInfo getItemInfo) {
      if (getItemInfo == null) {
        throw new NullPointerException("Null getItemInfo");
      }
      this.getItemInfo = getItemInfo;
      return this;
    }
    @Override
    public ConversationPresenter.Builder timeProvider(TimeProvider timeProvider) {
      if (timeProvider == null) {
        throw new NullPointerException("Null timeProvider");
      }
      this.timeProvider = timeProvider;
      return this;
    }
    @Override
    public ConversationPresenter.Builder markMessageAsRead(MarkMessageAsRead markMessageAsRead) {
      if (markMessageAsRead == null) {
        throw new NullPointerException("Null markMessageAsRead");
      }
      this.markMessageAsRead = markMessageAsRead;
      return this;
    }
    @Override
    public ConversationPresenter.Builder markConversationAsRead(MarkConversationAsRead markConversationAsRead) {
      if (markConversationAsRead == null) {
        throw new NullPointerException("Null markConversationAsRead");
      }
      this.markConversationAsRead = markConversationAsRead;
      return this;
    }
    @Override
    public ConversationPresenter.Builder loadMessagesFromDatabase(LoadMessageFromDatabase loadMessagesFromDatabase) {
      if (loadMessagesFromDatabase == null) {
        throw new NullPointerException("Null loadMessagesFromDatabase");
      }
      this.loadMessagesFromDatabase = loadMessagesFromDatabase;
      return this;
    }
    @Override
    public ConversationPresenter.Builder loadConversationFromDatabase(LoadConversationFromDatabase loadConversationFromDatabase) {
      if (loadConversationFromDatabase == null) {
        throw new NullPointerException("Null loadConversationFromDatabase");
      }
      this.loadConversationFromDatabase = loadConversationFromDatabase;
      return this;
    }
    @Override
    public ConversationPresenter.Builder loadPartnerFromDatabase(LoadPartnerFromDatabase loadPartnerFromDatabase) {
      if (loadPartnerFromDatabase == null) {
        throw new NullPointerException("Null loadPartnerFromDatabase");
      }
      this.loadPartnerFromDatabase = loadPartnerFromDatabase;
      return this;
    }
    @Override
    public ConversationPresenter.Builder updateConversationRequest(UpdateConversationRequest updateConversationRequest) {
      if (updateConversationRequest == null) {
        throw new NullPointerException("Null updateConversationRequest");
      }
      this.updateConversationRequest = updateConversationRequest;
      return this;
    }
    @Override
    public ConversationPresenter.Builder getMessages(GetMessages getMessages) {
      if (getMessages == null) {
        throw new NullPointerException("Null getMessages");
      }
      this.getMessages = getMessages;
      return this;
    }
    @Override
    public ConversationPresenter.Builder getNewMessages(GetNewMessages getNewMessages) {
      if (getNewMessages == null) {
        throw new NullPointerException("Null getNewMessages");
      }
      this.getNewMessages = getNewMessages;
      return this;
    }
    @Override
    public ConversationPresenter.Builder getPreviousMessages(GetPreviousMessages getPreviousMessages) {
      if (getPreviousMessages == null) {
        throw new NullPointerException("Null getPreviousMessages");
      }
      this.getPreviousMessages = getPreviousMessages;
      return this;
    }
    /**
     * Rejects a null Ui at the call site. If this setter is never called, autoBuild reports the
     * gap under the name getUi instead.
     */
    @Override
    public ConversationPresenter.Builder getUi(ConversationPresenter.Ui getUi) {
      if (getUi == null) {
        throw new NullPointerException("Null getUi");
      }
      this.getUi = getUi;
      return this;
    }
    @Override
    public ConversationPresenter.Builder registerToRtmEvents(RegisterToRtmEvents registerToRtmEvents) {
      if (registerToRtmEvents == null) {
        throw new NullPointerException("Null registerToRtmEvents");
      }
      this.registerToRtmEvents = registerToRtmEvents;
      return this;
    }
    @Override
    public ConversationPresenter.Builder hasIntegrationOnGoing(HasIntegrationsOngoing hasIntegrationOnGoing) {
      if (hasIntegrationOnGoing == null) {
        throw new NullPointerException("Null hasIntegrationOnGoing");
      }
      this.hasIntegrationOnGoing = hasIntegrationOnGoing;
      return this;
    }
    @Override
    public ConversationPresenter.Builder rtmMessageBus(RtmMessageBus rtmMessageBus) {
      if (rtmMessageBus == null) {
        throw new NullPointerException("Null rtmMessageBus");
      }
      this.rtmMessageBus = rtmMessageBus;
      return this;
    }
    @Override
    public ConversationPresenter.Builder trackerManager(TrackerManager trackerManager) {
      if (trackerManager == null) {
        throw new NullPointerException("Null trackerManager");
      }
      this.trackerManager = trackerManager;
      return this;
    }
    @Override
    public ConversationPresenter.Builder sendIdleMessages(SendIdleMessages sendIdleMessages) {
      if (sendIdleMessages == null) {
        throw new NullPointerException("Null sendIdleMessages");
      }
      this.sendIdleMessages = sendIdleMessages;
      return this;
    }
    @Override
    public ConversationPresenter.Builder conversationRequestPublisher(ConversationRequestPublisher conversationRequestPublisher) {
      if (conversationRequestPublisher == null) {
        throw new NullPointerException("Null conversationRequestPublisher");
      }
      this.conversationRequestPublisher = conversationRequestPublisher;
      return this;
    }
    @Override
    public ConversationPresenter.Builder menuProvider(ConversationToolbarMenuProvider menuProvider) {
      if (menuProvider == null) {
        throw new NullPointerException("Null menuProvider");
      }
      this.menuProvider = menuProvider;
      return this;
    }
    @Override
    public ConversationPresenter.Builder realTimeConversation(FunctionIdlingResource<ConversationModel> realTimeConversation) {
      if (realTimeConversation == null) {
        throw new NullPointerException("Null realTimeConversation");
      }
      this.realTimeConversation = realTimeConversation;
      return this;
    }
    @Override
    public ConversationPresenter.Builder isNetworkAvailable(IsNetworkAvailable isNetworkAvailable) {
      if (isNetworkAvailable == null) {
        throw new NullPointerException("Null isNetworkAvailable");
      }
      this.isNetworkAvailable = isNetworkAvailable;
      return this;
    }
    @Override
    public ConversationPresenter.Builder updateAttachmentStatus(UpdateAttachmentStatus updateAttachmentStatus) {
      if (updateAttachmentStatus == null) {
        throw new NullPointerException("Null updateAttachmentStatus");
      }
      this.updateAttachmentStatus = updateAttachmentStatus;
      return this;
    }
    /**
     * Last setter. Like the others it returns the same Builder, so a chain of calls can end with
     * autoBuild.
     */
    @Override
    public ConversationPresenter.Builder checkCacheConversations(CheckCacheConversations checkCacheConversations) {
      if (checkCacheConversations == null) {
        throw new NullPointerException("Null checkCacheConversations");
      }
      this.checkCacheConversations = checkCacheConversations;
      return this;
    }
    /**
     * Validates and builds in one step. It collects the names of every required property still
     * null, throws if there are any, and otherwise constructs the immutable instance. Builder
     * state is not cleared afterwards, so a second call yields another instance holding the same
     * references.
     */
    @Override
    ConversationPresenter autoBuild() {
      // Starts empty. Each unset required property appends a space and its name, so an empty
      // string afterwards means everything required was set.
      String missing = "";
      // The checks run in field declaration order and none returns early, so a single exception
      // lists every missing property at once.
      if (this.getExecutionContext == null) {
        missing += " getExecutionContext";
      }
      if (this.getCompositeDisposable == null) {
        missing += " getCompositeDisposable";
      }
      if (this.boundedPresenters == null) {
        missing += " boundedPresenters";
      }
      if (this.blockingUseCase == null) {
        missing += " blockingUseCase";
      }
      if (this.deleteConversation == null) {
        missing += " deleteConversation";
      }
      if (this.countUnreadMessages == null) {
        missing += " countUnreadMessages";
      }
      if (this.notificationHandlerPool == null) {
        missing += " notificationHandlerPool";
      }
      // subject is skipped between notificationHandlerPool and sendEvent because it is optional.
      // createConversationData and extraTrackingData are likewise left out of these checks.
      if (this.sendEvent == null) {
        missing += " sendEvent";
      }
      if (this.sendMessage == null) {
        missing += " sendMessage";
      }
      if (this.fileOpener == null) {
        missing += " fileOpener";
      }
      if (this.conversationHeaderProvider == null) {
        missing += " conversationHeaderProvider";
      }
      if (this.generateMessage == null) {
        missing += " generateMessage";
      }
      if (this.attachmentProviders == null) {
        missing += " attachmentProviders";
      }
      if (this.validateAttachments == null) {
        missing += " validateAttachments";
      }
      if (this.errorResolver == null) {
        missing += " errorResolver";
      }
      if (this.getItemInfo == null) {
        missing += " getItemInfo";
      }
      if (this.timeProvider == null) {
        missing += " timeProvider";
      }
      if (this.markMessageAsRead == null) {
        missing += " markMessageAsRead";
      }
      if (this.markConversationAsRead == null) {
        missing += " markConversationAsRead";
      }
      if (this.loadMessagesFromDatabase == null) {
        missing += " loadMessagesFromDatabase";
      }
      if (this.loadConversationFromDatabase == null) {
        missing += " loadConversationFromDatabase";
      }
      if (this.loadPartnerFromDatabase == null) {
        missing += " loadPartnerFromDatabase";
      }
      if (this.updateConversationRequest == null) {
        missing += " updateConversationRequest";
      }
      if (this.getMessages == null) {
        missing += " getMessages";
      }
      if (this.getNewMessages == null) {
        missing += " getNewMessages";
      }
      if (this.getPreviousMessages == null) {
        missing += " getPreviousMessages";
      }
      if (this.getUi == null) {
        missing += " getUi";
      }
      if (this.registerToRtmEvents == null) {
        missing += " registerToRtmEvents";
      }
      if (this.hasIntegrationOnGoing == null) {
        missing += " hasIntegrationOnGoing";
      }
      if (this.rtmMessageBus == null) {
        missing += " rtmMessageBus";
      }
      if (this.trackerManager == null) {
        missing += " trackerManager";
      }
      if (this.sendIdleMessages == null) {
        missing += " sendIdleMessages";
      }
      if (this.conversationRequestPublisher == null) {
        missing += " conversationRequestPublisher";
      }
      if (this.menuProvider == null) {
        missing += " menuProvider";
      }
      if (this.realTimeConversation == null) {
        missing += " realTimeConversation";
      }
      if (this.isNetworkAvailable == null) {
        missing += " isNetworkAvailable";
      }
      if (this.updateAttachmentStatus == null) {
        missing += " updateAttachmentStatus";
      }
      // Checked last, so when it is missing its name ends the exception message.
      if (this.checkCacheConversations == null) {
        missing += " checkCacheConversations";
      }
      // Example: if only getUi and menuProvider were never set, missing is " getUi menuProvider"
      // and the message reads "Missing required properties: getUi menuProvider". The leading space
      // of each entry supplies the gap after the colon.
      if (!missing.isEmpty()) {
        // Thrown as IllegalStateException, because the problem is the Builder's state at build
        // time, not a single null argument.
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Arguments must stay in the constructor's parameter order. subject and extraTrackingData
      // are both String, so swapping them would still compile and assign each value to the wrong
      // field without any error.
      return new AutoValue_ConversationPresenter(
          this.getExecutionContext,
          this.getCompositeDisposable,
          this.boundedPresenters,
          this.blockingUseCase,
          this.deleteConversation,
          this.countUnreadMessages,
          this.notificationHandlerPool,
          this.subject,
          this.sendEvent,
          this.sendMessage,
          this.fileOpener,
          this.createConversationData,
          this.conversationHeaderProvider,
          this.generateMessage,
          this.attachmentProviders,
          this.validateAttachments,
          this.extraTrackingData,
          this.errorResolver,
          this.getItemInfo,
          this.timeProvider,
          this.markMessageAsRead,
          this.markConversationAsRead,
          this.loadMessagesFromDatabase,
          this.loadConversationFromDatabase,
          this.loadPartnerFromDatabase,
          this.updateConversationRequest,
          this.getMessages,
          this.getNewMessages,
          this.getPreviousMessages,
          this.getUi,
          this.registerToRtmEvents,
          this.hasIntegrationOnGoing,
          this.rtmMessageBus,
          this.trackerManager,
          this.sendIdleMessages,
          this.conversationRequestPublisher,
          this.menuProvider,
          this.realTimeConversation,
          this.isNetworkAvailable,
          this.updateAttachmentStatus,
          this.checkCacheConversations);
    }
  }

}
