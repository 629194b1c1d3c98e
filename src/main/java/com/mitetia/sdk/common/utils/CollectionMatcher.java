package com.mitetia.sdk.common.utils;

import java.util.Collection;

/**
 * Matches the items of a collection against a predicate.
 */
public class CollectionMatcher {

    public interface Predicate<T> {
        Boolean apply(T object);
    }

    /**
     * @return true if any item satisfies the predicate; false for a null or empty collection
     */
    public static <T> boolean anyMatch(Collection<T> collection, Predicate<T> predicate) {
        if (collection == null) {
            return false;
        }
        for (T item : collection) {
            if (predicate.apply(item)) {
                return true;
            }
        }
        return false;
    }
}
