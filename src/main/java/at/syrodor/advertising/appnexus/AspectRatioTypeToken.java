package at.syrodor.advertising.appnexus;

import com.google.gson.reflect.TypeToken;

/**
 * Gson type token for deserializing {@link AspectRatio}.
 */
public final class AspectRatioTypeToken extends TypeToken<AspectRatio> {
}
