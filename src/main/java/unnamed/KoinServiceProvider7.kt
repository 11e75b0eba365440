/*
 * Function object that, when invoked, calls screen.koin.c.d.f with two nulls and a class token and
 * returns the result. The token is PreferenceListDependency for kind 0 and
 * PreferenceScreenDependency for any other kind.
 */
package unnamed

import at.syrodor.personalization.PersonalizationPreferenceListScreen

class KoinServiceProvider7(
    val screen: PersonalizationPreferenceListScreen,
    val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? =
        when (kind) {
            0 ->
                screen.koin.c.d.f(
                    null,
                    null,
                    PreferenceListDependency::class,
                )
            else ->
                screen.koin.c.d.f(
                    null,
                    null,
                    PreferenceScreenDependency::class,
                )
        }
}
