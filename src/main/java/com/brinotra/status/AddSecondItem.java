/*
 * Builds the second tab's three categories at class load, reusing AddFirstItem.add so the category
 * maps and their status lists stay index-matched in this class's own two lists.
 */
package com.brinotra.status;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Categories of the second status tab, in the same form as AddFirstItem.
 */
public class AddSecondItem {
    public static ArrayList<HashMap<String, String>> categoryArrayList = new ArrayList<>();
    public static ArrayList<ArrayList<String>> statusArrayList = new ArrayList<>();

    static {
        // Call order sets the indices Funny 0, Angry 1, New Year 2; CategoriesTest expects New
        // Year's statuses at index 2.
        AddFirstItem.add(categoryArrayList, statusArrayList, "Funny", R.drawable.ic_happy,
                "I'm not lazy, I'm on energy-saving mode.",
                "My bed is a magical place where I suddenly remember everything I forgot to do.",
                "I followed my heart and it led me to the fridge.");
        AddFirstItem.add(categoryArrayList, statusArrayList, "Angry", R.drawable.ic_angry,
                "Don't test my patience, it's already failing.",
                "Silence is the best answer to anger.",
                "Keep calm? Not today.");
        AddFirstItem.add(categoryArrayList, statusArrayList, "New Year", R.drawable.ic_new_year,
                "New year, new chapter, same me.",
                "Cheers to a fresh start and 365 new chances.",
                "Happy New Year! Make it count.");
    }
}
