/*
 * Provides 378 int positions named attrIndexN and 143 int arrays named styleableIdsN. Each
 * position is a zero-based subscript, so it only has meaning together with the array it is read
 * against, and no field records which array that is. Positions run from 0 to 73 and array lengths
 * from 0 to 127, so any pairing must keep position < length. Every array shown holds its ids in
 * ascending order, with values near 16.8 million first and values above 2.13 billion after them.
 * No code runs beyond building the arrays once, when the class is first initialized, after which
 * all readers share the same instances.
 */
package app.resourceids;

/**
 * Styleable attribute indices and the attribute id arrays they index into.
 */
public abstract class AttrIds {

    /**
     * Each attrIndexN is a compile-time constant, so javac copies its number into every class that
     * reads it; after editing a value, every such class must be recompiled or it keeps the old
     * number. Read as a subscript, a value k is valid only for an array whose length is greater
     * than k, and otherwise Java throws ArrayIndexOutOfBoundsException. Here 15 needs at least 16
     * entries: styleableIds5, with 6, is too short, while styleableIds22, with 17 entries in slots
     * 0 to 16, is long enough.
     */
    public static final int attrIndex1 = 15;
    /**
     * 36 needs an array of at least 37 entries. Of the arrays below, only styleableIds19, 30, 39,
     * 40, 42, 67 and 133 are that long. styleableIds102 falls one short: its 36 entries end at
     * slot 35, so reading slot 36 there throws.
     */
    public static final int attrIndex2 = 36;
    /**
     * Holds the same number as attrIndex1, but the two are separate constants. Editing one leaves
     * the other at 15, and because each is inlined where it is read, two readers that look alike
     * can land on different slots after such an edit.
     */
    public static final int attrIndex3 = 15;
    public static final int attrIndex4 = 12;
    public static final int attrIndex5 = 7;
    public static final int attrIndex6 = 6;
    /**
     * 58 is past the end of all but six arrays. Only styleableIds19 (127 entries), 39 (124), 40
     * (115), 42 (122), 67 (76) and 133 (74) have a slot 58, and each of them holds a different id
     * there.
     */
    public static final int attrIndex7 = 58;
    public static final int attrIndex8 = 16;
    public static final int attrIndex9 = 37;
    public static final int attrIndex10 = 16;
    /**
     * 13 fits styleableIds22 and reads 2130969570 from it, because slots 3 to 9 of that array are
     * taken by the run 2130969146 to 2130969152 and three more ids follow. It does not fit
     * styleableIds27, whose 13 entries stop at slot 12.
     */
    public static final int attrIndex11 = 13;
    public static final int attrIndex12 = 8;
    public static final int attrIndex13 = 7;
    public static final int attrIndex14 = 59;
    public static final int attrIndex15 = 17;
    public static final int attrIndex16 = 39;
    public static final int attrIndex17 = 14;
    public static final int attrIndex18 = 9;
    /**
     * Slot 0 exists in every array except the two empty ones, styleableIds4 and styleableIds14,
     * where even 0 is out of range. Many constants in this class hold 0. They stay independent
     * values, so changing one never changes another.
     */
    public static final int attrIndex19 = 0;
    public static final int attrIndex20 = 0;
    public static final int attrIndex21 = 8;
    public static final int attrIndex22 = 60;
    public static final int attrIndex23 = 18;
    public static final int attrIndex24 = 40;
    public static final int attrIndex25 = 0;
    public static final int attrIndex26 = 15;
    public static final int attrIndex27 = 10;
    public static final int attrIndex28 = 1;
    public static final int attrIndex29 = 9;
    public static final int attrIndex30 = 61;
    public static final int attrIndex31 = 19;
    public static final int attrIndex32 = 41;
    public static final int attrIndex33 = 16;
    public static final int attrIndex34 = 2;
    public static final int attrIndex35 = 10;
    /**
     * 64 needs 65 or more entries, which leaves the same six long arrays as 58. styleableIds133
     * (slots 0 to 73) and styleableIds67 (slots 0 to 75) still qualify, while styleableIds30, at
     * 42 entries, does not.
     */
    public static final int attrIndex36 = 64;
    public static final int attrIndex37 = 20;
    public static final int attrIndex38 = 0;
    public static final int attrIndex39 = 19;
    public static final int attrIndex40 = 3;
    public static final int attrIndex41 = 11;
    public static final int attrIndex42 = 65;
    public static final int attrIndex43 = 0;
    public static final int attrIndex44 = 21;
    public static final int attrIndex45 = 0;
    /**
     * Slot 1 needs at least two entries, so it cannot be used on the fourteen one-entry arrays:
     * styleableIds2, 3, 25, 47, 51, 106, 108, 112, 113, 125, 126, 128, 132 and 142. For example,
     * slot 1 of styleableIds86 and of styleableIds87 both hold 16844159, since those two arrays
     * differ only in their first entry.
     */
    public static final int attrIndex46 = 1;
    public static final int attrIndex47 = 20;
    public static final int attrIndex48 = 0;
    public static final int attrIndex49 = 4;
    public static final int attrIndex50 = 12;
    public static final int attrIndex51 = 66;
    public static final int attrIndex52 = 1;
    /**
     * 23 needs 24 entries. styleableIds24 and styleableIds35, both 24 long, end exactly at slot
     * 23. styleableIds18 (22 entries) and styleableIds91 (23 entries, slots 0 to 22) are too
     * short.
     */
    public static final int attrIndex53 = 23;
    public static final int attrIndex54 = 1;
    public static final int attrIndex55 = 21;
    public static final int attrIndex56 = 0;
    public static final int attrIndex57 = 1;
    public static final int attrIndex58 = 5;
    public static final int attrIndex59 = 13;
    public static final int attrIndex60 = 67;
    public static final int attrIndex61 = 2;
    public static final int attrIndex62 = 2;
    public static final int attrIndex63 = 1;
    public static final int attrIndex64 = 2;
    public static final int attrIndex65 = 6;
    public static final int attrIndex66 = 14;
    public static final int attrIndex67 = 68;
    public static final int attrIndex68 = 3;
    public static final int attrIndex69 = 3;
    public static final int attrIndex70 = 0;
    public static final int attrIndex71 = 3;
    public static final int attrIndex72 = 7;
    public static final int attrIndex73 = 15;
    public static final int attrIndex74 = 69;
    public static final int attrIndex75 = 4;
    public static final int attrIndex76 = 4;
    public static final int attrIndex77 = 0;
    public static final int attrIndex78 = 1;
    public static final int attrIndex79 = 0;
    public static final int attrIndex80 = 4;
    public static final int attrIndex81 = 8;
    public static final int attrIndex82 = 16;
    public static final int attrIndex83 = 70;
    public static final int attrIndex84 = 5;
    public static final int attrIndex85 = 3;
    public static final int attrIndex86 = 5;
    public static final int attrIndex87 = 1;
    public static final int attrIndex88 = 2;
    public static final int attrIndex89 = 1;
    public static final int attrIndex90 = 5;
    public static final int attrIndex91 = 9;
    public static final int attrIndex92 = 17;
    /**
     * 71 fits only the six arrays longer than 71 entries. In styleableIds133 it lands on
     * 2130969756, two slots before that array's last entry.
     */
    public static final int attrIndex93 = 71;
    public static final int attrIndex94 = 6;
    public static final int attrIndex95 = 6;
    public static final int attrIndex96 = 2;
    public static final int attrIndex97 = 3;
    public static final int attrIndex98 = 6;
    public static final int attrIndex99 = 10;
    public static final int attrIndex100 = 18;
    public static final int attrIndex101 = 72;
    public static final int attrIndex102 = 7;
    public static final int attrIndex103 = 0;
    public static final int attrIndex104 = 7;
    public static final int attrIndex105 = 11;
    public static final int attrIndex106 = 19;
    /**
     * 73 is the largest position in the class and the last slot of styleableIds133, whose 74
     * entries end with 2130969758. Arrays that look alike give different ids for the same
     * subscript. Slot 73 of styleableIds39 is 2130969346, but styleableIds42 has four extra ids
     * before its 2130969328 run, so its slot 73 holds 2130969342.
     */
    public static final int attrIndex107 = 73;
    public static final int attrIndex108 = 8;
    public static final int attrIndex109 = 1;
    public static final int attrIndex110 = 0;
    public static final int attrIndex111 = 8;
    public static final int attrIndex112 = 12;
    public static final int attrIndex113 = 20;
    public static final int attrIndex114 = 9;
    public static final int attrIndex115 = 0;
    public static final int attrIndex116 = 2;
    public static final int attrIndex117 = 1;
    public static final int attrIndex118 = 9;
    public static final int attrIndex119 = 13;
    public static final int attrIndex120 = 21;
    public static final int attrIndex121 = 0;
    public static final int attrIndex122 = 10;
    public static final int attrIndex123 = 0;
    public static final int attrIndex124 = 1;
    public static final int attrIndex125 = 3;
    public static final int attrIndex126 = 2;
    public static final int attrIndex127 = 14;
    public static final int attrIndex128 = 22;
    public static final int attrIndex129 = 1;
    public static final int attrIndex130 = 11;
    public static final int attrIndex131 = 1;
    public static final int attrIndex132 = 4;
    public static final int attrIndex133 = 0;
    public static final int attrIndex134 = 15;
    public static final int attrIndex135 = 23;
    public static final int attrIndex136 = 2;
    public static final int attrIndex137 = 12;
    public static final int attrIndex138 = 2;
    public static final int attrIndex139 = 0;
    public static final int attrIndex140 = 5;
    public static final int attrIndex141 = 0;
    /**
     * 1 again rules out every one-entry array and both empty arrays. Read against styleableIds56
     * it gives 16842960, and against styleableIds57, which lacks that id, it gives 16842961
     * instead.
     */
    public static final int attrIndex142 = 1;
    public static final int attrIndex143 = 16;
    public static final int attrIndex144 = 24;
    public static final int attrIndex145 = 13;
    public static final int attrIndex146 = 3;
    public static final int attrIndex147 = 1;
    public static final int attrIndex148 = 7;
    public static final int attrIndex149 = 1;
    public static final int attrIndex150 = 2;
    public static final int attrIndex151 = 17;
    public static final int attrIndex152 = 25;
    public static final int attrIndex153 = 14;
    public static final int attrIndex154 = 4;
    public static final int attrIndex155 = 2;
    public static final int attrIndex156 = 8;
    public static final int attrIndex157 = 2;
    public static final int attrIndex158 = 3;
    public static final int attrIndex159 = 18;
    public static final int attrIndex160 = 26;
    public static final int attrIndex161 = 15;
    public static final int attrIndex162 = 5;
    public static final int attrIndex163 = 9;
    public static final int attrIndex164 = 4;
    public static final int attrIndex165 = 19;
    public static final int attrIndex166 = 27;
    public static final int attrIndex167 = 16;
    public static final int attrIndex168 = 6;
    public static final int attrIndex169 = 10;
    public static final int attrIndex170 = 5;
    public static final int attrIndex171 = 20;
    public static final int attrIndex172 = 28;
    public static final int attrIndex173 = 17;
    public static final int attrIndex174 = 7;
    /**
     * Read against styleableIds125, which has a single entry, slot 0 gives 16843161. That same id
     * sits at slot 1 of styleableIds9 and slot 0 of styleableIds10, so a position never carries
     * over from one array to another, even for the same id.
     */
    public static final int attrIndex175 = 0;
    public static final int attrIndex176 = 6;
    public static final int attrIndex177 = 21;
    public static final int attrIndex178 = 29;
    public static final int attrIndex179 = 18;
    public static final int attrIndex180 = 8;
    public static final int attrIndex181 = 0;
    public static final int attrIndex182 = 1;
    public static final int attrIndex183 = 9;
    public static final int attrIndex184 = 22;
    public static final int attrIndex185 = 30;
    public static final int attrIndex186 = 19;
    /**
     * 9 needs ten entries. styleableIds28 is an unbroken run of consecutive ids starting at
     * 2130968765, so its slot k holds 2130968765 + k, and slot 9 is 2130968774. That arithmetic
     * holds only inside such a run, not in arrays with gaps.
     */
    public static final int attrIndex187 = 9;
    public static final int attrIndex188 = 1;
    public static final int attrIndex189 = 2;
    public static final int attrIndex190 = 10;
    public static final int attrIndex191 = 23;
    public static final int attrIndex192 = 31;
    public static final int attrIndex193 = 20;
    public static final int attrIndex194 = 10;
    public static final int attrIndex195 = 2;
    public static final int attrIndex196 = 3;
    public static final int attrIndex197 = 24;
    /**
     * 32 lands inside the upper-band part of styleableIds102, which begins at slot 4. There slot
     * 32 is 2130969747, the second of its four consecutive ids 2130969746 to 2130969749.
     */
    public static final int attrIndex198 = 32;
    public static final int attrIndex199 = 21;
    public static final int attrIndex200 = 11;
    public static final int attrIndex201 = 3;
    public static final int attrIndex202 = 4;
    public static final int attrIndex203 = 2;
    public static final int attrIndex204 = 25;
    public static final int attrIndex205 = 33;
    public static final int attrIndex206 = 22;
    public static final int attrIndex207 = 12;
    public static final int attrIndex208 = 4;
    public static final int attrIndex209 = 3;
    public static final int attrIndex210 = 26;
    public static final int attrIndex211 = 34;
    public static final int attrIndex212 = 23;
    public static final int attrIndex213 = 13;
    public static final int attrIndex214 = 5;
    public static final int attrIndex215 = 4;
    public static final int attrIndex216 = 35;
    public static final int attrIndex217 = 24;
    public static final int attrIndex218 = 14;
    public static final int attrIndex219 = 6;
    public static final int attrIndex220 = 5;
    public static final int attrIndex221 = 0;
    /**
     * Same number as attrIndex2, so the same limit applies: the array needs at least 37 entries,
     * one more than styleableIds102 has.
     */
    public static final int attrIndex222 = 36;
    public static final int attrIndex223 = 25;
    public static final int attrIndex224 = 15;
    public static final int attrIndex225 = 7;
    public static final int attrIndex226 = 6;
    public static final int attrIndex227 = 1;
    public static final int attrIndex228 = 37;
    public static final int attrIndex229 = 26;
    public static final int attrIndex230 = 16;
    public static final int attrIndex231 = 0;
    public static final int attrIndex232 = 8;
    public static final int attrIndex233 = 2;
    public static final int attrIndex234 = 38;
    public static final int attrIndex235 = 17;
    public static final int attrIndex236 = 1;
    public static final int attrIndex237 = 9;
    public static final int attrIndex238 = 3;
    public static final int attrIndex239 = 39;
    public static final int attrIndex240 = 18;
    public static final int attrIndex241 = 2;
    public static final int attrIndex242 = 4;
    public static final int attrIndex243 = 40;
    public static final int attrIndex244 = 19;
    public static final int attrIndex245 = 3;
    public static final int attrIndex246 = 0;
    public static final int attrIndex247 = 0;
    public static final int attrIndex248 = 5;
    public static final int attrIndex249 = 41;
    public static final int attrIndex250 = 20;
    public static final int attrIndex251 = 0;
    public static final int attrIndex252 = 4;
    public static final int attrIndex253 = 1;
    public static final int attrIndex254 = 1;
    public static final int attrIndex255 = 6;
    /**
     * 42 is one past the last slot of styleableIds30, whose 42 entries fill slots 0 to 41. So this
     * value needs one of the six longer arrays.
     */
    public static final int attrIndex256 = 42;
    public static final int attrIndex257 = 0;
    public static final int attrIndex258 = 0;
    public static final int attrIndex259 = 21;
    public static final int attrIndex260 = 1;
    public static final int attrIndex261 = 5;
    public static final int attrIndex262 = 2;
    public static final int attrIndex263 = 2;
    public static final int attrIndex264 = 7;
    public static final int attrIndex265 = 43;
    public static final int attrIndex266 = 1;
    public static final int attrIndex267 = 1;
    public static final int attrIndex268 = 22;
    public static final int attrIndex269 = 6;
    public static final int attrIndex270 = 3;
    public static final int attrIndex271 = 3;
    public static final int attrIndex272 = 8;
    public static final int attrIndex273 = 44;
    public static final int attrIndex274 = 2;
    public static final int attrIndex275 = 2;
    public static final int attrIndex276 = 23;
    public static final int attrIndex277 = 0;
    public static final int attrIndex278 = 4;
    public static final int attrIndex279 = 4;
    public static final int attrIndex280 = 9;
    public static final int attrIndex281 = 45;
    public static final int attrIndex282 = 3;
    public static final int attrIndex283 = 3;
    public static final int attrIndex284 = 24;
    public static final int attrIndex285 = 1;
    public static final int attrIndex286 = 0;
    public static final int attrIndex287 = 5;
    public static final int attrIndex288 = 5;
    public static final int attrIndex289 = 10;
    public static final int attrIndex290 = 46;
    public static final int attrIndex291 = 4;
    /**
     * 4 needs five entries. It reaches the last slot of five-entry arrays such as styleableIds23,
     * where it reads 2130969679, but not of shorter ones such as styleableIds29 or styleableIds38,
     * which have four entries each.
     */
    public static final int attrIndex292 = 4;
    public static final int attrIndex293 = 25;
    public static final int attrIndex294 = 2;
    public static final int attrIndex295 = 1;
    public static final int attrIndex296 = 6;
    public static final int attrIndex297 = 6;
    public static final int attrIndex298 = 12;
    public static final int attrIndex299 = 47;
    public static final int attrIndex300 = 5;
    public static final int attrIndex301 = 5;
    public static final int attrIndex302 = 26;
    public static final int attrIndex303 = 3;
    public static final int attrIndex304 = 2;
    public static final int attrIndex305 = 7;
    public static final int attrIndex306 = 7;
    public static final int attrIndex307 = 14;
    public static final int attrIndex308 = 48;
    public static final int attrIndex309 = 6;
    public static final int attrIndex310 = 6;
    public static final int attrIndex311 = 27;
    public static final int attrIndex312 = 4;
    public static final int attrIndex313 = 3;
    public static final int attrIndex314 = 11;
    public static final int attrIndex315 = 8;
    public static final int attrIndex316 = 49;
    public static final int attrIndex317 = 7;
    public static final int attrIndex318 = 7;
    public static final int attrIndex319 = 28;
    public static final int attrIndex320 = 5;
    public static final int attrIndex321 = 4;
    public static final int attrIndex322 = 12;
    public static final int attrIndex323 = 9;
    public static final int attrIndex324 = 0;
    /**
     * The same subscript 50 reads 2130969191 from styleableIds39 and 2130969363 from
     * styleableIds67, because their contents diverge well before slot 50. A position written with
     * one array in mind must not be reused for the other.
     */
    public static final int attrIndex325 = 50;
    public static final int attrIndex326 = 8;
    public static final int attrIndex327 = 8;
    public static final int attrIndex328 = 29;
    public static final int attrIndex329 = 6;
    public static final int attrIndex330 = 5;
    public static final int attrIndex331 = 51;
    public static final int attrIndex332 = 9;
    public static final int attrIndex333 = 30;
    public static final int attrIndex334 = 7;
    public static final int attrIndex335 = 6;
    public static final int attrIndex336 = 0;
    public static final int attrIndex337 = 0;
    public static final int attrIndex338 = 52;
    public static final int attrIndex339 = 10;
    public static final int attrIndex340 = 31;
    public static final int attrIndex341 = 8;
    public static final int attrIndex342 = 7;
    public static final int attrIndex343 = 1;
    public static final int attrIndex344 = 0;
    public static final int attrIndex345 = 1;
    public static final int attrIndex346 = 53;
    public static final int attrIndex347 = 0;
    public static final int attrIndex348 = 11;
    public static final int attrIndex349 = 32;
    public static final int attrIndex350 = 9;
    public static final int attrIndex351 = 8;
    public static final int attrIndex352 = 2;
    public static final int attrIndex353 = 2;
    public static final int attrIndex354 = 54;
    public static final int attrIndex355 = 1;
    public static final int attrIndex356 = 12;
    public static final int attrIndex357 = 33;
    public static final int attrIndex358 = 10;
    public static final int attrIndex359 = 9;
    public static final int attrIndex360 = 3;
    public static final int attrIndex361 = 3;
    public static final int attrIndex362 = 55;
    public static final int attrIndex363 = 2;
    public static final int attrIndex364 = 13;
    public static final int attrIndex365 = 34;
    public static final int attrIndex366 = 11;
    public static final int attrIndex367 = 10;
    public static final int attrIndex368 = 4;
    public static final int attrIndex369 = 4;
    public static final int attrIndex370 = 56;
    public static final int attrIndex371 = 14;
    public static final int attrIndex372 = 35;
    public static final int attrIndex373 = 12;
    public static final int attrIndex374 = 11;
    public static final int attrIndex375 = 6;
    public static final int attrIndex376 = 0;
    public static final int attrIndex377 = 5;
    /**
     * The last position constant. 57 needs more than 57 entries, so it is limited to the six
     * longest arrays. The arrays these positions are read against follow.
     */
    public static final int attrIndex378 = 57;
    /**
     * 29 ascending ids in slots 0 to 28. Entries are reached by slot, not by value: 2130969099 is
     * slot 12 here, slot 3 of styleableIds11 and slot 0 of styleableIds47. Each styleableIdsN
     * field is final only as a reference, so any code reaching it can overwrite the int elements,
     * and every reader sees that change.
     */
    public static final int[] styleableIds1 = new int[]{
            2130968663,
            2130968670,
            2130968671,
            2130968936,
            2130968937,
            2130968938,
            2130968939,
            2130968940,
            2130968941,
            2130969016,
            2130969047,
            2130969048,
            2130969099,
            2130969218,
            2130969227,
            2130969234,
            2130969235,
            2130969239,
            2130969259,
            2130969283,
            2130969417,
            2130969550,
            2130969613,
            2130969620,
            2130969621,
            2130969751,
            2130969755,
            2130969890,
            2130969904,
    };
    /**
     * A single entry, 16842931, which also opens styleableIds44, 69 and 102. Only slot 0 is
     * readable here.
     */
    public static final int[] styleableIds2 = new int[]{
            16842931,
    };
    /**
     * A single entry, 16843071, which is slot 0 of styleableIds27 and slot 11 of styleableIds39.
     * Any position above 0 throws on this array.
     */
    public static final int[] styleableIds3 = new int[]{
            16843071,
    };
    /**
     * Built with no entries, so its length is 0 and every subscript throws
     * ArrayIndexOutOfBoundsException, 0 included. Code that reads it must check the length first.
     */
    public static final int[] styleableIds4 = new int[]{
    };
    /**
     * Six ids, five of which also appear in styleableIds1, but at other slots: 2130969218 is slot
     * 3 here and slot 13 there. Only 2130968848 is not in styleableIds1.
     */
    public static final int[] styleableIds5 = new int[]{
            2130968663,
            2130968670,
            2130968848,
            2130969218,
            2130969755,
            2130969904,
    };
    public static final int[] styleableIds6 = new int[]{
            2130969127,
            2130969265,
    };
    /**
     * Eight ids, with the smaller value 16842994 first and the larger ones after it, which keeps
     * the ascending order. That smaller value also sits at slot 1 of both styleableIds129 and
     * styleableIds143.
     */
    public static final int[] styleableIds7 = new int[]{
            16842994,
            2130968741,
            2130968744,
            2130969405,
            2130969406,
            2130969546,
            2130969694,
            2130969702,
    };
    /**
     * Holds the same six values, in the same order, as styleableIds124, but it is a separate array
     * object. Writing into one leaves the other unchanged, and == between the two is false while
     * java.util.Arrays.equals reports them equal.
     */
    public static final int[] styleableIds8 = new int[]{
            16843036,
            16843156,
            16843157,
            16843158,
            16843532,
            16843533,
    };
    public static final int[] styleableIds9 = new int[]{
            16842960,
            16843161,
    };
    public static final int[] styleableIds10 = new int[]{
            16843161,
            16843849,
            16843850,
            16843851,
    };
    /**
     * Nine ids: three smaller values in slots 0 to 2, then six larger ones. 2130969099 is slot 3
     * here, while in the shorter styleableIds47 it is slot 0.
     */
    public static final int[] styleableIds11 = new int[]{
            16842964,
            16843919,
            16844096,
            2130969099,
            2130969128,
            2130969392,
            2130969393,
            2130969394,
            2130969741,
    };
    public static final int[] styleableIds12 = new int[]{
            2130969731,
            2130969732,
            2130969737,
            2130969738,
    };
    public static final int[] styleableIds13 = new int[]{
            2130969388,
            2130969389,
            2130969390,
    };
    /**
     * A second zero-length array, distinct from styleableIds4. Any subscript on it throws, so
     * callers must treat it as holding nothing.
     */
    public static final int[] styleableIds14 = new int[]{
    };
    public static final int[] styleableIds15 = new int[]{
            16843033,
            2130969720,
            2130969887,
            2130969888,
    };
    public static final int[] styleableIds16 = new int[]{
            16843074,
            2130969881,
            2130969882,
            2130969883,
    };
    public static final int[] styleableIds17 = new int[]{
            16842804,
            16843117,
            16843118,
            16843119,
            16843120,
            16843666,
            16843667,
    };
    /**
     * 22 ids, slots 0 to 21. Its last four entries match the last four of styleableIds131 but at
     * other slots: 2130969205 is slot 17 here and slot 13 there, and 2130969854 is slot 21 here
     * and slot 15 there.
     */
    public static final int[] styleableIds18 = new int[]{
            16842804,
            2130968656,
            2130968657,
            2130968658,
            2130968659,
            2130968660,
            2130969079,
            2130969080,
            2130969081,
            2130969082,
            2130969084,
            2130969085,
            2130969086,
            2130969087,
            2130969103,
            2130969160,
            2130969196,
            2130969205,
            2130969313,
            2130969397,
            2130969799,
            2130969854,
    };
    /**
     * The longest array: 127 ascending ids in slots 0 to 126. Slots 2 to 14 hold the run
     * 2130968579 to 2130968591, after which 2130968592 is skipped; that id appears at slot 13 of
     * styleableIds91 instead. If the order is kept, inserting an id shifts every later entry up
     * one slot, so any position aimed past that point would then read a different id.
     */
    public static final int[] styleableIds19 = new int[]{
            16842839,
            16842926,
            2130968579,
            2130968580,
            2130968581,
            2130968582,
            2130968583,
            2130968584,
            2130968585,
            2130968586,
            2130968587,
            2130968588,
            2130968589,
            2130968590,
            2130968591,
            2130968593,
            2130968594,
            2130968595,
            2130968596,
            2130968597,
            2130968598,
            2130968599,
            2130968600,
            2130968601,
            2130968602,
            2130968603,
            2130968604,
            2130968605,
            2130968606,
            2130968607,
            2130968608,
            2130968609,
            2130968610,
            2130968611,
            2130968616,
            2130968618,
            2130968619,
            2130968620,
            2130968621,
            2130968654,
            2130968714,
            2130968733,
            2130968734,
            2130968735,
            2130968736,
            2130968737,
            2130968746,
            2130968747,
            2130968781,
            2130968792,
            2130968861,
            2130968862,
            2130968863,
            2130968865,
            2130968866,
            2130968867,
            2130968868,
            2130968893,
            2130968895,
            2130968917,
            2130968951,
            2130969043,
            2130969044,
            2130969045,
            2130969050,
            2130969055,
            2130969092,
            2130969093,
            2130969096,
            2130969097,
            2130969098,
            2130969234,
            2130969252,
            2130969401,
            2130969402,
            2130969403,
            2130969404,
            2130969407,
            2130969408,
            2130969409,
            2130969410,
            2130969411,
            2130969412,
            2130969413,
            2130969414,
            2130969415,
            2130969578,
            2130969579,
            2130969580,
            2130969612,
            2130969614,
            2130969628,
            2130969630,
            2130969631,
            2130969632,
            2130969658,
            2130969659,
            2130969660,
            2130969661,
            2130969712,
            2130969713,
            2130969763,
            2130969822,
            2130969824,
            2130969825,
            2130969826,
            2130969828,
            2130969829,
            2130969830,
            2130969831,
            2130969842,
            2130969843,
            2130969907,
            2130969908,
            2130969910,
            2130969911,
            2130969973,
            2130969988,
            2130969989,
            2130969990,
            2130969991,
            2130969992,
            2130969993,
            2130969994,
            2130969995,
            2130969996,
            2130969997,
    };
    /**
     * 27 ids, all from the upper band. Slots 2 to 6 hold 2130968674 to 2130968678 consecutively,
     * then 2130968679 is skipped, so slot 7 is 2130968680 rather than the next number.
     */
    public static final int[] styleableIds20 = new int[]{
            2130968652,
            2130968664,
            2130968674,
            2130968675,
            2130968676,
            2130968677,
            2130968678,
            2130968680,
            2130968681,
            2130968682,
            2130968683,
            2130968684,
            2130968685,
            2130968686,
            2130968687,
            2130968688,
            2130968689,
            2130968690,
            2130969236,
            2130969237,
            2130969312,
            2130969477,
            2130969481,
            2130969556,
            2130969558,
            2130969971,
            2130969972,
    };
    public static final int[] styleableIds21 = new int[]{
            16843065,
            2130969223,
            2130969260,
            2130969490,
            2130969684,
            2130969687,
            2130969919,
            2130969922,
            2130969927,
    };
    /**
     * 17 entries, so positions up to 16 fit. Slots 3 to 9 hold the consecutive run 2130969146 to
     * 2130969152.
     */
    public static final int[] styleableIds22 = new int[]{
            2130968617,
            2130968672,
            2130969099,
            2130969146,
            2130969147,
            2130969148,
            2130969149,
            2130969150,
            2130969151,
            2130969152,
            2130969228,
            2130969486,
            2130969549,
            2130969570,
            2130969572,
            2130969573,
            2130969642,
    };
    /**
     * Five ids. 2130969671 and 2130969679, at slots 3 and 4, make up all of styleableIds84 and
     * recur in many other arrays at other positions, for example slots 37 and 38 of
     * styleableIds30.
     */
    public static final int[] styleableIds23 = new int[]{
            16843072,
            2130968926,
            2130969277,
            2130969671,
            2130969679,
    };
    /**
     * 24 ids in slots 0 to 23, with three smaller values first. Positions 0 to 23 fit; 24 and
     * above throw.
     */
    public static final int[] styleableIds24 = new int[]{
            16843039,
            16843040,
            16843840,
            2130968672,
            2130968697,
            2130968698,
            2130968699,
            2130968700,
            2130968701,
            2130968703,
            2130968704,
            2130968705,
            2130968706,
            2130969212,
            2130969424,
            2130969425,
            2130969426,
            2130969570,
            2130969572,
            2130969573,
            2130969577,
            2130969671,
            2130969679,
            2130969683,
    };
    public static final int[] styleableIds25 = new int[]{
            2130968622,
    };
    public static final int[] styleableIds26 = new int[]{
            2130969627,
            2130969682,
    };
    /**
     * 13 entries in slots 0 to 12. It shares five ids from 2130968942 to 2130968948 with
     * styleableIds117, but that array also holds 2130968944 and 2130968947, so 2130968945 is slot
     * 10 here and slot 3 there.
     */
    public static final int[] styleableIds27 = new int[]{
            16843071,
            16843072,
            2130968757,
            2130968758,
            2130968759,
            2130968761,
            2130968762,
            2130968763,
            2130968942,
            2130968943,
            2130968945,
            2130968946,
            2130968948,
    };
    /**
     * Eleven consecutive ids, 2130968765 to 2130968775 with no gaps, so slot k holds 2130968765 +
     * k, from slot 0 through slot 10.
     */
    public static final int[] styleableIds28 = new int[]{
            2130968765,
            2130968766,
            2130968767,
            2130968768,
            2130968769,
            2130968770,
            2130968771,
            2130968772,
            2130968773,
            2130968774,
            2130968775,
    };
    public static final int[] styleableIds29 = new int[]{
            16843016,
            2130968778,
            2130968779,
            2130968780,
    };
    /**
     * 42 entries, slots 0 to 41. Seven smaller values fill slots 0 to 6, and the larger ones start
     * at slot 7 with 2130968784.
     */
    public static final int[] styleableIds30 = new int[]{
            16842804,
            16842901,
            16842904,
            16842923,
            16843039,
            16843087,
            16843237,
            2130968784,
            2130968785,
            2130968789,
            2130968790,
            2130968793,
            2130968794,
            2130968795,
            2130968797,
            2130968798,
            2130968799,
            2130968800,
            2130968801,
            2130968802,
            2130968803,
            2130968808,
            2130968809,
            2130968810,
            2130968812,
            2130968841,
            2130968842,
            2130968843,
            2130968844,
            2130968845,
            2130968846,
            2130968847,
            2130969116,
            2130969225,
            2130969240,
            2130969244,
            2130969644,
            2130969671,
            2130969679,
            2130969690,
            2130969844,
            2130969859,
    };
    /**
     * Seven ids. 2130969663 and 2130969704 sit at slots 4 and 6 here, and at slots 2 and 3 of
     * styleableIds76, where 16842766 and 2130968782 come first.
     */
    public static final int[] styleableIds31 = new int[]{
            2130968783,
            2130968804,
            2130968805,
            2130968806,
            2130969663,
            2130969703,
            2130969704,
    };
    public static final int[] styleableIds32 = new int[]{
            2130969261,
            2130969263,
            2130969264,
    };
    public static final int[] styleableIds33 = new int[]{
            2130968837,
            2130968840,
    };
    public static final int[] styleableIds34 = new int[]{
            2130968838,
            2130969455,
            2130969665,
    };
    /**
     * 24 ids in slots 0 to 23. Slots 4 to 11 hold the consecutive run 2130969130 to 2130969137,
     * followed by 2130969145.
     */
    public static final int[] styleableIds35 = new int[]{
            2130968852,
            2130968853,
            2130968854,
            2130968949,
            2130969130,
            2130969131,
            2130969132,
            2130969133,
            2130969134,
            2130969135,
            2130969136,
            2130969137,
            2130969145,
            2130969207,
            2130969480,
            2130969652,
            2130969654,
            2130969742,
            2130969890,
            2130969892,
            2130969893,
            2130969900,
            2130969903,
            2130969906,
    };
    public static final int[] styleableIds36 = new int[]{
            2130969326,
            2130969327,
    };
    public static final int[] styleableIds37 = new int[]{
            16843173,
            16843551,
            16844359,
            2130968623,
            2130969308,
    };
    public static final int[] styleableIds38 = new int[]{
            16843015,
            2130968738,
            2130968748,
            2130968749,
    };
    /**
     * 124 ascending ids in slots 0 to 123. From slot 55 an unbroken run goes from 2130969328 to
     * 2130969373, ending at slot 100, so within it slot k holds 2130969273 + k; slot 73, for
     * instance, is 2130969346.
     */
    public static final int[] styleableIds39 = new int[]{
            16842948,
            16842960,
            16842972,
            16842996,
            16842997,
            16842999,
            16843000,
            16843001,
            16843002,
            16843039,
            16843040,
            16843071,
            16843072,
            16843551,
            16843552,
            16843553,
            16843554,
            16843555,
            16843556,
            16843557,
            16843558,
            16843559,
            16843560,
            16843701,
            16843702,
            16843770,
            16843840,
            2130968627,
            2130968630,
            2130968692,
            2130968693,
            2130968694,
            2130968777,
            2130968931,
            2130968932,
            2130969078,
            2130969176,
            2130969177,
            2130969178,
            2130969179,
            2130969180,
            2130969181,
            2130969182,
            2130969183,
            2130969184,
            2130969185,
            2130969186,
            2130969187,
            2130969188,
            2130969190,
            2130969191,
            2130969192,
            2130969193,
            2130969194,
            2130969214,
            2130969328,
            2130969329,
            2130969330,
            2130969331,
            2130969332,
            2130969333,
            2130969334,
            2130969335,
            2130969336,
            2130969337,
            2130969338,
            2130969339,
            2130969340,
            2130969341,
            2130969342,
            2130969343,
            2130969344,
            2130969345,
            2130969346,
            2130969347,
            2130969348,
            2130969349,
            2130969350,
            2130969351,
            2130969352,
            2130969353,
            2130969354,
            2130969355,
            2130969356,
            2130969357,
            2130969358,
            2130969359,
            2130969360,
            2130969361,
            2130969362,
            2130969363,
            2130969364,
            2130969365,
            2130969366,
            2130969367,
            2130969368,
            2130969369,
            2130969370,
            2130969371,
            2130969372,
            2130969373,
            2130969375,
            2130969376,
            2130969377,
            2130969378,
            2130969379,
            2130969380,
            2130969381,
            2130969382,
            2130969383,
            2130969386,
            2130969391,
            2130969540,
            2130969541,
            2130969586,
            2130969605,
            2130969610,
            2130969622,
            2130969623,
            2130969624,
            2130969930,
            2130969932,
            2130969934,
            2130969979,
    };
    /**
     * 115 ids, slots 0 to 114. Like styleableIds39 it keeps 2130969346 and 2130969369, but it also
     * holds 2130969320 and 2130969387, which styleableIds39 lacks, so positions in the two arrays
     * do not line up.
     */
    public static final int[] styleableIds40 = new int[]{
            16842948,
            16842965,
            16842966,
            16842967,
            16842968,
            16842969,
            16842972,
            16842996,
            16842997,
            16842998,
            16842999,
            16843000,
            16843001,
            16843002,
            16843039,
            16843040,
            16843071,
            16843072,
            16843699,
            16843700,
            16843701,
            16843702,
            16843840,
            16844091,
            16844092,
            2130968692,
            2130968693,
            2130968694,
            2130968777,
            2130968826,
            2130968827,
            2130968828,
            2130968829,
            2130968830,
            2130968928,
            2130968931,
            2130968932,
            2130969176,
            2130969177,
            2130969178,
            2130969179,
            2130969180,
            2130969181,
            2130969182,
            2130969183,
            2130969184,
            2130969185,
            2130969186,
            2130969187,
            2130969188,
            2130969190,
            2130969191,
            2130969192,
            2130969193,
            2130969194,
            2130969214,
            2130969320,
            2130969328,
            2130969329,
            2130969330,
            2130969331,
            2130969332,
            2130969333,
            2130969334,
            2130969335,
            2130969336,
            2130969337,
            2130969338,
            2130969339,
            2130969340,
            2130969341,
            2130969342,
            2130969343,
            2130969344,
            2130969345,
            2130969346,
            2130969347,
            2130969348,
            2130969349,
            2130969350,
            2130969351,
            2130969352,
            2130969353,
            2130969354,
            2130969355,
            2130969356,
            2130969357,
            2130969358,
            2130969359,
            2130969360,
            2130969361,
            2130969362,
            2130969363,
            2130969364,
            2130969365,
            2130969366,
            2130969367,
            2130969368,
            2130969369,
            2130969370,
            2130969371,
            2130969372,
            2130969373,
            2130969375,
            2130969376,
            2130969377,
            2130969378,
            2130969379,
            2130969380,
            2130969381,
            2130969382,
            2130969383,
            2130969386,
            2130969387,
            2130969391,
    };
    public static final int[] styleableIds41 = new int[]{
            2130968934,
            2130969609,
    };
    /**
     * 122 ids. Compared with styleableIds39 it adds 16843189, 16843190, 2130968927 and 2130969042
     * before the 2130969328 run and leaves out 2130969346 and 2130969369 within it. As a result,
     * 2130969347 is slot 74 in styleableIds39 but slot 77 here.
     */
    public static final int[] styleableIds42 = new int[]{
            16842948,
            16842960,
            16842972,
            16842996,
            16842997,
            16842999,
            16843000,
            16843001,
            16843002,
            16843039,
            16843040,
            16843071,
            16843072,
            16843189,
            16843190,
            16843551,
            16843552,
            16843553,
            16843554,
            16843555,
            16843556,
            16843557,
            16843558,
            16843559,
            16843560,
            16843701,
            16843702,
            16843770,
            16843840,
            2130968627,
            2130968630,
            2130968692,
            2130968693,
            2130968694,
            2130968777,
            2130968927,
            2130968931,
            2130968932,
            2130969042,
            2130969078,
            2130969176,
            2130969177,
            2130969178,
            2130969179,
            2130969180,
            2130969181,
            2130969182,
            2130969183,
            2130969184,
            2130969185,
            2130969186,
            2130969187,
            2130969188,
            2130969190,
            2130969191,
            2130969192,
            2130969193,
            2130969194,
            2130969214,
            2130969328,
            2130969329,
            2130969330,
            2130969331,
            2130969332,
            2130969333,
            2130969334,
            2130969335,
            2130969336,
            2130969337,
            2130969338,
            2130969339,
            2130969340,
            2130969341,
            2130969342,
            2130969343,
            2130969344,
            2130969345,
            2130969347,
            2130969348,
            2130969349,
            2130969350,
            2130969351,
            2130969352,
            2130969353,
            2130969354,
            2130969355,
            2130969356,
            2130969357,
            2130969358,
            2130969359,
            2130969360,
            2130969361,
            2130969362,
            2130969363,
            2130969364,
            2130969365,
            2130969366,
            2130969367,
            2130969368,
            2130969370,
            2130969371,
            2130969372,
            2130969373,
            2130969375,
            2130969376,
            2130969377,
            2130969378,
            2130969379,
            2130969380,
            2130969381,
            2130969382,
            2130969383,
            2130969386,
            2130969391,
            2130969540,
            2130969541,
            2130969586,
            2130969605,
            2130969610,
            2130969624,
            2130969932,
            2130969934,
    };
    public static final int[] styleableIds43 = new int[]{
            2130969307,
            2130969740,
    };
    public static final int[] styleableIds44 = new int[]{
            16842931,
            2130969323,
            2130969324,
            2130969325,
            2130969374,
            2130969384,
            2130969385,
    };
    public static final int[] styleableIds45 = new int[]{
            2130968651,
            2130969010,
            2130969011,
            2130969012,
            2130969013,
            2130969014,
            2130969015,
            2130969017,
            2130969018,
            2130969019,
            2130969488,
    };
    public static final int[] styleableIds46 = new int[]{
            2130968649,
            2130968650,
            2130968691,
            2130968860,
            2130969083,
            2130969211,
            2130969711,
            2130969865,
    };
    /**
     * A single entry, 2130969099, at slot 0. The same id is slot 1 of styleableIds48, slot 4 of
     * styleableIds50, slot 9 of styleableIds75 and slot 8 of styleableIds102.
     */
    public static final int[] styleableIds47 = new int[]{
            2130969099,
    };
    public static final int[] styleableIds48 = new int[]{
            2130968851,
            2130969099,
            2130969138,
            2130969139,
            2130969225,
            2130969690,
            2130969695,
    };
    public static final int[] styleableIds49 = new int[]{
            2130968695,
            2130968696,
    };
    public static final int[] styleableIds50 = new int[]{
            16842766,
            2130968672,
            2130968673,
            2130968711,
            2130969099,
            2130969116,
            2130969153,
            2130969154,
            2130969225,
            2130969238,
            2130969479,
            2130969619,
            2130969644,
            2130969671,
            2130969679,
            2130969690,
            2130969966,
    };
    public static final int[] styleableIds51 = new int[]{
            2130968695,
    };
    public static final int[] styleableIds52 = new int[]{
            2130969295,
            2130969398,
    };
    /**
     * Seven consecutive ids, 2130969197 to 2130969203, so slot k holds 2130969197 + k, for k from
     * 0 to 6.
     */
    public static final int[] styleableIds53 = new int[]{
            2130969197,
            2130969198,
            2130969199,
            2130969200,
            2130969201,
            2130969202,
            2130969203,
    };
    public static final int[] styleableIds54 = new int[]{
            16844082,
            16844083,
            16844095,
            16844143,
            16844144,
            2130969195,
            2130969204,
            2130969205,
            2130969206,
            2130969940,
    };
    public static final int[] styleableIds55 = new int[]{
            16843017,
            16843264,
            2130969209,
    };
    /**
     * Three smaller values. 16842961 is slot 2 here.
     */
    public static final int[] styleableIds56 = new int[]{
            16842755,
            16842960,
            16842961,
    };
    /**
     * Leaves out 16842960 from styleableIds56, so 16842961 moves from slot 2 there to slot 1 here.
     * A position written for one of this pair is off by one on the other.
     */
    public static final int[] styleableIds57 = new int[]{
            16842755,
            16842961,
    };
    /**
     * Twelve ids, all from the smaller band. 16843169 to 16843172 fill slots 2 to 5 consecutively.
     */
    public static final int[] styleableIds58 = new int[]{
            16843165,
            16843166,
            16843169,
            16843170,
            16843171,
            16843172,
            16843265,
            16843275,
            16844048,
            16844049,
            16844050,
            16844051,
    };
    public static final int[] styleableIds59 = new int[]{
            16843173,
            16844052,
    };
    public static final int[] styleableIds60 = new int[]{
            2130968625,
            2130968707,
            2130968732,
            2130968950,
            2130969004,
            2130969253,
            2130969254,
            2130969255,
            2130969256,
            2130969568,
            2130969646,
            2130969647,
            2130969649,
            2130969981,
    };
    public static final int[] styleableIds61 = new int[]{
            2130969424,
            2130969425,
            2130969426,
            2130969570,
            2130969572,
            2130969573,
            2130969575,
            2130969577,
    };
    /**
     * 19 ids. Slots 0 to 9 are the run 16843551 to 16843560, which styleableIds63 and
     * styleableIds65 shorten by leaving out 16843552 and 16843553.
     */
    public static final int[] styleableIds62 = new int[]{
            16843551,
            16843552,
            16843553,
            16843554,
            16843555,
            16843556,
            16843557,
            16843558,
            16843559,
            16843560,
            16843770,
            16843840,
            2130969009,
            2130969210,
            2130969540,
            2130969542,
            2130969930,
            2130969932,
            2130969934,
    };
    /**
     * 21 ids. The first 16 match styleableIds65 slot for slot, but the tail here is 2130969983 to
     * 2130969987. So slot 16 is 2130969983 here and 2130969982 there, and 2130969983 itself sits
     * at slot 17 of styleableIds65.
     */
    public static final int[] styleableIds63 = new int[]{
            16843551,
            16843554,
            16843555,
            16843556,
            16843557,
            16843558,
            16843559,
            16843560,
            16843770,
            16843840,
            2130969009,
            2130969210,
            2130969540,
            2130969542,
            2130969932,
            2130969934,
            2130969983,
            2130969984,
            2130969985,
            2130969986,
            2130969987,
    };
    public static final int[] styleableIds64 = new int[]{
            2130969009,
            2130969078,
            2130969210,
            2130969305,
            2130969542,
            2130969586,
            2130969590,
            2130969591,
            2130969592,
            2130969593,
            2130969705,
            2130969932,
    };
    /**
     * The counterpart of styleableIds63, with 21 entries whose tail begins one id lower, at
     * 2130969982. Any position of 16 or more reads a different id in each of the two arrays.
     */
    public static final int[] styleableIds65 = new int[]{
            16843551,
            16843554,
            16843555,
            16843556,
            16843557,
            16843558,
            16843559,
            16843560,
            16843770,
            16843840,
            2130969009,
            2130969210,
            2130969540,
            2130969542,
            2130969932,
            2130969934,
            2130969982,
            2130969983,
            2130969984,
            2130969985,
            2130969986,
    };
    public static final int[] styleableIds66 = new int[]{
            2130969210,
            2130969542,
            2130969543,
            2130969544,
            2130969559,
            2130969561,
            2130969562,
            2130969937,
            2130969938,
            2130969939,
            2130969975,
            2130969976,
            2130969977,
    };
    /**
     * 76 ids in slots 0 to 75. Its 2130969328 run starts at slot 16 and omits 2130969362, so
     * 2130969361 is slot 49 and 2130969363 is slot 50.
     */
    public static final int[] styleableIds67 = new int[]{
            16842948,
            16842996,
            16842997,
            16842999,
            16843000,
            16843001,
            16843002,
            16843701,
            16843702,
            2130968692,
            2130968693,
            2130968694,
            2130968777,
            2130968931,
            2130968932,
            2130969214,
            2130969328,
            2130969329,
            2130969330,
            2130969331,
            2130969332,
            2130969333,
            2130969334,
            2130969335,
            2130969336,
            2130969337,
            2130969338,
            2130969339,
            2130969340,
            2130969341,
            2130969342,
            2130969343,
            2130969344,
            2130969345,
            2130969346,
            2130969347,
            2130969348,
            2130969349,
            2130969350,
            2130969351,
            2130969352,
            2130969353,
            2130969354,
            2130969355,
            2130969356,
            2130969357,
            2130969358,
            2130969359,
            2130969360,
            2130969361,
            2130969363,
            2130969364,
            2130969365,
            2130969366,
            2130969367,
            2130969368,
            2130969369,
            2130969370,
            2130969371,
            2130969372,
            2130969373,
            2130969375,
            2130969376,
            2130969377,
            2130969378,
            2130969379,
            2130969380,
            2130969381,
            2130969382,
            2130969383,
            2130969386,
            2130969391,
            2130969478,
            2130969483,
            2130969489,
            2130969493,
    };
    public static final int[] styleableIds68 = new int[]{
            16842927,
            16842948,
            16843046,
            16843047,
            16843048,
            2130969048,
            2130969053,
            2130969484,
            2130969688,
    };
    public static final int[] styleableIds69 = new int[]{
            16842931,
            16842996,
            16842997,
            16843137,
    };
    public static final int[] styleableIds70 = new int[]{
            2130969258,
            2130969262,
    };
    public static final int[] styleableIds71 = new int[]{
            16843436,
            16843437,
    };
    public static final int[] styleableIds72 = new int[]{
            2130968665,
            2130968666,
            2130968667,
            2130968668,
            2130968672,
    };
    /**
     * Six consecutive ids, 2130969427 to 2130969432, so slot k holds 2130969427 + k.
     */
    public static final int[] styleableIds73 = new int[]{
            2130969427,
            2130969428,
            2130969429,
            2130969430,
            2130969431,
            2130969432,
    };
    public static final int[] styleableIds74 = new int[]{
            16843296,
            16843916,
            2130969091,
            2130969698,
            2130969699,
            2130969700,
            2130969701,
    };
    public static final int[] styleableIds75 = new int[]{
            16842964,
            16843191,
            16843192,
            16843193,
            16843194,
            16843237,
            2130968672,
            2130968673,
            2130968959,
            2130969099,
            2130969239,
            2130969241,
            2130969242,
            2130969243,
            2130969245,
            2130969246,
            2130969644,
            2130969671,
            2130969679,
            2130969743,
            2130969744,
            2130969905,
    };
    public static final int[] styleableIds76 = new int[]{
            16842766,
            2130968782,
            2130969663,
            2130969704,
    };
    public static final int[] styleableIds77 = new int[]{
            16843277,
            2130968672,
            2130969031,
            2130969032,
            2130969033,
            2130969034,
            2130969555,
            2130969629,
            2130969998,
            2130969999,
            2130970000,
    };
    public static final int[] styleableIds78 = new int[]{
            16843191,
            16843192,
            16843193,
            16843194,
            2130969274,
            2130969288,
            2130969289,
            2130969296,
            2130969297,
            2130969302,
    };
    public static final int[] styleableIds79 = new int[]{
            16843237,
            2130968760,
            2130968784,
            2130968786,
            2130968787,
            2130968788,
            2130968789,
            2130969644,
            2130969671,
            2130969679,
            2130969733,
            2130969743,
            2130969744,
    };
    public static final int[] styleableIds80 = new int[]{
            16843015,
            2130968738,
            2130968740,
            2130968742,
            2130968743,
            2130968748,
            2130968776,
            2130968791,
            2130969117,
            2130969124,
            2130969968,
    };
    public static final int[] styleableIds81 = new int[]{
            2130969734,
            2130969736,
    };
    public static final int[] styleableIds82 = new int[]{
            2130969049,
            2130969051,
            2130969052,
            2130969054,
            2130969314,
    };
    /**
     * Two ids, both also in styleableIds80, at slots 5 and 10 there but at slots 0 and 1 here.
     * 2130968748 is also slot 2 of styleableIds38.
     */
    public static final int[] styleableIds83 = new int[]{
            2130968748,
            2130969968,
    };
    /**
     * The pair 2130969671 and 2130969679, in slots 0 and 1. Elsewhere the same pair sits at slots
     * 3 and 4 of styleableIds23 and slots 37 and 38 of styleableIds30.
     */
    public static final int[] styleableIds84 = new int[]{
            2130969671,
            2130969679,
    };
    public static final int[] styleableIds85 = new int[]{
            2130969868,
            2130969869,
            2130969870,
            2130969871,
            2130969923,
            2130969924,
            2130969925,
    };
    /**
     * Three ids. Slots 1 and 2 match styleableIds87, so only a position of 0 reads differently
     * between the two.
     */
    public static final int[] styleableIds86 = new int[]{
            16843958,
            16844159,
            2130969397,
    };
    /**
     * Differs from styleableIds86 only at slot 0, which holds 16842804 here. 2130969397 at slot 2
     * is also slot 19 of styleableIds18.
     */
    public static final int[] styleableIds87 = new int[]{
            16842804,
            16844159,
            2130969397,
    };
    public static final int[] styleableIds88 = new int[]{
            2130968672,
            2130968839,
            2130969306,
    };
    public static final int[] styleableIds89 = new int[]{
            2130969418,
            2130969420,
            2130969549,
            2130969752,
            2130969891,
    };
    public static final int[] styleableIds90 = new int[]{
            16842766,
            16842960,
            16843156,
            16843230,
            16843231,
            16843232,
    };
    /**
     * 23 entries in slots 0 to 22. Thirteen smaller values come first, and the larger band starts
     * at slot 13 with 2130968592.
     */
    public static final int[] styleableIds91 = new int[]{
            16842754,
            16842766,
            16842960,
            16843014,
            16843156,
            16843230,
            16843231,
            16843233,
            16843234,
            16843235,
            16843236,
            16843237,
            16843375,
            2130968592,
            2130968612,
            2130968614,
            2130968624,
            2130968935,
            2130969245,
            2130969246,
            2130969557,
            2130969685,
            2130969913,
    };
    public static final int[] styleableIds92 = new int[]{
            16842926,
            16843052,
            16843053,
            16843054,
            16843055,
            16843056,
            16843057,
            2130969618,
            2130969745,
    };
    /**
     * Six consecutive ids, 2130969494 to 2130969499, so slot k holds 2130969494 + k, for k from 0
     * to 5.
     */
    public static final int[] styleableIds93 = new int[]{
            2130969494,
            2130969495,
            2130969496,
            2130969497,
            2130969498,
            2130969499,
    };
    public static final int[] styleableIds94 = new int[]{
            2130968627,
            2130968630,
            2130969078,
            2130969539,
            2130969541,
            2130969586,
            2130969622,
            2130969623,
            2130969624,
            2130969932,
    };
    public static final int[] styleableIds95 = new int[]{
            2130969560,
            2130969563,
    };
    public static final int[] styleableIds96 = new int[]{
            2130968633,
            2130969005,
            2130969320,
            2130969500,
            2130969540,
            2130969691,
    };
    public static final int[] styleableIds97 = new int[]{
            2130969035,
            2130969321,
    };
    public static final int[] styleableIds98 = new int[]{
            2130969796,
            2130969797,
            2130969798,
    };
    public static final int[] styleableIds99 = new int[]{
            16843093,
            16843097,
            16843173,
            2130969423,
            2130969671,
    };
    public static final int[] styleableIds100 = new int[]{
            2130968615,
            2130968672,
            2130969099,
            2130969271,
            2130969272,
            2130969279,
            2130969280,
            2130969284,
            2130969285,
            2130969287,
            2130969299,
            2130969300,
            2130969301,
            2130969302,
            2130969311,
            2130969485,
    };
    public static final int[] styleableIds101 = new int[]{
            2130969217,
            2130969282,
            2130969487,
            2130969570,
            2130969575,
            2130969577,
            2130969671,
            2130969679,
    };
    /**
     * 36 entries in slots 0 to 35. Four smaller values take slots 0 to 3, and slot 35, the last
     * readable one, holds 2130969914.
     */
    public static final int[] styleableIds102 = new int[]{
            16842931,
            16842964,
            16842973,
            16843039,
            2130968716,
            2130969051,
            2130969052,
            2130969089,
            2130969099,
            2130969217,
            2130969272,
            2130969276,
            2130969278,
            2130969279,
            2130969280,
            2130969281,
            2130969287,
            2130969288,
            2130969289,
            2130969290,
            2130969291,
            2130969292,
            2130969293,
            2130969294,
            2130969298,
            2130969300,
            2130969302,
            2130969303,
            2130969485,
            2130969671,
            2130969679,
            2130969746,
            2130969747,
            2130969748,
            2130969749,
            2130969914,
    };
    public static final int[] styleableIds103 = new int[]{
            2130968836,
            2130969795,
    };
    public static final int[] styleableIds104 = new int[]{
            2130968653,
            2130969075,
            2130969076,
            2130969077,
            2130969395,
            2130969474,
            2130969482,
            2130969545,
            2130969553,
            2130969565,
            2130969645,
            2130969715,
            2130969716,
            2130969717,
            2130969718,
            2130969719,
            2130969915,
            2130969916,
            2130969917,
    };
    public static final int[] styleableIds105 = new int[]{
            16843126,
            16843465,
            2130969567,
    };
    public static final int[] styleableIds106 = new int[]{
            2130969730,
    };
    public static final int[] styleableIds107 = new int[]{
            16842972,
            16843551,
            2130969362,
            2130969540,
            2130969979,
    };
    public static final int[] styleableIds108 = new int[]{
            2130969455,
    };
    public static final int[] styleableIds109 = new int[]{
            2130969491,
            2130969970,
    };
    public static final int[] styleableIds110 = new int[]{
            2130969569,
            2130969576,
    };
    public static final int[] styleableIds111 = new int[]{
            16842948,
            16842987,
            16842993,
            2130969155,
            2130969156,
            2130969157,
            2130969158,
            2130969159,
            2130969322,
            2130969643,
            2130969710,
            2130969721,
    };
    public static final int[] styleableIds112 = new int[]{
            2130969266,
    };
    public static final int[] styleableIds113 = new int[]{
            2130968702,
    };
    public static final int[] styleableIds114 = new int[]{
            16842804,
            16843087,
            16843088,
            2130968672,
            2130969036,
            2130969038,
            2130969099,
            2130969208,
            2130969226,
            2130969549,
            2130969743,
            2130969744,
            2130969889,
    };
    public static final int[] styleableIds115 = new int[]{
            16842804,
            16842970,
            16843039,
            16843087,
            16843088,
            16843296,
            16843364,
            2130968628,
            2130968629,
            2130968655,
            2130968662,
            2130968672,
            2130968841,
            2130968925,
            2130969037,
            2130969213,
            2130969217,
            2130969226,
            2130969247,
            2130969319,
            2130969625,
            2130969626,
            2130969655,
            2130969656,
            2130969657,
            2130969750,
            2130969759,
            2130969967,
            2130969980,
    };
    /**
     * Ten ids that are almost consecutive: 2130968959 is missing after slot 4, so slot 5 holds
     * 2130968960. The missing id appears at slot 8 of styleableIds75.
     */
    public static final int[] styleableIds116 = new int[]{
            2130968954,
            2130968955,
            2130968956,
            2130968957,
            2130968958,
            2130968960,
            2130968961,
            2130968962,
            2130968963,
            2130968964,
    };
    public static final int[] styleableIds117 = new int[]{
            2130968942,
            2130968943,
            2130968944,
            2130968945,
            2130968946,
            2130968947,
            2130968948,
            2130969671,
            2130969679,
            2130969743,
            2130969744,
    };
    public static final int[] styleableIds118 = new int[]{
            16843039,
            16843040,
            16843840,
            2130968672,
            2130968697,
            2130968953,
            2130969671,
            2130969679,
    };
    public static final int[] styleableIds119 = new int[]{
            16842766,
            16842788,
            16843078,
            16843486,
            16843487,
            2130969215,
            2130969216,
            2130969309,
            2130969310,
            2130969492,
            2130969866,
            2130969867,
            2130969872,
            2130969873,
            2130969874,
            2130969878,
            2130969879,
            2130969880,
            2130969884,
            2130969885,
            2130969886,
            2130969919,
            2130969920,
            2130969921,
            2130969926,
    };
    public static final int[] styleableIds120 = new int[]{
            2130969707,
            2130969708,
            2130969709,
    };
    public static final int[] styleableIds121 = new int[]{
            16843039,
            2130968613,
            2130968631,
            2130968669,
            2130968672,
            2130968673,
            2130969099,
            2130969475,
            2130969671,
            2130969679,
    };
    public static final int[] styleableIds122 = new int[]{
            16842930,
            16843126,
            16843131,
            16843362,
            2130969613,
    };
    public static final int[] styleableIds123 = new int[]{
            16842960,
            2130968933,
    };
    /**
     * The same six values, in the same order, as styleableIds8. Any given position reads the same
     * id from both arrays, for as long as neither is written to.
     */
    public static final int[] styleableIds124 = new int[]{
            16843036,
            16843156,
            16843157,
            16843158,
            16843532,
            16843533,
    };
    /**
     * A single entry, 16843161, at slot 0. The same id is slot 1 of styleableIds9.
     */
    public static final int[] styleableIds125 = new int[]{
            16843161,
    };
    public static final int[] styleableIds126 = new int[]{
            2130969039,
    };
    public static final int[] styleableIds127 = new int[]{
            16843044,
            16843045,
            16843074,
            2130969692,
            2130969714,
            2130969761,
            2130969762,
            2130969764,
            2130969875,
            2130969876,
            2130969877,
            2130969918,
            2130969928,
            2130969929,
    };
    public static final int[] styleableIds128 = new int[]{
            2130969968,
    };
    public static final int[] styleableIds129 = new int[]{
            16842754,
            16842994,
            16843087,
    };
    /**
     * 27 ids from 2130969765 to 2130969794, with gaps at 2130969778, 2130969788 and 2130969791. So
     * slot k equals 2130969765 + k only up to slot 12.
     */
    public static final int[] styleableIds130 = new int[]{
            2130969765,
            2130969766,
            2130969767,
            2130969768,
            2130969769,
            2130969770,
            2130969771,
            2130969772,
            2130969773,
            2130969774,
            2130969775,
            2130969776,
            2130969777,
            2130969779,
            2130969780,
            2130969781,
            2130969782,
            2130969783,
            2130969784,
            2130969785,
            2130969786,
            2130969787,
            2130969789,
            2130969790,
            2130969792,
            2130969793,
            2130969794,
    };
    /**
     * 16 ids. Its last four, from 2130969196 to 2130969854, also appear in styleableIds18, but at
     * slots 16, 17, 20 and 21 there instead of 12 to 15.
     */
    public static final int[] styleableIds131 = new int[]{
            16842901,
            16842902,
            16842903,
            16842904,
            16842906,
            16842907,
            16843105,
            16843106,
            16843107,
            16843108,
            16843692,
            16844165,
            2130969196,
            2130969205,
            2130969799,
            2130969854,
    };
    public static final int[] styleableIds132 = new int[]{
            2130969849,
    };
    /**
     * 74 ascending ids in slots 0 to 73, seven smaller values first. Its last slot, 73, holds
     * 2130969758, which the largest position constant in the class can reach exactly.
     */
    public static final int[] styleableIds133 = new int[]{
            16842766,
            16842906,
            16843039,
            16843071,
            16843088,
            16843095,
            16843098,
            2130968721,
            2130968722,
            2130968723,
            2130968724,
            2130968725,
            2130968726,
            2130968727,
            2130968728,
            2130968729,
            2130968730,
            2130968731,
            2130968965,
            2130968966,
            2130968967,
            2130968968,
            2130968969,
            2130968970,
            2130969006,
            2130969007,
            2130969106,
            2130969107,
            2130969108,
            2130969109,
            2130969110,
            2130969111,
            2130969112,
            2130969113,
            2130969118,
            2130969119,
            2130969120,
            2130969121,
            2130969122,
            2130969123,
            2130969125,
            2130969126,
            2130969129,
            2130969219,
            2130969220,
            2130969221,
            2130969222,
            2130969230,
            2130969231,
            2130969232,
            2130969233,
            2130969581,
            2130969582,
            2130969583,
            2130969584,
            2130969585,
            2130969606,
            2130969607,
            2130969608,
            2130969615,
            2130969616,
            2130969617,
            2130969671,
            2130969679,
            2130969723,
            2130969724,
            2130969725,
            2130969726,
            2130969727,
            2130969728,
            2130969729,
            2130969756,
            2130969757,
            2130969758,
    };
    public static final int[] styleableIds134 = new int[]{
            16842804,
            2130969114,
            2130969115,
    };
    /**
     * 30 ids. Slots 5 to 10 hold 2130968936 to 2130968941, the same six ids that fill slots 3 to 8
     * of styleableIds1.
     */
    public static final int[] styleableIds135 = new int[]{
            16842927,
            16843072,
            2130968739,
            2130968849,
            2130968850,
            2130968936,
            2130968937,
            2130968938,
            2130968939,
            2130968940,
            2130968941,
            2130969417,
            2130969419,
            2130969476,
            2130969485,
            2130969547,
            2130969548,
            2130969613,
            2130969751,
            2130969753,
            2130969754,
            2130969890,
            2130969894,
            2130969895,
            2130969896,
            2130969897,
            2130969898,
            2130969899,
            2130969901,
            2130969902,
    };
    public static final int[] styleableIds136 = new int[]{
            16842804,
            16842904,
            16842965,
            16842998,
            16843071,
            16843072,
            16843087,
            2130968672,
    };
    public static final int[] styleableIds137 = new int[]{
            16843552,
            16843553,
            16843554,
            16843555,
            16843556,
            16843557,
            16843558,
            16843559,
            16843560,
            16843770,
            16843840,
            2130969930,
    };
    public static final int[] styleableIds138 = new int[]{
            16842960,
            2130968661,
            2130968929,
            2130968930,
            2130969094,
            2130969321,
            2130969537,
            2130969586,
            2130969722,
            2130969931,
            2130969933,
    };
    public static final int[] styleableIds139 = new int[]{
            2130968933,
            2130969638,
            2130969639,
            2130969640,
            2130969641,
    };
    public static final int[] styleableIds140 = new int[]{
            16842752,
            16842970,
            2130969571,
            2130969574,
            2130969864,
    };
    public static final int[] styleableIds141 = new int[]{
            16842964,
            2130968672,
            2130968673,
    };
    /**
     * A single entry, 16842948. It is also slot 0 of styleableIds39, 40, 42, 67 and 111, and slot
     * 1 of styleableIds68.
     */
    public static final int[] styleableIds142 = new int[]{
            16842948,
    };
    /**
     * The last array: three smaller values in slots 0 to 2. 16842994, at slot 1, is slot 0 of
     * styleableIds7.
     */
    public static final int[] styleableIds143 = new int[]{
            16842960,
            16842994,
            16842995,
    };

}
