package unnamed

/** What a tab of the transactions overview shows: nothing loaded yet ([EmptyTabState]) or its content ([TabLoaded]). */
interface TabState
