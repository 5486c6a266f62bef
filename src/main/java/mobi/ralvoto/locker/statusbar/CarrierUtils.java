package mobi.ralvoto.locker.statusbar;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.preference.PreferenceManager;
import android.telephony.TelephonyManager;

import java.util.HashMap;
import java.util.Map;

import mobi.ralvoto.locker.R;

/**
 * Static helpers that map the SIM's numeric operator code to a carrier name string resource, pick
 * the text shown in the lock screen status bar, and check whether a mobile-type network is usable.
 * The class is final and has no instance state.
 */
public final class CarrierUtils {
    /**
     * Raw map: keys are autoboxed Integer operator codes and values are Integer string resource
     * IDs. Lookups must pass an int or Integer, because a String or Long key never matches. It is
     * filled once in the static block and never changed, so concurrent reads need no locking.
     */
    private static final Map operatorIconMap = new HashMap();

    // MCC+MNC -> 运营商名称字符串资源ID
    static {
        // Keys are the MCC followed by the MNC, parsed as a single int, so a leading zero in the
        // MNC is kept only by position. For example MCC 460 with MNC 00 gives 46000. Several codes
        // may share one resource ID, as the first three entries do. Putting a key twice would keep
        // only the last value.
        operatorIconMap.put(46000, R.string.operator_ch_mobile);
        operatorIconMap.put(46002, R.string.operator_ch_mobile);
        operatorIconMap.put(46007, R.string.operator_ch_mobile);
        operatorIconMap.put(46001, R.string.operator_ch_unicom);
        operatorIconMap.put(46003, R.string.operator_ch_telecom);
        operatorIconMap.put(45400, R.string.operator_hk_cls);
        operatorIconMap.put(45406, R.string.operator_hk_smartone);
        operatorIconMap.put(45404, R.string.operator_hk_hutchison);
        operatorIconMap.put(45416, R.string.operator_hk_mandarin);
        operatorIconMap.put(45412, R.string.operator_hk_peoples);
        operatorIconMap.put(46692, R.string.operator_tw_telecom);
        operatorIconMap.put(46688, R.string.operator_tw_kgtelecom);
        operatorIconMap.put(45005, R.string.operator_kr_sktelecom);
        operatorIconMap.put(20201, R.string.operator_20201);
        operatorIconMap.put(20205, R.string.operator_20205);
        operatorIconMap.put(20210, R.string.operator_20210);
        operatorIconMap.put(20404, R.string.operator_20404);
        operatorIconMap.put(20408, R.string.operator_20408);
        operatorIconMap.put(20412, R.string.operator_20412);
        operatorIconMap.put(20416, R.string.operator_20416);
        operatorIconMap.put(20420, R.string.operator_20420);
        operatorIconMap.put(20601, R.string.operator_20601);
        operatorIconMap.put(20610, R.string.operator_20610);
        operatorIconMap.put(20620, R.string.operator_20620);
        operatorIconMap.put(20801, R.string.operator_20801);
        operatorIconMap.put(20810, R.string.operator_20810);
        operatorIconMap.put(20820, R.string.operator_20820);
        operatorIconMap.put(21303, R.string.operator_21303);
        operatorIconMap.put(21401, R.string.operator_21401);
        operatorIconMap.put(21402, R.string.operator_21402);
        operatorIconMap.put(21403, R.string.operator_21403);
        operatorIconMap.put(21404, R.string.operator_21404);
        operatorIconMap.put(21407, R.string.operator_21407);
        operatorIconMap.put(21601, R.string.operator_21601);
        operatorIconMap.put(21630, R.string.operator_21630);
        operatorIconMap.put(21670, R.string.operator_21670);
        operatorIconMap.put(21803, R.string.operator_21803);
        operatorIconMap.put(21805, R.string.operator_21805);
        operatorIconMap.put(21890, R.string.operator_21890);
        operatorIconMap.put(21901, R.string.operator_21901);
        operatorIconMap.put(21910, R.string.operator_21910);
        operatorIconMap.put(22001, R.string.operator_22001);
        operatorIconMap.put(22002, R.string.operator_22002);
        operatorIconMap.put(22003, R.string.operator_22003);
        operatorIconMap.put(22004, R.string.operator_22004);
        operatorIconMap.put(22201, R.string.operator_22201);
        operatorIconMap.put(22210, R.string.operator_22210);
        operatorIconMap.put(22288, R.string.operator_22288);
        operatorIconMap.put(22298, R.string.operator_22298);
        operatorIconMap.put(22601, R.string.operator_22601);
        operatorIconMap.put(22603, R.string.operator_22603);
        operatorIconMap.put(22610, R.string.operator_22610);
        operatorIconMap.put(22801, R.string.operator_22801);
        operatorIconMap.put(22802, R.string.operator_22802);
        operatorIconMap.put(22803, R.string.operator_22803);
        operatorIconMap.put(23001, R.string.operator_23001);
        operatorIconMap.put(23002, R.string.operator_23002);
        operatorIconMap.put(23003, R.string.operator_23003);
        operatorIconMap.put(23101, R.string.operator_23101);
        operatorIconMap.put(23102, R.string.operator_23102);
        operatorIconMap.put(23201, R.string.operator_23201);
        operatorIconMap.put(23203, R.string.operator_23203);
        operatorIconMap.put(23205, R.string.operator_23205);
        operatorIconMap.put(23207, R.string.operator_23207);
        operatorIconMap.put(23410, R.string.operator_23410);
        operatorIconMap.put(23415, R.string.operator_23415);
        operatorIconMap.put(23430, R.string.operator_23430);
        operatorIconMap.put(23431, R.string.operator_23431);
        operatorIconMap.put(23432, R.string.operator_23432);
        operatorIconMap.put(23433, R.string.operator_23433);
        operatorIconMap.put(23450, R.string.operator_23450);
        operatorIconMap.put(23455, R.string.operator_23455);
        operatorIconMap.put(23458, R.string.operator_23458);
        operatorIconMap.put(23801, R.string.operator_23801);
        operatorIconMap.put(23802, R.string.operator_23802);
        operatorIconMap.put(23820, R.string.operator_23820);
        operatorIconMap.put(23830, R.string.operator_23830);
        operatorIconMap.put(24001, R.string.operator_24001);
        operatorIconMap.put(24007, R.string.operator_24007);
        operatorIconMap.put(24008, R.string.operator_24008);
        operatorIconMap.put(24201, R.string.operator_24201);
        operatorIconMap.put(24202, R.string.operator_24202);
        operatorIconMap.put(24403, R.string.operator_24403);
        operatorIconMap.put(24405, R.string.operator_24405);
        operatorIconMap.put(24409, R.string.operator_24409);
        operatorIconMap.put(24412, R.string.operator_24412);
        operatorIconMap.put(24414, R.string.operator_24414);
        operatorIconMap.put(24491, R.string.operator_24491);
        operatorIconMap.put(24601, R.string.operator_24601);
        operatorIconMap.put(24602, R.string.operator_24602);
        operatorIconMap.put(24603, R.string.operator_24603);
        operatorIconMap.put(24701, R.string.operator_24701);
        operatorIconMap.put(24702, R.string.operator_24702);
        operatorIconMap.put(24801, R.string.operator_24801);
        operatorIconMap.put(24802, R.string.operator_24802);
        operatorIconMap.put(24803, R.string.operator_24803);
        operatorIconMap.put(25001, R.string.operator_25001);
        operatorIconMap.put(25002, R.string.operator_25002);
        operatorIconMap.put(25003, R.string.operator_25003);
        operatorIconMap.put(25005, R.string.operator_25005);
        operatorIconMap.put(25007, R.string.operator_25007);
        operatorIconMap.put(25010, R.string.operator_25010);
        operatorIconMap.put(25011, R.string.operator_25011);
        operatorIconMap.put(25012, R.string.operator_25012);
        operatorIconMap.put(25013, R.string.operator_25013);
        operatorIconMap.put(25016, R.string.operator_25016);
        operatorIconMap.put(25017, R.string.operator_25017);
        operatorIconMap.put(25028, R.string.operator_25028);
        operatorIconMap.put(25039, R.string.operator_25039);
        operatorIconMap.put(25044, R.string.operator_25044);
        operatorIconMap.put(25091, R.string.operator_25091);
        operatorIconMap.put(25092, R.string.operator_25092);
        operatorIconMap.put(25093, R.string.operator_25093);
        operatorIconMap.put(25099, R.string.operator_25099);
        operatorIconMap.put(25501, R.string.operator_25501);
        operatorIconMap.put(25502, R.string.operator_25502);
        operatorIconMap.put(25503, R.string.operator_25503);
        operatorIconMap.put(25505, R.string.operator_25505);
        operatorIconMap.put(25701, R.string.operator_25701);
        operatorIconMap.put(25901, R.string.operator_25901);
        operatorIconMap.put(25902, R.string.operator_25902);
        operatorIconMap.put(26001, R.string.operator_26001);
        operatorIconMap.put(26002, R.string.operator_26002);
        operatorIconMap.put(26003, R.string.operator_26003);
        operatorIconMap.put(26201, R.string.operator_26201);
        operatorIconMap.put(26202, R.string.operator_26202);
        operatorIconMap.put(26203, R.string.operator_26203);
        operatorIconMap.put(26207, R.string.operator_26207);
        operatorIconMap.put(26213, R.string.operator_26213);
        operatorIconMap.put(26601, R.string.operator_26601);
        operatorIconMap.put(26801, R.string.operator_26801);
        operatorIconMap.put(26803, R.string.operator_26803);
        operatorIconMap.put(26806, R.string.operator_26806);
        operatorIconMap.put(27001, R.string.operator_27001);
        operatorIconMap.put(27077, R.string.operator_27077);
        operatorIconMap.put(27201, R.string.operator_27201);
        operatorIconMap.put(27202, R.string.operator_27202);
        operatorIconMap.put(27203, R.string.operator_27203);
        operatorIconMap.put(27401, R.string.operator_27401);
        operatorIconMap.put(27402, R.string.operator_27402);
        operatorIconMap.put(27404, R.string.operator_27404);
        operatorIconMap.put(27601, R.string.operator_27601);
        operatorIconMap.put(27602, R.string.operator_27602);
        operatorIconMap.put(27801, R.string.operator_27801);
        operatorIconMap.put(27821, R.string.operator_27821);
        operatorIconMap.put(28001, R.string.operator_28001);
        operatorIconMap.put(28201, R.string.operator_28201);
        operatorIconMap.put(28202, R.string.operator_28202);
        operatorIconMap.put(28203, R.string.operator_28203);
        operatorIconMap.put(28301, R.string.operator_28301);
        operatorIconMap.put(28401, R.string.operator_28401);
        operatorIconMap.put(28601, R.string.operator_28601);
        operatorIconMap.put(28602, R.string.operator_28602);
        operatorIconMap.put(28603, R.string.operator_28603);
        operatorIconMap.put(28604, R.string.operator_28604);
        operatorIconMap.put(28801, R.string.operator_28801);
        operatorIconMap.put(29001, R.string.operator_29001);
        operatorIconMap.put(29340, R.string.operator_29340);
        operatorIconMap.put(29341, R.string.operator_29341);
        operatorIconMap.put(29401, R.string.operator_29401);
        operatorIconMap.put(29501, R.string.operator_29501);
        operatorIconMap.put(29502, R.string.operator_29502);
        operatorIconMap.put(29505, R.string.operator_29505);
        operatorIconMap.put(29577, R.string.operator_29577);
        operatorIconMap.put(30237, R.string.operator_30237);
        operatorIconMap.put(30272, R.string.operator_30272);
        operatorIconMap.put(31001, R.string.operator_31001);
        operatorIconMap.put(31011, R.string.operator_31011);
        operatorIconMap.put(31015, R.string.operator_31015);
        operatorIconMap.put(31016, R.string.operator_31016);
        operatorIconMap.put(31017, R.string.operator_31017);
        operatorIconMap.put(31018, R.string.operator_31018);
        operatorIconMap.put(31020, R.string.operator_31020);
        operatorIconMap.put(31021, R.string.operator_31021);
        operatorIconMap.put(31022, R.string.operator_31022);
        operatorIconMap.put(31023, R.string.operator_31023);
        operatorIconMap.put(31024, R.string.operator_31024);
        operatorIconMap.put(31025, R.string.operator_31025);
        operatorIconMap.put(31026, R.string.operator_31026);
        operatorIconMap.put(31027, R.string.operator_31027);
        operatorIconMap.put(31031, R.string.operator_31031);
        operatorIconMap.put(31034, R.string.operator_31034);
        operatorIconMap.put(31035, R.string.operator_31035);
        operatorIconMap.put(31038, R.string.operator_31038);
        operatorIconMap.put(31041, R.string.operator_31041);
        operatorIconMap.put(31046, R.string.operator_31046);
        operatorIconMap.put(31058, R.string.operator_31058);
        operatorIconMap.put(31061, R.string.operator_31061);
        operatorIconMap.put(31063, R.string.operator_31063);
        operatorIconMap.put(31064, R.string.operator_31064);
        operatorIconMap.put(31066, R.string.operator_31066);
        operatorIconMap.put(31067, R.string.operator_31067);
        operatorIconMap.put(31068, R.string.operator_31068);
        operatorIconMap.put(31069, R.string.operator_31069);
        operatorIconMap.put(31074, R.string.operator_31074);
        operatorIconMap.put(31076, R.string.operator_31076);
        operatorIconMap.put(31077, R.string.operator_31077);
        operatorIconMap.put(31078, R.string.operator_31078);
        operatorIconMap.put(31079, R.string.operator_31079);
        operatorIconMap.put(31080, R.string.operator_31080);
        operatorIconMap.put(31098, R.string.operator_31098);
        operatorIconMap.put(31114, R.string.operator_31114);
        operatorIconMap.put(31601, R.string.operator_31601);
        operatorIconMap.put(33805, R.string.operator_33805);
        operatorIconMap.put(34001, R.string.operator_34001);
        operatorIconMap.put(34020, R.string.operator_34020);
        operatorIconMap.put(34430, R.string.operator_34430);
        operatorIconMap.put(35001, R.string.operator_35001);
        operatorIconMap.put(36251, R.string.operator_36251);
        operatorIconMap.put(36801, R.string.operator_36801);
        operatorIconMap.put(37001, R.string.operator_37001);
        operatorIconMap.put(40001, R.string.operator_40001);
        operatorIconMap.put(40002, R.string.operator_40002);
        operatorIconMap.put(40101, R.string.operator_40101);
        operatorIconMap.put(40102, R.string.operator_40102);
        operatorIconMap.put(40401, R.string.operator_40401);
        operatorIconMap.put(40402, R.string.operator_40402);
        operatorIconMap.put(40403, R.string.operator_40403);
        operatorIconMap.put(40404, R.string.operator_40404);
        operatorIconMap.put(40405, R.string.operator_40405);
        operatorIconMap.put(40407, R.string.operator_40407);
        operatorIconMap.put(40409, R.string.operator_40409);
        operatorIconMap.put(40410, R.string.operator_40410);
        operatorIconMap.put(40411, R.string.operator_40411);
        operatorIconMap.put(40412, R.string.operator_40412);
        operatorIconMap.put(40413, R.string.operator_40413);
        operatorIconMap.put(40414, R.string.operator_40414);
        operatorIconMap.put(40415, R.string.operator_40415);
        operatorIconMap.put(40416, R.string.operator_40416);
        operatorIconMap.put(40418, R.string.operator_40418);
        operatorIconMap.put(40419, R.string.operator_40419);
        operatorIconMap.put(40420, R.string.operator_40420);
        operatorIconMap.put(40421, R.string.operator_40421);
        operatorIconMap.put(40422, R.string.operator_40422);
        operatorIconMap.put(40424, R.string.operator_40424);
        operatorIconMap.put(40427, R.string.operator_40427);
        operatorIconMap.put(40429, R.string.operator_40429);
        operatorIconMap.put(40430, R.string.operator_40430);
        operatorIconMap.put(40431, R.string.operator_40431);
        operatorIconMap.put(40434, R.string.operator_40434);
        operatorIconMap.put(40436, R.string.operator_40436);
        operatorIconMap.put(40437, R.string.operator_40437);
        operatorIconMap.put(40438, R.string.operator_40438);
        operatorIconMap.put(40440, R.string.operator_40440);
        operatorIconMap.put(40441, R.string.operator_40441);
        operatorIconMap.put(40443, R.string.operator_40443);
        operatorIconMap.put(40444, R.string.operator_40444);
        operatorIconMap.put(40445, R.string.operator_40445);
        operatorIconMap.put(40446, R.string.operator_40446);
        operatorIconMap.put(40449, R.string.operator_40449);
        operatorIconMap.put(40450, R.string.operator_40450);
        operatorIconMap.put(40451, R.string.operator_40451);
        operatorIconMap.put(40452, R.string.operator_40452);
        operatorIconMap.put(40453, R.string.operator_40453);
        operatorIconMap.put(40454, R.string.operator_40454);
        operatorIconMap.put(40455, R.string.operator_40455);
        operatorIconMap.put(40456, R.string.operator_40456);
        operatorIconMap.put(40457, R.string.operator_40457);
        operatorIconMap.put(40458, R.string.operator_40458);
        operatorIconMap.put(40459, R.string.operator_40459);
        operatorIconMap.put(40460, R.string.operator_40460);
        operatorIconMap.put(40462, R.string.operator_40462);
        operatorIconMap.put(40464, R.string.operator_40464);
        operatorIconMap.put(40466, R.string.operator_40466);
        operatorIconMap.put(40467, R.string.operator_40467);
        operatorIconMap.put(40468, R.string.operator_40468);
        operatorIconMap.put(40469, R.string.operator_40469);
        operatorIconMap.put(40470, R.string.operator_40470);
        operatorIconMap.put(40471, R.string.operator_40471);
        operatorIconMap.put(40472, R.string.operator_40472);
        operatorIconMap.put(40473, R.string.operator_40473);
        operatorIconMap.put(40474, R.string.operator_40474);
        operatorIconMap.put(40475, R.string.operator_40475);
        operatorIconMap.put(40476, R.string.operator_40476);
        operatorIconMap.put(40477, R.string.operator_40477);
        operatorIconMap.put(40478, R.string.operator_40478);
        operatorIconMap.put(40479, R.string.operator_40479);
        operatorIconMap.put(40480, R.string.operator_40480);
        operatorIconMap.put(40481, R.string.operator_40481);
        operatorIconMap.put(40482, R.string.operator_40482);
        operatorIconMap.put(40483, R.string.operator_40483);
        operatorIconMap.put(40484, R.string.operator_40484);
        operatorIconMap.put(40485, R.string.operator_40485);
        operatorIconMap.put(40486, R.string.operator_40486);
        operatorIconMap.put(40487, R.string.operator_40487);
        operatorIconMap.put(40488, R.string.operator_40488);
        operatorIconMap.put(40489, R.string.operator_40489);
        operatorIconMap.put(40490, R.string.operator_40490);
        operatorIconMap.put(40492, R.string.operator_40492);
        operatorIconMap.put(40493, R.string.operator_40493);
        operatorIconMap.put(40494, R.string.operator_40494);
        operatorIconMap.put(40495, R.string.operator_40495);
        operatorIconMap.put(40496, R.string.operator_40496);
        operatorIconMap.put(40497, R.string.operator_40497);
        operatorIconMap.put(40498, R.string.operator_40498);
        operatorIconMap.put(40551, R.string.operator_40551);
        operatorIconMap.put(40552, R.string.operator_40552);
        operatorIconMap.put(40553, R.string.operator_40553);
        operatorIconMap.put(40554, R.string.operator_40554);
        operatorIconMap.put(40555, R.string.operator_40555);
        operatorIconMap.put(40556, R.string.operator_40556);
        operatorIconMap.put(40566, R.string.operator_40566);
        operatorIconMap.put(40567, R.string.operator_40567);
        operatorIconMap.put(41001, R.string.operator_41001);
        operatorIconMap.put(41302, R.string.operator_41302);
        operatorIconMap.put(41303, R.string.operator_41303);
        operatorIconMap.put(41401, R.string.operator_41401);
        operatorIconMap.put(41501, R.string.operator_41501);
        operatorIconMap.put(41503, R.string.operator_41503);
        operatorIconMap.put(41601, R.string.operator_41601);
        operatorIconMap.put(41677, R.string.operator_41677);
        operatorIconMap.put(41702, R.string.operator_41702);
        operatorIconMap.put(41709, R.string.operator_41709);
        operatorIconMap.put(41902, R.string.operator_41902);
        operatorIconMap.put(41903, R.string.operator_41903);
        operatorIconMap.put(42001, R.string.operator_42001);
        operatorIconMap.put(42007, R.string.operator_42007);
        operatorIconMap.put(42102, R.string.operator_42102);
        operatorIconMap.put(42202, R.string.operator_42202);
        operatorIconMap.put(42402, R.string.operator_42402);
        operatorIconMap.put(42501, R.string.operator_42501);
        operatorIconMap.put(42505, R.string.operator_42505);
        operatorIconMap.put(42601, R.string.operator_42601);
        operatorIconMap.put(42701, R.string.operator_42701);
        operatorIconMap.put(42899, R.string.operator_42899);
        operatorIconMap.put(42901, R.string.operator_42901);
        operatorIconMap.put(43211, R.string.operator_43211);
        operatorIconMap.put(43214, R.string.operator_43214);
        operatorIconMap.put(43401, R.string.operator_43401);
        operatorIconMap.put(43402, R.string.operator_43402);
        operatorIconMap.put(43404, R.string.operator_43404);
        operatorIconMap.put(43405, R.string.operator_43405);
        operatorIconMap.put(43701, R.string.operator_43701);
        operatorIconMap.put(43801, R.string.operator_43801);
        operatorIconMap.put(45201, R.string.operator_45201);
        operatorIconMap.put(45202, R.string.operator_45202);
        operatorIconMap.put(45401, R.string.operator_45401);
        operatorIconMap.put(45402, R.string.operator_45402);
        operatorIconMap.put(45410, R.string.operator_45410);
        operatorIconMap.put(45418, R.string.operator_45418);
        operatorIconMap.put(45500, R.string.operator_45500);
        operatorIconMap.put(45501, R.string.operator_45501);
        operatorIconMap.put(45503, R.string.operator_45503);
        operatorIconMap.put(45601, R.string.operator_45601);
        operatorIconMap.put(45602, R.string.operator_45602);
        operatorIconMap.put(45701, R.string.operator_45701);
        operatorIconMap.put(46601, R.string.operator_46601);
        operatorIconMap.put(46606, R.string.operator_46606);
        operatorIconMap.put(46668, R.string.operator_46668);
        operatorIconMap.put(46693, R.string.operator_46693);
        operatorIconMap.put(46697, R.string.operator_46697);
        operatorIconMap.put(46699, R.string.operator_46699);
        operatorIconMap.put(47001, R.string.operator_47001);
        operatorIconMap.put(47002, R.string.operator_47002);
        operatorIconMap.put(47003, R.string.operator_47003);
        operatorIconMap.put(47019, R.string.operator_47019);
        operatorIconMap.put(47201, R.string.operator_47201);
        operatorIconMap.put(50212, R.string.operator_50212);
        operatorIconMap.put(50213, R.string.operator_50213);
        operatorIconMap.put(50216, R.string.operator_50216);
        operatorIconMap.put(50217, R.string.operator_50217);
        operatorIconMap.put(50219, R.string.operator_50219);
        operatorIconMap.put(50501, R.string.operator_50501);
        operatorIconMap.put(50502, R.string.operator_50502);
        operatorIconMap.put(50503, R.string.operator_50503);
        operatorIconMap.put(50508, R.string.operator_50508);
        operatorIconMap.put(51000, R.string.operator_51000);
        operatorIconMap.put(51001, R.string.operator_51001);
        operatorIconMap.put(51008, R.string.operator_51008);
        operatorIconMap.put(51010, R.string.operator_51010);
        operatorIconMap.put(51011, R.string.operator_51011);
        operatorIconMap.put(51021, R.string.operator_51021);
        operatorIconMap.put(51501, R.string.operator_51501);
        operatorIconMap.put(51502, R.string.operator_51502);
        operatorIconMap.put(51503, R.string.operator_51503);
        operatorIconMap.put(51505, R.string.operator_51505);
        operatorIconMap.put(51511, R.string.operator_51511);
        operatorIconMap.put(52001, R.string.operator_52001);
        operatorIconMap.put(52015, R.string.operator_52015);
        operatorIconMap.put(52018, R.string.operator_52018);
        operatorIconMap.put(52020, R.string.operator_52020);
        operatorIconMap.put(52023, R.string.operator_52023);
        operatorIconMap.put(52099, R.string.operator_52099);
        operatorIconMap.put(52501, R.string.operator_52501);
        operatorIconMap.put(52502, R.string.operator_52502);
        operatorIconMap.put(52503, R.string.operator_52503);
        operatorIconMap.put(52504, R.string.operator_52504);
        operatorIconMap.put(52505, R.string.operator_52505);
        operatorIconMap.put(52811, R.string.operator_52811);
        operatorIconMap.put(53001, R.string.operator_53001);
        operatorIconMap.put(53901, R.string.operator_53901);
        operatorIconMap.put(54100, R.string.operator_54100);
        operatorIconMap.put(54101, R.string.operator_54101);
        operatorIconMap.put(54201, R.string.operator_54201);
        operatorIconMap.put(54411, R.string.operator_54411);
        operatorIconMap.put(54601, R.string.operator_54601);
        operatorIconMap.put(54720, R.string.operator_54720);
        operatorIconMap.put(55001, R.string.operator_55001);
        operatorIconMap.put(60201, R.string.operator_60201);
        operatorIconMap.put(60202, R.string.operator_60202);
        operatorIconMap.put(60301, R.string.operator_60301);
        operatorIconMap.put(60400, R.string.operator_60400);
        operatorIconMap.put(60401, R.string.operator_60401);
        operatorIconMap.put(60502, R.string.operator_60502);
        operatorIconMap.put(60801, R.string.operator_60801);
        operatorIconMap.put(60802, R.string.operator_60802);
        operatorIconMap.put(61001, R.string.operator_61001);
        operatorIconMap.put(61101, R.string.operator_61101);
        operatorIconMap.put(61102, R.string.operator_61102);
        operatorIconMap.put(61201, R.string.operator_61201);
        operatorIconMap.put(61203, R.string.operator_61203);
        operatorIconMap.put(61205, R.string.operator_61205);
        operatorIconMap.put(61302, R.string.operator_61302);
        operatorIconMap.put(61402, R.string.operator_61402);
        operatorIconMap.put(61501, R.string.operator_61501);
        operatorIconMap.put(61601, R.string.operator_61601);
        operatorIconMap.put(61602, R.string.operator_61602);
        operatorIconMap.put(61603, R.string.operator_61603);
        operatorIconMap.put(61701, R.string.operator_61701);
        operatorIconMap.put(61710, R.string.operator_61710);
        operatorIconMap.put(61801, R.string.operator_61801);
        operatorIconMap.put(62001, R.string.operator_62001);
        operatorIconMap.put(62002, R.string.operator_62002);
        operatorIconMap.put(62003, R.string.operator_62003);
        operatorIconMap.put(62100, R.string.operator_62100);
        operatorIconMap.put(62120, R.string.operator_62120);
        operatorIconMap.put(62130, R.string.operator_62130);
        operatorIconMap.put(62140, R.string.operator_62140);
        operatorIconMap.put(62201, R.string.operator_62201);
        operatorIconMap.put(62202, R.string.operator_62202);
        operatorIconMap.put(62401, R.string.operator_62401);
        operatorIconMap.put(62402, R.string.operator_62402);
        operatorIconMap.put(62501, R.string.operator_62501);
        operatorIconMap.put(62801, R.string.operator_62801);
        operatorIconMap.put(62802, R.string.operator_62802);
        operatorIconMap.put(62803, R.string.operator_62803);
        operatorIconMap.put(62901, R.string.operator_62901);
        operatorIconMap.put(62910, R.string.operator_62910);
        operatorIconMap.put(63001, R.string.operator_63001);
        operatorIconMap.put(63002, R.string.operator_63002);
        operatorIconMap.put(63004, R.string.operator_63004);
        operatorIconMap.put(63089, R.string.operator_63089);
        operatorIconMap.put(63301, R.string.operator_63301);
        operatorIconMap.put(63310, R.string.operator_63310);
        operatorIconMap.put(63401, R.string.operator_63401);
        operatorIconMap.put(63510, R.string.operator_63510);
        operatorIconMap.put(63601, R.string.operator_63601);
        operatorIconMap.put(63701, R.string.operator_63701);
        operatorIconMap.put(63902, R.string.operator_63902);
        operatorIconMap.put(63903, R.string.operator_63903);
        operatorIconMap.put(64001, R.string.operator_64001);
        operatorIconMap.put(64002, R.string.operator_64002);
        operatorIconMap.put(64003, R.string.operator_64003);
        operatorIconMap.put(64004, R.string.operator_64004);
        operatorIconMap.put(64005, R.string.operator_64005);
        operatorIconMap.put(64101, R.string.operator_64101);
        operatorIconMap.put(64110, R.string.operator_64110);
        operatorIconMap.put(64111, R.string.operator_64111);
        operatorIconMap.put(64201, R.string.operator_64201);
        operatorIconMap.put(64202, R.string.operator_64202);
        operatorIconMap.put(64301, R.string.operator_64301);
        operatorIconMap.put(64501, R.string.operator_64501);
        operatorIconMap.put(64502, R.string.operator_64502);
        operatorIconMap.put(64601, R.string.operator_64601);
        operatorIconMap.put(64602, R.string.operator_64602);
        operatorIconMap.put(64700, R.string.operator_64700);
        operatorIconMap.put(64710, R.string.operator_64710);
        operatorIconMap.put(64801, R.string.operator_64801);
        operatorIconMap.put(64803, R.string.operator_64803);
        operatorIconMap.put(64804, R.string.operator_64804);
        operatorIconMap.put(64901, R.string.operator_64901);
        operatorIconMap.put(65001, R.string.operator_65001);
        operatorIconMap.put(65010, R.string.operator_65010);
        operatorIconMap.put(65101, R.string.operator_65101);
        operatorIconMap.put(65201, R.string.operator_65201);
        operatorIconMap.put(65202, R.string.operator_65202);
        operatorIconMap.put(65310, R.string.operator_65310);
        operatorIconMap.put(65501, R.string.operator_65501);
        operatorIconMap.put(65507, R.string.operator_65507);
        operatorIconMap.put(65510, R.string.operator_65510);
        operatorIconMap.put(70601, R.string.operator_70601);
        operatorIconMap.put(70602, R.string.operator_70602);
        operatorIconMap.put(71610, R.string.operator_71610);
        operatorIconMap.put(72207, R.string.operator_72207);
        operatorIconMap.put(72234, R.string.operator_72234);
        operatorIconMap.put(72235, R.string.operator_72235);
        operatorIconMap.put(72402, R.string.operator_72402);
        operatorIconMap.put(72403, R.string.operator_72403);
        operatorIconMap.put(72404, R.string.operator_72404);
        operatorIconMap.put(72405, R.string.operator_72405);
        operatorIconMap.put(72416, R.string.operator_72416);
        operatorIconMap.put(73001, R.string.operator_73001);
        operatorIconMap.put(73010, R.string.operator_73010);
        operatorIconMap.put(73401, R.string.operator_73401);
        operatorIconMap.put(73402, R.string.operator_73402);
        operatorIconMap.put(73601, R.string.operator_73601);
        operatorIconMap.put(73602, R.string.operator_73602);
        operatorIconMap.put(74401, R.string.operator_74401);
        operatorIconMap.put(74402, R.string.operator_74402);
        operatorIconMap.put(74601, R.string.operator_74601);
        operatorIconMap.put(90105, R.string.operator_90105);
    }

    /**
     * 获取运营商名称资源ID
     */
    public static final int getOperatorIconRes(int pOperatorCode) {
        // The int parameter is autoboxed to Integer, which matches the Integer keys. A code that
        // is not in the map gives null.
        Integer resID = (Integer) operatorIconMap.get(pOperatorCode);
        if (resID != null) {
            return resID.intValue();
        } else {
            // Zero means "no entry". Callers test for 0 before using the ID, because 0 is never a
            // valid resource ID.
            return 0;
        }
    }

    /**
     * Reports true when any mobile-type network (or WiMAX) is available, or is connected or
     * connecting. Wi-Fi is never checked. A null context gives false.
     */
    public static boolean isNetworkAvailable(Context context) {
        if (context != null) {
            ConnectivityManager connectivitymanager = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            // Each getNetworkInfo call returns null on devices that lack that network type. The
            // lookups fall through in this order, and the first non-null type is the only one
            // tested. A later type is never consulted if an earlier type exists but is down.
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
            if (mobileInfo != null) {
                // isAvailable alone is enough. A network that is available but not yet connected
                // still counts as true.
                if (mobileInfo.isAvailable() || mobileInfo.isConnectedOrConnecting()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * A non-empty user label stored under "operates_settings" always wins. When that label is null
     * or empty, the text depends on whether a SIM is present, and it comes from one of two fixed
     * string resources. The context must be non-null.
     */
    public static final CharSequence getOperatorLabel(Context context) {

        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        String pOperatorLabel = sp.getString("operates_settings", null);

        // An empty string is handled the same way as an unset preference, so clearing the setting
        // brings back the default text.
        if (pOperatorLabel == null || pOperatorLabel.length() <= 0) {
            TelephonyManager t = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (t.getSimState() == TelephonyManager.SIM_STATE_ABSENT) {
                pOperatorLabel = context.getString(R.string.no_sim_card);
            } else {
                pOperatorLabel = context.getString(R.string.no_service);
            }
        }
        return pOperatorLabel;
    }

    /**
     * True only when the SIM operator string parses as an int. The catch handles a non-numeric or
     * empty value, because both throw NumberFormatException. A null value also throws
     * NumberFormatException, so it gives false as well.
     */
    private static final boolean isNumericSimOperator(TelephonyManager t) {
        try {
            Integer.parseInt(t.getSimOperator());
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * Chooses the carrier text for the status bar, and can also report whether the carrier icon
     * should be shown. pIconRes may be null. When it is not null, slot 0 receives a View
     * visibility value, 8 for gone or 0 for visible, so the array must have length 1 or more. The
     * order of precedence is: user label, then mapped resource for the SIM code, then network
     * name, then SIM name, then a fixed fallback string.
     */
    public static final CharSequence getOperatorDisplayName(Context pContext, int[] pIconRes) {

        TelephonyManager t = (TelephonyManager) pContext.getSystemService(Context.TELEPHONY_SERVICE);

        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(pContext);
        String pOperatorLabel = sp.getString("operates_settings", null);

        // The no-SIM branch needs both conditions: the state must be ABSENT and the operator code
        // must not be numeric. If an ABSENT state still reports a numeric operator code, it takes
        // the normal path with the icon visible.
        if (t.getSimState() == TelephonyManager.SIM_STATE_ABSENT
                && !isNumericSimOperator(t)) {
            if (pIconRes != null) {
                pIconRes[0] = 8;// gone
            }
            return (pOperatorLabel != null && pOperatorLabel.length() > 0 ? pOperatorLabel : pContext
                    .getText(R.string.no_sim_card));
        }
        // The icon is marked visible before the user label check. A custom label therefore still
        // shows the icon.
        if (pIconRes != null) {
            pIconRes[0] = 0;// visible
        }
        // This value is read here only so it can be returned when the SIM code cannot be parsed.
        String networkOperatorName = t.getNetworkOperatorName();
        if (pOperatorLabel != null && pOperatorLabel.length() > 0) {
            return pOperatorLabel;
        }
        int operatorCode = 0;
        try {
            // The code is parsed as one int, so leading zeros are dropped. A string such as
            // "46000" keeps its value, but a code whose MCC starts with 0 would not match a
            // five-digit key.
            operatorCode = Integer.parseInt(t.getSimOperator());
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return networkOperatorName;
        }
        // Zero means the SIM code has no mapped name, so the code falls back to the names reported
        // by the telephony service.
        int resId = CarrierUtils.getOperatorIconRes(operatorCode);
        if (resId != 0) {
            return pContext.getText(resId);
        }
        CharSequence sequence = null;
        // Read a second time rather than reusing the value from above, so the result reflects the
        // current state.
        String networkOperator = t.getNetworkOperatorName();
        if (networkOperator == null || "".equalsIgnoreCase(networkOperator)) {
            networkOperator = t.getSimOperatorName();
            sequence = networkOperator;
        } else {
            sequence = networkOperator;
        }
        // The test is on networkOperator, which holds the SIM name after the fallback. The fixed
        // string is used when both names are null or empty.
        if (sequence == null || "".equalsIgnoreCase(networkOperator)) {
            sequence = pContext.getResources().getString(R.string.elp_notification_searching);
        }

        return sequence;
    }
}
