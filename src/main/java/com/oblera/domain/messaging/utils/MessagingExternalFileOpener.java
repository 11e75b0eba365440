/*
 * Opens a local file in another app through an ACTION_VIEW intent. The intent's data is a URI from
 * the injected UriProvider under the given authority, and the intent is launched only if some
 * activity can handle it.
 */
package com.oblera.domain.messaging.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import java.io.File;
import java.util.List;

import q.a.a_2;

public class MessagingExternalFileOpener implements FileOpener {

    public final String authority;
    public final UriProvider uriProvider;

    public MessagingExternalFileOpener(String authority, UriProvider uriProvider) {
        this.authority = authority;
        this.uriProvider = uriProvider;
    }

    @Override
    public void execute(Context context, File file, String mimeType) {
        // A null file is ignored and nothing is launched.
        if (file == null) {
            return;
        }
        final Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        final String scheme = Uri.fromFile(file).getScheme();
        Uri uri = null;

        // Only a file-scheme URI is handed to the provider; otherwise the intent data stays null.
        if (ContentResolver.SCHEME_FILE.equals(scheme)) {
            uri = uriProvider.provideUriForFile(context, authority, file);
        }

        intent.setDataAndType(uri, mimeType);
        final List<ResolveInfo> resInfoList = context.getPackageManager().queryIntentActivities(intent, 0);
        // Lets the receiving activity read the provided URI; setFlags replaces any flags set
        // before.
        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // Starting an intent that no activity matches would throw ActivityNotFoundException, so
        // the query result guards the launch.
        if (resInfoList.size() > 0) {
            context.startActivity(intent);
        } else {
            a_2.a("no activity");
        }
    }
}
