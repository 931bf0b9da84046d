/*
 * Declares only constants, with no methods or instance state. Two kinds of member sit side by
 * side: int arrays named ATTRS_n, and int positions named ATTRS_n_INDEX_k whose value is the k in
 * the name. The prefix of each position names the array it addresses, so ATTRS_24_INDEX_23
 * addresses ATTRS_24[23]. The class is abstract, so it is never instantiated and every member is
 * reached through the class name. The only link between members is by position: a position
 * constant stays correct only while its array keeps the same length and element order.
 */
package app.res.ids;

/**
 * Styleable attribute arrays (ATTRS_*) and the positions of single attributes
 * within them (ATTRS_*_INDEX_*).
 */
public abstract class ResourceIds {
    /**
     * Each position constant is a compile-time int, so javac copies the number into every class
     * that reads it, and changing one here means recompiling those readers. ATTRS_24 has 24
     * entries (positions 0 to 23), so position 20 reads its 21st entry, 2130969563. Position
     * declarations are interleaved across arrays, and their order in the class has no effect on
     * any value.
     */
    static public final int ATTRS_24_INDEX_20 = 20;
    /**
     * Reads 2130968798 from ATTRS_30, the second of its seven entries; position 0 holds
     * 2130968777.
     */
    static public final int ATTRS_30_INDEX_1 = 1;
    /**
     * Position 4 of ATTRS_115 reads 2130968952, while position 5 reads 2130968954, so neighbouring
     * positions need not hold neighbouring values. Never work out a position from the gap between
     * two values.
     */
    static public final int ATTRS_115_INDEX_4 = 4;
    static public final int ATTRS_129_INDEX_8 = 8;
    static public final int ATTRS_132_INDEX_16 = 16;
    /**
     * ATTRS_132 has 72 entries, so 70 is its second-to-last slot and reads 2130969743. Inserting
     * one entry anywhere before it would move that value to 71, and every later position constant
     * would then point one slot too early.
     */
    static public final int ATTRS_132_INDEX_70 = 70;
    /**
     * Reads 2130969657 from ATTRS_24. The same value is at position 0 of ATTRS_83, 6 of ATTRS_117
     * and 8 of ATTRS_120, so a position belongs to its own array and cannot be carried over to
     * another.
     */
    static public final int ATTRS_24_INDEX_21 = 21;
    static public final int ATTRS_30_INDEX_2 = 2;
    /**
     * ATTRS_75 has four entries, and positions 0 through 3 are declared for it; position 0 reads
     * 16842766.
     */
    static public final int ATTRS_75_INDEX_0 = 0;
    /**
     * ATTRS_83 holds 2130969657 and 2130969665, which are also entries 21 and 22 of ATTRS_24.
     * ATTRS_83_INDEX_0 and ATTRS_24_INDEX_21 therefore yield the same number, but from different
     * arrays.
     */
    static public final int ATTRS_83_INDEX_0 = 0;
    static public final int ATTRS_115_INDEX_5 = 5;
    static public final int ATTRS_129_INDEX_9 = 9;
    static public final int ATTRS_132_INDEX_17 = 17;
    static public final int ATTRS_132_INDEX_71 = 71;
    /**
     * 23 is the last valid slot of ATTRS_24 and reads 2130969669. A value of 24 would throw
     * ArrayIndexOutOfBoundsException when used on that array.
     */
    static public final int ATTRS_24_INDEX_23 = 23;
    static public final int ATTRS_30_INDEX_3 = 3;
    static public final int ATTRS_75_INDEX_1 = 1;
    static public final int ATTRS_83_INDEX_1 = 1;
    static public final int ATTRS_115_INDEX_6 = 6;
    static public final int ATTRS_129_INDEX_10 = 10;
    static public final int ATTRS_132_INDEX_18 = 18;
    static public final int ATTRS_30_INDEX_4 = 4;
    /**
     * ATTRS_54 has three entries, and positions 0, 1 and 2 are declared for it; position 0 reads
     * 16843017.
     */
    static public final int ATTRS_54_INDEX_0 = 0;
    static public final int ATTRS_75_INDEX_2 = 2;
    static public final int ATTRS_115_INDEX_7 = 7;
    static public final int ATTRS_129_INDEX_11 = 11;
    static public final int ATTRS_132_INDEX_19 = 19;
    /**
     * ATTRS_133 has three entries; position 0 reads 16842804, the same number that starts
     * ATTRS_17, ATTRS_18, ATTRS_29, ATTRS_86, ATTRS_113, ATTRS_114 and ATTRS_135.
     */
    static public final int ATTRS_133_INDEX_0 = 0;
    static public final int ATTRS_30_INDEX_5 = 5;
    static public final int ATTRS_54_INDEX_1 = 1;
    static public final int ATTRS_75_INDEX_3 = 3;
    static public final int ATTRS_115_INDEX_8 = 8;
    static public final int ATTRS_129_INDEX_12 = 12;
    static public final int ATTRS_132_INDEX_20 = 20;
    static public final int ATTRS_133_INDEX_1 = 1;
    static public final int ATTRS_30_INDEX_6 = 6;
    static public final int ATTRS_54_INDEX_2 = 2;
    /**
     * ATTRS_85 and ATTRS_86 both hold 16844159 and 2130969387 at positions 1 and 2. Position 0 is
     * where they differ: 16843958 here, and 16842804 in ATTRS_86.
     */
    static public final int ATTRS_85_INDEX_0 = 0;
    static public final int ATTRS_115_INDEX_9 = 9;
    static public final int ATTRS_129_INDEX_13 = 13;
    static public final int ATTRS_132_INDEX_21 = 21;
    static public final int ATTRS_133_INDEX_2 = 2;
    /**
     * ATTRS_20 has 22 entries, and every position from 0 to 21 is declared for it; position 0
     * reads 2130968661.
     */
    static public final int ATTRS_20_INDEX_0 = 0;
    /**
     * Reads 2130968753 from ATTRS_27. Positions 0 and 1 hold the small-range values 16843071 and
     * 16843072, and the nine-digit values start at 2.
     */
    static public final int ATTRS_27_INDEX_3 = 3;
    /**
     * ATTRS_76 has ten entries; position 1 reads 2130969024, the first of four consecutive values
     * at positions 1 to 4.
     */
    static public final int ATTRS_76_INDEX_1 = 1;
    static public final int ATTRS_85_INDEX_1 = 1;
    static public final int ATTRS_129_INDEX_14 = 14;
    static public final int ATTRS_132_INDEX_22 = 22;
    static public final int ATTRS_20_INDEX_1 = 1;
    static public final int ATTRS_76_INDEX_2 = 2;
    static public final int ATTRS_85_INDEX_2 = 2;
    /**
     * Reads 2130968936 from ATTRS_116. The same value is entry 8 of ATTRS_27, again showing that
     * one value can sit at different positions in different arrays.
     */
    static public final int ATTRS_116_INDEX_0 = 0;
    static public final int ATTRS_129_INDEX_15 = 15;
    static public final int ATTRS_132_INDEX_23 = 23;
    static public final int ATTRS_20_INDEX_2 = 2;
    /**
     * ATTRS_32 has two entries, 2130968831 at position 0 and 2130968834 at position 1.
     */
    static public final int ATTRS_32_INDEX_0 = 0;
    static public final int ATTRS_76_INDEX_3 = 3;
    static public final int ATTRS_116_INDEX_1 = 1;
    static public final int ATTRS_129_INDEX_16 = 16;
    static public final int ATTRS_132_INDEX_24 = 24;
    static public final int ATTRS_20_INDEX_3 = 3;
    /**
     * ATTRS_29 has 42 entries: seven small-range values at positions 0 to 6, then 35 nine-digit
     * values. Position 0 reads 16842804.
     */
    static public final int ATTRS_29_INDEX_0 = 0;
    static public final int ATTRS_32_INDEX_1 = 1;
    static public final int ATTRS_76_INDEX_4 = 4;
    /**
     * Position 0 of ATTRS_86 reads 16842804; compare ATTRS_85_INDEX_0, which addresses the one
     * slot where the two arrays differ.
     */
    static public final int ATTRS_86_INDEX_0 = 0;
    static public final int ATTRS_116_INDEX_2 = 2;
    static public final int ATTRS_129_INDEX_17 = 17;
    static public final int ATTRS_132_INDEX_25 = 25;
    static public final int ATTRS_20_INDEX_4 = 4;
    static public final int ATTRS_29_INDEX_1 = 1;
    /**
     * Reads 2130969615 from ATTRS_76; position 5 holds 2130969542 and position 7 holds 2130969983.
     */
    static public final int ATTRS_76_INDEX_6 = 6;
    static public final int ATTRS_86_INDEX_1 = 1;
    static public final int ATTRS_116_INDEX_3 = 3;
    static public final int ATTRS_129_INDEX_18 = 18;
    static public final int ATTRS_132_INDEX_26 = 26;
    static public final int ATTRS_20_INDEX_5 = 5;
    static public final int ATTRS_29_INDEX_2 = 2;
    /**
     * ATTRS_33 holds 2130968832, 2130969445 and 2130969651. The value at position 1 is also the
     * only entry of ATTRS_107.
     */
    static public final int ATTRS_33_INDEX_0 = 0;
    static public final int ATTRS_76_INDEX_7 = 7;
    static public final int ATTRS_86_INDEX_2 = 2;
    static public final int ATTRS_116_INDEX_4 = 4;
    static public final int ATTRS_129_INDEX_19 = 19;
    static public final int ATTRS_132_INDEX_27 = 27;
    static public final int ATTRS_20_INDEX_6 = 6;
    static public final int ATTRS_29_INDEX_3 = 3;
    static public final int ATTRS_33_INDEX_1 = 1;
    static public final int ATTRS_76_INDEX_8 = 8;
    static public final int ATTRS_116_INDEX_5 = 5;
    static public final int ATTRS_129_INDEX_20 = 20;
    static public final int ATTRS_132_INDEX_28 = 28;
    static public final int ATTRS_20_INDEX_7 = 7;
    static public final int ATTRS_29_INDEX_4 = 4;
    static public final int ATTRS_33_INDEX_2 = 2;
    static public final int ATTRS_76_INDEX_9 = 9;
    static public final int ATTRS_116_INDEX_6 = 6;
    static public final int ATTRS_129_INDEX_21 = 21;
    static public final int ATTRS_132_INDEX_29 = 29;
    static public final int ATTRS_20_INDEX_8 = 8;
    static public final int ATTRS_29_INDEX_5 = 5;
    /**
     * ATTRS_88 has five entries, and positions 0 through 4 are declared for it; position 0 reads
     * 2130969408.
     */
    static public final int ATTRS_88_INDEX_0 = 0;
    /**
     * Traced through ATTRS_116: positions 0 to 6 are the seven 21309689xx values, and 7 and 8 hold
     * 2130969657 and 2130969665. Position 9 therefore reads 2130969729, and 10 reads 2130969730.
     */
    static public final int ATTRS_116_INDEX_9 = 9;
    static public final int ATTRS_129_INDEX_22 = 22;
    static public final int ATTRS_132_INDEX_30 = 30;
    static public final int ATTRS_20_INDEX_9 = 9;
    static public final int ATTRS_29_INDEX_6 = 6;
    /**
     * ATTRS_77 has ten entries; positions 0 to 3 hold 16843191 to 16843194 in order, so position 0
     * reads 16843191.
     */
    static public final int ATTRS_77_INDEX_0 = 0;
    static public final int ATTRS_88_INDEX_1 = 1;
    static public final int ATTRS_116_INDEX_10 = 10;
    static public final int ATTRS_129_INDEX_23 = 23;
    static public final int ATTRS_132_INDEX_31 = 31;
    static public final int ATTRS_20_INDEX_10 = 10;
    static public final int ATTRS_29_INDEX_7 = 7;
    static public final int ATTRS_77_INDEX_1 = 1;
    static public final int ATTRS_88_INDEX_2 = 2;
    static public final int ATTRS_129_INDEX_24 = 24;
    static public final int ATTRS_132_INDEX_32 = 32;
    static public final int ATTRS_20_INDEX_11 = 11;
    static public final int ATTRS_29_INDEX_8 = 8;
    static public final int ATTRS_77_INDEX_2 = 2;
    static public final int ATTRS_88_INDEX_3 = 3;
    /**
     * Position 2 of ATTRS_117 reads 16843840, the last small-range entry; position 3 moves to the
     * nine-digit run with 2130968669.
     */
    static public final int ATTRS_117_INDEX_2 = 2;
    static public final int ATTRS_129_INDEX_25 = 25;
    static public final int ATTRS_132_INDEX_33 = 33;
    static public final int ATTRS_20_INDEX_12 = 12;
    static public final int ATTRS_29_INDEX_9 = 9;
    static public final int ATTRS_77_INDEX_3 = 3;
    static public final int ATTRS_88_INDEX_4 = 4;
    static public final int ATTRS_117_INDEX_3 = 3;
    static public final int ATTRS_129_INDEX_26 = 26;
    static public final int ATTRS_132_INDEX_34 = 34;
    static public final int ATTRS_20_INDEX_13 = 13;
    static public final int ATTRS_29_INDEX_10 = 10;
    static public final int ATTRS_77_INDEX_4 = 4;
    static public final int ATTRS_117_INDEX_4 = 4;
    static public final int ATTRS_132_INDEX_35 = 35;
    static public final int ATTRS_20_INDEX_14 = 14;
    static public final int ATTRS_29_INDEX_11 = 11;
    static public final int ATTRS_77_INDEX_5 = 5;
    static public final int ATTRS_117_INDEX_5 = 5;
    /**
     * ATTRS_130 has 16 entries; the first twelve are small-range values, and position 0 reads
     * 16842901.
     */
    static public final int ATTRS_130_INDEX_0 = 0;
    static public final int ATTRS_132_INDEX_36 = 36;
    static public final int ATTRS_20_INDEX_15 = 15;
    static public final int ATTRS_29_INDEX_12 = 12;
    static public final int ATTRS_77_INDEX_6 = 6;
    static public final int ATTRS_117_INDEX_6 = 6;
    static public final int ATTRS_130_INDEX_1 = 1;
    static public final int ATTRS_132_INDEX_37 = 37;
    static public final int ATTRS_20_INDEX_16 = 16;
    static public final int ATTRS_29_INDEX_13 = 13;
    static public final int ATTRS_77_INDEX_7 = 7;
    static public final int ATTRS_130_INDEX_2 = 2;
    static public final int ATTRS_132_INDEX_38 = 38;
    static public final int ATTRS_20_INDEX_17 = 17;
    static public final int ATTRS_29_INDEX_14 = 14;
    static public final int ATTRS_77_INDEX_8 = 8;
    static public final int ATTRS_130_INDEX_3 = 3;
    static public final int ATTRS_132_INDEX_39 = 39;
    static public final int ATTRS_20_INDEX_18 = 18;
    static public final int ATTRS_29_INDEX_15 = 15;
    static public final int ATTRS_77_INDEX_9 = 9;
    static public final int ATTRS_130_INDEX_4 = 4;
    static public final int ATTRS_132_INDEX_40 = 40;
    static public final int ATTRS_20_INDEX_19 = 19;
    static public final int ATTRS_29_INDEX_16 = 16;
    /**
     * ATTRS_73 has six entries, and positions 0 to 5 are declared for it; position 0 reads
     * 16843296.
     */
    static public final int ATTRS_73_INDEX_0 = 0;
    /**
     * ATTRS_120 has ten entries; position 0 reads 16843039, and 2130969657 sits at position 8.
     */
    static public final int ATTRS_120_INDEX_0 = 0;
    static public final int ATTRS_130_INDEX_5 = 5;
    static public final int ATTRS_132_INDEX_41 = 41;
    static public final int ATTRS_20_INDEX_20 = 20;
    static public final int ATTRS_29_INDEX_17 = 17;
    static public final int ATTRS_73_INDEX_1 = 1;
    /**
     * ATTRS_78 has 13 entries; position 0 reads 16843237, its only small-range value.
     */
    static public final int ATTRS_78_INDEX_0 = 0;
    static public final int ATTRS_120_INDEX_1 = 1;
    static public final int ATTRS_130_INDEX_6 = 6;
    static public final int ATTRS_132_INDEX_42 = 42;
    /**
     * 21 is the last slot of the 22-entry ATTRS_20 and reads 2130969957.
     */
    static public final int ATTRS_20_INDEX_21 = 21;
    static public final int ATTRS_29_INDEX_18 = 18;
    static public final int ATTRS_73_INDEX_2 = 2;
    static public final int ATTRS_78_INDEX_1 = 1;
    static public final int ATTRS_120_INDEX_2 = 2;
    static public final int ATTRS_130_INDEX_7 = 7;
    static public final int ATTRS_132_INDEX_43 = 43;
    static public final int ATTRS_29_INDEX_19 = 19;
    static public final int ATTRS_73_INDEX_3 = 3;
    static public final int ATTRS_78_INDEX_2 = 2;
    static public final int ATTRS_120_INDEX_3 = 3;
    static public final int ATTRS_130_INDEX_8 = 8;
    static public final int ATTRS_132_INDEX_44 = 44;
    static public final int ATTRS_29_INDEX_20 = 20;
    /**
     * ATTRS_48 holds 2130968690 and 2130968691, while ATTRS_50 holds only 2130968690. Position 0
     * yields the same number from both arrays, but only ATTRS_48 has a position 1.
     */
    static public final int ATTRS_48_INDEX_0 = 0;
    static public final int ATTRS_73_INDEX_4 = 4;
    static public final int ATTRS_78_INDEX_3 = 3;
    static public final int ATTRS_120_INDEX_4 = 4;
    static public final int ATTRS_130_INDEX_9 = 9;
    static public final int ATTRS_132_INDEX_45 = 45;
    static public final int ATTRS_29_INDEX_21 = 21;
    static public final int ATTRS_48_INDEX_1 = 1;
    static public final int ATTRS_73_INDEX_5 = 5;
    static public final int ATTRS_78_INDEX_4 = 4;
    static public final int ATTRS_120_INDEX_5 = 5;
    static public final int ATTRS_130_INDEX_10 = 10;
    static public final int ATTRS_132_INDEX_46 = 46;
    static public final int ATTRS_29_INDEX_22 = 22;
    static public final int ATTRS_78_INDEX_5 = 5;
    static public final int ATTRS_120_INDEX_6 = 6;
    /**
     * Position 12 of ATTRS_130 reads 2130969188, the first entry after its twelve small-range
     * values.
     */
    static public final int ATTRS_130_INDEX_12 = 12;
    static public final int ATTRS_132_INDEX_47 = 47;
    static public final int ATTRS_24_INDEX_0 = 0;
    static public final int ATTRS_29_INDEX_23 = 23;
    /**
     * ATTRS_49 has 17 entries; position 0 reads 16842766, the number that also opens ATTRS_75 and
     * ATTRS_132.
     */
    static public final int ATTRS_49_INDEX_0 = 0;
    /**
     * ATTRS_74 has 22 entries; position 0 reads 16842964, which is also entry 0 of ATTRS_11.
     */
    static public final int ATTRS_74_INDEX_0 = 0;
    static public final int ATTRS_78_INDEX_6 = 6;
    static public final int ATTRS_120_INDEX_7 = 7;
    /**
     * Counted through ATTRS_130: position 12 is 2130969188 and 13 is 2130969197, so 14 reads
     * 2130969785; the last slot, 15, holds 2130969840.
     */
    static public final int ATTRS_130_INDEX_14 = 14;
    static public final int ATTRS_132_INDEX_48 = 48;
    static public final int ATTRS_24_INDEX_1 = 1;
    static public final int ATTRS_29_INDEX_24 = 24;
    static public final int ATTRS_49_INDEX_1 = 1;
    static public final int ATTRS_74_INDEX_1 = 1;
    static public final int ATTRS_78_INDEX_7 = 7;
    static public final int ATTRS_120_INDEX_8 = 8;
    static public final int ATTRS_132_INDEX_49 = 49;
    static public final int ATTRS_24_INDEX_2 = 2;
    static public final int ATTRS_29_INDEX_25 = 25;
    static public final int ATTRS_49_INDEX_2 = 2;
    static public final int ATTRS_74_INDEX_2 = 2;
    /**
     * Traced through ATTRS_78: position 7 is 2130969630, 8 is 2130969657, 9 is 2130969665 and 10
     * is 2130969719, so 11 reads 2130969729 and 12 reads 2130969730.
     */
    static public final int ATTRS_78_INDEX_11 = 11;
    static public final int ATTRS_120_INDEX_9 = 9;
    /**
     * ATTRS_131 has one entry, 2130969835, so 0 is its only valid position.
     */
    static public final int ATTRS_131_INDEX_0 = 0;
    static public final int ATTRS_132_INDEX_50 = 50;
    static public final int ATTRS_24_INDEX_3 = 3;
    static public final int ATTRS_29_INDEX_26 = 26;
    static public final int ATTRS_49_INDEX_3 = 3;
    static public final int ATTRS_74_INDEX_3 = 3;
    static public final int ATTRS_78_INDEX_12 = 12;
    static public final int ATTRS_132_INDEX_51 = 51;
    static public final int ATTRS_24_INDEX_4 = 4;
    static public final int ATTRS_29_INDEX_27 = 27;
    static public final int ATTRS_49_INDEX_4 = 4;
    static public final int ATTRS_74_INDEX_4 = 4;
    static public final int ATTRS_132_INDEX_0 = 0;
    static public final int ATTRS_132_INDEX_52 = 52;
    /**
     * ATTRS_11 has nine entries, and positions 0 to 8 are declared for it; position 0 reads
     * 16842964.
     */
    static public final int ATTRS_11_INDEX_0 = 0;
    static public final int ATTRS_24_INDEX_5 = 5;
    static public final int ATTRS_29_INDEX_28 = 28;
    static public final int ATTRS_49_INDEX_5 = 5;
    static public final int ATTRS_74_INDEX_5 = 5;
    /**
     * ATTRS_79 has eleven entries; position 0 reads 16843015, the same value as entry 0 of
     * ATTRS_37.
     */
    static public final int ATTRS_79_INDEX_0 = 0;
    static public final int ATTRS_132_INDEX_1 = 1;
    static public final int ATTRS_132_INDEX_53 = 53;
    static public final int ATTRS_11_INDEX_1 = 1;
    static public final int ATTRS_24_INDEX_6 = 6;
    static public final int ATTRS_29_INDEX_29 = 29;
    static public final int ATTRS_49_INDEX_6 = 6;
    static public final int ATTRS_74_INDEX_6 = 6;
    static public final int ATTRS_79_INDEX_1 = 1;
    /**
     * ATTRS_107 has a single entry, 2130969445, so 0 is its only valid position.
     */
    static public final int ATTRS_107_INDEX_0 = 0;
    static public final int ATTRS_132_INDEX_2 = 2;
    static public final int ATTRS_132_INDEX_54 = 54;
    static public final int ATTRS_11_INDEX_2 = 2;
    static public final int ATTRS_24_INDEX_7 = 7;
    static public final int ATTRS_29_INDEX_30 = 30;
    static public final int ATTRS_49_INDEX_7 = 7;
    static public final int ATTRS_74_INDEX_7 = 7;
    static public final int ATTRS_79_INDEX_2 = 2;
    static public final int ATTRS_132_INDEX_3 = 3;
    static public final int ATTRS_132_INDEX_55 = 55;
    static public final int ATTRS_11_INDEX_3 = 3;
    static public final int ATTRS_24_INDEX_8 = 8;
    static public final int ATTRS_29_INDEX_31 = 31;
    static public final int ATTRS_49_INDEX_8 = 8;
    static public final int ATTRS_74_INDEX_8 = 8;
    static public final int ATTRS_79_INDEX_3 = 3;
    static public final int ATTRS_132_INDEX_4 = 4;
    static public final int ATTRS_132_INDEX_56 = 56;
    static public final int ATTRS_11_INDEX_4 = 4;
    static public final int ATTRS_24_INDEX_9 = 9;
    static public final int ATTRS_29_INDEX_32 = 32;
    static public final int ATTRS_49_INDEX_9 = 9;
    static public final int ATTRS_74_INDEX_9 = 9;
    static public final int ATTRS_79_INDEX_4 = 4;
    static public final int ATTRS_132_INDEX_5 = 5;
    static public final int ATTRS_132_INDEX_57 = 57;
    static public final int ATTRS_11_INDEX_5 = 5;
    static public final int ATTRS_24_INDEX_10 = 10;
    static public final int ATTRS_29_INDEX_33 = 33;
    static public final int ATTRS_49_INDEX_10 = 10;
    static public final int ATTRS_74_INDEX_10 = 10;
    /**
     * Counted through ATTRS_79: positions 1 to 5 run from 2130968733 to 2130968743, so position 6
     * reads 2130968770.
     */
    static public final int ATTRS_79_INDEX_6 = 6;
    static public final int ATTRS_132_INDEX_6 = 6;
    static public final int ATTRS_132_INDEX_58 = 58;
    static public final int ATTRS_11_INDEX_6 = 6;
    static public final int ATTRS_24_INDEX_11 = 11;
    static public final int ATTRS_29_INDEX_34 = 34;
    static public final int ATTRS_49_INDEX_11 = 11;
    static public final int ATTRS_74_INDEX_11 = 11;
    static public final int ATTRS_79_INDEX_7 = 7;
    static public final int ATTRS_132_INDEX_7 = 7;
    static public final int ATTRS_132_INDEX_59 = 59;
    static public final int ATTRS_11_INDEX_7 = 7;
    static public final int ATTRS_24_INDEX_12 = 12;
    static public final int ATTRS_29_INDEX_35 = 35;
    static public final int ATTRS_49_INDEX_12 = 12;
    static public final int ATTRS_74_INDEX_12 = 12;
    static public final int ATTRS_79_INDEX_8 = 8;
    /**
     * ATTRS_112 holds only 2130968697, which is also entry 9 of ATTRS_24.
     */
    static public final int ATTRS_112_INDEX_0 = 0;
    /**
     * ATTRS_129 has 27 entries, all nine-digit values; position 0 reads 2130969751.
     */
    static public final int ATTRS_129_INDEX_0 = 0;
    static public final int ATTRS_132_INDEX_8 = 8;
    static public final int ATTRS_132_INDEX_62 = 62;
    /**
     * Position 8 is the last slot of ATTRS_11 and reads 2130969727.
     */
    static public final int ATTRS_11_INDEX_8 = 8;
    static public final int ATTRS_24_INDEX_13 = 13;
    static public final int ATTRS_29_INDEX_36 = 36;
    /**
     * Traced through ATTRS_49: positions 13 and 14 hold 2130969657 and 2130969665, so 15 reads
     * 2130969676, and 16, the last slot, reads 2130969951.
     */
    static public final int ATTRS_49_INDEX_15 = 15;
    static public final int ATTRS_74_INDEX_13 = 13;
    static public final int ATTRS_79_INDEX_9 = 9;
    static public final int ATTRS_129_INDEX_1 = 1;
    static public final int ATTRS_132_INDEX_9 = 9;
    static public final int ATTRS_132_INDEX_63 = 63;
    static public final int ATTRS_24_INDEX_14 = 14;
    static public final int ATTRS_29_INDEX_37 = 37;
    static public final int ATTRS_49_INDEX_16 = 16;
    static public final int ATTRS_74_INDEX_14 = 14;
    static public final int ATTRS_79_INDEX_10 = 10;
    static public final int ATTRS_129_INDEX_2 = 2;
    static public final int ATTRS_132_INDEX_10 = 10;
    static public final int ATTRS_132_INDEX_64 = 64;
    static public final int ATTRS_24_INDEX_15 = 15;
    static public final int ATTRS_29_INDEX_39 = 39;
    static public final int ATTRS_74_INDEX_15 = 15;
    static public final int ATTRS_129_INDEX_3 = 3;
    static public final int ATTRS_132_INDEX_11 = 11;
    static public final int ATTRS_132_INDEX_65 = 65;
    /**
     * ATTRS_13 holds three consecutive values, 2130969378 to 2130969380, and positions 0 to 2 are
     * declared for it.
     */
    static public final int ATTRS_13_INDEX_0 = 0;
    static public final int ATTRS_24_INDEX_16 = 16;
    static public final int ATTRS_29_INDEX_40 = 40;
    /**
     * Position 0 is the only valid slot of the one-entry ATTRS_50 and reads 2130968690.
     */
    static public final int ATTRS_50_INDEX_0 = 0;
    static public final int ATTRS_74_INDEX_16 = 16;
    static public final int ATTRS_115_INDEX_0 = 0;
    static public final int ATTRS_129_INDEX_4 = 4;
    static public final int ATTRS_132_INDEX_12 = 12;
    static public final int ATTRS_132_INDEX_66 = 66;
    static public final int ATTRS_13_INDEX_1 = 1;
    static public final int ATTRS_24_INDEX_17 = 17;
    /**
     * 41 is the last slot of the 42-entry ATTRS_29 and reads 2130969845.
     */
    static public final int ATTRS_29_INDEX_41 = 41;
    /**
     * Traced through ATTRS_74: positions 17 and 18 hold 2130969657 and 2130969665, so 19 reads
     * 2130969729, 20 reads 2130969730 and 21 reads 2130969890.
     */
    static public final int ATTRS_74_INDEX_19 = 19;
    static public final int ATTRS_115_INDEX_1 = 1;
    static public final int ATTRS_129_INDEX_5 = 5;
    static public final int ATTRS_132_INDEX_13 = 13;
    static public final int ATTRS_132_INDEX_67 = 67;
    static public final int ATTRS_13_INDEX_2 = 2;
    static public final int ATTRS_24_INDEX_18 = 18;
    /**
     * ATTRS_51 has two entries, 2130969287 at position 0 and 2130969388 at position 1.
     */
    static public final int ATTRS_51_INDEX_0 = 0;
    static public final int ATTRS_74_INDEX_20 = 20;
    /**
     * ATTRS_82 holds 2130968743 and 2130969953. The second value is also the last entry of
     * ATTRS_79 and the only entry of ATTRS_127.
     */
    static public final int ATTRS_82_INDEX_0 = 0;
    static public final int ATTRS_115_INDEX_2 = 2;
    static public final int ATTRS_129_INDEX_6 = 6;
    static public final int ATTRS_132_INDEX_14 = 14;
    static public final int ATTRS_132_INDEX_68 = 68;
    static public final int ATTRS_24_INDEX_19 = 19;
    static public final int ATTRS_30_INDEX_0 = 0;
    static public final int ATTRS_51_INDEX_1 = 1;
    static public final int ATTRS_74_INDEX_21 = 21;
    static public final int ATTRS_82_INDEX_1 = 1;
    static public final int ATTRS_115_INDEX_3 = 3;
    static public final int ATTRS_129_INDEX_7 = 7;
    static public final int ATTRS_132_INDEX_15 = 15;
    /**
     * Reads 2130969742 from ATTRS_132; positions 70 and 71 follow with 2130969743 and 2130969744.
     */
    static public final int ATTRS_132_INDEX_69 = 69;
    /**
     * Arrays are not compile-time constants, so unlike the position ints they are created once
     * when the class initializes and are read from this class at run time. ATTRS_1 has 29 entries
     * in ascending numeric order.
     */
    static public final int[] ATTRS_1 = {2130968660, 2130968667, 2130968668, 2130968930, 2130968931, 2130968932, 2130968933, 2130968934, 2130968935, 2130969009, 2130969040, 2130969041, 2130969091, 2130969210, 2130969219, 2130969226, 2130969227, 2130969231, 2130969251, 2130969275, 2130969407, 2130969537, 2130969599, 2130969606, 2130969607, 2130969737, 2130969741, 2130969875, 2130969889};
    /**
     * A one-entry array holding 16842931, the same number that opens ATTRS_43, ATTRS_68 and
     * ATTRS_101.
     */
    static public final int[] ATTRS_2 = {16842931};
    /**
     * Holds only 16843071, which is also entry 0 of ATTRS_27 and entry 3 of ATTRS_132.
     */
    static public final int[] ATTRS_3 = {16843071};
    /**
     * Has length zero: a loop over it runs no times, and indexing it at any position throws
     * ArrayIndexOutOfBoundsException.
     */
    static public final int[] ATTRS_4 = {};
    /**
     * Shares its first two entries (2130968660 and 2130968667) and its last (2130969889) with
     * ATTRS_1, though the positions between them differ.
     */
    static public final int[] ATTRS_5 = {2130968660, 2130968667, 2130968842, 2130969210, 2130969741, 2130969889};
    static public final int[] ATTRS_6 = {2130969119, 2130969257};
    static public final int[] ATTRS_7 = {16842994, 2130968736, 2130968739, 2130969395, 2130969396, 2130969533, 2130969680, 2130969688};
    /**
     * Holds the same six values in the same order as ATTRS_123, but each initializer creates its
     * own object, so == between the two is false while Arrays.equals is true.
     */
    static public final int[] ATTRS_8 = {16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
    static public final int[] ATTRS_9 = {16842960, 16843161};
    static public final int[] ATTRS_10 = {16843161, 16843849, 16843850, 16843851};
    static public final int[] ATTRS_11 = {16842964, 16843919, 16844096, 2130969091, 2130969120, 2130969382, 2130969383, 2130969384, 2130969727};
    static public final int[] ATTRS_12 = {2130969717, 2130969718, 2130969723, 2130969724};
    static public final int[] ATTRS_13 = {2130969378, 2130969379, 2130969380};
    /**
     * Also empty, and a separate object from ATTRS_4, so the two are not == to each other.
     */
    static public final int[] ATTRS_14 = {};
    static public final int[] ATTRS_15 = {16843033, 2130969706, 2130969872, 2130969873};
    static public final int[] ATTRS_16 = {16843074, 2130969866, 2130969867, 2130969868};
    static public final int[] ATTRS_17 = {16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
    static public final int[] ATTRS_18 = {16842804, 2130968654, 2130968655, 2130968656, 2130968657, 2130968658, 2130969072, 2130969073, 2130969074, 2130969075, 2130969077, 2130969078, 2130969079, 2130969080, 2130969095, 2130969152, 2130969188, 2130969197, 2130969303, 2130969387, 2130969785, 2130969840};
    /**
     * Starts with the two small-range values 16842839 and 16842926, then runs through nine-digit
     * values in ascending order.
     */
    static public final int[] ATTRS_19 = {16842839, 16842926, 2130968579, 2130968580, 2130968581, 2130968582, 2130968583, 2130968584, 2130968585, 2130968586, 2130968587, 2130968588, 2130968589, 2130968590, 2130968591, 2130968593, 2130968594, 2130968595, 2130968596, 2130968597, 2130968598, 2130968599, 2130968600, 2130968601, 2130968602, 2130968603, 2130968604, 2130968605, 2130968606, 2130968607, 2130968608, 2130968609, 2130968610, 2130968611, 2130968615, 2130968617, 2130968618, 2130968619, 2130968620, 2130968652, 2130968709, 2130968728, 2130968729, 2130968730, 2130968731, 2130968732, 2130968741, 2130968742, 2130968775, 2130968786, 2130968855, 2130968856, 2130968857, 2130968859, 2130968860, 2130968861, 2130968862, 2130968887, 2130968889, 2130968911, 2130968945, 2130969036, 2130969037, 2130969038, 2130969043, 2130969048, 2130969084, 2130969085, 2130969088, 2130969089, 2130969090, 2130969226, 2130969244, 2130969391, 2130969392, 2130969393, 2130969394, 2130969397, 2130969398, 2130969399, 2130969400, 2130969401, 2130969402, 2130969403, 2130969404, 2130969405, 2130969564, 2130969565, 2130969566, 2130969598, 2130969600, 2130969614, 2130969616, 2130969617, 2130969618, 2130969644, 2130969645, 2130969646, 2130969647, 2130969698, 2130969699, 2130969749, 2130969808, 2130969810, 2130969811, 2130969812, 2130969814, 2130969815, 2130969816, 2130969817, 2130969828, 2130969829, 2130969892, 2130969893, 2130969895, 2130969896, 2130969958, 2130969973, 2130969974, 2130969975, 2130969976, 2130969977, 2130969978, 2130969979, 2130969980, 2130969981, 2130969982};
    static public final int[] ATTRS_20 = {2130968661, 2130968671, 2130968672, 2130968673, 2130968674, 2130968675, 2130968677, 2130968678, 2130968679, 2130968680, 2130968681, 2130968682, 2130968683, 2130968684, 2130968685, 2130969228, 2130969229, 2130969465, 2130969543, 2130969545, 2130969956, 2130969957};
    static public final int[] ATTRS_21 = {16843065, 2130969215, 2130969252, 2130969477, 2130969670, 2130969673, 2130969904, 2130969907, 2130969912};
    static public final int[] ATTRS_22 = {2130968616, 2130968669, 2130969091, 2130969138, 2130969139, 2130969140, 2130969141, 2130969142, 2130969143, 2130969144, 2130969220, 2130969473, 2130969536, 2130969557, 2130969559, 2130969560, 2130969628};
    static public final int[] ATTRS_23 = {16843072, 2130968920, 2130969269};
    /**
     * 24 entries: three small-range values (16843039, 16843040, 16843840), then 21 nine-digit
     * values in ascending order.
     */
    static public final int[] ATTRS_24 = {16843039, 16843040, 16843840, 2130968669, 2130968692, 2130968693, 2130968694, 2130968695, 2130968696, 2130968698, 2130968699, 2130968700, 2130968701, 2130969204, 2130969414, 2130969415, 2130969416, 2130969557, 2130969559, 2130969560, 2130969563, 2130969657, 2130969665, 2130969669};
    static public final int[] ATTRS_25 = {2130968621};
    static public final int[] ATTRS_26 = {2130969613, 2130969668};
    /**
     * 13 entries; the value 2130968753 at position 3 is the one addressed by ATTRS_27_INDEX_3.
     */
    static public final int[] ATTRS_27 = {16843071, 16843072, 2130968752, 2130968753, 2130968754, 2130968756, 2130968757, 2130968758, 2130968936, 2130968937, 2130968939, 2130968940, 2130968942};
    static public final int[] ATTRS_28 = {16843016, 2130968772, 2130968773, 2130968774};
    /**
     * 42 entries in ascending order, with the small-range block taking positions 0 to 6.
     */
    static public final int[] ATTRS_29 = {16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130968778, 2130968779, 2130968783, 2130968784, 2130968787, 2130968788, 2130968789, 2130968791, 2130968792, 2130968793, 2130968794, 2130968795, 2130968796, 2130968797, 2130968802, 2130968803, 2130968804, 2130968806, 2130968835, 2130968836, 2130968837, 2130968838, 2130968839, 2130968840, 2130968841, 2130969108, 2130969217, 2130969232, 2130969236, 2130969630, 2130969657, 2130969665, 2130969676, 2130969830, 2130969845};
    /**
     * Shares 2130969649 and 2130969690 with ATTRS_75, but here they sit at positions 4 and 6,
     * while in ATTRS_75 they sit at 2 and 3.
     */
    static public final int[] ATTRS_30 = {2130968777, 2130968798, 2130968799, 2130968800, 2130969649, 2130969689, 2130969690};
    static public final int[] ATTRS_31 = {2130969253, 2130969255, 2130969256};
    static public final int[] ATTRS_32 = {2130968831, 2130968834};
    static public final int[] ATTRS_33 = {2130968832, 2130969445, 2130969651};
    static public final int[] ATTRS_34 = {2130968846, 2130968847, 2130968848, 2130968943, 2130969122, 2130969123, 2130969124, 2130969125, 2130969126, 2130969127, 2130969128, 2130969129, 2130969137, 2130969199, 2130969468, 2130969638, 2130969640, 2130969728, 2130969875, 2130969877, 2130969878, 2130969885, 2130969888, 2130969891};
    static public final int[] ATTRS_35 = {2130969316, 2130969317};
    static public final int[] ATTRS_36 = {16843173, 16843551, 16844359, 2130968622, 2130969299};
    static public final int[] ATTRS_37 = {16843015, 2130968733, 2130968743, 2130968744};
    /**
     * Starts like ATTRS_41 up to 16843072 at position 12. ATTRS_41 then inserts 16843189 and
     * 16843190, so 16843551 is at position 13 here but at 15 there.
     */
    static public final int[] ATTRS_38 = {16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968626, 2130968629, 2130968687, 2130968688, 2130968689, 2130968771, 2130968925, 2130968926, 2130969071, 2130969168, 2130969169, 2130969170, 2130969171, 2130969172, 2130969173, 2130969174, 2130969175, 2130969176, 2130969177, 2130969178, 2130969179, 2130969180, 2130969182, 2130969183, 2130969184, 2130969185, 2130969186, 2130969206, 2130969318, 2130969319, 2130969320, 2130969321, 2130969322, 2130969323, 2130969324, 2130969325, 2130969326, 2130969327, 2130969328, 2130969329, 2130969330, 2130969331, 2130969332, 2130969333, 2130969334, 2130969335, 2130969336, 2130969337, 2130969338, 2130969339, 2130969340, 2130969341, 2130969342, 2130969343, 2130969344, 2130969345, 2130969346, 2130969347, 2130969348, 2130969349, 2130969350, 2130969351, 2130969352, 2130969353, 2130969354, 2130969355, 2130969356, 2130969357, 2130969358, 2130969359, 2130969360, 2130969361, 2130969362, 2130969363, 2130969365, 2130969366, 2130969367, 2130969368, 2130969369, 2130969370, 2130969371, 2130969372, 2130969373, 2130969376, 2130969381, 2130969527, 2130969528, 2130969572, 2130969591, 2130969596, 2130969608, 2130969609, 2130969610, 2130969915, 2130969917, 2130969919, 2130969964};
    static public final int[] ATTRS_39 = {16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972, 16842996, 16842997, 16842998, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843699, 16843700, 16843701, 16843702, 16843840, 16844091, 16844092, 2130968687, 2130968688, 2130968689, 2130968771, 2130968820, 2130968821, 2130968822, 2130968823, 2130968824, 2130968922, 2130968925, 2130968926, 2130969168, 2130969169, 2130969170, 2130969171, 2130969172, 2130969173, 2130969174, 2130969175, 2130969176, 2130969177, 2130969178, 2130969179, 2130969180, 2130969182, 2130969183, 2130969184, 2130969185, 2130969186, 2130969206, 2130969310, 2130969318, 2130969319, 2130969320, 2130969321, 2130969322, 2130969323, 2130969324, 2130969325, 2130969326, 2130969327, 2130969328, 2130969329, 2130969330, 2130969331, 2130969332, 2130969333, 2130969334, 2130969335, 2130969336, 2130969337, 2130969338, 2130969339, 2130969340, 2130969341, 2130969342, 2130969343, 2130969344, 2130969345, 2130969346, 2130969347, 2130969348, 2130969349, 2130969350, 2130969351, 2130969352, 2130969353, 2130969354, 2130969355, 2130969356, 2130969357, 2130969358, 2130969359, 2130969360, 2130969361, 2130969362, 2130969363, 2130969365, 2130969366, 2130969367, 2130969368, 2130969369, 2130969370, 2130969371, 2130969372, 2130969373, 2130969376, 2130969377, 2130969381};
    static public final int[] ATTRS_40 = {2130968928, 2130969595};
    static public final int[] ATTRS_41 = {16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968626, 2130968629, 2130968687, 2130968688, 2130968689, 2130968771, 2130968921, 2130968925, 2130968926, 2130969035, 2130969071, 2130969168, 2130969169, 2130969170, 2130969171, 2130969172, 2130969173, 2130969174, 2130969175, 2130969176, 2130969177, 2130969178, 2130969179, 2130969180, 2130969182, 2130969183, 2130969184, 2130969185, 2130969186, 2130969206, 2130969318, 2130969319, 2130969320, 2130969321, 2130969322, 2130969323, 2130969324, 2130969325, 2130969326, 2130969327, 2130969328, 2130969329, 2130969330, 2130969331, 2130969332, 2130969333, 2130969334, 2130969335, 2130969337, 2130969338, 2130969339, 2130969340, 2130969341, 2130969342, 2130969343, 2130969344, 2130969345, 2130969346, 2130969347, 2130969348, 2130969349, 2130969350, 2130969351, 2130969352, 2130969353, 2130969354, 2130969355, 2130969356, 2130969357, 2130969358, 2130969360, 2130969361, 2130969362, 2130969363, 2130969365, 2130969366, 2130969367, 2130969368, 2130969369, 2130969370, 2130969371, 2130969372, 2130969373, 2130969376, 2130969381, 2130969527, 2130969528, 2130969572, 2130969591, 2130969596, 2130969610, 2130969917, 2130969919};
    static public final int[] ATTRS_42 = {2130969298, 2130969726};
    static public final int[] ATTRS_43 = {16842931, 2130969313, 2130969314, 2130969315, 2130969364, 2130969374, 2130969375};
    static public final int[] ATTRS_44 = {2130968650, 2130969003, 2130969004, 2130969005, 2130969006, 2130969007, 2130969008, 2130969010, 2130969011, 2130969012, 2130969475};
    static public final int[] ATTRS_45 = {2130968648, 2130968649, 2130968686, 2130968854, 2130969076, 2130969203, 2130969697, 2130969851};
    static public final int[] ATTRS_46 = {2130969091};
    static public final int[] ATTRS_47 = {2130968845, 2130969091, 2130969130, 2130969131, 2130969217, 2130969676, 2130969681};
    static public final int[] ATTRS_48 = {2130968690, 2130968691};
    /**
     * 17 entries; a new value placed before position 15 would break both ATTRS_49_INDEX_15 and
     * ATTRS_49_INDEX_16.
     */
    static public final int[] ATTRS_49 = {16842766, 2130968669, 2130968670, 2130968706, 2130969091, 2130969108, 2130969145, 2130969146, 2130969217, 2130969230, 2130969467, 2130969605, 2130969630, 2130969657, 2130969665, 2130969676, 2130969951};
    static public final int[] ATTRS_50 = {2130968690};
    static public final int[] ATTRS_51 = {2130969287, 2130969388};
    static public final int[] ATTRS_52 = {2130969189, 2130969190, 2130969191, 2130969192, 2130969193, 2130969194, 2130969195};
    static public final int[] ATTRS_53 = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969187, 2130969196, 2130969197, 2130969198, 2130969925};
    static public final int[] ATTRS_54 = {16843017, 16843264, 2130969201};
    static public final int[] ATTRS_55 = {16842755, 16842960, 16842961};
    static public final int[] ATTRS_56 = {16842755, 16842961};
    static public final int[] ATTRS_57 = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
    static public final int[] ATTRS_58 = {16843173, 16844052};
    static public final int[] ATTRS_59 = {2130968624, 2130968702, 2130968727, 2130968944, 2130968998, 2130969245, 2130969246, 2130969247, 2130969248, 2130969555, 2130969632, 2130969633, 2130969635, 2130969966};
    static public final int[] ATTRS_60 = {2130969414, 2130969415, 2130969416, 2130969557, 2130969559, 2130969560, 2130969563};
    static public final int[] ATTRS_61 = {16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130969002, 2130969202, 2130969527, 2130969529, 2130969915, 2130969917, 2130969919};
    static public final int[] ATTRS_62 = {16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130969002, 2130969202, 2130969527, 2130969529, 2130969917, 2130969919, 2130969968, 2130969969, 2130969970, 2130969971, 2130969972};
    static public final int[] ATTRS_63 = {2130969002, 2130969071, 2130969202, 2130969296, 2130969529, 2130969572, 2130969576, 2130969577, 2130969578, 2130969579, 2130969691, 2130969917};
    /**
     * Matches ATTRS_62 up to position 15. From there this array holds 2130969967 to 2130969971,
     * while ATTRS_62 holds 2130969968 to 2130969972, so 2130969968 sits at 17 here and at 16
     * there.
     */
    static public final int[] ATTRS_64 = {16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130969002, 2130969202, 2130969527, 2130969529, 2130969917, 2130969919, 2130969967, 2130969968, 2130969969, 2130969970, 2130969971};
    static public final int[] ATTRS_65 = {2130969202, 2130969529, 2130969530, 2130969531, 2130969546, 2130969548, 2130969549, 2130969922, 2130969923, 2130969924, 2130969960, 2130969961, 2130969962};
    static public final int[] ATTRS_66 = {16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843701, 16843702, 2130968687, 2130968688, 2130968689, 2130968771, 2130968925, 2130968926, 2130969206, 2130969318, 2130969319, 2130969320, 2130969321, 2130969322, 2130969323, 2130969324, 2130969325, 2130969326, 2130969327, 2130969328, 2130969329, 2130969330, 2130969331, 2130969332, 2130969333, 2130969334, 2130969335, 2130969336, 2130969337, 2130969338, 2130969339, 2130969340, 2130969341, 2130969342, 2130969343, 2130969344, 2130969345, 2130969346, 2130969347, 2130969348, 2130969349, 2130969350, 2130969351, 2130969353, 2130969354, 2130969355, 2130969356, 2130969357, 2130969358, 2130969359, 2130969360, 2130969361, 2130969362, 2130969363, 2130969365, 2130969366, 2130969367, 2130969368, 2130969369, 2130969370, 2130969371, 2130969372, 2130969373, 2130969376, 2130969381, 2130969466, 2130969470, 2130969476, 2130969480};
    static public final int[] ATTRS_67 = {16842927, 16842948, 16843046, 16843047, 16843048, 2130969041, 2130969046, 2130969471, 2130969674};
    static public final int[] ATTRS_68 = {16842931, 16842996, 16842997, 16843137};
    static public final int[] ATTRS_69 = {2130969250, 2130969254};
    static public final int[] ATTRS_70 = {16843436, 16843437};
    static public final int[] ATTRS_71 = {2130968662, 2130968663, 2130968664, 2130968665};
    static public final int[] ATTRS_72 = {2130969417, 2130969418, 2130969419, 2130969420, 2130969421, 2130969422};
    static public final int[] ATTRS_73 = {16843296, 16843916, 2130969684, 2130969685, 2130969686, 2130969687};
    static public final int[] ATTRS_74 = {16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130968669, 2130968670, 2130968953, 2130969091, 2130969231, 2130969233, 2130969234, 2130969235, 2130969237, 2130969238, 2130969630, 2130969657, 2130969665, 2130969729, 2130969730, 2130969890};
    /**
     * Four entries, starting with 16842766 and ending with 2130969690.
     */
    static public final int[] ATTRS_75 = {16842766, 2130968776, 2130969649, 2130969690};
    static public final int[] ATTRS_76 = {16843277, 2130969024, 2130969025, 2130969026, 2130969027, 2130969542, 2130969615, 2130969983, 2130969984, 2130969985};
    static public final int[] ATTRS_77 = {16843191, 16843192, 16843193, 16843194, 2130969266, 2130969280, 2130969281, 2130969288, 2130969289, 2130969293};
    /**
     * 13 entries, one small-range value first, then twelve nine-digit values in ascending order.
     */
    static public final int[] ATTRS_78 = {16843237, 2130968755, 2130968778, 2130968780, 2130968781, 2130968782, 2130968783, 2130969630, 2130969657, 2130969665, 2130969719, 2130969729, 2130969730};
    static public final int[] ATTRS_79 = {16843015, 2130968733, 2130968735, 2130968737, 2130968738, 2130968743, 2130968770, 2130968785, 2130969109, 2130969116, 2130969953};
    static public final int[] ATTRS_80 = {2130969720, 2130969722};
    static public final int[] ATTRS_81 = {2130969042, 2130969044, 2130969045, 2130969047, 2130969304};
    static public final int[] ATTRS_82 = {2130968743, 2130969953};
    /**
     * Two entries, the same pair that sits at positions 21 and 22 of ATTRS_24.
     */
    static public final int[] ATTRS_83 = {2130969657, 2130969665};
    static public final int[] ATTRS_84 = {2130969854, 2130969855, 2130969856, 2130969908, 2130969909, 2130969910};
    /**
     * Three entries; only position 0 separates it from ATTRS_86.
     */
    static public final int[] ATTRS_85 = {16843958, 16844159, 2130969387};
    static public final int[] ATTRS_86 = {16842804, 16844159, 2130969387};
    static public final int[] ATTRS_87 = {2130968833, 2130969297};
    static public final int[] ATTRS_88 = {2130969408, 2130969410, 2130969536, 2130969738, 2130969876};
    static public final int[] ATTRS_89 = {16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
    static public final int[] ATTRS_90 = {16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234, 16843235, 16843236, 16843237, 16843375, 2130968592, 2130968612, 2130968614, 2130968623, 2130968929, 2130969237, 2130969238, 2130969544, 2130969671, 2130969898};
    static public final int[] ATTRS_91 = {16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969604, 2130969731};
    static public final int[] ATTRS_92 = {2130969481, 2130969482, 2130969483, 2130969484, 2130969485, 2130969486};
    static public final int[] ATTRS_93 = {2130968626, 2130968629, 2130969071, 2130969526, 2130969528, 2130969572, 2130969608, 2130969609, 2130969610, 2130969917};
    static public final int[] ATTRS_94 = {2130969547, 2130969550};
    static public final int[] ATTRS_95 = {2130968632, 2130968999, 2130969310, 2130969487, 2130969527, 2130969677};
    static public final int[] ATTRS_96 = {2130969028, 2130969311};
    static public final int[] ATTRS_97 = {2130969782, 2130969783, 2130969784};
    static public final int[] ATTRS_98 = {16843093, 16843097, 16843173, 2130969413, 2130969657};
    static public final int[] ATTRS_99 = {2130968669, 2130969091, 2130969263, 2130969264, 2130969271, 2130969272, 2130969276, 2130969277, 2130969279, 2130969291, 2130969292, 2130969293, 2130969302, 2130969472};
    static public final int[] ATTRS_100 = {2130969209, 2130969274, 2130969474, 2130969557, 2130969563};
    static public final int[] ATTRS_101 = {16842931, 16842964, 16842973, 16843039, 2130968711, 2130969044, 2130969045, 2130969082, 2130969091, 2130969209, 2130969264, 2130969268, 2130969270, 2130969271, 2130969272, 2130969273, 2130969279, 2130969280, 2130969281, 2130969282, 2130969283, 2130969284, 2130969285, 2130969286, 2130969290, 2130969293, 2130969294, 2130969472, 2130969657, 2130969665, 2130969732, 2130969733, 2130969734, 2130969735, 2130969899};
    static public final int[] ATTRS_102 = {2130968830, 2130969781};
    static public final int[] ATTRS_103 = {2130968651, 2130969068, 2130969069, 2130969070, 2130969385, 2130969462, 2130969469, 2130969532, 2130969540, 2130969552, 2130969631, 2130969701, 2130969702, 2130969703, 2130969704, 2130969705, 2130969900, 2130969901, 2130969902};
    static public final int[] ATTRS_104 = {16843126, 16843465, 2130969554};
    static public final int[] ATTRS_105 = {2130969716};
    static public final int[] ATTRS_106 = {16842972, 16843551, 2130969352, 2130969527, 2130969964};
    static public final int[] ATTRS_107 = {2130969445};
    static public final int[] ATTRS_108 = {2130969478, 2130969955};
    static public final int[] ATTRS_109 = {2130969556, 2130969562};
    static public final int[] ATTRS_110 = {16842948, 16842987, 16842993, 2130969147, 2130969148, 2130969149, 2130969150, 2130969151, 2130969312, 2130969629, 2130969696, 2130969707};
    static public final int[] ATTRS_111 = {2130969258};
    static public final int[] ATTRS_112 = {2130968697};
    static public final int[] ATTRS_113 = {16842804, 16843087, 16843088, 2130969029, 2130969031, 2130969091, 2130969200, 2130969218, 2130969536, 2130969729, 2130969730, 2130969874};
    static public final int[] ATTRS_114 = {16842804, 16842970, 16843039, 16843087, 16843088, 16843296, 16843364, 2130968627, 2130968628, 2130968653, 2130968835, 2130968919, 2130969030, 2130969205, 2130969209, 2130969218, 2130969239, 2130969309, 2130969611, 2130969612, 2130969641, 2130969642, 2130969643, 2130969736, 2130969745, 2130969952, 2130969965};
    /**
     * Ten entries: 2130968948 to 2130968952 at positions 0 to 4, then 2130968954 to 2130968958 at
     * positions 5 to 9.
     */
    static public final int[] ATTRS_115 = {2130968948, 2130968949, 2130968950, 2130968951, 2130968952, 2130968954, 2130968955, 2130968956, 2130968957, 2130968958};
    /**
     * Eleven entries: the seven values 2130968936 to 2130968942 at positions 0 to 6, then four
     * more from 2130969657 to 2130969730.
     */
    static public final int[] ATTRS_116 = {2130968936, 2130968937, 2130968938, 2130968939, 2130968940, 2130968941, 2130968942, 2130969657, 2130969665, 2130969729, 2130969730};
    static public final int[] ATTRS_117 = {16843039, 16843040, 16843840, 2130968669, 2130968692, 2130968947, 2130969657, 2130969665};
    static public final int[] ATTRS_118 = {16842766, 16842788, 16843078, 16843486, 16843487, 2130969207, 2130969208, 2130969300, 2130969301, 2130969479, 2130969852, 2130969853, 2130969857, 2130969858, 2130969859, 2130969863, 2130969864, 2130969865, 2130969869, 2130969870, 2130969871, 2130969904, 2130969905, 2130969906, 2130969911};
    static public final int[] ATTRS_119 = {2130969693, 2130969694, 2130969695};
    /**
     * Ten entries in ascending order; 16843039 is the only small-range value.
     */
    static public final int[] ATTRS_120 = {16843039, 2130968613, 2130968630, 2130968666, 2130968669, 2130968670, 2130969091, 2130969463, 2130969657, 2130969665};
    static public final int[] ATTRS_121 = {16842930, 16843126, 16843131, 16843362, 2130969599};
    static public final int[] ATTRS_122 = {16842960, 2130968927};
    static public final int[] ATTRS_123 = {16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
    static public final int[] ATTRS_124 = {16843161};
    static public final int[] ATTRS_125 = {2130969032};
    static public final int[] ATTRS_126 = {16843044, 16843045, 16843074, 2130969678, 2130969700, 2130969747, 2130969748, 2130969750, 2130969860, 2130969861, 2130969862, 2130969903, 2130969913, 2130969914};
    static public final int[] ATTRS_127 = {2130969953};
    static public final int[] ATTRS_128 = {16842754, 16842994, 16843087};
    /**
     * 27 nine-digit entries from 2130969751 to 2130969780; the values skip 2130969764, 2130969774
     * and 2130969777. As a result, position 13 reads 2130969765, not 2130969764.
     */
    static public final int[] ATTRS_129 = {2130969751, 2130969752, 2130969753, 2130969754, 2130969755, 2130969756, 2130969757, 2130969758, 2130969759, 2130969760, 2130969761, 2130969762, 2130969763, 2130969765, 2130969766, 2130969767, 2130969768, 2130969769, 2130969770, 2130969771, 2130969772, 2130969773, 2130969775, 2130969776, 2130969778, 2130969779, 2130969780};
    /**
     * 16 entries, with twelve small-range values before the four nine-digit values at positions 12
     * to 15.
     */
    static public final int[] ATTRS_130 = {16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107, 16843108, 16843692, 16844165, 2130969188, 2130969197, 2130969785, 2130969840};
    static public final int[] ATTRS_131 = {2130969835};
    /**
     * 72 entries in ascending order: seven small-range values at positions 0 to 6, then 65
     * nine-digit values.
     */
    static public final int[] ATTRS_132 = {16842766, 16842906, 16843039, 16843071, 16843088, 16843095, 16843098, 2130968716, 2130968717, 2130968718, 2130968719, 2130968720, 2130968721, 2130968722, 2130968723, 2130968724, 2130968725, 2130968726, 2130968959, 2130968960, 2130968961, 2130968962, 2130968963, 2130968964, 2130969098, 2130969099, 2130969100, 2130969101, 2130969102, 2130969103, 2130969104, 2130969105, 2130969110, 2130969111, 2130969112, 2130969113, 2130969114, 2130969115, 2130969117, 2130969118, 2130969121, 2130969211, 2130969212, 2130969213, 2130969214, 2130969222, 2130969223, 2130969224, 2130969225, 2130969567, 2130969568, 2130969569, 2130969570, 2130969571, 2130969592, 2130969593, 2130969594, 2130969601, 2130969602, 2130969603, 2130969657, 2130969665, 2130969709, 2130969710, 2130969711, 2130969712, 2130969713, 2130969714, 2130969715, 2130969742, 2130969743, 2130969744};
    /**
     * Three entries: 16842804 at position 0, then 2130969106 and 2130969107.
     */
    static public final int[] ATTRS_133 = {16842804, 2130969106, 2130969107};
    static public final int[] ATTRS_134 = {16842927, 16843072, 2130968734, 2130968843, 2130968844, 2130968930, 2130968931, 2130968932, 2130968933, 2130968934, 2130968935, 2130969407, 2130969409, 2130969464, 2130969472, 2130969534, 2130969535, 2130969599, 2130969737, 2130969739, 2130969740, 2130969875, 2130969879, 2130969880, 2130969881, 2130969882, 2130969883, 2130969884, 2130969886, 2130969887};
    static public final int[] ATTRS_135 = {16842804, 16842904, 16842965, 16842998, 16843071, 16843072, 16843087, 2130968669};
    static public final int[] ATTRS_136 = {16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130969915};
    static public final int[] ATTRS_137 = {16842960, 2130968659, 2130968923, 2130968924, 2130969086, 2130969311, 2130969524, 2130969572, 2130969708, 2130969916, 2130969918};
    static public final int[] ATTRS_138 = {2130968927, 2130969624, 2130969625, 2130969626, 2130969627};
    static public final int[] ATTRS_139 = {16842752, 16842970, 2130969558, 2130969561, 2130969850};
    static public final int[] ATTRS_140 = {16842964, 2130968669, 2130968670};
    static public final int[] ATTRS_141 = {16842948};
    /**
     * Three small-range entries, 16842960, 16842994 and 16842995, at positions 0 to 2.
     */
    static public final int[] ATTRS_142 = {16842960, 16842994, 16842995};
}
