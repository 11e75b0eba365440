package unnamed;

public abstract class NetworkDefaults {
    public static final ModeBoundRequestBody defaultInterceptor;

    static {
        MiscFunction1 miscFunction1 = new MiscFunction1(18);
        // Built once when the class loads and shared by every user.
        defaultInterceptor = new ModeBoundRequestBody(0, miscFunction1);
    }
}
