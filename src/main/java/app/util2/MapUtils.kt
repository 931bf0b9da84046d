package app.util2

fun <K, V> Map<out K, V>.toMutableMap(): MutableMap<K, V> {
    // Always a new LinkedHashMap. Insertion order is kept, and later changes never reach the
    // source.
    return LinkedHashMap(this)
}

/**
 * Returns an empty map for no entries, a singleton map for one entry, or this map itself otherwise.
 */
fun <K, V> Map<K, V>.optimizeReadOnlyMap(): Map<K, V> {
    return when(this.size) {
        0 -> emptyMap()
        1 -> this.toSingletonMap()
        else -> this
    }
}

/**
 * Returns a new read-only map containing all key-value pairs from the original map.
 *
 * The returned map preserves the entry iteration order of the original map.
 */
fun <K, V> Map<out K, V>.toMap(): Map<K, V> = when (size) {
    0 -> emptyMap()
    1 -> toSingletonMap()
    else -> toMutableMap()
}

/**
 * Returns the shared empty map instance.
 */
@Suppress("UNCHECKED_CAST")
fun <K, V> emptyMap(): Map<K, V> = EmptyMap as Map<K, V>

fun <K, V> mutableMapOf(vararg pairs: Pair<K, V>): MutableMap<K, V> {
    // Presized for the pair count. With duplicate keys, the last pair's value wins.
    val map = LinkedHashMap<K, V>(mapCapacity(pairs.size))
    map.putAll(pairs)
    return map
}

fun <K, V> MutableMap<in K, in V>.putAll(pairs: Iterable<Pair<K, V>>) {
    for ((key, value) in pairs) {
        put(key, value)
    }
}

fun <K, V> MutableMap<in K, in V>.putAll(pairs: Array<out Pair<K, V>>) {
    for ((key, value) in pairs) {
        put(key, value)
    }
}

fun <K, V> Iterable<Pair<K, V>>.toMap(): Map<K, V> {
    if (this is Collection) {
        return when (size) {
            0 -> emptyMap()
            // Lists are read by index. Other collections take their single element from the
            // iterator.
            1 -> mapOf(if (this is List) this[0] else iterator().next())
            else -> toMap(LinkedHashMap<K, V>(mapCapacity(size)))
        }
    }
    // With no known size, entries are gathered first, then the result is reduced by its final
    // count.
    return toMap(LinkedHashMap<K, V>()).optimizeReadOnlyMap()
}

fun <K, V, M : MutableMap<in K, in V>> Iterable<Pair<K, V>>.toMap(destination: M): M {
    destination.putAll(this)
    return destination
}
