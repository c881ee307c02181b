package g2;

/**
 * A {@link u4.a_2} implementation that memoizes the value returned from a delegate.
 */
public final class a_2 implements u4.a_2 {

	/**
	 * Sentinel for "no value cached yet". It is compared by identity, so a null result from the
	 * delegate is still cached.
	 */
	public static final Object c = new Object();

	public volatile b_2 a;
	public volatile Object b;

	/**
	 * Returns a {@link u4.a_2} that memoizes the value returned from the delegate.
	 */
	public static u4.a_2 a(b_2 delegate) {
		// A delegate that is already an a_2 is returned as is rather than wrapped twice.
		if ((Object) delegate instanceof a_2) {
			return delegate;
		}
		a_2 scopedProvider = new a_2();
		scopedProvider.b = c;
		scopedProvider.a = delegate;
		return scopedProvider;
	}

	@Override
	public final Object get() {
		Object result = b;
		if (result == c) {
			synchronized (this) {
				result = b;
				// Read again under the lock, since another thread may have stored the value while
				// this one waited.
				if (result == c) {
					result = a.get();
					Object currentValue = b;
					// a reentrant call may already have stored a value
					if (currentValue != c && currentValue != result) {
						throw new IllegalStateException(
								"Scoped provider was invoked recursively returning different results: "
										+ currentValue
										+ " & "
										+ result
										+ ". This is likely due to a circular dependency.");
					}
					b = result;
					// The delegate is dropped after storing, so it is never called again once b
					// differs from c.
					a = null;
				}
			}
		}
		return result;
	}
}
