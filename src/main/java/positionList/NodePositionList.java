/*
 * Keeps elements in a doubly linked chain and hands out the nodes themselves as positions, so a
 * caller can later remove one by relinking its neighbours in constant time. addLast splices a node
 * in just before the trailer, and remove unlinks the node it is given; both keep size in step. The
 * iterator, toArray and toString all walk the chain from header.next until they reach the trailer.
 */
package positionList;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Doubly linked list whose nodes are its positions. The header and trailer sentinels hold no
 * element, so the first node is header.next and the last is trailer.prev.
 */
public class NodePositionList<E> implements PositionList<E> {
    private static class Node<E> implements Position<E> {
        private E element;
        private Node<E> prev;
        private Node<E> next;

        private Node(E element, Node<E> prev, Node<E> next) {
            this.element = element;
            this.prev = prev;
            this.next = next;
        }

        @Override
        public E element() {
            return this.element;
        }
    }

    private Node<E> header;
    private Node<E> trailer;
    private int size;

    public NodePositionList() {
        this.header = new Node<>(null, null, null);
        // The trailer starts linked back to the header, and the next line links the header
        // forward, so an empty list is just the two sentinels pointing at each other.
        this.trailer = new Node<>(null, this.header, null);
        this.header.next = this.trailer;
        this.size = 0;
    }

    /**
     * Appends each element of other in its iteration order; the element references are shared, and
     * other is left unchanged.
     */
    public NodePositionList(PositionList<E> other) {
        this();

        for (E e : other) {
            this.addLast(e);
        }
    }

    @Override
    public int size() {
        return this.size;
    }

    @Override
    public boolean isEmpty() {
        return this.size() == 0;
    }

    @Override
    public Position<E> first() {
        if (this.isEmpty()) {
            throw new NoSuchElementException();
        }
        return this.header.next;
    }

    @Override
    public void addLast(E e) {
        Node<E> node = new Node<>(e, this.trailer.prev, this.trailer);
        // The old last node, or the header when the list is empty, must be relinked before
        // trailer.prev is reassigned on the next line, which would otherwise lose it.
        this.trailer.prev.next = node;
        this.trailer.prev = node;
        this.size++;
    }

    @Override
    public void remove(Position<E> p) {
        // The sentinels stand on both sides of every node, so unlinking the first or the last
        // needs no special case.
        Node<E> node = (Node<E>) p;
        node.prev.next = node.next;
        node.next.prev = node.prev;
        this.size--;
    }

    @Override
    public Iterator<E> iterator() {
        return new Iterator<E>() {
            // On an empty list this is already the trailer, so hasNext is false at once.
            private Node<E> cursor = NodePositionList.this.header.next;

            @Override
            public boolean hasNext() {
                return this.cursor != NodePositionList.this.trailer;
            }

            @Override
            public E next() {
                if (!this.hasNext()) {
                    throw new NoSuchElementException();
                }
                E e = this.cursor.element;
                this.cursor = this.cursor.next;
                return e;
            }
        };
    }

    @Override
    public Object[] toArray() {
        Object[] arr = new Object[this.size()];
        int i = 0;
        for (E e : this) {
            arr[i++] = e;
        }
        return arr;
    }

    @Override
    public String toString() {
        String str = "[";

        for (Node<E> node = this.header.next; node != this.trailer; node = node.next) {
            // A null element prints as the word null rather than throwing.
            str += node.element == null ? "null" : node.element.toString();

            // A separator is added only when another element follows, giving [a, b, c] with no
            // trailing comma.
            if (node.next != this.trailer) {
                str += ", ";
            }
        }

        return str + "]";
    }
}
