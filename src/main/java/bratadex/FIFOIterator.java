package bratadex;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Walks a snapshot of the queue taken with toArray, from the front to the back, so the queue itself
 * is never changed.
 */
public class FIFOIterator<E> implements Iterator<E> {
    private Object[] elements;
    private int next;

    public FIFOIterator(FIFO<E> fifo) {
        // The snapshot is taken once, so enqueues or dequeues made afterwards are not seen by this
        // iterator.
        this.elements = fifo.toArray();
        this.next = 0;
    }

    @Override
    public boolean hasNext() {
        return this.next < this.elements.length;
    }

    @Override
    public E next() {
        if (!this.hasNext()) {
            throw new NoSuchElementException();
        }
        // Unchecked cast; the array was filled from a FIFO of E.
        return (E) this.elements[this.next++];
    }
}
