/*
 * Specializes a Gson date adapter base for the class given at construction, handing that class to
 * the base and adding no date conversion of its own.
 */
package unnamed;

import java.util.Date;

public final class IdentityDateTypeAdapter extends com.google.gson.internal.bind.a {

    // Returns the parsed date unchanged
    @Override
    public final Date c(Date date) {
        return date;
    }

    public IdentityDateTypeAdapter(Class cls) {
        super(cls);
    }
}
