/*
 * Boxes a primitive array element by element into a new wrapper array of the same length, with one
 * static method per primitive type. Every method rejects null with ArgumentNullException and
 * returns an empty array for an empty input. The input array is only read, never changed. The
 * class has a private constructor and only static members.
 */
package com.gn.common.utility.array;

import com.gn.common.exception.ArgumentNullException;

/**
 * Wandelt Arrays primitiver Typen in Arrays der entsprechenden Wrapper-Typen um.
 */
public final class ArrayConverter
{
    private ArrayConverter()
    {
    }

    public static Boolean[] booleanWrapper(boolean[] array)
    {
        if (array == null)
        {
            throw new ArgumentNullException();
        }

        Boolean[] result = new Boolean[array.length];
        for (int i = 0; i < array.length; i++)
        {
            // Autoboxing goes through Boolean.valueOf, so every element is one of the shared
            // instances Boolean.TRUE or Boolean.FALSE.
            result[i] = array[i];
        }
        return result;
    }

    public static Byte[] byteWrapper(byte[] array)
    {
        if (array == null)
        {
            throw new ArgumentNullException();
        }

        Byte[] result = new Byte[array.length];
        for (int i = 0; i < array.length; i++)
        {
            // Byte.valueOf caches all 256 byte values, so equal elements share one Byte object.
            result[i] = array[i];
        }
        return result;
    }

    public static Character[] characterWrapper(char[] array)
    {
        if (array == null)
        {
            throw new ArgumentNullException();
        }

        Character[] result = new Character[array.length];
        for (int i = 0; i < array.length; i++)
        {
            // Characters up to 127 come from the Character cache; higher ones may be separate
            // objects, so compare the results with equals(), not ==.
            result[i] = array[i];
        }
        return result;
    }

    public static Double[] doubleWrapper(double[] array)
    {
        if (array == null)
        {
            throw new ArgumentNullException();
        }

        Double[] result = new Double[array.length];
        for (int i = 0; i < array.length; i++)
        {
            // Doubles are not cached when boxed; NaN elements box to Double objects that equals()
            // treats as equal to each other.
            result[i] = array[i];
        }
        return result;
    }

    public static Float[] floatWrapper(float[] array)
    {
        if (array == null)
        {
            throw new ArgumentNullException();
        }

        Float[] result = new Float[array.length];
        for (int i = 0; i < array.length; i++)
        {
            result[i] = array[i];
        }
        return result;
    }

    public static Integer[] integerWrapper(int[] array)
    {
        if (array == null)
        {
            throw new ArgumentNullException();
        }

        Integer[] result = new Integer[array.length];
        for (int i = 0; i < array.length; i++)
        {
            // Integers from -128 to 127 come from the cache, so == on the results is reliable only
            // in that range.
            result[i] = array[i];
        }
        return result;
    }

    public static Long[] longWrapper(long[] array)
    {
        if (array == null)
        {
            throw new ArgumentNullException();
        }

        Long[] result = new Long[array.length];
        for (int i = 0; i < array.length; i++)
        {
            // Long.valueOf caches the same range, -128 to 127; outside it, equal values may be
            // distinct objects.
            result[i] = array[i];
        }
        return result;
    }

    public static Short[] shortWrapper(short[] array)
    {
        if (array == null)
        {
            throw new ArgumentNullException();
        }

        Short[] result = new Short[array.length];
        for (int i = 0; i < array.length; i++)
        {
            result[i] = array[i];
        }
        return result;
    }
}
