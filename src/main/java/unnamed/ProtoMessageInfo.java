/*
 * Holds a protobuf message's default instance, info string and object array, and decodes a
 * variable-length integer at the start of the info string into flags. getSyntax maps those flags
 * to PROTO2, EDITIONS or PROTO3.
 */
package unnamed;

import com.google.protobuf.ProtoSyntax;

public final class ProtoMessageInfo {
    public final ProtoMessage defaultInstance;
    public final String info;
    public final Object[] objects;
    public final int flags;

    public ProtoMessageInfo(ProtoMessage defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
        // info must be non-empty, since charAt(0) throws on an empty string; a char below 0xD800
        // is the whole value by itself.
        char c = info.charAt(0);
        if(c < 0xD800) {
            this.flags = c;
            return;
        }
        // Chars at or above 0xD800 carry 13 bits each; the first lower char ends the value.
        int value = c & 0x1FFF;
        int shift = 13;
        int index = 1;
        char next;
        while(true) {
            // If info ends while every char is still at or above 0xD800, charAt throws
            // StringIndexOutOfBoundsException.
            int following = index + 1;
            next = info.charAt(index);
            if(next < 0xD800) {
                break;
            }
            value |= (next & 0x1FFF) << shift;
            shift += 13;
            index = following;
        }
        // For example, the chars 0xE001 then 0x0002 give value 1 and shift 13, so flags = 2 << 13
        // | 1 = 16385.
        this.flags = next << shift | value;
    }

    public final ProtoSyntax getSyntax() {
        // Bit 1 is checked first, so flags 5 gives PROTO2 even though bit 4 is also set; bit 4
        // alone gives EDITIONS, and neither bit gives PROTO3.
        if((this.flags & 1) != 0) {
            return ProtoSyntax.PROTO2;
        }
        return (this.flags & 4) == 4 ? ProtoSyntax.EDITIONS : ProtoSyntax.PROTO3;
    }
}
