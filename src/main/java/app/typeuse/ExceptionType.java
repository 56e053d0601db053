package app.typeuse;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.checkerframework.framework.qual.TypeUseLocation;

import rb.i0_2;

/**
 * An internal type qualifier for exception parameters.
 */
@rb.e_2(TypeUseLocation.EXCEPTION_PARAMETER)
@i0_2(LocalTypeUse.class)
@rb.i_2
@Documented
@Target({})
@Retention(RetentionPolicy.RUNTIME)
public @interface ExceptionType {
}
