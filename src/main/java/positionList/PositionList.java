package positionList;

/**
 * List of positions, iterated from the first to the last.
 */
public interface PositionList<E> extends Iterable<E> {
    int size();

    boolean isEmpty();

    Position<E> first();

    void addLast(E e);

    /**
     * p must be a position taken from this same list.
     */
    void remove(Position<E> p);

    Object[] toArray();
}
