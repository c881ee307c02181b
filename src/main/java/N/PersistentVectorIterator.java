/*
 * Read-only list iterator over a vector stored as a trie of 32-element leaf arrays plus a tail
 * array. Positions below the trie size come from a TrieIterator and later positions come straight
 * from the tail, while one shared index counts across both parts.
 */
package N;

import java.util.NoSuchElementException;

public final class PersistentVectorIterator extends AbstractListIterator {
    public final Object[] tail;
    public final TrieIterator trieIterator;

    public PersistentVectorIterator(Object[] root, Object[] tail, int index, int size, int height) {
        super(index, size);
        this.tail = tail;
        int lastIndex = size - 1;
        // the trie holds every full 32-element chunk before the tail
        int trieSize = lastIndex & (-32);
        // A start position inside the tail parks the trie iterator at its own end.
        int trieIndex = index > trieSize ? trieSize : index;
        this.trieIterator = new TrieIterator(root, trieIndex, trieSize, height);
    }

    @Override // java.util.ListIterator
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        TrieIterator trieIterator = this.trieIterator;
        if (trieIterator.hasNext()) {
            this.index++;
            return trieIterator.next();
        }
        Object[] tail = this.tail;
        int i = this.index;
        this.index = i + 1;
        // The tail offset is the index minus the trie size; with a trie size of 64, index 65 reads
        // tail[1].
        return tail[i - trieIterator.size];
    }

    @Override // java.util.ListIterator
    public final Object previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        int i = this.index;
        int trieSize = this.trieIterator.size;
        // An index equal to the trie size still steps back into the trie, because the element
        // before it is the trie's last element.
        if (i <= trieSize) {
            this.index = i - 1;
            return this.trieIterator.previous();
        }
        Object[] tail = this.tail;
        int previousIndex = i - 1;
        this.index = previousIndex;
        return tail[previousIndex - trieSize];
    }
}
