/*
 * Marker annotation with no members, usable on type uses and parameters and discarded after
 * compilation because of SOURCE retention.
 */
package com.oblera.domain.messaging.ui.integration;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.TYPE_USE, ElementType.PARAMETER})
@Retention(RetentionPolicy.SOURCE)
public @interface IntegrationArea {
}
