/*
 * Immutable value bundling an IntegrationAuthRepository, an IntegrationAuthMapper and an
 * AuthenticatedAgent, created only through the nested Builder because the constructor is private.
 * The builder's setters reject null one property at a time, and build() then checks all three
 * together, so every instance it produces holds three non-null references. equals, hashCode and
 * toString use all three in the same fixed order.
 */
package com.oblera.domain.messaging;

import com.oblera.domain.messaging.base.session.AuthenticatedAgent;
import com.oblera.domain.messaging.model.IntegrationAuthMapper;
import com.oblera.domain.messaging.repositories.repository.IntegrationAuthRepository;

public final class AutoValue_IntegrationAuthAgent
  extends IntegrationAuthAgent
{

  public final IntegrationAuthRepository integrationAuthRepository;

  public final IntegrationAuthMapper integrationAuthMapper;

  public final AuthenticatedAgent authenticatedAgent;

  /**
   * Does no null checks of its own; it relies on Builder.build() having verified every property
   * before calling it.
   */
  private AutoValue_IntegrationAuthAgent(final IntegrationAuthRepository integrationAuthRepository,
    final IntegrationAuthMapper integrationAuthMapper, final AuthenticatedAgent authenticatedAgent)
  {
    this.integrationAuthRepository = integrationAuthRepository;
    this.integrationAuthMapper = integrationAuthMapper;
    this.authenticatedAgent = authenticatedAgent;
  }

  @Override
  public boolean equals(Object obj)
  {
    if (obj == this)
    {
      return true;
    }
    if (obj instanceof IntegrationAuthAgent)
    {
      IntegrationAuthAgent that = (IntegrationAuthAgent) obj;
      // Reads the other object through its accessors, so any IntegrationAuthAgent with equal
      // repository, mapper and authenticated agent matches; the && chain stops at the first
      // unequal property.
      return (this.integrationAuthRepository.equals(that.integrationAuthRepository()))
        && (this.integrationAuthMapper.equals(that.integrationAuthMapper()))
        && (this.authenticatedAgent.equals(that.authenticatedAgent()));
    }
    return false;
  }

  @Override
  public int hashCode()
  {
    // Each property is folded in by multiplying the running value by 1000003 and then XOR-ing in
    // its hash, so the order of the properties changes the result; int multiplication wraps
    // silently on overflow in Java.
    int h = 1;
    h *= 1000003;
    h ^= this.integrationAuthRepository.hashCode();
    h *= 1000003;
    h ^= this.integrationAuthMapper.hashCode();
    h *= 1000003;
    h ^= this.authenticatedAgent.hashCode();
    return h;
  }

  @Override
  public IntegrationAuthRepository integrationAuthRepository()
  {
    return integrationAuthRepository;
  }

  @Override
  public IntegrationAuthMapper integrationAuthMapper()
  {
    return integrationAuthMapper;
  }

  @Override
  public AuthenticatedAgent authenticatedAgent()
  {
    return authenticatedAgent;
  }

  @Override
  public String toString()
  {
    return "IntegrationAuthAgent{"
      + "integrationAuthRepository=" + integrationAuthRepository + ", "
      + "integrationAuthMapper=" + integrationAuthMapper + ", "
      + "authenticatedAgent=" + authenticatedAgent
      + "}";
  }

  /**
   * Mutable collector for the three properties. It is not tied to the instance it produces, so it
   * can be reused, and later setter calls do not affect agents that were already built.
   */
  public static final class Builder
    extends IntegrationAuthAgent.Builder
  {

    public IntegrationAuthRepository integrationAuthRepository;

    public IntegrationAuthMapper integrationAuthMapper;

    public AuthenticatedAgent authenticatedAgent;

    @Override
    public IntegrationAuthAgent.Builder integrationAuthRepository(final IntegrationAuthRepository integrationAuthRepository)
    {
      if (integrationAuthRepository == null)
      {
        throw new NullPointerException("Null integrationAuthRepository");
      }
      this.integrationAuthRepository = integrationAuthRepository;
      return this;
    }

    @Override
    public IntegrationAuthAgent.Builder integrationAuthMapper(final IntegrationAuthMapper integrationAuthMapper)
    {
      if (integrationAuthMapper == null)
      {
        throw new NullPointerException("Null integrationAuthMapper");
      }
      this.integrationAuthMapper = integrationAuthMapper;
      return this;
    }

    @Override
    public IntegrationAuthAgent.Builder authenticatedAgent(final AuthenticatedAgent authenticatedAgent)
    {
      if (authenticatedAgent == null)
      {
        throw new NullPointerException("Null authenticatedAgent");
      }
      this.authenticatedAgent = authenticatedAgent;
      return this;
    }

    @Override
    public IntegrationAuthAgent build()
    {
      // Each unset property adds its name with a leading space, so with only the repository set
      // the message reads "Missing required properties: integrationAuthMapper authenticatedAgent";
      // every gap is reported at once, not just the first.
      String missing = "";
      if (this.integrationAuthRepository == null)
      {
        missing += " integrationAuthRepository";
      }
      if (this.integrationAuthMapper == null)
      {
        missing += " integrationAuthMapper";
      }
      if (this.authenticatedAgent == null)
      {
        missing += " authenticatedAgent";
      }
      if (!missing.isEmpty())
      {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_IntegrationAuthAgent(this.integrationAuthRepository, this.integrationAuthMapper, this.authenticatedAgent);
    }

  }

}
