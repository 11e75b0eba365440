/*
 * Opens a private SharedPreferences file for a stored context and name when invoked, with kind
 * choosing between a prefixed name and the name as given.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.functions.Function0;

public final class PreferencesProvider2 implements Function0 {
    public final int kind;
    public final Context context;
    public final String prefsName;

    public PreferencesProvider2(int kind, Context context, String prefsName) {
        this.kind = kind;
        this.context = context;
        this.prefsName = prefsName;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        String prefsName = this.prefsName;
        Context context = this.context;
        switch (i) {
            case 0:
                // Kind 0 prefixes the file name with "welredor-", so it never shares a file with
                // kind 1.
                return context.getSharedPreferences("welredor-".concat(prefsName), Context.MODE_PRIVATE);
            default:
                SharedPreferences sharedPreferences = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
                // getClass() serves only as a null check on the preferences before they are
                // returned.
                sharedPreferences.getClass();
                return sharedPreferences;
        }
    }
}
