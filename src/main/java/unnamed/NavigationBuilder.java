/*
 * Builder contract that takes an extras bundle, flags and a URI, then produces a
 * DelegatingStringWrapper.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;

public interface NavigationBuilder {
    DelegatingStringWrapper build();

    void setExtras(Bundle bundle);

    void setFlags(int flags);

    void setUri(Uri uri);
}
