package unnamed;

public final class LogMessage2 extends Message3 {
  public final String content;

  public LogMessage2(String content) {
    this.content = content;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Message3) {
      // Any Message3 passes the instanceof check, but the cast throws ClassCastException for other
      // subtypes.
      LogMessage2 that = (LogMessage2) (Message3) o;
      // content must not be null, or equals and hashCode throw.
      return this.content.equals(that.content);
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= content.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "Log{"
        + "content=" + content
        + "}";
  }
}
