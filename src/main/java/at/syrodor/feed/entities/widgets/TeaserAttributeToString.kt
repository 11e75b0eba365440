/*
 * A function object that turns a TeaserAttribute into its toString text.
 */
package at.syrodor.feed.entities.widgets

import at.syrodor.models.model.TeaserAttribute

private object TeaserAttributeToString : Function1<TeaserAttribute, CharSequence> {
    override fun invoke(p1: TeaserAttribute): CharSequence {
        return p1.toString()
    }
}
