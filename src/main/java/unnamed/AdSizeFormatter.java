/*
 * Formats a byte count as a localized KB or MB string, using the context from AppConfig and a
 * pattern that keeps at most two decimals.
 */
package unnamed;

import android.content.Context;

import java.text.DecimalFormat;
import java.text.Format;

public final class AdSizeFormatter {
    public final AppConfig contextHolder;
    public final DecimalFormat sizeFormat;

    public AdSizeFormatter(AppConfig appConfig) {
        this.contextHolder = appConfig;
        this.sizeFormat = new DecimalFormat("#.##");
    }

    public final String formatFileSize(int sizeInBytes) {
        Context context = this.contextHolder.getContext();
        DecimalFormat decimalFormat = this.sizeFormat;
        // Only counts strictly above 1048576 switch to MB, so exactly 1048576 shows as 1024 KB,
        // while 1572864 gives 1.5 in the MB string.
        if (sizeInBytes > 1048576) {
            String string = context.getString(R.string.media_uploader_android_file_size_mb, decimalFormat.format(Float.valueOf(sizeInBytes / 1048576.0f)));
            string.getClass();
            return string;
        }
        String string2 = context.getString(R.string.media_uploader_android_file_size_kb, decimalFormat.format(Float.valueOf(sizeInBytes / 1024.0f)));
        string2.getClass();
        return string2;
    }
}
