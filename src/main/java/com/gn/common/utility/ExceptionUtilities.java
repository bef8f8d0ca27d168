package com.gn.common.utility;

public class ExceptionUtilities
{
	/**
	 * Erzeugt ein {@link String String-Objekt}, welches dem {@link StackTraceElement StackTraceElement-Objekt}
	 * entspricht.
	 * 
	 * @param stackTraceElements
	 * {@link StackTraceElement StackTraceElement-Objekte}, die als ein {@link String String-Objekt} ausgegeben werden sollen.
	 */
	public static String createStackTraceString(StackTraceElement[] stackTraceElements)
	{
		String result;
		
		// Wenn keine Stack Trace Elemente übergeben wurden,
		// dann wird ein leerer String zurückgegeben.
		if(stackTraceElements == null)
		{
			// null gives "" without a heading. An empty array gives only the heading and its
			// newline.
			result = "";
		}
		else
		{
			String[] lineNumbers = new String[stackTraceElements.length];
			for(int counter = 0; counter < stackTraceElements.length; counter++)
			{
				lineNumbers[counter] = String.valueOf(stackTraceElements[counter].getLineNumber());
			}
			// getLineNumber values are padded with spaces on the right to the widest one, so {7,
			// 123} becomes {"7  ", "123"}. Unknown lines show as negative numbers such as -1.
			lineNumbers = StringUtilities.makeStringLengthsEqual(lineNumbers, ' ');
	
			// Hauptüberschrift einfügen.
			StringBuilder traceBuilder = new StringBuilder();
			traceBuilder.append("Stack Trace:\n");
	
			// Wenn Stack Trace Elemente vorliegen,
			// dann werden sie dem Builder hinzugefügt.
			for(int counter = 0; counter < stackTraceElements.length; counter++)
			{
				// Stack Trace Zeile ausgeben.
				StackTraceElement stackTraceElement = stackTraceElements[counter];
				
				// Stringbuilder.
				traceBuilder.append(StringUtilities.indentString(
						"line " + lineNumbers[counter] + " at " +
						stackTraceElement.getClassName() + "." +
						stackTraceElement.getMethodName() + "(...)", 4));
				
				// Zeilenumbruch (Wenn es sich nicht um das letzte Stack Trace Element handelt,
				// dann wird ein neue Zeile hinter der Zeile eingefügt).
				if(counter < (stackTraceElements.length - 1))
				{
					traceBuilder.append("\n");
				}
			}
			
			// Stack Trace Elemente als String bereitstellen.
			result = traceBuilder.toString();
		}

		return result;
	}
}
