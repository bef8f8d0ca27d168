package com.gn.android.common.controller.window;

import android.annotation.SuppressLint;
import android.view.Gravity;

import com.gn.android.common.model.version.AndroidVersionManager;
import com.gn.common.exception.ArgumentNullException;

/**
 * A type of gravity. 
 */
public enum GravityType
{	// elements
		/** Start gravity. */
		START(0, "Start"),
		/** Center gravity. */
		CENTER(1, "Center"),
		/** End gravity.*/
		END(2, "End"),
		/** No defined gravity. */
		NO_GRAVITIY(3, "No Gravity");
	
	// internal
		/** The identifier. */
		private final int id;
		/** The name. */
		private final String name;
	
	// construction
		/**
		 * Creates a gravity type.
		 * 
		 * @param id A numeric identifier.
		 * @param name	The name that shall be displayed.
		 * 
		 * @throws ArgumentNullException	Thrown if the passed name is null.
		 */
		private GravityType(int id, String name)
		{	if (name == null) throw new ArgumentNullException();
			
			// Ids and names should stay unique, because findById and findByName return the first
			// match.
			this.id = id;
			this.name = name;
		}


	// methods
		/**
		 * Returns the identifier.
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
		 * Returns the layout gravity for the this gravity type and the passed layout position type.
		 * 
		 * @param positionType	A position type.
		 * 
		 * @return	The absolute gravity int-constant for windows with this gravity type that are displayed at the passed position type.
		 * 
		 * @throws ArgumentNullException	Thrown if the passed position type is null.
		 * @throws IllegalArgumentException	Thrown if this gravity type has an invalid value.
		 * @throws RuntimeException	Thrown if the passed position type is unsupported.
		 */
		@SuppressLint({"RtlHardcoded", "InlinedApi"})
		public int toLayoutGravity(PositionType positionType)
		{	if (positionType == null) throw new ArgumentNullException();
			
			// search for the correct gravity
				int returnValue = 0;
				
				// The message is built on every call, even when nothing is thrown.
				String illegalArgumentExceptionMessage = "The gravity type could not been converted to layout gravity, because the passed gravity type \"" + this.toString() + "\" is invalid.";
				// START and END run along the edge the window sits on. They are horizontal for TOP
				// and BOTTOM and vertical for LEFT and RIGHT, and they are always absolute, never
				// mirrored for right-to-left layouts.
				if ((positionType == PositionType.TOP) || (positionType == PositionType.BOTTOM))
				{	// set vertical gravity
						if (positionType == PositionType.TOP) returnValue = Gravity.TOP;
						else returnValue = Gravity.BOTTOM;
					
					// set horizontal gravity
						// start
						if (this == GravityType.START) returnValue |= Gravity.LEFT;
						// center
						else if (this == GravityType.CENTER) returnValue |= Gravity.CENTER;
						// end
						else if (this == GravityType.END) returnValue |= Gravity.RIGHT;
						// no gravity
						else if (this != GravityType.NO_GRAVITIY) throw new IllegalArgumentException(illegalArgumentExceptionMessage);
				}
				else if ((positionType == PositionType.LEFT) || (positionType == PositionType.RIGHT))
				{	// set horizontal gravity
						// OR-ing CENTER onto an edge flag centres only the other axis, because the
						// edge flag already contains the centre bit of its own axis.
						if (positionType == PositionType.LEFT) returnValue = Gravity.LEFT;
						else returnValue = Gravity.RIGHT;
					
					// set vertical gravity
						// start
						if (this == GravityType.START) returnValue |= Gravity.TOP;
						// center
						else if (this == GravityType.CENTER) returnValue |= Gravity.CENTER;
						// end
						else if (this == GravityType.END) returnValue |= Gravity.BOTTOM;
						// no gravity
						else if (this != GravityType.NO_GRAVITIY) throw new IllegalArgumentException(illegalArgumentExceptionMessage);
				}
				else if (positionType == PositionType.CUSTOM)
				{	if (AndroidVersionManager.getVersionSdkNumber() >= 14)
					{	if (this == GravityType.START) returnValue |= Gravity.START;
						else if (this == GravityType.CENTER) returnValue |= Gravity.CENTER;
						else if (this == GravityType.END) returnValue |= Gravity.END;
						else if (this != GravityType.NO_GRAVITIY) throw new IllegalArgumentException(illegalArgumentExceptionMessage);
					}
				}
				else throw new RuntimeException("The gravity type could not been converted to layout gravity, because the passed position type \"" + positionType.toString() + "\" is invalid.");
			
			
			// For CUSTOM the result is 0 for every type below SDK 14. From SDK 14 on, START and
			// END are the relative gravities that follow layout direction.
			return returnValue;
		}
		
		
		/**
		 * Inverts the horizontal gravity flags.
		 * The traits top, center and bottom (i.e. vertically orientated flags) will not been changed.
		 * 
		 * @param layoutGravity	A layout gravity.
		 * 
		 * @return	The layout gravity with inverted horizontal flags.
		 * 
		 * @throws IllegalArgumentException	Thrown if the gravity has both left and right marker.
		 */
		@SuppressLint("RtlHardcoded")
		public static int invertLayoutGravityHorizontally(int layoutGravity)
		{	// check arguments
			// A gravity with both left and right bits, such as FILL_HORIZONTAL or FILL, is
			// rejected.
			if (isLeftGravity(layoutGravity) && isRightGravity(layoutGravity)) throw new IllegalArgumentException("The gravity could not been inverted horizontally, because the passed gravity has both flags \"left\" and \"right\".");
			
			// invert
			int returnValue = layoutGravity;
			// XOR removes LEFT's bits and OR adds RIGHT's, so TOP|LEFT becomes TOP|RIGHT.
			// Gravity.START contains LEFT's bits plus the relative flag, so it turns into END. A
			// gravity with neither bit, such as CENTER_HORIZONTAL, is returned unchanged.
			if (isLeftGravity(layoutGravity))
			{	returnValue = returnValue ^ Gravity.LEFT;
				returnValue = returnValue | Gravity.RIGHT;
			}
			else if (isRightGravity(layoutGravity))
			{	returnValue = returnValue ^ Gravity.RIGHT;
				returnValue = returnValue | Gravity.LEFT;
			}
				
			
			return returnValue;
		}
		
		
		/**
		 * Inverts the vertical gravity flags.
		 * The traits left, center and right (i.e. horizontally orientated flags) will not been changed.
		 * 
		 * @param layoutGravity	A layout gravity.
		 * 
		 * @return	The layout gravity with inverted vertical flags.
		 * 
		 * @throws IllegalArgumentException	Thrown if the gravity has both top and bottom marker.
		 */
		@SuppressLint("RtlHardcoded")
		public static int invertLayoutGravityVertically(int layoutGravity)
		{	// check arguments
			// A gravity with both top and bottom bits, such as FILL_VERTICAL, is rejected.
			if (isTopGravity(layoutGravity) && isBottomGravity(layoutGravity)) throw new IllegalArgumentException("The gravity could not been inverted vertically, because the passed gravity has both flags \"top\" and \"bottom\".");
			
			// invert
			int returnValue = layoutGravity;
			// This mirrors the horizontal case: TOP|LEFT becomes BOTTOM|LEFT, and CENTER_VERTICAL
			// alone is returned unchanged.
			if (isTopGravity(layoutGravity))
			{	returnValue = returnValue ^ Gravity.TOP;
				returnValue = returnValue | Gravity.BOTTOM;
			}
			else if (isBottomGravity(layoutGravity))
			{	returnValue = returnValue ^ Gravity.BOTTOM;
				returnValue = returnValue | Gravity.TOP;
			}
			
			
			return returnValue;
		}
		
		
		/**
		 * Returns whether the passed layout gravity has the left marker flag.
		 * 
		 * @param layoutGravity	A layout gravity.
		 * 
		 * @return	True, if the passed layout gravity has the left marker flag. Otherwise false.
		 */
		@SuppressLint("RtlHardcoded")
		public static boolean isLeftGravity(int layoutGravity) {return isFlagSet(layoutGravity, Gravity.LEFT);}
		

		/**
		 * Returns whether the passed layout gravity has the right marker flag.
		 * 
		 * @param layoutGravity	A layout gravity.
		 * 
		 * @return	True, if the passed layout gravity has the right marker flag. Otherwise false.
		 */
		@SuppressLint("RtlHardcoded")
		public static boolean isRightGravity(int layoutGravity) {return isFlagSet(layoutGravity, Gravity.RIGHT);}
		
		
		/**
		 * Returns whether the passed layout gravity has the top marker flag.
		 * 
		 * @param layoutGravity	A layout gravity.
		 * 
		 * @return	True, if the passed layout gravity has the top marker flag. Otherwise false.
		 */
		public static boolean isTopGravity(int layoutGravity) {return isFlagSet(layoutGravity, Gravity.TOP);}
		
		
		/**
		 * Returns whether the passed layout gravity has the bottom marker flag.
		 * 
		 * @param layoutGravity	A layout gravity.
		 * 
		 * @return	True, if the passed layout gravity has the bottom marker flag. Otherwise false.
		 */
		public static boolean isBottomGravity(int layoutGravity) {return isFlagSet(layoutGravity, Gravity.BOTTOM);}
		
		
		/**
		 * Returns whether the passed layout gravity has the passed marker flag set.
		 * 
		 * @param layoutGravity	A layout gravity.
		 * @param flag	A marker flag.
		 * 
		 * @return	True, if the passed layout gravity has the passed marker flag set. Otherwise false.
		 */
		private static boolean isFlagSet(int layoutGravity, int flag) {return (layoutGravity & flag) == flag;}
		
		
		/**
		 * Returns the gravity type for the passed layout gravity int-flags as well as the passed layout position type.
		 * 
		 * Note that the layout gravity will be evaluated depending on the passed position type.
		 * 
		 * @param layoutGravity	The layout gravity that shall be parsed.
		 * @param positionType	The layout position of the window. This is needed in order to parse the gravity correctly.
		 * 
		 * @return	The gravity type of the passed layout gravity.
		 * @throws ArgumentNullException	Thrown if the passed position type is null.
		 */
		@SuppressLint({ "RtlHardcoded", "InlinedApi" })
		public static GravityType fromLayoutGravity(int layoutGravity, PositionType positionType)
		{	if (positionType == null) throw new ArgumentNullException();
			
			// isFlagSet needs every bit of the flag. Edge flags contain their axis's centre bit,
			// so Gravity.TOP also tests as CENTER_VERTICAL, and Gravity.START tests as LEFT. Edge
			// checks therefore come before centre checks.
			GravityType returnValue = null;
			if ((positionType == PositionType.TOP) || (positionType == PositionType.BOTTOM))
			{	if (GravityType.isFlagSet(layoutGravity, Gravity.LEFT)) returnValue =  GravityType.START;
				else if (GravityType.isFlagSet(layoutGravity, Gravity.RIGHT)) returnValue =  GravityType.END;
				else if (GravityType.isFlagSet(layoutGravity, Gravity.CENTER) || GravityType.isFlagSet(layoutGravity, Gravity.CENTER_HORIZONTAL)) returnValue =  GravityType.CENTER;
			}
			else if ((positionType == PositionType.LEFT) || (positionType == PositionType.RIGHT))
			{	if (GravityType.isFlagSet(layoutGravity, Gravity.TOP)) returnValue =  GravityType.START;
				else if (GravityType.isFlagSet(layoutGravity, Gravity.BOTTOM)) returnValue =  GravityType.END;
				else if (GravityType.isFlagSet(layoutGravity, Gravity.CENTER) || GravityType.isFlagSet(layoutGravity, Gravity.CENTER_VERTICAL)) returnValue =  GravityType.CENTER;
			}
			else if (positionType == PositionType.CUSTOM)
			{	if (!GravityType.isFlagSet(layoutGravity, Gravity.START) && !GravityType.isFlagSet(layoutGravity, Gravity.END) && (GravityType.isFlagSet(layoutGravity, Gravity.CENTER) || GravityType.isFlagSet(layoutGravity, Gravity.CENTER_VERTICAL) || GravityType.isFlagSet(layoutGravity, Gravity.CENTER_HORIZONTAL))) returnValue =  GravityType.CENTER;
			}
			
			// check if the result is null
			if (returnValue == null)  returnValue =  GravityType.NO_GRAVITIY;
			
			// check if the gravity could been parsed
			if (returnValue ==  GravityType.NO_GRAVITIY)
			{	if (AndroidVersionManager.getVersionSdkNumber() >= 14)
				{	// evaluate the relative gravities start and end for the position top or bottom
					// Relative START and END are consulted only when the absolute checks found
					// nothing, and only from SDK 14 on.
					if ((positionType == PositionType.TOP) || (positionType == PositionType.BOTTOM))
					{	if (GravityType.isFlagSet(layoutGravity, Gravity.START)) returnValue =  GravityType.START;
						else if (GravityType.isFlagSet(layoutGravity, Gravity.END)) returnValue =  GravityType.END;
					}
					// evaluate the relative gravities start and end for the position left or right
					else if ((positionType == PositionType.LEFT) || (positionType == PositionType.RIGHT))
					{	if (GravityType.isFlagSet(layoutGravity, Gravity.START)) returnValue =  GravityType.START;
						else if (GravityType.isFlagSet(layoutGravity, Gravity.END)) returnValue =  GravityType.END;
					}
					// evaluate the relative gravities start and end for a custom position
					else if (positionType == PositionType.CUSTOM)
					{	if (GravityType.isFlagSet(layoutGravity, Gravity.START)) returnValue =  GravityType.START;
						else if (GravityType.isFlagSet(layoutGravity, Gravity.END)) returnValue =  GravityType.END;
					}
				}
			}
			
			
			// The result is never null; anything unparsed falls back to NO_GRAVITIY.
			return returnValue;
		}
		
		
		/**
		 * Returns the gravity type with the passed identifier.
		 * 
		 * @param id	An identifier.
		 * 
		 * @return	The gravity type with the passed id. If there isn't any gravity type with the passed identifier, null will be returned.
		 */
		public static GravityType findById(int id)
		{	GravityType returnValue = null;
			// This is a linear search in declaration order. An unknown id returns null.
			GravityType[] gravityTypes = GravityType.values();
			for (int i = 0; i < gravityTypes.length; i++)
			{	GravityType currentType = gravityTypes[i];
				if (currentType.getId() == id)
				{	returnValue = currentType;
					break;
				}
			}
			
			return returnValue;
		}
		
		
		/**
		 * Returns the gravity type with the passed name.
		 * 
		 * @param name A name.
		 * 
		 * @return	The gravity type with the passed name. If there isn't any gravity type with the passed name, null will be returned.
		 */
		public static GravityType findByName(String name)
		{	GravityType returnValue = null;
			GravityType[] allTypes = GravityType.values();
			for (int i = 0; i < allTypes.length; i++)
			{	GravityType currentType = allTypes[i];
				// The comparison is case-sensitive against the display name, such as "No Gravity",
				// not the constant name. A null name matches nothing and yields null.
				if (currentType.getName().equals(name))
				{	returnValue = currentType;
					break;
				}
			}
			
			return returnValue;
		}
}
