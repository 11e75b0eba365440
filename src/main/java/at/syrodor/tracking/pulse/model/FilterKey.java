/*
 * Lists search filter keys as bare constants with no extra data, so each key's text is exactly its
 * constant name, such as minPrice or postalCode, in lower-camel spelling.
 */
package at.syrodor.tracking.pulse.model;

public enum FilterKey {
    adType, carBrand, carModel, carTaxCategory, carType, contractLength, contractType, currency, doors, education, experience, facility,
    floor, fuelType, gear, industry, jobSector, locality, maxLandSurface, maxMileage, maxPrice, maxRooms, maxSeats, maxSurface, maxTotalPrice, maxYear,
    minLandSurface, minMileage, minPrice, minRooms, minSeats, minSurface, minTotalPrice, minYear, newOrUsed, numResults, occupationalCategory,
    ownershipType, postalCode, propertyType, publishedTime, query, region, sorting, transmission, viewingDate, workTime;
}
