/*
 * Builds a Picture from an image URI for implementers that supply a Context. push first asks for
 * read access to the URI, logging but not rethrowing failures, then passes the URI string to
 * createPicture. createPicture normalizes plain paths and reads the EXIF orientation into a
 * rotation in degrees.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.exifinterface.media.ExifInterface;

import at.syrodor.models.aza.Picture;
import at.syrodor.whlog.LogCategory;
import at.syrodor.whlog.WhLogger;

import java.io.IOException;
import java.io.InputStream;

public interface PictureLoader {
    default Picture push(Intent intent, Uri imageUri) {
        grantUriPermissions(intent, imageUri);
        String uri = imageUri.toString();
        return createPicture(getContext(), uri);
    }

    static Picture createPicture(Context context, String imageUriString) {
        // Plain absolute paths are turned into file URIs
        String imageUriString2 = kotlin.text.StringsKt.startsWith(imageUriString, "/", false) ? "file://".concat(imageUriString) : imageUriString;
        // Stays 0 when the stream is missing or the EXIF data cannot be read, because the
        // IOException is swallowed below and the Picture is still built.
        int rotation = 0;
        try (InputStream stream = context.getContentResolver().openInputStream(Uri.parse(imageUriString2))) {
            if (stream == null) {
                throw new IOException("No stream for ".concat(imageUriString2));
            }
            int orientation = new ExifInterface(stream).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            // Only the three plain rotations map to degrees; normal, missing and mirrored
            // orientations all give 0.
            if (orientation != ExifInterface.ORIENTATION_ROTATE_180) {
                if (orientation != ExifInterface.ORIENTATION_ROTATE_90) {
                    if (orientation != ExifInterface.ORIENTATION_ROTATE_270) {
                        rotation = 0;
                    } else {
                        rotation = 270;
                    }
                } else {
                    rotation = 90;
                }
            } else {
                rotation = 180;
            }
        } catch (IOException e) {
        }
        return new Picture(imageUriString2, rotation, false);
    }

    Context getContext();

    default void grantUriPermissions(Intent intent, Uri imageUri) {
        try {
            // Flag 1 is the read-URI grant, and the later mask keeps only that bit of the intent's
            // flags; each grant is tried on its own, so a failure of the first still lets the
            // second run.
            getContext().grantUriPermission(getContext().getPackageName(), imageUri, 1);
        } catch (Exception e) {
            WhLogger.logException(LogCategory.APP, this, e, "Error persisting URI permissions, grantUriPermission", new Object[0]);
        }
        try {
            getContext().getContentResolver().takePersistableUriPermission(imageUri, intent.getFlags() & 1);
        } catch (Exception e2) {
            WhLogger.logException(LogCategory.APP, this, e2, "Error persisting URI permissions, takePersistableUriPermission", new Object[0]);
        }
    }
}
