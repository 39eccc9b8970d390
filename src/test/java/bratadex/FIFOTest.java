/*
 * Checks the queue behaviour of FIFOArray and FIFOList together: parameterized tests receive a
 * supplier of an empty queue from kinds, so each case runs once for each kind, while the plain
 * tests cover the array kind alone or mix kinds. The cases cover removal order, refilling after
 * emptying, exceptions on an empty queue, growth of the array queue, building one kind from
 * another, iteration that leaves the queue as it was, equality across kinds, and the string, array
 * and position-list views.
 */
package bratadex;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.MethodSource;

import positionList.PositionList;

class FIFOTest {
    static List<Supplier<FIFO<String>>> kinds() {
        // Each get on these constructor references makes a fresh empty queue, so test cases never
        // share state.
        return List.of(FIFOArray::new, FIFOList::new);
    }

    /**
     * Leaves a at the front and c at the back.
     */
    private static FIFO<String> abc(Supplier<FIFO<String>> kind) {
        FIFO<String> fifo = kind.get();
        fifo.enqueue("a");
        fifo.enqueue("b");
        fifo.enqueue("c");
        return fifo;
    }

    @ParameterizedTest
    @MethodSource("kinds")
    void queuesInOrderAndAgainOnceEmptied(Supplier<FIFO<String>> kind) {
        FIFO<String> fifo = abc(kind);
        assertEquals(3, fifo.size());
        for (String expected : new String[] {"a", "b", "c"}) {
            assertEquals(expected, fifo.first());
            fifo.dequeue();
        }
        assertTrue(fifo.isEmpty());

        // Refilling after the queue was emptied checks that it still accepts elements and reports
        // them front first.
        fifo.enqueue("d");
        fifo.enqueue("e");
        assertEquals("[d, e]", fifo.toString());
        assertEquals("d", fifo.first());
    }

    @Test
    void arrayGrowsPast1024WhileWrapped() {
        FIFOArray<Integer> fifo = new FIFOArray<>();
        // Ten values go in and five come out, leaving 5 to 9; adding 10 to 1199 puts in 1190 more,
        // so 5 + 1190 = 1195 remain, expected back in order from 5.
        for (int i = 0; i < 10; i++) {
            fifo.enqueue(i);
        }
        for (int i = 0; i < 5; i++) {
            fifo.dequeue();
        }
        for (int i = 10; i < 1200; i++) {
            fifo.enqueue(i);
        }
        assertEquals(1195, fifo.size());
        for (int i = 5; i < 1200; i++) {
            assertEquals(i, fifo.first());
            fifo.dequeue();
        }
        assertTrue(fifo.isEmpty());
    }

    @ParameterizedTest
    @MethodSource("kinds")
    void emptyQueueThrows(Supplier<FIFO<String>> kind) {
        FIFO<String> fifo = kind.get();
        // Method references defer the calls so each throw happens inside assertThrows.
        assertThrows(EmptyFIFOException.class, fifo::first);
        assertThrows(EmptyFIFOException.class, fifo::dequeue);
    }

    @Test
    void buildsFromArrayPositionListAndFIFO() {
        String[] arr = {"a", "b", "c"};
        FIFO<String> source = new FIFOList<>(arr);
        PositionList<String> list = source.toPositionList();
        // The same three items reach five queues by way of an array, a position list and another
        // queue, and each must list them as a, b, c.
        List<FIFO<String>> built = List.of(new FIFOArray<>(arr), new FIFOArray<>(list),
                new FIFOArray<>(source), new FIFOList<>(list), new FIFOList<>(source));

        for (FIFO<String> fifo : built) {
            assertArrayEquals(arr, fifo.toArray());
        }
        // The sources must still hold all three items afterwards, so building from them does not
        // consume them.
        assertArrayEquals(arr, list.toArray());
        assertEquals("[a, b, c]", source.toString());
    }

    @ParameterizedTest
    @MethodSource("kinds")
    void forEachWalksInOrderWithoutChanging(Supplier<FIFO<String>> kind) {
        FIFO<String> fifo = abc(kind);
        List<String> seen = new ArrayList<>();
        for (String e : fifo) {
            seen.add(e);
        }
        assertEquals(List.of("a", "b", "c"), seen);
        // Walking the queue must leave its size and front as they were.
        assertEquals(3, fifo.size());
        assertEquals("a", fifo.first());
    }

    @Test
    void equalsAcrossKinds() {
        FIFO<String> array = abc(FIFOArray::new), list = abc(FIFOList::new);
        // Equality has to hold in both directions between the two kinds; the same items in another
        // order, fewer items, or a String with the same text must all be unequal.
        assertEquals(array, list);
        assertEquals(list, array);

        assertNotEquals(array, new FIFOList<>(new String[] {"a", "c", "b"}));
        assertNotEquals(list, new FIFOArray<>(new String[] {"a", "c", "b"}));
        assertNotEquals(array, new FIFOList<>(new String[] {"a", "b"}));
        assertNotEquals(list, new FIFOArray<>(new String[] {"a", "b"}));
        assertFalse(array.equals("[a, b, c]"));
        assertFalse(list.equals("[a, b, c]"));
    }

    @ParameterizedTest
    @MethodSource("kinds")
    void toStringToArrayAndToPositionList(Supplier<FIFO<String>> kind) {
        assertEquals("[]", kind.get().toString());
        FIFO<String> fifo = abc(kind);
        assertEquals("[a, b, c]", fifo.toString());
        assertArrayEquals(new Object[] {"a", "b", "c"}, fifo.toArray());

        PositionList<String> list = fifo.toPositionList();
        assertArrayEquals(new Object[] {"a", "b", "c"}, list.toArray());
        // Changing the returned list must leave the queue as it was, so toPositionList has to
        // return a separate list.
        list.remove(list.first());
        list.addLast("d");
        assertEquals("[a, b, c]", fifo.toString());
    }
}
