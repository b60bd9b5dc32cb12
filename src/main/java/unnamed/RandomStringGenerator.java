/*
 * Produces random strings of 8 to 15 entries drawn from a fixed table of 52 single-byte strings,
 * using the shared random source in RandomHolder.
 */
package unnamed;

public final class RandomStringGenerator {

    /**
     * 52 one-character strings, each made from one byte in the platform default charset;
     * randomString bounds its index by this array's length, so adding entries widens the choice
     * without other changes.
     */
    public static final String[] LETTERS = {
            new String(new byte[]{97}), new String(new byte[]{98}), new String(new byte[]{99}),
            new String(new byte[]{100}), new String(new byte[]{101}), new String(new byte[]{102}),
            new String(new byte[]{103}), new String(new byte[]{104}), new String(new byte[]{105}),
            new String(new byte[]{106}), new String(new byte[]{107}), new String(new byte[]{108}),
            new String(new byte[]{109}), new String(new byte[]{110}), new String(new byte[]{111}),
            new String(new byte[]{112}), new String(new byte[]{113}), new String(new byte[]{114}),
            new String(new byte[]{115}), new String(new byte[]{116}), new String(new byte[]{117}),
            new String(new byte[]{118}), new String(new byte[]{119}), new String(new byte[]{120}),
            new String(new byte[]{121}), new String(new byte[]{122}),
            new String(new byte[]{65}), new String(new byte[]{66}), new String(new byte[]{67}),
            new String(new byte[]{68}), new String(new byte[]{69}), new String(new byte[]{70}),
            new String(new byte[]{71}), new String(new byte[]{72}), new String(new byte[]{73}),
            new String(new byte[]{74}), new String(new byte[]{75}), new String(new byte[]{76}),
            new String(new byte[]{77}), new String(new byte[]{78}), new String(new byte[]{79}),
            new String(new byte[]{80}), new String(new byte[]{81}), new String(new byte[]{82}),
            new String(new byte[]{83}), new String(new byte[]{84}), new String(new byte[]{85}),
            new String(new byte[]{86}), new String(new byte[]{87}), new String(new byte[]{88}),
            new String(new byte[]{89}), new String(new byte[]{90})
    };

    public static final int[] NUMBERS = {1, 2, 3, 4, 5, 6, 7, 8, 9};

    public static final int[] INDEXES = {0, 1, 2, 3};

    /**
     * Appends count entries, each picked independently, so repeats are allowed and the result is
     * never empty.
     */
    public static String randomString() {
        StringBuilder sb = new StringBuilder();
        // nextInt(8) gives 0 to 7, so count is 8 to 15; a draw of 3 yields a string of 11 entries.
        int count = RandomHolder.random.nextInt(7 + 1) + 8;
        int letterLen = LETTERS.length;
        for (int i = 0; i < count; i++) {
            // The bound is exclusive, so indexes run 0 to 51 and every entry can be chosen.
            sb.append(LETTERS[RandomHolder.random.nextInt(letterLen)]);
        }
        return sb.toString();
    }
}
