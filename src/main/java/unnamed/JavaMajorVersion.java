/*
 * Works out the running JVM's major version once, at class load, from the java.version property.
 * The property is split on dots and underscores, and a leading 1 means the old 1.x scheme, so the
 * second part is used: 1.8.0_292 gives 8, while 17.0.1 gives 17. If that parse fails, the leading
 * digits are used, so 17-ea gives 17. If even that fails, the value is 6.
 */
package unnamed;

public abstract class JavaMajorVersion
{
    public static final int majorVersion;
    
    static {
        final String property = System.getProperty("java.version");
        int n;
        try {
            final String[] split = property.split("[._]", 3);
            n = Integer.parseInt(split[0]);
            if (n == 1 && split.length > 1) {
                n = Integer.parseInt(split[1]);
            }
        }
        catch (NumberFormatException ex) {
            n = -1;
        }
        if (n == -1) {
            // Fall back to the leading digits of the version string
            n = -1;
            try {
                final StringBuilder sb = new StringBuilder();
                for (int i = 0; i < property.length(); ++i) {
                    final char char1 = property.charAt(i);
                    if (!Character.isDigit(char1)) {
                        break;
                    }
                    sb.append(char1);
                }
                n = Integer.parseInt(sb.toString());
            }
            catch (NumberFormatException ex) {}
        }
        majorVersion = n == -1 ? 6 : n;
    }
}
