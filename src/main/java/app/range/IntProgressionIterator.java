package app.range;

import app.iterator.IntIterator;

/**
 * An specialization of [Iterator] for iterating over a range with integer elements.
 */
public final class IntProgressionIterator extends IntIterator {
    public final int step;
    public final int last;

    /**
     * IntIterator.next reads and writes these two fields directly.
     */
    public boolean hasNext;
    public int next;

    public IntProgressionIterator(int first, int last, int step) {
        this.step = step;
        this.last = last;
        // last has to be reachable from first in the direction of step
        this.hasNext = step > 0 ? first <= last : first >= last;
        // An empty progression parks next at last with hasNext false, so the first next() throws,
        // e.g. first 1, last 0, step 1.
        this.next = this.hasNext ? first : this.last;
    }

    @Override
    public boolean hasNext() {
        return hasNext;
    }
}
