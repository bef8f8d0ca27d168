package com.gn.common.utility;

import com.gn.common.exception.ArgumentNullException;

/**
 * Utility-Klasse für Strings
 * 
 *
 */
public class StringUtilities
{
    /*
     * Konstruktoren
     */
    /**
     * privater Konstruktor, damit es nicht instanziiert werden kann.
     */
    private StringUtilities()
    {
        
    }
    
    
    
    /*
     * Methoden
     */
    /**
     * trims a String s.t. there is no trimChar leading or trailing the corresponding String.
     * @param trimChar char to remove
     * @param textToTrim String to trim
     * @return trimmed String
     */
    public static String trim(char trimChar, String textToTrim)
    {
        // Unlike the other methods here, a null argument throws IllegalArgumentException.
        if(textToTrim == null)
        {
            throw new IllegalArgumentException("Der \u00c3\u00bcbergebene String konnte nicht bearbeitet werden, " +
                    "da der Parameter [null] ist.");
        }
        
        char[] charsToTrim = textToTrim.toCharArray();
        // Stays 0 when every char is trimChar. With lastHit at -1 the result is then substring(0,
        // 0), which is "". Example: trim('x', "xxabxx") gives firstHit 2, lastHit 3 and the result
        // "ab".
        int firstHit = 0;
        // Bleibt -1, wenn der String nur aus trimChar besteht oder leer ist.
        int lastHit = -1;
        
        for(int i = 0; i < charsToTrim.length; i++)
        {
            if(charsToTrim[i] != trimChar)
            {
                firstHit = i;
                break;
            }
        }
        
        // Scans from the end, so trimChar occurrences inside the text are kept.
        for(int i = (charsToTrim.length - 1); i >= 0; i--)
        {
            if(charsToTrim[i] != trimChar)
            {
                lastHit = i;
                break;
            }
        }
        
        return textToTrim.substring(firstHit, (lastHit + 1));
    }

    /**
     * rightSubString("abcdef", 2) gives "ef". A charCount of 0 gives "", and a charCount equal to
     * the length gives the whole text.
     */
    public static String rightSubString(String text, int charCount)
    {
        if(text == null)
        {
            throw new ArgumentNullException("Die Unterzeichenfolge konnte nicht extrahiert werden, " +
            		"da die Parametervariable der \u00c3\u00bcbergebenen Zeichenfolge [null] ist.");
        }
        else if(charCount < 0)
        {
            throw new IllegalArgumentException("Die Unterzeichenfolge konnte nicht extrahiert werden, " +
            		"da die Anzahl der zu extrahierenden Zeichen negativ ist.");
        }
        else if(text.length() < charCount)
        {
            throw new IllegalArgumentException("Die Unterzeichenfolge konnte nicht extrahiert werden, " +
            		"da die Anzahl der zu extrahierenden Zeichen gr\u00c3\u00b6\u00c3\u0178er ist als die Anzahl der Zeichen " +
            		"der \u00c3\u00bcbergebenen Zeichenfolge.");
        }

        int beginIndex = text.length() - charCount;
        return text.substring(beginIndex);
    }

    /**
     * Erzeugt Zeichenketten, die alle gleich lang sind.
     * Der Aufbau entspricht dem der übergebenen Zeichenketten.
     * Lediglich die Länge wird angepasst.
     * 
     * @param strings
     * Zeichenketten, die alle gleich lang sein sollen.
     * Der Aufbau entspricht dem der resultierenden Zeichenketten.
     * @param charToExtendWith
     * Character, mit dem die Zeichenketten verlängert werden.
     * @return
     * Erzeugte Zeichenketten mit vereinheitlichter Länge, inklusive der ursprünglichen.
     * @throws ArgumentNullException
     */
    public static String[] makeStringLengthsEqual(String[] strings, char charToExtendWith)
    {
        // Padding goes on the right, so {"ab", "abcd"} with '-' becomes {"ab--", "abcd"}. An empty
        // array gives an empty array, and the input array is not modified.
        if(strings == null)
        {
            throw new ArgumentNullException("Die Zeichenkette konnte nicht alle gleich lang gemacht werden, "
            		+ "da die Parametervariable des \u00c3\u00bcbergebnenen Array's [null] ist.");
        }

        // Herausfinden, wie lang der größte String ist.
        int longestLength = 0;
        for(String currentString : strings)
        {
            // A null element throws NullPointerException.
            if(currentString.length() > longestLength)
            {
                longestLength = currentString.length();
            }
        }

        // Angleichen der Strings an die Länge des größten Strings.
        String[] extendedStrings = new String[strings.length];
        for(int i = 0; i < strings.length; i++)
        {
            String string = strings[i];

            // Wenn der String zu kurz ist,
            // dann wird er angeglichen.
            if(string.length() < longestLength)
            {
                StringBuilder stringExtender = new StringBuilder(string);
                while(stringExtender.length() < longestLength)
                {
                    stringExtender.append(charToExtendWith);
                }

                string = stringExtender.toString();
            }

            // Strings that already have the longest length are stored unchanged in the new array.
            extendedStrings[i] = string;
        }

        return extendedStrings;
    }

    /**
     * Fügt allen übergebenen Zeichenketten Einrückungen am
     * Zeichenkettenanfang hinzu.
     * 
     * @param strings
     * Zeichenketten, die eingerückt werden sollen.
     * 
     * @param indentLevel
     * Stufe der Einrückungen.
     * 
     * @return
     * Zeichenketten inkl. der Änderungen.
     * @throws IllegalArgumentException
     */
    public static String[] indentStrings(String[] strings, int indentLevel)
    {
        // Each element goes through indentString, so a null element throws ArgumentNullException
        // there. An empty array gives an empty array.
        if(strings == null)
        {
            throw new ArgumentNullException("Die Zeichenketten konnten nicht einger\u00c3\u00bcckt werden, "
            		+ "da die Parametervariable des \u00c3\u00bcbergebenen Array's [null] ist.");
        }
        else if(indentLevel < 0)
        {
            throw new IllegalArgumentException("Die Zeichenketten konnten nicht einger\u00c3\u00bcckt werden, "
            		+ "da die \u00c3\u00bcbergebene Anzahl der Einr\u00c3\u00bcckungen negativ ist.");
        }

        String[] indentedStrings = new String[strings.length];
        for(int i = 0; i < strings.length; i++)
        {
            indentedStrings[i] = indentString(strings[i], indentLevel);
        }

        return indentedStrings;
    }

    /**
     * Fügt der übergebenen Zeichenkette Einrückungen am
     * Zeichenkettenanfang hinzu.
     * 
     * @param string
     * Zeichenkette, die eingerückt werden soll
     * 
     * @param indentLevel
     * Stufe der Einrückungen.
     * 
     * @return
     * Zeichenketten inkl. der Änderungen.
     * @throws IllegalArgumentException
     */
    public static String indentString(String string, int indentLevel)
    {
        // indentLevel counts single spaces, not tabs, and only the start of the string is
        // prefixed. indentString("a\nb", 2) gives "  a\nb", and level 0 returns the text
        // unchanged.
        if(string == null)
        {
            throw new ArgumentNullException("Die \u00c3\u00bcbergebene Zeichenkette konnt nicht einger\u00c3\u00bcckt werden, "
            		+ "da die Parametervariable der Zeichenkette [null] ist.");
        }
        else if(indentLevel < 0)
        {
            throw new IllegalArgumentException("Die \u00c3\u00bcbergebene Zeichenkette konnte nicht einger\u00c3\u00bcckt werden, "
            		+ "da die \u00c3\u00bcbergebene Anzahl der Einr\u00c3\u00bcckungen negativ ist.");
        }
        
        StringBuilder indentBuilder = new StringBuilder(string);
        for(int i = 0; i < indentLevel; i++)
        {
            indentBuilder.insert(0, " ");
        }
        
        return indentBuilder.toString();
    }
}
