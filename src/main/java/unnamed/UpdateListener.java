/*
 * Outcomes of an update check: a new version, an unchanged version, or a message.
 */
package unnamed;

public interface UpdateListener
{
	void onUpdateAvailable(String result);

	void onNoUpdate(String result);

	void onMessage(String message);
}
