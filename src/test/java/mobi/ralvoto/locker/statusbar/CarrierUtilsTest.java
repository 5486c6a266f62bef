package mobi.ralvoto.locker.statusbar;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.preference.PreferenceManager;
import android.telephony.TelephonyManager;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowTelephonyManager;

/** The status bar's carrier text: the SIM's code through the pinned carrier strings, the user's label, the network name. */
@RunWith(RobolectricTestRunner.class)
public class CarrierUtilsTest {
    private Context context;
    private ShadowTelephonyManager telephony;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        telephony = shadowOf((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE));
        telephony.setSimState(TelephonyManager.SIM_STATE_READY);
        telephony.setNetworkOperatorName("Network Name");
    }

    @Test
    public void simCodeGivesItsCarrierAndTheUserLabelWins() {
        telephony.setSimOperator("46000");
        int[] icon = {-1};
        assertEquals("China Mobile", CarrierUtils.getOperatorDisplayName(context, icon).toString());
        assertEquals(0, icon[0]);

        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("operates_settings", "My Carrier").commit();
        assertEquals("My Carrier", CarrierUtils.getOperatorDisplayName(context, null).toString());
    }

    @Test
    public void unknownCodeFallsBackToTheNetworkName() {
        telephony.setSimOperator("99999");
        assertEquals("Network Name", CarrierUtils.getOperatorDisplayName(context, null).toString());
    }

    @Test
    public void noSimCardHidesTheIcon() {
        telephony.setSimState(TelephonyManager.SIM_STATE_ABSENT);
        telephony.setSimOperator("");
        int[] icon = {0};
        assertEquals("No SIM card", CarrierUtils.getOperatorDisplayName(context, icon).toString());
        assertEquals(8, icon[0]);
    }
}
