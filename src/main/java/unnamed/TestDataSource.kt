package unnamed

/**
 * The source of the debug prefill's test data (TestDataProvider), which the ad insertion page's
 * view model gets injected.
 */
interface TestDataSource
