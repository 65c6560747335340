package app.range;

/**
 * A range of values of type `Int`.
 */
public final class IntRange extends IntProgression {

    // 这是一个空的范围，first > last
    static {
        new IntRange(1, 0);
    }

    /**
     * Creates a range from the specified endpoints.
     *
     * @param start The first value of the range.
     * @param endInclusive The last value (inclusive) of the range.
     */
    public IntRange(int start, int endInclusive) {
        // With step fixed at 1, emptiness reduces to first > last.
        super(start, endInclusive, 1);
    }


    /**
     * first > last
     */
    @Override
    public boolean isEmpty() {
        return first > last;
    }


    // 如果两个对象为空则结果肯定相等
    @Override
    public boolean equals(Object other) {
        if (other instanceof IntRange) {
            if (isEmpty() && ((IntRange) other).isEmpty()) return true;
            return (first == ((IntRange) other).first && last == ((IntRange) other).last);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Every empty range hashes to -1, which agrees with equals treating any two empty ranges,
        // such as 1..0 and 5..2, as equal.
        return isEmpty() ? -1 : (31 * first + last);
    }

    @Override
    public String toString() {
        return first + ".." + last;
    }

}
