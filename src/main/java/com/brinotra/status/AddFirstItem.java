/*
 * Builds the first status tab's three categories once, in a static initializer, as two parallel
 * lists. Each category map holds a name and its logo's drawable id as a decimal string, and the
 * category's statuses sit at the same index in statusArrayList. add appends to both lists in one
 * call, which keeps the indices matched. AddSecondItem builds its own lists through the same add.
 */
package com.brinotra.status;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

/**
 * Categories of the first status tab. statusArrayList holds each category's statuses at the
 * category's index in categoryArrayList.
 */
public class AddFirstItem {
    public static ArrayList<HashMap<String, String>> categoryArrayList = new ArrayList<>();
    public static ArrayList<ArrayList<String>> statusArrayList = new ArrayList<>();

    static {
        // Call order fixes each category's index: Love 0, Sad 1, Birthday 2.
        add(categoryArrayList, statusArrayList, "Love", R.drawable.love1,
                "You are my today and all of my tomorrows.",
                "Every love story is beautiful, but ours is my favourite.",
                "I love you more than words can say.");
        add(categoryArrayList, statusArrayList, "Sad", R.drawable.sad1,
                "Some days are just heavier than others.",
                "Tears are words the heart can't say.",
                "Missing someone is part of loving them.");
        add(categoryArrayList, statusArrayList, "Birthday", R.drawable.ic_birthday,
                "Happy birthday! May all your wishes come true.",
                "Another year older, another year wiser.",
                "Cheers to you on your special day!");
    }

    /** Appends one category, with its logo's drawable id, and its statuses. */
    static void add(ArrayList<HashMap<String, String>> categories, ArrayList<ArrayList<String>> statuses,
                    String name, int logo, String... texts) {
        HashMap<String, String> category = new HashMap<>();
        category.put("category_name", name);
        category.put("category_logo", String.valueOf(logo));
        categories.add(category);
        // Copies into a growable ArrayList, because Arrays.asList only wraps the varargs array at
        // a fixed size.
        statuses.add(new ArrayList<>(Arrays.asList(texts)));
    }
}
