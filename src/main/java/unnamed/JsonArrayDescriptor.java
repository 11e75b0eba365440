/*
 * Describes the JSON array type to kotlinx.serialization as a one-element, list-like descriptor
 * with the serial name kotlinx.serialization.json.JsonArray. The constructor wraps
 * StateSerializer's descriptor in a ListLikeDescriptor. Element lookups by name or index are
 * forwarded to that wrapper. The serial name, kind, annotations, nullability, inline status and
 * element count are fixed here.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

import kotlin.collections.EmptyList;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class JsonArrayDescriptor implements SerialDescriptor {
    /**
     * Built once for each instance; requireNonNull makes construction fail with
     * NullPointerException if StateSerializer returns no descriptor.
     */
    public final ListLikeDescriptor elementDescriptor;
    public static final JsonArrayDescriptor INSTANCE = new JsonArrayDescriptor();
    public static final String SERIAL_NAME = "kotlinx.serialization.json.JsonArray";

    public JsonArrayDescriptor() {
        SerialDescriptor elementDescriptor = StateSerializer.INSTANCE.getDescriptor();
        this.elementDescriptor = new ListLikeDescriptor(Objects.requireNonNull(elementDescriptor), 1);
    }

    @Override // kotlinx.serialization.descriptors.SerialDescriptor
    public List getAnnotations() {
        return EmptyList.INSTANCE;
    }

    @Override // kotlinx.serialization.descriptors.SerialDescriptor
    public SerialKind getKind() {
        return SerialKinds.INSTANCE;
    }

    @Override // kotlinx.serialization.descriptors.SerialDescriptor
    public String getSerialName() {
        return SERIAL_NAME;
    }

    @Override // kotlinx.serialization.descriptors.SerialDescriptor
    public boolean isInline() {
        return false;
    }

    @Override // kotlinx.serialization.descriptors.SerialDescriptor
    public boolean isNullable() {
        return false;
    }

    @Override // kotlinx.serialization.descriptors.SerialDescriptor
    public int getElementIndex(String name) {
        return this.elementDescriptor.getElementIndex(name);
    }

    @Override // kotlinx.serialization.descriptors.SerialDescriptor
    public int getElementsCount() {
        // Fixed at 1, so callers see one element slot no matter what the wrapper would report.
        return 1;
    }

    @Override // kotlinx.serialization.descriptors.SerialDescriptor
    public String getElementName(int i) {
        return this.elementDescriptor.getElementName(i);
    }

    @Override // kotlinx.serialization.descriptors.SerialDescriptor
    public List getElementAnnotations(int i) {
        return this.elementDescriptor.getElementAnnotations(i);
    }

    @Override // kotlinx.serialization.descriptors.SerialDescriptor
    public SerialDescriptor getElementDescriptor(int i) {
        return this.elementDescriptor.getElementDescriptor(i);
    }

    @Override // kotlinx.serialization.descriptors.SerialDescriptor
    public boolean isElementOptional(int i) {
        // The wrapper is still called, so any exception it throws for the index reaches the
        // caller, but its result is discarded and false is always returned.
        this.elementDescriptor.isElementOptional(i);
        return false;
    }
}
