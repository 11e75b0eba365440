/*
 * Two-argument function that, when invoked with a composer and a changed value, renders one of two
 * composables with the arguments stored at construction. The constructor used fixes kind. Both
 * branches pass the stored tag, modifier, index and limit through as they are, and derive the
 * flags argument from count.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LazyInvoker implements Function2 {

    /**
     * Holds an AnnotatedText for kind 0 and an ImageConfig for kind 1. The callback field likewise
     * holds a Function2 or an ItemModel, and invoke casts both back by kind.
     */
    public final Object source;
    public final int index;
    public final ComposeModifier config;
    public final Object callback;
    public final int count;
    public final int limit;
    public final String tag;
    public final int kind;

    public LazyInvoker(String tag, AnnotatedText annotatedText, int index, ComposeModifier modifier, Function2 content, int count, int limit) {
        this.kind = 0;
        this.tag = tag;
        this.source = annotatedText;
        this.index = index;
        this.config = modifier;
        this.callback = content;
        this.count = count;
        this.limit = limit;
    }

    public LazyInvoker(String tag, ImageConfig imageConfig, ItemModel itemModel, ComposeModifier modifier, int index, int count, int limit) {
        this.kind = 1;
        this.tag = tag;
        this.source = imageConfig;
        this.callback = itemModel;
        this.config = modifier;
        this.index = index;
        this.count = count;
        this.limit = limit;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                AnnotatedText annotatedText = (AnnotatedText) this.source;
                Function2 content = (Function2) this.callback;
                ComposerScope scope = (ComposerScope) composer;
                ((Integer) changed).intValue();
                // Bit 0 of count is set before ComposeUtils.updateChangedFlags, so a stored count
                // of 6 is passed in as 7, and 7 stays 7.
                int flags = ComposeUtils.updateChangedFlags(this.count | 1);
                AnnotatedTextComposables.render(this.tag, annotatedText, this.index, this.config, content, scope, flags, this.limit);
                return unit;
            }
            default: {
                ImageConfig imageConfig = (ImageConfig) this.source;
                ItemModel itemModel = (ItemModel) this.callback;
                ComposerScope scope = (ComposerScope) composer;
                ((Integer) changed).intValue();
                int flags = ComposeUtils.updateChangedFlags(this.count | 1);
                // Reached for every kind other than 0, though the constructors set only 0 or 1.
                ImageItemComposables.render(this.tag, imageConfig, itemModel, this.config, this.index, scope, flags, this.limit);
                return unit;
            }
        }
    }
}
