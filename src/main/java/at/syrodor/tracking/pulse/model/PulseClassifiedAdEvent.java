/*
 * Immutable event for a single classified ad. The constructor hands type, id, title, description
 * and url to AdEvent and keeps the ad-specific details itself, which the getters then expose.
 * Every field is final and set once with no null checks, so any of them is null if it was passed
 * as null.
 */
package at.syrodor.tracking.pulse.model;

import java.math.BigDecimal;

public final class PulseClassifiedAdEvent extends AdEvent {

    public final String getPublisherType() {
        return publisherType;
    }

    public final String getCurrency() {
        return currency;
    }

    public final PulseLocation getLocation() {
        return location;
    }

    public final String getPrice() {
        return price;
    }

    public final BigDecimal getPriceAsNumber() {
        return priceAsNumber;
    }

    public final String getCategory() {
        return category;
    }

    private final String publisherType;
    private final String currency;
    /**
     * Groups postal code, locality and region into one PulseLocation.
     */
    private final PulseLocation location;
    /**
     * The price is held both as text and as a BigDecimal for arithmetic, and each is stored as
     * given, independently of the other.
     */
    private final String price;
    private final BigDecimal priceAsNumber;
    private final String category;

    public PulseClassifiedAdEvent(PulseEventType type,
                                  Long id,
                                  String title,
                                  String description,
                                  String url,
                                  String publisherType,
                                  String currency,
                                  PulseLocation location,
                                  String price,
                                  BigDecimal priceAsNumber,
                                  String category,
                                  String publisherUuid) {
        super(type, id, title, description, url);
        this.publisherType = publisherType;
        this.currency = currency;
        this.location = location;
        this.price = price;
        this.priceAsNumber = priceAsNumber;
        this.category = category;
        this.publisherUuid = publisherUuid;
    }

    public final String getPublisherUuid() {
        return publisherUuid;
    }

    private final String publisherUuid;

}
