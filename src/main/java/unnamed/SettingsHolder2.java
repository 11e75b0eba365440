/*
 * An ObjectGraph implementation made up only of public mutable fields: five OptionKey and eleven
 * LazyValue. It has no constructor or methods, so every field starts as null until it is assigned.
 */
package unnamed;

public final class SettingsHolder2 implements ObjectGraph {
   public OptionKey primaryState;
   public OptionKey primaryData;
   public LazyValue primaryListener;
   public LazyValue secondaryListener;
   public OptionKey secondaryData;
   public LazyValue tertiaryListener;
   public OptionKey tertiaryData;
   public LazyValue quaternaryListener;
   public OptionKey quinaryData;
   public LazyValue senaryListener;
   public LazyValue septenaryListener;
   public LazyValue octonaryListener;
   public LazyValue nonaryListener;
   public LazyValue denaryListener;
   public LazyValue undenaryListener;
   public LazyValue duodenaryListener;
}
