package unnamed

import kotlinx.parcelize.Parcelize

/**
 * A switch of the job application's contact data form (such as saving the data for later
 * applications): its label, whether it starts checked, and the field it fills. Written from the
 * application screen, which builds it from the form's switch element, and the form composable,
 * which reads [isChecked] as the switch's first state; parcelled as title, flag, field id.
 */
@Parcelize
data class ContactDataSwitchInfo(
    val title: String,
    val isChecked: Boolean,
    override val fieldId: String,
) : FieldIdentifier()
