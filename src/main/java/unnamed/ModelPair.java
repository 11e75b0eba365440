/*
 * Holds a non-null primary model and secondary model together; the constructor takes them in the
 * opposite order to the fields.
 */
package unnamed;

public final class ModelPair {
    public final PrimaryModel first;
    public final SecondaryModel second;

    public ModelPair(SecondaryModel secondaryModel, PrimaryModel primaryModel) {
        primaryModel.getClass();
        secondaryModel.getClass();
        this.first = primaryModel;
        this.second = secondaryModel;
    }
}
