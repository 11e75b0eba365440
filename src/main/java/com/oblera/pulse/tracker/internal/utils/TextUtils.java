package com.oblera.pulse.tracker.internal.utils;

import java.net.MalformedURLException;
import java.net.URL;
import java.nio.charset.Charset;

/**
 * String checks of the Pulse SDK that need no Android classes.
 */
public final class TextUtils {
    private TextUtils() {
    }

    /** True for null or an empty string. */
    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    /** True for an http(s) URL that ends with '/', so paths can be appended to it. */
    public static boolean isValidBaseUrl(String url) {
        if (isEmpty(url) || !url.endsWith("/")) {
            return false;
        }
        try {
            String protocol = new URL(url).getProtocol();
            return "http".equals(protocol) || "https".equals(protocol);
        } catch (MalformedURLException e) {
            return false;
        }
    }

    /** The number of bytes that the text takes in the given charset. */
    public static int getByteLength(String text, Charset charset) {
        return text.getBytes(charset).length;
    }
}
