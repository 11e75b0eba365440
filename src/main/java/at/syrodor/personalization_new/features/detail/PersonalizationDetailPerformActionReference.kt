/*
 * A function reference object with arity one that forwards each PersonalizationDetailAction to
 * performAction on its receiver. The receiver must be a PersonalizationDetailViewModel, or the
 * cast throws when the reference is invoked.
 */
package at.syrodor.personalization_new.features.detail

import kotlin.jvm.internal.FunctionReferenceImpl
import unnamed.PersonalizationDetailAction

internal class PersonalizationDetailPerformActionReference(receiver: Any?) : FunctionReferenceImpl(1, receiver, PersonalizationDetailViewModel::class.java, "performAction", "performAction(Ljava/lang/Object;)V", 0), (PersonalizationDetailAction) -> Unit {
    override fun invoke(action: PersonalizationDetailAction) {
        (receiver as PersonalizationDetailViewModel).performAction(action)
    }
}
