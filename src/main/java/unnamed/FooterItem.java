package unnamed;

/**
 * Polymorphic footer items are told apart by the "footerItemType" field.
 */
@SerializeWith
@ClassDiscriminator(
   discriminator = "footerItemType"
)
public interface FooterItem {
   /**
    * Companion object exposed as an interface constant.
    */
   FooterItemCompanion Companion = FooterItemCompanion.INSTANCE;
}
