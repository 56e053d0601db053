package app.typeuse;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.checkerframework.framework.qual.TypeUseLocation;

import org.checkerframework.framework.qual.SubtypeOf;

/**
 * An internal type qualifier for exception parameters.
 */
@org.checkerframework.framework.qual.DefaultFor(TypeUseLocation.EXCEPTION_PARAMETER)
@SubtypeOf(LocalTypeUse.class)
@org.checkerframework.framework.qual.InvisibleQualifier
@Documented
@Target({})
@Retention(RetentionPolicy.RUNTIME)
public @interface ExceptionType {
}
