package unnamed

/**
 * The ad insertion form's state mapper as Koin hands it to AdInsertionPageViewModel2 (the decompiled
 * definition binds FormItemMapperImpl under this type); nothing reads a member of it yet.
 */
interface AdInsertionState
