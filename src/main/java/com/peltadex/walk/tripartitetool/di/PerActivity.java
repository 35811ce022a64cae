/*
 * Dagger scope carried by ActivityComponent; bindings with it get one instance per component
 * instance.
 */
package com.peltadex.walk.tripartitetool.di;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface PerActivity {
}
