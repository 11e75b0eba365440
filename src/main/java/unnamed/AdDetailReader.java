package unnamed;

import java.util.Map;

import kotlin.text.StringsKt;

import okhttp3.HttpUrl;

public final class AdDetailReader {
    public final AdDetailConfig source;

    public AdDetailReader(AdDetailConfig source) {
        this.source = source;
    }

    /**
     * Returns null when raw is blank, when no "AdDetail.appa" url is configured, or when that
     * value fails to parse as a URL; otherwise appends raw as path segments.
     */
    public final String readAdDetailValue(String raw) {
        if (StringsKt.isBlank(raw)) {
            return null;
        }
        Map<String, String> urls = ((AdDetailConfigData) source).urls;
        String appaUrl = urls != null ? urls.get("AdDetail.appa") : null;
        if (appaUrl == null) {
            return null;
        }
        // A malformed configured URL gives null, so the caller just gets null.
        HttpUrl parsed = HttpUrl.parse(appaUrl);
        if (parsed == null) {
            return null;
        }
        HttpUrl.Builder newBuilder = parsed.newBuilder();
        newBuilder.addPathSegments(raw);
        return newBuilder.build().toString();
    }
}
