/*
 * List iterator with two modes chosen by the constructor: it walks the first size slots of an
 * Object[] buffer, or it walks a one-element list whose element is h.
 */
package N;

import java.util.NoSuchElementException;

public final class d_2 extends AbstractListIterator {
    // 0 walks an Object[] buffer, otherwise h is a single element
    public final int g;
    public final Object h;

    public d_2(int index, Object element) {
        // A one-element list, so index 0 is before the element and index 1 is after it.
        super(index, 1);
        this.g = 1;
        this.h = element;
    }

    @Override // java.util.ListIterator
    public final Object next() {
        switch (this.g) {
            case 0:
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                int i = this.index;
                this.index = i + 1;
                // Bounds come from size through hasNext, not from the array length, so the buffer
                // may be longer than the list.
                return ((Object[]) this.h)[i];
            default:
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                this.index++;
                // Any move returns the same element. From index 0, next() leaves the index at 1,
                // and hasNext() then returns false.
                return this.h;
        }
    }

    @Override // java.util.ListIterator
    public final Object previous() {
        switch (this.g) {
            case 0:
                if (!hasPrevious()) {
                    throw new NoSuchElementException();
                }
                int i = this.index - 1;
                this.index = i;
                return ((Object[]) this.h)[i];
            default:
                if (!hasPrevious()) {
                    throw new NoSuchElementException();
                }
                this.index--;
                return this.h;
        }
    }

    /**
     * Buffer mode selects case 0 in next and previous.
     */
    public d_2(Object[] buffer, int index, int size) {
        super(index, size);
        this.g = 0;
        this.h = buffer;
    }
}
