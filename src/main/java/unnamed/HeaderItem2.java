/*
 * Serializable header item type, chosen by the headerItemType discriminator, with its serializer
 * as Companion.
 */
package unnamed;

@SerializableModel
@TypeDiscriminator(discriminator = "headerItemType")
public interface HeaderItem2 {
    AdInsertionHeaderItemDtoSerializer Companion = AdInsertionHeaderItemDtoSerializer.INSTANCE;
}
