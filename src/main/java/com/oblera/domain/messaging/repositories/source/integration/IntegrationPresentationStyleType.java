/*
 * Annotation with source retention: the compiler discards it, so it adds nothing to class files or
 * runtime reflection.
 */
package com.oblera.domain.messaging.repositories.source.integration;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface IntegrationPresentationStyleType {
}
