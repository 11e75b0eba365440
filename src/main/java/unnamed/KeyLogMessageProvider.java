/*
 * Builds a log message for a key only when invoked. Kind 0 produces a clearing message using the
 * key's toString, kind 1 a contains-check message with key.name, and any other kind a read
 * message. For example, kind 2 with a key named "user" yields "Reading data for key: user.".
 */
package unnamed;

public final class KeyLogMessageProvider implements kotlin.jvm.functions.Function0 {
    public final Token key;
    public final int kind;

    public KeyLogMessageProvider(Token key, int kind) {
        this.kind = kind;
        this.key = key;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Token key = this.key;
        switch (kind) {
            case 0:
                return "Clearing all data for key: " + key + '.';
            case 1:
                StringBuilder sb = new StringBuilder("Checking if data store contains data for key: ");
                sb.append(key.name);
                sb.append('.');
                return sb.toString();
            default:
                StringBuilder sb2 = new StringBuilder("Reading data for key: ");
                sb2.append(key.name);
                sb2.append('.');
                return sb2.toString();
        }
    }
}
