/*
 * Index constants paired with int arrays: each attrGroupIds…IndexN value is a zero-based position
 * into the array whose name it extends. For example, attrGroupIdsK[attrGroupIdsKIndex14] reads the
 * last of that array's fifteen entries.
 */
package resources;

// Generated styleable attribute arrays and the indexes into them
public final class StyleableResources {
    /**
     * Positions 0 to 3 cover all four entries of attrGroupIds.
     */
    public static final int attrGroupIdsIndex0 = 0;
    public static final int attrGroupIdsIndex1 = 1;
    public static final int attrGroupIdsIndex2 = 2;
    public static final int attrGroupIdsIndex3 = 3;
    /**
     * Although it sits in this block, this index addresses attrGroupIdsF, whose five entries span
     * positions 0 to 4.
     */
    public static final int attrGroupIdsFIndex4 = 4;

    /**
     * Further attrGroupIdsF positions, listed out of order.
     */
    public static final int attrGroupIdsFIndex2 = 2;
    public static final int attrGroupIdsFIndex3 = 3;
    public static final int attrGroupIdsFIndex0 = 0;

    /**
     * Fifteen constants, 0 to 14, one for each attrGroupIdsK entry.
     */
    public static final int attrGroupIdsKIndex0 = 0;
    public static final int attrGroupIdsKIndex1 = 1;
    public static final int attrGroupIdsKIndex2 = 2;
    public static final int attrGroupIdsKIndex3 = 3;
    public static final int attrGroupIdsKIndex4 = 4;
    public static final int attrGroupIdsKIndex5 = 5;
    public static final int attrGroupIdsKIndex6 = 6;
    public static final int attrGroupIdsKIndex7 = 7;
    public static final int attrGroupIdsKIndex8 = 8;
    public static final int attrGroupIdsKIndex9 = 9;
    public static final int attrGroupIdsKIndex10 = 10;
    public static final int attrGroupIdsKIndex11 = 11;
    public static final int attrGroupIdsKIndex12 = 12;
    public static final int attrGroupIdsKIndex13 = 13;
    public static final int attrGroupIdsKIndex14 = 14;

    /**
     * Element order carries meaning: inserting or removing an entry shifts every later position,
     * so the matching index constants above must change with it.
     */
    public static final int[] attrGroupIds = new int[]{
            2130903436,
            2130903445,
            2130903446,
            2130903447
    };

    public static final int[] attrGroupIdsF = new int[]{
            2130903418,
            2130903419,
            2130903421,
            2130903423,
            2130903424
    };

    public static final int[] attrGroupIdsK = new int[]{

            2130903414,
            2130903415,
            2130903416,
            2130903417,
            2130903420,
            2130903422,
            2130903437,
            2130903438,
            2130903439,
            2130903440,
            2130903441,
            2130903442,
            2130903443,
            2130903444,
            2130903448
    };

    /**
     * Twelve entries, with no index constants declared for them in this class.
     */
    public static final int[] attrGroupIdsA = new int[]{
            16843692,
            2130903425,
            2130903426,
            2130903427,
            2130903428,
            2130903429,
            2130903430,
            2130903431,
            2130903432,
            2130903433,
            2130903434,
            2130903435
    };
}
