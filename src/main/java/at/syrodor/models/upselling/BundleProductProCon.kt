/*
 * Serializable upselling entry pairing a description with an optional image link or local image.
 */
package at.syrodor.models.upselling

import java.io.Serializable
import java.net.URI

data class BundleProductProCon(val imageLink: URI?, val localImage: String?, val description: String) : Serializable
