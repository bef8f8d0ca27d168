package com.gn.common.utility.junit;

/**
 * Erzeugt die Objekte des zu testenden Typen für den HashCodeTester.
 */
public interface HashCodeObjectCreator
{
    /**
     * @return ein neues Objekt des zu testenden Typen.
     */
    Object createObject();

    /**
     * @return ein neues Objekt, das über equals() gleich dem übergebenen, aber nicht
     *         referenzgleich ist.
     */
    Object createObjectEqualTo(Object object);

    /**
     * @return ein verändertes Objekt, das über equals() weiterhin gleich dem übergebenen ist.
     */
    Object modifyObject(Object object);
}
