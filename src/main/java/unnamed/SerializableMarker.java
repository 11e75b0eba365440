package unnamed;

public interface SerializableMarker extends ValueSerializer {}
