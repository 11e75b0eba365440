/*
 * Keeps the TemporaryFileProvider and GenerateMessage behind MessagingFileAttachmentProvider and
 * exposes them through protected getters. Both values are required, and together they decide
 * equality and hashing.
 */
package com.oblera.domain.messaging.ui.attachmentprovider;

import com.oblera.domain.messaging.actions.GenerateMessage;
import com.oblera.domain.messaging.utils.TemporaryFileProvider;

final class AutoValue_MessagingFileAttachmentProvider extends MessagingFileAttachmentProvider {

  private final TemporaryFileProvider temporaryFileProvider;
  private final GenerateMessage generateMessage;

  AutoValue_MessagingFileAttachmentProvider(
      TemporaryFileProvider temporaryFileProvider,
      GenerateMessage generateMessage) {
    // A null argument throws NullPointerException naming it, so the getters never hand out null.
    if (temporaryFileProvider == null) {
      throw new NullPointerException("Null temporaryFileProvider");
    }
    this.temporaryFileProvider = temporaryFileProvider;
    if (generateMessage == null) {
      throw new NullPointerException("Null generateMessage");
    }
    this.generateMessage = generateMessage;
  }

  @Override
  protected TemporaryFileProvider getTemporaryFileProvider() {
    return temporaryFileProvider;
  }

  @Override
  protected GenerateMessage getGenerateMessage() {
    return generateMessage;
  }

  @Override
  public String toString() {
    return "MessagingFileAttachmentProvider{"
        + "temporaryFileProvider=" + temporaryFileProvider + ", "
        + "generateMessage=" + generateMessage
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof MessagingFileAttachmentProvider) {
      MessagingFileAttachmentProvider that = (MessagingFileAttachmentProvider) o;
      // The fields lack the get prefix, so the other object is read through
      // getTemporaryFileProvider and getGenerateMessage.
      return (this.temporaryFileProvider.equals(that.getTemporaryFileProvider()))
           && (this.generateMessage.equals(that.getGenerateMessage()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Uses the same field order as equals, and with both hashes 0 the result is -721379959 after
    // int wrapping.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.temporaryFileProvider.hashCode();
    h$ *= 1000003;
    h$ ^= this.generateMessage.hashCode();
    return h$;
  }

}
