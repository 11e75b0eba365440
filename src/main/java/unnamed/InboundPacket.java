/*
 * Immutable pair of a non-null ImagePacket and a JPEG quality value, compared and hashed on both
 * fields.
 */
package unnamed;

public final class InboundPacket {
    public final ImagePacket packet;
    public final int jpegQuality;

    public InboundPacket(ImagePacket packet, int jpegQuality) {
        // A null packet is rejected at once with NullPointerException, which lets equals and
        // hashCode call packet methods without null checks.
        if (packet != null) {
            this.packet = packet;
            this.jpegQuality = jpegQuality;
            return;
        }
        throw new NullPointerException("Null packet");
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof InboundPacket) {
            InboundPacket inboundPacket = (InboundPacket) obj;
            if (this.packet.equals(inboundPacket.packet) && this.jpegQuality == inboundPacket.jpegQuality) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Uses the same 1000003 multiply-and-XOR scheme over packet and then quality, consistent
        // with equals.
        return this.jpegQuality ^ ((this.packet.hashCode() ^ 1000003) * 1000003);
    }

    @Override
    public final String toString() {
        return "In{packet=" + this.packet + ", jpegQuality=" + this.jpegQuality + "}";
    }
}
