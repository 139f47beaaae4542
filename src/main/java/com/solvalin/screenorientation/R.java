package com.solvalin.screenorientation;

public final class R {
  private R() {}

  public static final class attr {
    private attr() {}

    public static final int alignOnlyOneLine = 0x7f03002d;

    public static final int checked = 0x7f030094;

    public static final int colorControlStart = 0x7f0300d5;

    public static final int colorControlStop = 0x7f0300d6;

    public static final int colorStar = 0x7f0300f1;

    public static final int descriptionOff = 0x7f03013d;

    public static final int descriptionOn = 0x7f03013e;

    public static final int title = 0x7f03040c;
  }

  public static final class color {
    private color() {}

    public static final int app_textNormal = 0x7f05001d;

    public static final int app_textPrimary = 0x7f05001e;

    public static final int app_textSecondary = 0x7f05001f;

    public static final int app_white = 0x7f050020;

    public static final int bg_btn = 0x7f050025;

    public static final int bg_notification = 0x7f050026;

    public static final int bg_notification_base = 0x7f050027;

    public static final int bg_notification_caution = 0x7f050028;

    public static final int bg_notification_selected = 0x7f050029;

    public static final int black = 0x7f05002a;

    public static final int cl_009FE8 = 0x7f050038;

    public static final int cl_04C15F = 0x7f050039;

    public static final int cl_707070 = 0x7f05003a;

    public static final int cl_EEC27F = 0x7f05003b;

    public static final int cl_F1F1F1 = 0x7f05003c;

    public static final int cl_F93232 = 0x7f05003d;

    public static final int cl_FFF1DB = 0x7f05003e;

    public static final int cl_FFFBBF = 0x7f05003f;

    public static final int colorAccent = 0x7f050040;

    public static final int colorPrimary = 0x7f050041;

    public static final int colorText99 = 0x7f050042;

    public static final int fg_notification = 0x7f050070;

    public static final int purple_200 = 0x7f050256;

    public static final int purple_500 = 0x7f050257;

    public static final int purple_700 = 0x7f050258;

    public static final int teal_200 = 0x7f050266;

    public static final int teal_700 = 0x7f050267;

    public static final int title_each = 0x7f05026b;

    public static final int translucent_gray = 0x7f05026e;

    public static final int white = 0x7f0502b8;
  }

  public static final class dimen {
    private dimen() {}

    public static final int common_margin = 0x7f060057;

    public static final int dp_0 = 0x7f060093;

    public static final int dp_0_1 = 0x7f060094;

    public static final int dp_0_5 = 0x7f060095;

    public static final int dp_1 = 0x7f060096;

    public static final int dp_10 = 0x7f060097;

    public static final int dp_100 = 0x7f060098;

    public static final int dp_101 = 0x7f060099;

    public static final int dp_102 = 0x7f06009a;

    public static final int dp_103 = 0x7f06009b;

    public static final int dp_104 = 0x7f06009c;

    public static final int dp_105 = 0x7f06009d;

    public static final int dp_106 = 0x7f06009e;

    public static final int dp_107 = 0x7f06009f;

    public static final int dp_108 = 0x7f0600a0;

    public static final int dp_109 = 0x7f0600a1;

    public static final int dp_11 = 0x7f0600a2;

    public static final int dp_110 = 0x7f0600a3;

    public static final int dp_111 = 0x7f0600a4;

    public static final int dp_112 = 0x7f0600a5;

    public static final int dp_113 = 0x7f0600a6;

    public static final int dp_114 = 0x7f0600a7;

    public static final int dp_115 = 0x7f0600a8;

    public static final int dp_116 = 0x7f0600a9;

    public static final int dp_117 = 0x7f0600aa;

    public static final int dp_118 = 0x7f0600ab;

    public static final int dp_119 = 0x7f0600ac;

    public static final int dp_12 = 0x7f0600ad;

    public static final int dp_120 = 0x7f0600ae;

    public static final int dp_121 = 0x7f0600af;

    public static final int dp_122 = 0x7f0600b0;

    public static final int dp_123 = 0x7f0600b1;

    public static final int dp_124 = 0x7f0600b2;

    public static final int dp_125 = 0x7f0600b3;

    public static final int dp_126 = 0x7f0600b4;

    public static final int dp_127 = 0x7f0600b5;

    public static final int dp_128 = 0x7f0600b6;

    public static final int dp_129 = 0x7f0600b7;

    public static final int dp_13 = 0x7f0600b8;

    public static final int dp_130 = 0x7f0600b9;

    public static final int dp_131 = 0x7f0600ba;

    public static final int dp_132 = 0x7f0600bb;

    public static final int dp_133 = 0x7f0600bc;

    public static final int dp_134 = 0x7f0600bd;

    public static final int dp_135 = 0x7f0600be;

    public static final int dp_136 = 0x7f0600bf;

    public static final int dp_137 = 0x7f0600c0;

    public static final int dp_138 = 0x7f0600c1;

    public static final int dp_139 = 0x7f0600c2;

    public static final int dp_14 = 0x7f0600c3;

    public static final int dp_140 = 0x7f0600c4;

    public static final int dp_141 = 0x7f0600c5;

    public static final int dp_142 = 0x7f0600c6;

    public static final int dp_143 = 0x7f0600c7;

    public static final int dp_144 = 0x7f0600c8;

    public static final int dp_145 = 0x7f0600c9;

    public static final int dp_146 = 0x7f0600ca;

    public static final int dp_147 = 0x7f0600cb;

    public static final int dp_148 = 0x7f0600cc;

    public static final int dp_149 = 0x7f0600cd;

    public static final int dp_15 = 0x7f0600ce;

    public static final int dp_150 = 0x7f0600cf;

    public static final int dp_151 = 0x7f0600d0;

    public static final int dp_152 = 0x7f0600d1;

    public static final int dp_153 = 0x7f0600d2;

    public static final int dp_154 = 0x7f0600d3;

    public static final int dp_155 = 0x7f0600d4;

    public static final int dp_156 = 0x7f0600d5;

    public static final int dp_157 = 0x7f0600d6;

    public static final int dp_158 = 0x7f0600d7;

    public static final int dp_159 = 0x7f0600d8;

    public static final int dp_16 = 0x7f0600d9;

    public static final int dp_160 = 0x7f0600da;

    public static final int dp_161 = 0x7f0600db;

    public static final int dp_162 = 0x7f0600dc;

    public static final int dp_163 = 0x7f0600dd;

    public static final int dp_164 = 0x7f0600de;

    public static final int dp_165 = 0x7f0600df;

    public static final int dp_166 = 0x7f0600e0;

    public static final int dp_167 = 0x7f0600e1;

    public static final int dp_168 = 0x7f0600e2;

    public static final int dp_169 = 0x7f0600e3;

    public static final int dp_17 = 0x7f0600e4;

    public static final int dp_170 = 0x7f0600e5;

    public static final int dp_171 = 0x7f0600e6;

    public static final int dp_172 = 0x7f0600e7;

    public static final int dp_173 = 0x7f0600e8;

    public static final int dp_174 = 0x7f0600e9;

    public static final int dp_175 = 0x7f0600ea;

    public static final int dp_176 = 0x7f0600eb;

    public static final int dp_177 = 0x7f0600ec;

    public static final int dp_178 = 0x7f0600ed;

    public static final int dp_179 = 0x7f0600ee;

    public static final int dp_18 = 0x7f0600ef;

    public static final int dp_180 = 0x7f0600f0;

    public static final int dp_181 = 0x7f0600f1;

    public static final int dp_182 = 0x7f0600f2;

    public static final int dp_183 = 0x7f0600f3;

    public static final int dp_184 = 0x7f0600f4;

    public static final int dp_185 = 0x7f0600f5;

    public static final int dp_186 = 0x7f0600f6;

    public static final int dp_187 = 0x7f0600f7;

    public static final int dp_188 = 0x7f0600f8;

    public static final int dp_189 = 0x7f0600f9;

    public static final int dp_19 = 0x7f0600fa;

    public static final int dp_190 = 0x7f0600fb;

    public static final int dp_191 = 0x7f0600fc;

    public static final int dp_192 = 0x7f0600fd;

    public static final int dp_193 = 0x7f0600fe;

    public static final int dp_194 = 0x7f0600ff;

    public static final int dp_195 = 0x7f060100;

    public static final int dp_196 = 0x7f060101;

    public static final int dp_197 = 0x7f060102;

    public static final int dp_198 = 0x7f060103;

    public static final int dp_199 = 0x7f060104;

    public static final int dp_1_5 = 0x7f060105;

    public static final int dp_2 = 0x7f060106;

    public static final int dp_20 = 0x7f060107;

    public static final int dp_200 = 0x7f060108;

    public static final int dp_201 = 0x7f060109;

    public static final int dp_202 = 0x7f06010a;

    public static final int dp_203 = 0x7f06010b;

    public static final int dp_204 = 0x7f06010c;

    public static final int dp_205 = 0x7f06010d;

    public static final int dp_206 = 0x7f06010e;

    public static final int dp_207 = 0x7f06010f;

    public static final int dp_208 = 0x7f060110;

    public static final int dp_209 = 0x7f060111;

    public static final int dp_21 = 0x7f060112;

    public static final int dp_210 = 0x7f060113;

    public static final int dp_211 = 0x7f060114;

    public static final int dp_212 = 0x7f060115;

    public static final int dp_213 = 0x7f060116;

    public static final int dp_214 = 0x7f060117;

    public static final int dp_215 = 0x7f060118;

    public static final int dp_216 = 0x7f060119;

    public static final int dp_217 = 0x7f06011a;

    public static final int dp_218 = 0x7f06011b;

    public static final int dp_219 = 0x7f06011c;

    public static final int dp_22 = 0x7f06011d;

    public static final int dp_220 = 0x7f06011e;

    public static final int dp_221 = 0x7f06011f;

    public static final int dp_222 = 0x7f060120;

    public static final int dp_223 = 0x7f060121;

    public static final int dp_224 = 0x7f060122;

    public static final int dp_225 = 0x7f060123;

    public static final int dp_226 = 0x7f060124;

    public static final int dp_227 = 0x7f060125;

    public static final int dp_228 = 0x7f060126;

    public static final int dp_229 = 0x7f060127;

    public static final int dp_23 = 0x7f060128;

    public static final int dp_230 = 0x7f060129;

    public static final int dp_231 = 0x7f06012a;

    public static final int dp_232 = 0x7f06012b;

    public static final int dp_233 = 0x7f06012c;

    public static final int dp_234 = 0x7f06012d;

    public static final int dp_235 = 0x7f06012e;

    public static final int dp_236 = 0x7f06012f;

    public static final int dp_237 = 0x7f060130;

    public static final int dp_238 = 0x7f060131;

    public static final int dp_239 = 0x7f060132;

    public static final int dp_24 = 0x7f060133;

    public static final int dp_240 = 0x7f060134;

    public static final int dp_241 = 0x7f060135;

    public static final int dp_242 = 0x7f060136;

    public static final int dp_243 = 0x7f060137;

    public static final int dp_244 = 0x7f060138;

    public static final int dp_245 = 0x7f060139;

    public static final int dp_246 = 0x7f06013a;

    public static final int dp_247 = 0x7f06013b;

    public static final int dp_248 = 0x7f06013c;

    public static final int dp_249 = 0x7f06013d;

    public static final int dp_25 = 0x7f06013e;

    public static final int dp_250 = 0x7f06013f;

    public static final int dp_251 = 0x7f060140;

    public static final int dp_252 = 0x7f060141;

    public static final int dp_253 = 0x7f060142;

    public static final int dp_254 = 0x7f060143;

    public static final int dp_255 = 0x7f060144;

    public static final int dp_256 = 0x7f060145;

    public static final int dp_257 = 0x7f060146;

    public static final int dp_258 = 0x7f060147;

    public static final int dp_259 = 0x7f060148;

    public static final int dp_26 = 0x7f060149;

    public static final int dp_260 = 0x7f06014a;

    public static final int dp_261 = 0x7f06014b;

    public static final int dp_262 = 0x7f06014c;

    public static final int dp_263 = 0x7f06014d;

    public static final int dp_264 = 0x7f06014e;

    public static final int dp_265 = 0x7f06014f;

    public static final int dp_266 = 0x7f060150;

    public static final int dp_267 = 0x7f060151;

    public static final int dp_268 = 0x7f060152;

    public static final int dp_269 = 0x7f060153;

    public static final int dp_27 = 0x7f060154;

    public static final int dp_270 = 0x7f060155;

    public static final int dp_271 = 0x7f060156;

    public static final int dp_272 = 0x7f060157;

    public static final int dp_273 = 0x7f060158;

    public static final int dp_274 = 0x7f060159;

    public static final int dp_275 = 0x7f06015a;

    public static final int dp_276 = 0x7f06015b;

    public static final int dp_277 = 0x7f06015c;

    public static final int dp_278 = 0x7f06015d;

    public static final int dp_279 = 0x7f06015e;

    public static final int dp_28 = 0x7f06015f;

    public static final int dp_280 = 0x7f060160;

    public static final int dp_281 = 0x7f060161;

    public static final int dp_282 = 0x7f060162;

    public static final int dp_283 = 0x7f060163;

    public static final int dp_284 = 0x7f060164;

    public static final int dp_285 = 0x7f060165;

    public static final int dp_286 = 0x7f060166;

    public static final int dp_287 = 0x7f060167;

    public static final int dp_288 = 0x7f060168;

    public static final int dp_289 = 0x7f060169;

    public static final int dp_29 = 0x7f06016a;

    public static final int dp_290 = 0x7f06016b;

    public static final int dp_291 = 0x7f06016c;

    public static final int dp_292 = 0x7f06016d;

    public static final int dp_293 = 0x7f06016e;

    public static final int dp_294 = 0x7f06016f;

    public static final int dp_295 = 0x7f060170;

    public static final int dp_296 = 0x7f060171;

    public static final int dp_297 = 0x7f060172;

    public static final int dp_298 = 0x7f060173;

    public static final int dp_299 = 0x7f060174;

    public static final int dp_2_5 = 0x7f060175;

    public static final int dp_3 = 0x7f060176;

    public static final int dp_30 = 0x7f060177;

    public static final int dp_300 = 0x7f060178;

    public static final int dp_301 = 0x7f060179;

    public static final int dp_302 = 0x7f06017a;

    public static final int dp_303 = 0x7f06017b;

    public static final int dp_304 = 0x7f06017c;

    public static final int dp_305 = 0x7f06017d;

    public static final int dp_306 = 0x7f06017e;

    public static final int dp_307 = 0x7f06017f;

    public static final int dp_308 = 0x7f060180;

    public static final int dp_309 = 0x7f060181;

    public static final int dp_31 = 0x7f060182;

    public static final int dp_310 = 0x7f060183;

    public static final int dp_311 = 0x7f060184;

    public static final int dp_312 = 0x7f060185;

    public static final int dp_313 = 0x7f060186;

    public static final int dp_314 = 0x7f060187;

    public static final int dp_315 = 0x7f060188;

    public static final int dp_316 = 0x7f060189;

    public static final int dp_317 = 0x7f06018a;

    public static final int dp_318 = 0x7f06018b;

    public static final int dp_319 = 0x7f06018c;

    public static final int dp_32 = 0x7f06018d;

    public static final int dp_320 = 0x7f06018e;

    public static final int dp_321 = 0x7f06018f;

    public static final int dp_322 = 0x7f060190;

    public static final int dp_323 = 0x7f060191;

    public static final int dp_324 = 0x7f060192;

    public static final int dp_325 = 0x7f060193;

    public static final int dp_326 = 0x7f060194;

    public static final int dp_327 = 0x7f060195;

    public static final int dp_328 = 0x7f060196;

    public static final int dp_329 = 0x7f060197;

    public static final int dp_33 = 0x7f060198;

    public static final int dp_330 = 0x7f060199;

    public static final int dp_331 = 0x7f06019a;

    public static final int dp_332 = 0x7f06019b;

    public static final int dp_333 = 0x7f06019c;

    public static final int dp_334 = 0x7f06019d;

    public static final int dp_335 = 0x7f06019e;

    public static final int dp_336 = 0x7f06019f;

    public static final int dp_337 = 0x7f0601a0;

    public static final int dp_338 = 0x7f0601a1;

    public static final int dp_339 = 0x7f0601a2;

    public static final int dp_34 = 0x7f0601a3;

    public static final int dp_340 = 0x7f0601a4;

    public static final int dp_341 = 0x7f0601a5;

    public static final int dp_342 = 0x7f0601a6;

    public static final int dp_343 = 0x7f0601a7;

    public static final int dp_344 = 0x7f0601a8;

    public static final int dp_345 = 0x7f0601a9;

    public static final int dp_346 = 0x7f0601aa;

    public static final int dp_347 = 0x7f0601ab;

    public static final int dp_348 = 0x7f0601ac;

    public static final int dp_349 = 0x7f0601ad;

    public static final int dp_35 = 0x7f0601ae;

    public static final int dp_350 = 0x7f0601af;

    public static final int dp_351 = 0x7f0601b0;

    public static final int dp_352 = 0x7f0601b1;

    public static final int dp_353 = 0x7f0601b2;

    public static final int dp_354 = 0x7f0601b3;

    public static final int dp_355 = 0x7f0601b4;

    public static final int dp_356 = 0x7f0601b5;

    public static final int dp_357 = 0x7f0601b6;

    public static final int dp_358 = 0x7f0601b7;

    public static final int dp_359 = 0x7f0601b8;

    public static final int dp_36 = 0x7f0601b9;

    public static final int dp_360 = 0x7f0601ba;

    public static final int dp_365 = 0x7f0601bb;

    public static final int dp_37 = 0x7f0601bc;

    public static final int dp_370 = 0x7f0601bd;

    public static final int dp_38 = 0x7f0601be;

    public static final int dp_39 = 0x7f0601bf;

    public static final int dp_3_5 = 0x7f0601c0;

    public static final int dp_4 = 0x7f0601c1;

    public static final int dp_40 = 0x7f0601c2;

    public static final int dp_400 = 0x7f0601c3;

    public static final int dp_41 = 0x7f0601c4;

    public static final int dp_410 = 0x7f0601c5;

    public static final int dp_42 = 0x7f0601c6;

    public static final int dp_422 = 0x7f0601c7;

    public static final int dp_43 = 0x7f0601c8;

    public static final int dp_44 = 0x7f0601c9;

    public static final int dp_45 = 0x7f0601ca;

    public static final int dp_46 = 0x7f0601cb;

    public static final int dp_47 = 0x7f0601cc;

    public static final int dp_472 = 0x7f0601cd;

    public static final int dp_48 = 0x7f0601ce;

    public static final int dp_49 = 0x7f0601cf;

    public static final int dp_4_5 = 0x7f0601d0;

    public static final int dp_5 = 0x7f0601d1;

    public static final int dp_50 = 0x7f0601d2;

    public static final int dp_500 = 0x7f0601d3;

    public static final int dp_51 = 0x7f0601d4;

    public static final int dp_52 = 0x7f0601d5;

    public static final int dp_53 = 0x7f0601d6;

    public static final int dp_54 = 0x7f0601d7;

    public static final int dp_55 = 0x7f0601d8;

    public static final int dp_56 = 0x7f0601d9;

    public static final int dp_57 = 0x7f0601da;

    public static final int dp_58 = 0x7f0601db;

    public static final int dp_59 = 0x7f0601dc;

    public static final int dp_6 = 0x7f0601dd;

    public static final int dp_60 = 0x7f0601de;

    public static final int dp_600 = 0x7f0601df;

    public static final int dp_61 = 0x7f0601e0;

    public static final int dp_62 = 0x7f0601e1;

    public static final int dp_63 = 0x7f0601e2;

    public static final int dp_64 = 0x7f0601e3;

    public static final int dp_640 = 0x7f0601e4;

    public static final int dp_65 = 0x7f0601e5;

    public static final int dp_66 = 0x7f0601e6;

    public static final int dp_67 = 0x7f0601e7;

    public static final int dp_68 = 0x7f0601e8;

    public static final int dp_69 = 0x7f0601e9;

    public static final int dp_7 = 0x7f0601ea;

    public static final int dp_70 = 0x7f0601eb;

    public static final int dp_71 = 0x7f0601ec;

    public static final int dp_72 = 0x7f0601ed;

    public static final int dp_720 = 0x7f0601ee;

    public static final int dp_73 = 0x7f0601ef;

    public static final int dp_74 = 0x7f0601f0;

    public static final int dp_75 = 0x7f0601f1;

    public static final int dp_76 = 0x7f0601f2;

    public static final int dp_77 = 0x7f0601f3;

    public static final int dp_78 = 0x7f0601f4;

    public static final int dp_79 = 0x7f0601f5;

    public static final int dp_8 = 0x7f0601f6;

    public static final int dp_80 = 0x7f0601f7;

    public static final int dp_81 = 0x7f0601f8;

    public static final int dp_82 = 0x7f0601f9;

    public static final int dp_83 = 0x7f0601fa;

    public static final int dp_84 = 0x7f0601fb;

    public static final int dp_85 = 0x7f0601fc;

    public static final int dp_86 = 0x7f0601fd;

    public static final int dp_87 = 0x7f0601fe;

    public static final int dp_88 = 0x7f0601ff;

    public static final int dp_89 = 0x7f060200;

    public static final int dp_9 = 0x7f060201;

    public static final int dp_90 = 0x7f060202;

    public static final int dp_91 = 0x7f060203;

    public static final int dp_92 = 0x7f060204;

    public static final int dp_93 = 0x7f060205;

    public static final int dp_94 = 0x7f060206;

    public static final int dp_95 = 0x7f060207;

    public static final int dp_96 = 0x7f060208;

    public static final int dp_97 = 0x7f060209;

    public static final int dp_98 = 0x7f06020a;

    public static final int dp_99 = 0x7f06020b;

    public static final int dp_m_1 = 0x7f06020c;

    public static final int dp_m_10 = 0x7f06020d;

    public static final int dp_m_12 = 0x7f06020e;

    public static final int dp_m_2 = 0x7f06020f;

    public static final int dp_m_20 = 0x7f060210;

    public static final int dp_m_30 = 0x7f060211;

    public static final int dp_m_5 = 0x7f060212;

    public static final int dp_m_60 = 0x7f060213;

    public static final int dp_m_8 = 0x7f060214;

    public static final int sp_10 = 0x7f0603bd;

    public static final int sp_11 = 0x7f0603be;

    public static final int sp_12 = 0x7f0603bf;

    public static final int sp_13 = 0x7f0603c0;

    public static final int sp_14 = 0x7f0603c1;

    public static final int sp_15 = 0x7f0603c2;

    public static final int sp_16 = 0x7f0603c3;

    public static final int sp_17 = 0x7f0603c4;

    public static final int sp_18 = 0x7f0603c5;

    public static final int sp_19 = 0x7f0603c6;

    public static final int sp_20 = 0x7f0603c7;

    public static final int sp_21 = 0x7f0603c8;

    public static final int sp_22 = 0x7f0603c9;

    public static final int sp_23 = 0x7f0603ca;

    public static final int sp_24 = 0x7f0603cb;

    public static final int sp_25 = 0x7f0603cc;

    public static final int sp_28 = 0x7f0603cd;

    public static final int sp_30 = 0x7f0603ce;

    public static final int sp_32 = 0x7f0603cf;

    public static final int sp_34 = 0x7f0603d0;

    public static final int sp_36 = 0x7f0603d1;

    public static final int sp_38 = 0x7f0603d2;

    public static final int sp_40 = 0x7f0603d3;

    public static final int sp_42 = 0x7f0603d4;

    public static final int sp_48 = 0x7f0603d5;

    public static final int sp_6 = 0x7f0603d6;

    public static final int sp_7 = 0x7f0603d7;

    public static final int sp_8 = 0x7f0603d8;

    public static final int sp_9 = 0x7f0603d9;
  }

  public static final class drawable {
    private drawable() {}

    public static final int background_orange_line = 0x7f070058;

    public static final int background_write = 0x7f070059;

    public static final int backgroup_blue_line = 0x7f07005a;

    public static final int bg_circle = 0x7f07005b;

    public static final int bg_circle_02 = 0x7f07005c;

    public static final int bg_circle_03 = 0x7f07005d;

    public static final int bg_circle_04 = 0x7f07005e;

    public static final int bg_circle_05 = 0x7f07005f;

    public static final int bg_circle_06 = 0x7f070060;

    public static final int bg_circle_07 = 0x7f070061;

    public static final int bg_circle_08 = 0x7f070062;

    public static final int bg_commer = 0x7f070063;

    public static final int bg_qq = 0x7f070064;

    public static final int bg_splash = 0x7f070065;

    public static final int bg_squircle = 0x7f070066;

    public static final int fg_touch = 0x7f070074;

    public static final int ic_launcher_background = 0x7f070078;

    public static final int ic_launcher_default = 0x7f070079;

    public static final int ic_launcher_foreground = 0x7f07007a;

    public static final int ic_star = 0x7f070082;

    public static final int selector_check = 0x7f0700b4;
  }

  public static final class id {
    private id() {}

    public static final int app_icon = 0x7f080050;

    public static final int app_name = 0x7f080051;

    public static final int app_package = 0x7f080052;

    public static final int avi = 0x7f08005a;

    public static final int bottom_view = 0x7f080061;

    public static final int btn_close = 0x7f080063;

    public static final int btn_qq_login = 0x7f080064;

    public static final int btn_qx = 0x7f080065;

    public static final int btn_return = 0x7f080066;

    public static final int btn_set = 0x7f080067;

    public static final int btn_state = 0x7f080068;

    public static final int btn_wx_login = 0x7f080069;

    public static final int caution = 0x7f08006d;

    public static final int check_holder = 0x7f080073;

    public static final int checkbox = 0x7f080074;

    public static final int contents_container = 0x7f080088;

    public static final int description = 0x7f080099;

    public static final int el_check = 0x7f0800b1;

    public static final int frame_layout = 0x7f0800c5;

    public static final int guideline = 0x7f0800ce;

    public static final int guideline1 = 0x7f0800cf;

    public static final int guideline2 = 0x7f0800d0;

    public static final int ib_search = 0x7f0800d6;

    public static final int icon = 0x7f0800d7;

    public static final int iv_app = 0x7f0800e4;

    public static final int iv_bg = 0x7f0800e6;

    public static final int iv_bg_02 = 0x7f0800e7;

    public static final int iv_close = 0x7f0800e8;

    public static final int iv_menu = 0x7f0800ea;

    public static final int iv_up = 0x7f0800ec;

    public static final int ll_about = 0x7f0800fa;

    public static final int ll_agreement = 0x7f0800fb;

    public static final int ll_check = 0x7f0800fc;

    public static final int ll_edt = 0x7f0800fe;

    public static final int ll_search = 0x7f0800ff;

    public static final int ll_title = 0x7f080100;

    public static final int name = 0x7f080141;

    public static final int notification = 0x7f080151;

    public static final int notification_sample = 0x7f080155;

    public static final int orientation_icon = 0x7f08015a;

    public static final int orientation_name = 0x7f08015b;

    public static final int progress_bar = 0x7f080177;

    public static final int read_view = 0x7f08017c;

    public static final int recycler_view = 0x7f08017e;

    public static final int remote_views_button1 = 0x7f08017f;

    public static final int remote_views_button10 = 0x7f080180;

    public static final int remote_views_button11 = 0x7f080181;

    public static final int remote_views_button12 = 0x7f080182;

    public static final int remote_views_button2 = 0x7f080183;

    public static final int remote_views_button3 = 0x7f080184;

    public static final int remote_views_button4 = 0x7f080185;

    public static final int remote_views_button5 = 0x7f080186;

    public static final int remote_views_button6 = 0x7f080187;

    public static final int remote_views_button7 = 0x7f080188;

    public static final int remote_views_button8 = 0x7f080189;

    public static final int remote_views_button9 = 0x7f08018a;

    public static final int remote_views_icon1 = 0x7f08018b;

    public static final int remote_views_icon10 = 0x7f08018c;

    public static final int remote_views_icon11 = 0x7f08018d;

    public static final int remote_views_icon12 = 0x7f08018e;

    public static final int remote_views_icon2 = 0x7f08018f;

    public static final int remote_views_icon3 = 0x7f080190;

    public static final int remote_views_icon4 = 0x7f080191;

    public static final int remote_views_icon5 = 0x7f080192;

    public static final int remote_views_icon6 = 0x7f080193;

    public static final int remote_views_icon7 = 0x7f080194;

    public static final int remote_views_icon8 = 0x7f080195;

    public static final int remote_views_icon9 = 0x7f080196;

    public static final int remote_views_shape1 = 0x7f080197;

    public static final int remote_views_shape10 = 0x7f080198;

    public static final int remote_views_shape11 = 0x7f080199;

    public static final int remote_views_shape12 = 0x7f08019a;

    public static final int remote_views_shape2 = 0x7f08019b;

    public static final int remote_views_shape3 = 0x7f08019c;

    public static final int remote_views_shape4 = 0x7f08019d;

    public static final int remote_views_shape5 = 0x7f08019e;

    public static final int remote_views_shape6 = 0x7f08019f;

    public static final int remote_views_shape7 = 0x7f0801a0;

    public static final int remote_views_shape8 = 0x7f0801a1;

    public static final int remote_views_shape9 = 0x7f0801a2;

    public static final int rl_title = 0x7f0801a8;

    public static final int rl_vip = 0x7f0801a9;

    public static final int root = 0x7f0801aa;

    public static final int search = 0x7f0801b8;

    public static final int search_window = 0x7f0801c3;

    public static final int splash_container = 0x7f0801d9;

    public static final int text_state = 0x7f08020c;

    public static final int title = 0x7f080214;

    public static final int tvMsg = 0x7f080238;

    public static final int tvTitle = 0x7f080239;

    public static final int tv_Review = 0x7f08023a;

    public static final int tv_agreement = 0x7f08023b;

    public static final int tv_comment = 0x7f080241;

    public static final int tv_feedback = 0x7f080243;

    public static final int tv_login_out = 0x7f080245;

    public static final int tv_privacy_policy = 0x7f080248;

    public static final int tv_title = 0x7f080249;

    public static final int tv_title_02 = 0x7f08024a;

    public static final int tv_title_03 = 0x7f08024b;

    public static final int tv_user_agreement = 0x7f08024c;

    public static final int tv_version = 0x7f08024d;

    public static final int tv_vip_time = 0x7f08024e;

    public static final int tv_vip_title = 0x7f08024f;

    public static final int tv_ys = 0x7f080250;

    public static final int tv_zx = 0x7f080251;

    public static final int view = 0x7f080257;

    public static final int view1 = 0x7f080258;

    public static final int viewAgree = 0x7f080259;

    public static final int viewAl = 0x7f08025a;

    public static final int viewAlIm = 0x7f08025b;

    public static final int viewBannerContainer = 0x7f08025c;

    public static final int viewBottom = 0x7f08025d;

    public static final int viewBottomDiscount = 0x7f08025e;

    public static final int viewBottomMoney = 0x7f08025f;

    public static final int viewBottomName = 0x7f080260;

    public static final int viewBottomOriginalPrice = 0x7f080261;

    public static final int viewBuyVip = 0x7f080262;

    public static final int viewCenter = 0x7f080263;

    public static final int viewCenterDiscount = 0x7f080264;

    public static final int viewCenterMoney = 0x7f080265;

    public static final int viewCenterName = 0x7f080266;

    public static final int viewCenterOriginalPrice = 0x7f080267;

    public static final int viewClose = 0x7f080268;

    public static final int viewConfirm = 0x7f080269;

    public static final int viewFeed = 0x7f08026a;

    public static final int viewFk = 0x7f08026b;

    public static final int viewLogin = 0x7f08026c;

    public static final int viewMsg = 0x7f08026d;

    public static final int viewName = 0x7f08026e;

    public static final int viewPersonIm = 0x7f08026f;

    public static final int viewQq = 0x7f080270;

    public static final int viewQx = 0x7f080271;

    public static final int viewSubmit = 0x7f080272;

    public static final int viewSure = 0x7f080273;

    public static final int viewTc = 0x7f080274;

    public static final int viewTimes = 0x7f080275;

    public static final int viewTop = 0x7f080276;

    public static final int viewTopDiscount = 0x7f080277;

    public static final int viewTopMoney = 0x7f080278;

    public static final int viewTopName = 0x7f080279;

    public static final int viewTopOriginalPrice = 0x7f08027a;

    public static final int viewUnAgree = 0x7f08027b;

    public static final int viewVip = 0x7f08027c;

    public static final int viewWx = 0x7f08027d;

    public static final int viewWxIm = 0x7f08027e;

    public static final int viewYh = 0x7f08027f;

    public static final int viewYs = 0x7f080280;

    public static final int viewZx = 0x7f080281;

    public static final int viewcjwt = 0x7f080287;

    public static final int wb = 0x7f08028a;
  }

  public static final class layout {
    private layout() {}

    public static final int activity_about = 0x7f0b001c;

    public static final int activity_agreement = 0x7f0b001d;

    public static final int activity_each_app = 0x7f0b001e;

    public static final int activity_feed_back = 0x7f0b001f;

    public static final int activity_main = 0x7f0b0020;

    public static final int activity_pay_vip = 0x7f0b0021;

    public static final int activity_person = 0x7f0b0022;

    public static final int activity_splash = 0x7f0b0023;

    public static final int dialog_comment = 0x7f0b0036;

    public static final int dialog_comment_land = 0x7f0b0037;

    public static final int dialog_confirm = 0x7f0b0038;

    public static final int dialog_hint = 0x7f0b0039;

    public static final int dialog_load = 0x7f0b003a;

    public static final int dialog_login = 0x7f0b003b;

    public static final int dialog_login_out = 0x7f0b003c;

    public static final int dialog_secrecy = 0x7f0b003d;

    public static final int dialog_vip = 0x7f0b003e;

    public static final int empty_notification = 0x7f0b003f;

    public static final int item_each_app = 0x7f0b0042;

    public static final int layout_orientation_item = 0x7f0b0043;

    public static final int layout_remote_check = 0x7f0b0044;

    public static final int layout_remote_views = 0x7f0b0045;

    public static final int layout_review = 0x7f0b0046;

    public static final int notification = 0x7f0b0076;

    public static final int view_check_item = 0x7f0b00aa;
  }

  public static final class mipmap {
    private mipmap() {}

    public static final int background_top = 0x7f0c0000;

    public static final int bg_comment = 0x7f0c0001;

    public static final int bg_dialog_vip = 0x7f0c0002;

    public static final int bg_vip = 0x7f0c0003;

    public static final int bg_vip_02 = 0x7f0c0004;

    public static final int bg_vip_03 = 0x7f0c0005;

    public static final int bg_vip_04 = 0x7f0c0006;

    public static final int bg_vip_selet = 0x7f0c0007;

    public static final int bg_vip_selet_02 = 0x7f0c0008;

    public static final int btn_dialog_vip = 0x7f0c0009;

    public static final int btn_dialog_vip_02 = 0x7f0c000a;

    public static final int close_search = 0x7f0c000b;

    public static final int home_bg_write = 0x7f0c000c;

    public static final int ic_app = 0x7f0c000d;

    public static final int ic_baseline_chevron_right = 0x7f0c000e;

    public static final int ic_bg = 0x7f0c000f;

    public static final int ic_blank = 0x7f0c0010;

    public static final int ic_close = 0x7f0c0011;

    public static final int ic_close_02 = 0x7f0c0012;

    public static final int ic_fk = 0x7f0c0013;

    public static final int ic_kf = 0x7f0c0014;

    public static final int ic_landscape = 0x7f0c0015;

    public static final int ic_launcher = 0x7f0c0016;

    public static final int ic_launcher_round = 0x7f0c0017;

    public static final int ic_login_title = 0x7f0c0018;

    public static final int ic_next = 0x7f0c0019;

    public static final int ic_no_vip = 0x7f0c001a;

    public static final int ic_portrait = 0x7f0c001b;

    public static final int ic_qq = 0x7f0c001c;

    public static final int ic_question = 0x7f0c001d;

    public static final int ic_qx = 0x7f0c001e;

    public static final int ic_remove = 0x7f0c001f;

    public static final int ic_return = 0x7f0c0020;

    public static final int ic_reverse_landscape = 0x7f0c0021;

    public static final int ic_reverse_portrait = 0x7f0c0022;

    public static final int ic_sensor_full = 0x7f0c0023;

    public static final int ic_sensor_headstand = 0x7f0c0024;

    public static final int ic_sensor_landscape = 0x7f0c0025;

    public static final int ic_sensor_left = 0x7f0c0026;

    public static final int ic_sensor_portrait = 0x7f0c0027;

    public static final int ic_sensor_right = 0x7f0c0028;

    public static final int ic_set = 0x7f0c0029;

    public static final int ic_seting = 0x7f0c002a;

    public static final int ic_tab_01 = 0x7f0c002b;

    public static final int ic_tab_02 = 0x7f0c002c;

    public static final int ic_tab_03 = 0x7f0c002d;

    public static final int ic_tab_04 = 0x7f0c002e;

    public static final int ic_tip = 0x7f0c002f;

    public static final int ic_unspecified = 0x7f0c0030;

    public static final int ic_up = 0x7f0c0031;

    public static final int ic_vip = 0x7f0c0032;

    public static final int ic_vip_xufei = 0x7f0c0033;

    public static final int ic_wd = 0x7f0c0034;

    public static final int ic_wt = 0x7f0c0035;

    public static final int ic_wx = 0x7f0c0036;

    public static final int ic_xy = 0x7f0c0037;

    public static final int ic_youke = 0x7f0c0038;

    public static final int ic_ys = 0x7f0c0039;

    public static final int icon_app = 0x7f0c003a;

    public static final int icon_free = 0x7f0c003b;

    public static final int icon_free_02 = 0x7f0c003c;

    public static final int icon_return = 0x7f0c003d;

    public static final int icon_search = 0x7f0c003e;

    public static final int main_menu = 0x7f0c0041;

    public static final int person_src = 0x7f0c0042;

    public static final int person_vip_bg = 0x7f0c0043;

    public static final int person_vip_bt = 0x7f0c0044;

    public static final int splash_icon = 0x7f0c0045;

    public static final int vip_alipay = 0x7f0c0046;

    public static final int vip_selected = 0x7f0c0047;

    public static final int vip_unselect = 0x7f0c0048;

    public static final int vip_wechat = 0x7f0c0049;
  }

  public static final class string {
    private string() {}

    public static final int appName = 0x7f0f001f;

    public static final int cancel = 0x7f0f0028;

    public static final int caution_consumes_power = 0x7f0f0029;

    public static final int description_clear = 0x7f0f0030;

    public static final int description_full_sensor = 0x7f0f0031;

    public static final int description_landscape = 0x7f0f0032;

    public static final int description_portrait = 0x7f0f0033;

    public static final int description_reverse_landscape = 0x7f0f0034;

    public static final int description_reverse_portrait = 0x7f0f0035;

    public static final int description_sensor_forward = 0x7f0f0036;

    public static final int description_sensor_full = 0x7f0f0037;

    public static final int description_sensor_headstand = 0x7f0f0038;

    public static final int description_sensor_landscape = 0x7f0f0039;

    public static final int description_sensor_lie_left = 0x7f0f003a;

    public static final int description_sensor_lie_right = 0x7f0f003b;

    public static final int description_sensor_portrait = 0x7f0f003c;

    public static final int description_sensor_reverse = 0x7f0f003d;

    public static final int description_settings = 0x7f0f003e;

    public static final int description_unspecified = 0x7f0f003f;

    public static final int dialog_button_open_settings = 0x7f0f0040;

    public static final int dialog_button_review = 0x7f0f0041;

    public static final int dialog_button_send_mail = 0x7f0f0042;

    public static final int dialog_edit = 0x7f0f0043;

    public static final int dialog_message_overlay_permission = 0x7f0f0044;

    public static final int dialog_message_overlay_permission_go = 0x7f0f0045;

    public static final int dialog_message_review = 0x7f0f0046;

    public static final int dialog_message_usage_access = 0x7f0f0047;

    public static final int dialog_title_overlay_permission = 0x7f0f0048;

    public static final int dialog_title_review = 0x7f0f0049;

    public static final int dialog_title_usage_access = 0x7f0f004a;

    public static final int feedback = 0x7f0f0050;

    public static final int json_list = 0x7f0f0054;

    public static final int label_clear = 0x7f0f0055;

    public static final int label_full_sensor = 0x7f0f0056;

    public static final int label_landscape = 0x7f0f0057;

    public static final int label_portrait = 0x7f0f0058;

    public static final int label_reverse_landscape = 0x7f0f0059;

    public static final int label_reverse_portrait = 0x7f0f005a;

    public static final int label_sensor_headstand = 0x7f0f005b;

    public static final int label_sensor_landscape = 0x7f0f005c;

    public static final int label_sensor_lie_left = 0x7f0f005d;

    public static final int label_sensor_lie_right = 0x7f0f005e;

    public static final int label_sensor_portrait = 0x7f0f005f;

    public static final int label_setting = 0x7f0f0060;

    public static final int label_unspecified = 0x7f0f0061;

    public static final int man_title_01 = 0x7f0f007d;

    public static final int man_title_02 = 0x7f0f007e;

    public static final int man_title_03 = 0x7f0f007f;

    public static final int man_title_04 = 0x7f0f0080;

    public static final int menu_description_icon_shape_circle = 0x7f0f0095;

    public static final int menu_description_item_shape_squircle = 0x7f0f0096;

    public static final int notification_channel_name = 0x7f0f00bc;

    public static final int ok = 0x7f0f00bd;

    public static final int privacy_policy = 0x7f0f00cb;

    public static final int search_apps = 0x7f0f00cc;

    public static final int text_set = 0x7f0f00d0;

    public static final int text_state = 0x7f0f00d1;

    public static final int text_state_02 = 0x7f0f00d2;

    public static final int text_state_03 = 0x7f0f00d3;

    public static final int toast_could_not_open_setting = 0x7f0f00d4;

    public static final int toast_fail_to_initialize_sensor = 0x7f0f00d5;

    public static final int toast_no_permission_to_usage_access = 0x7f0f00d6;

    public static final int toast_select_item_max = 0x7f0f00d7;

    public static final int toast_select_item_min = 0x7f0f00d8;

    public static final int toast_system_settings = 0x7f0f00d9;

    public static final int user_agreement = 0x7f0f0179;
  }

  public static final class style {
    private style() {}

    public static final int AppTheme = 0x7f10000c;

    public static final int DefaultDialog = 0x7f10011c;

    public static final int DialogTheme = 0x7f10011e;

    public static final int SplashTheme = 0x7f10019f;

    public static final int Theme_Screenorientation = 0x7f100279;

    public static final int dialog_bottom_full = 0x7f100439;
  }

  public static final class styleable {
    private styleable() {}

    public static final int[] AlignTextView = { 0x7f03002d };

    public static final int AlignTextView_alignOnlyOneLine = 0;

    public static final int[] SwitchMenuView = {
      0x7f030094, 0x7f03013d, 0x7f03013e, 0x7f03040c
    };

    public static final int SwitchMenuView_checked = 0;

    public static final int SwitchMenuView_descriptionOff = 1;

    public static final int SwitchMenuView_descriptionOn = 2;

    public static final int SwitchMenuView_title = 3;
  }

  public static final class xml {
    private xml() {}

    public static final int backup_rules = 0x7f120000;

    public static final int data_extraction_rules = 0x7f120001;

    public static final int filepaths = 0x7f120002;

    public static final int network_security_config = 0x7f120003;
  }
}
