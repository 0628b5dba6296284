package com.elvilix.library.util.string;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * String list helpers.
 */
public class StringUtils {

    /**
     * Drops repeated entries, keeping the first of each in its place.
     */
    public static ArrayList<String> removeDuplicate(List<String> list) {
        return new ArrayList<>(new LinkedHashSet<>(list));
    }
}
