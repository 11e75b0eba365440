/*
 * Bundles mutable request-building state: a RequestUrlBuilder, a mode, a HeaderValidatingBuilder,
 * a body value, a provider and an attribute store. copyFrom overwrites this snapshot with the
 * other one's mode, value, body type, URL, header entries and attributes, and leaves provider
 * untouched.
 */
package unnamed;

import java.util.List;

public final class StateSnapshot {
    public final RequestUrlBuilder registry;
    public RequestMode mode;
    public final HeaderValidatingBuilder counter;
    public Object value;
    public NoRetryErrorHandler provider;
    public final AttributeStore extras;

    public StateSnapshot() {
        this.registry = new RequestUrlBuilder();
        this.mode = RequestMode.INITIAL;
        this.counter = new HeaderValidatingBuilder(0);
        this.value = EmptyValue.INSTANCE;
        this.provider = ScaffoldLayout.newProvider();
        this.extras = new AttributeStore();
    }

    public final void putElement(TypeInfo bodyType) {
        AttributeStore extras = this.extras;
        // A null body type removes the key instead of storing null, so the key then reads as
        // absent.
        if (bodyType != null) {
            extras.put(BodyTypeAttributeHolder.bodyTypeKey, bodyType);
        } else {
            AttributeKey key = BodyTypeAttributeHolder.bodyTypeKey;
            key.getClass();
            extras.asMap().remove(key);
        }
    }

    public final void copyFrom(StateSnapshot other) {
        other.getClass();
        this.mode = other.mode;
        this.value = other.value;
        AttributeStore otherExtras = other.extras;
        // The other snapshot's body type may be null; passing it through putElement clears this
        // snapshot's key when the other has none.
        this.putElement((TypeInfo)otherExtras.getOrNull(BodyTypeAttributeHolder.bodyTypeKey));
        RequestUrlBuilder source = other.registry;
        RequestUrlBuilder target = this.registry;
        UrlBuilders.takeFrom(target, source);
        target.setPathSegments(target.pathSegments);
        CommonUtils.copyEntries(this.counter, other.counter);

        // Keys are copied to a list before the loop. Every attribute, including the body type, is
        // put into this store, and keys that only this store holds are kept.
        for (AttributeKey key : (List<AttributeKey>)kotlin.collections.CollectionsKt.toList((Iterable)otherExtras.asMap().keySet())) {
            key.getClass();
            Object attribute = otherExtras.get(key);
            AttributeStore extras = this.extras;
            extras.put(key, attribute);
        }

    }
}
