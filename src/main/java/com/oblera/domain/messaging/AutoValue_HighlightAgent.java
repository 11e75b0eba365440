/*
 * Holds one non-null HighlightRepository as an immutable value whose equality, hash and text form
 * all come from that single repository. The constructor fails fast on null, so the later methods
 * can use the field without checking it.
 */
package com.oblera.domain.messaging;

import com.oblera.domain.messaging.repositories.repository.HighlightRepository;

public final class AutoValue_HighlightAgent
  extends HighlightAgent
{

  public final HighlightRepository highlightRepository;

  public AutoValue_HighlightAgent(final HighlightRepository highlightRepository)
  {
    if (highlightRepository == null)
    {
      throw new NullPointerException("Null highlightRepository");
    }
    this.highlightRepository = highlightRepository;
  }

  @Override
  public boolean equals(Object obj)
  {
    if (obj == this)
    {
      return true;
    }
    if (obj instanceof HighlightAgent)
    {
      HighlightAgent that = (HighlightAgent) obj;
      // Accepts any HighlightAgent, not only this class, and reads the other side through its
      // accessor, so two agents are equal exactly when their repositories are equal.
      return (this.highlightRepository.equals(that.highlightRepository()));
    }
    return false;
  }

  @Override
  public int hashCode()
  {
    // With one field the result is 1000003 ^ repository hash; for example, a repository hashing to
    // 0 gives 1000003.
    int h = 1;
    h *= 1000003;
    h ^= this.highlightRepository.hashCode();
    return h;
  }

  @Override
  public HighlightRepository highlightRepository()
  {
    return highlightRepository;
  }

  @Override
  public String toString()
  {
    return "HighlightAgent{"
      + "highlightRepository=" + highlightRepository
      + "}";
  }

}
