/*
 * Single callback that receives a non-null Message through onMessagePresented.
 */
package com.oblera.domain.messaging.ui.presenters;

import androidx.annotation.NonNull;

import com.oblera.domain.messaging.model.message.Message;

public interface MessageSeenPresenterBinder {

    void onMessagePresented(@NonNull Message message);
}
