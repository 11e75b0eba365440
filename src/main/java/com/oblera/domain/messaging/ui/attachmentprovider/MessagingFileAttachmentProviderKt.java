/*
 * Holds one shared constant, the wildcard MIME type that matches content of any type.
 */
package com.oblera.domain.messaging.ui.attachmentprovider;

public final class MessagingFileAttachmentProviderKt {

  public static final String MIME_TYPE = "*/*";
}
