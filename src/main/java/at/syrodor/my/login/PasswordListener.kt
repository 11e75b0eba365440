/*
 * On each password text change, stores the text in the screen's registration data, resets the
 * password view's state, then refreshes the screen's validation errors.
 */
package at.syrodor.my.login

import android.content.res.ColorStateList

import at.syrodor.widget.FormsPasswordView

import io.reactivex.functions.Consumer

internal class PasswordListener(private val view: FormsPasswordView, private val screen: RegistrationScreen, colorList: ColorStateList) : Consumer<CharSequence> {
    override fun accept(t: CharSequence) {
        screen.registerData.password = t.toString()
        view.resetState()
        screen.showFieldErrors()
    }
}
