/*
 * Reads a content URI's display name and size from the ContentResolver and combines them with the
 * resolver's MIME type. Missing values stay at null for the name and 0 for the size.
 */
package unnamed;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;

public final class ContentFileMetadataSource implements FileMetadataSource {
   public final AppConfig context;

   public ContentFileMetadataSource(AppConfig context) {
      this.context = context;
   }

   public final FileMetadata2 getFileMetadata(Uri uri) {
      ContentResolver contentResolver = this.context.appContext.getContentResolver();
      // Requests only the two columns that are read below. A null cursor skips straight to the
      // defaults.
      Cursor cursor = contentResolver.query(uri, new String[]{"_display_name", "_size"}, null, null, null);
      String displayName = null;
      long size = 0L;
      if(cursor != null) {
         try {
            if(cursor.moveToFirst()) {
               // getColumnIndex returns -1 for a column the provider did not return, so the checks
               // below leave that value at its default.
               int nameIndex = cursor.getColumnIndex("_display_name");
               int sizeIndex = cursor.getColumnIndex("_size");
               if(nameIndex >= 0) {
                  displayName = cursor.getString(nameIndex);
               }
               // Checks isNull first so that a stored null size stays 0 instead of going through
               // getLong.
               if(sizeIndex >= 0 && !cursor.isNull(sizeIndex)) {
                  size = cursor.getLong(sizeIndex);
               }
            }
         } catch (Throwable e) {
            // Close the cursor without hiding the original failure, then rethrow it.
            try {
               throw e;
            } finally {
               com.uber.rxdogtag.r.f(cursor, e);
            }
         }
         // Closes the cursor on the normal path. The catch block above covers the failure path.
         cursor.close();
      }
      // getType may return null when the provider gives no MIME type.
      return new FileMetadata2(displayName, size, contentResolver.getType(uri));
   }
}
