package com.gn.common.utility.hashcode;

import com.gn.common.exception.ArgumentNullException;
import com.gn.common.utility.equality.Equals;
import com.gn.common.utility.reflections.ReflectionUtilities;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

/**
 * Diese Klasse generiert für die übergebenen Objekte einen Hashcode. Der
 * Hashcode wird über die Werte der Felder der Objekte berechnet. Die Methode
 * hashcode() des Objektes selbst wird dabei nicht aufgerufen.
 * 
 */
public class HashCodeCalculator
{
    /**
     * Diese Methode erzeugt für das übergebene Objekte den Hashcode mit dem
     * DefaultHashCodeAlgorithm. Er repräsentiert das Objekt über seine Felder.
     * Felder die im Objekt static markiert sind, werden nicht mit
     * berücksichtigt. Zudem werden Oberklassen nicht berücksichtigt.
     * 
     * @param object das zu testende Objekt. Darf nicht null sein.
     * @return der Hashcode des Objektes. Oberklassen werden nicht mit
     *         berücksichtigt. Ebenso wenig werden statische Felder beachtet.
     */
    public static int calcHashcode(Object object)
    {
        return calcHashcode(object, new DefaultHashCodeAlgorithm(), false);
    }

    /**
     * Diese Methode erzeugt für das übergebene Objekte den Hashcode. Er
     * repräsentiert das Objekt über seine Felder. Felder die im Objekt static
     * markiert sind, werden nicht mit berücksichtigt.
     * 
     * @param object das zu testende Objekt. Darf nicht null sein.
     * @param algorithm der zu verwendende Algorithmus für Hashcode erzeugung.
     *            Darf nicht null sein.
     * @param includeSuperclasses diese Option besagt das die Oberklassen der
     *            übergebenen Objekte klasse mit berücksichtigt werden soll.
     * @return der Hashcode des Objektes. Statische Felder werden nicht
     *         beachtet.
     */
    public static int calcHashcode(Object object, HashCodeAlgorithm algorithm,
            boolean includeSuperclasses)
    {
        HashCodeCalculator calculator = new HashCodeCalculator();
        return calculator.calc(object, algorithm, includeSuperclasses);
    }

    /**
     * Diese Methode erzeugt für das übergebene Objekte den Hashcode mit dem
     * DefaultHashCodeAlgorithm. Er repräsentiert das Objekt über seine Felder.
     * Felder die im Objekt static markiert sind, werden nicht mit
     * berücksichtigt.
     * 
     * @param object das zu testende Objekt. Darf nicht null sein.
     * @param includeSuperclasses diese Option besagt das die Oberklassen der
     *            übergebenen Objekte klasse mit berücksichtigt werden soll.
     * @return der Hashcode des Objektes. Statische Felder werden nicht
     *         beachtet.
     */
    public static int calcHashcode(Object object, boolean includeSuperclasses)
    {
        return calcHashcode(object, new DefaultHashCodeAlgorithm(),
                includeSuperclasses);
    }

    /**
     * Diese Methode erzeugt für das übergebene Objekte den Hashcode. Er
     * repräsentiert das Objekt über seine Felder. Felder die im Objekt static
     * markiert sind, werden nicht mit berücksichtigt. Der angegebene
     * Algorithmus wird für die Berechnung verwendet.
     * 
     * @param object das zu testende Objekt. Darf nicht null sein.
     * @param algorithm der Algorithmus der zur Berechnung des hash code dient.
     *            Darf nicht null sein.
     * @param compareSuperclasses dies besagt ob die Oberklassen der übergebenen
     *            Objekte mit berücksichtigt werden sollen
     * @return der Hashcode des Objektes. Statische Felder werden nicht
     *         beachtet.
     */
    public int calc(Object object, HashCodeAlgorithm algorithm,
            boolean compareSuperclasses)
    {
        // Both arguments are checked before any reflection starts.
        if (object == null)
        {
            throw new ArgumentNullException();
        }

        if (algorithm == null)
        {
            throw new ArgumentNullException();
        }

        // getDeclaredFields includes static fields. They are removed by the filter below, together
        // with any static fields taken from the superclass.
        Field[] fields = object.getClass().getDeclaredFields();
        ArrayList<Field> fieldList = new ArrayList<Field>(Arrays.asList(fields));
        // zudem die felder von superklassen holen
        if (compareSuperclasses)
        {
            Class<?> superclass = object.getClass().getSuperclass();
            // hat die Klasse keine Oberklasse (Object, Interface, primitiver
            // Typ oder void), kann natürlich keine superclass ermittelt werden.
            // If so, beenden wir!
            if (superclass == null)
            {
                String msg = "Der Vergleich der Felder konnte nicht durchgeführt werden. Es wurde explizit angegeben das die Oberklassen beim Vergleich berücksichtigt werden soll, allerdings hat die übergebene Klasse keine Oberklasse, weil sie entweder vom Typ [Object], [Interface], [primitive Type] oder [void] ist.";
                throw new IllegalArgumentException(msg);
            }

            ReflectionUtilities reflectionUtilities = new ReflectionUtilities();
            // Static fields returned here are removed by the same static filter further down.
            fieldList.addAll(reflectionUtilities.retrieveFields(superclass));
        }

        // werfe felder die static sind raus
        // werfe nicht zum hash code gehörende felder raus
        Iterator<Field> iterator = fieldList.iterator();
        while (iterator.hasNext())
        {
            Field field = iterator.next();
            // auf static check
            int fieldModifiers = field.getModifiers();
            if (Modifier.isStatic(fieldModifiers) == true)
            {
                iterator.remove();
                continue;
            }

            // auf hash code annoatation check
            Equals annot = field.getAnnotation(Equals.class);

            // This is the same @Equals annotation that Comparer reads, so a field excluded from
            // the comparison is also excluded from the hash.
            if (annot != null && annot.useInEquals() == false)
            {
                iterator.remove();
            }
        }

        // die partiellen hashcodes der felder, die
        // dann in den hashcode mit einfliessen
        int[] hashcodes = new int[fieldList.size()];

        // Index i of hashcodes matches position i of fieldList, so the algorithm sees the partial
        // hashes in field order.
        for (int i = 0; i < fieldList.size(); i++)
        {
            Field field = fieldList.get(i);

            // merke für temporäres wiederherstellen der member accessibility die
            // aktuelle lesbarkeit
            boolean callerAccessibility = field.isAccessible();
            // Required so that field.get can read private and protected fields.
            field.setAccessible(true);

            Object fieldInstance = null;

            try
            {
                fieldInstance = field.get(object);
            } catch (IllegalArgumentException e)
            {
                throw new RuntimeException(e.getMessage(), e);
            } catch (IllegalAccessException e)
            {
                throw new RuntimeException(e.getMessage(), e);
            }

            // ermittle den partiellen hashcode dieses feldes
            int partialHashcode;

            if (fieldInstance == null)
            {
                // A null field contributes 0 instead of failing.
                partialHashcode = 0;
            }
            // handelt es sich um einen object array
            else if (fieldInstance instanceof Object[])
            {
                // An Object[] is hashed by its elements, so two distinct arrays with equal
                // elements give the same partial hash. Primitive arrays are not Object[] and are
                // hashed by their elements in the next branch.
                partialHashcode = Arrays.hashCode((Object[]) fieldInstance);
            } else if (fieldInstance.getClass().isArray())
            {
                partialHashcode = Arrays.deepHashCode(new Object[] { fieldInstance });
            } else
            {
                partialHashcode = fieldInstance.hashCode();
            }

            hashcodes[i] = partialHashcode;

            // reset member accessibility to orginally state before calculation
            field.setAccessible(callerAccessibility);
        }

        // One value per remaining field is passed. An object with no non-static fields passes an
        // empty array.
        int result = algorithm.calc(hashcodes);

        return result;
    }
}
