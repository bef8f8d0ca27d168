/*
 * Folds the partial hash codes with the common 17/31 scheme, so the same codes in a different
 * order give a different result.
 */
package com.gn.common.utility.hashcode;

import com.gn.common.exception.ArgumentNullException;

/**
 * Kombiniert die partiellen Hashcodes in ihrer Reihenfolge: result = 31 * result + hashcode,
 * beginnend mit 17.
 */
public class DefaultHashCodeAlgorithm implements HashCodeAlgorithm
{
    @Override
    public int calc(int[] hashcodes)
    {
        if (hashcodes == null)
        {
            throw new ArgumentNullException();
        }

        int result = 17;
        for (int hashcode : hashcodes)
        {
            // For {1, 2}: 31*17+1 = 528, then 31*528+2 = 16370. An empty array gives 17, and int
            // overflow wraps around.
            result = 31 * result + hashcode;
        }
        return result;
    }
}
