package unnamed

/**
 * The default profile header of a widget page, as the widget state mapper builds it from a
 * ProfileHeaderDefaultWidgetModel (its id is the model's widget id): the profile image, the joined
 * greeting, the welcome text as the account row's caption and the account view's tap action.
 */
data class ProfileHeaderDefaultWidgetState(
    override val id: String,
    override val featureId: String?,
    val profileImageUrl: String?,
    val greetingsLabel: String,
    val accountRowCaption: String?,
    val onAccountViewTapAction: Titled,
) : WidgetState
