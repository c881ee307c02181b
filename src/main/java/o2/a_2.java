/*
 * Two-way lookup between three c_2 constants and the integers 0 to 2: DEFAULT is 0, VERY_LOW 1 and
 * HIGHEST 2. a() maps a constant to its number and b() maps back; for example, b(2) gives HIGHEST.
 */
package o2;

import android.util.SparseArray;

import b2.c_2;

import java.util.HashMap;

public abstract class a_2 {
    public static final SparseArray<c_2> a;
    public static final HashMap<c_2, Integer> b;
    
    static {
        a = new SparseArray<>();
        b = new HashMap<>();
        b.put(c_2.DEFAULT, 0);
        b.put(c_2.VERY_LOW, 1);
        b.put(c_2.HIGHEST, 2);
        for (c_2 priority : b.keySet()) {
            // Built from b, so the two tables stay inverse.
            a.append(b.get(priority), priority);
        }
    }
    
    public static int a(c_2 priority) {
        Integer value = b.get(priority);
        // A c_2 constant outside the three throws here; b() likewise rejects any integer but 0, 1
        // or 2.
        if (value == null) {
            throw new IllegalStateException("PriorityMapping is missing known Priority value " + priority);
        }
        return value;
    }
    
    public static c_2 b(int priorityValue) {
        c_2 priority = a.get(priorityValue);
        if (priority == null) {
            throw new IllegalArgumentException("Unknown Priority for value " + priorityValue);
        }
        return priority;
    }
}
