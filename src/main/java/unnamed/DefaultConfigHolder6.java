/*
 * Builds the shared defaultConfig once, at class load: a ComponentConfig over immutable options
 * holding mode 2, index 0, a ListingCard selector made from the shared default and
 * TYPE_TWENTY_NINE, a true flag and the standard source.
 */
package unnamed;

public final class DefaultConfigHolder6 {
    public static final ComponentConfig defaultConfig;

    static {
        SharedInstances2 sharedDefault = SharedInstances2.DEFAULT;
        LogUtil typeTwentyNine = LogUtil.TYPE_TWENTY_NINE;
        ListingCard listingCard = new ListingCard(sharedDefault, typeTwentyNine, 0);
        ConfigBuilder builder = new ConfigBuilder(1);
        ConfigOption modeOption = ObjectFactory.MODE_OPTION;
        Integer mode = 2;
        MutableOptions options = builder.options;
        options.put(modeOption, mode);
        options.put(CameraParameters.INDEX_OPTION, 0);
        options.put(CameraParameters.SELECTOR_OPTION, listingCard);
        options.put(ObjectFactory.FLAG_OPTION, Boolean.TRUE);
        options.put(ExtraOptions.SOURCE_OPTION, OptionDefaults.STANDARD);
        // Every reader of defaultConfig sees this single instance.
        defaultConfig = new ComponentConfig(ImmutableOptions.from(options));
    }
}
