/*
 * Yields successive ints from an IntProgressionIterator, whose fields it reads and updates
 * directly, and rejects removal.
 */
package app.iterator;

import app.range.IntProgressionIterator;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * An iterator over a sequence of values of type `Int`.
 */
public abstract class IntIterator implements Iterator {
    @Override
    public Object next() {
        IntProgressionIterator iterator = (IntProgressionIterator) this;
        int value = iterator.next;
        // Reaching last clears hasNext, so the following call throws; an empty progression starts
        // in that state, so it throws on the first call.
        if (value == iterator.last) {
            if (!iterator.hasNext) {
                throw new NoSuchElementException();
            }
            iterator.hasNext = false;
        } else {
            iterator.next = iterator.step + value;
        }
        return value;
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
