package app.ids;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

final public class UniqueIdGenerator {

    public static char[] alphabet = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz-_".toCharArray();
    public static int base = 64;
    public static Map<Character, Integer> digitIndex = new HashMap<>(base);

    static {
        for (int i = 0; i < base; i++)
            digitIndex.put(alphabet[i], (int) i);
    }

    /**
     * Writes number in base 64, most significant digit first; for example, 4095 gives "__".
     * Expects number >= 0.
     */
    public static String encode(long number) {

        StringBuilder r = new StringBuilder();

        // A do-while is used so that 0 still yields "0" rather than an empty string.
        do {
            r.insert(0, alphabet[(int) (number % base)]);
            number /= base;
        } while (number > 0);

        return r.toString();
    }

    public static String lastStamp;
    public static int counter = 0;

    // Ids made within the same millisecond get a running counter appended.
    public static String nextId() {

        String stamp = encode(new Date().getTime());
        if (!stamp.equals(lastStamp)) {
            counter = 0;
            return (lastStamp = stamp);
        }

        // The second id in a millisecond gets ".0" appended, the third ".1", and so on.
        return stamp + '.' + (encode(counter++));

    }
}
