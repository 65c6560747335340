/*
 * Pins the value rules of IntRange and the stepping of IntProgressionIterator. Every empty range
 * must equal every other empty range and share its hash code, while non-empty ranges compare by
 * their bounds. The iterator must yield last itself, stop there even at Integer.MAX_VALUE, and
 * then throw NoSuchElementException; remove is never supported.
 */
package app.range;

import org.junit.Test;

import java.util.NoSuchElementException;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

public class IntRangeTest {
    @Test
    public void emptyRangesAreEqualAndHashAlike() {
        assertTrue(new IntRange(1, 0).isEmpty());
        assertFalse(new IntRange(1, 1).isEmpty());
        // Both are empty (1 > 0 and 5 > 2), so equals and hashCode must ignore their differing
        // bounds.
        assertEquals(new IntRange(1, 0), new IntRange(5, 2));
        assertEquals(new IntRange(1, 0).hashCode(), new IntRange(5, 2).hashCode());
        assertEquals(new IntRange(1, 3), new IntRange(1, 3));
        assertEquals(new IntRange(1, 3).hashCode(), new IntRange(1, 3).hashCode());
        assertNotEquals(new IntRange(1, 3), new IntRange(1, 4));
        // Same first and last and a step of 1, yet not equal, so IntRange.equals must reject an
        // IntProgression.
        assertNotEquals(new IntRange(1, 0), new IntProgression(1, 0, 1));
    }

    @Test
    public void iteratorStopsAtLastThenThrows() {
        // Counting down by 2 from 5 lands exactly on 1, so last is included.
        IntProgressionIterator down = new IntProgressionIterator(5, 1, -2);
        assertEquals(5, down.next());
        assertEquals(3, down.next());
        assertEquals(1, down.next());
        assertFalse(down.hasNext());
        assertThrows(NoSuchElementException.class, down::next);

        // Adding 1 to Integer.MAX_VALUE wraps to Integer.MIN_VALUE, so the iterator must stop once
        // it has returned last rather than compare a wrapped next value with it.
        IntProgressionIterator top = new IntProgressionIterator(Integer.MAX_VALUE - 1, Integer.MAX_VALUE, 1);
        assertEquals(Integer.MAX_VALUE - 1, top.next());
        assertEquals(Integer.MAX_VALUE, top.next());
        assertThrows(NoSuchElementException.class, top::next);

        // First already lies past last for a positive step, so nothing is yielded.
        IntProgressionIterator empty = new IntProgressionIterator(1, 0, 1);
        assertFalse(empty.hasNext());
        assertThrows(NoSuchElementException.class, empty::next);
        assertThrows(UnsupportedOperationException.class, empty::remove);
    }
}
