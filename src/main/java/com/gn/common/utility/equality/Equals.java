/*
 * Marks whether a field takes part in reflection-based equality and hash codes. Runtime retention
 * keeps the annotation visible to reflection, and it applies to fields only.
 */
package com.gn.common.utility.equality;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Steuert, ob ein Feld im Gleichheits-Vergleich (Comparer) und im Hashcode
 * (HashCodeCalculator) berücksichtigt wird. Felder ohne die Annotation werden berücksichtigt.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Equals
{
    /**
     * Set to false to leave the field out; the default true behaves the same as having no
     * annotation.
     */
    boolean useInEquals() default true;
}
