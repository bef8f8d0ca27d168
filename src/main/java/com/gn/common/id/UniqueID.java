package com.gn.common.id;

import com.gn.common.utility.UUIDCloner;
import com.gn.common.utility.equality.Comparer;
import com.gn.common.utility.hashcode.HashCodeCalculator;

import java.util.UUID;

/**
 * Klasse, die einen eindeutigen Identifikator darstellt.
 * 
 *
 * @see ID
 */
public class UniqueID extends ID
/* Vererbung */
{
    /*
     * Konstruktoren & Destruktoren
     */
    /**
     * Standardkonstruktor.
     * Bildet eine neue zufällige UUID (Universally Unique Identifier).
     * 
     */
    public UniqueID()
    {
        super(UUID.randomUUID());
    }

    /**
     * Konstruktor der UUID aus der übergebenen Instanz bildet.
     * 
     * @param uniqueID
     *            übergebene Instanz der eindeutige ID.
     */
    public UniqueID(UniqueID uniqueID)
    {
        // The UUID of the given instance is cloned; a null uniqueID throws NullPointerException
        // here.
        super(UUIDCloner.clone(uniqueID.getValue()));
    }

    /**
     * Konstruktor, der die übergebene UUID setzt.
     * 
     * @param uuid
     *            übergebene UUID.
     */
    protected UniqueID(UUID uuid)
    {
        super(UUIDCloner.clone(uuid));
    }

    /*
     * Getters
     */
    /**
     * 
     * 
     * @return die UUID.
     */
    @Override
    protected UUID getValue()
    {
        // Every constructor in this class passes a UUID to the base class, so the cast holds.
        UUID uuid = (UUID)super.getValue();
        return uuid;
    }

    @Override
    public String value()
    {
        String result = toString();
        return result;
    }

    /*
     * Methoden
     */
    @Override
    public boolean equals(Object obj)
    {
        boolean result = Comparer.equals(this, obj, true);
        return result;
    }

    @Override
    public int hashCode()
    {
        int result = HashCodeCalculator.calcHashcode(this, true);
        return result;
    }

    @Override
    public UniqueID createClone()
    {
        UniqueID result = new UniqueID(this);
        return result;
    }

    @Override
    public int compareTo(ID another)
    {
        // Only instances of exactly the same class are ordered; null or a subclass instance throws
        // ClassCastException instead of returning a result.
        if((another == null) || (getClass().equals(another.getClass()) == false))
            throw new ClassCastException("Der Vergleich konnte nicht durchgef\u00c3\u00bchrt werden, da die \u00c3\u00bcbergebene Instanz nicht mit dieser vergleichbar ist.");

        int result = getValue().compareTo(((UniqueID)another).getValue());
        return result;
    }

    /**
     * UUID.fromString throws IllegalArgumentException for text that is not a UUID and
     * NullPointerException for null.
     */
    public static UniqueID parse(String uuid)
    {
        UniqueID result = new UniqueID(UUID.fromString(uuid));
        return result;
    }
}
