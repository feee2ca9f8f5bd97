import garveto.IO;

/**
 * Beolvas n számot, és kiírja az összegüket
 */
public class Sum {
    public static void main(String[] args) throws Exception {
        try (IO io = new IO()) {
            int n = io.nextInt();
            long sum = 0;
            for (int i = 0; i < n; i++) {
                sum += io.nextLong();
            }
            io.writeLn(sum);
        }
    }
}
