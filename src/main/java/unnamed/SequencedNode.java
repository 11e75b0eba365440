package unnamed;

public final class SequencedNode extends kotlinx.coroutines.internal.a {
    public final int index;

    public SequencedNode(int index) {
        this.index = index;
    }
}
