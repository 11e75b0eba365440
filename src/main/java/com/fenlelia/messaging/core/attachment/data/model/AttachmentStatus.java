/*
 * Defines integer codes for attachment states in a source-retention annotation, so the values stay
 * plain ints at runtime. Companion repeats the same five values as static fields.
 */
package com.fenlelia.messaging.core.attachment.data.model;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface AttachmentStatus {

    int DOWNLOADING = 1;

    int CACHED = 2;

    int ERROR_FETCHING = 3;

    int IDLE = 4;

    int CREATED = 5;

    /**
     * Points at the single Companion object, which is created eagerly in Companion.INSTANCE.
     */
    Companion companion = Companion.INSTANCE;

    final class Companion {

        public static final int DOWNLOADING = 1;

        public static final int CACHED = 2;

        public static final int ERROR_FETCHING = 3;

        public static final int IDLE = 4;

        public static final int CREATED = 5;

        static final Companion INSTANCE = new Companion();

        private Companion() {
        }
    }
}
