/*
 * kotlinx.serialization descriptor for a two-element structure of MAP kind, whose elements are
 * named "0" and "1" and described by first and second. Names and indices convert through decimal
 * strings, and every element is required and carries no annotations. Equality and hashing use the
 * serial name and both element descriptors.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class MapEntrySerialDescriptor implements SerialDescriptor {
    public final String serialName;
    public final SerialDescriptor first;
    public final SerialDescriptor second;

    public MapEntrySerialDescriptor(String str, SerialDescriptor serialDescriptor, SerialDescriptor serialDescriptor2) {
        this.serialName = str;
        this.first = serialDescriptor;
        this.second = serialDescriptor2;
    }

    @Override // kotlinx.serialization.descriptors.SerialDescriptor
    public final String getSerialName() {
        return this.serialName;
    }

    @Override // kotlinx.serialization.descriptors.SerialDescriptor
    public final DescriptorKind getKind() {
        return SerialKinds.MAP;
    }

    @Override // kotlinx.serialization.descriptors.SerialDescriptor
    public final int getElementIndex(String str) {
        // Names are decimal strings: "1" yields 1, while "-1" or "x" yields -3, the unknown-name
        // result in kotlinx.serialization. No upper bound is checked here, so "5" returns 5.
        Integer index = kotlin.text.StringsKt.toIntOrNull(str);
        if (index != null) {
            if (index.intValue() < 0) {
                index = null;
            }
            if (index != null) {
                return index.intValue();
            }
        }
        return -3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof MapEntrySerialDescriptor) {
                MapEntrySerialDescriptor mapEntrySerialDescriptor = (MapEntrySerialDescriptor) obj;
                // Equality requires this exact class; a different SerialDescriptor with the same
                // content is not equal.
                if (this.serialName.equals(mapEntrySerialDescriptor.serialName) && this.first.equals(mapEntrySerialDescriptor.first) && this.second.equals(mapEntrySerialDescriptor.second)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override // kotlinx.serialization.descriptors.SerialDescriptor
    public final int getElementsCount() {
        // Always two elements, described by first and second.
        return 2;
    }

    @Override // kotlinx.serialization.descriptors.SerialDescriptor
    public final String getElementName(int i) {
        KeyEventUtils.checkElementIndex(i, this.serialName);
        // The element name is the index as a decimal string, the inverse of getElementIndex.
        return String.valueOf(i);
    }

    @Override // kotlinx.serialization.descriptors.SerialDescriptor
    public final List getElementAnnotations(int i) {
        KeyEventUtils.checkElementIndex(i, this.serialName);
        return EmptyList.INSTANCE;
    }

    @Override // kotlinx.serialization.descriptors.SerialDescriptor
    public final SerialDescriptor getElementDescriptor(int i) {
        KeyEventUtils.checkElementIndex(i, this.serialName);
        // Even indices map to first and odd indices to second. A negative odd i gives -1 here and
        // falls through to the throwing branch.
        int i2 = i % 2;
        if (i2 != 0) {
            if (i2 == 1) {
                return this.second;
            }
            ThrowHelper.throwIllegalState("Unreached");
            return null;
        }
        return this.first;
    }

    @Override // kotlinx.serialization.descriptors.SerialDescriptor
    public final boolean isElementOptional(int i) {
        KeyEventUtils.checkElementIndex(i, this.serialName);
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines serialName, first and second with multiplier 31, which are the same three
        // fields equals compares.
        return this.second.hashCode() + ((this.first.hashCode() + (this.serialName.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        // Renders as serialName(first, second), using each descriptor's own toString.
        StringBuilder sb = new StringBuilder();
        sb.append(this.serialName);
        sb.append('(');
        sb.append(this.first);
        sb.append(", ");
        sb.append(this.second);
        sb.append(')');
        return sb.toString();
    }
}
