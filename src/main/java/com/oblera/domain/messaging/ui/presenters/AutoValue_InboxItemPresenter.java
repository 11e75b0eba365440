/*
 * Holds the fourteen collaborators and settings of an inbox item presenter as an immutable value.
 * The constructor rejects a null for every reference argument and stores each one, and the
 * overridden accessors of InboxItemPresenter hand the stored values back unchanged. Because
 * nothing can be null after construction, equals, hashCode and toString read the fields directly.
 * Two instances are equal, and hash alike, exactly when all fourteen values match, so hash-based
 * collections see only what a presenter was built from, not which object it is.
 */
package com.oblera.domain.messaging.ui.presenters;

import com.oblera.domain.messaging.MessagingMemCacheSelectedConversation;
import com.oblera.domain.messaging.actions.GetConfiguration;
import com.oblera.domain.messaging.actions.LoadConversationFromDatabase;
import com.oblera.domain.messaging.actions.LoadPartnerFromDatabase;
import com.oblera.domain.messaging.base.ExecutionContext;
import com.oblera.domain.messaging.ui.actions.GetIconForIntegration;
import com.oblera.domain.messaging.ui.actions.GetIntegrationByName;
import com.oblera.domain.messaging.usecases.BulkSelection;
import com.oblera.domain.messaging.utils.MessagingElapsedTimeDisplay;

import io.reactivex.disposables.a_2;

/**
 * Final and not public, so only code in this package can name or construct it; everyone else sees
 * it only through the InboxItemPresenter type.
 */
final class AutoValue_InboxItemPresenter extends InboxItemPresenter {

  private final ExecutionContext getExecutionContext;

  private final a_2 getCompositeDisposable;

  private final InboxItemPresenter.Ui getUi;

  private final InboxItemPresenterBinder inboxPresenter;

  private final MessagingMemCacheSelectedConversation memCacheSelectedConversation;

  private final MessagingElapsedTimeDisplay elapsedTimeDisplay;

  /**
   * Stored under the name messageBus while holding a LoadConversationFromDatabase; the
   * messageBus() accessor returns this same object.
   */
  private final LoadConversationFromDatabase messageBus;

  private final GetConfiguration getConfiguration;

  private final GetIconForIntegration getIconForIntegration;

  private final GetIntegrationByName getIntegrationByName;

  /**
   * Compared with String.equals, so two presenters built from different String objects with the
   * same characters still count as equal.
   */
  private final String integrationIconUrlExtension;

  /**
   * The only primitive component, so it is the one value that gets no null check; false is a valid
   * value here, not an absent one.
   */
  private final boolean isAvatarActive;

  private final LoadPartnerFromDatabase loadPartnerFromDatabase;

  private final BulkSelection bulkSelection;

  /**
   * Takes the components in declaration order, which is also the order toString prints them and
   * equals and hashCode consume them; a new component has to be added to the field list,
   * accessors, constructor, toString, equals and hashCode together to keep equal objects hashing
   * alike.
   */
  AutoValue_InboxItemPresenter(
      ExecutionContext getExecutionContext,
      a_2 getCompositeDisposable,
      InboxItemPresenter.Ui getUi,
      InboxItemPresenterBinder inboxPresenter,
      MessagingMemCacheSelectedConversation memCacheSelectedConversation,
      MessagingElapsedTimeDisplay elapsedTimeDisplay,
      LoadConversationFromDatabase messageBus,
      GetConfiguration getConfiguration,
      GetIconForIntegration getIconForIntegration,
      GetIntegrationByName getIntegrationByName,
      String integrationIconUrlExtension,
      boolean isAvatarActive,
      LoadPartnerFromDatabase loadPartnerFromDatabase,
      BulkSelection bulkSelection) {
    // Each reference is checked before it is stored, in parameter order, so when several arguments
    // are null the exception names only the first, for example getExecutionContext when both it
    // and getUi are null, and no half-filled object is ever returned.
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
    if (inboxPresenter == null) {
      throw new NullPointerException("Null inboxPresenter");
    }
    this.inboxPresenter = inboxPresenter;
    if (memCacheSelectedConversation == null) {
      throw new NullPointerException("Null memCacheSelectedConversation");
    }
    this.memCacheSelectedConversation = memCacheSelectedConversation;
    if (elapsedTimeDisplay == null) {
      throw new NullPointerException("Null elapsedTimeDisplay");
    }
    this.elapsedTimeDisplay = elapsedTimeDisplay;
    if (messageBus == null) {
      throw new NullPointerException("Null messageBus");
    }
    this.messageBus = messageBus;
    if (getConfiguration == null) {
      throw new NullPointerException("Null getConfiguration");
    }
    this.getConfiguration = getConfiguration;
    if (getIconForIntegration == null) {
      throw new NullPointerException("Null getIconForIntegration");
    }
    this.getIconForIntegration = getIconForIntegration;
    if (getIntegrationByName == null) {
      throw new NullPointerException("Null getIntegrationByName");
    }
    this.getIntegrationByName = getIntegrationByName;
    if (integrationIconUrlExtension == null) {
      throw new NullPointerException("Null integrationIconUrlExtension");
    }
    this.integrationIconUrlExtension = integrationIconUrlExtension;
    this.isAvatarActive = isAvatarActive;
    if (loadPartnerFromDatabase == null) {
      throw new NullPointerException("Null loadPartnerFromDatabase");
    }
    this.loadPartnerFromDatabase = loadPartnerFromDatabase;
    if (bulkSelection == null) {
      throw new NullPointerException("Null bulkSelection");
    }
    this.bulkSelection = bulkSelection;
  }

  /**
   * These three accessors are public while the later ones are package-private; every accessor
   * returns the stored reference itself, so repeated calls yield the same instance.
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
  public InboxItemPresenter.Ui getUi() {
    return getUi;
  }

  /**
   * Package-private, which means the method it overrides is package-private too, since Java does
   * not let an override narrow access.
   */
  @Override
  InboxItemPresenterBinder inboxPresenter() {
    return inboxPresenter;
  }

  @Override
  MessagingMemCacheSelectedConversation memCacheSelectedConversation() {
    return memCacheSelectedConversation;
  }

  @Override
  MessagingElapsedTimeDisplay elapsedTimeDisplay() {
    return elapsedTimeDisplay;
  }

  @Override
  LoadConversationFromDatabase messageBus() {
    return messageBus;
  }

  @Override
  GetConfiguration getConfiguration() {
    return getConfiguration;
  }

  @Override
  GetIconForIntegration getIconForIntegration() {
    return getIconForIntegration;
  }

  @Override
  GetIntegrationByName getIntegrationByName() {
    return getIntegrationByName;
  }

  @Override
  String integrationIconUrlExtension() {
    return integrationIconUrlExtension;
  }

  @Override
  boolean isAvatarActive() {
    return isAvatarActive;
  }

  @Override
  LoadPartnerFromDatabase loadPartnerFromDatabase() {
    return loadPartnerFromDatabase;
  }

  @Override
  BulkSelection bulkSelection() {
    return bulkSelection;
  }

  /**
   * Labels the output InboxItemPresenter rather than the concrete class name and calls toString on
   * every component, so the text is only as informative as those components' own toString methods.
   */
  @Override
  public String toString() {
    return "InboxItemPresenter{"
        + "getExecutionContext=" + getExecutionContext + ", "
        + "getCompositeDisposable=" + getCompositeDisposable + ", "
        + "getUi=" + getUi + ", "
        + "inboxPresenter=" + inboxPresenter + ", "
        + "memCacheSelectedConversation=" + memCacheSelectedConversation + ", "
        + "elapsedTimeDisplay=" + elapsedTimeDisplay + ", "
        + "messageBus=" + messageBus + ", "
        + "getConfiguration=" + getConfiguration + ", "
        + "getIconForIntegration=" + getIconForIntegration + ", "
        + "getIntegrationByName=" + getIntegrationByName + ", "
        + "integrationIconUrlExtension=" + integrationIconUrlExtension + ", "
        + "isAvatarActive=" + isAvatarActive + ", "
        + "loadPartnerFromDatabase=" + loadPartnerFromDatabase + ", "
        + "bulkSelection=" + bulkSelection
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    // An instance equals itself without running the fourteen component comparisons.
    if (o == this) {
      return true;
    }
    // Accepts any InboxItemPresenter, not just this concrete class, and reads the other side
    // through its accessors, so another subclass with matching accessor values compares equal.
    if (o instanceof InboxItemPresenter) {
      InboxItemPresenter that = (InboxItemPresenter) o;
      // Compares reference components with their own equals and the boolean with ==, stopping at
      // the first mismatch; every field is non-null here, so no null guard is needed.
      return (this.getExecutionContext.equals(that.getExecutionContext()))
           && (this.getCompositeDisposable.equals(that.getCompositeDisposable()))
           && (this.getUi.equals(that.getUi()))
           && (this.inboxPresenter.equals(that.inboxPresenter()))
           && (this.memCacheSelectedConversation.equals(that.memCacheSelectedConversation()))
           && (this.elapsedTimeDisplay.equals(that.elapsedTimeDisplay()))
           && (this.messageBus.equals(that.messageBus()))
           && (this.getConfiguration.equals(that.getConfiguration()))
           && (this.getIconForIntegration.equals(that.getIconForIntegration()))
           && (this.getIntegrationByName.equals(that.getIntegrationByName()))
           && (this.integrationIconUrlExtension.equals(that.integrationIconUrlExtension()))
           && (this.isAvatarActive == that.isAvatarActive())
           && (this.loadPartnerFromDatabase.equals(that.loadPartnerFromDatabase()))
           && (this.bulkSelection.equals(that.bulkSelection()));
    }
    // Null and anything that is not an InboxItemPresenter land here, since instanceof is false for
    // null.
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1 and for each component multiplies by 1000003 then XORs in that component's hash,
    // in the same order equals compares them; int overflow wraps silently. With
    // getExecutionContext hashing to 0, the value is 1000003 after the first round, and the next
    // multiplication gives 1000006000009, which wraps to -721379959 before the second XOR.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= getExecutionContext.hashCode();
    h$ *= 1000003;
    h$ ^= getCompositeDisposable.hashCode();
    h$ *= 1000003;
    h$ ^= getUi.hashCode();
    h$ *= 1000003;
    h$ ^= inboxPresenter.hashCode();
    h$ *= 1000003;
    h$ ^= memCacheSelectedConversation.hashCode();
    h$ *= 1000003;
    h$ ^= elapsedTimeDisplay.hashCode();
    h$ *= 1000003;
    h$ ^= messageBus.hashCode();
    h$ *= 1000003;
    h$ ^= getConfiguration.hashCode();
    h$ *= 1000003;
    h$ ^= getIconForIntegration.hashCode();
    h$ *= 1000003;
    h$ ^= getIntegrationByName.hashCode();
    h$ *= 1000003;
    h$ ^= integrationIconUrlExtension.hashCode();
    h$ *= 1000003;
    // A boolean contributes 1231 when true and 1237 when false, the values Boolean.hashCode uses,
    // so flipping isAvatarActive always changes this step's input.
    h$ ^= isAvatarActive ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= loadPartnerFromDatabase.hashCode();
    h$ *= 1000003;
    h$ ^= bulkSelection.hashCode();
    // Equal presenters return the same value because their equal components hash alike; two
    // different presenters can still collide.
    return h$;
  }

}
