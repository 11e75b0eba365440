/*
 * A snapshot record that carries a FrozenConfig and a version. link copies both fields from
 * another record under DebugClickCounter.lock. The copy methods build new records that keep the
 * config, while version starts again at 0.
 */
package unnamed;

public final class ExpiringEntry extends Prototype {

  public FrozenConfig config;

  public int version;

  public ExpiringEntry(long timestamp, FrozenConfig config) {
    super(timestamp);
    this.config = config;
  }

  @Override
  public final void link(Prototype obj) {
    ExpiringEntry other = (ExpiringEntry) obj;
    synchronized (DebugClickCounter.lock) {
      config = other.config;
      version = other.version;
    }
  }

  @Override
  public final Prototype createCopy() {
    return new ExpiringEntry(SnapshotSystem.current().getTimestamp(), config);
  }

  @Override
  public final Prototype copyWithTimestamp(long timestamp) {
    return new ExpiringEntry(timestamp, config);
  }
}
