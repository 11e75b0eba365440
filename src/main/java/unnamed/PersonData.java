/*
 * Reads a person's key, name, uri and two flags from a bundle through CompatHelper, using a number
 * and fixed key strings. The values are kept in final fields. From them it can build a PersonInfo
 * or a labelled string.
 */
package unnamed;

import android.os.Bundle;

public final class PersonData {
    public final String mKey;
    public final String mName;
    public final String mUri;
    public final boolean mIsImportant;
    public final boolean mIsBot;

    public PersonData(int n, Bundle bundle) {
        // Key and name default to an empty string when absent, while uri defaults to null.
        this.mKey = CompatHelper.getStringOrDefault(n, bundle, "ab_c_pi*", "");
        this.mName = CompatHelper.getStringOrDefault(n, bundle, "ab_c_pn*", "");
        this.mUri = CompatHelper.getStringOrDefault(n, bundle, "ab_c_pu*", null);
        CompatHelper compatHelper = PersonCompat.HELPER;
        // Both flags are read through the shared PersonCompat.HELPER instance rather than the
        // static helpers used above.
        this.mIsImportant = compatHelper.getBooleanFromBundle(n, bundle, "ab_c_pt*");
        this.mIsBot = compatHelper.getBooleanFromBundle(n, bundle, "ab_c_pb*");
    }

    public final PersonInfo toPerson() {
        PersonInfo person = new PersonInfo();
        person.name = this.mName;
        // The icon is always null; it is not read from the bundle.
        person.icon = null;
        person.uri = this.mUri;
        person.key = this.mKey;
        person.bot = this.mIsBot;
        person.important = this.mIsImportant;
        return person;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        // Each field is appended through formatField with its label, and the booleans are boxed
        // first.
        stringBuilder.append(CompatHelper.formatField(this.mKey, "PersonId"));
        stringBuilder.append(CompatHelper.formatField(this.mName, "Name"));
        stringBuilder.append(CompatHelper.formatField(this.mUri, "Uri"));
        stringBuilder.append(CompatHelper.formatField(Boolean.valueOf(this.mIsImportant), "IsImportant"));
        stringBuilder.append(CompatHelper.formatField(Boolean.valueOf(this.mIsBot), "IsBot"));
        return stringBuilder.toString();
    }
}
