/*
 * Collects the fields and methods of a class together with those of its superclasses, drops static
 * members, and maps between property fields and their get/is/set accessors by building method
 * names from prefixes. retrieveFields backs retrieveNonStaticFields and findField, and
 * retrieveMethods backs retrieveNonStaticMethods. Accessor lookups go through Class.getMethod, so
 * they find public methods only, inherited ones included. Reflection exceptions are rethrown
 * wrapped in RuntimeException, and null arguments raise ArgumentNullException. The class keeps no
 * state, so calls need no particular order.
 */
package com.gn.common.utility.reflections;

import com.gn.common.exception.ArgumentNullException;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public class ReflectionUtilities {

    /**
     * Declared fields of clazz come first, then those of each superclass in turn; the recursion
     * stops after Object, whose superclass is null. Interfaces are not walked, and for an
     * interface argument only its own declared fields are returned.
     */
    public List<Field> retrieveFields(Class<?> clazz) {
        if (clazz == null) {
            throw new ArgumentNullException();
        }

        Field [] fields = clazz.getDeclaredFields();
        // The array is copied into an ArrayList because Arrays.asList is fixed-size, and both
        // addAll here and iterator.remove in retrieveNonStaticFields would otherwise throw
        // UnsupportedOperationException.
        List<Field> fieldList = new ArrayList<Field>(Arrays.asList(fields));

        Class<?> superClazz = clazz.getSuperclass();

        if (superClazz != null) {
            fieldList.addAll(retrieveFields(superClazz));
        }

        return fieldList;
    }

    public List<Field> retrieveNonStaticFields(Class<?> clazz) {
        if (clazz == null) {
            throw new ArgumentNullException();
        }

        List<Field> fieldList = retrieveFields(clazz);

        // Removing through the iterator avoids ConcurrentModificationException; the list is a
        // fresh one from retrieveFields, so filtering it affects no other caller.
        Iterator<Field> iterator = fieldList.iterator();

        while (iterator.hasNext()) {
            Field field = iterator.next();

            boolean isStaticField = Modifier.isStatic(field.getModifiers());
            if (isStaticField) {
                iterator.remove();
            }
        }

        return fieldList;
    }

    /**
     * Walks the hierarchy the same way as retrieveFields, so an overriding method and the method
     * it overrides both appear, each once per declaring class, private methods included.
     */
    public List<Method> retrieveMethods(Class<?> clazz) {
        if (clazz == null) {
            throw new ArgumentNullException();
        }

        Method [] methods = clazz.getDeclaredMethods();
        List<Method> methodList = new ArrayList<Method>(Arrays.asList(methods));

        Class<?> superClazz = clazz.getSuperclass();

        if (superClazz != null) {
            methodList.addAll(retrieveMethods(superClazz));
        }

        return methodList;
    }

    public List<Method> retrieveNonStaticMethods(Class<?> clazz) {
        if (clazz == null) {
            throw new ArgumentNullException();
        }

        List<Method> methodList = retrieveMethods(clazz);

        Iterator<Method> iterator = methodList.iterator();

        while (iterator.hasNext()) {
            Method method = iterator.next();

            boolean isStaticMethod = Modifier.isStatic(method.getModifiers());
            if (isStaticMethod) {
                iterator.remove();
            }
        }

        return methodList;
    }

    public Field getFieldForGetterOrSetter(Class<?> clazz, Method method) {
        if (clazz == null || method == null) {
            throw new ArgumentNullException();
        }

        String methodName = method.getName();
        // Only the prefix is checked, so a name such as "issue" passes and is later mapped to the
        // field name "sue".
        if (! methodName.startsWith("get") && ! methodName.startsWith("is") && ! methodName.startsWith("set")) {
            throw new IllegalArgumentException("The field for the passed getter or setter method could not been retrieved, because the passed method is not a getter or setter method.");
        }

        StringBuilder fieldName = new StringBuilder(methodName);
        // Strips three characters for get/set and two for is, e.g. "setUserId" becomes "UserId".
        if (methodName.startsWith("get") || methodName.startsWith("set")) {
            fieldName.delete(0, 3);
        }
        else {
            fieldName.delete(0, 2);
        }

        // Only the first letter is lowercased, so "getUserId" looks up "userId" and "isActive" looks
        // up "active".
        if (fieldName.length() > 0) {
            fieldName.setCharAt(0, Character.toLowerCase(fieldName.charAt(0)));
        }
        // A bare "get" leaves an empty name, which no field has, so the lookup below ends in a
        // RuntimeException.
        String fieldNameString = fieldName.toString();

        try {
            // Declared fields of any visibility are searched, including inherited ones.
            Field field = findField(clazz, fieldNameString);
            return field;

        } catch (NoSuchFieldException e) {
            throw new RuntimeException(e.getMessage(), e);
        }
    }

    /**
     * Subclass fields come first in the list, so a field that shadows a superclass field of the
     * same name wins. The getField fallback also reaches public interface constants, which the
     * superclass walk skips, and throws NoSuchFieldException when nothing matches.
     */
    private Field findField(Class<?> clazz, String fieldName) throws NoSuchFieldException {
        for (Field field : retrieveFields(clazz)) {
            if (field.getName().equals(fieldName)) {
                return field;
            }
        }
        return clazz.getField(fieldName);
    }

    public Object getFieldValue(Object object, Field field) {
        if (object == null) {
            throw new ArgumentNullException();
        }

        if (field == null) {
            throw new ArgumentNullException();
        }

        // The previous accessibility flag is saved so it can be put back after the read, leaving
        // the Field object's flag as it was found.
        boolean accessibility = field.isAccessible();
        field.setAccessible(true);

        Object value;

        try {
            // Field.get rejects an object that is not an instance of the field's declaring class
            // with IllegalArgumentException; for a static field the object is ignored.
            value = field.get(object);
        }
        catch (IllegalArgumentException e) {
            throw new RuntimeException(e.getMessage(), e);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e.getMessage(), e);
        }

        field.setAccessible(accessibility);

        return value;
    }

    public boolean isGetter(Method method) {
        if (method == null) {
            throw new ArgumentNullException();
        }

        // Purely name-based: parameter count and return type are not checked, so getClass counts
        // as a getter.
        return method.getName().startsWith("get") || method.getName().startsWith("is");
    }

    public boolean isSetter(Method method) {
        if (method == null) {
            throw new ArgumentNullException();
        }

        return method.getName().startsWith("set");
    }

    public Method getGetter(Class<?> clazz, Field field) {
        if (clazz == null || field == null) {
            throw new ArgumentNullException();
        }

        try {
            String methodName = field.getName();

            // substring(0, 1) needs a non-empty name, which a real field name always has; "userId"
            // becomes "UserId" and then "getUserId".
            String upperLetter = methodName.substring(0, 1).toUpperCase();
            StringBuilder fieldNameWithFirstLetterInUpperCase = new StringBuilder(methodName);
            fieldNameWithFirstLetterInUpperCase.replace(0, 1, upperLetter);

            // "is" is chosen only when the field type is Boolean or boolean. Other types map to
            // "get..." (e.g. "name" to "getName").
            if (field.getType() == Boolean.class || field.getType() == boolean.class) {
                fieldNameWithFirstLetterInUpperCase.insert(0, "is");
            }
            else {
                fieldNameWithFirstLetterInUpperCase.insert(0, "get");
            }

            methodName = fieldNameWithFirstLetterInUpperCase.toString();

            // Looks up a public method with no parameters; a getter that takes arguments is not
            // found.
            Method getter = clazz.getMethod(methodName);
            return getter;
        }
        catch (NoSuchMethodException e) {
            throw new RuntimeException(e.getMessage(), e);
        }
    }

    public Method getGetter(Class<?> clazz, Method setter) {
        if (clazz == null || setter == null) {
            throw new ArgumentNullException();
        }

        // Examples: setActive(boolean) maps to isActive and setName(String) to getName.
        // replaceFirst touches the leading "set", since the prefix was checked and "set" contains
        // no regex metacharacters.
        String methodName = setter.getName();

        if (! methodName.startsWith("set")) {
            throw new IllegalArgumentException("The getter for the passed method could not been retrieved, because the passed method doesn't start with \"set\".");
        }

        // The setter must declare at least one parameter. The getter gets the "is" prefix only
        // when that parameter type is Boolean or boolean. Other types get "get".
        if (setter.getParameterTypes()[0] == Boolean.class || setter.getParameterTypes()[0] == boolean.class) {
            methodName = methodName.replaceFirst("set", "is");
        }
        else {
            methodName = methodName.replaceFirst("set", "get");
        }

        try {
            Method getter = clazz.getMethod(methodName);
            return getter;

        } catch (NoSuchMethodException e) {
            throw new RuntimeException(e.getMessage(), e);
        }
    }

    public Method getSetter(Class<?> clazz, Method getter) {
        if (clazz == null || getter == null) {
            throw new ArgumentNullException();
        }

        String methodName = getter.getName();

        // Only "get" is accepted, so an "is" getter for a boolean is rejected here.
        if (! methodName.startsWith("get")) {
            throw new IllegalArgumentException("The setter for the passed method could not been retrieved, because the passed method doesn't start with \"get\".");
        }

        methodName = methodName.replaceFirst("get", "set");

        try {
            // The setter is searched with the getter's return type as its single parameter,
            // matched exactly, so getName() returning String finds setName(String) but not
            // setName(Object).
            Method setter = clazz.getMethod(methodName, getter.getReturnType());
            return setter;

        }
        catch (NoSuchMethodException e) {
            throw new RuntimeException(e.getMessage(), e);
        }
    }

    /**
     * Always uses the "set" prefix and the field's exact type, e.g. an int field "count" maps to
     * setCount(int).
     */
    public Method getSetter(Class<?> clazz, Field field) {
        if (clazz == null || field == null) {
            throw new ArgumentNullException();
        }

        try {
            String methodName = field.getName();

            String upperLetter = methodName.substring(0, 1).toUpperCase();
            StringBuilder fieldNameWithFirstLetterInUpperCase = new StringBuilder(methodName);
            fieldNameWithFirstLetterInUpperCase.replace(0, 1, upperLetter);
            fieldNameWithFirstLetterInUpperCase.insert(0, "set");

            methodName = fieldNameWithFirstLetterInUpperCase.toString();

            Method setter = clazz.getMethod(methodName, field.getType());
            return setter;
        }
        catch (NoSuchMethodException e) {
            throw new RuntimeException(e.getMessage(), e);
        }
    }
}
