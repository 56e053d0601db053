/*
 * A Checker Framework polymorphic qualifier for the LocalTypeUse hierarchy: on a method it stands
 * for whichever qualifier the call's arguments carry, resolved at each call site.
 */
package app.typeuse;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.checkerframework.framework.qual.PolymorphicQualifier;

@PolymorphicQualifier(LocalTypeUse.class)
@Documented
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@Retention(RetentionPolicy.RUNTIME)
public @interface RepeatableType {
}
