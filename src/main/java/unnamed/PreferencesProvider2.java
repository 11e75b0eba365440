package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.functions.Function0;

/**
 * Lazily opens shared preferences in private mode, 0.
 */
public final class PreferencesProvider2 implements Function0 {
    public final int kind;
    public final Context context;
    public final String prefsName;

    public PreferencesProvider2(int i, Context context, String str) {
        this.kind = i;
        this.context = context;
        this.prefsName = str;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        String str = this.prefsName;
        Context context = this.context;
        switch (i) {
            case 0:
                // Kind 0 prefixes the file name with "welredor-", so it never shares a file with
                // kind 1.
                return context.getSharedPreferences("welredor-".concat(str), Context.MODE_PRIVATE);
            default:
                SharedPreferences sharedPreferences = context.getSharedPreferences(str, Context.MODE_PRIVATE);
                // Fails fast if the platform returns null.
                sharedPreferences.getClass();
                return sharedPreferences;
        }
    }
}
