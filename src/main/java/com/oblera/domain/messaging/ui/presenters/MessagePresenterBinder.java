/*
 * Callbacks a message presenter raises: retrying a message, opening a file with its extension,
 * conversation, open date and wait time, long-pressing content, tapping the avatar and requesting
 * runtime permissions.
 */
package com.oblera.domain.messaging.ui.presenters;

import androidx.annotation.NonNull;

import com.oblera.domain.messaging.model.message.Message;

import java.io.File;
import java.util.Date;

public interface MessagePresenterBinder {

    void onRetry(@NonNull Message message);

    void onOpenFile(File file, String fileExt, String conversationId, Date openFileDate, int wrongFilesWaitTime);

    void onContentLongPressed(@NonNull Message message);

    void avatarClicked();

    void requestRuntimePermission(String[] permissions, int requestCode);
}
