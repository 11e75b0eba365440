/*
 * Holds 109 mutable public fields: 108 providers numbered 1 to 108, most typed Provider2 and some
 * typed as specialised bindings, plus one welredor module reference. There is no logic here. Every
 * field starts as null, and any reader sees null until a value is assigned to it.
 */
package unnamed;

public final class ServiceRegistry {
    public Provider2 provider1;
    public Provider2 provider2;
    public Provider2 provider3;
    public Provider2 provider4;
    public Provider2 provider5;
    public Provider2 provider6;
    public Provider2 provider7;
    public Provider2 provider8;
    public Provider2 provider9;
    /**
     * Typed SharedBinding instead of Provider2, the same type as provider65.
     */
    public SharedBinding provider10;
    public Provider2 provider11;
    public Provider2 provider12;
    public Provider2 provider13;
    public Provider2 provider14;
    public Provider2 provider15;
    public Provider2 provider16;
    public Provider2 provider17;
    public StateBinding provider18;
    public Provider2 provider19;
    public Provider2 provider20;
    public Provider2 provider21;
    public Provider2 provider22;
    public Provider2 provider23;
    public DispatchBinding provider24;
    public LazyBinding provider25;
    public Provider2 provider26;
    public Provider2 provider27;
    public Provider2 provider28;
    public Provider2 provider29;
    public Provider2 provider30;
    public Provider2 provider31;
    public Provider2 provider32;
    public DelegateBinding provider33;
    public Provider2 provider34;
    public Provider2 provider35;
    public Provider2 provider36;
    public EngineBinding provider37;
    public CacheBinding provider38;
    public Provider2 provider39;
    public NavigatorBinding provider40;
    public Provider2 provider41;
    public Provider2 provider42;
    public Provider2 provider43;
    public PluginBinding provider44;
    public Provider2 provider45;
    public ValueBinding provider46;
    public Provider2 provider47;
    /**
     * Typed FactoryBinding, the same type as provider102.
     */
    public FactoryBinding provider48;
    public Provider2 provider49;
    public Provider2 provider50;
    public Provider2 provider51;
    public Provider2 provider52;
    public Provider2 provider53;
    public Provider2 provider54;
    public Provider2 provider55;
    public Provider2 provider56;
    public ConstraintBinding provider57;
    public Provider2 provider58;
    /**
     * The only field not named providerN; it holds the module object rather than a binding.
     */
    public com.welredor.android.di.a welredorModule;
    public ServiceBinding provider59;
    public ScopedBinding provider60;
    public Provider2 provider61;
    public Provider2 provider62;
    public Provider2 provider63;
    public Provider2 provider64;
    /**
     * Second field of type SharedBinding, after provider10.
     */
    public SharedBinding provider65;
    public Provider2 provider66;
    public Provider2 provider67;
    public ComponentBinding provider68;
    public Provider2 provider69;
    public HolderBinding provider70;
    public Provider2 provider71;
    public Provider2 provider72;
    public Provider2 provider73;
    public ScreenBinding provider74;
    public Provider2 provider75;
    public Provider2 provider76;
    public RootBinding provider77;
    public Provider2 provider78;
    public Provider2 provider79;
    public Provider2 provider80;
    public Provider2 provider81;
    public Provider2 provider82;
    public Provider2 provider83;
    public Provider2 provider84;
    public Provider2 provider85;
    public Provider2 provider86;
    public Provider2 provider87;
    public Provider2 provider88;
    public Provider2 provider89;
    public Provider2 provider90;
    public Provider2 provider91;
    public Provider2 provider92;
    public Provider2 provider93;
    public SwitchingBinding provider94;
    public Provider2 provider95;
    public Provider2 provider96;
    public Provider2 provider97;
    public Provider2 provider98;
    public Provider2 provider99;
    public Provider2 provider100;
    public InstanceBinding provider101;
    /**
     * Second field of type FactoryBinding, after provider48.
     */
    public FactoryBinding provider102;
    public Provider2 provider103;
    public Provider2 provider104;
    public Provider2 provider105;
    public Provider2 provider106;
    public Provider2 provider107;
    public Provider2 provider108;
}
