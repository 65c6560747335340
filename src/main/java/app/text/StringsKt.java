/*
 * Searches a CharSequence for another, forward or backward, over an inclusive index range, with
 * optional case folding. contains checks both arguments for null, then either hands a String pair
 * to String.indexOf or calls indexOf. indexOf builds an IntRange or a descending IntProgression
 * and walks it, comparing regions. The mask parameters mark arguments left at their default: bit 2
 * resets ignoreCase in contains, and bit 0x10 makes indexOf ignore last.
 */
package app.text;

import app.intrinsics.Intrinsics;
import app.range.IntProgression;
import app.range.IntRange;

public class StringsKt extends StringsKtBase {


    public static boolean contains(
            CharSequence $this$contains,
            CharSequence other,
            boolean ignoreCase,
            int mask

    ) {
        // Bit 2 set means the caller left ignoreCase at its default, so the search is
        // case-sensitive whatever value was passed.
        if ((mask & 2) != 0) {
            ignoreCase = false;
        }

        if ($this$contains == null) {
            Intrinsics.throwParameterIsNull("$this$contains");
            return false;
        }

        if (other == null) {
            Intrinsics.throwParameterIsNull("other");
            return false;
        }

        // Only a case-sensitive search with a String receiver can use String.indexOf; otherwise
        // indexOf gets mask 16, so it searches forward from 0.
        if (other instanceof String) {
            if (((!ignoreCase && $this$contains instanceof String
                    ? ((String) $this$contains).indexOf((String) other, 0)
                    : indexOf(
                    $this$contains,
                    (String) other,
                    0,
                    $this$contains.length(),
                    ignoreCase,
                    false,
                    16
            )) < 0)) {
                return false;
            }
        } else {
            if ((indexOf(
                    $this$contains,
                    other,
                    0,
                    $this$contains.length(),
                    ignoreCase,
                    false,
                    16
            ) < 0)) {
                return false;
            }
        }

        return true;

    }


    // searches backwards when `last` is set; bit 0x10 of mask means `last` keeps its default false
    public static int indexOf(CharSequence $this$indexOf,
                              CharSequence other,
                              int startIndex, int endIndex, boolean ignoreCase,
                              boolean last, int mask
    ) {

        IntProgression range;
        // Backward search runs from startIndex, capped at the last valid index, down to endIndex,
        // raised to 0; for "abc" with startIndex 10 and endIndex -5 that is 2 down to 0.
        if ((mask & 0x10) == 0 && last) {
            if ($this$indexOf == null) {
                Intrinsics.throwParameterIsNull("$this$lastIndex");
            }

            int lastIndex = $this$indexOf.length() - 1;

            range =
                    new IntProgression(
                            startIndex > lastIndex ? lastIndex : startIndex
                            ,
                            endIndex < 0 ? 0 : endIndex,
                            -1
                    );
        } else {
            // Forward search clamps to 0 and the length; IntRange includes endIndex, so an index
            // equal to the length is tried, where only an empty other can match.
            if (startIndex < 0) {
                startIndex = 0;
            }
            if (endIndex > $this$indexOf.length()) {
                endIndex = $this$indexOf.length();
            }

            range =
                    new IntRange(
                            startIndex,
                            endIndex
                    );

        }

        if ($this$indexOf instanceof String && other instanceof String) {
            int index = range.first;
            int end = range.last;
            int step = range.step;
            // This checks that the range is non-empty before looping; the loop then stops on
            // reaching end rather than stepping past it. Example: "abcabc" searched for "bc" over
            // 0..6 fails at 0 and returns 1.
            if (step >= 0 ? index <= end : index >= end) {
                while (true) {
                    if (!ignoreCase
                            ? ((String) other).regionMatches(0, (String) $this$indexOf, index, other.length())
                            : ((String) other).regionMatches(ignoreCase, 0, (String) $this$indexOf, index,
                            other.length())) {
                        return index;
                    }
                    if (index == end) {
                        return -1;
                    }
                    index += step;
                }
            }
            return -1;
        }

        int index = range.first;
        int end = range.last;
        int step = range.step;
        if (step >= 0 ? index <= end : index >= end) {
            while (true) {
                int length = other.length();
                boolean flag = false;
                // A start index is tried only when other fits wholly inside the receiver from
                // there, so charAt never reads past the end.
                if (index >= 0 && other.length() - length >= 0 && index <= $this$indexOf.length() - length) {
                    flag = true;
                    for (int i = 0; i < length; i++) {
                        char otherChar = other.charAt(i);
                        char thisChar = $this$indexOf.charAt(index + i);
                        // With ignoreCase, two chars match if their upper-case forms or their
                        // lower-case forms are equal.
                        if (!(otherChar == thisChar || ignoreCase
                                && (Character.toUpperCase(otherChar) == Character.toUpperCase(thisChar)
                                || Character.toLowerCase(otherChar) == Character.toLowerCase(thisChar)))) {
                            flag = false;
                            break;
                        }
                    }
                }

                if (flag) {
                    return index;
                }
                if (index == end) {
                    return -1;
                }
                index += step;
            }
        }
        return -1;
    }


}
