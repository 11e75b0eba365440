/*
 * Marker annotation kept only in source, dropped before compiled classes.
 */
package com.oblera.domain.messaging.rtm.utils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface AppStatus {
}
