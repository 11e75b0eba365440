/*
 * Maps one Uri to another so that callers can substitute or adjust addresses before use.
 */
package unnamed;

import android.net.Uri;

public interface UriRewriter {
  Uri rewrite(Uri uri);
}
