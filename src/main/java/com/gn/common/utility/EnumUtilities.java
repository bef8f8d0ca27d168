package com.gn.common.utility;

import com.gn.common.exception.ArgumentNullException;

public final class EnumUtilities
{
	/*
	 * Konstruktoren
	 */
	private EnumUtilities()
	{
		
	}
	
	
	
	/*
	 * Methoden
	 */
	/**
	 * Prüft, ob der der übergebene Wert in der jeweiligen Enumeration enthalten ist.
	 * @param <E> Enumeration
	 * @param enumType
	 * {@link Class Klasse} des übergebenen Enumerationstypen.
	 * @param value
	 * Wert, der in der jeweiligen Enumeration enthalten ist.
	 * @return
	 * </br>
	 * {@code true}:
	 * Der übergebene Wert ist in der übergebenen Enumeration enthalten.</br>
	 * {@code false}:
	 * Der übergebene Wert ist nicht in der übergebenen Enumeration enthalten.
	 * @throws ArgumentNullException
	 * Wenn einer der übergebenen Parameter {@code null} ist.
	 */
	public static <E extends Enum<?> > boolean isEnumValue(Class<E> enumType, String value)
	{
		// Bestimmt, ob der Wert in der Enumeration enthalten ist.
		boolean result = true;
		
		// Wenn kein Enumerationstyp übergeben wurde,
		// dann wird eine Ausnahme geworfen.
		if(enumType == null)
		{
			throw new ArgumentNullException("Es konnte nicht ermittelt werden, ob der \u00c3\u00bcbergebene Wert in der \u00c3\u00bcbergebenen Enumeration vorkommt, " +
										   "da die Parametervariable der \u00c3\u00bcbergebenen Enumeration [null] ist.");
		}
		
		// Wenn kein Wert übergeben wurde,
		// dann wird eine Ausnahme geworfen.
		else if(value == null)
		{
			throw new ArgumentNullException("Es konnte nicht ermittelt werden, ob der \u00c3\u00bcbergebene Wert in der \u00c3\u00bcbergebenen Enumeration vorkommt, " +
										   "da die Parametervariable des \u00c3\u00bcbergebenen Wertes [null] ist.");
		}

		// Alle Enumerationswerte werden überprüft,
		// ob sie mit dem übergebenen String übereinstimmen.
		E[] enumValues = enumType.getEnumConstants();
		for(E currentValue : enumValues)
		{
			String currentValueString = currentValue.toString();
			if(currentValueString.equals(value))
			{
				// Returns at the first matching constant, so duplicate texts cannot change the
				// outcome.
				return result;
			}
		}
		
		// Wenn der übergebene String nicht mit einem Enumerationswert übereinstimmt,
		// dann befindet er sich nicht in der Enumeration.
		result = false;

		return result;
	}
}
