/*
 * Looks up a location for a URL string through the repository and converts each emitted result
 * into a LocationAddress with the injected mapper. Both collaborators are set once in the
 * constructor.
 */
package com.oblera.domain.messaging;

import com.oblera.domain.messaging.model.LocationAddress;
import com.oblera.domain.messaging.model.LocationAddressMapper;
import com.oblera.domain.messaging.repositories.repository.LocationRepository;

import io.reactivex.Observable;

public class LocationAgent {

  private final LocationRepository locationRepository;
  private final LocationAddressMapper locationAddressMapper;

  public LocationAgent(LocationRepository locationRepository, LocationAddressMapper locationAddressMapper
  ) {
    this.locationRepository = locationRepository;
    this.locationAddressMapper = locationAddressMapper;
  }

  public Observable<LocationAddress> getLocation(String urlLocation) {
    // The mapper is the function passed to map, so it runs once for each item the repository
    // emits, and errors pass downstream unchanged.
    return locationRepository.getLocation(urlLocation).map(locationAddressMapper);
  }
}
