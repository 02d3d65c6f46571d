/*
 * Turns the account server's reply into one of three listener callbacks on the main thread; the
 * listener must be set before the task runs.
 */
package unnamed;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Asks the account server for the user's expiry date, off the main thread
 */

public class ExpirationRequest extends HttpRequest
{
	private static final Pattern DATE = Pattern.compile("\\d{4}-\\d{2}-\\d{2}");
	private ExpirationListener listener;

	public void setListener(ExpirationListener listener)
	{
		this.listener = listener;
	}

	@Override
	protected void onPostExecute(String result)
	{
		// A null body means the GET failed; the stored IOException's text goes to onRetry.
		if (result == null)
		{
			listener.onRetry(error.toString());
			return;
		}
		Matcher date = DATE.matcher(result);
		// The first run of four, two and two digits joined by hyphens anywhere in the body counts
		// as the date; a body without one, such as a refusal message, is an authentication
		// failure.
		if (date.find())
			listener.onExpirationDate(date.group());
		else
			listener.onAuthenticationFailed(result);
	}
}
