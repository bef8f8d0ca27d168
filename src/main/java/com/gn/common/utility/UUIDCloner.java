/*
 * Copies a UUID by building a new one from its two 64-bit halves, so the result equals the input
 * but is a separate object.
 */
package com.gn.common.utility;

import com.gn.common.exception.ArgumentNullException;

import java.util.UUID;

public final class UUIDCloner
{
	private UUIDCloner()
	{
	}

	/**
	 * @return eine neue, gleiche UUID.
	 */
	public static UUID clone(UUID uuid)
	{
		if (uuid == null)
		{
			throw new ArgumentNullException();
		}

		return new UUID(uuid.getMostSignificantBits(), uuid.getLeastSignificantBits());
	}
}
