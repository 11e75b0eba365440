package unnamed

/**
 * Following a seller needs a logged-in user: the seller profile asks for the login, and follows
 * again once it is back.
 */
data object CreateSearchAgentRequest
