/*
 * create picks its product from the id given at construction. Ids 0 to 4 each return a different
 * new object.
 */
package unnamed;

import retrofit2.converter.gson.GsonConverterFactory;

public final class ConverterFactoryProvider extends FactoryProvider {
    public final int factoryId;

    public ConverterFactoryProvider(int i) {
        this.factoryId = i;
    }

    @Override // unnamed.FactoryProvider
    public Object create() {
        switch (this.factoryId) {
            case 0:
                return new JsonRequestConverterFactory();
            case 1:
                return new TextConstants();
            case 2:
                return new ScalarConverterFactory();
            case 3:
                return new ConfigRepository();
            case 4:
                return new EnumConverterFactory();
            // Any id outside 0 to 4, including negative ones, falls through to a Gson converter
            // factory.
            default:
                return GsonConverterFactory.create();
        }
    }
}
