/*
 * Inline array helpers: a bound check for end indices and creation of typed arrays.
 */
package app.util2

/**
 * Throws an [IndexOutOfBoundsException] if `toIndex` is greater than `size`.
 */
@Suppress("NOTHING_TO_INLINE")
internal inline fun checkToIndex(toIndex: Int, size: Int) {
    if (toIndex > size) throw IndexOutOfBoundsException("toIndex ($toIndex) is greater than size ($size).")
}

/**
 * Reflection uses the reference array's runtime component type, so the cast holds, and every
 * element starts as null.
 */
@Suppress("NOTHING_TO_INLINE")
internal inline fun <T> arrayOfNulls(reference: Array<T>, size: Int): Array<T> =
    @Suppress("UNCHECKED_CAST") (java.lang.reflect.Array.newInstance(reference.javaClass.componentType, size) as Array<T>)
