/*
 * Fills an integer-keyed HashMap on demand: get on an Integer key goes to getOrCreate, which
 * returns the stored value or calls the create function with the key and stores what it returns.
 * Keys that are not Integer instances are never created, found or removed. The Map default methods
 * are routed to the Map$_CC helpers. The final overrides reach HashMap through the view, sizeOf
 * and IntKey helpers, which call super so that the overrides do not end up calling themselves.
 */
package app.calendar;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import j$.util.Map;
import j$.util.Map$_CC;

import java.util.Collection;
import java.util.HashMap;
import java.util.Set;
import java.util.function.BiConsumer;
import java.util.function.BiFunction;
import java.util.function.Function;

public final class IntCache extends HashMap implements Map {

    /**
     * Receives the int key boxed as an Integer and supplies the value for a key not yet present.
     */
    private final Function1 create;

    public IntCache(Function1 create) {
        super();
        Intrinsics.checkNotNullParameter(create, "create");
        this.create = create;
    }

    public boolean containsIntKey(Integer key) {
        return super.containsKey(key);
    }

    public Set entryView() {
        return super.entrySet();
    }

    /**
     * A stored null counts as missing, so create runs again for that key. Example: the first
     * getOrCreate(5) calls create(5) and stores the result, and a second call returns that stored
     * object without calling create.
     */
    public Object getOrCreate(int key) {
        Object value = super.get(key);
        if (value != null)
            return value;
        else
            value = create.invoke(key);
        super.put(key, value);
        return value;

    }

    public Set keyView() {
        return super.keySet();
    }

    /**
     * The Map default reads the key through get, so a missing Integer key gets a value created and
     * stored rather than simply answering with defaultValue.
     */
    public Object getOrDefaultInt(Integer key, Object defaultValue) {
        return Map$_CC.$default$getOrDefault(this, key, defaultValue);
    }

    public int sizeOf() {
        return super.size();
    }

    public Object removeIntKey(Integer key) {
        return super.remove(key);
    }

    public boolean removeIntEntry(Integer key, Object value) {
        return Map$_CC.$default$remove(this, key, value);
    }

    public Collection valueView() {
        return super.values();
    }

    @Override
    public Object merge(Object key, Object value, BiFunction remappingFunction) {
        return Map$_CC.$default$merge(this, key, value, remappingFunction);
    }

    @Override
    public Object putIfAbsent(Object key, Object value) {
        return Map$_CC.$default$putIfAbsent(this, key, value);
    }

    @Override
    public boolean replace(Object key, Object oldValue, Object newValue) {
        return Map$_CC.$default$replace(this, key, oldValue, newValue);
    }

    @Override
    public Object replace(Object key, Object value) {
        return Map$_CC.$default$replace(this, key, value);
    }

    @Override
    public void replaceAll(BiFunction function) {
        Map$_CC.$default$replaceAll(this, function);
    }

    @Override
    public Object compute(Object key, BiFunction remappingFunction) {
        return Map$_CC.$default$compute(this, key, remappingFunction);
    }

    @Override
    public Object computeIfAbsent(Object key, Function mappingFunction) {
        return Map$_CC.$default$computeIfAbsent(this, key, mappingFunction);
    }

    @Override
    public Object computeIfPresent(Object key, BiFunction remappingFunction) {
        return Map$_CC.$default$computeIfPresent(this, key, remappingFunction);
    }

    @Override
    public void forEach(BiConsumer action) {
        Map$_CC.$default$forEach(this, action);
    }

    @Override
    public final boolean containsKey(Object key) {
        return (key instanceof Integer) && containsIntKey((Integer) key);
    }

    @Override
    public final Object get(Object key) {
        // A non-Integer key such as a Long returns null without calling create, even when an equal
        // int key is stored.
        return (key instanceof Integer) ? getOrCreate(((Number) key).intValue()) : null;
    }

    @Override
    public final Object getOrDefault(Object key, Object defaultValue) {
        return (key instanceof Integer) ? getOrDefaultInt((Integer) key, defaultValue) : defaultValue;
    }

    @Override
    public final Set entrySet() {
        return entryView();
    }

    @Override
    public final Set keySet() {
        return keyView();
    }

    @Override
    public final int size() {
        return sizeOf();
    }

    @Override
    public final Collection values() {
        return valueView();
    }

    @Override
    public final Object remove(Object key) {
        return (key instanceof Integer) ? removeIntKey((Integer) key) : null;
    }

    @Override
    public final boolean remove(Object key, Object value) {
        return (key instanceof Integer) && removeIntEntry((Integer) key, value);
    }

}
