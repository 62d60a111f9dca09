// Stand-in for SmartTable (com.github.huangyanbin:SmartTable): marks a field as a table column:
// its order (id), its title (name) and whether it stays in view while the table scrolls (fixed).
package com.bin.david.form.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface SmartColumn {
    int id() default 0;

    String name() default "";

    boolean fixed() default false;
}
