/*
 * Splits a list into two new ArrayLists, giving the first half the extra element when the size is
 * odd; main prints a six-element example.
 */
package com.sylenex.nhstudent.utils;

import java.util.ArrayList;
import java.util.List;

public class ListSplitter {

    public static <T> List<T>[] splitListEvenly(List<T> originalList) {
        int totalSize = originalList.size();
        // Rounds up: 5 elements give halfSize 3, so halves of 3 and 2; 6 give 3 and 3; an empty
        // list gives two empty lists.
        int halfSize = (totalSize + 1) / 2;

        // Copying the subList views makes both halves independent of originalList, so later
        // changes to any of the three lists don't affect the others.
        List<T> firstHalf = new ArrayList<>(originalList.subList(0, halfSize));
        List<T> secondHalf = new ArrayList<>(originalList.subList(halfSize, totalSize));

        return new List[]{firstHalf, secondHalf};
    }

    public static void main(String[] args) {
        List<String> originalList = new ArrayList<>();
        originalList.add("Entity1");
        originalList.add("Entity2");
        originalList.add("Entity3");
        originalList.add("Entity4");
        originalList.add("Entity5");
        originalList.add("Entity6");

        List<String>[] splitLists = splitListEvenly(originalList);

        System.out.println("First Half: " + splitLists[0]);
        System.out.println("Second Half: " + splitLists[1]);
    }
}
