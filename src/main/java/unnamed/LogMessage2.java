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
    if (o instanceof LogMessage2) {
      // Only LogMessage2 instances pass the instanceof check, so the cast below is safe; other
      // subtypes are not equal.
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
