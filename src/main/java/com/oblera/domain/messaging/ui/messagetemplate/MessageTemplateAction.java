/*
 * Single-method callback that receives a MessageTemplate through onMessageTemplateClick.
 */
package com.oblera.domain.messaging.ui.messagetemplate;

import com.oblera.domain.messaging.model.MessageTemplate;

public interface MessageTemplateAction {
    void onMessageTemplateClick(MessageTemplate messageTemplate);
}
