/*
 * Implements the FIFO queue by treating the list's first position as the front and appending at
 * the end on enqueue. first and dequeue check for emptiness and throw EmptyFIFOException before
 * touching the list. equals follows the same element-wise rule as FIFOArray, so the two
 * implementations compare equal when they hold the same elements in order.
 */
package bratadex;

import java.util.Iterator;
import java.util.Objects;

import positionList.NodePositionList;
import positionList.PositionList;

/**
 * Implementação de uma fila de acesso primeiro-a-entrar-primeiro-a-sair
 * utilizando {@link positionList.NodePositionList}
 */
public class FIFOList<E> implements FIFO<E> {
    /**
     * The first position of this list is the queue front, and size and isEmpty read straight from
     * it.
     */
    private PositionList<E> list;


    public FIFOList() {
        this.list = new NodePositionList<>();
    }

    /**
     * Elements are enqueued in source order, so element 0, or the source's front, becomes the
     * front.
     */
    public FIFOList(E[] arr) {
        this();

        for (E e : arr) {
            this.enqueue(e);
        }
    }

    public FIFOList(PositionList<E> list) {
        this();

        for (E e : list) {
            this.enqueue(e);
        }
    }

    public FIFOList(FIFO<E> other) {
        this();

        for (E e : other) {
            this.enqueue(e);
        }
    }

    @Override
    public int size() {
        return this.list.size();
    }

    @Override
    public boolean isEmpty() {
        return this.list.isEmpty();
    }

    @Override
    public E first() throws EmptyFIFOException {
        if (this.isEmpty()) {
            throw new EmptyFIFOException();
        }
        // The emptiness check above guarantees that the list has a first position to read.
        return this.list.first().element();
    }

    @Override
    public void enqueue(E o) {
        this.list.addLast(o);
    }

    @Override
    public void dequeue() throws EmptyFIFOException {
        if (this.isEmpty()) {
            throw new EmptyFIFOException();
        }
        // Removes the position holding the front element, which the check above ensures exists.
        this.list.remove(this.list.first());
    }

    @Override
    public Iterator<E> iterator() {
        return new FIFOIterator<>(this);
    }

    @Override
    public String toString() {
        return this.list.toString();
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }

        if (!(other instanceof FIFO)) {
            return false;
        }

        FIFO<E> oFIFO = (FIFO<E>) other;

        if (oFIFO.size() != this.size()) {
            return false;
        }

        Iterator<E> oIt = oFIFO.iterator(), thisIt = this.iterator();
        boolean equal = true;

        // The loop stops at the first unequal pair and leaves equal false.
        while (oIt.hasNext() && thisIt.hasNext() && (equal = Objects.equals(oIt.next(), thisIt.next()))) {}
        return oIt.hasNext() == thisIt.hasNext() && equal;
    }

    @Override
    public Object[] toArray() {
        return this.list.toArray();
    }

    @Override
    public NodePositionList<E> toPositionList() {
        // Returns a new NodePositionList built from the backing list, not the backing field
        // itself.
        return new NodePositionList<>(this.list);
    }
}
