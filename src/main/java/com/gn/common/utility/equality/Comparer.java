package com.gn.common.utility.equality;

import com.gn.common.exception.ArgumentNullException;
import com.gn.common.utility.array.ArrayConverter;
import com.gn.common.utility.reflections.ReflectionUtilities;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

/**
 * Diese Klasse vergleicht die beiden übergebenen Objekte auf gleichheit. Der
 * gleichheits Vergleich wird dabei rein über die Objekte Felder und deren Typ
 * realisiert. Die Methoden equals() und hashcode() der verglichenen Objekte
 * selbst werden innerhalb des Gleichheits Vergleichs nicht mit berücksichtigt.
 * Jedes deklarierte (public, protected, private) Feld wird in den Vergleich
 * mit einbezogen. Ein Vergleich der (nicht statischen) Felder der Oberklasse
 * kann über den entsprechenden Parameter aktiviert werden. Zudem kann das
 * Verhalten (include /exclude) jedes Feldes innerhalb des Vergleichs über die
 * Annotation "@Equals" gesteuert werden. Die Annotation hat einen Parameter
 * "useInEquals". Ist die Annotation nicht angegeben, wird das Feld verglichen.
 * Handelt es sich beim zu behandelnden Feld um einen Array, so beinhaltet der
 * Vergleich die einzelnen Elemente des Arrays und testet diese entsprechend auf
 * Gleichheit.
 * 
 */
public class Comparer
{

    /**
     * Diese Methode vergleicht die beiden übergebenen Objekte.
     * 
     * @param object1 erstes Objekt welches verglichen werden soll. Beide
     *            Objekte dürfen nicht gleichzeitig null sein.
     * @param object2 zweites Objekt welches verglichen werden soll. Beide
     *            Objekte dürfen nicht gleichzeitig null sein.
     * @param compareSuperclasses dies besagt ob die Oberklassen der übergebenen
     *            Objekte mit berücksichtigt werden sollen
     * @return true wenn die Objekte identisch sind, false falls nicht.
     */
    public boolean equalsTest(Object object1, Object object2,
            boolean compareSuperclasses)
    {
        // Two nulls are rejected here, before the identity check below, which would otherwise
        // report them as equal.
        if (object1 == null && object2 == null)
        {
            throw new ArgumentNullException();
        }

        boolean result;

        // The same reference is equal without reading any field, and this also covers a class with
        // no readable fields.
        if (object1 == object2)
        {
            result = true;
        } else if (object1 == null && object2 != null)
        {
            result = false;
        } else if (object1 != null && object2 == null)
        {
            result = false;
        }
        // beide Objekte sind nicht null
        else
        {
            // Runtime classes must match exactly, so an instance of a subclass never equals an
            // instance of its parent, even when every shared field matches.
            if (object1.getClass() != object2.getClass())
            {
                result = false;
            } else
            {

                // getDeclaredFields also returns static fields of the object's own class, so those
                // take part in the comparison. Only the fields added from the superclass are
                // limited to non-static ones.
                Field[] fields = object1.getClass().getDeclaredFields();
                ArrayList<Field> fieldList = new ArrayList<Field>(Arrays
                        .asList(fields));
                // zudem die felder von superklassen holen
                if (compareSuperclasses)
                {
                    Class<?> superclass = object1.getClass().getSuperclass();
                    // hat die Klasse keine Oberklasse (Object, Interface,
                    // primitiver Typ oder void), kann natürlich keine
                    // superclass ermittelt werden. If so, beenden wir!
                    if (superclass == null)
                    {
                        // object1 is an instance, so its class is never an interface, primitive or
                        // void. This branch is reached only when it is exactly Object.
                        String msg = "Der Vergleich der Felder konnte nicht durchgeführt werden. Es wurde explizit angegeben das die Oberklassen beim Vergleich berücksichtigt werden soll, allerdings hat die übergebene Klasse keine Oberklasse, weil sie entweder vom Typ [Object], [Interface], [primitive Type] oder [void] ist.";
                        throw new IllegalArgumentException(msg);
                    }

                    ReflectionUtilities reflectionUtilities = new ReflectionUtilities();
                    fieldList.addAll(reflectionUtilities
                            .retrieveNonStaticFields(superclass));
                }

                // werfe nicht zum gleichheits Vergleich gehörende felder raus
                Iterator<Field> iterator = fieldList.iterator();
                // A field stays in the comparison unless it carries @Equals with useInEquals
                // false. Removal goes through the iterator so the list can shrink while it is
                // walked.
                while (iterator.hasNext())
                {
                    Field tempField = iterator.next();
                    Equals annot = tempField.getAnnotation(Equals.class);

                    if (annot != null && annot.useInEquals() == false)
                    {
                        iterator.remove();
                    }
                }

                for (Field field : fieldList)
                {
                    // merke für temporäres wiederherstellen der member
                    // accessibility die aktuelle lesbarkeit
                    boolean callerAccessibility = field.isAccessible();
                    // Private and protected fields cannot be read with field.get until this is
                    // set. Otherwise fieldsEqualsTest throws IllegalAccessException.
                    field.setAccessible(true);

                    boolean areEqual;

                    try
                    {
                        // Both objects are non-null and of the same class at this point, so the
                        // null and class checks repeated inside fieldsEqualsTest always pass
                        // through to the field values.
                        areEqual = fieldsEqualsTest(field, object1, object2);
                    } catch (IllegalArgumentException e)
                    {
                        // Reflection exceptions are rethrown unchecked so this public method
                        // declares no checked exceptions.
                        throw new RuntimeException(e.getMessage(), e);
                    } catch (IllegalAccessException e)
                    {
                        throw new RuntimeException(e.getMessage(), e);
                    }
                    // abbruch beim ersten nicht gleichen wert
                    if (areEqual == false)
                    {
                        // The first differing field ends the comparison, and the remaining fields
                        // are not read.
                        return false;
                    }

                    // reset member accessibility to orginally state before
                    // calculation
                    field.setAccessible(callerAccessibility);
                }

                // Reached only when every remaining field matched. An empty field list also yields
                // true.
                result = true;
            }
        }

        return result;
    }

    /**
     * Diese Methode vergleicht das übergebene Feld des Objekt1 mit dem Feld des
     * Objekt2.
     * 
     * @param field das zu vergleichende Feld.
     * @param object1 erstes Objekt, dessen Feldwert verglichen wird.
     * @param object2 zweites Objekt, dessen Feldwert verglichen wird.
     * @return true wenn die Feldwerte gleich sind, ansonsten false.
     * @throws IllegalAccessException falls das Feld nicht gelesen werden kann.
     * @throws IllegalArgumentException falls das Feld nicht zum Objekt gehört.
     */
    boolean fieldsEqualsTest(Field field, Object object1, Object object2)
            throws IllegalArgumentException, IllegalAccessException
    {
        boolean result = true;

        // This applies the same null and class rules as equalsTest, so identical or null objects
        // never need the field.
        if (object1 == null && object2 == null)
        {
            throw new ArgumentNullException();
        }
        // beide Objekte referenzielle identisch
        if (object1 == object2)
        {
            result = true;
        } else if (object1 == null && object2 != null)
        {
            result = false;
        } else if (object1 != null && object2 == null)
        {
            result = false;
        }
        // beide Objekte sind nicht null
        else
        {
            if (object1.getClass() != object2.getClass())
            {
                result = false;
            } else
            {

                // The field is checked only after the object checks, so a null field is never
                // rejected when the objects are identical or one of them is null.
                if (field == null)
                {
                    throw new ArgumentNullException();
                }

                Object field1 = field.get(object1);
                Object field2 = field.get(object2);

                // Two null field values count as equal. A single null makes the field unequal.
                if (field1 == null && field2 == null)
                {
                    result = true;
                } else if (field1 == null || field2 == null)
                {
                    result = false;
                } else
                {
                    // handelt es sich um array containers
                    if (field1.getClass().isArray() == true
                            && field2.getClass().isArray() == true)
                    {

                        // Primitive arrays are boxed because Arrays.deepEquals takes Object[]. The
                        // branch is chosen by field1's class alone, and field2 is cast to the same
                        // type.
                        if (field1.getClass().equals(boolean[].class) == true)
                        {
                            Boolean[] wrappedInArray1 = ArrayConverter
                                    .booleanWrapper((boolean[]) field1);
                            Boolean[] wrappedInArray2 = ArrayConverter
                                    .booleanWrapper((boolean[]) field2);
                            result = Arrays.deepEquals(wrappedInArray1,
                                    wrappedInArray2);
                        } else if (field1.getClass().equals(char[].class) == true)
                        {
                            Character[] wrappedInArray1 = ArrayConverter
                                    .characterWrapper((char[]) field1);
                            Character[] wrappedInArray2 = ArrayConverter
                                    .characterWrapper((char[]) field2);
                            result = Arrays.deepEquals(wrappedInArray1,
                                    wrappedInArray2);
                        } else if (field1.getClass().equals(byte[].class) == true)
                        {
                            Byte[] wrappedInArray1 = ArrayConverter
                                    .byteWrapper((byte[]) field1);
                            Byte[] wrappedInArray2 = ArrayConverter
                                    .byteWrapper((byte[]) field2);
                            result = Arrays.deepEquals(wrappedInArray1,
                                    wrappedInArray2);
                        } else if (field1.getClass().equals(short[].class) == true)
                        {
                            Short[] wrappedInArray1 = ArrayConverter
                                    .shortWrapper((short[]) field1);
                            Short[] wrappedInArray2 = ArrayConverter
                                    .shortWrapper((short[]) field2);
                            result = Arrays.deepEquals(wrappedInArray1,
                                    wrappedInArray2);
                        } else if (field1.getClass().equals(int[].class) == true)
                        {
                            Integer[] wrappedInArray1 = ArrayConverter
                                    .integerWrapper((int[]) field1);
                            Integer[] wrappedInArray2 = ArrayConverter
                                    .integerWrapper((int[]) field2);
                            result = Arrays.deepEquals(wrappedInArray1,
                                    wrappedInArray2);
                        } else if (field1.getClass().equals(long[].class) == true)
                        {
                            Long[] wrappedInArray1 = ArrayConverter
                                    .longWrapper((long[]) field1);
                            Long[] wrappedInArray2 = ArrayConverter
                                    .longWrapper((long[]) field2);
                            result = Arrays.deepEquals(wrappedInArray1,
                                    wrappedInArray2);
                        } else if (field1.getClass().equals(float[].class) == true)
                        {
                            // Float.equals compares bit patterns, so NaN equals NaN while 0.0f and
                            // -0.0f differ.
                            Float[] wrappedInArray1 = ArrayConverter
                                    .floatWrapper((float[]) field1);
                            Float[] wrappedInArray2 = ArrayConverter
                                    .floatWrapper((float[]) field2);
                            result = Arrays.deepEquals(wrappedInArray1,
                                    wrappedInArray2);
                        } else if (field1.getClass().equals(double[].class) == true)
                        {
                            // Double.equals behaves like Float.equals: NaN equals NaN, and 0.0
                            // differs from -0.0.
                            Double[] wrappedInArray1 = ArrayConverter
                                    .doubleWrapper((double[]) field1);
                            Double[] wrappedInArray2 = ArrayConverter
                                    .doubleWrapper((double[]) field2);
                            result = Arrays.deepEquals(wrappedInArray1,
                                    wrappedInArray2);
                        } else
                        {
                            // zuletzt werden die container als object array
                            // behandelt
                            Object[] wrappedInArray1 = (Object[]) field1;
                            // Any array that is not primitive has a reference component type, so
                            // the cast holds, e.g. a String[] is an Object[]. deepEquals also
                            // descends into nested arrays such as int[][].
                            Object[] wrappedInArray2 = (Object[]) field2;
                            result = Arrays.deepEquals(wrappedInArray1,
                                    wrappedInArray2);
                        }
                    } else
                    {
                        // Non-array values use their own equals, so nested objects are compared by
                        // their equals and not field by field.
                        result = field1.equals(field2);
                    }
                }
            }
        }

        return result;
    }

    /**
     * Diese Methode vergleicht die beiden übergebenen Objekte.
     * 
     * @param originObject erstes Objekt welches verglichen werden soll. Beide
     *            Objekte dürfen nicht gleichzeitig null sein.
     * @param objectToCompare zweites Objekt welches verglichen werden soll.
     *            Beide Objekte dürfen nicht gleichzeitig null sein.
     * @param compareSuperclasses dies besagt ob die Oberklassen der übergebenen
     *            Objekte mit berücksichtigt werden sollen
     * @return true wenn die Objekte identisch sind, false falls nicht.
     */
    public static boolean equals(Object originObject, Object objectToCompare,
            boolean compareSuperclasses)
    {
        // Comparer keeps no state, so a fresh instance per call changes nothing.
        Comparer tester = new Comparer();

        return tester.equalsTest(originObject, objectToCompare,
                compareSuperclasses);

    }

}
