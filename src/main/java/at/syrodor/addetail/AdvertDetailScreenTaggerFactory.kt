/*
 * Returns a new AdPageScreenTagger on each invoke; no instance is cached or shared.
 */
package at.syrodor.addetail

import shared.app.addetail.tagging.AdPageScreenTagger

/**
 * Factory to create {@link AdPageScreenTagger}
 */
object AdvertDetailScreenTaggerFactory: () -> AdPageScreenTagger  {
    override fun invoke(): AdPageScreenTagger  {
        return AdPageScreenTagger()
    }
}
