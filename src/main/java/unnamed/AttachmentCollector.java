/*
 * Turns picked file URIs into attachment entries for the legacy job application screen and keeps a
 * running byte total and file count. Content URIs are resolved by querying the content resolver
 * for size and name, and file URIs by reading the file on disk; a missing or other scheme adds
 * nothing. Each accepted file is stored under a fresh random UUID, in insertion order, marked as
 * uploading. When a content URI yields no usable name, the screen is told to show a file name
 * error instead.
 */
package unnamed;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import at.syrodor.customviews.widgets.FormsAttachmentProgressView$AttachmentState;
import at.syrodor.job_application.applicationlegacy.LegacyJobApplicationScreen;

import java.io.File;
import java.net.URI;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

public final class AttachmentCollector {
    public final LegacyJobApplicationScreen screen;
    public final ContentResolver resolver;
    /**
     * Keys are random UUIDs and values AttachmentItem entries; the linked map keeps attachments in
     * the order they were added.
     */
    public final LinkedHashMap attachments;
    /**
     * Sum in bytes of every file counted so far, taken from the _size column or from File.length.
     */
    public long totalSize;
    public int fileCount;

    public AttachmentCollector(LegacyJobApplicationScreen screen, ContentResolver resolver) {
        this.screen = screen;
        this.resolver = resolver;
        this.attachments = new LinkedHashMap();
    }

    public final void addAttachment(Uri uri, String s) {
        try {
            String scheme = uri.getScheme();
            if (scheme != null) {
                int hashCode = scheme.hashCode();
                Map attachments = this.attachments;
                // 3143036 is "file".hashCode(), 951530617 is "content".hashCode()
                if (hashCode != 3143036) {
                    if (hashCode == 951530617 && scheme.equals("content")) {
                        ContentResolver contentResolver = this.resolver;
                        String type = contentResolver.getType(uri);
                        Cursor cursor = contentResolver.query(uri, null, null, null, null);
                        if (cursor != null) {
                            try {
                                if (cursor.moveToFirst()) {
                                    // Size and count are updated before the name is resolved, so a
                                    // file that later leads to showFileNameError is still included
                                    // in both totals.
                                    int columnIndex = cursor.getColumnIndex("_size");
                                    this.totalSize += cursor.getLong(columnIndex);
                                    this.fileCount++;
                                    String emptyString = "";
                                    int columnIndex1 = cursor.getColumnIndex("_display_name");
                                    int nameType = cursor.getType(columnIndex1);
                                    String extensionFromMimeType;
                                    // 0 is Cursor.FIELD_TYPE_NULL: with no display name the title
                                    // column is read, and an extension is derived from the MIME
                                    // type because a title may lack one, e.g. title "cv" with type
                                    // application/pdf gives extension "pdf".
                                    if (nameType == 0) {
                                        columnIndex1 = cursor.getColumnIndex("title");
                                        nameType = cursor.getType(columnIndex1);
                                        extensionFromMimeType = MimeTypeMap.getSingleton()
                                                .getExtensionFromMimeType(type);
                                    } else {
                                        extensionFromMimeType = "";
                                    }
                                    String fileName;
                                    // 3 is Cursor.FIELD_TYPE_STRING; any other column type leaves
                                    // fileName null. A display name gets the empty suffix, so only
                                    // the title path adds something like ".pdf".
                                    if (nameType == 3) {
                                        String suffix = GeneralUtils.isNotEmpty(extensionFromMimeType)
                                                ? StringBuilderFactory.concat(".", extensionFromMimeType)
                                                : emptyString;
                                        fileName = HashUtils.appendSuffix(cursor.getString(columnIndex1), suffix);
                                    } else {
                                        fileName = null;
                                    }
                                    if (fileName == null) {
                                        this.screen.showFileNameError();
                                    } else {
                                        UUID uuid = UUID.randomUUID();
                                        // The resolver's MIME type wins; the caller's s is only a
                                        // fallback when the provider reports none.
                                        String mimeType = type == null ? s : type;
                                        attachments.put(uuid,
                                                new AttachmentItem(fileName, mimeType, Objects.requireNonNull(uri.toString()),
                                                FormsAttachmentProgressView$AttachmentState.UPLOADING, null, 16, null));
                                    }
                                }
                            } catch (Throwable failure) {
                                // The failure is rethrown after the cursor and the failure are
                                // handed to r.f, so the close below runs only on the normal path.
                                try {
                                    throw failure;
                                } finally {
                                    com.uber.rxdogtag.r.f(cursor, failure);
                                }
                            }
                            // Also reached when the cursor has no rows, which adds nothing but
                            // still closes it; a null cursor skips this block and adds nothing.
                            cursor.close();
                            return;
                        }
                    }
                } else if (scheme.equals("file")) {
                    // The size comes from the path on disk, and the MIME type is s as given, with
                    // no lookup.
                    long previousSize = this.totalSize;
                    this.totalSize = new File(new URI(uri.toString())).length() + previousSize;
                    this.fileCount++;
                    String lastPathSegment = uri.getLastPathSegment();
                    // Size and count are already updated here, yet a URI with no last path segment
                    // adds no entry and shows no error.
                    if (lastPathSegment != null) {
                        attachments.put(UUID.randomUUID(),
                                new AttachmentItem(lastPathSegment, s, Objects.requireNonNull(uri.toString()),
                                FormsAttachmentProgressView$AttachmentState.UPLOADING, null, 16, null));
                    }
                }
            }
        } catch (Throwable exception) {
            // rethrow never returns normally; the throw statement only satisfies Java's
            // reachability rules.
            throw rethrow(exception);
        }
    }

    /**
     * Throws any Throwable, checked ones included, without declaring it, because the generic cast
     * is unchecked; e.g. a URISyntaxException from new URI propagates out of addAttachment as is.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
