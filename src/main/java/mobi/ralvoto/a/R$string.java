/*
 * Defines fixed, named int constants that other code reads by name; the class has no methods,
 * holds no instance state and computes nothing at run time. All values lie between 2131165184 and
 * 2131165966. They fall into groups by name prefix (eag_, license_, operator_, the _key entries,
 * elp_), but several neighbours are declared out of value order, so position in the file cannot be
 * used to infer a value. Each field is a constant variable with a literal initializer, so the Java
 * compiler copies its value into every class that reads it. A changed value therefore takes effect
 * there only after those classes are recompiled too.
 */
package mobi.ralvoto.a;

/**
 * 类描述：资源类
 */
public final class R$string {

	/**
	 * app_name holds the smallest value in the class. Subtracting 2131165184 from any other
	 * constant gives an offset that makes the layout easier to follow. For example, hello_world is
	 * 2131165186 − 2131165184 = 2, and elp_screenlocker_system_image, the last field, is at offset
	 * 782.
	 */
	public static final int app_name = 2131165184;
	public static final int action_settings = 2131165185;
	/**
	 * hello_world closes a run of three consecutive values, 2131165184 to 2131165186. The next
	 * field declared jumps far ahead, and the eag_ run picks up directly at 2131165187.
	 */
	public static final int hello_world = 2131165186;
	/**
	 * hello is declared fourth, but its value 2131165245 is at offset 61. That places it between
	 * whichApplication (2131165244) and iphone_dlg_btn_ok_str (2131165246), which are declared far
	 * apart. Find values by name, never by where they sit in the file.
	 */
	public static final int hello = 2131165245;

	/**
	 * The eag_ run continues straight from hello_world. eag_skip is 2131165187, one above
	 * 2131165186, and each following eag_ field through eag_image_load_fired steps by one to
	 * 2131165201.
	 */
	public static final int eag_skip = 2131165187;
	public static final int eag_install = 2131165188;
	public static final int eag_update = 2131165189;
	public static final int eag_download = 2131165190;
	public static final int eag_curr_app = 2131165191;
	public static final int eag_depend_app = 2131165192;
	public static final int eag_options_app = 2131165193;
	public static final int eag_start_download = 2131165194;
	public static final int eag_failure_download = 2131165195;
	public static final int eag_finish_download = 2131165196;
	public static final int eag_similarity_ios = 2131165197;
	public static final int eag_database_access_failed = 2131165198;
	public static final int eag_loading_download = 2131165199;
	public static final int eag_online_guide = 2131165200;
	public static final int eag_image_load_fired = 2131165201;
	/**
	 * eag_title and cancel_button are declared in reverse value order. eag_title is 2131165203,
	 * while cancel_button, declared after it, is 2131165202. Code that sorts or compares these
	 * ints must not assume the order in the file.
	 */
	public static final int eag_title = 2131165203;
	public static final int cancel_button = 2131165202;
	/**
	 * whichApplication is 2131165244, one above ok_button (2131165243) and one below hello
	 * (2131165245). Both of those are declared elsewhere in the class, so its neighbours by value
	 * are scattered.
	 */
	public static final int whichApplication = 2131165244;;
	/**
	 * Values resume at 2131165204 for eag_guide_describe and continue through the first
	 * remove_app_ fields. 2131165209 is skipped here and taken instead by
	 * license_button_left_invalid_extra_license.
	 */
	public static final int eag_guide_describe = 2131165204;
	public static final int remove_app_hup_title = 2131165205;
	public static final int remove_app_hup_desc_invalid = 2131165206;
	public static final int remove_app_license_extra_title = 2131165207;
	public static final int remove_app_license_extra_dec = 2131165208;
	/**
	 * remove_app_license_valid_extra_title is 2131165210, two above remove_app_license_extra_dec
	 * at 2131165208. The value in between belongs to the first license_ field below.
	 */
	public static final int remove_app_license_valid_extra_title = 2131165210;
	public static final int remove_app_license_valid_extra_des = 2131165211;

	/**
	 * This first license_ field fills the 2131165209 slot left open among the remove_app_ fields.
	 * So the license group does not start, by value, where the previous group ended.
	 */
	public static final int license_button_left_invalid_extra_license = 2131165209;
	/**
	 * license_button_right_googleplay is 2131165242, far above both the field before it
	 * (2131165209) and the one after it (2131165212). By value it sits between
	 * license_tips_everyday_evalution_after_expired (2131165241) and ok_button (2131165243).
	 */
	public static final int license_button_right_googleplay = 2131165242;
	/**
	 * From license_button_close at 2131165212, the license_ fields step by one through
	 * license_desc_current_expired at 2131165233, twenty-two values in all.
	 */
	public static final int license_button_close = 2131165212;
	/**
	 * Within that run, each desc field is one above its matching title. Examples are
	 * genuine_validation at 2131165213 and 2131165214, network_error at 2131165215 and 2131165216,
	 * and network_timeout at 2131165217 and 2131165218.
	 */
	public static final int license_title_genuine_validation = 2131165213;
	public static final int license_desc_genuine_validation = 2131165214;
	public static final int license_title_network_error = 2131165215;
	public static final int license_desc_network_error = 2131165216;
	public static final int license_title_network_timeout = 2131165217;
	public static final int license_desc_network_timeout = 2131165218;
	public static final int license_button_left_network_error = 2131165219;
	public static final int license_title_genuine_validation_failed = 2131165220;
	public static final int license_desc_genuine_validation_failed = 2131165221;
	public static final int license_button_left_genuine_validation_failed = 2131165222;
	public static final int license_title_invalid = 2131165223;
	public static final int license_desc_invalid = 2131165224;
	public static final int license_button_get_valid = 2131165225;
	public static final int license_title_expired = 2131165226;
	public static final int license_desc_expired = 2131165227;
	public static final int license_title_valid = 2131165228;
	public static final int license_desc_valid = 2131165229;
	public static final int license_title_valid_evalution = 2131165230;
	public static final int license_desc_valid_evalution = 2131165231;
	public static final int license_tips_everyday_expired = 2131165232;
	public static final int license_desc_current_expired = 2131165233;
	/**
	 * license_desc_beta_expired (2131165235) is declared before
	 * license_desc_genuine_validation_unknown_failed (2131165234), although its value is one
	 * higher. The next value, 2131165236, is held back for license_button_download at the end of
	 * the group.
	 */
	public static final int license_desc_beta_expired = 2131165235;
	public static final int license_desc_genuine_validation_unknown_failed = 2131165234;
	/**
	 * The run resumes at 2131165237 with license_desc_evalution_expired and climbs by one to
	 * 2131165241.
	 */
	public static final int license_desc_evalution_expired = 2131165237;
	public static final int license_desc_evalution_current_expired = 2131165238;
	public static final int license_button_get_full_license = 2131165239;
	public static final int license_tips_everyday_evalution_expired = 2131165240;
	public static final int license_tips_everyday_evalution_after_expired = 2131165241;
	/**
	 * license_button_download takes 2131165236. That fills the gap between
	 * license_desc_beta_expired at 2131165235 and license_desc_evalution_expired at 2131165237.
	 */
	public static final  int license_button_download = 2131165236;

	/**
	 * transparent_separator is 2131165251, the highest value before the operator_ fields begin at
	 * 2131165252. Even so, it is declared ahead of the promot_, no_title and dialog fields, which
	 * hold lower values.
	 */
	public static final int transparent_separator = 2131165251;


	/**
	 * promot_download_error_title, promot_download_error_msg and no_title take three consecutive
	 * values, 2131165248 to 2131165250. These sit just below transparent_separator.
	 */
	public static final int promot_download_error_title = 2131165248;
	public static final int promot_download_error_msg = 2131165249;
	public static final int no_title = 2131165250;

	// alertdialog

	public static final int iphone_dlg_btn_ok_str = 2131165246;

	/**
	 * iphone_dlg_btn_cancel_str is 2131165247, one above iphone_dlg_btn_ok_str at 2131165246, so
	 * the two dialog button fields are adjacent by value.
	 */
	public static final int iphone_dlg_btn_cancel_str = 2131165247;
	/**
	 * ok_button is 2131165243 and is a separate field from ok, which holds 2131165770. Reading one
	 * name in place of the other yields a different int.
	 */
	public static final int ok_button = 2131165243;

	/**
	 * The operator_ fields start here at 2131165252 and end with operator_90105 at 2131165750, 499
	 * fields in all. The first eleven end in letter suffixes; the rest end in five-digit suffixes.
	 */
	public static final int operator_ch_unicom = 2131165252;

	public static final int operator_ch_mobile = 2131165253;

	public static final int operator_ch_telecom = 2131165254;

	public static final int operator_hk_peoples = 2131165255;

	public static final int operator_hk_cls = 2131165256;

	public static final int operator_hk_smartone = 2131165257;

	public static final int operator_hk_hutchison = 2131165258;

	public static final int operator_hk_mandarin = 2131165259;

	public static final int operator_tw_telecom = 2131165260;

	public static final int operator_tw_kgtelecom = 2131165261;

	/**
	 * operator_kr_sktelecom at 2131165262 is the last field with a letter suffix. The
	 * digit-suffixed fields continue from the next value, 2131165263.
	 */
	public static final int operator_kr_sktelecom = 2131165262;

	/**
	 * In the digit-suffixed fields the suffix and the value rise together. For example,
	 * operator_20201 is 2131165263 and operator_20205 is 2131165264. The value has no arithmetic
	 * link to the suffix: a jump of 4 in the suffix here is a jump of 1 in the value.
	 */
	public static final int operator_20201 = 2131165263;
	public static final int operator_20205 = 2131165264;
	public static final int operator_20210 = 2131165265;
	public static final int operator_20404 = 2131165266;
	public static final int operator_20408 = 2131165267;
	public static final int operator_20412 = 2131165268;
	public static final int operator_20416 = 2131165269;
	public static final int operator_20420 = 2131165270;
	public static final int operator_20601 = 2131165271;
	public static final int operator_20610 = 2131165272;
	public static final int operator_20620 = 2131165273;
	public static final int operator_20801 = 2131165274;
	public static final int operator_20810 = 2131165275;
	public static final int operator_20820 = 2131165276;
	public static final int operator_21303 = 2131165277;
	public static final int operator_21401 = 2131165278;
	public static final int operator_21402 = 2131165279;
	public static final int operator_21403 = 2131165280;
	public static final int operator_21404 = 2131165281;
	public static final int operator_21407 = 2131165282;
	public static final int operator_21601 = 2131165283;
	public static final int operator_21630 = 2131165284;
	public static final int operator_21670 = 2131165285;
	public static final int operator_21803 = 2131165286;
	public static final int operator_21805 = 2131165287;
	public static final int operator_21890 = 2131165288;
	public static final int operator_21901 = 2131165289;
	public static final int operator_21910 = 2131165290;
	public static final int operator_22001 = 2131165291;
	public static final int operator_22002 = 2131165292;
	public static final int operator_22003 = 2131165293;
	public static final int operator_22004 = 2131165294;
	public static final int operator_22201 = 2131165295;
	public static final int operator_22210 = 2131165296;
	public static final int operator_22288 = 2131165297;
	public static final int operator_22298 = 2131165298;
	public static final int operator_22601 = 2131165299;
	public static final int operator_22603 = 2131165300;
	public static final int operator_22610 = 2131165301;
	public static final int operator_22801 = 2131165302;
	public static final int operator_22802 = 2131165303;
	public static final int operator_22803 = 2131165304;
	public static final int operator_23001 = 2131165305;
	public static final int operator_23002 = 2131165306;
	public static final int operator_23003 = 2131165307;
	public static final int operator_23101 = 2131165308;
	public static final int operator_23102 = 2131165309;
	public static final int operator_23201 = 2131165310;
	public static final int operator_23203 = 2131165311;
	public static final int operator_23205 = 2131165312;
	public static final int operator_23207 = 2131165313;
	public static final int operator_23410 = 2131165314;
	public static final int operator_23415 = 2131165315;
	public static final int operator_23430 = 2131165316;
	public static final int operator_23431 = 2131165317;
	public static final int operator_23432 = 2131165318;
	public static final int operator_23433 = 2131165319;
	public static final int operator_23450 = 2131165320;
	public static final int operator_23455 = 2131165321;
	public static final int operator_23458 = 2131165322;
	public static final int operator_23801 = 2131165323;
	public static final int operator_23802 = 2131165324;
	public static final int operator_23820 = 2131165325;
	public static final int operator_23830 = 2131165326;
	public static final int operator_24001 = 2131165327;
	public static final int operator_24007 = 2131165328;
	public static final int operator_24008 = 2131165329;
	public static final int operator_24201 = 2131165330;
	public static final int operator_24202 = 2131165331;
	public static final int operator_24403 = 2131165332;
	public static final int operator_24405 = 2131165333;
	public static final int operator_24409 = 2131165334;
	public static final int operator_24412 = 2131165335;
	public static final int operator_24414 = 2131165336;
	public static final int operator_24491 = 2131165337;
	public static final int operator_24601 = 2131165338;
	public static final int operator_24602 = 2131165339;
	public static final int operator_24603 = 2131165340;
	public static final int operator_24701 = 2131165341;
	public static final int operator_24702 = 2131165342;
	public static final int operator_24801 = 2131165343;
	public static final int operator_24802 = 2131165344;
	public static final int operator_24803 = 2131165345;
	public static final int operator_25001 = 2131165346;
	public static final int operator_25002 = 2131165347;
	public static final int operator_25003 = 2131165348;
	public static final int operator_25005 = 2131165349;
	public static final int operator_25007 = 2131165350;
	public static final int operator_25010 = 2131165351;
	public static final int operator_25011 = 2131165352;
	public static final int operator_25012 = 2131165353;
	/**
	 * As a worked offset, operator_25013 is 2131165354. That is 91 above operator_20201, matching
	 * its place as the 92nd digit-suffixed field.
	 */
	public static final int operator_25013 = 2131165354;
	public static final int operator_25016 = 2131165355;
	public static final int operator_25017 = 2131165356;
	public static final int operator_25028 = 2131165357;
	public static final int operator_25039 = 2131165358;
	public static final int operator_25044 = 2131165359;
	public static final int operator_25091 = 2131165360;
	public static final int operator_25092 = 2131165361;
	public static final int operator_25093 = 2131165362;
	public static final int operator_25099 = 2131165363;
	public static final int operator_25501 = 2131165364;
	public static final int operator_25502 = 2131165365;
	public static final int operator_25503 = 2131165366;
	public static final int operator_25505 = 2131165367;
	public static final int operator_25701 = 2131165368;
	public static final int operator_25901 = 2131165369;
	public static final int operator_25902 = 2131165370;
	public static final int operator_26001 = 2131165371;
	public static final int operator_26002 = 2131165372;
	public static final int operator_26003 = 2131165373;
	public static final int operator_26201 = 2131165374;
	public static final int operator_26202 = 2131165375;
	public static final int operator_26203 = 2131165376;
	public static final int operator_26207 = 2131165377;
	public static final int operator_26213 = 2131165378;
	public static final int operator_26601 = 2131165379;
	public static final int operator_26801 = 2131165380;
	public static final int operator_26803 = 2131165381;
	public static final int operator_26806 = 2131165382;
	public static final int operator_27001 = 2131165383;
	public static final int operator_27077 = 2131165384;
	public static final int operator_27201 = 2131165385;
	public static final int operator_27202 = 2131165386;
	public static final int operator_27203 = 2131165387;
	public static final int operator_27401 = 2131165388;
	public static final int operator_27402 = 2131165389;
	public static final int operator_27404 = 2131165390;
	public static final int operator_27601 = 2131165391;
	public static final int operator_27602 = 2131165392;
	public static final int operator_27801 = 2131165393;
	public static final int operator_27821 = 2131165394;
	public static final int operator_28001 = 2131165395;
	public static final int operator_28201 = 2131165396;
	public static final int operator_28202 = 2131165397;
	public static final int operator_28203 = 2131165398;
	public static final int operator_28301 = 2131165399;
	public static final int operator_28401 = 2131165400;
	public static final int operator_28601 = 2131165401;
	public static final int operator_28602 = 2131165402;
	public static final int operator_28603 = 2131165403;
	public static final int operator_28604 = 2131165404;
	public static final int operator_28801 = 2131165405;
	public static final int operator_29001 = 2131165406;
	public static final int operator_29340 = 2131165407;
	public static final int operator_29341 = 2131165408;
	public static final int operator_29401 = 2131165409;
	public static final int operator_29501 = 2131165410;
	public static final int operator_29502 = 2131165411;
	public static final int operator_29505 = 2131165412;
	public static final int operator_29577 = 2131165413;
	/**
	 * operator_30237 and operator_30272 take 2131165414 and 2131165415, one and two above
	 * operator_29577 at 2131165413. The suffix jumps by 660 while the value moves by one.
	 */
	public static final int operator_30237 = 2131165414;
	public static final int operator_30272 = 2131165415;
	public static final int operator_31001 = 2131165416;
	public static final int operator_31011 = 2131165417;
	public static final int operator_31015 = 2131165418;
	public static final int operator_31016 = 2131165419;
	public static final int operator_31017 = 2131165420;
	public static final int operator_31018 = 2131165421;
	public static final int operator_31020 = 2131165422;
	public static final int operator_31021 = 2131165423;
	public static final int operator_31022 = 2131165424;
	public static final int operator_31023 = 2131165425;
	public static final int operator_31024 = 2131165426;
	public static final int operator_31025 = 2131165427;
	public static final int operator_31026 = 2131165428;
	public static final int operator_31027 = 2131165429;
	public static final int operator_31031 = 2131165430;
	public static final int operator_31034 = 2131165431;
	public static final int operator_31035 = 2131165432;
	public static final int operator_31038 = 2131165433;
	public static final int operator_31041 = 2131165434;
	public static final int operator_31046 = 2131165435;
	public static final int operator_31058 = 2131165436;
	public static final int operator_31061 = 2131165437;
	public static final int operator_31063 = 2131165438;
	public static final int operator_31064 = 2131165439;
	public static final int operator_31066 = 2131165440;
	public static final int operator_31067 = 2131165441;
	public static final int operator_31068 = 2131165442;
	public static final int operator_31069 = 2131165443;
	public static final int operator_31074 = 2131165444;
	public static final int operator_31076 = 2131165445;
	public static final int operator_31077 = 2131165446;
	public static final int operator_31078 = 2131165447;
	public static final int operator_31079 = 2131165448;
	public static final int operator_31080 = 2131165449;
	public static final int operator_31098 = 2131165450;
	public static final int operator_31114 = 2131165451;
	public static final int operator_31601 = 2131165452;
	public static final int operator_33805 = 2131165453;
	public static final int operator_34001 = 2131165454;
	public static final int operator_34020 = 2131165455;
	public static final int operator_34430 = 2131165456;
	public static final int operator_35001 = 2131165457;
	public static final int operator_36251 = 2131165458;
	public static final int operator_36801 = 2131165459;
	public static final int operator_37001 = 2131165460;
	/**
	 * The fields with suffixes from 40001 to 40567 form the longest stretch in this group. They
	 * run from operator_40001 at 2131165461 to operator_40567 at 2131165552, 92 consecutive
	 * values.
	 */
	public static final int operator_40001 = 2131165461;
	public static final int operator_40002 = 2131165462;
	public static final int operator_40101 = 2131165463;
	public static final int operator_40102 = 2131165464;
	public static final int operator_40401 = 2131165465;
	public static final int operator_40402 = 2131165466;
	public static final int operator_40403 = 2131165467;
	public static final int operator_40404 = 2131165468;
	public static final int operator_40405 = 2131165469;
	public static final int operator_40407 = 2131165470;
	public static final int operator_40409 = 2131165471;
	public static final int operator_40410 = 2131165472;
	public static final int operator_40411 = 2131165473;
	public static final int operator_40412 = 2131165474;
	public static final int operator_40413 = 2131165475;
	public static final int operator_40414 = 2131165476;
	public static final int operator_40415 = 2131165477;
	public static final int operator_40416 = 2131165478;
	public static final int operator_40418 = 2131165479;
	public static final int operator_40419 = 2131165480;
	public static final int operator_40420 = 2131165481;
	public static final int operator_40421 = 2131165482;
	public static final int operator_40422 = 2131165483;
	public static final int operator_40424 = 2131165484;
	public static final int operator_40427 = 2131165485;
	public static final int operator_40429 = 2131165486;
	public static final int operator_40430 = 2131165487;
	public static final int operator_40431 = 2131165488;
	public static final int operator_40434 = 2131165489;
	public static final int operator_40436 = 2131165490;
	public static final int operator_40437 = 2131165491;
	public static final int operator_40438 = 2131165492;
	public static final int operator_40440 = 2131165493;
	public static final int operator_40441 = 2131165494;
	public static final int operator_40443 = 2131165495;
	public static final int operator_40444 = 2131165496;
	public static final int operator_40445 = 2131165497;
	public static final int operator_40446 = 2131165498;
	public static final int operator_40449 = 2131165499;
	public static final int operator_40450 = 2131165500;
	public static final int operator_40451 = 2131165501;
	public static final int operator_40452 = 2131165502;
	public static final int operator_40453 = 2131165503;
	public static final int operator_40454 = 2131165504;
	public static final int operator_40455 = 2131165505;
	public static final int operator_40456 = 2131165506;
	public static final int operator_40457 = 2131165507;
	public static final int operator_40458 = 2131165508;
	public static final int operator_40459 = 2131165509;
	public static final int operator_40460 = 2131165510;
	public static final int operator_40462 = 2131165511;
	public static final int operator_40464 = 2131165512;
	public static final int operator_40466 = 2131165513;
	public static final int operator_40467 = 2131165514;
	public static final int operator_40468 = 2131165515;
	public static final int operator_40469 = 2131165516;
	public static final int operator_40470 = 2131165517;
	public static final int operator_40471 = 2131165518;
	public static final int operator_40472 = 2131165519;
	public static final int operator_40473 = 2131165520;
	public static final int operator_40474 = 2131165521;
	public static final int operator_40475 = 2131165522;
	public static final int operator_40476 = 2131165523;
	public static final int operator_40477 = 2131165524;
	public static final int operator_40478 = 2131165525;
	public static final int operator_40479 = 2131165526;
	public static final int operator_40480 = 2131165527;
	public static final int operator_40481 = 2131165528;
	public static final int operator_40482 = 2131165529;
	public static final int operator_40483 = 2131165530;
	public static final int operator_40484 = 2131165531;
	public static final int operator_40485 = 2131165532;
	public static final int operator_40486 = 2131165533;
	public static final int operator_40487 = 2131165534;
	public static final int operator_40488 = 2131165535;
	public static final int operator_40489 = 2131165536;
	public static final int operator_40490 = 2131165537;
	public static final int operator_40492 = 2131165538;
	public static final int operator_40493 = 2131165539;
	public static final int operator_40494 = 2131165540;
	public static final int operator_40495 = 2131165541;
	public static final int operator_40496 = 2131165542;
	public static final int operator_40497 = 2131165543;
	public static final int operator_40498 = 2131165544;
	/**
	 * operator_40551 at 2131165545 directly follows operator_40498 at 2131165544. The suffix rises
	 * by 53 but the value by only one, so each value comes from its position in the list, not from
	 * the suffix.
	 */
	public static final int operator_40551 = 2131165545;
	public static final int operator_40552 = 2131165546;
	public static final int operator_40553 = 2131165547;
	public static final int operator_40554 = 2131165548;
	public static final int operator_40555 = 2131165549;
	public static final int operator_40556 = 2131165550;
	public static final int operator_40566 = 2131165551;
	public static final int operator_40567 = 2131165552;
	public static final int operator_41001 = 2131165553;
	public static final int operator_41302 = 2131165554;
	public static final int operator_41303 = 2131165555;
	public static final int operator_41401 = 2131165556;
	public static final int operator_41501 = 2131165557;
	public static final int operator_41503 = 2131165558;
	public static final int operator_41601 = 2131165559;
	public static final int operator_41677 = 2131165560;
	public static final int operator_41702 = 2131165561;
	public static final int operator_41709 = 2131165562;
	public static final int operator_41902 = 2131165563;
	public static final int operator_41903 = 2131165564;
	public static final int operator_42001 = 2131165565;
	public static final int operator_42007 = 2131165566;
	public static final int operator_42102 = 2131165567;
	public static final int operator_42202 = 2131165568;
	public static final int operator_42402 = 2131165569;
	public static final int operator_42501 = 2131165570;
	public static final int operator_42505 = 2131165571;
	public static final int operator_42601 = 2131165572;
	public static final int operator_42701 = 2131165573;
	public static final int operator_42899 = 2131165574;
	public static final int operator_42901 = 2131165575;
	public static final int operator_43211 = 2131165576;
	public static final int operator_43214 = 2131165577;
	public static final int operator_43401 = 2131165578;
	public static final int operator_43402 = 2131165579;
	public static final int operator_43404 = 2131165580;
	public static final int operator_43405 = 2131165581;
	public static final int operator_43701 = 2131165582;
	public static final int operator_43801 = 2131165583;
	public static final int operator_45201 = 2131165584;
	public static final int operator_45202 = 2131165585;
	public static final int operator_45401 = 2131165586;
	public static final int operator_45402 = 2131165587;
	public static final int operator_45410 = 2131165588;
	public static final int operator_45418 = 2131165589;
	public static final int operator_45500 = 2131165590;
	public static final int operator_45501 = 2131165591;
	public static final int operator_45503 = 2131165592;
	public static final int operator_45601 = 2131165593;
	public static final int operator_45602 = 2131165594;
	public static final int operator_45701 = 2131165595;
	public static final int operator_46601 = 2131165596;
	public static final int operator_46606 = 2131165597;
	public static final int operator_46668 = 2131165598;
	public static final int operator_46693 = 2131165599;
	public static final int operator_46697 = 2131165600;
	public static final int operator_46699 = 2131165601;
	public static final int operator_47001 = 2131165602;
	public static final int operator_47002 = 2131165603;
	public static final int operator_47003 = 2131165604;
	public static final int operator_47019 = 2131165605;
	public static final int operator_47201 = 2131165606;
	/**
	 * operator_50212 is 2131165607, one above operator_47201 at 2131165606, even though the suffix
	 * rises by 3011.
	 */
	public static final int operator_50212 = 2131165607;
	public static final int operator_50213 = 2131165608;
	public static final int operator_50216 = 2131165609;
	public static final int operator_50217 = 2131165610;
	public static final int operator_50219 = 2131165611;
	public static final int operator_50501 = 2131165612;
	public static final int operator_50502 = 2131165613;
	public static final int operator_50503 = 2131165614;
	public static final int operator_50508 = 2131165615;
	public static final int operator_51000 = 2131165616;
	public static final int operator_51001 = 2131165617;
	public static final int operator_51008 = 2131165618;
	public static final int operator_51010 = 2131165619;
	public static final int operator_51011 = 2131165620;
	public static final int operator_51021 = 2131165621;
	public static final int operator_51501 = 2131165622;
	public static final int operator_51502 = 2131165623;
	public static final int operator_51503 = 2131165624;
	public static final int operator_51505 = 2131165625;
	public static final int operator_51511 = 2131165626;
	public static final int operator_52001 = 2131165627;
	public static final int operator_52015 = 2131165628;
	public static final int operator_52018 = 2131165629;
	public static final int operator_52020 = 2131165630;
	public static final int operator_52023 = 2131165631;
	public static final int operator_52099 = 2131165632;
	public static final int operator_52501 = 2131165633;
	public static final int operator_52502 = 2131165634;
	public static final int operator_52503 = 2131165635;
	public static final int operator_52504 = 2131165636;
	public static final int operator_52505 = 2131165637;
	public static final int operator_52811 = 2131165638;
	public static final int operator_53001 = 2131165639;
	public static final int operator_53901 = 2131165640;
	public static final int operator_54100 = 2131165641;
	public static final int operator_54101 = 2131165642;
	public static final int operator_54201 = 2131165643;
	public static final int operator_54411 = 2131165644;
	public static final int operator_54601 = 2131165645;
	public static final int operator_54720 = 2131165646;
	public static final int operator_55001 = 2131165647;
	public static final int operator_60201 = 2131165648;
	public static final int operator_60202 = 2131165649;
	public static final int operator_60301 = 2131165650;
	public static final int operator_60400 = 2131165651;
	public static final int operator_60401 = 2131165652;
	public static final int operator_60502 = 2131165653;
	public static final int operator_60801 = 2131165654;
	public static final int operator_60802 = 2131165655;
	public static final int operator_61001 = 2131165656;
	public static final int operator_61101 = 2131165657;
	public static final int operator_61102 = 2131165658;
	public static final int operator_61201 = 2131165659;
	public static final int operator_61203 = 2131165660;
	public static final int operator_61205 = 2131165661;
	public static final int operator_61302 = 2131165662;
	public static final int operator_61402 = 2131165663;
	public static final int operator_61501 = 2131165664;
	public static final int operator_61601 = 2131165665;
	public static final int operator_61602 = 2131165666;
	public static final int operator_61603 = 2131165667;
	public static final int operator_61701 = 2131165668;
	public static final int operator_61710 = 2131165669;
	public static final int operator_61801 = 2131165670;
	public static final int operator_62001 = 2131165671;
	public static final int operator_62002 = 2131165672;
	public static final int operator_62003 = 2131165673;
	public static final int operator_62100 = 2131165674;
	public static final int operator_62120 = 2131165675;
	public static final int operator_62130 = 2131165676;
	public static final int operator_62140 = 2131165677;
	public static final int operator_62201 = 2131165678;
	public static final int operator_62202 = 2131165679;
	public static final int operator_62401 = 2131165680;
	public static final int operator_62402 = 2131165681;
	public static final int operator_62501 = 2131165682;
	public static final int operator_62801 = 2131165683;
	public static final int operator_62802 = 2131165684;
	public static final int operator_62803 = 2131165685;
	public static final int operator_62901 = 2131165686;
	public static final int operator_62910 = 2131165687;
	public static final int operator_63001 = 2131165688;
	public static final int operator_63002 = 2131165689;
	public static final int operator_63004 = 2131165690;
	public static final int operator_63089 = 2131165691;
	public static final int operator_63301 = 2131165692;
	public static final int operator_63310 = 2131165693;
	public static final int operator_63401 = 2131165694;
	public static final int operator_63510 = 2131165695;
	public static final int operator_63601 = 2131165696;
	public static final int operator_63701 = 2131165697;
	public static final int operator_63902 = 2131165698;
	public static final int operator_63903 = 2131165699;
	public static final int operator_64001 = 2131165700;
	public static final int operator_64002 = 2131165701;
	public static final int operator_64003 = 2131165702;
	public static final int operator_64004 = 2131165703;
	public static final int operator_64005 = 2131165704;
	public static final int operator_64101 = 2131165705;
	public static final int operator_64110 = 2131165706;
	public static final int operator_64111 = 2131165707;
	public static final int operator_64201 = 2131165708;
	public static final int operator_64202 = 2131165709;
	public static final int operator_64301 = 2131165710;
	public static final int operator_64501 = 2131165711;
	public static final int operator_64502 = 2131165712;
	public static final int operator_64601 = 2131165713;
	public static final int operator_64602 = 2131165714;
	public static final int operator_64700 = 2131165715;
	public static final int operator_64710 = 2131165716;
	public static final int operator_64801 = 2131165717;
	public static final int operator_64803 = 2131165718;
	public static final int operator_64804 = 2131165719;
	public static final int operator_64901 = 2131165720;
	public static final int operator_65001 = 2131165721;
	public static final int operator_65010 = 2131165722;
	public static final int operator_65101 = 2131165723;
	public static final int operator_65201 = 2131165724;
	public static final int operator_65202 = 2131165725;
	public static final int operator_65310 = 2131165726;
	public static final int operator_65501 = 2131165727;
	public static final int operator_65507 = 2131165728;
	public static final int operator_65510 = 2131165729;
	public static final int operator_70601 = 2131165730;
	public static final int operator_70602 = 2131165731;
	public static final int operator_71610 = 2131165732;
	public static final int operator_72207 = 2131165733;
	public static final int operator_72234 = 2131165734;
	public static final int operator_72235 = 2131165735;
	public static final int operator_72402 = 2131165736;
	public static final int operator_72403 = 2131165737;
	public static final int operator_72404 = 2131165738;
	public static final int operator_72405 = 2131165739;
	public static final int operator_72416 = 2131165740;
	public static final int operator_73001 = 2131165741;
	public static final int operator_73010 = 2131165742;
	public static final int operator_73401 = 2131165743;
	public static final int operator_73402 = 2131165744;
	public static final int operator_73601 = 2131165745;
	public static final int operator_73602 = 2131165746;
	public static final int operator_74401 = 2131165747;
	public static final int operator_74402 = 2131165748;
	public static final int operator_74601 = 2131165749;
	/**
	 * operator_90105, at 2131165750, is the last operator_ field. menu_about continues the
	 * sequence at 2131165751.
	 */
	public static final int operator_90105 = 2131165750;



	/**
	 * These fields pick up at 2131165751, straight after the operator_ range, and step by one to
	 * ok at 2131165770.
	 */
	public static final int menu_about = 2131165751;
	public static final int version_name = 2131165752;
	public static final int share_name = 2131165753;
	public static final int share_description = 2131165754;
	public static final int feedback_name = 2131165755;
	public static final int feedback_description = 2131165756;
	public static final int check_update = 2131165757;
	public static final int check_update_desc = 2131165758;
	public static final int check_update_noupdate = 2131165759;
	public static final int check_update_timeout = 2131165760;
	public static final int copyright_name = 2131165761;
	public static final int copyright_description = 2131165762;
	public static final int more_ralvoto_apps = 2131165763;
	public static final int privacy_policy = 2131165764;
	public static final int am = 2131165765;
	public static final int pm = 2131165766;
	public static final int no_sim_card = 2131165767;
	public static final int no_service = 2131165768;
	public static final int return_button = 2131165769;
	/**
	 * ok is 2131165770 and is distinct from ok_button (2131165243) and from iphone_dlg_btn_ok_str
	 * (2131165246). Each name gives its own int.
	 */
	public static final int ok = 2131165770;

	/**
	 * local_wallpaper and menu_wallpaper_online take 2131165771 and 2131165772. The widget fields
	 * follow, from select_widget at 2131165773 to no_network_connect at 2131165779.
	 */
	public static final int local_wallpaper = 2131165771;

	public static final int menu_wallpaper_online = 2131165772;

	public static final int select_widget = 2131165773;
	public static final int widget = 2131165774;
	public static final int widget_taskbar = 2131165775;
	public static final int widget_desc1 = 2131165776;
	public static final int widget_desc2 = 2131165777;
	public static final int widget_prompt = 2131165778;
	public static final int no_network_connect = 2131165779;

	/**
	 * download_ralvoto_launcher at 2131165780 opens a run that ends with
	 * widget_desc_ios7_notificaiton at 2131165787. The four appdownload_ fields inside it are
	 * consecutive, 2131165783 to 2131165786.
	 */
	public static final int download_ralvoto_launcher = 2131165780;
	public static final int launcher_ad_msg = 2131165781;
	public static final int fix_button = 2131165782;
	public static final int appdownload_waiting = 2131165783;
	public static final int appdownload_loading = 2131165784;
	public static final int appdownload_paused = 2131165785;
	public static final int appdownload_install = 2131165786;
	public static final int widget_desc_ios7_notificaiton = 2131165787;

	/**
	 * The settings_ fields and wallpaper_online_appname take the next four values, 2131165788 to
	 * 2131165791.
	 */
	public static final int settings_blur_animation = 2131165788;
	public static final int settings_toolbar_shadow_description = 2131165789;
	public static final int settings_user_guide = 2131165790;
	public static final int wallpaper_online_appname = 2131165791;

	/**
	 * The fields from title_wallpaper_activity (2131165792) to info_size (2131165802) are eleven
	 * consecutive values. The menu_ and info_ names within them are interleaved only by
	 * declaration, not by any gap.
	 */
	public static final int title_wallpaper_activity = 2131165792;
	public static final int menu_return = 2131165793;
	public static final int menu_preview = 2131165794;
	public static final int menu_apply = 2131165795;
	public static final int menu_Information = 2131165796;
	public static final int info_category = 2131165797;
	public static final int info_tag = 2131165798;
	public static final int info_description = 2131165799;
	public static final int info_type = 2131165800;
	public static final int info_resolution = 2131165801;
	public static final int info_size = 2131165802;

	public static final int title_activity_preview = 2131165803;

	/**
	 * label_hot, label_today and label_my_wallpapers are 2131165804, 2131165805 and 2131165806,
	 * just after title_activity_preview at 2131165803.
	 */
	public static final int label_hot = 2131165804;
	public static final int label_today = 2131165805;
	public static final int label_my_wallpapers = 2131165806;

	public static final int category_btn = 2131165807;

	public static final int hot_and_today = 2131165808;
	/**
	 * wallpaper_applying, wallpaper_apply_success and wallpaper_apply_failure hold three adjacent
	 * values, 2131165809 to 2131165811.
	 */
	public static final int wallpaper_applying = 2131165809;
	public static final int wallpaper_apply_success = 2131165810;
	public static final int wallpaper_apply_failure = 2131165811;
	public static final int invalid_picture = 2131165812;
	public static final int error = 2131165813;
	public static final int network_prompt = 2131165814;
	public static final int network_error = 2131165815;

	public static final int menu_adv = 2131165816;
	public static final int menu_save = 2131165817;

	/**
	 * remove_app_license_get_button is 2131165818, far from the other remove_app_ fields
	 * (2131165205 to 2131165211). Sharing a name prefix does not mean sharing a range of values.
	 */
	public static final int remove_app_license_get_button = 2131165818;

	/**
	 * The save_bitmap_ fields are consecutive, 2131165819 to 2131165822, declared in the order
	 * fail, success, ing, checking.
	 */
	public static final int save_bitmap_fail = 2131165819;
	public static final int save_bitmap_success = 2131165820;
	public static final int save_bitmap_ing = 2131165821;
	public static final int save_bitmap_checking = 2131165822;

	public static final int ralvoto_home = 2131165823;

	/**
	 * The fields from now_update (2131165824) to application_review_url (2131165836) keep stepping
	 * by one in declaration order.
	 */
	public static final int now_update = 2131165824;
	public static final int wait_update = 2131165825;
	public static final int title_update = 2131165826;
	public static final int no_update = 2131165827;
	public static final int launcher_message = 2131165828;
	public static final int net_message = 2131165829;
	public static final int notification_ad_msg = 2131165830;
	public static final int screenlocker_ad_msg = 2131165831;
	public static final int detail = 2131165832;
	public static final int build_log_bulder = 2131165833;
	public static final int build_log_time = 2131165834;
	/**
	 * user_feedback_url and application_review_url are plain ints, 2131165835 and 2131165836, like
	 * every other field here. This class holds no text of any kind.
	 */
	public static final int user_feedback_url = 2131165835;
	public static final int application_review_url = 2131165836;

	/**
	 * Despite the _id suffix, search_channel_id, navigation_channel_id and home_channel_id take
	 * values from the same sequence as every other field, 2131165837 to 2131165839.
	 */
	public static final int search_channel_id = 2131165837;
	public static final int navigation_channel_id = 2131165838;
	public static final int home_channel_id = 2131165839;

	/**
	 * lock_sound_play_time is 2131165840, the next number after home_channel_id. The int itself is
	 * not a duration.
	 */
	public static final int lock_sound_play_time = 2131165840;
	public static final int lock_screen_open = 2131165841;

	/**
	 * The _key fields begin around here. password_lock_key and slide_to_unlock_key are 2131165842
	 * and 2131165843, following lock_screen_open at 2131165841.
	 */
	public static final int password_lock_key = 2131165842;
	public static final int slide_to_unlock_key = 2131165843;

	public static final int password_to_unlock_key = 2131165844;
	public static final int lock_wallpapers_key = 2131165845;

	public static final int lock_home_button = 2131165846;
	public static final int mms_notification_key = 2131165847;
	public static final int miss_call_notification_key = 2131165848;
	/**
	 * lock_wallpapers_open_key (2131165850) is declared before debug_check_install_launcher_key
	 * (2131165849), a swapped pair. clear_default_launcher_key then resumes at 2131165851.
	 */
	public static final int lock_wallpapers_open_key = 2131165850;
	public static final int debug_check_install_launcher_key = 2131165849;
	public static final int clear_default_launcher_key = 2131165851;
	public static final int system_lock_screen_key = 2131165852;
	public static final int requier_passcode_key = 2131165853;
	/**
	 * The six requier_passcode_time_*_key fields run from 2131165854 to 2131165859, in the order
	 * immediately, 1m, 5m, 15m, 1h, 4h. Each is exactly 69 below the matching
	 * elp_screenlocker_requier_passcode_time_* field, for example 2131165854 + 69 = 2131165923 for
	 * immediately.
	 */
	public static final int requier_passcode_time_immediately_key = 2131165854;
	public static final int requier_passcode_time_1m_key = 2131165855;
	public static final int requier_passcode_time_5m_key = 2131165856;
	public static final int requier_passcode_time_15m_key = 2131165857;
	public static final int requier_passcode_time_1h_key = 2131165858;
	public static final int requier_passcode_time_4h_key = 2131165859;
	public static final int screenlocker_lock_sounds_key = 2131165860;
	public static final int screenlocker_charge_sound_key = 2131165861;
	public static final int lock_widget_key = 2131165862;
	/**
	 * lock_widget_select_key (2131165864) comes before lock_widget_open_key (2131165863) in the
	 * file, although its value is one higher.
	 */
	public static final int lock_widget_select_key = 2131165864;
	public static final int lock_widget_open_key = 2131165863;
	public static final int camera_show_hit_switch_key = 2131165865;
	public static final int tool_bar_battery_percent_show = 2131165866;
	public static final int operates_name_key = 2131165867;
	public static final int about_key = 2131165868;
	public static final int slider_string_key = 2131165869;

	/**
	 * The lock-sound keys are declared in descending value order: 2131165872, 2131165871, then
	 * custom_lock_sound_choose_key at 2131165870.
	 */
	public static final int screenlocker_custom_lock_sounds_open_key = 2131165872;
	public static final int screenlocker_lock_sounds_open_key = 2131165871;
	public static final int custom_lock_sound_choose_key = 2131165870;

	/**
	 * Among the unlock-sound keys, the two _open_key fields are 2131165874 and 2131165875.
	 * custom_unlock_sound_choose_key, declared last, is the lowest at 2131165873.
	 */
	public static final int screenlocker_unlock_sounds_open_key = 2131165874;
	public static final int screenlocker_custom_unlock_sounds_open_key = 2131165875;
	public static final int custom_unlock_sound_choose_key = 2131165873;


	/**
	 * The charge-sound keys follow the unlock-sound pattern shifted up by three. The _open_key
	 * fields are 2131165877 and 2131165878, and custom_charge_sound_choose_key is 2131165876.
	 */
	public static final int screenlocker_charge_sounds_open_key = 2131165877;
	public static final int screenlocker_custom_charge_sounds_open_key = 2131165878;
	public static final int custom_charge_sound_choose_key = 2131165876;

	/**
	 * sild_lock_open_key (2131165880) precedes sild_lock_key (2131165879), and
	 * sild_lock_select_key continues at 2131165881.
	 */
	public static final int sild_lock_open_key = 2131165880;
	public static final int sild_lock_key = 2131165879;
	public static final int sild_lock_select_key = 2131165881;

	/**
	 * The three voice fields are consecutive, 2131165882 to 2131165884, and sit directly below the
	 * first elp_ field.
	 */
	public static final int screenlocker_voice_settings_key = 2131165882;
	public static final int screenlocker_system_voice_key = 2131165883;
	public static final int screenlocker_custom_voice_key = 2131165884;


	/**
	 * The elp_ fields start at 2131165885 and step by one in declaration order to
	 * elp_screenlocker_system_image at 2131165966, 82 values in all.
	 */
	public static final int elp_screenlocker_abbrev_wday_month_day_no_year =  2131165885;
	public static final int elp_screenlocker_app_name =  2131165886;
	public static final int elp_screenlocker_slide_to_see =  2131165887;
	public static final int elp_screenlocker_fm_lock_yesterday =  2131165888;
	public static final int elp_screenlocker_missed_call =  2131165889;
	public static final int elp_screenlocker_unread_mms =  2131165890;
	public static final int elp_screenlocker_start_title =  2131165891;
	public static final int elp_screenlocker_settings_name =  2131165892;
	public static final int elp_screenlocker_input_new_password =  2131165893;
	public static final int elp_screenlocker_please_input_your_password =  2131165894;
	public static final int elp_screenlocker_re_enter_your_password =  2131165895;
	public static final int elp_screenlocker_input_password_title =  2131165896;
	public static final int elp_screenlocker_emergency_call =  2131165897;
	public static final int elp_screenlocker_error_password =  2131165898;
	public static final int elp_screenlocker_password_try_again =  2131165899;
	public static final int elp_screenlocker_password_error_message =  2131165900;
	public static final int elp_screenlocker_try_again_time =  2131165901;
	public static final int elp_screenlocker_delete =  2131165902;
	public static final int elp_screenlocker_slide_to_unlock =  2131165903;
	public static final int elp_screenlocker_lock_wallpapers =  2131165904;
	public static final int elp_screenlocker_screen_lock =  2131165905;
	public static final int elp_screenlocker_lock_home_key =  2131165906;
	public static final int elp_screenlocker_clear_luncher_text =  2131165907;
	public static final int elp_screenlocker_lock_home_describe =  2131165908;
	public static final int elp_screenlocker_clear_luncher_describe =  2131165909;
	public static final int elp_screenlocker_mms_notification_title =  2131165910;
	public static final int elp_screenlocker_miss_call_notification_title =  2131165911;
	public static final int elp_screenlocker_settings_debug =  2131165912;
	public static final int elp_screenlocker_settings_debug_check_launcher =  2131165913;
	public static final int elp_screenlocker_choose_launcher_title =  2131165914;
	public static final int elp_screenlocker_select_title =  2131165915;
	public static final int elp_screenlocker_none =  2131165916;
	public static final int elp_screenlocker_on =  2131165917;
	public static final int elp_screenlocker_off =  2131165918;
	public static final int elp_screenlocker_turn_passcode_off =  2131165919;
	public static final int elp_screenlocker_turn_passcode_on =  2131165920;
	public static final int elp_screenlocker_change_passcode =  2131165921;
	public static final int elp_screenlocker_requier_passcode =  2131165922;
	/**
	 * These six match the requier_passcode_time_*_key fields at the same positions, each 69
	 * higher. For 1h, 2131165858 + 69 = 2131165927.
	 */
	public static final int elp_screenlocker_requier_passcode_time_immediately =  2131165923;
	public static final int elp_screenlocker_requier_passcode_time_1m =  2131165924;
	public static final int elp_screenlocker_requier_passcode_time_5m =  2131165925;
	public static final int elp_screenlocker_requier_passcode_time_15m =  2131165926;
	public static final int elp_screenlocker_requier_passcode_time_1h =  2131165927;
	public static final int elp_screenlocker_requier_passcode_time_4h =  2131165928;
	public static final int elp_screenlocker_cannot_re_use_passcode =  2131165929;
	public static final int elp_screenlocker_require_passcode_description =  2131165930;
	public static final int elp_screenlocker_one_title =  2131165931;
	public static final int elp_screenlocker_two_title =  2131165932;
	public static final int elp_screenlocker_custom_wallpaper =  2131165933;
	public static final int elp_screenlocker_choose_wallpaper =  2131165934;
	public static final int elp_screenlocker_system_lock_screen =  2131165935;
	public static final int elp_screenlocker_system_lock_screen_describe =  2131165936;
	/**
	 * elp_screenlocker_slide_for_emergency0 to 7 are consecutive, so the nth one is 2131165937 + n
	 * for n from 0 to 7; n = 5 gives 2131165942. Code that computes one of them by adding to
	 * emergency0 relies on that order staying intact and on n staying in range.
	 */
	public static final int elp_screenlocker_slide_for_emergency0 =  2131165937;
	public static final int elp_screenlocker_slide_for_emergency1 =  2131165938;
	public static final int elp_screenlocker_slide_for_emergency2 =  2131165939;
	public static final int elp_screenlocker_slide_for_emergency3 =  2131165940;
	public static final int elp_screenlocker_slide_for_emergency4 =  2131165941;
	public static final int elp_screenlocker_slide_for_emergency5 =  2131165942;
	public static final int elp_screenlocker_slide_for_emergency6 =  2131165943;
	public static final int elp_screenlocker_slide_for_emergency7 =  2131165944;
	public static final int elp_screenlocker_camera =  2131165945;
	public static final int elp_screenlocker_slider_string =  2131165946;
	public static final int elp_screenlocker_lock_sounds =  2131165947;
	public static final int elp_screenlocker_custom_lock_sound_string =  2131165948;
	public static final int elp_screenlocker_custom_lock_sound_choose_string =  2131165949;
	public static final int elp_screenlocker_unlock_sounds =  2131165950;
	public static final int elp_screenlocker_custom_unlock_sound_string =  2131165951;
	public static final int elp_screenlocker_custom_unlock_sound_choose_string =  2131165952;
	public static final int elp_screenlocker_charge_sounds =  2131165953;
	public static final int elp_screenlocker_custom_charge_sound_string =  2131165954;
	public static final int elp_screenlocker_custom_charge_sound_choose_string =  2131165955;
	/**
	 * The elp_notification_ fields, 2131165956 to 2131165960, sit inside the elp_screenlocker_ run
	 * rather than after it. elp_screenlocker_gallery resumes at 2131165961.
	 */
	public static final int elp_notification_searching =  2131165956;
	public static final int elp_notification_accessibility_battery_level =  2131165957;
	public static final int elp_notification_status_bar_settings_battery_meter_format =  2131165958;
	public static final int elp_notification_battery_percent =  2131165959;
	public static final int elp_notification_settings_operates_name =  2131165960;
	public static final int elp_screenlocker_gallery = 2131165961;
	public static final int elp_slide_block =  2131165962;
	public static final int elp_select_slide_block =  2131165963;
	public static final int elp_screenlocker_system_voice_setting =  2131165964;
	public static final int elp_screenlocker_use_system_voice =  2131165965;
	/**
	 * This is the largest value in the class, 2131165966, at offset 782 from app_name. It leaves
	 * 2147483647 − 2131165966 = 16317681 values below Integer.MAX_VALUE before an int would
	 * overflow.
	 */
	public static final int elp_screenlocker_system_image = 2131165966;


}
