/*
 * Holds a protobuf message's default instance, encoded info string and object table. It decodes an
 * integer of flags from the leading chars of the string, and syntax() reads the message syntax
 * from those flags.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.ProtoSyntax;

public final class ProtoMessageInfo2 {
    public final ProtoMessage messageInfo;
    public final String encodedInfo;
    public final Object[] objects;
    public final int flags;

    public ProtoMessageInfo2(androidx.datastore.preferences.protobuf.h defaultInstance, String string, Object[] objectArray) {
        this.messageInfo = defaultInstance;
        this.encodedInfo = string;
        this.objects = objectArray;
        int value = string.charAt(0);
        // A first char below 0xD800 holds the whole value.
        if (value < 55296) {
            this.flags = value;
            return;
        }
        // Chars at or above 0xD800 carry 13 bits each and continue the value.
        value &= 8191;
        int shift = 13;
        int index = 1;
        char next;
        while ((next = string.charAt(index++)) >= 55296) {
            value |= (next & 8191) << shift;
            shift += 13;
        }
        // The first char below 0xD800 ends the run and supplies the top bits. For example, chars
        // 0xE001 then 0x0002 give 1 | (2 << 13) = 16385.
        this.flags = value | next << shift;
    }

    public final ProtoSyntax syntax() {
        int n = this.flags;
        // Bit 0 is tested first, so a value with both bit 0 and bit 2 set reports PROTO2.
        if ((n & 1) != 0) {
            return ProtoSyntax.PROTO2;
        }
        if ((n & 4) == 4) {
            return ProtoSyntax.EDITIONS;
        }
        return ProtoSyntax.PROTO3;
    }
}
