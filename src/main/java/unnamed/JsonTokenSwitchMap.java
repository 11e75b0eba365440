/*
 * Maps Moshi JsonReader.Token ordinals to case numbers 1 to 6 for switch statements; tokens not
 * listed stay 0.
 */
package unnamed;

import com.squareup.moshi.JsonReader$Token;

public abstract class JsonTokenSwitchMap {
    /**
     * Sized by the token count, so every ordinal indexes inside the array.
     */
    public static final int[] $SwitchMap$com$squareup$moshi$JsonReader$Token = new int[JsonReader$Token.values().length];

    static {
        // Each entry sits in its own try block, so a token constant absent at runtime leaves only
        // that entry at 0 instead of failing class initialization.
        try {
            $SwitchMap$com$squareup$moshi$JsonReader$Token[JsonReader$Token.BEGIN_ARRAY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$squareup$moshi$JsonReader$Token[JsonReader$Token.BEGIN_OBJECT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$squareup$moshi$JsonReader$Token[JsonReader$Token.STRING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$squareup$moshi$JsonReader$Token[JsonReader$Token.NUMBER.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$squareup$moshi$JsonReader$Token[JsonReader$Token.BOOLEAN.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$squareup$moshi$JsonReader$Token[JsonReader$Token.NULL.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
    }
}
