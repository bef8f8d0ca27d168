package com.gn.android.common.controller.window;

import com.gn.common.exception.ArgumentNullException;

/**
 * A type of position.
 */
public enum PositionType
{// elements
	/** The top position of the screen. */
	TOP(0, "Top"),
	/** The right position of the screen. */
	RIGHT(1, "Right"),
	/** The bottom position of the screen. */
	BOTTOM(2, "Bottom"),
	/** The left position of the screen. */
	LEFT(3, "Left"),
	/** The custom position of the screen. */
	CUSTOM(4, "Custom");
	
	// internal
	/** The numeric identifier. */
	private final int id;
	/** The name. */
	private final String name;
	
	// constructors
		/**
		 * Creates a position type.
		 * 
		 * @param id A numeric identifier.
		 * @param name	The name that shall be displayed.
		 * 
		 * @throws ArgumentNullException	Thrown if the passed name is null.
		 */
		private PositionType(int id, String name)
		{	if (name == null) throw new ArgumentNullException();
			
			// Ids and names should stay unique, because the lookups return the first match.
			this.id = id;
			this.name = name;
		}

	
	// methods
		/**
		 * Returns the numeric identifier.
		 * 
		 * @return	{@link #id}
		 */
		public int getId() {return this.id;}
		
		
		/**
		 * Returns the name.
		 * 
		 * @return	{@link #name}
		 */
		public String getName() {return this.name;}
		
		
		/**
		 * Returns the position type with the passed identifier.
		 * 
		 * @param id A numeric identifier.
		 * 
		 * @return	The position type with the passed identifier. Null, if there isn't a position type with the passed identifier.
		 */
		public static PositionType findById(int id)
		{	PositionType returnValue = null;
			// This is a linear search. For example, 4 gives CUSTOM, and an unknown id gives null.
			PositionType[] allTypes = PositionType.values();
			for (int i = 0; i < allTypes.length; i++)
			{	PositionType currentType = allTypes[i];
				if (currentType.getId() == id)
				{	returnValue = currentType;
					break;
				}
			}
			
			return returnValue;
		}
		
		
		/**
		 * Returns the position type with the passed name.
		 * 
		 * @param name A name.
		 * 
		 * @return	The position type with the passed name. Null, if there isn't a position type with the passed name.
		 */
		public static PositionType findByName(String name)
		{	PositionType returnValue = null;
			PositionType[] allTypes = PositionType.values();
			for (int i = 0; i < allTypes.length; i++)
			{	PositionType currentType = allTypes[i];
				// The comparison is case-sensitive against the display name, such as "Top" rather
				// than "TOP". A null name never matches and yields null.
				if (currentType.getName().equals(name))
				{	returnValue = currentType;
					break;
				}
			}
			
			return returnValue;
		}
}
