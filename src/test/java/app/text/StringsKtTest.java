/*
 * Exercises StringsKt.contains(receiver, other, ignoreCase, mask) and StringsKt.indexOf(receiver,
 * other, startIndex, endIndex, ignoreCase, last, mask) on Strings and StringBuilders. Mask bits
 * override the flags passed beside them, and indexOf searches backwards from startIndex when last
 * is true. Indices outside the receiver must give -1 rather than throw.
 */
package app.text;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class StringsKtTest {
    @Test
    public void containsWithOrWithoutCaseOnAnyCharSequence() {
        // Both halves of click.app occur, but not side by side, so only the contiguous click.use
        // matches.
        assertTrue(StringsKt.contains("com.example.myphone.click.use.app", "click.use", false, 0));
        assertFalse(StringsKt.contains("com.example.myphone.click.use.app", "click.app", false, 0));
        assertFalse(StringsKt.contains("Hello", "hello", false, 0));
        assertTrue(StringsKt.contains("Hello", "hello", true, 0));
        // Bit 2 of the mask puts ignoreCase back to false.
        assertFalse(StringsKt.contains("Hello", "hello", true, 2));
        // The case-insensitive path must also work when the receiver is a StringBuilder rather
        // than a String.
        assertTrue(StringsKt.contains(new StringBuilder("Hello"), "LL", true, 0));
        // Case-sensitive, LL is absent from Hello whatever the argument types.
        assertFalse(StringsKt.contains(new StringBuilder("Hello"), new StringBuilder("LL"), false, 0));
        assertTrue(StringsKt.contains("Hello", new StringBuilder("ell"), false, 0));
    }

    @Test
    public void indexOfForwardsAndBackwards() {
        assertEquals(0, StringsKt.indexOf("abcabc", "abc", 0, 6, false, false, 0));
        assertEquals(3, StringsKt.indexOf("abcabc", "abc", 1, 6, false, false, 0));
        // Backwards with startIndex 9 past the end, the search begins at the last possible match
        // and finds the second abc at 3.
        assertEquals(3, StringsKt.indexOf("abcabc", "abc", 9, 0, false, true, 0));
        // Ignoring case, searching back from 5 tries 5, 4, then 3, where ABC matches before abc at
        // 0 is reached.
        assertEquals(3, StringsKt.indexOf(new StringBuilder("abcABC"), "abc", 5, 0, true, true, 0));
        // Case-sensitive, and a backward search from 2 considers only starts at 2 or below, so it
        // lands on abc at 0.
        assertEquals(0, StringsKt.indexOf(new StringBuilder("abcABC"), "abc", 2, 0, false, true, 0));
        // Bit 0x10 of the mask keeps the search forwards.
        assertEquals(0, StringsKt.indexOf("abcabc", "abc", 0, 6, false, true, 0x10));
        assertEquals(-1, StringsKt.indexOf("abc", "x", 0, 3, false, false, 0));
        // other is longer than the receiver and both indices lie outside it, yet the result is -1,
        // not an exception.
        assertEquals(-1, StringsKt.indexOf(new StringBuilder("abc"), "abcd", -1, 9, false, false, 0));
    }
}
