/*
 * Default link authorizer that returns every URL unchanged.
 */
package com.oblera.domain.messaging.ui.utils;

import androidx.annotation.NonNull;

@SuppressWarnings("unused")
public class DefaultMessagingSystemMessageLinkAuthorizerProvider implements MessagingSystemMessageLinkAuthorizerProvider {
	
	@NonNull
	@Override
	public String authorizeLink(@NonNull String url) {
		return url;
	}
	
}
