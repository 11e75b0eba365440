/*
 * Converts between Date and epoch-millisecond Long. A null timestamp becomes the current time,
 * while a null Date becomes null.
 */
package com.oblera.domain.messaging.database.typeconverter;

import java.util.Date;

public final class DateTypeConverter {

    public final Date fromTimestamp(Long value) {
        if (value != null) {
            return new Date(value);
        } else {
            return new Date();
        }
    }

    public final Long dateToTimestamp(Date date) {
        return date != null ? date.getTime() : null;
    }

}
