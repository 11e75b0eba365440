package unnamed

import android.os.Bundle
import at.syrodor.dialogs.DialogButton

/**
 * The settings every dialog of DialogBase shares; DialogBase.putDialogArguments writes them into
 * the dialog's arguments. Subclasses add the settings of their own dialog.
 */
open class BaseViewModel2 {
    open var dialogId: Int = 0
    open var titleRes: Int? = null
    open var title: String? = null
    open var debugInfo: String? = null
    open var positiveButton: DialogButton? = null
    open var negativeButton: DialogButton? = null
    open var cancelExtra: Bundle? = null
}
