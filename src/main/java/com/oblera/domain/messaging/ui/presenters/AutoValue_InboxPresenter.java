/*
 * Holds the twenty-two collaborators of the inbox presenter as an immutable value. The constructor
 * rejects null for each argument and stores it, and the overridden accessors of InboxPresenter
 * return the stored objects. equals, hashCode and toString all walk the components in one fixed
 * declaration order. One component, boundPresenters, is a List of InboxItemPresenter. Comparing,
 * hashing or printing an inbox presenter therefore also compares, hashes or prints every bound
 * item presenter in that list, and the cost grows with its length.
 */
package com.oblera.domain.messaging.ui.presenters;

import com.oblera.domain.messaging.actions.LoadConversationListFromDatabase;
import com.oblera.domain.messaging.actions.LoadPartnerFromDatabase;
import com.oblera.domain.messaging.base.ExecutionContext;
import com.oblera.domain.messaging.repositories.source.rtm.RtmMessageBus;
import com.oblera.domain.messaging.tracking.TrackerManager;
import com.oblera.domain.messaging.ui.actions.RegisterToNotificationHandlerPool;
import com.oblera.domain.messaging.ui.errors.ErrorResolver;
import com.oblera.domain.messaging.ui.utils.IsNetworkAvailable;
import com.oblera.domain.messaging.usecases.BlockingUseCase;
import com.oblera.domain.messaging.usecases.BulkSelection;
import com.oblera.domain.messaging.usecases.CheckCacheConversations;
import com.oblera.domain.messaging.usecases.ConversationRequestFromConversationModel;
import com.oblera.domain.messaging.usecases.CountUnreadMessages;
import com.oblera.domain.messaging.usecases.DeleteConversation;
import com.oblera.domain.messaging.usecases.DeleteConversationList;
import com.oblera.domain.messaging.usecases.GetMoreConversationList;
import com.oblera.domain.messaging.usecases.GetNewConversationList;
import com.oblera.domain.messaging.usecases.InitialiseConversationList;
import com.oblera.domain.messaging.usecases.RegisterToRtmEvents;

import io.reactivex.disposables.a_2;

import java.util.List;

/**
 * Final and not public, so code outside this package reaches instances only through
 * InboxPresenter, and only code inside the package can call the constructor.
 */
final class AutoValue_InboxPresenter extends InboxPresenter {

  private final ExecutionContext getExecutionContext;

  /**
   * Stored as given and compared and hashed only through a_2's own equals and hashCode.
   */
  private final a_2 getCompositeDisposable;

  private final InboxPresenter.Ui getUi;

  private final BlockingUseCase blockingUseCase;

  private final CountUnreadMessages countUnreadMessages;

  private final RegisterToNotificationHandlerPool registerToNotificationHandlerPool;

  /**
   * Parameterised with InboxPresenter.Ui, the same type getUi returns, so the resolver held here
   * works against the presenter's own Ui kind.
   */
  private final ErrorResolver<InboxPresenter.Ui> errorResolver;

  private final DeleteConversation deleteConversation;

  private final DeleteConversationList deleteConversationList;

  /**
   * Holds the List passed in, with no copy made here, so later additions or removals by whoever
   * owns that list show through boundPresenters() and change what equals and hashCode compute.
   */
  private final List<InboxItemPresenter> boundPresenters;

  private final RegisterToRtmEvents registerToRtmEvents;

  private final InitialiseConversationList initialiseConversationList;

  /**
   * The field names differ from their type names, as getNewConversations holds a
   * GetNewConversationList; the accessors keep the field names.
   */
  private final GetNewConversationList getNewConversations;

  private final GetMoreConversationList getMoreConversations;

  private final CheckCacheConversations checkCacheConversations;

  private final RtmMessageBus rtmMessageBus;

  private final TrackerManager trackerManager;

  private final LoadConversationListFromDatabase loadConversationListFromDatabase;

  private final LoadPartnerFromDatabase loadPartnerFromDatabase;

  private final BulkSelection bulkSelection;

  private final IsNetworkAvailable isNetworkAvailable;

  private final ConversationRequestFromConversationModel conversationRequestFromConversationModel;

  /**
   * Takes all twenty-two components in declaration order; every one is an object reference, so
   * each gets a null check and none may be omitted.
   */
  AutoValue_InboxPresenter(
      ExecutionContext getExecutionContext,
      a_2 getCompositeDisposable,
      InboxPresenter.Ui getUi,
      BlockingUseCase blockingUseCase,
      CountUnreadMessages countUnreadMessages,
      RegisterToNotificationHandlerPool registerToNotificationHandlerPool,
      ErrorResolver<InboxPresenter.Ui> errorResolver,
      DeleteConversation deleteConversation,
      DeleteConversationList deleteConversationList,
      List<InboxItemPresenter> boundPresenters,
      RegisterToRtmEvents registerToRtmEvents,
      InitialiseConversationList initialiseConversationList,
      GetNewConversationList getNewConversations,
      GetMoreConversationList getMoreConversations,
      CheckCacheConversations checkCacheConversations,
      RtmMessageBus rtmMessageBus,
      TrackerManager trackerManager,
      LoadConversationListFromDatabase loadConversationListFromDatabase,
      LoadPartnerFromDatabase loadPartnerFromDatabase,
      BulkSelection bulkSelection,
      IsNetworkAvailable isNetworkAvailable,
      ConversationRequestFromConversationModel conversationRequestFromConversationModel) {
    // Checks run in parameter order before each assignment, so with several null arguments the
    // thrown message names only the first, e.g. Null blockingUseCase when both it and
    // trackerManager are null.
    if (getExecutionContext == null) {
      throw new NullPointerException("Null getExecutionContext");
    }
    this.getExecutionContext = getExecutionContext;
    if (getCompositeDisposable == null) {
      throw new NullPointerException("Null getCompositeDisposable");
    }
    this.getCompositeDisposable = getCompositeDisposable;
    if (getUi == null) {
      throw new NullPointerException("Null getUi");
    }
    this.getUi = getUi;
    if (blockingUseCase == null) {
      throw new NullPointerException("Null blockingUseCase");
    }
    this.blockingUseCase = blockingUseCase;
    if (countUnreadMessages == null) {
      throw new NullPointerException("Null countUnreadMessages");
    }
    this.countUnreadMessages = countUnreadMessages;
    if (registerToNotificationHandlerPool == null) {
      throw new NullPointerException("Null registerToNotificationHandlerPool");
    }
    this.registerToNotificationHandlerPool = registerToNotificationHandlerPool;
    if (errorResolver == null) {
      throw new NullPointerException("Null errorResolver");
    }
    this.errorResolver = errorResolver;
    if (deleteConversation == null) {
      throw new NullPointerException("Null deleteConversation");
    }
    this.deleteConversation = deleteConversation;
    if (deleteConversationList == null) {
      throw new NullPointerException("Null deleteConversationList");
    }
    this.deleteConversationList = deleteConversationList;
    // Only the list reference is checked; an empty list is accepted, and null elements inside it
    // are not looked for here.
    if (boundPresenters == null) {
      throw new NullPointerException("Null boundPresenters");
    }
    this.boundPresenters = boundPresenters;
    if (registerToRtmEvents == null) {
      throw new NullPointerException("Null registerToRtmEvents");
    }
    this.registerToRtmEvents = registerToRtmEvents;
    if (initialiseConversationList == null) {
      throw new NullPointerException("Null initialiseConversationList");
    }
    this.initialiseConversationList = initialiseConversationList;
    if (getNewConversations == null) {
      throw new NullPointerException("Null getNewConversations");
    }
    this.getNewConversations = getNewConversations;
    if (getMoreConversations == null) {
      throw new NullPointerException("Null getMoreConversations");
    }
    this.getMoreConversations = getMoreConversations;
    if (checkCacheConversations == null) {
      throw new NullPointerException("Null checkCacheConversations");
    }
    this.checkCacheConversations = checkCacheConversations;
    if (rtmMessageBus == null) {
      throw new NullPointerException("Null rtmMessageBus");
    }
    this.rtmMessageBus = rtmMessageBus;
    if (trackerManager == null) {
      throw new NullPointerException("Null trackerManager");
    }
    this.trackerManager = trackerManager;
    if (loadConversationListFromDatabase == null) {
      throw new NullPointerException("Null loadConversationListFromDatabase");
    }
    this.loadConversationListFromDatabase = loadConversationListFromDatabase;
    if (loadPartnerFromDatabase == null) {
      throw new NullPointerException("Null loadPartnerFromDatabase");
    }
    this.loadPartnerFromDatabase = loadPartnerFromDatabase;
    if (bulkSelection == null) {
      throw new NullPointerException("Null bulkSelection");
    }
    this.bulkSelection = bulkSelection;
    if (isNetworkAvailable == null) {
      throw new NullPointerException("Null isNetworkAvailable");
    }
    this.isNetworkAvailable = isNetworkAvailable;
    // This last check closes the constructor; once it passes every field is non-null, which
    // equals, hashCode and toString rely on by dereferencing fields directly.
    if (conversationRequestFromConversationModel == null) {
      throw new NullPointerException("Null conversationRequestFromConversationModel");
    }
    this.conversationRequestFromConversationModel = conversationRequestFromConversationModel;
  }

  /**
   * Public, while the accessors after getUi are package-private and callable only from this
   * package.
   */
  @Override
  public ExecutionContext getExecutionContext() {
    return getExecutionContext;
  }

  @Override
  public a_2 getCompositeDisposable() {
    return getCompositeDisposable;
  }

  @Override
  public InboxPresenter.Ui getUi() {
    return getUi;
  }

  @Override
  BlockingUseCase blockingUseCase() {
    return blockingUseCase;
  }

  @Override
  CountUnreadMessages countUnreadMessages() {
    return countUnreadMessages;
  }

  @Override
  RegisterToNotificationHandlerPool registerToNotificationHandlerPool() {
    return registerToNotificationHandlerPool;
  }

  @Override
  ErrorResolver<InboxPresenter.Ui> errorResolver() {
    return errorResolver;
  }

  @Override
  DeleteConversation deleteConversation() {
    return deleteConversation;
  }

  @Override
  DeleteConversationList deleteConversationList() {
    return deleteConversationList;
  }

  /**
   * Returns the live list, not a snapshot, so a caller that changes it changes this presenter's
   * equality and hash.
   */
  @Override
  List<InboxItemPresenter> boundPresenters() {
    return boundPresenters;
  }

  @Override
  RegisterToRtmEvents registerToRtmEvents() {
    return registerToRtmEvents;
  }

  @Override
  InitialiseConversationList initialiseConversationList() {
    return initialiseConversationList;
  }

  @Override
  GetNewConversationList getNewConversations() {
    return getNewConversations;
  }

  @Override
  GetMoreConversationList getMoreConversations() {
    return getMoreConversations;
  }

  @Override
  CheckCacheConversations checkCacheConversations() {
    return checkCacheConversations;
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
  LoadConversationListFromDatabase loadConversationListFromDatabase() {
    return loadConversationListFromDatabase;
  }

  @Override
  LoadPartnerFromDatabase loadPartnerFromDatabase() {
    return loadPartnerFromDatabase;
  }

  @Override
  BulkSelection bulkSelection() {
    return bulkSelection;
  }

  @Override
  IsNetworkAvailable isNetworkAvailable() {
    return isNetworkAvailable;
  }

  @Override
  ConversationRequestFromConversationModel conversationRequestFromConversationModel() {
    return conversationRequestFromConversationModel;
  }

  @Override
  public String toString() {
    // Prints InboxPresenter{...} with each component's own toString; boundPresenters prints every
    // element through its own toString, so the output grows with the number of bound item
    // presenters.
    return "InboxPresenter{"
        + "getExecutionContext=" + getExecutionContext + ", "
        + "getCompositeDisposable=" + getCompositeDisposable + ", "
        + "getUi=" + getUi + ", "
        + "blockingUseCase=" + blockingUseCase + ", "
        + "countUnreadMessages=" + countUnreadMessages + ", "
        + "registerToNotificationHandlerPool=" + registerToNotificationHandlerPool + ", "
        + "errorResolver=" + errorResolver + ", "
        + "deleteConversation=" + deleteConversation + ", "
        + "deleteConversationList=" + deleteConversationList + ", "
        + "boundPresenters=" + boundPresenters + ", "
        + "registerToRtmEvents=" + registerToRtmEvents + ", "
        + "initialiseConversationList=" + initialiseConversationList + ", "
        + "getNewConversations=" + getNewConversations + ", "
        + "getMoreConversations=" + getMoreConversations + ", "
        + "checkCacheConversations=" + checkCacheConversations + ", "
        + "rtmMessageBus=" + rtmMessageBus + ", "
        + "trackerManager=" + trackerManager + ", "
        + "loadConversationListFromDatabase=" + loadConversationListFromDatabase + ", "
        + "loadPartnerFromDatabase=" + loadPartnerFromDatabase + ", "
        + "bulkSelection=" + bulkSelection + ", "
        + "isNetworkAvailable=" + isNetworkAvailable + ", "
        + "conversationRequestFromConversationModel=" + conversationRequestFromConversationModel
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    // An instance equals itself at once, which also skips the element-by-element boundPresenters
    // comparison.
    if (o == this) {
      return true;
    }
    // Accepts any InboxPresenter and reads the other side through its accessors, so the concrete
    // class of the other object does not matter, only its twenty-two values.
    if (o instanceof InboxPresenter) {
      InboxPresenter that = (InboxPresenter) o;
      // Compares in declaration order and stops at the first mismatch; List.equals on
      // boundPresenters compares the item presenters element by element in order, so the same item
      // presenters in a different order make two inbox presenters unequal.
      return (this.getExecutionContext.equals(that.getExecutionContext()))
           && (this.getCompositeDisposable.equals(that.getCompositeDisposable()))
           && (this.getUi.equals(that.getUi()))
           && (this.blockingUseCase.equals(that.blockingUseCase()))
           && (this.countUnreadMessages.equals(that.countUnreadMessages()))
           && (this.registerToNotificationHandlerPool.equals(that.registerToNotificationHandlerPool()))
           && (this.errorResolver.equals(that.errorResolver()))
           && (this.deleteConversation.equals(that.deleteConversation()))
           && (this.deleteConversationList.equals(that.deleteConversationList()))
           && (this.boundPresenters.equals(that.boundPresenters()))
           && (this.registerToRtmEvents.equals(that.registerToRtmEvents()))
           && (this.initialiseConversationList.equals(that.initialiseConversationList()))
           && (this.getNewConversations.equals(that.getNewConversations()))
           && (this.getMoreConversations.equals(that.getMoreConversations()))
           && (this.checkCacheConversations.equals(that.checkCacheConversations()))
           && (this.rtmMessageBus.equals(that.rtmMessageBus()))
           && (this.trackerManager.equals(that.trackerManager()))
           && (this.loadConversationListFromDatabase.equals(that.loadConversationListFromDatabase()))
           && (this.loadPartnerFromDatabase.equals(that.loadPartnerFromDatabase()))
           && (this.bulkSelection.equals(that.bulkSelection()))
           && (this.isNetworkAvailable.equals(that.isNetworkAvailable()))
           && (this.conversationRequestFromConversationModel.equals(that.conversationRequestFromConversationModel()));
    }
    // Null and anything that is not an InboxPresenter are unequal, since instanceof is false for
    // null.
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1 and for each component multiplies by 1000003 and XORs in its hash, letting int
    // overflow wrap; hashing exactly the components equals compares keeps equal presenters on
    // equal hashes.
    int h$ = 1;
    h$ *= 1000003;
    // Each collaborator's own hashCode feeds in here, so a collaborator whose hash changes over
    // time changes this presenter's hash too.
    h$ ^= getExecutionContext.hashCode();
    h$ *= 1000003;
    h$ ^= getCompositeDisposable.hashCode();
    h$ *= 1000003;
    h$ ^= getUi.hashCode();
    h$ *= 1000003;
    h$ ^= blockingUseCase.hashCode();
    h$ *= 1000003;
    h$ ^= countUnreadMessages.hashCode();
    h$ *= 1000003;
    h$ ^= registerToNotificationHandlerPool.hashCode();
    h$ *= 1000003;
    h$ ^= errorResolver.hashCode();
    h$ *= 1000003;
    h$ ^= deleteConversation.hashCode();
    h$ *= 1000003;
    h$ ^= deleteConversationList.hashCode();
    h$ *= 1000003;
    // List.hashCode starts at 1 and folds in each element's hash, so an empty boundPresenters
    // contributes 1 here and adding an item presenter changes the result; an instance held as a
    // key in a hash-based collection must not have its list changed while stored.
    h$ ^= boundPresenters.hashCode();
    h$ *= 1000003;
    h$ ^= registerToRtmEvents.hashCode();
    h$ *= 1000003;
    h$ ^= initialiseConversationList.hashCode();
    h$ *= 1000003;
    h$ ^= getNewConversations.hashCode();
    h$ *= 1000003;
    h$ ^= getMoreConversations.hashCode();
    h$ *= 1000003;
    h$ ^= checkCacheConversations.hashCode();
    h$ *= 1000003;
    h$ ^= rtmMessageBus.hashCode();
    h$ *= 1000003;
    h$ ^= trackerManager.hashCode();
    h$ *= 1000003;
    h$ ^= loadConversationListFromDatabase.hashCode();
    h$ *= 1000003;
    h$ ^= loadPartnerFromDatabase.hashCode();
    h$ *= 1000003;
    h$ ^= bulkSelection.hashCode();
    h$ *= 1000003;
    h$ ^= isNetworkAvailable.hashCode();
    h$ *= 1000003;
    h$ ^= conversationRequestFromConversationModel.hashCode();
    // Recomputed on every call rather than cached, so each call also rehashes the whole bound
    // presenter list.
    return h$;
  }

}
