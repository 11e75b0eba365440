/*
 * Resolves typefaces through a request-keyed cache shared by synchronous and asynchronous loads.
 * loadFontWithSettings applies the configured weight adjustment and builds the request. loadFont
 * answers from the cache while the entry is still valid; otherwise it runs the loader, whose
 * callback may later replace or drop the entry. Every cache access holds the lock object kept in
 * the holder's cache field.
 */
package unnamed;

public final class FontLoader implements TypefaceResolver {
    public final FontSource typefaceSource;
    public final FontSettings settings;
    public final ColorStateHolder fontCache;
    public final FontFetcher fetcher;
    public final FontLruCache lruCache;
    public final IndexedCallback callback;

    public FontLoader(FontSource typefaceSource, FontSettings settings) {
        ColorStateHolder defaultCache = ComposeDefaults.DEFAULT_SIZE_TOKEN;
        FontFetcher defaultFetcher = new FontFetcher(ComposeDefaults.DEFAULT_SPACING_TOKEN);
        FontLruCache defaultLruCache = new FontLruCache(20);
        this.typefaceSource = typefaceSource;
        this.settings = settings;
        this.fontCache = defaultCache;
        this.fetcher = defaultFetcher;
        this.lruCache = defaultLruCache;
        this.callback = new IndexedCallback(this, 11);
    }

    public final OptionalValue2 loadFont(FontLoadRequest fontRequest) {
        ColorStateHolder holder = this.fontCache;
        androidx.compose.ui.text.font.b loader = new androidx.compose.ui.text.font.b(this, fontRequest);
        synchronized ((VariantDispatcher) holder.cache) {
            OptionalValue2 value = (OptionalValue2) ((CacheMap) holder.entries).get(fontRequest);
            if (value != null) {
                if (value.isValid()) {
                    return value;
                }

                // Stale entries are dropped before loading again
                ((CacheMap) holder.entries).remove(fontRequest);
            }
        }

        OptionalValue2 result;
        try {
            // The callback can run after this method returns: a present value is stored, and an
            // absent one evicts the key so that the next call loads again.
            result = (OptionalValue2) loader.invoke((kotlin.jvm.functions.Function1<OptionalValue2, kotlin.Unit>) value -> {
                synchronized ((VariantDispatcher) holder.cache) {
                    if (value.isPresent()) {
                        ((CacheMap) holder.entries).put(fontRequest, value);
                    } else {
                        ((CacheMap) holder.entries).remove(fontRequest);
                    }
                }
                return kotlin.Unit.INSTANCE;
            });
        } catch (Exception e) {
            // A loader failure goes to ThrowHelper.throwIllegalStateWithCause together with the
            // original exception.
            ThrowHelper.throwIllegalStateWithCause("Could not load font", e);
            return null;
        }

        synchronized ((VariantDispatcher) holder.cache) {
            // Stores the immediate result only if the callback has not already filled the slot, so
            // an asynchronous value delivered first is kept.
            if (((CacheMap) holder.entries).get(fontRequest) == null && result.isValid()) {
                ((CacheMap) holder.entries).put(fontRequest, result);
            }
        }

        return result;
    }

    public final OptionalValue2 loadFontWithSettings(TypefaceFamily family, TypefaceWeight weight, int fontStyle, int fontSynthesis) {
        int adjustment = this.settings.adjustment;
        // An adjustment of zero or Integer.MAX_VALUE leaves the weight as requested. Otherwise the
        // sum is clamped to 1..1000: weight 400 with adjustment 300 gives 700, and weight 900 with
        // 300 gives 1000.
        if (adjustment != 0 && adjustment != Integer.MAX_VALUE) {
            weight = new TypefaceWeight(kotlin.ranges.RangesKt.coerceIn(weight.weight + adjustment, 1, 1000));
        }
        return loadFont(new FontLoadRequest(family, weight, fontStyle, fontSynthesis, null));
    }
}
