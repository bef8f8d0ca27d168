/*
 * Base of identifiers that wrap one non-null value. Subclasses supply the text form through
 * value(), copies through createClone(), and compareTo, because Comparable is declared here but
 * not implemented.
 */
package com.gn.common.id;

import com.gn.common.exception.ArgumentNullException;

/**
 * Basisklasse eines Identifikators. Der Wert wird von der Unterklasse festgelegt.
 */
public abstract class ID implements Comparable<ID>
{
    private final Object value;

    protected ID(Object value)
    {
        if (value == null)
        {
            throw new ArgumentNullException();
        }

        this.value = value;
    }

    protected Object getValue()
    {
        return this.value;
    }

    /**
     * @return der Wert des Identifikators als Text.
     */
    public abstract String value();

    public abstract ID createClone();

    @Override
    public String toString()
    {
        // Cannot throw on a null value, because the constructor rejects null.
        return this.value.toString();
    }
}
