/*
 * Filter keys for object search in tracking events. The constants are written in camelCase and
 * carry no label, so name() and toString give the key directly; minPrice yields "minPrice".
 * Renaming a constant changes the key that is produced.
 */
package at.syrodor.tracking.pulse.constants;

/**
 * Defines the possible filter keys for object search in pulse events.
 */
public enum FilterKey {
    adType,
    carBrand,
    carModel,
    carTaxCategory,
    carType,
    contractLength,
    contractType,
    currency,
    doors,
    education,
    experience,
    facility,
    floor,
    fuelType,
    gear,
    industry,
    jobSector,
    locality,
    maxLandSurface,
    maxMileage,
    maxPrice,
    maxRooms,
    maxSeats,
    maxSurface,
    maxTotalPrice,
    maxYear,
    minLandSurface,
    minMileage,
    minPrice,
    minRooms,
    minSeats,
    minSurface,
    minTotalPrice,
    minYear,
    newOrUsed,
    numResults,
    occupationalCategory,
    ownershipType,
    postalCode,
    propertyType,
    publishedTime,
    query,
    region,
    sorting,
    transmission,
    viewingDate,
    workTime,
}
