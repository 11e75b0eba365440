/*
 * Collects items into an m80 of intervals: each add call wraps its key, type and content builders
 * in a ji7 and appends it with a count. The constructor creates the store and then hands it to
 * init, which is where callers add their items. For items added through addWithState$default, the
 * start index is also recorded in trackFlags.
 */
package unnamed;

public final class ConfigStore extends unnamed.b1g {

    public final m80 slots;

    public unnamed.ml8 trackFlags;

    /**
     * slots is assigned before init runs, because add calls made inside init append to it.
     */
    public ConfigStore(kotlin.jvm.functions.Function1 init) {
        super();
        this.slots = new m80(7);
        init.invoke(this);
    }

    public static void addWithKey$default(ConfigStore configStore, Object key, kotlin.jvm.functions.o content, int defaults) {
        // Bit 1 of defaults drops the given key, and the item is added with a null key.
        configStore.addItemInternal((defaults & 1) != 0 ? null : key, content);
    }

    public static void addWithType$default(ConfigStore configStore, int count, kotlin.jvm.functions.Function4 content) {
        configStore.addItemWithBuilders(count, null, c72.f_3, content);
    }

    public static void addWithState$default(ConfigStore configStore, String key, androidx.compose.runtime.internal.a content) {
        m80 slots = configStore.slots;
        unnamed.ml8 mul = configStore.trackFlags;
        // trackFlags is created on the first addWithState$default call and reused afterwards.
        if(mul == null) {
            mul = new unnamed.ml8();
            configStore.trackFlags = mul;
        }

        // Remember the index at which this item is added.
        mul.c(slots.b_4);
        int index = slots.b_4;
        unnamed.ki7 indexedContent = new unnamed.ki7(content, index);
        configStore.addItemInternal(key, new androidx.compose.runtime.internal.a(-1588696110, true, indexedContent));
    }

    @Override
    public final m80 D() {
        return this.slots;
    }

    public final void addItemInternal(Object key, kotlin.jvm.functions.o content) {
        // A key factory is built only for a non-null key; a null key passes through as null. Each
        // call adds exactly one item.
        unnamed.dd0 keyFactory = key != null ? new unnamed.dd0(key, 2) : null;
        unnamed.r07 typeFactory = new unnamed.r07(11);
        unnamed.r0 itemContent = new unnamed.r0(content, 6);
        androidx.compose.runtime.internal.a lambda = new androidx.compose.runtime.internal.a(-857469575, true, itemContent);
        unnamed.ji7 interval = new unnamed.ji7(keyFactory, typeFactory, lambda);
        this.slots.c(1, interval);
    }

    public final void addItemWithBuilders(int count, kotlin.jvm.functions.Function1 key, kotlin.jvm.functions.Function1 type, kotlin.jvm.functions.Function4 content) {
        unnamed.ji7 interval = new unnamed.ji7(key, type, content);
        // All count items share this one interval and its builders.
        this.slots.c(count, interval);
    }
}
