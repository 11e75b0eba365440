/*
 * Shared five-argument callback whose type picks the behaviour. Types 0 and 1 render an image
 * attachment: they derive change flags, skip work when nothing changed, cache a click callback in
 * the composer and pass it with the modifier to RetryImage. Any other type reads five values,
 * builds a user alert entity and opens its detail screen through the fragment's navigator.
 */
package unnamed

import at.syrodor.models.profile.useralert.entities.UserAlertEntity
import at.syrodor.navigation.ScreenFlowAppNavigator
import at.syrodor.search_history_new.SearchHistoryFragment

/**
 * Content of an image attachment (types 0 and 1) or, for other types, the action of
 * [SearchHistoryFragment] that opens the user alert detail screen.
 */
class ScreenContentLambda4(
    val captured: Any?,
    val type: Int,
) : (Any?, Any?, Any?, Any?, Any?) -> Unit {

    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
        p4: Any?,
        p5: Any?,
    ) {
        when (type) {
            0, 1 -> {
                val onClick = captured as Function1<*, *>
                p1 as o0b
                val attachment = p2 as ImageAttachment
                val modifier = p3 as af8
                val composer = p4 as ao5
                val changed = p5 as Int

                // Compose change flags: 0x30 covers the attachment, 0x180 the modifier
                var dirty = changed
                // If the caller left the attachment pair unset, compare it by equality or, with
                // 0x40 set, by identity, recording 32 for changed and 16 for unchanged.
                if ((changed and 0x30) == 0) {
                    val attachmentChanged =
                        if ((changed and 0x40) == 0) composer.f(attachment) else composer.h(attachment)
                    dirty = changed or (if (attachmentChanged) 32 else 16)
                }
                if ((changed and 0x180) == 0) {
                    // Same for the modifier: 256 if changed, 128 if not.
                    dirty = dirty or (if (composer.f(modifier)) 256 else 128)
                }

                // 0x491 is 1024+128+16+1, so the masked value equals 1168 only when bit 0 is clear
                // and the bits 16, 128 and 1024 are set while their changed partners are clear.
                if (composer.R(dirty and 1, (dirty and 0x491) != 1168)) {
                    val imagePath = attachment.localFilePath.toString()

                    val attachmentModifier = c18.n(modifier, (composer.j(e68.a) as a68).a.F, gff.g)

                    // The callback is rebuilt when onClick or the attachment changed; otherwise
                    // the one remembered in the composer slot is reused.
                    val callbackChanged = composer.f(onClick) or
                        ((dirty and 0x70) == 32 || (dirty and 0x40) != 0 && composer.h(attachment))
                    var callback = composer.M()
                    // A slot holding jm2.a also gets a new callback, which k0 then stores for
                    // later compositions.
                    if (callbackChanged || callback === jm2.a) {
                        callback = AttachmentClick(onClick, attachment, type)
                        composer.k0(callback)
                    }

                    @Suppress("UNCHECKED_CAST")
                    RetryImage(
                        48,
                        composer,
                        gff.o(attachmentModifier, false, null, null, null, callback as () -> Unit, 15),
                        x60.U(if (type == 0) -429504241 else 1074204026, AttachmentContent(attachment, type), composer),
                        imagePath,
                    )
                } else {
                    composer.U()
                }
            }

            else -> {
                val fragment = captured as SearchHistoryFragment
                val value = p1 as String
                val title = p2 as String?
                val label = p3 as String?
                val count = p4 as Int
                val userId = p5 as Int?

                val navigator = fragment.navigator

                // The alert keeps value, label and count; userId is set afterwards and the title
                // travels separately in the parameters.
                val userAlertEntity = UserAlertEntity.create(value, label, count)
                userAlertEntity.userId = userId
                val parameters = ComposeOwner(userAlertEntity, title)
                val screenFlow = (navigator as ScreenFlowAppNavigator).screenFlow
                openUserAlertDetail(screenFlow, parameters)
            }
        }
    }
}
