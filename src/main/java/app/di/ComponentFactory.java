/*
 * Makes Dependency entries from a name and a version. The version is either passed in or, in
 * createWithContext, computed by a ContextResolver from a Context.
 */
package app.di;

import android.content.Context;

import s5.c_2;
import s5.e_2;
import s5.r_2;

public abstract class ComponentFactory {

    public static c_2 createKeyed(String name, String version) {
        return c_2.l(Dependency.of(name, version), Dependency.class);
    }

    public static c_2 createWithContext(String name, ContextResolver resolver) {
        return c_2.m(Dependency.class)
                .b(r_2.j(Context.class))
                .f((container) -> createFromContext(name, resolver, container))
                .d();
    }

    /**
     * Runs through the lambda given to f; it fetches the Context from container and lets resolver
     * turn it into the version string.
     */
    private static Dependency createFromContext(String name, ContextResolver resolver, e_2 container) {
        Context context = (Context) container.a(Context.class);
        return Dependency.of(name, resolver.resolve(context));
    }

    public interface ContextResolver {

        String resolve(Object obj);
    }
}
