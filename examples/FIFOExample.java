import bratadex.FIFOArray;
import bratadex.FIFOList;

/**
 * Queues the words given on the command line in a FIFOArray and in a FIFOList built from it.
 */
public class FIFOExample {
    public static void main(String[] args) {
        FIFOArray<String> array = new FIFOArray<>(args);
        FIFOList<String> list = new FIFOList<>(array);

        System.out.println("FIFOArray: " + array);
        System.out.println("FIFOList:  " + list);
        // equals compares contents in order, so an array and a list queue can be equal.
        System.out.println("equal: " + array.equals(list));

        // With no command-line words the queue is empty, so this throws EmptyFIFOException.
        list.dequeue();
        System.out.println("after dequeue: first " + list.first() + ", size " + list.size() + ", " + list);
    }
}
