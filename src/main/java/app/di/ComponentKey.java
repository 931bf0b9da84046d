/*
 * Turns the set of Dependency values taken from the container into one description string, fixed
 * at construction, and appends the current AppState dependencies each time describe is called.
 */
package app.di;

import java.util.Iterator;
import java.util.Set;

import s5.c_2;
import s5.e_2;
import s5.r_2;

public class ComponentKey implements Describable {

    private final String key;
    private final AppState provider;

    ComponentKey(Set<Dependency> key, AppState p) {
        this.key = describeKeys(key);
        provider = p;
    }

    public static c_2 createComponent() {
        return c_2.c(Describable.class)
                .b(r_2.m(Dependency.class))
                .f(ComponentKey::createInstance)
                .d();
    }

    private static Describable createInstance(e_2 container) {
        return new ComponentKey(
                container.c(Dependency.class),
                AppState.instance());
    }

    /**
     * Joins entries as name/version separated by single spaces, in the set's iteration order: a
     * set holding a with version 1 and b with version 2 yields "a/1 b/2", and an empty set yields
     * an empty string.
     */
    private static String describeKeys(Set<Dependency> key) {
        StringBuilder sb = new StringBuilder();

        for (Iterator<Dependency> it = key.iterator(); it.hasNext(); ) {
            Dependency _key = it.next();
            sb.append(_key.getName()).append('/').append(_key.getVersion());
            if (it.hasNext())
                sb.append(' ');
        }
        return sb.toString();
    }

    @Override
    public String describe() {
        if (provider.getDependencies().isEmpty())
            return key;
        return key + " " + describeKeys(provider.getDependencies());
    }
}
