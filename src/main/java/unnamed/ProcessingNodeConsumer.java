/*
 * Consumes lw0 packets for a g4a node. Each packet is either closed at once or handed to the
 * node's executor as an f4a task, depending on the packet's a.h.g flag.
 */
package unnamed;

public final class ProcessingNodeConsumer implements ts2 {
    public final int variant;

    public final g4a node;

    public ProcessingNodeConsumer(g4a node, int i) {
        this.variant = i;
        this.node = node;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.variant;
        g4a node = this.node;
        lw0 inputPacket = (lw0) obj;
        switch (i) {
            case 0:
                // When a.h.g is set, the packet's b is closed and nothing is scheduled.
                if (inputPacket.a.h.g) {
                    inputPacket.b.close();
                    return;
                } else {
                    // Variant 0 schedules f4a mode 1. The default variant schedules mode 0, and
                    // before closing it also calls gff.G with 5 and the tag.
                    node.a_6.execute(new f4a(node, inputPacket, 1));
                    return;
                }
            default:
                if (inputPacket.a.h.g) {
                    gff.G(5, "ProcessingNode");
                    inputPacket.b.close();
                    return;
                } else {
                    node.a_6.execute(new f4a(node, inputPacket, 0));
                    return;
                }
        }
    }
}
