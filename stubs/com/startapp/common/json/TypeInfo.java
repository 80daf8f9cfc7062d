/*
 * Replacement for the SDK's TypeInfo annotation, with the members the results use.
 */
package com.startapp.common.json;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface TypeInfo {
    Class<?> type() default Object.class;

    boolean complex() default false;
}
