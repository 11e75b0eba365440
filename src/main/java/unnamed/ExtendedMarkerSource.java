package unnamed;

public interface ExtendedMarkerSource extends ChannelOps, yja {
    ChannelDefaults DEFAULT = ChannelDefaults.INSTANCE;
}
