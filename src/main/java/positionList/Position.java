package positionList;

/**
 * A place in a PositionList that holds one element.
 */
public interface Position<E> {
    /**
     * Returns the stored element, which may be null in NodePositionList.
     */
    E element();
}
