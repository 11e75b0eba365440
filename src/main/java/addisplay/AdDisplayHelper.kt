package addisplay

/**
 * Helps show ads; appModule binds it and no caller asks it for anything yet.
 */
interface AdDisplayHelper
