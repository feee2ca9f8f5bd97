/*
 * Tests the garveto IO reader and writer by pointing System.in and System.out at in-memory streams
 * before each IO is built, then checking the values read, the bytes written and closing. Reading
 * tests cover ints, longs, whitespace-separated words, whole lines and single characters, and each
 * expects InputMismatchException once input runs out. Every test restores the real console streams
 * afterwards.
 */
package garveto;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.util.InputMismatchException;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class IOTest {
    /**
     * Kept once per class so restoreStreams can put the console streams back after any test.
     */
    private static final InputStream ORIGINAL_IN = System.in;
    private static final PrintStream ORIGINAL_OUT = System.out;
    /**
     * Collects everything IO writes; JUnit's default lifecycle gives each test method a fresh
     * instance, so output never mixes between tests.
     */
    private final ByteArrayOutputStream written = new ByteArrayOutputStream();

    @AfterEach
    void restoreStreams() {
        System.setIn(ORIGINAL_IN);
        System.setOut(ORIGINAL_OUT);
    }

    // IO takes System.in and System.out when it is constructed, so they are set first.
    private IO io(String input) {
        System.setIn(new ByteArrayInputStream(input.getBytes()));
        System.setOut(new PrintStream(written));
        return new IO();
    }

    @Test
    void nextIntReadsSignedNumbersAndThrowsAtEnd() throws Exception {
        IO io = io(" 12\n-34\t5");
        assertEquals(12, io.nextInt());
        assertEquals(-34, io.nextInt());
        assertEquals(5, io.nextInt());
        assertThrows(InputMismatchException.class, io::nextInt);
        // Whitespace-only input and a lone minus sign both fail instead of yielding a number.
        assertThrows(InputMismatchException.class, io(" \t\n")::nextInt);
        assertThrows(InputMismatchException.class, io("-")::nextInt);
        // Leading whitespace of any length is skipped before the digits are read.
        assertEquals(123456, io(" ".repeat(4094) + "123456").nextInt());
    }

    @Test
    void nextLongReadsValuesBeyondInt() throws Exception {
        // Both values lie outside int range, so they check that nextLong reads full 64-bit values.
        IO io = io("5000000000 -9000000000000000000");
        assertEquals(5_000_000_000L, io.nextLong());
        assertEquals(-9_000_000_000_000_000_000L, io.nextLong());
    }

    @Test
    void nextSplitsWordsOnWhitespace() throws Exception {
        IO io = io("ab cd\tef\r\ngh\nij");
        for (String word : new String[] {"ab", "cd", "ef", "gh", "ij"}) {
            assertEquals(word, io.next());
        }
        assertThrows(InputMismatchException.class, io::next);
    }

    @Test
    void getLineReturnsLinesWithoutNewline() throws Exception {
        IO io = io("first\n\nlast");
        assertEquals("first", io.getLine());
        assertEquals("", io.getLine());
        assertEquals("last", io.getLine());
        assertThrows(InputMismatchException.class, io::getLine);

        // After nextInt reads 7, getLine returns " rest" with its leading space, so number reading
        // stops right after the digits.
        io = io("7 rest\nnext");
        assertEquals(7, io.nextInt());
        assertEquals(" rest", io.getLine());
    }

    @Test
    void getCharReturnsEveryCharacter() throws Exception {
        IO io = io("a \n");
        assertEquals('a', io.getChar());
        assertEquals(' ', io.getChar());
        // getChar skips nothing, so spaces and newlines come back as characters.
        assertEquals('\n', io.getChar());
        assertThrows(InputMismatchException.class, io::getChar);
    }

    @Test
    void writeAndWriteLnGiveExactBytes() throws Exception {
        IO io = io("");
        io.write(-1);
        io.writeLn(2);
        io.write(5_000_000_000L);
        io.writeLn(-6_000_000_000L);
        io.write("a b");
        io.writeLn("c");
        // write adds no separator and writeLn adds just "\n", so the values run together exactly
        // as shown.
        assertEquals("-12\n5000000000-6000000000\na bc\n", written.toString());
    }

    @Test
    void closeClosesBothStreams() throws Exception {
        // Array slots let the anonymous subclasses record the close calls, since captured locals
        // must be effectively final.
        boolean[] closed = new boolean[2];
        System.setIn(new ByteArrayInputStream(new byte[0]) {
            @Override
            public void close() {
                closed[0] = true;
            }
        });
        System.setOut(new PrintStream(written) {
            @Override
            public void close() {
                closed[1] = true;
            }
        });
        new IO().close();
        assertTrue(closed[0] && closed[1]);
    }
}
