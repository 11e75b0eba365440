package unnamed

/**
 * A component of an ad insertion page group as the app holds it (a form input, widget, divider,
 * bill summary, product variation row, marketplace or payment provider component); the page's
 * content mapper turns each into its state.
 */
interface AdInsertionBillItem
