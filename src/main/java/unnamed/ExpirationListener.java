/*
 * Callbacks for an expiry request: the date found, the refusal text, or the error text to retry
 * on.
 */
package unnamed;

public interface ExpirationListener
{
	void onExpirationDate(String result);

	void onAuthenticationFailed(String result);

	void onRetry(String result);
}
