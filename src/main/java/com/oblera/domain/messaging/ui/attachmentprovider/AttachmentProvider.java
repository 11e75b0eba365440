/*
 * Describes one kind of attachment source for messaging: its type code, the permissions it needs,
 * the request code and MIME types for its picker, a label to show, and the Intent that opens the
 * picker. extractAttachment turns a result Intent into files, and generateMessage builds an
 * optional MessageModel from an Intent, a list of files and the conversation context.
 */
package com.oblera.domain.messaging.ui.attachmentprovider;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.oblera.domain.messaging.base.Optional;
import com.oblera.domain.messaging.database.model.MessageModel;
import com.oblera.domain.messaging.model.CreateConversationData;
import com.oblera.domain.messaging.repositories.source.ConversationRequest;

import java.io.File;
import java.util.List;

import io.reactivex.Single;

public interface AttachmentProvider {

    int getType();

    String[] getRequiredPermissions(Context context);

    int getRequestCode();

    List<String> getMimeTypes();

    String provideOptionToDisplay(Context context);

    /**
     * Callers must handle both declared Google Play services exceptions.
     */
    Intent provideIntentToOpenPicker(Activity activity)
            throws GooglePlayServicesNotAvailableException, GooglePlayServicesRepairableException;

    Single<Optional<List<File>>> extractAttachment(Context context, Intent data);

    Single<Optional<MessageModel>> generateMessage(String conversationId,
                                              Intent data,
                                              List<? extends File> attachments,
                                              ConversationRequest entryPoint,
                                              CreateConversationData parameters);
}
