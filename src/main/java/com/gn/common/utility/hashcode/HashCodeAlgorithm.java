/*
 * A strategy that folds an array of partial hash codes into one int.
 */
package com.gn.common.utility.hashcode;

/**
 * Fasst die partiellen Hashcodes der Felder eines Objektes zu einem Hashcode zusammen.
 */
public interface HashCodeAlgorithm
{
    int calc(int[] hashcodes);
}
