/*
 * Reads whitespace-separated tokens, integers, lines and single characters from standard input
 * through one 4096-byte buffer, and writes numbers and text to standard output. All readers share
 * the buffer, the read position and the count of valid bytes, and refill from the stream only when
 * the position reaches that count. A count of -1 marks end of input and stops any further reads.
 * The writeLn methods flush after the newline, while write leaves output unflushed until a later
 * writeLn.
 */
package garveto;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.InputMismatchException;

/**
 * Magic I/O class
 */
@SuppressWarnings({"unused", "SameParameterValue", "UnusedReturnValue", "RedundantThrows", "ClassName"})
public class IO implements Closeable {
    private static final int BUF_SIZE = 4096;
    private final byte[] buf = new byte[BUF_SIZE];
    // Index of the next unread byte in buf, meaningful only while below available.
    private int pointer = 0;
    // Number of valid bytes in buf, or -1 once the stream reported end of input; starting at 0
    // makes the first access trigger a read.
    private int available = 0;
    private final InputStream in = System.in;
    private final OutputStream out = System.out;

    @Override
    public void close() throws IOException {
        // Closes the process-wide standard streams themselves, not just this reader.
        in.close();
        out.close();
    }

    /**
     * Beolvas egy előjeles egészet
     */
    public int nextInt() throws InputMismatchException, IOException {
        // Skips leading whitespace, then consumes an optional minus; a plus sign is not consumed,
        // so "+5" ends the digit loop at once and yields 0.
        while (!isEOF() && isWhiteSpace(peekChar())) {
            popChar();
        }

        int sgn = popSign();

        throwIfEOF();

        int fin = 0;
        while (true) {
            // Inline refill, the same as loadBufferIfNeeded; once available is -1 no read is
            // attempted and c becomes -1, which ends the loop.
            if (pointer >= available && available >= 0) {
                available = in.read(buf, 0, BUF_SIZE);
                pointer = 0;
            }
            byte c = (available == -1) ? -1 : buf[pointer];

            if (!(('0' <= c) && (c <= '9'))) {
                break;
            }

            // Accumulates digits left to right, e.g. "307" gives 0, 3, 30, 307; the stopping byte
            // stays unread for the next call.
            fin = 10 * fin + c - '0';
            pointer++;
        }

        // A "-" followed by a non-digit returns 0, since sgn multiplies an empty accumulator.
        return sgn * fin;
    }

    /**
     * Beolvas egy 64 bites előjeles egészet
     */
    public long nextLong() throws InputMismatchException, IOException {
        while (!isEOF() && isWhiteSpace(peekChar())) {
            popChar();
        }

        int sgn = popSign();

        throwIfEOF();

        long fin = 0;
        while (true) {
            if (pointer >= available && available >= 0) {
                available = in.read(buf, 0, BUF_SIZE);
                pointer = 0;
            }
            byte c = (available == -1) ? -1 : buf[pointer];

            if (!(('0' <= c) && (c <= '9'))) {
                break;
            }

            // Same digit loop as nextInt but in a long; the int sign widens in the final product.
            fin = 10 * fin + c - '0';
            pointer++;
        }

        return sgn * fin;
    }

    /**
     * Beolvas egy szót
     */
    public String next() throws InputMismatchException, IOException {
        popWhitespace();

        StringBuilder str = new StringBuilder();

        // Input that is only whitespace up to end throws here rather than returning an empty word.
        throwIfEOF();
        int c;
        // Because isWhiteSpace counts -1, the loop also stops at end of input.
        while (!isWhiteSpace((c = peekChar()))) {
            str.append((char) c);
            popChar();
        }
        return str.toString();
    }

    /**
     * Beolvas egy sort
     */
    public String getLine() throws InputMismatchException, IOException {
        throwIfEOF();

        StringBuilder str = new StringBuilder();
        int c;
        // A '\r' before '\n' is kept in the result; an empty line returns "".
        while (!isEOF() && (c = peekChar()) != '\n') {
            popChar();
            str.append((char) c);
        }
        // Consumes the newline so the next call starts on the following line.
        if (peekChar() == '\n') {
            popChar();
        }
        return str.toString();
    }

    /**
     * Beolvas egy karaktert
     */
    public char getChar() throws InputMismatchException, IOException {
        throwIfEOF();

        // Returns the next byte as is, whitespace included.
        char tmp = (char) peekChar();
        popChar();
        return tmp;
    }

    /**
     * Egy egész számot ír ki
     */
    public void write(int x) throws IOException {
        out.write(Integer.toString(x).getBytes());
    }

    /**
     * Egy egész számot ír ki soremeléssel
     */
    public void writeLn(int x) throws IOException {
        out.write(Integer.toString(x).getBytes());
        out.write('\n');
        out.flush();
    }

    /**
     * Ír egy 64 bites számot
     */
    public void write(long x) throws IOException {
        out.write(Long.toString(x).getBytes());
    }

    /**
     * Ír egy 64 bites számot soremeléssel
     */
    public void writeLn(long x) throws IOException {
        out.write(Long.toString(x).getBytes());
        out.write('\n');
        out.flush();
    }

    /**
     * Egy szöveget ír
     */
    public void write(String text) throws IOException {
        out.write(text.getBytes());
    }

    /**
     * Ír egy szöveget soremeléssel
     */
    public void writeLn(String text) throws IOException {
        out.write(text.getBytes());
        out.write('\n');
        out.flush();
    }

    private void throwIfEOF() throws InputMismatchException, IOException {
        if (isEOF()) {
            throw new InputMismatchException("EOF");
        }
    }

    // May read from the stream to refill, so it moves pointer and available; true only when a read
    // returned -1.
    private boolean isEOF() throws IOException {
        if (pointer < available) {
            return false;
        }

        if (available >= 0) {
            available = in.read(buf, 0, BUF_SIZE);
            pointer = 0;
            return available < 0;
        }

        return true;
    }

    // Advances even past end; peekChar still reports -1 because available stays -1.
    private void popChar() throws IOException {
        loadBufferIfNeeded();
        pointer++;
    }

    private int peekChar() throws IOException {
        loadBufferIfNeeded();

        if (available == -1) {
            return -1;
        }

        return buf[pointer];
    }

    private void loadBufferIfNeeded() throws IOException {
        if (pointer >= available && available >= 0) {
            available = in.read(buf, 0, BUF_SIZE);
            pointer = 0;
        }
    }

    private static boolean isWhiteSpace(int c) {
        return c == ' ' || c == '\n' || c == '\r' || c == '\t' || c == -1;
    }

    private static boolean isDigit(int c) {
        return '0' <= c && c <= '9';
    }

    private void popWhitespace() throws IOException {
        while (!isEOF() && isWhiteSpace(peekChar())) {
            popChar();
        }
    }

    // Only '-' is consumed; any other byte stays for the digit loop.
    private int popSign() throws IOException {
        if (peekChar() == '-') {
            popChar();
            return -1;
        }
        return 1;
    }
}
