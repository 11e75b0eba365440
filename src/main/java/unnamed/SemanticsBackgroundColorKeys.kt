/*
 * Exposes a Long background color semantics property, stored and read through a delegated key.
 */
@file:JvmName("SemanticsBackgroundColorKeys")

package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

var SemanticsPropertyReceiver.backgroundColor: Long by BackgroundColorKey.BACKGROUND_COLOR
