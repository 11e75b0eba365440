package unnamed;

/**
 * Entry that links to the following entry of its chain.
 */
public final class BucketEntry extends com.google.common.collect.a1 {

	/**
	 * Null ends the chain.
	 */
	public final com.google.common.collect.a1 next;

	/**
	 * @param key Entry key
	 * @param keyHash Key hash code
	 * @param nextInBucket Next entry in the chain
	 */
	public BucketEntry(final Object key, final int keyHash, final com.google.common.collect.a1 nextInBucket) {
		super(key, keyHash);
		this.next = nextInBucket;
	}

	/**
	 * Gives back the following entry of the chain, as passed to the constructor.
	 */
	@Override
	public final MapNode a() {
		return this.next;
	}
}
