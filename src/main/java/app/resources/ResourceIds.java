/*
 * Holds two kinds of fixed data and no methods, so every use happens in code that reads these
 * fields by name. The ID_n ints are compile-time constants: javac copies each value into every
 * class that reads it, so an edit here reaches callers only after they are recompiled. The
 * STYLEABLE_n arrays are built by the class's static initializer the first time one of them is
 * read. Values repeat freely among the ints, and two arrays are empty. An int from here is
 * therefore a usable index only for an array whose length is greater than it.
 */
package app.resources;

/**
 * Declared final, so it cannot be subclassed. No constructor is declared, so Java supplies a
 * public no-argument one, but an instance carries no state because every field is static. Reading
 * an ID_n constant does not trigger initialization of this class, because its value was inlined at
 * compile time. The first read of any STYLEABLE_n field does trigger it, which builds every array
 * in one pass.
 */
public final class ResourceIds {
	/**
	 * Each ID_n initializer is a plain int literal, which makes the field a constant variable. A
	 * reference such as ResourceIds.ID_1 in another class compiles to the number 12 itself rather
	 * than to a field read. If this value changes without recompiling that class, the class keeps
	 * using 12.
	 */
	public static final int ID_1 = 12;
	/**
	 * Values repeat: ID_2, ID_8, ID_15 and ID_32 all equal 0, so nothing at runtime can tell them
	 * apart. Two of them can never be case labels in the same switch, because javac rejects
	 * duplicate case constants.
	 */
	public static final int ID_2 = 0;
	/**
	 * ID_3, ID_6, ID_9 and ID_16 share the value 1. Code comparing an incoming int against several
	 * of these with == or equals gets a match on whichever is tested first.
	 */
	public static final int ID_3 = 1;
	public static final int ID_4 = 6;
	public static final int ID_5 = 22;
	public static final int ID_6 = 1;
	/**
	 * ID_7 is 13, one above ID_1; ID_14 (14) and ID_21 (15) continue the same climb. Adjacent
	 * declarations are not adjacent values, so the declaration order says nothing about the
	 * numbers.
	 */
	public static final int ID_7 = 13;
	public static final int ID_8 = 0;
	public static final int ID_9 = 1;
	public static final int ID_10 = 2;
	public static final int ID_11 = 7;
	public static final int ID_12 = 23;
	public static final int ID_13 = 2;
	public static final int ID_14 = 14;
	public static final int ID_15 = 0;
	public static final int ID_16 = 1;
	public static final int ID_17 = 2;
	public static final int ID_18 = 3;
	public static final int ID_19 = 8;
	public static final int ID_20 = 24;
	public static final int ID_21 = 15;
	public static final int ID_22 = 1;
	public static final int ID_23 = 2;
	public static final int ID_24 = 4;
	public static final int ID_25 = 9;
	public static final int ID_26 = 25;
	public static final int ID_27 = 16;
	public static final int ID_28 = 2;
	public static final int ID_29 = 3;
	public static final int ID_30 = 5;
	public static final int ID_31 = 26;
	public static final int ID_32 = 0;
	public static final int ID_33 = 17;
	public static final int ID_34 = 3;
	public static final int ID_35 = 4;
	public static final int ID_36 = 0;
	public static final int ID_37 = 6;
	public static final int ID_38 = 27;
	public static final int ID_39 = 1;
	public static final int ID_40 = 18;
	public static final int ID_41 = 4;
	public static final int ID_42 = 5;
	public static final int ID_43 = 1;
	public static final int ID_44 = 9;
	public static final int ID_45 = 28;
	public static final int ID_46 = 2;
	public static final int ID_47 = 19;
	public static final int ID_48 = 6;
	public static final int ID_49 = 2;
	public static final int ID_50 = 10;
	public static final int ID_51 = 29;
	public static final int ID_52 = 3;
	public static final int ID_53 = 20;
	public static final int ID_54 = 0;
	public static final int ID_55 = 7;
	public static final int ID_56 = 3;
	public static final int ID_57 = 30;
	public static final int ID_58 = 4;
	public static final int ID_59 = 21;
	public static final int ID_60 = 1;
	public static final int ID_61 = 0;
	public static final int ID_62 = 8;
	public static final int ID_63 = 4;
	public static final int ID_64 = 2;
	public static final int ID_65 = 31;
	public static final int ID_66 = 5;
	public static final int ID_67 = 0;
	public static final int ID_68 = 22;
	public static final int ID_69 = 1;
	public static final int ID_70 = 9;
	public static final int ID_71 = 3;
	public static final int ID_72 = 32;
	public static final int ID_73 = 6;
	public static final int ID_74 = 1;
	public static final int ID_75 = 23;
	public static final int ID_76 = 0;
	public static final int ID_77 = 2;
	public static final int ID_78 = 4;
	public static final int ID_79 = 33;
	public static final int ID_80 = 7;
	public static final int ID_81 = 2;
	public static final int ID_82 = 24;
	public static final int ID_83 = 1;
	public static final int ID_84 = 3;
	public static final int ID_85 = 0;
	public static final int ID_86 = 5;
	public static final int ID_87 = 34;
	public static final int ID_88 = 8;
	public static final int ID_89 = 3;
	public static final int ID_90 = 25;
	public static final int ID_91 = 2;
	public static final int ID_92 = 4;
	public static final int ID_93 = 1;
	public static final int ID_94 = 6;
	public static final int ID_95 = 35;
	public static final int ID_96 = 4;
	public static final int ID_97 = 26;
	public static final int ID_98 = 3;
	public static final int ID_99 = 5;
	public static final int ID_100 = 2;
	public static final int ID_101 = 0;
	public static final int ID_102 = 36;
	public static final int ID_103 = 5;
	public static final int ID_104 = 27;
	public static final int ID_105 = 4;
	public static final int ID_106 = 6;
	public static final int ID_107 = 3;
	public static final int ID_108 = 0;
	public static final int ID_109 = 1;
	public static final int ID_110 = 37;
	public static final int ID_111 = 6;
	public static final int ID_112 = 28;
	public static final int ID_113 = 5;
	public static final int ID_114 = 4;
	public static final int ID_115 = 2;
	public static final int ID_116 = 2;
	public static final int ID_117 = 38;
	public static final int ID_118 = 7;
	public static final int ID_119 = 29;
	public static final int ID_120 = 6;
	public static final int ID_121 = 0;
	public static final int ID_122 = 5;
	public static final int ID_123 = 3;
	public static final int ID_124 = 3;
	public static final int ID_125 = 39;
	public static final int ID_126 = 8;
	public static final int ID_127 = 30;
	public static final int ID_128 = 7;
	public static final int ID_129 = 1;
	public static final int ID_130 = 6;
	public static final int ID_131 = 4;
	public static final int ID_132 = 4;
	public static final int ID_133 = 40;
	public static final int ID_134 = 9;
	public static final int ID_135 = 31;
	public static final int ID_136 = 8;
	public static final int ID_137 = 2;
	public static final int ID_138 = 7;
	public static final int ID_139 = 5;
	public static final int ID_140 = 5;
	public static final int ID_141 = 41;
	public static final int ID_142 = 10;
	public static final int ID_143 = 32;
	public static final int ID_144 = 9;
	public static final int ID_145 = 3;
	public static final int ID_146 = 11;
	public static final int ID_147 = 6;
	public static final int ID_148 = 6;
	public static final int ID_149 = 42;
	public static final int ID_150 = 11;
	public static final int ID_151 = 33;
	public static final int ID_152 = 10;
	public static final int ID_153 = 4;
	public static final int ID_154 = 12;
	public static final int ID_155 = 7;
	public static final int ID_156 = 7;
	public static final int ID_157 = 43;
	public static final int ID_158 = 12;
	public static final int ID_159 = 34;
	public static final int ID_160 = 11;
	public static final int ID_161 = 5;
	public static final int ID_162 = 8;
	public static final int ID_163 = 8;
	public static final int ID_164 = 44;
	public static final int ID_165 = 13;
	public static final int ID_166 = 35;
	public static final int ID_167 = 12;
	public static final int ID_168 = 6;
	public static final int ID_169 = 0;
	public static final int ID_170 = 9;
	public static final int ID_171 = 9;
	public static final int ID_172 = 45;
	public static final int ID_173 = 14;
	public static final int ID_174 = 36;
	public static final int ID_175 = 15;
	public static final int ID_176 = 7;
	public static final int ID_177 = 1;
	public static final int ID_178 = 10;
	public static final int ID_179 = 10;
	public static final int ID_180 = 46;
	public static final int ID_181 = 15;
	public static final int ID_182 = 37;
	public static final int ID_183 = 16;
	public static final int ID_184 = 8;
	public static final int ID_185 = 2;
	public static final int ID_186 = 11;
	public static final int ID_187 = 12;
	public static final int ID_188 = 47;
	public static final int ID_189 = 16;
	public static final int ID_190 = 39;
	public static final int ID_191 = 9;
	public static final int ID_192 = 3;
	public static final int ID_193 = 12;
	public static final int ID_194 = 14;
	public static final int ID_195 = 48;
	public static final int ID_196 = 17;
	public static final int ID_197 = 40;
	public static final int ID_198 = 0;
	public static final int ID_199 = 10;
	public static final int ID_200 = 4;
	public static final int ID_201 = 13;
	public static final int ID_202 = 49;
	public static final int ID_203 = 18;
	public static final int ID_204 = 41;
	public static final int ID_205 = 11;
	public static final int ID_206 = 6;
	public static final int ID_207 = 14;
	public static final int ID_208 = 0;
	public static final int ID_209 = 50;
	public static final int ID_210 = 19;
	public static final int ID_211 = 0;
	public static final int ID_212 = 12;
	public static final int ID_213 = 7;
	public static final int ID_214 = 0;
	public static final int ID_215 = 15;
	public static final int ID_216 = 51;
	public static final int ID_217 = 20;
	public static final int ID_218 = 0;
	public static final int ID_219 = 1;
	public static final int ID_220 = 13;
	public static final int ID_221 = 8;
	public static final int ID_222 = 16;
	public static final int ID_223 = 0;
	public static final int ID_224 = 52;
	public static final int ID_225 = 21;
	public static final int ID_226 = 1;
	public static final int ID_227 = 14;
	public static final int ID_228 = 9;
	public static final int ID_229 = 17;
	public static final int ID_230 = 1;
	public static final int ID_231 = 53;
	public static final int ID_232 = 23;
	public static final int ID_233 = 2;
	public static final int ID_234 = 15;
	public static final int ID_235 = 10;
	public static final int ID_236 = 18;
	public static final int ID_237 = 2;
	public static final int ID_238 = 54;
	public static final int ID_239 = 3;
	public static final int ID_240 = 16;
	public static final int ID_241 = 0;
	public static final int ID_242 = 19;
	public static final int ID_243 = 3;
	public static final int ID_244 = 55;
	public static final int ID_245 = 4;
	public static final int ID_246 = 0;
	public static final int ID_247 = 19;
	public static final int ID_248 = 20;
	public static final int ID_249 = 4;
	public static final int ID_250 = 56;
	public static final int ID_251 = 5;
	public static final int ID_252 = 1;
	public static final int ID_253 = 20;
	public static final int ID_254 = 0;
	public static final int ID_255 = 21;
	public static final int ID_256 = 5;
	public static final int ID_257 = 57;
	public static final int ID_258 = 3;
	public static final int ID_259 = 6;
	public static final int ID_260 = 2;
	public static final int ID_261 = 21;
	public static final int ID_262 = 1;
	public static final int ID_263 = 0;
	public static final int ID_264 = 22;
	public static final int ID_265 = 6;
	public static final int ID_266 = 58;
	public static final int ID_267 = 0;
	public static final int ID_268 = 2;
	public static final int ID_269 = 23;
	public static final int ID_270 = 7;
	public static final int ID_271 = 59;
	public static final int ID_272 = 1;
	public static final int ID_273 = 0;
	public static final int ID_274 = 0;
	public static final int ID_275 = 3;
	public static final int ID_276 = 24;
	public static final int ID_277 = 8;
	public static final int ID_278 = 60;
	public static final int ID_279 = 2;
	public static final int ID_280 = 0;
	public static final int ID_281 = 1;
	public static final int ID_282 = 4;
	public static final int ID_283 = 25;
	public static final int ID_284 = 9;
	public static final int ID_285 = 61;
	public static final int ID_286 = 3;
	public static final int ID_287 = 1;
	/**
	 * The climb through ID_271 (59), ID_278 (60) and ID_285 (61) jumps here to 64, so code must
	 * not assume these constants form an unbroken sequence.
	 */
	public static final int ID_288 = 2;
	public static final int ID_289 = 0;
	public static final int ID_290 = 26;
	public static final int ID_291 = 10;
	public static final int ID_292 = 64;
	public static final int ID_293 = 4;
	public static final int ID_294 = 0;
	public static final int ID_295 = 3;
	public static final int ID_296 = 0;
	public static final int ID_297 = 1;
	public static final int ID_298 = 27;
	public static final int ID_299 = 11;
	public static final int ID_300 = 65;
	public static final int ID_301 = 5;
	public static final int ID_302 = 1;
	public static final int ID_303 = 0;
	public static final int ID_304 = 1;
	public static final int ID_305 = 2;
	public static final int ID_306 = 28;
	public static final int ID_307 = 12;
	public static final int ID_308 = 66;
	public static final int ID_309 = 6;
	public static final int ID_310 = 3;
	public static final int ID_311 = 1;
	public static final int ID_312 = 1;
	public static final int ID_313 = 3;
	public static final int ID_314 = 29;
	public static final int ID_315 = 13;
	public static final int ID_316 = 67;
	public static final int ID_317 = 7;
	public static final int ID_318 = 4;
	public static final int ID_319 = 2;
	public static final int ID_320 = 2;
	public static final int ID_321 = 0;
	public static final int ID_322 = 4;
	public static final int ID_323 = 14;
	public static final int ID_324 = 68;
	public static final int ID_325 = 8;
	public static final int ID_326 = 5;
	public static final int ID_327 = 3;
	public static final int ID_328 = 1;
	public static final int ID_329 = 5;
	public static final int ID_330 = 15;
	public static final int ID_331 = 69;
	public static final int ID_332 = 6;
	public static final int ID_333 = 4;
	public static final int ID_334 = 6;
	public static final int ID_335 = 0;
	public static final int ID_336 = 16;
	public static final int ID_337 = 70;
	public static final int ID_338 = 7;
	public static final int ID_339 = 5;
	public static final int ID_340 = 7;
	public static final int ID_341 = 1;
	public static final int ID_342 = 17;
	public static final int ID_343 = 71;
	public static final int ID_344 = 0;
	public static final int ID_345 = 8;
	public static final int ID_346 = 7;
	public static final int ID_347 = 0;
	public static final int ID_348 = 8;
	public static final int ID_349 = 2;
	public static final int ID_350 = 18;
	public static final int ID_351 = 72;
	public static final int ID_352 = 1;
	public static final int ID_353 = 9;
	public static final int ID_354 = 8;
	public static final int ID_355 = 1;
	public static final int ID_356 = 9;
	public static final int ID_357 = 3;
	public static final int ID_358 = 19;
	/**
	 * At 73, ID_359 ends the climbing run that passed 64. Used as an index, it needs an array of
	 * length 74 or more.
	 */
	public static final int ID_359 = 73;
	public static final int ID_360 = 2;
	public static final int ID_361 = 10;
	public static final int ID_362 = 9;
	public static final int ID_363 = 2;
	public static final int ID_364 = 4;
	public static final int ID_365 = 20;
	public static final int ID_366 = 11;
	public static final int ID_367 = 10;
	public static final int ID_368 = 0;
	public static final int ID_369 = 5;
	public static final int ID_370 = 21;
	/**
	 * The last int constant, 0, duplicates many earlier ones such as ID_2 and ID_367 (10 is
	 * ID_367; 0 is ID_368), so it adds no value that is not already present.
	 */
	public static final int ID_371 = 0;
	/**
	 * Each STYLEABLE_n is a final reference to an int array created once during class
	 * initialization. Every element initializer adds bytecode to the same static initializer,
	 * which the JVM caps at 64 KB, so growing these tables without bound eventually fails to
	 * compile with "code too large". STYLEABLE_1 has 29 elements, so valid indexes run 0 to 28.
	 */
	public static final int[] STYLEABLE_1 = { 2130903121, 2130903128, 2130903129, 2130903396, 2130903397, 2130903398,
			2130903399, 2130903400, 2130903401, 2130903478, 2130903499, 2130903500, 2130903536, 2130903687, 2130903695,
			2130903701, 2130903702, 2130903706, 2130903726, 2130903757, 2130903908, 2130904080, 2130904148, 2130904170,
			2130904171, 2130904344, 2130904350, 2130904494, 2130904510 };
	/**
	 * The single value 16842931 also opens STYLEABLE_44, STYLEABLE_69 and STYLEABLE_102. A shared
	 * value does not make the arrays share storage; each is its own object.
	 */
	public static final int[] STYLEABLE_2 = { 16842931 };
	/**
	 * The single value 16843071 is also the first element of STYLEABLE_27, where it sits at index
	 * 0 as it does here.
	 */
	public static final int[] STYLEABLE_3 = { 16843071 };
	/**
	 * Empty array: its length is 0, a for-each over it runs zero times, and reading index 0 throws
	 * ArrayIndexOutOfBoundsException. It is a different object from the equally empty
	 * STYLEABLE_14, so == between them is false.
	 */
	public static final int[] STYLEABLE_4 = {};
	/**
	 * Six elements. Five of them (2130903121, 2130903128, 2130903687, 2130904350, 2130904510) also
	 * appear in STYLEABLE_1, but at different positions. For example, 2130903687 is index 3 here
	 * and index 13 there, so an index is meaningful only together with the array it was taken
	 * from.
	 */
	public static final int[] STYLEABLE_5 = { 2130903121, 2130903128, 2130903309, 2130903687, 2130904350,
			2130904510 };
	public static final int[] STYLEABLE_6 = { 2130903572, 2130903734 };
	/**
	 * Eight elements; index 0 holds 16842994, and the rest are the larger values in ascending
	 * order.
	 */
	public static final int[] STYLEABLE_7 = { 16842994, 2130903207, 2130903210, 2130903896, 2130903897, 2130904075,
			2130904280, 2130904288 };
	/**
	 * Same six values in the same order as STYLEABLE_124, yet a separate object. Arrays.equals on
	 * the two returns true, while == returns false. A write to one element of this array leaves
	 * STYLEABLE_124 unchanged.
	 */
	public static final int[] STYLEABLE_8 = { 16843036, 16843156, 16843157, 16843158, 16843532, 16843533 };
	/**
	 * Two elements. The second, 16843161, is also the sole element of STYLEABLE_125 and the first
	 * of STYLEABLE_10.
	 */
	public static final int[] STYLEABLE_9 = { 16842960, 16843161 };
	public static final int[] STYLEABLE_10 = { 16843161, 16843849, 16843850, 16843851 };
	public static final int[] STYLEABLE_11 = { 16842964, 16843919, 16844096, 2130903536, 2130903573, 2130903884,
			2130903885, 2130903886, 2130904333 };
	public static final int[] STYLEABLE_12 = { 2130904322, 2130904323, 2130904328, 2130904329 };
	public static final int[] STYLEABLE_13 = { 2130903879, 2130903880, 2130903881 };
	/**
	 * Second empty array, length 0; the same rules as STYLEABLE_4 apply: no valid index exists.
	 */
	public static final int[] STYLEABLE_14 = {};
	public static final int[] STYLEABLE_15 = { 16843033, 2130904308, 2130904491, 2130904492 };
	public static final int[] STYLEABLE_16 = { 16843074, 2130904484, 2130904485, 2130904486 };
	/**
	 * Seven elements; the values 16843117 through 16843120 sit at indexes 1 to 4.
	 */
	public static final int[] STYLEABLE_17 = { 16842804, 16843117, 16843118, 16843119, 16843120, 16843666,
			16843667 };
	/**
	 * 22 elements. The last two, 2130904397 and 2130904453, also end STYLEABLE_131.
	 * STYLEABLE_131's other tail values, 2130903646 and 2130903656, appear here too, but with
	 * 2130903788 and 2130903889 between them and the end.
	 */
	public static final int[] STYLEABLE_18 = { 16842804, 2130903113, 2130903114, 2130903115, 2130903116, 2130903117,
			2130903516, 2130903517, 2130903518, 2130903519, 2130903521, 2130903522, 2130903523, 2130903524, 2130903541,
			2130903607, 2130903646, 2130903656, 2130903788, 2130903889, 2130904397, 2130904453 };
	/**
	 * 127 elements, indexes 0 to 126. From index 2 the values rise by one from 2130903044 up to
	 * 2130903056 at index 14. Index 15 then holds 2130903058, because 2130903057 is absent here
	 * although STYLEABLE_91 contains it. An index therefore cannot be computed as a value minus a
	 * base.
	 */
	public static final int[] STYLEABLE_19 = { 16842839, 16842926, 2130903044, 2130903045, 2130903046, 2130903047,
			2130903048, 2130903049, 2130903050, 2130903051, 2130903052, 2130903053, 2130903054, 2130903055, 2130903056,
			2130903058, 2130903059, 2130903060, 2130903061, 2130903062, 2130903063, 2130903064, 2130903065, 2130903066,
			2130903067, 2130903068, 2130903069, 2130903070, 2130903071, 2130903072, 2130903073, 2130903074, 2130903075,
			2130903076, 2130903081, 2130903084, 2130903085, 2130903086, 2130903087, 2130903111, 2130903179, 2130903198,
			2130903199, 2130903200, 2130903201, 2130903202, 2130903213, 2130903214, 2130903254, 2130903265, 2130903322,
			2130903323, 2130903324, 2130903326, 2130903327, 2130903328, 2130903329, 2130903354, 2130903356, 2130903378,
			2130903411, 2130903496, 2130903497, 2130903498, 2130903505, 2130903510, 2130903529, 2130903530, 2130903533,
			2130903534, 2130903535, 2130903701, 2130903719, 2130903892, 2130903893, 2130903894, 2130903895, 2130903898,
			2130903899, 2130903900, 2130903901, 2130903902, 2130903903, 2130903904, 2130903905, 2130903906, 2130904120,
			2130904121, 2130904122, 2130904147, 2130904149, 2130904181, 2130904183, 2130904184, 2130904185, 2130904227,
			2130904228, 2130904229, 2130904230, 2130904299, 2130904300, 2130904358, 2130904420, 2130904422, 2130904423,
			2130904424, 2130904426, 2130904427, 2130904428, 2130904429, 2130904440, 2130904441, 2130904514, 2130904515,
			2130904518, 2130904519, 2130904571, 2130904586, 2130904587, 2130904588, 2130904589, 2130904590, 2130904591,
			2130904592, 2130904593, 2130904594, 2130904595 };
	/**
	 * 27 elements; the run 2130903132 to 2130903148 lacks 2130903137, so the position of a value
	 * in that run is offset by one after it.
	 */
	public static final int[] STYLEABLE_20 = { 2130903109, 2130903122, 2130903132, 2130903133, 2130903134, 2130903135,
			2130903136, 2130903138, 2130903139, 2130903140, 2130903141, 2130903142, 2130903143, 2130903144, 2130903145,
			2130903146, 2130903147, 2130903148, 2130903703, 2130903704, 2130903787, 2130904000, 2130904006, 2130904096,
			2130904098, 2130904569, 2130904570 };
	/**
	 * Ten elements: 16843065 at index 0 followed by nine larger values.
	 */
	public static final int[] STYLEABLE_21 = { 16843065, 2130903692, 2130903727, 2130903732, 2130904017, 2130904268,
			2130904271, 2130904527, 2130904530, 2130904537 };
	/**
	 * 17 elements; indexes 3 to 9 hold the consecutive values 2130903591 to 2130903597.
	 */
	public static final int[] STYLEABLE_22 = { 2130903082, 2130903130, 2130903536, 2130903591, 2130903592, 2130903593,
			2130903594, 2130903595, 2130903596, 2130903597, 2130903696, 2130904012, 2130904079, 2130904111, 2130904113,
			2130904114, 2130904196 };
	/**
	 * Five elements; its last two, 2130904235 and 2130904243, are exactly the contents of
	 * STYLEABLE_84 and recur in many other arrays, such as STYLEABLE_24, STYLEABLE_30 and
	 * STYLEABLE_50.
	 */
	public static final int[] STYLEABLE_23 = { 16843072, 2130903386, 2130903751, 2130904235, 2130904243 };
	/**
	 * 24 elements; its first five values match the first five of STYLEABLE_118 in the same order,
	 * so indexes 0 to 4 pick the same values in both.
	 */
	public static final int[] STYLEABLE_24 = { 16843039, 16843040, 16843840, 2130903130, 2130903165, 2130903166,
			2130903167, 2130903168, 2130903169, 2130903171, 2130903172, 2130903173, 2130903174, 2130903667, 2130903940,
			2130903941, 2130903942, 2130904111, 2130904113, 2130904114, 2130904118, 2130904235, 2130904243,
			2130904267 };
	public static final int[] STYLEABLE_25 = { 2130903091 };
	public static final int[] STYLEABLE_26 = { 2130904179, 2130904266 };
	/**
	 * 13 elements. It holds 2130903402, 403, 405, 406 and 408 but not 404 or 407, which
	 * STYLEABLE_117 has. So 2130903405 is index 10 here but index 3 in STYLEABLE_117.
	 */
	public static final int[] STYLEABLE_27 = { 16843071, 16843072, 2130903229, 2130903230, 2130903231, 2130903233,
			2130903234, 2130903235, 2130903402, 2130903403, 2130903405, 2130903406, 2130903408 };
	/**
	 * Eleven consecutive values with no gaps, so the element at index i equals 2130903237 + i. For
	 * example, index 10 holds 2130903247.
	 */
	public static final int[] STYLEABLE_28 = { 2130903237, 2130903238, 2130903239, 2130903240, 2130903241, 2130903242,
			2130903243, 2130903244, 2130903245, 2130903246, 2130903247 };
	public static final int[] STYLEABLE_29 = { 16843016, 2130903251, 2130903252, 2130903253 };
	/**
	 * 42 elements, indexes 0 to 41; the first seven are the smaller values, and the remaining 35
	 * are the larger ones.
	 */
	public static final int[] STYLEABLE_30 = { 16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237,
			2130903257, 2130903258, 2130903262, 2130903263, 2130903266, 2130903267, 2130903268, 2130903270, 2130903271,
			2130903272, 2130903273, 2130903274, 2130903275, 2130903276, 2130903282, 2130903283, 2130903284, 2130903286,
			2130903302, 2130903303, 2130903304, 2130903305, 2130903306, 2130903307, 2130903308, 2130903555, 2130903693,
			2130903707, 2130903711, 2130904200, 2130904235, 2130904243, 2130904277, 2130904442, 2130904458 };
	public static final int[] STYLEABLE_31 = { 2130903256, 2130903278, 2130903279, 2130903280, 2130904232, 2130904289,
			2130904290 };
	public static final int[] STYLEABLE_32 = { 2130903728, 2130903730, 2130903731 };
	public static final int[] STYLEABLE_33 = { 2130903298, 2130903301 };
	/**
	 * Three elements; the middle value 2130903978 is also the only element of STYLEABLE_108.
	 */
	public static final int[] STYLEABLE_34 = { 2130903299, 2130903978, 2130904233 };
	/**
	 * 24 elements; indexes 4 to 11 hold the consecutive values 2130903575 to 2130903582.
	 */
	public static final int[] STYLEABLE_35 = { 2130903313, 2130903314, 2130903315, 2130903409, 2130903575, 2130903576,
			2130903577, 2130903578, 2130903579, 2130903580, 2130903581, 2130903582, 2130903590, 2130903658, 2130904005,
			2130904221, 2130904223, 2130904334, 2130904494, 2130904496, 2130904498, 2130904505, 2130904509,
			2130904513 };
	public static final int[] STYLEABLE_36 = { 2130903802, 2130903803 };
	public static final int[] STYLEABLE_37 = { 16843173, 16843551, 16844359, 2130903092, 2130903783 };
	/**
	 * Four elements. Three of them (16843015, 2130903203, 2130903216) also occur in STYLEABLE_80,
	 * where 2130903216 moves from index 3 to index 5.
	 */
	public static final int[] STYLEABLE_38 = { 16843015, 2130903203, 2130903216, 2130903217 };
	/**
	 * 124 elements, indexes 0 to 123. The run from 2130903807 to 2130903852 here includes
	 * 2130903825 and 2130903848, both of which STYLEABLE_42 omits. As a result, a value such as
	 * 2130903830 lands at a different index in the two arrays.
	 */
	public static final int[] STYLEABLE_39 = { 16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000,
			16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554,
			16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840,
			2130903096, 2130903099, 2130903160, 2130903161, 2130903162, 2130903250, 2130903391, 2130903392, 2130903515,
			2130903626, 2130903627, 2130903628, 2130903629, 2130903630, 2130903631, 2130903632, 2130903633, 2130903634,
			2130903635, 2130903636, 2130903637, 2130903638, 2130903640, 2130903641, 2130903642, 2130903643, 2130903644,
			2130903683, 2130903807, 2130903808, 2130903809, 2130903810, 2130903811, 2130903812, 2130903813, 2130903814,
			2130903815, 2130903816, 2130903817, 2130903818, 2130903819, 2130903820, 2130903821, 2130903822, 2130903823,
			2130903824, 2130903825, 2130903826, 2130903827, 2130903828, 2130903829, 2130903830, 2130903831, 2130903832,
			2130903833, 2130903834, 2130903835, 2130903836, 2130903837, 2130903838, 2130903839, 2130903840, 2130903841,
			2130903842, 2130903843, 2130903844, 2130903845, 2130903846, 2130903847, 2130903848, 2130903849, 2130903850,
			2130903851, 2130903852, 2130903854, 2130903855, 2130903859, 2130903860, 2130903861, 2130903862, 2130903863,
			2130903864, 2130903865, 2130903869, 2130903883, 2130904068, 2130904069, 2130904129, 2130904140, 2130904145,
			2130904174, 2130904175, 2130904176, 2130904540, 2130904542, 2130904544, 2130904576 };
	/**
	 * Begins with 16842948 like STYLEABLE_39, STYLEABLE_42 and STYLEABLE_67, but the following
	 * values differ, so indexes from one of these arrays cannot be applied to another.
	 */
	public static final int[] STYLEABLE_40 = { 16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972,
			16842996, 16842997, 16842998, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071,
			16843072, 16843699, 16843700, 16843701, 16843702, 16843840, 16844091, 16844092, 2130903160, 2130903161,
			2130903162, 2130903250, 2130903291, 2130903292, 2130903293, 2130903294, 2130903295, 2130903388, 2130903391,
			2130903392, 2130903626, 2130903627, 2130903628, 2130903629, 2130903630, 2130903631, 2130903632, 2130903633,
			2130903634, 2130903635, 2130903636, 2130903637, 2130903638, 2130903640, 2130903641, 2130903642, 2130903643,
			2130903644, 2130903683, 2130903795, 2130903807, 2130903808, 2130903809, 2130903810, 2130903811, 2130903812,
			2130903813, 2130903814, 2130903815, 2130903816, 2130903817, 2130903818, 2130903819, 2130903820, 2130903821,
			2130903822, 2130903823, 2130903824, 2130903825, 2130903826, 2130903827, 2130903828, 2130903829, 2130903830,
			2130903831, 2130903832, 2130903833, 2130903834, 2130903835, 2130903836, 2130903837, 2130903838, 2130903839,
			2130903840, 2130903841, 2130903842, 2130903843, 2130903844, 2130903845, 2130903846, 2130903847, 2130903848,
			2130903849, 2130903850, 2130903851, 2130903852, 2130903854, 2130903855, 2130903859, 2130903860, 2130903861,
			2130903862, 2130903863, 2130903864, 2130903865, 2130903869, 2130903874, 2130903883 };
	public static final int[] STYLEABLE_41 = { 2130903394, 2130904144 };
	/**
	 * The run from 2130903807 onward skips 2130903825 and 2130903848. Every element after each
	 * skip sits one index lower than in an unbroken run, and two lower after the second skip.
	 */
	public static final int[] STYLEABLE_42 = { 16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000,
			16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551, 16843552,
			16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702,
			16843770, 16843840, 2130903096, 2130903099, 2130903160, 2130903161, 2130903162, 2130903250, 2130903387,
			2130903391, 2130903392, 2130903495, 2130903515, 2130903626, 2130903627, 2130903628, 2130903629, 2130903630,
			2130903631, 2130903632, 2130903633, 2130903634, 2130903635, 2130903636, 2130903637, 2130903638, 2130903640,
			2130903641, 2130903642, 2130903643, 2130903644, 2130903683, 2130903807, 2130903808, 2130903809, 2130903810,
			2130903811, 2130903812, 2130903813, 2130903814, 2130903815, 2130903816, 2130903817, 2130903818, 2130903819,
			2130903820, 2130903821, 2130903822, 2130903823, 2130903824, 2130903826, 2130903827, 2130903828, 2130903829,
			2130903830, 2130903831, 2130903832, 2130903833, 2130903834, 2130903835, 2130903836, 2130903837, 2130903838,
			2130903839, 2130903840, 2130903841, 2130903842, 2130903843, 2130903844, 2130903845, 2130903846, 2130903847,
			2130903849, 2130903850, 2130903851, 2130903852, 2130903854, 2130903855, 2130903859, 2130903860, 2130903861,
			2130903862, 2130903863, 2130903864, 2130903865, 2130903869, 2130903883, 2130904068, 2130904069, 2130904129,
			2130904140, 2130904145, 2130904176, 2130904320, 2130904542, 2130904544 };
	public static final int[] STYLEABLE_43 = { 2130903782, 2130904332 };
	/**
	 * Seven elements; index 0 holds 16842931, the same value that makes up the whole of
	 * STYLEABLE_2.
	 */
	public static final int[] STYLEABLE_44 = { 16842931, 2130903799, 2130903800, 2130903801, 2130903853, 2130903867,
			2130903868 };
	/**
	 * Eleven elements; the run 2130903472 to 2130903481 lacks 2130903478, which STYLEABLE_1
	 * contains.
	 */
	public static final int[] STYLEABLE_45 = { 2130903108, 2130903472, 2130903473, 2130903474, 2130903475, 2130903476,
			2130903477, 2130903479, 2130903480, 2130903481, 2130904014 };
	public static final int[] STYLEABLE_46 = { 2130903105, 2130903106, 2130903159, 2130903321, 2130903520, 2130903666,
			2130904298, 2130904464 };
	/**
	 * The single value 2130903536 also appears in STYLEABLE_1, STYLEABLE_11, STYLEABLE_22,
	 * STYLEABLE_48 and STYLEABLE_50, among others.
	 */
	public static final int[] STYLEABLE_47 = { 2130903536 };
	public static final int[] STYLEABLE_48 = { 2130903312, 2130903536, 2130903583, 2130903584, 2130903693, 2130904277,
			2130904281 };
	/**
	 * Two elements; the first, 2130903163, is also the sole element of STYLEABLE_51.
	 */
	public static final int[] STYLEABLE_49 = { 2130903163, 2130903164 };
	/**
	 * 17 elements; it ends with 2130904277 and 2130904561 after the recurring pair 2130904235 and
	 * 2130904243.
	 */
	public static final int[] STYLEABLE_50 = { 16842766, 2130903130, 2130903131, 2130903178, 2130903536, 2130903555,
			2130903598, 2130903599, 2130903693, 2130903705, 2130904003, 2130904168, 2130904200, 2130904235, 2130904243,
			2130904277, 2130904561 };
	public static final int[] STYLEABLE_51 = { 2130903163 };
	public static final int[] STYLEABLE_52 = { 2130903768, 2130903890 };
	/**
	 * Eight consecutive values, so index i holds 2130903647 + i; index 7 holds 2130903654.
	 */
	public static final int[] STYLEABLE_53 = { 2130903647, 2130903648, 2130903649, 2130903650, 2130903651, 2130903652,
			2130903653, 2130903654 };
	public static final int[] STYLEABLE_54 = { 16844082, 16844083, 16844095, 16844143, 16844144, 2130903645,
			2130903655, 2130903656, 2130903657, 2130904549 };
	public static final int[] STYLEABLE_55 = { 16843017, 16843264, 2130903660 };
	/**
	 * Three elements. STYLEABLE_57 below holds the same values minus the middle 16842960, so
	 * 16842961 is index 2 here and index 1 there.
	 */
	public static final int[] STYLEABLE_56 = { 16842755, 16842960, 16842961 };
	public static final int[] STYLEABLE_57 = { 16842755, 16842961 };
	public static final int[] STYLEABLE_58 = { 16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265,
			16843275, 16844048, 16844049, 16844050, 16844051 };
	public static final int[] STYLEABLE_59 = { 16843173, 16844052 };
	/**
	 * 14 elements; values ascend from 2130903094 to 2130904579 across indexes 0 to 13.
	 */
	public static final int[] STYLEABLE_60 = { 2130903094, 2130903175, 2130903197, 2130903410, 2130903467, 2130903720,
			2130903721, 2130903722, 2130903724, 2130904109, 2130904202, 2130904203, 2130904206, 2130904579 };
	public static final int[] STYLEABLE_61 = { 2130903940, 2130903941, 2130903942, 2130904111, 2130904113, 2130904114,
			2130904116, 2130904118 };
	/**
	 * 19 elements; indexes 0 to 9 hold the consecutive values 16843551 to 16843560.
	 */
	public static final int[] STYLEABLE_62 = { 16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557,
			16843558, 16843559, 16843560, 16843770, 16843840, 2130903471, 2130903663, 2130904068, 2130904070,
			2130904540, 2130904542, 2130904544 };
	/**
	 * 21 elements. The first 16 match STYLEABLE_65 exactly, but this tail is 2130904581 to
	 * 2130904585 while STYLEABLE_65's is 2130904580 to 2130904584. So 2130904581 is index 16 here
	 * and index 17 there.
	 */
	public static final int[] STYLEABLE_63 = { 16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559,
			16843560, 16843770, 16843840, 2130903471, 2130903663, 2130904068, 2130904070, 2130904542, 2130904544,
			2130904581, 2130904582, 2130904583, 2130904584, 2130904585 };
	/**
	 * Twelve elements; the run 2130904135 to 2130904138 sits at indexes 6 to 9.
	 */
	public static final int[] STYLEABLE_64 = { 2130903471, 2130903515, 2130903663, 2130903780, 2130904070, 2130904129,
			2130904135, 2130904136, 2130904137, 2130904138, 2130904292, 2130904542 };
	/**
	 * Shares its first 16 elements with STYLEABLE_63 and ends one value earlier, at 2130904584,
	 * with 2130904580 at index 16.
	 */
	public static final int[] STYLEABLE_65 = { 16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559,
			16843560, 16843770, 16843840, 2130903471, 2130903663, 2130904068, 2130904070, 2130904542, 2130904544,
			2130904580, 2130904581, 2130904582, 2130904583, 2130904584 };
	public static final int[] STYLEABLE_66 = { 2130903663, 2130904070, 2130904071, 2130904072, 2130904099, 2130904101,
			2130904102, 2130904546, 2130904547, 2130904548, 2130904573, 2130904574, 2130904575 };
	/**
	 * The run from 2130903807 skips 2130903841, which STYLEABLE_39 includes. This is another case
	 * where a value's index differs between arrays that look alike.
	 */
	public static final int[] STYLEABLE_67 = { 16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002,
			16843701, 16843702, 2130903160, 2130903161, 2130903162, 2130903250, 2130903391, 2130903392, 2130903683,
			2130903807, 2130903808, 2130903809, 2130903810, 2130903811, 2130903812, 2130903813, 2130903814, 2130903815,
			2130903816, 2130903817, 2130903818, 2130903819, 2130903820, 2130903821, 2130903822, 2130903823, 2130903824,
			2130903825, 2130903826, 2130903827, 2130903828, 2130903829, 2130903830, 2130903831, 2130903832, 2130903833,
			2130903834, 2130903835, 2130903836, 2130903837, 2130903838, 2130903839, 2130903840, 2130903842, 2130903843,
			2130903844, 2130903845, 2130903846, 2130903847, 2130903848, 2130903849, 2130903850, 2130903851, 2130903852,
			2130903854, 2130903855, 2130903859, 2130903860, 2130903861, 2130903862, 2130903863, 2130903864, 2130903865,
			2130903869, 2130903883, 2130904002, 2130904008, 2130904016, 2130904020 };
	public static final int[] STYLEABLE_68 = { 16842927, 16842948, 16843046, 16843047, 16843048, 2130903500,
			2130903508, 2130904010, 2130904275 };
	public static final int[] STYLEABLE_69 = { 16842931, 16842996, 16842997, 16843137 };
	public static final int[] STYLEABLE_70 = { 2130903725, 2130903729, 2130904536 };
	public static final int[] STYLEABLE_71 = { 16843436, 16843437 };
	public static final int[] STYLEABLE_72 = { 2130903123, 2130903124, 2130903125, 2130903126, 2130903130 };
	/**
	 * Six consecutive values, so index i holds 2130903950 + i.
	 */
	public static final int[] STYLEABLE_73 = { 2130903950, 2130903951, 2130903952, 2130903953, 2130903954,
			2130903955 };
	public static final int[] STYLEABLE_74 = { 16843296, 16843916, 2130903528, 2130904284, 2130904285, 2130904286,
			2130904287 };
	/**
	 * 22 elements; indexes 1 to 4 hold the consecutive values 16843191 to 16843194, which are also
	 * the first four of STYLEABLE_78.
	 */
	public static final int[] STYLEABLE_75 = { 16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130903130,
			2130903131, 2130903454, 2130903536, 2130903706, 2130903708, 2130903709, 2130903710, 2130903712, 2130903713,
			2130904200, 2130904235, 2130904243, 2130904335, 2130904337, 2130904512 };
	public static final int[] STYLEABLE_76 = { 16842766, 2130903255, 2130904232, 2130904290 };
	/**
	 * Eleven elements; the last three are the consecutive values 2130904599, 2130904600 and
	 * 2130904601, which still fit in an int, whose maximum is 2147483647.
	 */
	public static final int[] STYLEABLE_77 = { 16843277, 2130903130, 2130903483, 2130903484, 2130903485, 2130903486,
			2130904085, 2130904182, 2130904599, 2130904600, 2130904601 };
	public static final int[] STYLEABLE_78 = { 16843191, 16843192, 16843193, 16843194, 2130903749, 2130903761,
			2130903762, 2130903769, 2130903770, 2130903775 };
	public static final int[] STYLEABLE_79 = { 16843237, 2130903232, 2130903257, 2130903259, 2130903260, 2130903261,
			2130903262, 2130904200, 2130904235, 2130904243, 2130904325, 2130904335, 2130904337 };
	public static final int[] STYLEABLE_80 = { 16843015, 2130903203, 2130903206, 2130903208, 2130903209, 2130903216,
			2130903249, 2130903264, 2130903557, 2130903564, 2130904565 };
	public static final int[] STYLEABLE_81 = { 2130904326, 2130904327 };
	public static final int[] STYLEABLE_82 = { 2130903501, 2130903506, 2130903507, 2130903509, 2130903789 };
	/**
	 * Two elements; both also occur in STYLEABLE_80 at indexes 5 and 10, and 2130904565 is the
	 * sole element of STYLEABLE_128.
	 */
	public static final int[] STYLEABLE_83 = { 2130903216, 2130904565 };
	public static final int[] STYLEABLE_84 = { 2130904235, 2130904243 };
	public static final int[] STYLEABLE_85 = { 2130904468, 2130904469, 2130904470, 2130904471, 2130904531, 2130904532,
			2130904533 };
	/**
	 * Same length and same last two values as STYLEABLE_87; only index 0 differs (16843958 here,
	 * 16842804 there).
	 */
	public static final int[] STYLEABLE_86 = { 16843958, 16844159, 2130903889 };
	public static final int[] STYLEABLE_87 = { 16842804, 16844159, 2130903889 };
	public static final int[] STYLEABLE_88 = { 2130903130, 2130903300, 2130903781 };
	public static final int[] STYLEABLE_89 = { 2130903909, 2130903911, 2130904079, 2130904345, 2130904495 };
	/**
	 * Six elements. Five of them also appear in STYLEABLE_91; 16843232 does not, and STYLEABLE_91
	 * has 16843233 in its place after 16843231.
	 */
	public static final int[] STYLEABLE_90 = { 16842766, 16842960, 16843156, 16843230, 16843231, 16843232 };
	/**
	 * 23 elements; 2130903057 at index 13 is the value that STYLEABLE_19 skips.
	 */
	public static final int[] STYLEABLE_91 = { 16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231,
			16843233, 16843234, 16843235, 16843236, 16843237, 16843375, 2130903057, 2130903077, 2130903079, 2130903093,
			2130903395, 2130903712, 2130903713, 2130904097, 2130904269, 2130904521 };
	public static final int[] STYLEABLE_92 = { 16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057,
			2130904167, 2130904338 };
	/**
	 * Six consecutive values, so index i holds 2130904021 + i.
	 */
	public static final int[] STYLEABLE_93 = { 2130904021, 2130904022, 2130904023, 2130904024, 2130904025,
			2130904026 };
	public static final int[] STYLEABLE_94 = { 2130903096, 2130903099, 2130903515, 2130904067, 2130904069, 2130904129,
			2130904174, 2130904175, 2130904176, 2130904542 };
	public static final int[] STYLEABLE_95 = { 2130904100, 2130904103 };
	public static final int[] STYLEABLE_96 = { 2130903103, 2130903468, 2130903795, 2130904028, 2130904068,
			2130904278 };
	public static final int[] STYLEABLE_97 = { 2130903487, 2130903796 };
	public static final int[] STYLEABLE_98 = { 2130904394, 2130904395, 2130904396 };
	public static final int[] STYLEABLE_99 = { 16843093, 16843097, 16843173, 2130903939, 2130904235 };
	/**
	 * 16 elements; the run 2130903772 to 2130903775 occupies indexes 10 to 13.
	 */
	public static final int[] STYLEABLE_100 = { 2130903080, 2130903130, 2130903536, 2130903747, 2130903748,
			2130903753, 2130903754, 2130903758, 2130903759, 2130903760, 2130903772, 2130903773, 2130903774, 2130903775,
			2130903786, 2130904011 };
	public static final int[] STYLEABLE_101 = { 2130903686, 2130903756, 2130904013, 2130904111, 2130904116,
			2130904118, 2130904235, 2130904243 };
	/**
	 * 36 elements, indexes 0 to 35; index 0 holds 16842931 as in STYLEABLE_2.
	 */
	public static final int[] STYLEABLE_102 = { 16842931, 16842964, 16842973, 16843039, 2130903181, 2130903506,
			2130903507, 2130903526, 2130903536, 2130903686, 2130903748, 2130903750, 2130903752, 2130903753, 2130903754,
			2130903755, 2130903760, 2130903761, 2130903762, 2130903763, 2130903764, 2130903765, 2130903766, 2130903767,
			2130903771, 2130903773, 2130903775, 2130903776, 2130904011, 2130904235, 2130904243, 2130904339, 2130904340,
			2130904341, 2130904342, 2130904522 };
	public static final int[] STYLEABLE_103 = { 2130903297, 2130904393 };
	/**
	 * 19 elements; indexes 11 to 15 hold the consecutive values 2130904302 to 2130904306.
	 */
	public static final int[] STYLEABLE_104 = { 2130903110, 2130903511, 2130903513, 2130903514, 2130903887,
			2130903997, 2130904007, 2130904074, 2130904083, 2130904105, 2130904201, 2130904302, 2130904303, 2130904304,
			2130904305, 2130904306, 2130904523, 2130904524, 2130904525 };
	public static final int[] STYLEABLE_105 = { 16843126, 16843465, 2130904108 };
	public static final int[] STYLEABLE_106 = { 2130904321 };
	public static final int[] STYLEABLE_107 = { 16842972, 16843551, 2130903841, 2130904068, 2130904576 };
	public static final int[] STYLEABLE_108 = { 2130903978 };
	public static final int[] STYLEABLE_109 = { 2130904018, 2130904568 };
	public static final int[] STYLEABLE_110 = { 2130904110, 2130904117 };
	public static final int[] STYLEABLE_111 = { 16842948, 16842987, 16842993, 2130903602, 2130903603, 2130903604,
			2130903605, 2130903606, 2130903797, 2130904199, 2130904297, 2130904309 };
	public static final int[] STYLEABLE_112 = { 2130903735 };
	public static final int[] STYLEABLE_113 = { 2130903170 };
	public static final int[] STYLEABLE_114 = { 16842804, 16843087, 16843088, 2130903130, 2130903488, 2130903490,
			2130903536, 2130903659, 2130903694, 2130904079, 2130904335, 2130904337, 2130904493 };
	/**
	 * 29 elements; 2130903302 at index 12 also appears in STYLEABLE_30.
	 */
	public static final int[] STYLEABLE_115 = { 16842804, 16842970, 16843039, 16843087, 16843088, 16843296, 16843364,
			2130903097, 2130903098, 2130903112, 2130903120, 2130903130, 2130903302, 2130903385, 2130903489, 2130903668,
			2130903686, 2130903694, 2130903714, 2130903794, 2130904177, 2130904178, 2130904224, 2130904225, 2130904226,
			2130904343, 2130904354, 2130904563, 2130904577 };
	/**
	 * Ten elements. 2130903454 is skipped (STYLEABLE_75 holds it), so index 5 holds 2130903455
	 * rather than 2130903454.
	 */
	public static final int[] STYLEABLE_116 = { 2130903449, 2130903450, 2130903451, 2130903452, 2130903453,
			2130903455, 2130903456, 2130903457, 2130903458, 2130903459 };
	public static final int[] STYLEABLE_117 = { 2130903402, 2130903403, 2130903404, 2130903405, 2130903406,
			2130903407, 2130903408, 2130904235, 2130904243, 2130904335, 2130904337 };
	public static final int[] STYLEABLE_118 = { 16843039, 16843040, 16843840, 2130903130, 2130903165, 2130903413,
			2130904235, 2130904243 };
	/**
	 * 30 elements, indexes 0 to 29; the last three values, 2130904534 to 2130904536, are
	 * consecutive.
	 */
	public static final int[] STYLEABLE_119 = { 16842766, 16842788, 16843078, 16843486, 16843487, 2130903684,
			2130903685, 2130903784, 2130903785, 2130904019, 2130904465, 2130904466, 2130904467, 2130904472, 2130904473,
			2130904474, 2130904478, 2130904479, 2130904481, 2130904482, 2130904483, 2130904487, 2130904488, 2130904489,
			2130904527, 2130904528, 2130904529, 2130904534, 2130904535, 2130904536 };
	public static final int[] STYLEABLE_120 = { 2130904294, 2130904295, 2130904296 };
	public static final int[] STYLEABLE_121 = { 16843039, 2130903078, 2130903100, 2130903127, 2130903130, 2130903131,
			2130903536, 2130903998, 2130904235, 2130904243 };
	public static final int[] STYLEABLE_122 = { 16842930, 16843126, 16843131, 16843362, 2130904148 };
	/**
	 * Two elements; 2130903393 is also the first element of STYLEABLE_139.
	 */
	public static final int[] STYLEABLE_123 = { 16842960, 2130903393 };
	/**
	 * Identical in content to STYLEABLE_8 but a separate array object, with the same equality
	 * behaviour described there.
	 */
	public static final int[] STYLEABLE_124 = { 16843036, 16843156, 16843157, 16843158, 16843532, 16843533 };
	public static final int[] STYLEABLE_125 = { 16843161 };
	public static final int[] STYLEABLE_126 = { 2130903491 };
	public static final int[] STYLEABLE_127 = { 16843044, 16843045, 16843074, 2130904279, 2130904301, 2130904355,
			2130904356, 2130904359, 2130904475, 2130904476, 2130904477, 2130904526, 2130904538, 2130904539 };
	public static final int[] STYLEABLE_128 = { 2130904565 };
	public static final int[] STYLEABLE_129 = { 16842754, 16842994, 16843087 };
	/**
	 * 27 elements. Index i holds 2130904360 + i up to index 21 (2130904381); then 2130904382 is
	 * skipped, so index 22 holds 2130904383, and 2130904385 and 2130904386 are skipped before
	 * index 24.
	 */
	public static final int[] STYLEABLE_130 = { 2130904360, 2130904361, 2130904362, 2130904363, 2130904364,
			2130904365, 2130904366, 2130904367, 2130904368, 2130904369, 2130904370, 2130904371, 2130904372, 2130904373,
			2130904374, 2130904375, 2130904376, 2130904377, 2130904378, 2130904379, 2130904380, 2130904381, 2130904383,
			2130904384, 2130904387, 2130904388, 2130904389 };
	public static final int[] STYLEABLE_131 = { 16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105,
			16843106, 16843107, 16843108, 16843692, 16844165, 2130903646, 2130903656, 2130904397, 2130904453 };
	public static final int[] STYLEABLE_132 = { 2130904448 };
	/**
	 * Starts with seven smaller values, then long ascending runs, with 2130904235 and 2130904243
	 * in the tail as in many other arrays.
	 */
	public static final int[] STYLEABLE_133 = { 16842766, 16842906, 16843039, 16843071, 16843088, 16843095, 16843098,
			2130903186, 2130903187, 2130903188, 2130903189, 2130903190, 2130903191, 2130903192, 2130903193, 2130903194,
			2130903195, 2130903196, 2130903461, 2130903462, 2130903463, 2130903464, 2130903465, 2130903466, 2130903469,
			2130903470, 2130903544, 2130903545, 2130903546, 2130903547, 2130903548, 2130903549, 2130903550, 2130903551,
			2130903558, 2130903559, 2130903560, 2130903561, 2130903562, 2130903563, 2130903566, 2130903567, 2130903574,
			2130903688, 2130903689, 2130903690, 2130903691, 2130903697, 2130903698, 2130903699, 2130903700, 2130904124,
			2130904125, 2130904126, 2130904127, 2130904128, 2130904141, 2130904142, 2130904143, 2130904164, 2130904165,
			2130904166, 2130904235, 2130904243, 2130904312, 2130904313, 2130904314, 2130904315, 2130904316, 2130904317,
			2130904318, 2130904351, 2130904352, 2130904353 };
	public static final int[] STYLEABLE_134 = { 16842804, 2130903553, 2130903554 };
	/**
	 * 30 elements; the consecutive values 2130903396 to 2130903401 sit at indexes 5 to 10 here but
	 * at indexes 3 to 8 in STYLEABLE_1.
	 */
	public static final int[] STYLEABLE_135 = { 16842927, 16843072, 2130903205, 2130903310, 2130903311, 2130903396,
			2130903397, 2130903398, 2130903399, 2130903400, 2130903401, 2130903908, 2130903910, 2130903999, 2130904011,
			2130904077, 2130904078, 2130904148, 2130904344, 2130904348, 2130904349, 2130904494, 2130904499, 2130904500,
			2130904501, 2130904502, 2130904503, 2130904504, 2130904507, 2130904508 };
	public static final int[] STYLEABLE_136 = { 16842804, 16842904, 16842965, 16842998, 16843071, 16843072, 16843087,
			2130903130, 2130904276 };
	/**
	 * Twelve elements: the values 16843552 through 16843840 from STYLEABLE_62 followed by
	 * 2130904540, so each is one index lower here than there.
	 */
	public static final int[] STYLEABLE_137 = { 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558,
			16843559, 16843560, 16843770, 16843840, 2130904540 };
	public static final int[] STYLEABLE_138 = { 16842960, 2130903118, 2130903389, 2130903390, 2130903531, 2130903796,
			2130904065, 2130904129, 2130904310, 2130904541, 2130904543 };
	public static final int[] STYLEABLE_139 = { 2130903393, 2130904192, 2130904193, 2130904194, 2130904195 };
	public static final int[] STYLEABLE_140 = { 16842752, 16842970, 2130904112, 2130904115, 2130904463 };
	public static final int[] STYLEABLE_141 = { 16842964, 2130903130, 2130903131 };
	/**
	 * One element, 16842948, the value that also opens STYLEABLE_39, STYLEABLE_40, STYLEABLE_42,
	 * STYLEABLE_67 and STYLEABLE_111.
	 */
	public static final int[] STYLEABLE_142 = { 16842948 };
	/**
	 * The final array, three elements; the last two, 16842994 and 16842995, are consecutive.
	 */
	public static final int[] STYLEABLE_143 = { 16842960, 16842994, 16842995 };

}
