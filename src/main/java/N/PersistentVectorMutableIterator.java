/*
 * List iterator over a PersistentVectorBuilder that can add, remove and set elements while
 * iterating. Reads use the same split as the read-only iterator, trie first and then tail, but the
 * tail is read from the builder each time. After every change the trie iterator is re-aimed at the
 * builder's current root. Before each operation a stored mod count is compared with the builder's
 * mod count, and lastIteratedIndex records which element remove and set act on, with -1 meaning
 * none.
 */
package N;

import java.util.ConcurrentModificationException;
import java.util.NoSuchElementException;

public final class PersistentVectorMutableIterator extends AbstractListIterator {
    public final PersistentVectorBuilder builder;
    /**
     * Reset to -1 after construction, add and remove. set leaves it unchanged, so set can be
     * repeated on the same element.
     */
    public int lastIteratedIndex;
    public int expectedModCount;
    public TrieIterator trieIterator;

    public PersistentVectorMutableIterator(PersistentVectorBuilder persistentVectorBuilder, int i) {
        super(i, persistentVectorBuilder.getSize());
        this.builder = persistentVectorBuilder;
        this.expectedModCount = persistentVectorBuilder.getModCount();
        this.lastIteratedIndex = -1;
        setupTrieIterator();
    }

    public final void checkForComodification() {
        // Any change made through the builder but not through this iterator raises
        // ConcurrentModificationException on the next call.
        if (this.expectedModCount != this.builder.getModCount()) {
            throw new ConcurrentModificationException();
        }
    }

    public final void setupTrieIterator() {
        Object[] root = this.builder.root;
        // A null root means every element is in the tail, so no trie iterator is kept, and next
        // and previous index the tail directly.
        if (root == null) {
            this.trieIterator = null;
            return;
        }
        PersistentVectorBuilder builder = this.builder;
        // the trie holds every full 32-element chunk before the tail
        int trieSize = (builder.size - 1) & (-32);
        int trieIndex = Math.min(this.index, trieSize);
        // Each trie level uses 5 bits of the index, so the shift divided by 5 gives the levels
        // above the leaves. For example, a shift of 5 gives a height of 2.
        int rootLevel = builder.rootShift / 5;
        TrieIterator trieIterator = this.trieIterator;
        if (trieIterator != null) {
            trieIterator.index = trieIndex;
            trieIterator.size = trieSize;
            trieIterator.height = rootLevel + 1;
            // The existing iterator is reused, and its path array is replaced only when the trie
            // has grown taller than the array.
            if (trieIterator.path.length < rootLevel + 1) {
                trieIterator.path = new Object[rootLevel + 1];
            }
            trieIterator.path[0] = root;
            boolean atEnd = trieIndex == trieSize;
            trieIterator.isInRightEdge = atEnd;
            // At the end, trieIndex equals trieSize and has no element, so the path is filled
            // toward trieIndex - 1, and isInRightEdge records that the cursor sits past it.
            trieIterator.fillPath(trieIndex - (atEnd ? 1 : 0), 1);
            return;
        }
        this.trieIterator = new TrieIterator(root, trieIndex, trieSize, rootLevel + 1);
    }

    @Override // N.AbstractListIterator, java.util.ListIterator
    public final void add(Object obj) {
        checkForComodification();
        int i = this.index;
        PersistentVectorBuilder persistentVectorBuilder = this.builder;
        // Inserts at the cursor and then advances, so previous() would return the inserted element
        // and next() returns the element that followed it.
        persistentVectorBuilder.add(i, obj);
        this.index++;
        this.size = persistentVectorBuilder.getSize();
        // Refreshing the size and mod count after this iterator's own change keeps the next call
        // from reporting a concurrent modification.
        this.expectedModCount = persistentVectorBuilder.getModCount();
        this.lastIteratedIndex = -1;
        setupTrieIterator();
    }

    @Override // java.util.ListIterator
    public final Object next() {
        checkForComodification();
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        int i = this.index;
        this.lastIteratedIndex = i;
        TrieIterator trieIterator = this.trieIterator;
        PersistentVectorBuilder persistentVectorBuilder = this.builder;
        if (trieIterator != null) {
            if (trieIterator.hasNext()) {
                this.index++;
                return trieIterator.next();
            }
            Object[] tail = persistentVectorBuilder.tail;
            this.index++;
            return tail[i - trieIterator.size];
        }
        // With no trie, the list index is also the tail index.
        Object[] tail = persistentVectorBuilder.tail;
        this.index = i + 1;
        return tail[i];
    }

    @Override // java.util.ListIterator
    public final Object previous() {
        checkForComodification();
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        int i = this.index;
        // Records i - 1, the element this call returns, as the target for remove and set.
        this.lastIteratedIndex = i - 1;
        TrieIterator trieIterator = this.trieIterator;
        PersistentVectorBuilder persistentVectorBuilder = this.builder;
        if (trieIterator == null) {
            Object[] tail = persistentVectorBuilder.tail;
            int previousIndex = i - 1;
            this.index = previousIndex;
            return tail[previousIndex];
        }
        int trieSize = trieIterator.size;
        if (i <= trieSize) {
            this.index = i - 1;
            return trieIterator.previous();
        }
        Object[] tail = persistentVectorBuilder.tail;
        int previousIndex = i - 1;
        this.index = previousIndex;
        return tail[previousIndex - trieSize];
    }

    @Override // N.AbstractListIterator, java.util.ListIterator
    public final void remove() {
        checkForComodification();
        int i = this.lastIteratedIndex;
        if (i == -1) {
            throw new IllegalStateException();
        }
        PersistentVectorBuilder persistentVectorBuilder = this.builder;
        persistentVectorBuilder.removeAt(i);
        int removedIndex = this.lastIteratedIndex;
        // After next() the removed element is before the cursor, so the index steps back to it;
        // for example, next() returning index 3 leaves the index at 4 and remove sets it to 3.
        // After previous() the two are equal and the index stays.
        if (removedIndex < this.index) {
            this.index = removedIndex;
        }
        this.size = persistentVectorBuilder.getSize();
        this.expectedModCount = persistentVectorBuilder.getModCount();
        this.lastIteratedIndex = -1;
        setupTrieIterator();
    }

    @Override // N.AbstractListIterator, java.util.ListIterator
    public final void set(Object obj) {
        checkForComodification();
        int i = this.lastIteratedIndex;
        if (i == -1) {
            throw new IllegalStateException();
        }
        PersistentVectorBuilder persistentVectorBuilder = this.builder;
        // Replaces the element without changing the size, so only the mod count and the trie
        // iterator need refreshing.
        persistentVectorBuilder.set(i, obj);
        this.expectedModCount = persistentVectorBuilder.getModCount();
        setupTrieIterator();
    }
}
