/*
 * Implements a first-in-first-out queue on a circular array that doubles when full. The fields
 * first, last and size together mark the live region: elements run from first for size slots,
 * wrapping past the end, and last is the next free slot. Every traversal, including toString,
 * toArray, toPositionList and the growth copy, walks that region with incMod. equals accepts any
 * FIFO holding equal elements in the same order.
 */
package bratadex;

import java.util.Iterator;
import java.util.Objects;

import positionList.NodePositionList;
import positionList.PositionList;

public class FIFOArray<E> implements FIFO<E> {
    /**
     * Slots outside the live region hold null, whether never written, cleared by dequeue or left
     * empty after growth.
     */
    private E[] arr;
    private int size;
    /**
     * last always equals (first + size) modulo the array length, so in a full array first equals
     * last and only size tells full from empty.
     */
    private int first;
    private int last;

    private static final int defaultCapacity = 1024;



    public FIFOArray() {
        this(defaultCapacity);
    }

    public FIFOArray(int capacity) {
        // Capacity is never below defaultCapacity: asking for 10, 0 or a negative number gives
        // 1024 slots, while 2000 gives 2000.
        this.arr = (E[]) new Object[Math.max(capacity, defaultCapacity)];
        this.last = 0;
        this.first = 0;
        this.size = 0;
    }

    public FIFOArray(E[] arr) {
        // The array is sized to the source length, so copying the source never triggers growth.
        this(arr.length);

        for (E e : arr) {
            this.enqueue(e);
        }
    }

    public FIFOArray(PositionList<E> list) {
        this(list.size());

        for (E e : list) {
            this.enqueue(e);
        }
    }

    public FIFOArray(FIFO<E> other) {
        this(other.size());

        for (E e : other) {
            this.enqueue(e);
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
    public E first() throws EmptyFIFOException {
        if (this.isEmpty()) {
            throw new EmptyFIFOException();
        }
        return this.arr[this.first];
    }

    /**
     * Wraps to 0 at the end, so in a 1024-slot array index 1023 becomes 0.
     */
    private int incMod(int idx) {
        return (idx + 1) % this.arr.length;
    }

    @Override
    public void dequeue() throws EmptyFIFOException {
        if (this.isEmpty()) {
            throw new EmptyFIFOException();
        }
        // Clearing the slot drops the queue's reference to the removed element.
        this.arr[this.first] = null;
        this.first = this.incMod(this.first);
        this.size--;

    }

    @Override
    public void enqueue(E o) {
        // Full: double the capacity and unwrap the circular buffer from index 0
        if (this.size() == this.arr.length) {
            E[] newArr = (E[]) new Object[this.arr.length * 2];

            // The copy keeps queue order. With 1024 slots and first at 1000, indices 1000..1023
            // land in 0..23 and 0..999 land in 24..1023. last then becomes 1024 in the new
            // 2048-slot array.
            for (int i = 0, idx = this.first; i < this.size(); i++, idx = this.incMod(idx)) {
                newArr[i] = this.arr[idx];
            }

            this.arr = newArr;
            this.first = 0;
            this.last = this.size();
        }

        // After any growth, last points at a free slot, so this write never overwrites a live
        // element.
        this.arr[this.last] = o;
        this.last = this.incMod(this.last);
        this.size++;
    }

    @Override
    public Iterator<E> iterator() {
        return new FIFOIterator<>(this);
    }

    @Override
    public String toString() {
        String str = "[";

        for (int i = 0, idx = this.first; i < this.size(); i++, idx = this.incMod(idx)) {
            // enqueue accepts null, and null elements print as null.
            str += this.arr[idx] == null ? "null" : this.arr[idx].toString();

            if (i != this.size() - 1) {
                str += ", ";
            }
        }

        return str + "]";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }

        if (!(o instanceof FIFO)) {
            return false;
        }

        FIFO<E> other = (FIFO<E>) o;

        if (other.size() != this.size()) {
            return false;
        }

        Iterator<E> oIt = other.iterator(), thisIt = this.iterator();
        boolean equal = true;

        // The assignment inside the condition ends the loop at the first unequal pair and keeps
        // that false result.
        while (oIt.hasNext() && thisIt.hasNext() && (equal = Objects.equals(oIt.next(), thisIt.next()))){ }
        // A FIFOList holding equal elements in the same order also compares equal.
        return oIt.hasNext() == thisIt.hasNext() && equal;
    }

    @Override
    public Object[] toArray() {
        // Returns a new array of exactly size elements, front first.
        Object[] arr = new Object[this.size()];
        for (int i = 0, idx = this.first; i < this.size(); i++, idx = this.incMod(idx)) {
            arr[i] = this.arr[idx];
        }
        return arr;
    }

    @Override
    public PositionList<E> toPositionList() {
        // Elements are appended front to back, so the list's first position holds the queue's
        // front.
        PositionList<E> list = new NodePositionList<>();
        for (int i = 0, idx = this.first; i < this.size(); i++, idx = this.incMod(idx)) {
            list.addLast(this.arr[idx]);
        }
        return list;
    }
}
