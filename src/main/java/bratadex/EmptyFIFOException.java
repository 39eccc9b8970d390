/*
 * Unchecked exception thrown by first and dequeue on an empty queue.
 */
package bratadex;

public class EmptyFIFOException extends RuntimeException {}
