// Stand-in for the presence SDK's store (package store), which the registry doesn't serve. The presence
// configuration only holds one; nothing in the app reads from it.
package store

class PresenceStore
