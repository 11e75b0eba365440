/*
 * Exposes a shared Checks(1); the static block builds two Scope objects and keeps neither.
 */
package unnamed;

import com.google.android.gms.common.api.Scope;

public abstract class GoogleScopes {
    public static final Checks scopeFactory = new Checks(1);

    static {
        new Scope("profile");
        new Scope("email");
    }
}
