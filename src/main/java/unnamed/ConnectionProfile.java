/*
 * Each profile gets a fresh random UUID when built, so two profiles for one host still differ.
 */
package unnamed;

import java.util.UUID;

/**
 * A VPN profile: the host to connect to, under its own UUID
 */

public class ConnectionProfile
{
	private final UUID uuid = UUID.randomUUID();
	private final String host;

	ConnectionProfile(String host)
	{
		this.host = host;
	}

	public UUID getUuid()
	{
		return uuid;
	}
}
