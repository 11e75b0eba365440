package unnamed;

import java.util.Map;

public final class AdDetailReader {
    public final AdDetailConfig source;

    public AdDetailReader(AdDetailConfig source) {
        this.source = source;
    }

    /**
     * Returns null when raw is blank, when no "AdDetail.appa" value is configured, or when that
     * value fails to parse as a URL; otherwise appends raw as path segments.
     */
    public final String readAdDetailValue(String raw) {
        if (kotlin.text.l.Z(raw)) {
            return null;
        }
        Map f = ((AdDetailConfigData) source).configValues;
        String appaUrl = f != null ? (String) f.get("AdDetail.appa") : null;
        if (appaUrl == null) {
            return null;
        }
        HttpUrl parsed = null;
        // A malformed configured URL throws IllegalArgumentException, which is swallowed so the
        // caller just gets null.
        try {
            HttpUrlBuilder urlBuilder = new HttpUrlBuilder();
            urlBuilder.parse(null, appaUrl);
            parsed = urlBuilder.build();
        } catch (IllegalArgumentException e) {
            // ignored; parsed remains null
        }
        if (parsed == null) {
            return null;
        }
        HttpUrlBuilder newBuilder = parsed.newBuilder();
        newBuilder.addPathSegments(raw);
        return newBuilder.build().url;
    }
}
