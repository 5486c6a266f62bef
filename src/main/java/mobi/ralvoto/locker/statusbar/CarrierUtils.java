package mobi.ralvoto.locker.statusbar;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.preference.PreferenceManager;
import android.telephony.TelephonyManager;

import java.util.HashMap;
import java.util.Map;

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
        operatorIconMap.put(46000, 2131165253);
        operatorIconMap.put(46002, 2131165253);
        operatorIconMap.put(46007, 2131165253);
        operatorIconMap.put(46001, 2131165252);
        operatorIconMap.put(46003, 2131165254);
        operatorIconMap.put(45400, 2131165256);
        operatorIconMap.put(45406, 2131165257);
        operatorIconMap.put(45404, 2131165258);
        operatorIconMap.put(45416, 2131165259);
        operatorIconMap.put(45412, 2131165255);
        operatorIconMap.put(46692, 2131165260);
        operatorIconMap.put(46688, 2131165261);
        operatorIconMap.put(45005, 2131165262);
        operatorIconMap.put(20201, 2131165263);
        operatorIconMap.put(20205, 2131165264);
        operatorIconMap.put(20210, 2131165265);
        operatorIconMap.put(20404, 2131165266);
        operatorIconMap.put(20408, 2131165267);
        operatorIconMap.put(20412, 2131165268);
        operatorIconMap.put(20416, 2131165269);
        operatorIconMap.put(20420, 2131165270);
        operatorIconMap.put(20601, 2131165271);
        operatorIconMap.put(20610, 2131165272);
        operatorIconMap.put(20620, 2131165273);
        operatorIconMap.put(20801, 2131165274);
        operatorIconMap.put(20810, 2131165275);
        operatorIconMap.put(20820, 2131165276);
        operatorIconMap.put(21303, 2131165277);
        operatorIconMap.put(21401, 2131165278);
        operatorIconMap.put(21402, 2131165279);
        operatorIconMap.put(21403, 2131165280);
        operatorIconMap.put(21404, 2131165281);
        operatorIconMap.put(21407, 2131165282);
        operatorIconMap.put(21601, 2131165283);
        operatorIconMap.put(21630, 2131165284);
        operatorIconMap.put(21670, 2131165285);
        operatorIconMap.put(21803, 2131165286);
        operatorIconMap.put(21805, 2131165287);
        operatorIconMap.put(21890, 2131165288);
        operatorIconMap.put(21901, 2131165289);
        operatorIconMap.put(21910, 2131165290);
        operatorIconMap.put(22001, 2131165291);
        operatorIconMap.put(22002, 2131165292);
        operatorIconMap.put(22003, 2131165293);
        operatorIconMap.put(22004, 2131165294);
        operatorIconMap.put(22201, 2131165295);
        operatorIconMap.put(22210, 2131165296);
        operatorIconMap.put(22288, 2131165297);
        operatorIconMap.put(22298, 2131165298);
        operatorIconMap.put(22601, 2131165299);
        operatorIconMap.put(22603, 2131165300);
        operatorIconMap.put(22610, 2131165301);
        operatorIconMap.put(22801, 2131165302);
        operatorIconMap.put(22802, 2131165303);
        operatorIconMap.put(22803, 2131165304);
        operatorIconMap.put(23001, 2131165305);
        operatorIconMap.put(23002, 2131165306);
        operatorIconMap.put(23003, 2131165307);
        operatorIconMap.put(23101, 2131165308);
        operatorIconMap.put(23102, 2131165309);
        operatorIconMap.put(23201, 2131165310);
        operatorIconMap.put(23203, 2131165311);
        operatorIconMap.put(23205, 2131165312);
        operatorIconMap.put(23207, 2131165313);
        operatorIconMap.put(23410, 2131165314);
        operatorIconMap.put(23415, 2131165315);
        operatorIconMap.put(23430, 2131165316);
        operatorIconMap.put(23431, 2131165317);
        operatorIconMap.put(23432, 2131165318);
        operatorIconMap.put(23433, 2131165319);
        operatorIconMap.put(23450, 2131165320);
        operatorIconMap.put(23455, 2131165321);
        operatorIconMap.put(23458, 2131165322);
        operatorIconMap.put(23801, 2131165323);
        operatorIconMap.put(23802, 2131165324);
        operatorIconMap.put(23820, 2131165325);
        operatorIconMap.put(23830, 2131165326);
        operatorIconMap.put(24001, 2131165327);
        operatorIconMap.put(24007, 2131165328);
        operatorIconMap.put(24008, 2131165329);
        operatorIconMap.put(24201, 2131165330);
        operatorIconMap.put(24202, 2131165331);
        operatorIconMap.put(24403, 2131165332);
        operatorIconMap.put(24405, 2131165333);
        operatorIconMap.put(24409, 2131165334);
        operatorIconMap.put(24412, 2131165335);
        operatorIconMap.put(24414, 2131165336);
        operatorIconMap.put(24491, 2131165337);
        operatorIconMap.put(24601, 2131165338);
        operatorIconMap.put(24602, 2131165339);
        operatorIconMap.put(24603, 2131165340);
        operatorIconMap.put(24701, 2131165341);
        operatorIconMap.put(24702, 2131165342);
        operatorIconMap.put(24801, 2131165343);
        operatorIconMap.put(24802, 2131165344);
        operatorIconMap.put(24803, 2131165345);
        operatorIconMap.put(25001, 2131165346);
        operatorIconMap.put(25002, 2131165347);
        operatorIconMap.put(25003, 2131165348);
        operatorIconMap.put(25005, 2131165349);
        operatorIconMap.put(25007, 2131165350);
        operatorIconMap.put(25010, 2131165351);
        operatorIconMap.put(25011, 2131165352);
        operatorIconMap.put(25012, 2131165353);
        operatorIconMap.put(25013, 2131165354);
        operatorIconMap.put(25016, 2131165355);
        operatorIconMap.put(25017, 2131165356);
        operatorIconMap.put(25028, 2131165357);
        operatorIconMap.put(25039, 2131165358);
        operatorIconMap.put(25044, 2131165359);
        operatorIconMap.put(25091, 2131165360);
        operatorIconMap.put(25092, 2131165361);
        operatorIconMap.put(25093, 2131165362);
        operatorIconMap.put(25099, 2131165363);
        operatorIconMap.put(25501, 2131165364);
        operatorIconMap.put(25502, 2131165365);
        operatorIconMap.put(25503, 2131165366);
        operatorIconMap.put(25505, 2131165367);
        operatorIconMap.put(25701, 2131165368);
        operatorIconMap.put(25901, 2131165369);
        operatorIconMap.put(25902, 2131165370);
        operatorIconMap.put(26001, 2131165371);
        operatorIconMap.put(26002, 2131165372);
        operatorIconMap.put(26003, 2131165373);
        operatorIconMap.put(26201, 2131165374);
        operatorIconMap.put(26202, 2131165375);
        operatorIconMap.put(26203, 2131165376);
        operatorIconMap.put(26207, 2131165377);
        operatorIconMap.put(26213, 2131165378);
        operatorIconMap.put(26601, 2131165379);
        operatorIconMap.put(26801, 2131165380);
        operatorIconMap.put(26803, 2131165381);
        operatorIconMap.put(26806, 2131165382);
        operatorIconMap.put(27001, 2131165383);
        operatorIconMap.put(27077, 2131165384);
        operatorIconMap.put(27201, 2131165385);
        operatorIconMap.put(27202, 2131165386);
        operatorIconMap.put(27203, 2131165387);
        operatorIconMap.put(27401, 2131165388);
        operatorIconMap.put(27402, 2131165389);
        operatorIconMap.put(27404, 2131165390);
        operatorIconMap.put(27601, 2131165391);
        operatorIconMap.put(27602, 2131165392);
        operatorIconMap.put(27801, 2131165393);
        operatorIconMap.put(27821, 2131165394);
        operatorIconMap.put(28001, 2131165395);
        operatorIconMap.put(28201, 2131165396);
        operatorIconMap.put(28202, 2131165397);
        operatorIconMap.put(28203, 2131165398);
        operatorIconMap.put(28301, 2131165399);
        operatorIconMap.put(28401, 2131165400);
        operatorIconMap.put(28601, 2131165401);
        operatorIconMap.put(28602, 2131165402);
        operatorIconMap.put(28603, 2131165403);
        operatorIconMap.put(28604, 2131165404);
        operatorIconMap.put(28801, 2131165405);
        operatorIconMap.put(29001, 2131165406);
        operatorIconMap.put(29340, 2131165407);
        operatorIconMap.put(29341, 2131165408);
        operatorIconMap.put(29401, 2131165409);
        operatorIconMap.put(29501, 2131165410);
        operatorIconMap.put(29502, 2131165411);
        operatorIconMap.put(29505, 2131165412);
        operatorIconMap.put(29577, 2131165413);
        operatorIconMap.put(30237, 2131165414);
        operatorIconMap.put(30272, 2131165415);
        operatorIconMap.put(31001, 2131165416);
        operatorIconMap.put(31011, 2131165417);
        operatorIconMap.put(31015, 2131165418);
        operatorIconMap.put(31016, 2131165419);
        operatorIconMap.put(31017, 2131165420);
        operatorIconMap.put(31018, 2131165421);
        operatorIconMap.put(31020, 2131165422);
        operatorIconMap.put(31021, 2131165423);
        operatorIconMap.put(31022, 2131165424);
        operatorIconMap.put(31023, 2131165425);
        operatorIconMap.put(31024, 2131165426);
        operatorIconMap.put(31025, 2131165427);
        operatorIconMap.put(31026, 2131165428);
        operatorIconMap.put(31027, 2131165429);
        operatorIconMap.put(31031, 2131165430);
        operatorIconMap.put(31034, 2131165431);
        operatorIconMap.put(31035, 2131165432);
        operatorIconMap.put(31038, 2131165433);
        operatorIconMap.put(31041, 2131165434);
        operatorIconMap.put(31046, 2131165435);
        operatorIconMap.put(31058, 2131165436);
        operatorIconMap.put(31061, 2131165437);
        operatorIconMap.put(31063, 2131165438);
        operatorIconMap.put(31064, 2131165439);
        operatorIconMap.put(31066, 2131165440);
        operatorIconMap.put(31067, 2131165441);
        operatorIconMap.put(31068, 2131165442);
        operatorIconMap.put(31069, 2131165443);
        operatorIconMap.put(31074, 2131165444);
        operatorIconMap.put(31076, 2131165445);
        operatorIconMap.put(31077, 2131165446);
        operatorIconMap.put(31078, 2131165447);
        operatorIconMap.put(31079, 2131165448);
        operatorIconMap.put(31080, 2131165449);
        operatorIconMap.put(31098, 2131165450);
        operatorIconMap.put(31114, 2131165451);
        operatorIconMap.put(31601, 2131165452);
        operatorIconMap.put(33805, 2131165453);
        operatorIconMap.put(34001, 2131165454);
        operatorIconMap.put(34020, 2131165455);
        operatorIconMap.put(34430, 2131165456);
        operatorIconMap.put(35001, 2131165457);
        operatorIconMap.put(36251, 2131165458);
        operatorIconMap.put(36801, 2131165459);
        operatorIconMap.put(37001, 2131165460);
        operatorIconMap.put(40001, 2131165461);
        operatorIconMap.put(40002, 2131165462);
        operatorIconMap.put(40101, 2131165463);
        operatorIconMap.put(40102, 2131165464);
        operatorIconMap.put(40401, 2131165465);
        operatorIconMap.put(40402, 2131165466);
        operatorIconMap.put(40403, 2131165467);
        operatorIconMap.put(40404, 2131165468);
        operatorIconMap.put(40405, 2131165469);
        operatorIconMap.put(40407, 2131165470);
        operatorIconMap.put(40409, 2131165471);
        operatorIconMap.put(40410, 2131165472);
        operatorIconMap.put(40411, 2131165473);
        operatorIconMap.put(40412, 2131165474);
        operatorIconMap.put(40413, 2131165475);
        operatorIconMap.put(40414, 2131165476);
        operatorIconMap.put(40415, 2131165477);
        operatorIconMap.put(40416, 2131165478);
        operatorIconMap.put(40418, 2131165479);
        operatorIconMap.put(40419, 2131165480);
        operatorIconMap.put(40420, 2131165481);
        operatorIconMap.put(40421, 2131165482);
        operatorIconMap.put(40422, 2131165483);
        operatorIconMap.put(40424, 2131165484);
        operatorIconMap.put(40427, 2131165485);
        operatorIconMap.put(40429, 2131165486);
        operatorIconMap.put(40430, 2131165487);
        operatorIconMap.put(40431, 2131165488);
        operatorIconMap.put(40434, 2131165489);
        operatorIconMap.put(40436, 2131165490);
        operatorIconMap.put(40437, 2131165491);
        operatorIconMap.put(40438, 2131165492);
        operatorIconMap.put(40440, 2131165493);
        operatorIconMap.put(40441, 2131165494);
        operatorIconMap.put(40443, 2131165495);
        operatorIconMap.put(40444, 2131165496);
        operatorIconMap.put(40445, 2131165497);
        operatorIconMap.put(40446, 2131165498);
        operatorIconMap.put(40449, 2131165499);
        operatorIconMap.put(40450, 2131165500);
        operatorIconMap.put(40451, 2131165501);
        operatorIconMap.put(40452, 2131165502);
        operatorIconMap.put(40453, 2131165503);
        operatorIconMap.put(40454, 2131165504);
        operatorIconMap.put(40455, 2131165505);
        operatorIconMap.put(40456, 2131165506);
        operatorIconMap.put(40457, 2131165507);
        operatorIconMap.put(40458, 2131165508);
        operatorIconMap.put(40459, 2131165509);
        operatorIconMap.put(40460, 2131165510);
        operatorIconMap.put(40462, 2131165511);
        operatorIconMap.put(40464, 2131165512);
        operatorIconMap.put(40466, 2131165513);
        operatorIconMap.put(40467, 2131165514);
        operatorIconMap.put(40468, 2131165515);
        operatorIconMap.put(40469, 2131165516);
        operatorIconMap.put(40470, 2131165517);
        operatorIconMap.put(40471, 2131165518);
        operatorIconMap.put(40472, 2131165519);
        operatorIconMap.put(40473, 2131165520);
        operatorIconMap.put(40474, 2131165521);
        operatorIconMap.put(40475, 2131165522);
        operatorIconMap.put(40476, 2131165523);
        operatorIconMap.put(40477, 2131165524);
        operatorIconMap.put(40478, 2131165525);
        operatorIconMap.put(40479, 2131165526);
        operatorIconMap.put(40480, 2131165527);
        operatorIconMap.put(40481, 2131165528);
        operatorIconMap.put(40482, 2131165529);
        operatorIconMap.put(40483, 2131165530);
        operatorIconMap.put(40484, 2131165531);
        operatorIconMap.put(40485, 2131165532);
        operatorIconMap.put(40486, 2131165533);
        operatorIconMap.put(40487, 2131165534);
        operatorIconMap.put(40488, 2131165535);
        operatorIconMap.put(40489, 2131165536);
        operatorIconMap.put(40490, 2131165537);
        operatorIconMap.put(40492, 2131165538);
        operatorIconMap.put(40493, 2131165539);
        operatorIconMap.put(40494, 2131165540);
        operatorIconMap.put(40495, 2131165541);
        operatorIconMap.put(40496, 2131165542);
        operatorIconMap.put(40497, 2131165543);
        operatorIconMap.put(40498, 2131165544);
        operatorIconMap.put(40551, 2131165545);
        operatorIconMap.put(40552, 2131165546);
        operatorIconMap.put(40553, 2131165547);
        operatorIconMap.put(40554, 2131165548);
        operatorIconMap.put(40555, 2131165549);
        operatorIconMap.put(40556, 2131165550);
        operatorIconMap.put(40566, 2131165551);
        operatorIconMap.put(40567, 2131165552);
        operatorIconMap.put(41001, 2131165553);
        operatorIconMap.put(41302, 2131165554);
        operatorIconMap.put(41303, 2131165555);
        operatorIconMap.put(41401, 2131165556);
        operatorIconMap.put(41501, 2131165557);
        operatorIconMap.put(41503, 2131165558);
        operatorIconMap.put(41601, 2131165559);
        operatorIconMap.put(41677, 2131165560);
        operatorIconMap.put(41702, 2131165561);
        operatorIconMap.put(41709, 2131165562);
        operatorIconMap.put(41902, 2131165563);
        operatorIconMap.put(41903, 2131165564);
        operatorIconMap.put(42001, 2131165565);
        operatorIconMap.put(42007, 2131165566);
        operatorIconMap.put(42102, 2131165567);
        operatorIconMap.put(42202, 2131165568);
        operatorIconMap.put(42402, 2131165569);
        operatorIconMap.put(42501, 2131165570);
        operatorIconMap.put(42505, 2131165571);
        operatorIconMap.put(42601, 2131165572);
        operatorIconMap.put(42701, 2131165573);
        operatorIconMap.put(42899, 2131165574);
        operatorIconMap.put(42901, 2131165575);
        operatorIconMap.put(43211, 2131165576);
        operatorIconMap.put(43214, 2131165577);
        operatorIconMap.put(43401, 2131165578);
        operatorIconMap.put(43402, 2131165579);
        operatorIconMap.put(43404, 2131165580);
        operatorIconMap.put(43405, 2131165581);
        operatorIconMap.put(43701, 2131165582);
        operatorIconMap.put(43801, 2131165583);
        operatorIconMap.put(45201, 2131165584);
        operatorIconMap.put(45202, 2131165585);
        operatorIconMap.put(45401, 2131165586);
        operatorIconMap.put(45402, 2131165587);
        operatorIconMap.put(45410, 2131165588);
        operatorIconMap.put(45418, 2131165589);
        operatorIconMap.put(45500, 2131165590);
        operatorIconMap.put(45501, 2131165591);
        operatorIconMap.put(45503, 2131165592);
        operatorIconMap.put(45601, 2131165593);
        operatorIconMap.put(45602, 2131165594);
        operatorIconMap.put(45701, 2131165595);
        operatorIconMap.put(46601, 2131165596);
        operatorIconMap.put(46606, 2131165597);
        operatorIconMap.put(46668, 2131165598);
        operatorIconMap.put(46693, 2131165599);
        operatorIconMap.put(46697, 2131165600);
        operatorIconMap.put(46699, 2131165601);
        operatorIconMap.put(47001, 2131165602);
        operatorIconMap.put(47002, 2131165603);
        operatorIconMap.put(47003, 2131165604);
        operatorIconMap.put(47019, 2131165605);
        operatorIconMap.put(47201, 2131165606);
        operatorIconMap.put(50212, 2131165607);
        operatorIconMap.put(50213, 2131165608);
        operatorIconMap.put(50216, 2131165609);
        operatorIconMap.put(50217, 2131165610);
        operatorIconMap.put(50219, 2131165611);
        operatorIconMap.put(50501, 2131165612);
        operatorIconMap.put(50502, 2131165613);
        operatorIconMap.put(50503, 2131165614);
        operatorIconMap.put(50508, 2131165615);
        operatorIconMap.put(51000, 2131165616);
        operatorIconMap.put(51001, 2131165617);
        operatorIconMap.put(51008, 2131165618);
        operatorIconMap.put(51010, 2131165619);
        operatorIconMap.put(51011, 2131165620);
        operatorIconMap.put(51021, 2131165621);
        operatorIconMap.put(51501, 2131165622);
        operatorIconMap.put(51502, 2131165623);
        operatorIconMap.put(51503, 2131165624);
        operatorIconMap.put(51505, 2131165625);
        operatorIconMap.put(51511, 2131165626);
        operatorIconMap.put(52001, 2131165627);
        operatorIconMap.put(52015, 2131165628);
        operatorIconMap.put(52018, 2131165629);
        operatorIconMap.put(52020, 2131165630);
        operatorIconMap.put(52023, 2131165631);
        operatorIconMap.put(52099, 2131165632);
        operatorIconMap.put(52501, 2131165633);
        operatorIconMap.put(52502, 2131165634);
        operatorIconMap.put(52503, 2131165635);
        operatorIconMap.put(52504, 2131165636);
        operatorIconMap.put(52505, 2131165637);
        operatorIconMap.put(52811, 2131165638);
        operatorIconMap.put(53001, 2131165639);
        operatorIconMap.put(53901, 2131165640);
        operatorIconMap.put(54100, 2131165641);
        operatorIconMap.put(54101, 2131165642);
        operatorIconMap.put(54201, 2131165643);
        operatorIconMap.put(54411, 2131165644);
        operatorIconMap.put(54601, 2131165645);
        operatorIconMap.put(54720, 2131165646);
        operatorIconMap.put(55001, 2131165647);
        operatorIconMap.put(60201, 2131165648);
        operatorIconMap.put(60202, 2131165649);
        operatorIconMap.put(60301, 2131165650);
        operatorIconMap.put(60400, 2131165651);
        operatorIconMap.put(60401, 2131165652);
        operatorIconMap.put(60502, 2131165653);
        operatorIconMap.put(60801, 2131165654);
        operatorIconMap.put(60802, 2131165655);
        operatorIconMap.put(61001, 2131165656);
        operatorIconMap.put(61101, 2131165657);
        operatorIconMap.put(61102, 2131165658);
        operatorIconMap.put(61201, 2131165659);
        operatorIconMap.put(61203, 2131165660);
        operatorIconMap.put(61205, 2131165661);
        operatorIconMap.put(61302, 2131165662);
        operatorIconMap.put(61402, 2131165663);
        operatorIconMap.put(61501, 2131165664);
        operatorIconMap.put(61601, 2131165665);
        operatorIconMap.put(61602, 2131165666);
        operatorIconMap.put(61603, 2131165667);
        operatorIconMap.put(61701, 2131165668);
        operatorIconMap.put(61710, 2131165669);
        operatorIconMap.put(61801, 2131165670);
        operatorIconMap.put(62001, 2131165671);
        operatorIconMap.put(62002, 2131165672);
        operatorIconMap.put(62003, 2131165673);
        operatorIconMap.put(62100, 2131165674);
        operatorIconMap.put(62120, 2131165675);
        operatorIconMap.put(62130, 2131165676);
        operatorIconMap.put(62140, 2131165677);
        operatorIconMap.put(62201, 2131165678);
        operatorIconMap.put(62202, 2131165679);
        operatorIconMap.put(62401, 2131165680);
        operatorIconMap.put(62402, 2131165681);
        operatorIconMap.put(62501, 2131165682);
        operatorIconMap.put(62801, 2131165683);
        operatorIconMap.put(62802, 2131165684);
        operatorIconMap.put(62803, 2131165685);
        operatorIconMap.put(62901, 2131165686);
        operatorIconMap.put(62910, 2131165687);
        operatorIconMap.put(63001, 2131165688);
        operatorIconMap.put(63002, 2131165689);
        operatorIconMap.put(63004, 2131165690);
        operatorIconMap.put(63089, 2131165691);
        operatorIconMap.put(63301, 2131165692);
        operatorIconMap.put(63310, 2131165693);
        operatorIconMap.put(63401, 2131165694);
        operatorIconMap.put(63510, 2131165695);
        operatorIconMap.put(63601, 2131165696);
        operatorIconMap.put(63701, 2131165697);
        operatorIconMap.put(63902, 2131165698);
        operatorIconMap.put(63903, 2131165699);
        operatorIconMap.put(64001, 2131165700);
        operatorIconMap.put(64002, 2131165701);
        operatorIconMap.put(64003, 2131165702);
        operatorIconMap.put(64004, 2131165703);
        operatorIconMap.put(64005, 2131165704);
        operatorIconMap.put(64101, 2131165705);
        operatorIconMap.put(64110, 2131165706);
        operatorIconMap.put(64111, 2131165707);
        operatorIconMap.put(64201, 2131165708);
        operatorIconMap.put(64202, 2131165709);
        operatorIconMap.put(64301, 2131165710);
        operatorIconMap.put(64501, 2131165711);
        operatorIconMap.put(64502, 2131165712);
        operatorIconMap.put(64601, 2131165713);
        operatorIconMap.put(64602, 2131165714);
        operatorIconMap.put(64700, 2131165715);
        operatorIconMap.put(64710, 2131165716);
        operatorIconMap.put(64801, 2131165717);
        operatorIconMap.put(64803, 2131165718);
        operatorIconMap.put(64804, 2131165719);
        operatorIconMap.put(64901, 2131165720);
        operatorIconMap.put(65001, 2131165721);
        operatorIconMap.put(65010, 2131165722);
        operatorIconMap.put(65101, 2131165723);
        operatorIconMap.put(65201, 2131165724);
        operatorIconMap.put(65202, 2131165725);
        operatorIconMap.put(65310, 2131165726);
        operatorIconMap.put(65501, 2131165727);
        operatorIconMap.put(65507, 2131165728);
        operatorIconMap.put(65510, 2131165729);
        operatorIconMap.put(70601, 2131165730);
        operatorIconMap.put(70602, 2131165731);
        operatorIconMap.put(71610, 2131165732);
        operatorIconMap.put(72207, 2131165733);
        operatorIconMap.put(72234, 2131165734);
        operatorIconMap.put(72235, 2131165735);
        operatorIconMap.put(72402, 2131165736);
        operatorIconMap.put(72403, 2131165737);
        operatorIconMap.put(72404, 2131165738);
        operatorIconMap.put(72405, 2131165739);
        operatorIconMap.put(72416, 2131165740);
        operatorIconMap.put(73001, 2131165741);
        operatorIconMap.put(73010, 2131165742);
        operatorIconMap.put(73401, 2131165743);
        operatorIconMap.put(73402, 2131165744);
        operatorIconMap.put(73601, 2131165745);
        operatorIconMap.put(73602, 2131165746);
        operatorIconMap.put(74401, 2131165747);
        operatorIconMap.put(74402, 2131165748);
        operatorIconMap.put(74601, 2131165749);
        operatorIconMap.put(90105, 2131165750);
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
                pOperatorLabel = context.getString(2131165767);
            } else {
                pOperatorLabel = context.getString(2131165768);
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
                    .getText(2131165767));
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
            sequence = pContext.getResources().getString(2131165956);
        }

        return sequence;
    }
}
