package be.cymevel.appbusiness.dagger.scopes;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * Defines the lifespan of an @BusinessScope object.
 */
@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface BusinessScope {
}
