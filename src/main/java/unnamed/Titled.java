/*
 * Interface requiring getTitle, annotated with SerializeWith, that exposes
 * TitledCompanion.INSTANCE as Companion.
 */
package unnamed;

@SerializeWith
public interface Titled {
    public static final TitledCompanion Companion = TitledCompanion.INSTANCE;

    String getTitle();
}
