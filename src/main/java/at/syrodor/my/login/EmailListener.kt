/*
 * On each email text change, stores the text in the screen's registration data, resets this
 * field's state, then asks the screen to refresh validation errors.
 */
package at.syrodor.my.login

import android.content.res.ColorStateList

import at.syrodor.customviews.forms.inputviews.ClearableFormsInputView

import io.reactivex.functions.Consumer

internal class EmailListener(private val view: ClearableFormsInputView, private val screen: RegistrationScreen, colorList: ColorStateList) : Consumer<CharSequence> {
    override fun accept(t: CharSequence) {
        screen.registerData.email = t.toString()
        view.resetState()
        screen.showFieldErrors()
    }
}
