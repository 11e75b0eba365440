/*
 * Immutable pairing of a PartnerRepository with an ExecutionContext, built directly through the
 * public constructor, which rejects a null for either one. equals and hashCode cover both fields
 * in the same order, so agents holding an equal repository and an equal context compare and hash
 * alike.
 */
package com.oblera.domain.messaging;

import com.oblera.domain.messaging.base.ExecutionContext;
import com.oblera.domain.messaging.repositories.repository.PartnerRepository;

public final class AutoValue_PartnerAgent
  extends PartnerAgent
{

  public final PartnerRepository partnerRepository;

  public final ExecutionContext executionContext;

  public AutoValue_PartnerAgent(final PartnerRepository partnerRepository,
    final ExecutionContext executionContext)
  {
    if (partnerRepository == null)
    {
      throw new NullPointerException("Null partnerRepository");
    }
    this.partnerRepository = partnerRepository;
    // The repository is assigned before the context is checked, but the throw aborts construction,
    // so no instance with a null context is ever returned.
    if (executionContext == null)
    {
      throw new NullPointerException("Null executionContext");
    }
    this.executionContext = executionContext;
  }

  @Override
  public boolean equals(Object obj)
  {
    if (obj == this)
    {
      return true;
    }
    if (obj instanceof PartnerAgent)
    {
      PartnerAgent that = (PartnerAgent) obj;
      return (this.partnerRepository.equals(that.partnerRepository()))
        && (this.executionContext.equals(that.executionContext()));
    }
    return false;
  }

  @Override
  public int hashCode()
  {
    // With repository hash r and context hash c the result is ((1000003 ^ r) * 1000003) ^ c,
    // truncated to int.
    int h = 1;
    h *= 1000003;
    h ^= this.partnerRepository.hashCode();
    h *= 1000003;
    h ^= this.executionContext.hashCode();
    return h;
  }

  @Override
  public PartnerRepository partnerRepository()
  {
    return partnerRepository;
  }

  @Override
  public ExecutionContext executionContext()
  {
    return executionContext;
  }

  @Override
  public String toString()
  {
    return "PartnerAgent{"
      + "partnerRepository=" + partnerRepository + ", "
      + "executionContext=" + executionContext
      + "}";
  }

}
