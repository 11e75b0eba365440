/*
 * EMBED_DEEP_LINK_FLAG is 33554432 on API S (31) and later and 0 before it; loading the class also
 * calls zaab.zaf with a settings action string.
 */
package unnamed;

import android.os.Build;

import com.google.android.gms.internal.base.zaab;

public abstract class SettingsEmbedFlags {

    public static final int   EMBED_DEEP_LINK_FLAG     = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? 33554432 : 0;
    static { zaab.zaf("android.settings.SETTINGS_EMBED_DEEP_LINK_ACTIVITY"); }
}
