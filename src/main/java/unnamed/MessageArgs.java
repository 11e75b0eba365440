/*
 * Pairs a MessageFormat template with its arguments; the varargs array is stored without copying.
 */
package unnamed;

public final class MessageArgs {
  public final MessageFormat template;
  public final Object[] args;

  public MessageArgs(MessageFormat template, Object... args) {
    this.template = template;
    this.args = args;
  }
}
