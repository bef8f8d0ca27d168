package com.gn.common.utility;

public class CharacterUtilities
{

	/**
	 * null or "" gives null, and exactly one char gives that char. Anything longer throws,
	 * including a surrogate pair, which has length 2.
	 */
	public static Character valueOf(String value)
	{
		// Wenn eine "null" oder ein leerer String übergeben, dann wird "null" zurückgegeben.
		Character result = null;
		if((value == null) || (value.length() == 0))
		{
			;
		}
		// Wenn mehr als ein Zeichen im übergebenen String enthalten sind, dann wird eine Exception geworfen.
		else if(value.length() > 1)
		{
			throw new IllegalArgumentException("Der String konnte nicht in ein char konvertiert werden, " +
											   "da der String mehr als ein Zeichen enth\u00c3\u00a4lt.");
		}
		// Das einzige Zeichen des Strings wird zurückgegeben.
		else
		{
			result = value.charAt(0);
		}
		
		return result;
	}
}
