package unnamed

/**
 * A header widget's dismiss action as the server sends it (its kind one of DismissActionDtoType's);
 * ModuleMapper maps it to the header model's dismiss action (HasTitle).
 */
interface HasTitleDto {
    val title: String
}
