/*
 * Holds one ValueProvider2, built once at class load with argument 6 and shared through PARSER.
 */
package unnamed;

public abstract class ParserHolder {
    public static final ValueProvider2 PARSER = new ValueProvider2(6);
}
