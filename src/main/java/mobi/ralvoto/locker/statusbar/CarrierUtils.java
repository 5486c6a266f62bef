/*
 * Resolves the carrier text and icon visibility a status bar shows, and checks whether a
 * mobile-type network is available. A static table, filled once when the class loads, maps integer
 * operator codes to string resource IDs. getOperatorNameRes reads that table, and
 * getOperatorDisplayName consults it only after a non-empty label saved in default preferences has
 * taken priority. The SIM operator string from TelephonyManager.getSimOperator is parsed with
 * Integer.parseInt and looked up in the table; on a miss, the network and SIM operator names serve
 * as fallbacks. Apart from the table the class keeps no state, and the other methods query system
 * services or preferences on each call.
 */
package mobi.ralvoto.locker.statusbar;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.preference.PreferenceManager;
import android.telephony.TelephonyManager;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

import mobi.ralvoto.locker.R;

/**
 * Holds only static members. Being final, it cannot be subclassed, but the implicit public
 * constructor still allows instances, and those carry no state of their own.
 */
public final class CarrierUtils {
    /**
     * Raw map whose keys are Integer, autoboxed from the int literals below, and whose values are
     * Integer R.string IDs. Because the map is raw, get returns Object, which is why
     * getOperatorNameRes casts the result. Nothing in this class writes to the map after the
     * static block. Class initialization completes before any method here can run, so every later
     * get sees the full table.
     */
    private static final Map operatorNameMap = new HashMap();

    // MCC+MNC -> 运营商名称字符串资源ID
    static {
        // Each key is an operator code in the form getOperatorDisplayName produces: the
        // getSimOperator digits run through Integer.parseInt, so the string "46000" becomes the
        // int 46000. The first three keys share one resource, which shows that several codes may
        // map to the same name. If a key were put twice, HashMap would keep only the later value.
        operatorNameMap.put(46000, R.string.operator_ch_mobile);
        operatorNameMap.put(46002, R.string.operator_ch_mobile);
        operatorNameMap.put(46007, R.string.operator_ch_mobile);
        // Each of these keys gets its own resource. The lookup returns whatever ID is stored and
        // does not care whether that ID is shared with other keys.
        operatorNameMap.put(46001, R.string.operator_ch_unicom);
        operatorNameMap.put(46003, R.string.operator_ch_telecom);
        // Some resource names below describe an operator and others repeat the numeric key. The
        // code treats both kinds the same way, because only the resulting ID is returned.
        operatorNameMap.put(45400, R.string.operator_hk_cls);
        operatorNameMap.put(45406, R.string.operator_hk_smartone);
        operatorNameMap.put(45404, R.string.operator_hk_hutchison);
        operatorNameMap.put(45416, R.string.operator_hk_mandarin);
        operatorNameMap.put(45412, R.string.operator_hk_peoples);
        operatorNameMap.put(46692, R.string.operator_tw_telecom);
        operatorNameMap.put(46688, R.string.operator_tw_kgtelecom);
        operatorNameMap.put(45005, R.string.operator_kr_sktelecom);
        // From here to the end of the block, keys are listed in ascending numeric order. This
        // order has no effect on HashMap lookups, so a new entry works wherever it is placed.
        operatorNameMap.put(20201, R.string.operator_20201);
        operatorNameMap.put(20205, R.string.operator_20205);
        operatorNameMap.put(20210, R.string.operator_20210);
        operatorNameMap.put(20404, R.string.operator_20404);
        operatorNameMap.put(20408, R.string.operator_20408);
        operatorNameMap.put(20412, R.string.operator_20412);
        operatorNameMap.put(20416, R.string.operator_20416);
        operatorNameMap.put(20420, R.string.operator_20420);
        operatorNameMap.put(20601, R.string.operator_20601);
        operatorNameMap.put(20610, R.string.operator_20610);
        operatorNameMap.put(20620, R.string.operator_20620);
        operatorNameMap.put(20801, R.string.operator_20801);
        operatorNameMap.put(20810, R.string.operator_20810);
        operatorNameMap.put(20820, R.string.operator_20820);
        operatorNameMap.put(21303, R.string.operator_21303);
        operatorNameMap.put(21401, R.string.operator_21401);
        operatorNameMap.put(21402, R.string.operator_21402);
        operatorNameMap.put(21403, R.string.operator_21403);
        operatorNameMap.put(21404, R.string.operator_21404);
        operatorNameMap.put(21407, R.string.operator_21407);
        operatorNameMap.put(21601, R.string.operator_21601);
        operatorNameMap.put(21630, R.string.operator_21630);
        operatorNameMap.put(21670, R.string.operator_21670);
        operatorNameMap.put(21803, R.string.operator_21803);
        operatorNameMap.put(21805, R.string.operator_21805);
        operatorNameMap.put(21890, R.string.operator_21890);
        operatorNameMap.put(21901, R.string.operator_21901);
        operatorNameMap.put(21910, R.string.operator_21910);
        operatorNameMap.put(22001, R.string.operator_22001);
        operatorNameMap.put(22002, R.string.operator_22002);
        operatorNameMap.put(22003, R.string.operator_22003);
        operatorNameMap.put(22004, R.string.operator_22004);
        operatorNameMap.put(22201, R.string.operator_22201);
        operatorNameMap.put(22210, R.string.operator_22210);
        operatorNameMap.put(22288, R.string.operator_22288);
        operatorNameMap.put(22298, R.string.operator_22298);
        operatorNameMap.put(22601, R.string.operator_22601);
        operatorNameMap.put(22603, R.string.operator_22603);
        operatorNameMap.put(22610, R.string.operator_22610);
        operatorNameMap.put(22801, R.string.operator_22801);
        operatorNameMap.put(22802, R.string.operator_22802);
        operatorNameMap.put(22803, R.string.operator_22803);
        operatorNameMap.put(23001, R.string.operator_23001);
        operatorNameMap.put(23002, R.string.operator_23002);
        operatorNameMap.put(23003, R.string.operator_23003);
        operatorNameMap.put(23101, R.string.operator_23101);
        operatorNameMap.put(23102, R.string.operator_23102);
        operatorNameMap.put(23201, R.string.operator_23201);
        operatorNameMap.put(23203, R.string.operator_23203);
        operatorNameMap.put(23205, R.string.operator_23205);
        operatorNameMap.put(23207, R.string.operator_23207);
        operatorNameMap.put(23410, R.string.operator_23410);
        operatorNameMap.put(23415, R.string.operator_23415);
        operatorNameMap.put(23430, R.string.operator_23430);
        operatorNameMap.put(23431, R.string.operator_23431);
        operatorNameMap.put(23432, R.string.operator_23432);
        operatorNameMap.put(23433, R.string.operator_23433);
        operatorNameMap.put(23450, R.string.operator_23450);
        operatorNameMap.put(23455, R.string.operator_23455);
        operatorNameMap.put(23458, R.string.operator_23458);
        operatorNameMap.put(23801, R.string.operator_23801);
        operatorNameMap.put(23802, R.string.operator_23802);
        operatorNameMap.put(23820, R.string.operator_23820);
        operatorNameMap.put(23830, R.string.operator_23830);
        operatorNameMap.put(24001, R.string.operator_24001);
        operatorNameMap.put(24007, R.string.operator_24007);
        operatorNameMap.put(24008, R.string.operator_24008);
        operatorNameMap.put(24201, R.string.operator_24201);
        operatorNameMap.put(24202, R.string.operator_24202);
        operatorNameMap.put(24403, R.string.operator_24403);
        operatorNameMap.put(24405, R.string.operator_24405);
        operatorNameMap.put(24409, R.string.operator_24409);
        operatorNameMap.put(24412, R.string.operator_24412);
        operatorNameMap.put(24414, R.string.operator_24414);
        operatorNameMap.put(24491, R.string.operator_24491);
        operatorNameMap.put(24601, R.string.operator_24601);
        operatorNameMap.put(24602, R.string.operator_24602);
        operatorNameMap.put(24603, R.string.operator_24603);
        operatorNameMap.put(24701, R.string.operator_24701);
        operatorNameMap.put(24702, R.string.operator_24702);
        operatorNameMap.put(24801, R.string.operator_24801);
        operatorNameMap.put(24802, R.string.operator_24802);
        operatorNameMap.put(24803, R.string.operator_24803);
        operatorNameMap.put(25001, R.string.operator_25001);
        operatorNameMap.put(25002, R.string.operator_25002);
        operatorNameMap.put(25003, R.string.operator_25003);
        operatorNameMap.put(25005, R.string.operator_25005);
        operatorNameMap.put(25007, R.string.operator_25007);
        operatorNameMap.put(25010, R.string.operator_25010);
        operatorNameMap.put(25011, R.string.operator_25011);
        operatorNameMap.put(25012, R.string.operator_25012);
        operatorNameMap.put(25013, R.string.operator_25013);
        operatorNameMap.put(25016, R.string.operator_25016);
        operatorNameMap.put(25017, R.string.operator_25017);
        operatorNameMap.put(25028, R.string.operator_25028);
        operatorNameMap.put(25039, R.string.operator_25039);
        operatorNameMap.put(25044, R.string.operator_25044);
        operatorNameMap.put(25091, R.string.operator_25091);
        operatorNameMap.put(25092, R.string.operator_25092);
        operatorNameMap.put(25093, R.string.operator_25093);
        operatorNameMap.put(25099, R.string.operator_25099);
        operatorNameMap.put(25501, R.string.operator_25501);
        operatorNameMap.put(25502, R.string.operator_25502);
        operatorNameMap.put(25503, R.string.operator_25503);
        operatorNameMap.put(25505, R.string.operator_25505);
        operatorNameMap.put(25701, R.string.operator_25701);
        operatorNameMap.put(25901, R.string.operator_25901);
        operatorNameMap.put(25902, R.string.operator_25902);
        operatorNameMap.put(26001, R.string.operator_26001);
        operatorNameMap.put(26002, R.string.operator_26002);
        operatorNameMap.put(26003, R.string.operator_26003);
        operatorNameMap.put(26201, R.string.operator_26201);
        operatorNameMap.put(26202, R.string.operator_26202);
        operatorNameMap.put(26203, R.string.operator_26203);
        operatorNameMap.put(26207, R.string.operator_26207);
        operatorNameMap.put(26213, R.string.operator_26213);
        operatorNameMap.put(26601, R.string.operator_26601);
        operatorNameMap.put(26801, R.string.operator_26801);
        operatorNameMap.put(26803, R.string.operator_26803);
        operatorNameMap.put(26806, R.string.operator_26806);
        operatorNameMap.put(27001, R.string.operator_27001);
        operatorNameMap.put(27077, R.string.operator_27077);
        operatorNameMap.put(27201, R.string.operator_27201);
        operatorNameMap.put(27202, R.string.operator_27202);
        operatorNameMap.put(27203, R.string.operator_27203);
        operatorNameMap.put(27401, R.string.operator_27401);
        operatorNameMap.put(27402, R.string.operator_27402);
        operatorNameMap.put(27404, R.string.operator_27404);
        operatorNameMap.put(27601, R.string.operator_27601);
        operatorNameMap.put(27602, R.string.operator_27602);
        operatorNameMap.put(27801, R.string.operator_27801);
        operatorNameMap.put(27821, R.string.operator_27821);
        operatorNameMap.put(28001, R.string.operator_28001);
        operatorNameMap.put(28201, R.string.operator_28201);
        operatorNameMap.put(28202, R.string.operator_28202);
        operatorNameMap.put(28203, R.string.operator_28203);
        operatorNameMap.put(28301, R.string.operator_28301);
        operatorNameMap.put(28401, R.string.operator_28401);
        operatorNameMap.put(28601, R.string.operator_28601);
        operatorNameMap.put(28602, R.string.operator_28602);
        operatorNameMap.put(28603, R.string.operator_28603);
        operatorNameMap.put(28604, R.string.operator_28604);
        operatorNameMap.put(28801, R.string.operator_28801);
        operatorNameMap.put(29001, R.string.operator_29001);
        operatorNameMap.put(29340, R.string.operator_29340);
        operatorNameMap.put(29341, R.string.operator_29341);
        operatorNameMap.put(29401, R.string.operator_29401);
        operatorNameMap.put(29501, R.string.operator_29501);
        operatorNameMap.put(29502, R.string.operator_29502);
        operatorNameMap.put(29505, R.string.operator_29505);
        operatorNameMap.put(29577, R.string.operator_29577);
        // Every key in this table has exactly five digits. A six-digit SIM code, such as "310260"
        // parsed to 310260, therefore matches no entry, and getOperatorNameRes returns 0 for it.
        operatorNameMap.put(30237, R.string.operator_30237);
        operatorNameMap.put(30272, R.string.operator_30272);
        operatorNameMap.put(31001, R.string.operator_31001);
        operatorNameMap.put(31011, R.string.operator_31011);
        operatorNameMap.put(31015, R.string.operator_31015);
        operatorNameMap.put(31016, R.string.operator_31016);
        operatorNameMap.put(31017, R.string.operator_31017);
        operatorNameMap.put(31018, R.string.operator_31018);
        operatorNameMap.put(31020, R.string.operator_31020);
        operatorNameMap.put(31021, R.string.operator_31021);
        operatorNameMap.put(31022, R.string.operator_31022);
        operatorNameMap.put(31023, R.string.operator_31023);
        operatorNameMap.put(31024, R.string.operator_31024);
        operatorNameMap.put(31025, R.string.operator_31025);
        operatorNameMap.put(31026, R.string.operator_31026);
        operatorNameMap.put(31027, R.string.operator_31027);
        operatorNameMap.put(31031, R.string.operator_31031);
        operatorNameMap.put(31034, R.string.operator_31034);
        operatorNameMap.put(31035, R.string.operator_31035);
        operatorNameMap.put(31038, R.string.operator_31038);
        operatorNameMap.put(31041, R.string.operator_31041);
        operatorNameMap.put(31046, R.string.operator_31046);
        operatorNameMap.put(31058, R.string.operator_31058);
        operatorNameMap.put(31061, R.string.operator_31061);
        operatorNameMap.put(31063, R.string.operator_31063);
        operatorNameMap.put(31064, R.string.operator_31064);
        operatorNameMap.put(31066, R.string.operator_31066);
        operatorNameMap.put(31067, R.string.operator_31067);
        operatorNameMap.put(31068, R.string.operator_31068);
        operatorNameMap.put(31069, R.string.operator_31069);
        operatorNameMap.put(31074, R.string.operator_31074);
        operatorNameMap.put(31076, R.string.operator_31076);
        operatorNameMap.put(31077, R.string.operator_31077);
        operatorNameMap.put(31078, R.string.operator_31078);
        operatorNameMap.put(31079, R.string.operator_31079);
        operatorNameMap.put(31080, R.string.operator_31080);
        operatorNameMap.put(31098, R.string.operator_31098);
        operatorNameMap.put(31114, R.string.operator_31114);
        operatorNameMap.put(31601, R.string.operator_31601);
        operatorNameMap.put(33805, R.string.operator_33805);
        operatorNameMap.put(34001, R.string.operator_34001);
        operatorNameMap.put(34020, R.string.operator_34020);
        operatorNameMap.put(34430, R.string.operator_34430);
        operatorNameMap.put(35001, R.string.operator_35001);
        operatorNameMap.put(36251, R.string.operator_36251);
        operatorNameMap.put(36801, R.string.operator_36801);
        operatorNameMap.put(37001, R.string.operator_37001);
        // Keys that share leading digits are still distinct, because Integer keys compare by
        // value. For example, 40401 and 40410 are separate entries that do not interfere with each
        // other.
        operatorNameMap.put(40001, R.string.operator_40001);
        operatorNameMap.put(40002, R.string.operator_40002);
        operatorNameMap.put(40101, R.string.operator_40101);
        operatorNameMap.put(40102, R.string.operator_40102);
        operatorNameMap.put(40401, R.string.operator_40401);
        operatorNameMap.put(40402, R.string.operator_40402);
        operatorNameMap.put(40403, R.string.operator_40403);
        operatorNameMap.put(40404, R.string.operator_40404);
        operatorNameMap.put(40405, R.string.operator_40405);
        operatorNameMap.put(40407, R.string.operator_40407);
        operatorNameMap.put(40409, R.string.operator_40409);
        operatorNameMap.put(40410, R.string.operator_40410);
        operatorNameMap.put(40411, R.string.operator_40411);
        operatorNameMap.put(40412, R.string.operator_40412);
        operatorNameMap.put(40413, R.string.operator_40413);
        operatorNameMap.put(40414, R.string.operator_40414);
        operatorNameMap.put(40415, R.string.operator_40415);
        operatorNameMap.put(40416, R.string.operator_40416);
        operatorNameMap.put(40418, R.string.operator_40418);
        operatorNameMap.put(40419, R.string.operator_40419);
        operatorNameMap.put(40420, R.string.operator_40420);
        operatorNameMap.put(40421, R.string.operator_40421);
        operatorNameMap.put(40422, R.string.operator_40422);
        operatorNameMap.put(40424, R.string.operator_40424);
        operatorNameMap.put(40427, R.string.operator_40427);
        operatorNameMap.put(40429, R.string.operator_40429);
        operatorNameMap.put(40430, R.string.operator_40430);
        operatorNameMap.put(40431, R.string.operator_40431);
        operatorNameMap.put(40434, R.string.operator_40434);
        operatorNameMap.put(40436, R.string.operator_40436);
        operatorNameMap.put(40437, R.string.operator_40437);
        operatorNameMap.put(40438, R.string.operator_40438);
        operatorNameMap.put(40440, R.string.operator_40440);
        operatorNameMap.put(40441, R.string.operator_40441);
        operatorNameMap.put(40443, R.string.operator_40443);
        operatorNameMap.put(40444, R.string.operator_40444);
        operatorNameMap.put(40445, R.string.operator_40445);
        operatorNameMap.put(40446, R.string.operator_40446);
        operatorNameMap.put(40449, R.string.operator_40449);
        operatorNameMap.put(40450, R.string.operator_40450);
        operatorNameMap.put(40451, R.string.operator_40451);
        operatorNameMap.put(40452, R.string.operator_40452);
        operatorNameMap.put(40453, R.string.operator_40453);
        operatorNameMap.put(40454, R.string.operator_40454);
        operatorNameMap.put(40455, R.string.operator_40455);
        operatorNameMap.put(40456, R.string.operator_40456);
        operatorNameMap.put(40457, R.string.operator_40457);
        operatorNameMap.put(40458, R.string.operator_40458);
        operatorNameMap.put(40459, R.string.operator_40459);
        operatorNameMap.put(40460, R.string.operator_40460);
        operatorNameMap.put(40462, R.string.operator_40462);
        operatorNameMap.put(40464, R.string.operator_40464);
        operatorNameMap.put(40466, R.string.operator_40466);
        operatorNameMap.put(40467, R.string.operator_40467);
        operatorNameMap.put(40468, R.string.operator_40468);
        operatorNameMap.put(40469, R.string.operator_40469);
        operatorNameMap.put(40470, R.string.operator_40470);
        operatorNameMap.put(40471, R.string.operator_40471);
        operatorNameMap.put(40472, R.string.operator_40472);
        operatorNameMap.put(40473, R.string.operator_40473);
        operatorNameMap.put(40474, R.string.operator_40474);
        operatorNameMap.put(40475, R.string.operator_40475);
        operatorNameMap.put(40476, R.string.operator_40476);
        operatorNameMap.put(40477, R.string.operator_40477);
        operatorNameMap.put(40478, R.string.operator_40478);
        operatorNameMap.put(40479, R.string.operator_40479);
        operatorNameMap.put(40480, R.string.operator_40480);
        operatorNameMap.put(40481, R.string.operator_40481);
        operatorNameMap.put(40482, R.string.operator_40482);
        operatorNameMap.put(40483, R.string.operator_40483);
        operatorNameMap.put(40484, R.string.operator_40484);
        operatorNameMap.put(40485, R.string.operator_40485);
        operatorNameMap.put(40486, R.string.operator_40486);
        operatorNameMap.put(40487, R.string.operator_40487);
        operatorNameMap.put(40488, R.string.operator_40488);
        operatorNameMap.put(40489, R.string.operator_40489);
        operatorNameMap.put(40490, R.string.operator_40490);
        operatorNameMap.put(40492, R.string.operator_40492);
        operatorNameMap.put(40493, R.string.operator_40493);
        operatorNameMap.put(40494, R.string.operator_40494);
        operatorNameMap.put(40495, R.string.operator_40495);
        operatorNameMap.put(40496, R.string.operator_40496);
        operatorNameMap.put(40497, R.string.operator_40497);
        operatorNameMap.put(40498, R.string.operator_40498);
        operatorNameMap.put(40551, R.string.operator_40551);
        operatorNameMap.put(40552, R.string.operator_40552);
        operatorNameMap.put(40553, R.string.operator_40553);
        operatorNameMap.put(40554, R.string.operator_40554);
        operatorNameMap.put(40555, R.string.operator_40555);
        operatorNameMap.put(40556, R.string.operator_40556);
        operatorNameMap.put(40566, R.string.operator_40566);
        operatorNameMap.put(40567, R.string.operator_40567);
        operatorNameMap.put(41001, R.string.operator_41001);
        operatorNameMap.put(41302, R.string.operator_41302);
        operatorNameMap.put(41303, R.string.operator_41303);
        operatorNameMap.put(41401, R.string.operator_41401);
        operatorNameMap.put(41501, R.string.operator_41501);
        operatorNameMap.put(41503, R.string.operator_41503);
        operatorNameMap.put(41601, R.string.operator_41601);
        operatorNameMap.put(41677, R.string.operator_41677);
        operatorNameMap.put(41702, R.string.operator_41702);
        operatorNameMap.put(41709, R.string.operator_41709);
        operatorNameMap.put(41902, R.string.operator_41902);
        operatorNameMap.put(41903, R.string.operator_41903);
        operatorNameMap.put(42001, R.string.operator_42001);
        operatorNameMap.put(42007, R.string.operator_42007);
        operatorNameMap.put(42102, R.string.operator_42102);
        operatorNameMap.put(42202, R.string.operator_42202);
        operatorNameMap.put(42402, R.string.operator_42402);
        operatorNameMap.put(42501, R.string.operator_42501);
        operatorNameMap.put(42505, R.string.operator_42505);
        operatorNameMap.put(42601, R.string.operator_42601);
        operatorNameMap.put(42701, R.string.operator_42701);
        operatorNameMap.put(42899, R.string.operator_42899);
        operatorNameMap.put(42901, R.string.operator_42901);
        operatorNameMap.put(43211, R.string.operator_43211);
        operatorNameMap.put(43214, R.string.operator_43214);
        operatorNameMap.put(43401, R.string.operator_43401);
        operatorNameMap.put(43402, R.string.operator_43402);
        operatorNameMap.put(43404, R.string.operator_43404);
        operatorNameMap.put(43405, R.string.operator_43405);
        operatorNameMap.put(43701, R.string.operator_43701);
        operatorNameMap.put(43801, R.string.operator_43801);
        operatorNameMap.put(45201, R.string.operator_45201);
        operatorNameMap.put(45202, R.string.operator_45202);
        operatorNameMap.put(45401, R.string.operator_45401);
        operatorNameMap.put(45402, R.string.operator_45402);
        operatorNameMap.put(45410, R.string.operator_45410);
        operatorNameMap.put(45418, R.string.operator_45418);
        operatorNameMap.put(45500, R.string.operator_45500);
        operatorNameMap.put(45501, R.string.operator_45501);
        operatorNameMap.put(45503, R.string.operator_45503);
        operatorNameMap.put(45601, R.string.operator_45601);
        operatorNameMap.put(45602, R.string.operator_45602);
        operatorNameMap.put(45701, R.string.operator_45701);
        operatorNameMap.put(46601, R.string.operator_46601);
        operatorNameMap.put(46606, R.string.operator_46606);
        operatorNameMap.put(46668, R.string.operator_46668);
        operatorNameMap.put(46693, R.string.operator_46693);
        operatorNameMap.put(46697, R.string.operator_46697);
        operatorNameMap.put(46699, R.string.operator_46699);
        operatorNameMap.put(47001, R.string.operator_47001);
        operatorNameMap.put(47002, R.string.operator_47002);
        operatorNameMap.put(47003, R.string.operator_47003);
        operatorNameMap.put(47019, R.string.operator_47019);
        operatorNameMap.put(47201, R.string.operator_47201);
        operatorNameMap.put(50212, R.string.operator_50212);
        operatorNameMap.put(50213, R.string.operator_50213);
        operatorNameMap.put(50216, R.string.operator_50216);
        operatorNameMap.put(50217, R.string.operator_50217);
        operatorNameMap.put(50219, R.string.operator_50219);
        operatorNameMap.put(50501, R.string.operator_50501);
        operatorNameMap.put(50502, R.string.operator_50502);
        operatorNameMap.put(50503, R.string.operator_50503);
        operatorNameMap.put(50508, R.string.operator_50508);
        // A key ending in 00 needs no special handling: the string "51000" parses to the int 51000
        // and matches this entry directly.
        operatorNameMap.put(51000, R.string.operator_51000);
        operatorNameMap.put(51001, R.string.operator_51001);
        operatorNameMap.put(51008, R.string.operator_51008);
        operatorNameMap.put(51010, R.string.operator_51010);
        operatorNameMap.put(51011, R.string.operator_51011);
        operatorNameMap.put(51021, R.string.operator_51021);
        operatorNameMap.put(51501, R.string.operator_51501);
        operatorNameMap.put(51502, R.string.operator_51502);
        operatorNameMap.put(51503, R.string.operator_51503);
        operatorNameMap.put(51505, R.string.operator_51505);
        operatorNameMap.put(51511, R.string.operator_51511);
        operatorNameMap.put(52001, R.string.operator_52001);
        operatorNameMap.put(52015, R.string.operator_52015);
        operatorNameMap.put(52018, R.string.operator_52018);
        operatorNameMap.put(52020, R.string.operator_52020);
        operatorNameMap.put(52023, R.string.operator_52023);
        operatorNameMap.put(52099, R.string.operator_52099);
        operatorNameMap.put(52501, R.string.operator_52501);
        operatorNameMap.put(52502, R.string.operator_52502);
        operatorNameMap.put(52503, R.string.operator_52503);
        operatorNameMap.put(52504, R.string.operator_52504);
        operatorNameMap.put(52505, R.string.operator_52505);
        operatorNameMap.put(52811, R.string.operator_52811);
        operatorNameMap.put(53001, R.string.operator_53001);
        operatorNameMap.put(53901, R.string.operator_53901);
        operatorNameMap.put(54100, R.string.operator_54100);
        operatorNameMap.put(54101, R.string.operator_54101);
        operatorNameMap.put(54201, R.string.operator_54201);
        operatorNameMap.put(54411, R.string.operator_54411);
        operatorNameMap.put(54601, R.string.operator_54601);
        operatorNameMap.put(54720, R.string.operator_54720);
        operatorNameMap.put(55001, R.string.operator_55001);
        operatorNameMap.put(60201, R.string.operator_60201);
        operatorNameMap.put(60202, R.string.operator_60202);
        operatorNameMap.put(60301, R.string.operator_60301);
        operatorNameMap.put(60400, R.string.operator_60400);
        operatorNameMap.put(60401, R.string.operator_60401);
        operatorNameMap.put(60502, R.string.operator_60502);
        operatorNameMap.put(60801, R.string.operator_60801);
        operatorNameMap.put(60802, R.string.operator_60802);
        operatorNameMap.put(61001, R.string.operator_61001);
        operatorNameMap.put(61101, R.string.operator_61101);
        operatorNameMap.put(61102, R.string.operator_61102);
        operatorNameMap.put(61201, R.string.operator_61201);
        operatorNameMap.put(61203, R.string.operator_61203);
        operatorNameMap.put(61205, R.string.operator_61205);
        operatorNameMap.put(61302, R.string.operator_61302);
        operatorNameMap.put(61402, R.string.operator_61402);
        operatorNameMap.put(61501, R.string.operator_61501);
        operatorNameMap.put(61601, R.string.operator_61601);
        operatorNameMap.put(61602, R.string.operator_61602);
        operatorNameMap.put(61603, R.string.operator_61603);
        operatorNameMap.put(61701, R.string.operator_61701);
        operatorNameMap.put(61710, R.string.operator_61710);
        operatorNameMap.put(61801, R.string.operator_61801);
        operatorNameMap.put(62001, R.string.operator_62001);
        operatorNameMap.put(62002, R.string.operator_62002);
        operatorNameMap.put(62003, R.string.operator_62003);
        operatorNameMap.put(62100, R.string.operator_62100);
        operatorNameMap.put(62120, R.string.operator_62120);
        operatorNameMap.put(62130, R.string.operator_62130);
        operatorNameMap.put(62140, R.string.operator_62140);
        operatorNameMap.put(62201, R.string.operator_62201);
        operatorNameMap.put(62202, R.string.operator_62202);
        operatorNameMap.put(62401, R.string.operator_62401);
        operatorNameMap.put(62402, R.string.operator_62402);
        operatorNameMap.put(62501, R.string.operator_62501);
        operatorNameMap.put(62801, R.string.operator_62801);
        operatorNameMap.put(62802, R.string.operator_62802);
        operatorNameMap.put(62803, R.string.operator_62803);
        operatorNameMap.put(62901, R.string.operator_62901);
        operatorNameMap.put(62910, R.string.operator_62910);
        operatorNameMap.put(63001, R.string.operator_63001);
        operatorNameMap.put(63002, R.string.operator_63002);
        operatorNameMap.put(63004, R.string.operator_63004);
        operatorNameMap.put(63089, R.string.operator_63089);
        operatorNameMap.put(63301, R.string.operator_63301);
        operatorNameMap.put(63310, R.string.operator_63310);
        operatorNameMap.put(63401, R.string.operator_63401);
        operatorNameMap.put(63510, R.string.operator_63510);
        operatorNameMap.put(63601, R.string.operator_63601);
        operatorNameMap.put(63701, R.string.operator_63701);
        operatorNameMap.put(63902, R.string.operator_63902);
        operatorNameMap.put(63903, R.string.operator_63903);
        operatorNameMap.put(64001, R.string.operator_64001);
        operatorNameMap.put(64002, R.string.operator_64002);
        operatorNameMap.put(64003, R.string.operator_64003);
        operatorNameMap.put(64004, R.string.operator_64004);
        operatorNameMap.put(64005, R.string.operator_64005);
        operatorNameMap.put(64101, R.string.operator_64101);
        operatorNameMap.put(64110, R.string.operator_64110);
        operatorNameMap.put(64111, R.string.operator_64111);
        operatorNameMap.put(64201, R.string.operator_64201);
        operatorNameMap.put(64202, R.string.operator_64202);
        operatorNameMap.put(64301, R.string.operator_64301);
        operatorNameMap.put(64501, R.string.operator_64501);
        operatorNameMap.put(64502, R.string.operator_64502);
        operatorNameMap.put(64601, R.string.operator_64601);
        operatorNameMap.put(64602, R.string.operator_64602);
        operatorNameMap.put(64700, R.string.operator_64700);
        operatorNameMap.put(64710, R.string.operator_64710);
        operatorNameMap.put(64801, R.string.operator_64801);
        operatorNameMap.put(64803, R.string.operator_64803);
        operatorNameMap.put(64804, R.string.operator_64804);
        operatorNameMap.put(64901, R.string.operator_64901);
        operatorNameMap.put(65001, R.string.operator_65001);
        operatorNameMap.put(65010, R.string.operator_65010);
        operatorNameMap.put(65101, R.string.operator_65101);
        operatorNameMap.put(65201, R.string.operator_65201);
        operatorNameMap.put(65202, R.string.operator_65202);
        operatorNameMap.put(65310, R.string.operator_65310);
        operatorNameMap.put(65501, R.string.operator_65501);
        operatorNameMap.put(65507, R.string.operator_65507);
        operatorNameMap.put(65510, R.string.operator_65510);
        operatorNameMap.put(70601, R.string.operator_70601);
        operatorNameMap.put(70602, R.string.operator_70602);
        operatorNameMap.put(71610, R.string.operator_71610);
        operatorNameMap.put(72207, R.string.operator_72207);
        operatorNameMap.put(72234, R.string.operator_72234);
        operatorNameMap.put(72235, R.string.operator_72235);
        operatorNameMap.put(72402, R.string.operator_72402);
        operatorNameMap.put(72403, R.string.operator_72403);
        operatorNameMap.put(72404, R.string.operator_72404);
        operatorNameMap.put(72405, R.string.operator_72405);
        operatorNameMap.put(72416, R.string.operator_72416);
        operatorNameMap.put(73001, R.string.operator_73001);
        operatorNameMap.put(73010, R.string.operator_73010);
        operatorNameMap.put(73401, R.string.operator_73401);
        operatorNameMap.put(73402, R.string.operator_73402);
        operatorNameMap.put(73601, R.string.operator_73601);
        operatorNameMap.put(73602, R.string.operator_73602);
        operatorNameMap.put(74401, R.string.operator_74401);
        operatorNameMap.put(74402, R.string.operator_74402);
        operatorNameMap.put(74601, R.string.operator_74601);
        // This is the last entry. Each R.string reference above is resolved at compile time, so a
        // resource that does not exist causes a build failure rather than a lookup miss at run
        // time.
        operatorNameMap.put(90105, R.string.operator_90105);
    }

    /**
     * 获取运营商名称资源ID
     */
    public static final int getOperatorNameRes(int operatorCode) {
        // get autoboxes operatorCode to an Integer, which equals a key of the same value, and it
        // returns null when no key matches. For example, 46001 yields R.string.operator_ch_unicom,
        // while 12345 yields null.
        Integer resID = (Integer) operatorNameMap.get(operatorCode);
        if (resID != null) {
            return resID.intValue();
        } else {
            // A miss returns 0 because Android never assigns 0 as a resource ID. Callers such as
            // getOperatorDisplayName can therefore test for 0 instead of handling null.
            return 0;
        }
    }

    /**
     * Returns true when the first mobile-family NetworkInfo that the system reports is either
     * available or connected or connecting. A null context returns false without any service being
     * queried.
     */
    public static boolean isNetworkAvailable(Context context) {
        if (context != null) {
            ConnectivityManager connectivitymanager = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            // Types are probed in a fixed order, starting with TYPE_MOBILE. getNetworkInfo returns
            // null for a type the device does not support, and each null moves the search on to
            // the next type.
            NetworkInfo mobileInfo = connectivitymanager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            if (mobileInfo == null) {
                mobileInfo = connectivitymanager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE_MMS);
            }
            if (mobileInfo == null) {
                mobileInfo = connectivitymanager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE_SUPL);
            }
            if (mobileInfo == null) {
                mobileInfo = connectivitymanager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE_DUN);
            }
            if (mobileInfo == null) {
                mobileInfo = connectivitymanager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE_HIPRI);
            }
            if (mobileInfo == null) {
                mobileInfo = connectivitymanager.getNetworkInfo(ConnectivityManager.TYPE_WIMAX);
            }
            // Only the first non-null entry is judged. If TYPE_MOBILE exists but is neither
            // available nor connecting, the later types are never tried and the method returns
            // false. Wi-Fi is not among the probed types, so a Wi-Fi connection on its own does
            // not make this method return true.
            if (mobileInfo != null) {
                // isAvailable reports whether connectivity over that type is possible, and it can
                // be true while nothing is connected. Either test alone is enough to return true.
                if (mobileInfo.isAvailable() || mobileInfo.isConnectedOrConnecting()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Returns the user's saved carrier label, or, when none is saved, a placeholder chosen from
     * the SIM state. It never looks up the carrier's own name. For example, with no saved label
     * and SIM_STATE_ABSENT the result is the no_sim_card text; any other SIM state, ready or
     * unknown included, gives the no_service text.
     */
    public static final CharSequence getOperatorLabel(Context context) {

        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        // getOperatorDisplayName reads the same preference key. The null default makes an unset
        // key and a saved empty string take the same path through the length check below.
        String operatorLabel = sp.getString("operates_settings", null);

        if (operatorLabel == null || operatorLabel.length() <= 0) {
            // TelephonyManager is queried only when no label is saved, so a saved override never
            // touches the telephony service here.
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (telephonyManager.getSimState() == TelephonyManager.SIM_STATE_ABSENT) {
                operatorLabel = context.getString(R.string.no_sim_card);
            } else {
                operatorLabel = context.getString(R.string.no_service);
            }
        }
        // The declared type is CharSequence, but this value is always a String, coming either from
        // preferences or from Context.getString.
        return operatorLabel;
    }

    /**
     * Reports whether the SIM operator string parses as an int. A null, blank or non-digit value
     * throws NumberFormatException and gives false, and so does a digit string too long for an
     * int. The parsed value is thrown away, so getOperatorDisplayName parses the string again when
     * it needs the number.
     */
    private static final boolean isNumericSimOperator(TelephonyManager telephonyManager) {
        try {
            Integer.parseInt(telephonyManager.getSimOperator());
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * Chooses the carrier text for the status bar, and can also report whether the carrier icon
     * should be shown. iconVisibility may be null. When it is not null, slot 0 receives a View
     * visibility value, 8 for gone or 0 for visible, so the array must have length 1 or more. The
     * order of precedence is: user label, then mapped resource for the SIM code, then network
     * name, then SIM name, then a fixed fallback string.
     */
    public static final CharSequence getOperatorDisplayName(Context context, int[] iconVisibility) {

        // Looked up on every call; this method caches nothing between calls.
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);

        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        // A non-empty saved label wins in both the no-SIM branch and the normal branch, but the
        // icon slot is written according to SIM state before either return.
        String operatorLabel = sp.getString("operates_settings", null);

        // The no-SIM branch needs both conditions. An absent SIM whose operator value still parses
        // as an int falls through to the visible-icon path and the table lookup. For example,
        // ABSENT with the operator "46000" reaches the table, while ABSENT with a non-numeric
        // operator value returns the no-SIM text.
        if (telephonyManager.getSimState() == TelephonyManager.SIM_STATE_ABSENT
                && !isNumericSimOperator(telephonyManager)) {
            if (iconVisibility != null) {
                // Slot 0 receives View.GONE rather than INVISIBLE, so a caller that applies this
                // value removes the icon from layout instead of leaving an empty gap.
                iconVisibility[0] = View.GONE;
            }
            // getText keeps any styling present in the resource string, unlike the getString call
            // used by getOperatorLabel.
            return (operatorLabel != null && operatorLabel.length() > 0 ? operatorLabel : context
                    .getText(R.string.no_sim_card));
        }
        if (iconVisibility != null) {
            // The slot is written before any of the returns below, so every case that does not
            // take the no-SIM branch reports VISIBLE, the saved-label return included.
            iconVisibility[0] = View.VISIBLE;
        }
        // This value is used only by the return in the parse-failure catch. The later fallback
        // reads the network name again instead of reusing it.
        String networkOperatorName = telephonyManager.getNetworkOperatorName();
        // The saved label ranks above the table, so a user setting replaces even a carrier name
        // that the table would have supplied.
        if (operatorLabel != null && operatorLabel.length() > 0) {
            return operatorLabel;
        }
        int operatorCode = 0;
        try {
            // For example, "46001" parses to 46001 and maps to operator_ch_unicom. "310260" parses
            // to 310260, matches none of the five-digit keys, and continues to the name fallback.
            operatorCode = Integer.parseInt(telephonyManager.getSimOperator());
        } catch (NumberFormatException e) {
            e.printStackTrace();
            // On a code that does not parse, the network operator name is returned as it stands,
            // without the null or empty check applied further down. This path therefore returns
            // that name unchanged whatever its value.
            return networkOperatorName;
        }
        int resId = CarrierUtils.getOperatorNameRes(operatorCode);
        // 0 is the value getOperatorNameRes returns on a miss, so any non-zero ID here is a stored
        // string resource.
        if (resId != 0) {
            return context.getText(resId);
        }
        CharSequence sequence = null;
        String networkOperator = telephonyManager.getNetworkOperatorName();
        // A null or empty network name falls back to the SIM operator name, and null is tested
        // first. For example, a network name of "" with a SIM name of "Abc" gives "Abc", while a
        // non-empty network name is used directly.
        if (networkOperator == null || "".equalsIgnoreCase(networkOperator)) {
            networkOperator = telephonyManager.getSimOperatorName();
            sequence = networkOperator;
        } else {
            sequence = networkOperator;
        }
        // After the fallback, networkOperator holds the SIM name, so this test catches an empty
        // SIM name as well as a null sequence, and both give the searching text. For example, a
        // null network name with a SIM name of "" yields elp_notification_searching. A non-empty
        // network name never reaches the placeholder.
        if (sequence == null || "".equalsIgnoreCase(networkOperator)) {
            // getResources().getString returns plain text, unlike the getText calls earlier in
            // this method, so any styling in this resource is dropped.
            sequence = context.getResources().getString(R.string.elp_notification_searching);
        }

        return sequence;
    }
}
