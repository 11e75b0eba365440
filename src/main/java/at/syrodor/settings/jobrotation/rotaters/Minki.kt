package at.syrodor.settings.jobrotation.rotaters

import android.view.animation.AnticipateInterpolator
import android.view.animation.BounceInterpolator
import at.syrodor.settings.jobrotation.JobRotationActivity
import ui.common.letters.core.view.LetterFactory
import ui.common.letters.core.view.LetterView
import ui.common.resources.StringResources
import kotlinx.coroutines.delay

suspend fun JobRotationActivity.doMinkiFancyStuffs(letterFactory: LetterFactory) {
    val letterM: LetterView = letterFactory.createLetter('M')
    val letterI1: LetterView = letterFactory.createLetter('I')
    val letterN: LetterView = letterFactory.createLetter('N')
    val letterK: LetterView = letterFactory.createLetter('K')
    val letterI2: LetterView = letterFactory.createLetter('I')
    delay(100)
    // horizontal spacing between neighbouring letters
    val step = 1 / 6f
    // With step 1/6 the offsets run 1/6 to 5/6 (about 0.17 to 0.83), which leaves an equal 1/6
    // margin on each side. All letters start at y -0.15.
    letterM.setOffset(1 * step, -0.15f)
    letterI1.setOffset(2 * step, -0.15f)
    letterN.setOffset(3 * step, -0.15f)
    letterK.setOffset(4 * step, -0.15f)
    letterI2.setOffset(5 * step, -0.15f)

    // No delay separates these five calls. The later delay(3000) leaves one second after the 2000
    // ms bounce.
    letterM.animate(toY = .5f, duration = 2000L, interpolator = BounceInterpolator())
    letterI1.animate(toY = .5f, duration = 2000L, interpolator = BounceInterpolator())
    letterN.animate(toY = .5f, duration = 2000L, interpolator = BounceInterpolator())
    letterK.animate(toY = .5f, duration = 2000L, interpolator = BounceInterpolator())
    letterI2.animate(toY = .5f, duration = 2000L, interpolator = BounceInterpolator())
    delay(3000)
    // The blinks are spaced by 500 ms delays, so the fifth one is called 2000 ms after the first.
    letterM.blink(3, 750L)
    delay(500)
    letterI1.blink(3, 750L)
    delay(500)
    letterN.blink(3, 750L)
    delay(500)
    letterK.blink(3, 750L)
    delay(500)
    letterI2.blink(3, 750L)
    delay(3000)
    letterM.hold()
    delay(300)
    letterI1.hold()
    delay(300)
    letterN.hold()
    delay(300)
    letterK.hold()
    delay(300)
    letterI2.hold()
    delay(1000)
    // Each letter is given the same string from one resource id, 100 ms apart.
    letterM.text = StringResources.getString(2131100759)
    delay(100)
    letterI1.text = StringResources.getString(2131100759)
    delay(100)
    letterN.text = StringResources.getString(2131100759)
    delay(100)
    letterK.text = StringResources.getString(2131100759)
    delay(100)
    letterI2.text = StringResources.getString(2131100759)
    delay(1000)
    // With 500 ms between calls, the fifth lift is called 2000 ms after the first. The closing
    // delay(3000) outlasts its 2000 ms duration before the function returns.
    letterM.animate(toY = 1.5f, duration = 2000L, interpolator = AnticipateInterpolator())
    delay(500)
    letterI1.animate(toY = 1.5f, duration = 2000L, interpolator = AnticipateInterpolator())
    delay(500)
    letterN.animate(toY = 1.5f, duration = 2000L, interpolator = AnticipateInterpolator())
    delay(500)
    letterK.animate(toY = 1.5f, duration = 2000L, interpolator = AnticipateInterpolator())
    delay(500)
    letterI2.animate(toY = 1.5f, duration = 2000L, interpolator = AnticipateInterpolator())
    delay(3000)
}
