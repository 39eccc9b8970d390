package bratadex;

import positionList.PositionList;

/**
 * Fila de acesso primeiro-a-entrar-primeiro-a-sair. Iterating it walks from the front to the back
 * without changing it.
 */
public interface FIFO<E> extends Iterable<E> {
    int size();

    boolean isEmpty();

    /**
     * Both first and dequeue throw EmptyFIFOException on an empty queue.
     */
    E first() throws EmptyFIFOException;

    void dequeue() throws EmptyFIFOException;

    void enqueue(E o);

    Object[] toArray();

    PositionList<E> toPositionList();
}
