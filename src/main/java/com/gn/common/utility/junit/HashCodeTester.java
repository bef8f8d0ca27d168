package com.gn.common.utility.junit;

import com.gn.common.exception.ArgumentNullException;

/**
 * Diese Klasse testet die Hash Code Implementierung (hashcode()) der Objekte des
 * zu testenden Typen.
 * 
 */
public class HashCodeTester
{
    /**
     * Diese Methode führt verschiedene generische Tests auf der korrekten
     * Implementierung des hash code kalkulierungs Algorithmus (hashcode()) des
     * zu testenden Typen (über die Klasse HashCodeObjectCreator) durch. Neben
     * eines Tests auf zweimalige Berechnungen von Hashcodes (beide gleich) für
     * das gleiche Objekt, wird zudem geprüft ob zwei Objekte die auf
     * "Wertebene" (equals()) gleich sind, identische Hashcodes liefern. Zudem
     * wird geprüft ob ein verändertes Objekt, das weiterhin über equals()
     * gleich dem Original ist, denselben Hashcode liefert. Die zu testenden
     * Objekte werden basierend auf dem übergebenen HashCodeObjectCreator
     * erzeugt.
     * 
     * @param creator der HashCodeObjectCreator der den zu testenden Typen
     *            instanziert. Darf nicht null sein.
     * @return true wenn alle durchgeführten Tests erfolgreich waren, ansonsten
     *         false.
     */
    public boolean test(HashCodeObjectCreator creator)
    {
        if (creator == null)
        {
            throw new ArgumentNullException();
        }

        // erzeuge ein objekt
        Object object = creator.createObject();
        // führe den Repeated Hashcode Calculation Test durch
        boolean repeatedHashCodeCalculationResult = testRepeatedCalculation(object);

        // erzeuge zwei Objekte die beide gleich sind
        object = creator.createObject();
        // Each check gets a freshly created object, so a modification in one check cannot affect
        // another.
        Object sameObject = creator.createObjectEqualTo(object);
        // führe den Identical Objects Test durch
        boolean identicalObjectsResult = testEqualObjects(object, sameObject);

        // erzeuge Objekt veraender dieses und führe test durch
        object = creator.createObject();
        // The result must be a different instance that still equals the original. Otherwise
        // testModifiedObject throws IllegalArgumentException instead of returning false.
        Object modifiedObject = creator.modifyObject(object);
        // führe den Modified Object Test durch
        boolean modifiedObjectsResult = testModifiedObject(object, modifiedObject);

        // All three checks have already run at this point. An exception from a broken precondition
        // propagates and is not turned into false.
        return repeatedHashCodeCalculationResult && identicalObjectsResult
                && modifiedObjectsResult;
    }

    /**
     * Diese Methode testet ob zweimalige Hash Code berechnungen identisch sind.
     * 
     * @param object das zu testende Objekt.
     * @return true wenn beide berechneten Hashcodes identisch sind, ansonsten
     *         false.
     */
    private boolean testRepeatedCalculation(Object object)
    {
        if (object == null)
        {
            throw new ArgumentNullException();
        }

        // Two calls with no change in between detect only a hash that varies without any change of
        // state.
        int firstHashCode = object.hashCode();
        int secondHashCode = object.hashCode();

        return firstHashCode == secondHashCode;
    }

    /**
     * Diese Methode prüft ob die Hashcodes von zwei gleichen Objekten gleich
     * sind. Die Objekte dürfen nicht referenzgleich sein und müssen über
     * equals() gleich sein.
     * 
     * @param object1 erstes zu testendes Objekt
     * @param object2 zweites zu testendes Objekt
     * @return true wenn die Hashcodes von beiden Objekten gleich sind, ansonsten
     *         false.
     */
    private boolean testEqualObjects(Object object1, Object object2)
    {
        if (object1 == null)
        {
            throw new ArgumentNullException();
        }
        if (object2 == null)
        {
            throw new ArgumentNullException();
        }

        // Reference-equal objects would pass trivially, so they are rejected.
        if (object1 == object2)
        {
            String msg = "Der hash code test konnte nicht durchgeführt werden, da zwei Referenzgleiche Objekte übergeben wurden.";
            throw new IllegalArgumentException(msg);
        }

        // A broken precondition throws. False is returned only for a hash mismatch.
        if (!object1.equals(object2))
        {
            String msg = "Der hash code test konnte nicht durchgeführt werden, da nicht zwei gleiche (equals()) Objekte übergeben wurden.";
            throw new IllegalArgumentException(msg);
        }

        int firstHashCode = object1.hashCode();
        int secondHashCode = object2.hashCode();

        return firstHashCode == secondHashCode;
    }

    /**
     * Diese Methode prüft ob die Hashcodes von Originalobjekt und modifizierten
     * Objekt gleich sind. Die Objekte dürfen nicht referenzgleich sein und
     * müssen über equals() gleich sein.
     * 
     * @param object1 das originalobjekt (vor der modifikation). Darf nicht null
     *            sein.
     * @param object2 das modifizierte objekt (nach der modifikation) Darf nicht
     *            null sein.
     * @return true wenn die Hashcodes von beiden Objekten gleich sind,
     *         ansonsten false.
     */
    private boolean testModifiedObject(Object object1, Object object2)
    {
        if (object1 == null)
        {
            throw new ArgumentNullException();
        }
        if (object2 == null)
        {
            throw new ArgumentNullException();
        }

        // The same instance would make the modification check meaningless, so it is rejected.
        if (object1 == object2)
        {
            String msg = "Der hash code test konnte nicht durchgeführt werden, da zwei Referenzgleiche Objekte übergeben wurden.";
            throw new IllegalArgumentException(msg);
        }

        // The modified object must still equal the original. Only then is the test required to
        // show equal hash codes.
        if (!object1.equals(object2))
        {
            String msg = "Der hash code test konnte nicht durchgeführt werden, da nicht zwei gleiche (über equals() bestimmt) Objekte übergeben wurden.";
            throw new IllegalArgumentException(msg);
        }

        int firstHashCode = object1.hashCode();
        int secondHashCode = object2.hashCode();

        return firstHashCode == secondHashCode;
    }
}
