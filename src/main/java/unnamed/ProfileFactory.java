/*
 * Builds profiles from outside the package, where the constructor is not visible.
 */
package unnamed;

public class ProfileFactory
{
	public static ConnectionProfile create(String host)
	{
		return new ConnectionProfile(host);
	}
}
