package com.gn.common.utility;

import java.util.List;

public class ListUtilities
{

	/**
	 * Kontrolliert, ob diese Liste und die übergebene Liste die gleichen Objekte enthält,
	 * wobei die Reihenfolge keine Rolle spielt und unter jedem Index enthalten seien können.
	 * 
	 * @param firstList
	 * erste Liste, die verglichen werden soll.
	 * @param secondList
	 * zweite Liste, die mit der ersten verglichen werden soll.
	 * @return
	 * {@code true}, falls die Listen die gleichen Objekte enthalten, andernfalls {@code false}.
	 */
	public static boolean compareUnorderedList(List<?> firstList, List<?> secondList)
	{
		// Stays false when classes or sizes differ. A null list throws NullPointerException unless
		// both lists are the same reference.
		boolean result = false;
		
		/* 
		 * Überprüfung, ob diese Liste dieselbe wie
		 * die übergebene Liste ist.
		 */ 
		if(firstList == secondList)
		{
			result = true;
		}
		/*
		 * Überprüfung, ob diese Liste und die übergebene Liste
		 * vom gleichen Typ sind und die gleiche Länge besitzen.
		 */
		else if((firstList.getClass().equals(secondList.getClass())) &&
				(firstList.size() == secondList.size()))
		{
			// Für jedes Objekt der übergebenen Liste wird vermerkt,
			// ob es schon gefunden wurde.
			boolean[] checkedObjects = new boolean[secondList.size()];
			
			// Jedes Objekt dieser Liste wird darauf überprüft, ob es sich in der
			// übergebenen Liste befindet.
			result = true;
			
			for(Object object : firstList)
			{
				boolean objectFound = false;
				
				for(int index = 0; index < secondList.size(); index++)
				{
					// A null element in the first list throws NullPointerException here.
					if(object.equals(secondList.get(index)) &&
					   (checkedObjects[index] == false))
					{
						// Es wurde ein neues Objekt gefunden,
						// welches als bereits gefunden markiert wird.
						checkedObjects[index] = true;
						
						objectFound = true;
						break;
					}
				}
				
				// Wenn ein Objekt nicht gefunden wurde,
				// dann liegt eine unterschiedliche Objektkombination vor.
				if(objectFound == false)
				{
					return false;
				}
			}
		}
		
		return result;
	}
}
