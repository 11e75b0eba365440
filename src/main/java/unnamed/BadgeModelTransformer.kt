package unnamed

import at.syrodor.designsystem.color.ColorType

/** A widget's badge as its views draw it: its icon through the image lookup, its colour by name. */
class BadgeModelTransformer(private val imageLookup: ImageLookup) {
    fun map(badge: BadgeModel): BadgeModel2 = BadgeModel2(
        image = badge.icon?.let { imageLookup.lookup(it) },
        color = badge.color?.let { ColorType.valueOf(it.name) },
        text = badge.title,
        altText = badge.altText,
    )

    fun mapAll(badges: List<BadgeModel>): List<BadgeModel2> = badges.map { map(it) }
}
