/*
 * Immutable holder of a device registration repository, a device unregistration repository and an
 * AuthenticatedAgent, all required by the public constructor. Each argument is checked for null in
 * declaration order, so the first missing one is named in the NullPointerException. equals,
 * hashCode and toString walk the three properties in that same order.
 */
package com.oblera.domain.messaging;

import com.oblera.domain.messaging.base.session.AuthenticatedAgent;
import com.oblera.domain.messaging.repositories.repository.RegisterDeviceRepository;
import com.oblera.domain.messaging.repositories.repository.UnregisterDeviceRepository;

public final class AutoValue_RegisterDeviceAgent
  extends RegisterDeviceAgent
{

  public final RegisterDeviceRepository registerDeviceRepository;

  public final UnregisterDeviceRepository unregisterDeviceRepository;

  public final AuthenticatedAgent authenticatedAgent;

  public AutoValue_RegisterDeviceAgent(final RegisterDeviceRepository registerDeviceRepository,
    final UnregisterDeviceRepository unregisterDeviceRepository,
    final AuthenticatedAgent authenticatedAgent)
  {
    // The checks run in parameter order, so passing null for both repositories reports only "Null
    // registerDeviceRepository".
    if (registerDeviceRepository == null)
    {
      throw new NullPointerException("Null registerDeviceRepository");
    }
    this.registerDeviceRepository = registerDeviceRepository;
    if (unregisterDeviceRepository == null)
    {
      throw new NullPointerException("Null unregisterDeviceRepository");
    }
    this.unregisterDeviceRepository = unregisterDeviceRepository;
    if (authenticatedAgent == null)
    {
      throw new NullPointerException("Null authenticatedAgent");
    }
    this.authenticatedAgent = authenticatedAgent;
  }

  @Override
  public boolean equals(Object obj)
  {
    if (obj == this)
    {
      return true;
    }
    if (obj instanceof RegisterDeviceAgent)
    {
      RegisterDeviceAgent that = (RegisterDeviceAgent) obj;
      // Matches any RegisterDeviceAgent through its accessors; all three properties must be equal,
      // and evaluation stops at the first mismatch.
      return (this.registerDeviceRepository.equals(that.registerDeviceRepository()))
        && (this.unregisterDeviceRepository.equals(that.unregisterDeviceRepository()))
        && (this.authenticatedAgent.equals(that.authenticatedAgent()));
    }
    return false;
  }

  @Override
  public int hashCode()
  {
    // Because each round multiplies before the next XOR, the position of each property affects the
    // result, so the two repository hashes are not combined symmetrically.
    int h = 1;
    h *= 1000003;
    h ^= this.registerDeviceRepository.hashCode();
    h *= 1000003;
    h ^= this.unregisterDeviceRepository.hashCode();
    h *= 1000003;
    h ^= this.authenticatedAgent.hashCode();
    return h;
  }

  @Override
  public RegisterDeviceRepository registerDeviceRepository()
  {
    return registerDeviceRepository;
  }

  @Override
  public UnregisterDeviceRepository unregisterDeviceRepository()
  {
    return unregisterDeviceRepository;
  }

  @Override
  public AuthenticatedAgent authenticatedAgent()
  {
    return authenticatedAgent;
  }

  @Override
  public String toString()
  {
    // Lists the properties in constructor order and relies on each property's own toString for its
    // part of the text.
    return "RegisterDeviceAgent{"
      + "registerDeviceRepository=" + registerDeviceRepository + ", "
      + "unregisterDeviceRepository=" + unregisterDeviceRepository + ", "
      + "authenticatedAgent=" + authenticatedAgent
      + "}";
  }

}
