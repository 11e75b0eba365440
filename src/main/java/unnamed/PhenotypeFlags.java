/*
 * At class initialization, builds one FlagConfig from the default value mapper and an empty scoped
 * key set. It then creates a FlagFactory and a string flag named "__phenotype_server_token" whose
 * default is empty. getServerToken returns the current value of that flag.
 */
package unnamed;

import com.google.common.collect.ImmutableSet;

public abstract class PhenotypeFlags {
    public static final FlagFactory factory;
    public static final StringFlag serverTokenFlag;
    public static volatile String serverToken;

    static {
        FlagValueMapper valueMapper = FlagValueMapper.DEFAULT;
        ImmutableSet emptySet = ImmutableSet.of();
        ScopedKeyConfig keyConfig = new ScopedKeyConfig(valueMapper, true, emptySet);
        FlagConfig flagConfig = new FlagConfig();
        flagConfig.keyConfig = keyConfig;
        factory = new FlagFactory(flagConfig);
        serverTokenFlag = new StringFlag("__phenotype_server_token", flagConfig, "");
        // The volatile field starts as null; getServerToken reads the flag, not this field.
        serverToken = null;
    }

    public static String getServerToken() {
        return (String) serverTokenFlag.get();
    }
}
