/*
 * Declares seven extractors, each reading a Message and returning a String for the part its name
 * gives.
 */
package com.oblera.domain.messaging.ui.actions;

import com.oblera.domain.messaging.model.Message;

public interface IntegrationMessageUtil {
  String extractText(Message message);
  String extractHeader(Message message);
  String extractSubText(Message message);
  String extractImage(Message message);
  String extractLinkUrl(Message message);
  String extractLinkLabel(Message message);
  String extractIntegrationName(Message message);
}
