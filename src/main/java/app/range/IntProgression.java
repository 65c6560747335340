/*
 * Holds a fixed int progression as first, last and step, and tells whether stepping from first can
 * reach last at all.
 */
package app.range;

/**
 * A progression of values of type `Int` from first towards last by step.
 */
public class IntProgression {
    public final int first;
    public final int last;
    public final int step;

    public IntProgression(int first, int last, int step) {
        this.first = first;
        this.last = last;
        this.step = step;
    }

    /**
     * Empty when last lies behind first in the direction of step.
     */
    public boolean isEmpty() {
        // For step -2, first 5 and last 1 is not empty, since 5 < 1 is false.
        return step > 0 ? first > last : first < last;
    }
}
