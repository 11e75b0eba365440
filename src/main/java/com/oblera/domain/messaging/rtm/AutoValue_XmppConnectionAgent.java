/*
 * Holds, as one immutable value, the twelve collaborators that an XmppConnectionAgent reads
 * through its accessor methods. Callers fill the nested Builder one property at a time, in any
 * order. Each setter rejects null at once, and autoBuild then refuses to build until every
 * property is set. After that, each accessor hands back the stored reference, and equals, hashCode
 * and toString cover all twelve fields in declaration order.
 */
package com.oblera.domain.messaging.rtm;

import com.oblera.domain.messaging.action.ObservableExecutor;
import com.oblera.domain.messaging.base.session.AuthenticatedAgent;
import com.oblera.domain.messaging.model.RealTimeStatusRepository;
import com.oblera.domain.messaging.repositories.repository.BlockRepository;
import com.oblera.domain.messaging.repositories.repository.ConversationRepository;
import com.oblera.domain.messaging.repositories.repository.MessagesRepository;
import com.oblera.domain.messaging.repositories.repository.PartnerRepository;
import com.oblera.domain.messaging.repositories.source.rtm.RtmMessageBus;
import com.oblera.domain.messaging.rtm.repository.XmppCredentialsRepository;
import com.oblera.domain.messaging.rtm.utils.ForegroundChecker;
import com.oblera.domain.messaging.rtm.utils.RetryPolicy;
import com.oblera.domain.messaging.usecases.RegisterToRtmEvents;

/**
 * Package-private and final, so instances are obtained through Builder.autoBuild rather than built
 * directly from outside the package.
 */
final class AutoValue_XmppConnectionAgent extends XmppConnectionAgent {

  /**
   * None of these final fields is ever null in an instance built by Builder, because both the
   * setters and autoBuild check for it. equals and hashCode depend on that and dereference every
   * field without a null check.
   */
  private final RetryPolicy retryPolicy;

  private final RtmMessageBus xmppEventBus;

  private final XmppCredentialsRepository credentialsRepository;

  private final ForegroundChecker foregroundChecker;

  private final MessagesRepository messagesRepository;

  private final ConversationRepository conversationRepository;

  private final BlockRepository blockRepository;

  private final RealTimeStatusRepository realTimeStatusRepository;

  private final AuthenticatedAgent authenticatedAgent;

  private final ObservableExecutor observableExecutor;

  private final RegisterToRtmEvents registerToRtmEvents;

  private final PartnerRepository partnerRepository;

  /**
   * Private and called only from Builder.autoBuild, which has already rejected nulls, so no checks
   * are repeated here.
   */
  private AutoValue_XmppConnectionAgent(
      RetryPolicy retryPolicy,
      RtmMessageBus xmppEventBus,
      XmppCredentialsRepository credentialsRepository,
      ForegroundChecker foregroundChecker,
      MessagesRepository messagesRepository,
      ConversationRepository conversationRepository,
      BlockRepository blockRepository,
      RealTimeStatusRepository realTimeStatusRepository,
      AuthenticatedAgent authenticatedAgent,
      ObservableExecutor observableExecutor,
      RegisterToRtmEvents registerToRtmEvents,
      PartnerRepository partnerRepository) {
    this.retryPolicy = retryPolicy;
    this.xmppEventBus = xmppEventBus;
    this.credentialsRepository = credentialsRepository;
    this.foregroundChecker = foregroundChecker;
    this.messagesRepository = messagesRepository;
    this.conversationRepository = conversationRepository;
    this.blockRepository = blockRepository;
    this.realTimeStatusRepository = realTimeStatusRepository;
    this.authenticatedAgent = authenticatedAgent;
    this.observableExecutor = observableExecutor;
    this.registerToRtmEvents = registerToRtmEvents;
    this.partnerRepository = partnerRepository;
  }

  /**
   * Each accessor returns the stored reference as it is, with no copy or wrapping, and so
   * implements one abstract getter of XmppConnectionAgent.
   */
  @Override
  RetryPolicy retryPolicy() {
    return retryPolicy;
  }

  @Override
  RtmMessageBus xmppEventBus() {
    return xmppEventBus;
  }

  @Override
  XmppCredentialsRepository credentialsRepository() {
    return credentialsRepository;
  }

  @Override
  ForegroundChecker foregroundChecker() {
    return foregroundChecker;
  }

  @Override
  MessagesRepository messagesRepository() {
    return messagesRepository;
  }

  @Override
  ConversationRepository conversationRepository() {
    return conversationRepository;
  }

  @Override
  BlockRepository blockRepository() {
    return blockRepository;
  }

  @Override
  RealTimeStatusRepository realTimeStatusRepository() {
    return realTimeStatusRepository;
  }

  @Override
  AuthenticatedAgent authenticatedAgent() {
    return authenticatedAgent;
  }

  @Override
  ObservableExecutor observableExecutor() {
    return observableExecutor;
  }

  @Override
  RegisterToRtmEvents registerToRtmEvents() {
    return registerToRtmEvents;
  }

  @Override
  PartnerRepository partnerRepository() {
    return partnerRepository;
  }

  /**
   * The label is "XmppConnectionAgent" rather than this class's own name. Each field is rendered
   * through its own toString, so the output is only as informative as those implementations.
   */
  @Override
  public String toString() {
    return "XmppConnectionAgent{"
        + "retryPolicy=" + retryPolicy + ", "
        + "xmppEventBus=" + xmppEventBus + ", "
        + "credentialsRepository=" + credentialsRepository + ", "
        + "foregroundChecker=" + foregroundChecker + ", "
        + "messagesRepository=" + messagesRepository + ", "
        + "conversationRepository=" + conversationRepository + ", "
        + "blockRepository=" + blockRepository + ", "
        + "realTimeStatusRepository=" + realTimeStatusRepository + ", "
        + "authenticatedAgent=" + authenticatedAgent + ", "
        + "observableExecutor=" + observableExecutor + ", "
        + "registerToRtmEvents=" + registerToRtmEvents + ", "
        + "partnerRepository=" + partnerRepository
        + "}";
  }

  /**
   * Accepts any XmppConnectionAgent, not just this class, and reads the other side through its
   * accessors, so any implementation with equal properties compares equal. The comparison stops at
   * the first pair of fields that differs.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof XmppConnectionAgent) {
      XmppConnectionAgent that = (XmppConnectionAgent) o;
      return this.retryPolicy.equals(that.retryPolicy())
          && this.xmppEventBus.equals(that.xmppEventBus())
          && this.credentialsRepository.equals(that.credentialsRepository())
          && this.foregroundChecker.equals(that.foregroundChecker())
          && this.messagesRepository.equals(that.messagesRepository())
          && this.conversationRepository.equals(that.conversationRepository())
          && this.blockRepository.equals(that.blockRepository())
          && this.realTimeStatusRepository.equals(that.realTimeStatusRepository())
          && this.authenticatedAgent.equals(that.authenticatedAgent())
          && this.observableExecutor.equals(that.observableExecutor())
          && this.registerToRtmEvents.equals(that.registerToRtmEvents())
          && this.partnerRepository.equals(that.partnerRepository());
    }
    return false;
  }

  /**
   * Folds the fields in the same order as equals, multiplying the running value by 1000003 and
   * then XOR-ing in the next field's hash, so objects that are equal produce the same hash. For
   * example, starting from 1, the first step gives 1000003, and if retryPolicy hashed to 5 the
   * value would become 1000003 ^ 5 = 1000006.
   */
  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= retryPolicy.hashCode();
    // Later multiplications overflow int and wrap silently, which is harmless here because only
    // the mixed bits matter.
    h$ *= 1000003;
    h$ ^= xmppEventBus.hashCode();
    h$ *= 1000003;
    h$ ^= credentialsRepository.hashCode();
    h$ *= 1000003;
    h$ ^= foregroundChecker.hashCode();
    h$ *= 1000003;
    h$ ^= messagesRepository.hashCode();
    h$ *= 1000003;
    h$ ^= conversationRepository.hashCode();
    h$ *= 1000003;
    h$ ^= blockRepository.hashCode();
    h$ *= 1000003;
    h$ ^= realTimeStatusRepository.hashCode();
    h$ *= 1000003;
    h$ ^= authenticatedAgent.hashCode();
    h$ *= 1000003;
    h$ ^= observableExecutor.hashCode();
    h$ *= 1000003;
    h$ ^= registerToRtmEvents.hashCode();
    h$ *= 1000003;
    h$ ^= partnerRepository.hashCode();
    return h$;
  }

  /**
   * A mutable accumulator in which every property starts as null, meaning unset. A setter may be
   * called more than once, and the last value passed wins.
   */
  static final class Builder extends XmppConnectionAgent.Builder {
    private RetryPolicy retryPolicy;
    private RtmMessageBus xmppEventBus;
    private XmppCredentialsRepository credentialsRepository;
    private ForegroundChecker foregroundChecker;
    private MessagesRepository messagesRepository;
    private ConversationRepository conversationRepository;
    private BlockRepository blockRepository;
    private RealTimeStatusRepository realTimeStatusRepository;
    private AuthenticatedAgent authenticatedAgent;
    private ObservableExecutor observableExecutor;
    private RegisterToRtmEvents registerToRtmEvents;
    private PartnerRepository partnerRepository;
    Builder() {
    }
    /**
     * Every setter follows this pattern: it throws NullPointerException naming the property as
     * soon as it is given null, so a null can never be stored, and it returns this so calls can be
     * chained.
     */
    @Override
    public XmppConnectionAgent.Builder retryPolicy(RetryPolicy retryPolicy) {
      if (retryPolicy == null) {
        throw new NullPointerException("Null retryPolicy");
      }
      this.retryPolicy = retryPolicy;
      return this;
    }
    @Override
    public XmppConnectionAgent.Builder xmppEventBus(RtmMessageBus xmppEventBus) {
      if (xmppEventBus == null) {
        throw new NullPointerException("Null xmppEventBus");
      }
      this.xmppEventBus = xmppEventBus;
      return this;
    }
    @Override
    public XmppConnectionAgent.Builder credentialsRepository(XmppCredentialsRepository credentialsRepository) {
      if (credentialsRepository == null) {
        throw new NullPointerException("Null credentialsRepository");
      }
      this.credentialsRepository = credentialsRepository;
      return this;
    }
    @Override
    public XmppConnectionAgent.Builder foregroundChecker(ForegroundChecker foregroundChecker) {
      if (foregroundChecker == null) {
        throw new NullPointerException("Null foregroundChecker");
      }
      this.foregroundChecker = foregroundChecker;
      return this;
    }
    @Override
    public XmppConnectionAgent.Builder messagesRepository(MessagesRepository messagesRepository) {
      if (messagesRepository == null) {
        throw new NullPointerException("Null messagesRepository");
      }
      this.messagesRepository = messagesRepository;
      return this;
    }
    @Override
    public XmppConnectionAgent.Builder conversationRepository(ConversationRepository conversationRepository) {
      if (conversationRepository == null) {
        throw new NullPointerException("Null conversationRepository");
      }
      this.conversationRepository = conversationRepository;
      return this;
    }
    @Override
    public XmppConnectionAgent.Builder blockRepository(BlockRepository blockRepository) {
      if (blockRepository == null) {
        throw new NullPointerException("Null blockRepository");
      }
      this.blockRepository = blockRepository;
      return this;
    }
    @Override
    public XmppConnectionAgent.Builder realTimeStatusRepository(RealTimeStatusRepository realTimeStatusRepository) {
      if (realTimeStatusRepository == null) {
        throw new NullPointerException("Null realTimeStatusRepository");
      }
      this.realTimeStatusRepository = realTimeStatusRepository;
      return this;
    }
    @Override
    public XmppConnectionAgent.Builder authenticatedAgent(AuthenticatedAgent authenticatedAgent) {
      if (authenticatedAgent == null) {
        throw new NullPointerException("Null authenticatedAgent");
      }
      this.authenticatedAgent = authenticatedAgent;
      return this;
    }
    @Override
    public XmppConnectionAgent.Builder observableExecutor(ObservableExecutor observableExecutor) {
      if (observableExecutor == null) {
        throw new NullPointerException("Null observableExecutor");
      }
      this.observableExecutor = observableExecutor;
      return this;
    }
    @Override
    public XmppConnectionAgent.Builder registerToRtmEvents(RegisterToRtmEvents registerToRtmEvents) {
      if (registerToRtmEvents == null) {
        throw new NullPointerException("Null registerToRtmEvents");
      }
      this.registerToRtmEvents = registerToRtmEvents;
      return this;
    }
    @Override
    public XmppConnectionAgent.Builder partnerRepository(PartnerRepository partnerRepository) {
      if (partnerRepository == null) {
        throw new NullPointerException("Null partnerRepository");
      }
      this.partnerRepository = partnerRepository;
      return this;
    }
    /**
     * Checks all twelve properties before failing, so a single exception lists every one that is
     * unset rather than only the first.
     */
    @Override
    XmppConnectionAgent autoBuild() {
      // Each missing name is appended with a leading space, which is why the message has no space
      // after its colon. With blockRepository and partnerRepository unset, the message reads
      // "Missing required properties: blockRepository partnerRepository".
      String missing = "";
      if (this.retryPolicy == null) {
        missing += " retryPolicy";
      }
      if (this.xmppEventBus == null) {
        missing += " xmppEventBus";
      }
      if (this.credentialsRepository == null) {
        missing += " credentialsRepository";
      }
      if (this.foregroundChecker == null) {
        missing += " foregroundChecker";
      }
      if (this.messagesRepository == null) {
        missing += " messagesRepository";
      }
      if (this.conversationRepository == null) {
        missing += " conversationRepository";
      }
      if (this.blockRepository == null) {
        missing += " blockRepository";
      }
      if (this.realTimeStatusRepository == null) {
        missing += " realTimeStatusRepository";
      }
      if (this.authenticatedAgent == null) {
        missing += " authenticatedAgent";
      }
      if (this.observableExecutor == null) {
        missing += " observableExecutor";
      }
      if (this.registerToRtmEvents == null) {
        missing += " registerToRtmEvents";
      }
      if (this.partnerRepository == null) {
        missing += " partnerRepository";
      }
      // An empty string here means nothing was appended, so every property is set.
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // The arguments follow the constructor's parameter order. All twelve types are distinct, so
      // swapping two of them would not compile.
      return new AutoValue_XmppConnectionAgent(
          this.retryPolicy,
          this.xmppEventBus,
          this.credentialsRepository,
          this.foregroundChecker,
          this.messagesRepository,
          this.conversationRepository,
          this.blockRepository,
          this.realTimeStatusRepository,
          this.authenticatedAgent,
          this.observableExecutor,
          this.registerToRtmEvents,
          this.partnerRepository);
    }
  }

}
