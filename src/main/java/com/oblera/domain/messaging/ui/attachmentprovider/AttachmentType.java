/*
 * Memberless annotation with source-only retention, so it is absent at runtime.
 */
package com.oblera.domain.messaging.ui.attachmentprovider;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface AttachmentType {
}
