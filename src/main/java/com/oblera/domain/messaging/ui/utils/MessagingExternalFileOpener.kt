package com.oblera.domain.messaging.ui.utils

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ContentResolver
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import com.oblera.domain.messaging.attachment.ContentTypeProvider
import com.oblera.domain.messaging.ui.R
import com.oblera.domain.messaging.utils.FileOpener
import com.oblera.domain.messaging.utils.UriProvider
import java.io.File
import java.util.Date

/**
 * Class that provides the entrypoint for opening files received in a conversation.
 *
 * @param authority The authority passed to [uriProvider] to get the uri of the file to open.
 * @param uriProvider An [UriProvider] to get the uri of the file to open.
 * @param contentTypeProvider A [ContentTypeProvider] used to query if an attachment mimeType is an image type.
 */
class MessagingExternalFileOpener(
    private val authority: String,
    private val uriProvider: UriProvider,
    private val contentTypeProvider: ContentTypeProvider
) : FileOpener {
    override fun execute(
        context: Activity,
        file: File,
        mimeType: String,
        messageText: String,
        messageDate: Date,
        messageStatus: Int
    ) {

        // Data is set only for file-scheme uris, through the provider's content uri for authority.
        // Uri.fromFile always yields a file scheme, so the other branch sets null data.
        val intent = Intent().apply {
            val uri = Uri.fromFile(file)
            setDataAndType(
                if (ContentResolver.SCHEME_FILE == uri.scheme)
                    uriProvider.provideUriForFile(context, authority, file) else null,
                mimeType
            )
        }

        // The query runs before the action is set, so it matches on data and type only.
        val resInfoList =
            context.packageManager.queryIntentActivities(intent, 0)

        // Assigning flags replaces any earlier flags. It lets the receiving app read the provided
        // content uri.
        intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
        // With no matching activity, a toast is shown and nothing is started.
        if (resInfoList.size > 0) {
            try {
                if (contentTypeProvider.isImage(mimeType)) {
                    intent.apply {
                        // Images go to the in-app picture preview action, with the message text,
                        // date and status as extras for it to display.
                        action = "com.oblera.domain.messaging.getUi.utils.PictureOpenerPreviewAction"
                        putExtra("PICTURE_OPENER_PREVIEW_MESSAGE_TEXT", messageText)
                        putExtra("PICTURE_OPENER_PREVIEW_MESSAGE_DATE", messageDate)
                        putExtra("PICTURE_OPENER_PREVIEW_MESSAGE_STATUS", messageStatus)
                    }
                    context.startActivity(intent)
                } else {
                    intent.action = Intent.ACTION_VIEW
                    context.startActivity(intent)
                }
            } catch (e: ActivityNotFoundException) {
                Toast.makeText(context, R.string.mc_file_opener_app_not_found, Toast.LENGTH_LONG)
                    .show()
            }
        } else {
            Toast.makeText(context, R.string.mc_file_opener_app_not_found, Toast.LENGTH_LONG)
                .show()
        }
    }
}
