/*
 * Shows Wi-Fi, mobile signal, airplane and carrier-name indicators for a single SIM and receives
 * state through the NetworkIndicators callbacks. Each setter stores its values in fields and then
 * calls applyWifi or applyMobile. These copy the values onto child views only while the views are
 * resolved. onDetachedFromWindow clears most view references, so updates made while detached are
 * kept in fields and drawn later. applyMobile ends with updateResources, which resets the carrier
 * name and the mobile frame from the NetworkController's SIM state. Wi-Fi visibility also decides
 * whether the network-type layout and the roaming icon show.
 */
package mobi.ralvoto.locker.statusbar;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import mobi.ralvoto.locker.R;

public class SignalClusterView extends LinearLayout implements NetworkIndicators {
    static final boolean DEBUG = false;
    static final String TAG = "SignalClusterView";

    private NetworkController networkController;
    /**
     * This is the airplane state pushed through setIsAirplaneMode. applyMobile separately reads
     * the system setting and uses each for different views.
     */
    private boolean mAirplaneMode = false;
    public View mMobileComboFrameLayout;
    public TextView mOperatorName;
    public View mOperatorNameLayout;
    public View mMobileTypeLayout;

    private Context context;

    ViewGroup wifiGroup;
    ImageView wifiIcon;
    ImageView wifiStrength;
    ViewGroup mobileGroup;
    ImageView mobileStrength;
    ImageView mobileRoaming;
    ImageView mobileType;
    View airplaneIcon;
    private String wifiDescription;
    private String[] mobileDescriptions;
    private String[] mobileNetworkTypes;
    private boolean wifiVisible = false;
    private boolean mobileVisible = false;
    private int wifiStrengthId = 0;
    private int wifiIconId = 0;
    /**
     * init sizes every per-SIM array to 1, and index 0 holds the single SIM's values.
     */
    private int[] mobileStrengthIds;
    private int[] mobileTypeIds;
    private int[] mobileRoamIds;

    public SignalClusterView(Context context) {
        this(context, null);
        this.context = context;
        init();
    }

    public SignalClusterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();

    }

    private void init() {
        mobileStrengthIds = new int[1];
        mobileTypeIds = new int[1];;
        mobileRoamIds = new int[1];;
        mobileDescriptions = new String[1];;
        mobileNetworkTypes = new String[1];;
        // Runs once, for index 0 only.
        for (int i = 0; i <= 0; i++) {
            mobileStrengthIds[i] = 0;
            mobileTypeIds[i] = 0;
            mobileRoamIds[i] = 0;
        }
        // init runs from the constructors, before inflation adds children, so these lookups may
        // return null. onFinishInflate and the setters look them up again while the fields are
        // still null.
        mOperatorNameLayout = findViewById(R.id.operator_names);//移动网络名称的layout
        mOperatorName = (TextView) findViewById(R.id.operator_name);//移动网络名称
    }

    public void setNetworkController(NetworkController nc) {
        networkController = nc;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        Log.e("SignalClusterView"," onFinishInflate ================== ");
        // Resolves the child views once inflation is done. A non-null wifiGroup and mobileGroup is
        // what lets applyWifi and applyMobile draw.
        wifiGroup = (ViewGroup) findViewById(R.id.wifi_combo);
        wifiIcon = (ImageView) findViewById(R.id.wifi_signal);
        wifiStrength = (ImageView) findViewById(R.id.wifi_strength);
        mobileGroup = (ViewGroup) findViewById(R.id.mobile_combo);
        mobileStrength = (ImageView) findViewById(R.id.mobile_signal);
        mobileType = (ImageView) findViewById(R.id.mobile_type);
        mobileRoaming = (ImageView) findViewById(R.id.mobile_roaming);
        airplaneIcon = findViewById(R.id.airplane);

        if (mOperatorName == null) {
            mOperatorName = (TextView) findViewById(R.id.operator_name);
        }
        if (mOperatorNameLayout == null) {
            mOperatorNameLayout = findViewById(R.id.operator_names);
        }
        if (mMobileTypeLayout == null) {
            mMobileTypeLayout = findViewById(R.id.operator_layout);
        }
        if (mMobileComboFrameLayout == null) {
            mMobileComboFrameLayout = findViewById(R.id.mobile_combo_frame);
        }

        // Draws any Wi-Fi state that was set before inflation finished.
        applyWifi();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        Log.e("SignalClusterView"," onAttachedToWindow ================== ");
        // Resolved again because onDetachedFromWindow sets these to null. Only Wi-Fi is redrawn
        // here; the mobile views show stored state only after the next setMobileDataIndicators.
        wifiGroup = (ViewGroup) findViewById(R.id.wifi_combo);
        wifiIcon = (ImageView) findViewById(R.id.wifi_signal);
        wifiStrength = (ImageView) findViewById(R.id.wifi_strength);
        mobileGroup = (ViewGroup) findViewById(R.id.mobile_combo);
        mobileStrength = (ImageView) findViewById(R.id.mobile_signal);
        mobileType = (ImageView) findViewById(R.id.mobile_type);
        mobileRoaming = (ImageView) findViewById(R.id.mobile_roaming);
        airplaneIcon = findViewById(R.id.airplane);
        if (mOperatorName == null) {
            mOperatorName = (TextView) findViewById(R.id.operator_name);
        }
        if (mOperatorNameLayout == null) {
            mOperatorNameLayout = findViewById(R.id.operator_names);
        }
        if (mMobileTypeLayout == null) {
            mMobileTypeLayout = findViewById(R.id.operator_layout);
        }
        if (mMobileComboFrameLayout == null) {
            mMobileComboFrameLayout = findViewById(R.id.mobile_combo_frame);
        }

        applyWifi();
    }

    @Override
    protected void onDetachedFromWindow() {
        Log.e("SignalClusterView"," onDetachedFromWindow ");
        // From here on, applyWifi and applyMobile skip drawing until the views are resolved again.
        // The airplane icon and the operator and frame views keep their references.
        wifiGroup = null;
        wifiIcon = null;
        wifiStrength = null;
        mobileGroup = null;
        mobileStrength = null;
        mobileType = null;
        mobileRoaming = null;
        super.onDetachedFromWindow();
    }

    @Override
    public void setWifiIndicators(boolean visible, int strengthIcon, int totalLevel,
            String description) {
        Log.e("SignalClusterView"," setWifiIndicators ");
        wifiVisible = visible;
        // strengthIcon becomes the wifi_signal image and totalLevel the wifi_strength image;
        // applyWifi uses both as drawable resource IDs.
        wifiIconId = strengthIcon;
        wifiStrengthId = totalLevel;
        wifiDescription = description;

        applyWifi();
    }

    @Override
    public void setMobileDataIndicators(boolean visible, int strengthIcon, int typeIcon,
            int roam, String description, String typeContentDescription) {
        Log.e("SignalClusterView"," setMobileDataIndicators ");
        mobileVisible = visible;
        // Only slot 0 is written, and applyMobile shows these values at once if the mobile views
        // are resolved.
        mobileStrengthIds[0] = strengthIcon;
        mobileTypeIds[0] = typeIcon;
        mobileRoamIds[0] = roam;
        mobileDescriptions[0] = description;
        mobileNetworkTypes[0] = typeContentDescription;
        Log.e("SignalClusterView","mMobileVisible  "+mobileVisible+"   strengthIcon  "+strengthIcon);
        Log.e("SignalClusterView"," applyMobile ");

        applyMobile();
    }

    @Override
    public void setIsAirplaneMode(boolean is) {
        // Setting the flag forces the mobile frame visible, and clearing it leaves the frame as it
        // is. The frame view must already be resolved from the layout.
        mAirplaneMode = is;
        if (is) {
            mMobileComboFrameLayout.setVisibility(View.VISIBLE);
        }
    }

    public void setMobileLayoutVisibility(int visibility, String operatorName) {
        // Ignored while the pushed airplane flag is set, so neither the frame nor the carrier text
        // changes then.
        if (!mAirplaneMode) {
            setOperateName(operatorName);
            mMobileComboFrameLayout.setVisibility(visibility);
        }
    }

    private void applyWifi() {
        Log.e(TAG," applyWifi ");
        // Nothing is drawn until the views are resolved; the stored fields are applied on a later
        // call.
        if (wifiGroup != null) {
            Log.e(TAG," applyWifi ");
            if (wifiVisible) {
                wifiGroup.setVisibility(View.VISIBLE);
                wifiIcon.setScaleType(ImageView.ScaleType.FIT_XY);
                wifiIcon.setImageResource(wifiIconId);
                wifiStrength.setImageResource(wifiStrengthId);
                wifiGroup.setContentDescription(wifiDescription);
                // When Wi-Fi shows, the network-type layout is hidden; applyMobile also keeps it
                // hidden whenever Wi-Fi is visible.
                mMobileTypeLayout.setVisibility(View.GONE);
            } else {
                wifiGroup.setVisibility(View.GONE);
            }
        }
    }

    private void applyMobile() {
        if (mobileGroup != null) {

            Log.e(TAG, "applyMobile  phoneIdd  mMobileVisible " + mobileVisible + " mIsAirplaneMode " + mAirplaneMode
                    + " mWifiVisible " + wifiVisible);
            // These locals refer to the same views as the fields; the mobile group field is used
            // directly again further down.
            String networkTypeDescription = mobileNetworkTypes[0];
            String mobileDescription = mobileDescriptions[0];
            ViewGroup mobileGroup = this.mobileGroup;
            ImageView mobileStrengthIcon = this.mobileStrength;
            ImageView mobileTypeIcon = this.mobileType;
            ImageView mobileRoaminIcon = this.mobileRoaming;
            if (mobileVisible) {

                mobileGroup.setVisibility(View.VISIBLE);
                mobileTypeIcon.setVisibility(View.VISIBLE);
                // The operator layout is looked up again here, but the name text view and type
                // layout are used as already resolved.
                if (mOperatorNameLayout == null) {
                    mOperatorNameLayout = findViewById(R.id.operator_names);
                }
                mOperatorNameLayout.setVisibility(View.VISIBLE);
                // When both mobile and Wi-Fi are visible, the type layout is hidden and Wi-Fi
                // takes its place.
                mMobileTypeLayout.setVisibility(wifiVisible ? View.GONE : View.VISIBLE);
                mOperatorName.setVisibility(View.VISIBLE);
                
                Log.e("ddd",  " applyMobile()... mMobileStrengthId[0]="
                        + mobileStrengthIds[0]);
                mobileStrengthIcon.setImageResource(mobileStrengthIds[0]);
                mobileTypeIcon.setImageResource(mobileTypeIds[0]);
                mobileRoaminIcon.setImageResource(mobileRoamIds[0]);
                // Joins the type and signal texts with a space, so "LTE" and "4 bars" give "LTE 4
                // bars".
                mobileGroup.setContentDescription(networkTypeDescription
                        + " " + mobileDescription);
                // This local holds the system setting; the field mAirplaneMode is used again after
                // the branch.
                boolean systemAirplaneMode;
                // On API 17 the flag is read from Settings.Global, where any nonzero value means
                // on. On every other level it is read from Settings.System, where only 1 counts.
                // The default of 0 means off when the setting is absent.
                if (Build.VERSION.SDK_INT == 17)// Build.VERSION_CODES.JELLY_BEAN_MR1
                                                // == 17;
                {
                    systemAirplaneMode = Settings.Global.getInt(
                            context.getContentResolver(),
                            Settings.Global.AIRPLANE_MODE_ON, 0) != 0;
                } else {
                    systemAirplaneMode = Settings.System.getInt(
                            context.getContentResolver(),
                            Settings.System.AIRPLANE_MODE_ON, 0) == 1;
                }

                Log.e("SignalClusterView","  mAirplaneMode .........  "+systemAirplaneMode+" mIsAirplaneMode "+this.mAirplaneMode);
                
                // System airplane mode hides the type icon, the carrier name and both operator
                // layouts, but the signal group set visible above stays shown.
                if (systemAirplaneMode) {
                    mobileTypeIcon.setVisibility(View.GONE);
                    mOperatorName.setVisibility(View.GONE);
                    mOperatorNameLayout.setVisibility(View.GONE);
                    mMobileTypeLayout.setVisibility(View.GONE);
                } else {
                    this.mobileGroup.setVisibility(View.VISIBLE);
                    mobileTypeIcon.setVisibility(View.VISIBLE);
                }
            } else {
                // With mobile hidden, the carrier text and its layouts go too; updateResources
                // below then sets the text and the frame again.
                mobileGroup.setVisibility(View.GONE);
                mOperatorName.setVisibility(View.GONE);
                mOperatorNameLayout.setVisibility(View.GONE);
                mMobileTypeLayout.setVisibility(View.GONE);
            }


            // INVISIBLE keeps the icon's space only when mobile and Wi-Fi are both visible and the
            // pushed airplane flag is on. In every other case the icon is taken out of the layout.
            if (mobileVisible && wifiVisible && mAirplaneMode) {
                airplaneIcon.setVisibility(View.INVISIBLE);
            } else {
                airplaneIcon.setVisibility(View.GONE);
            }
            // The roaming icon shows whenever Wi-Fi is hidden and is hidden whenever Wi-Fi shows,
            // whatever the mobile or roaming state.
            mobileRoaminIcon.setVisibility(wifiVisible ? View.GONE : View.VISIBLE);
            TelephonyManager telMgr=(TelephonyManager)
   		            context.getSystemService(Context.TELEPHONY_SERVICE);
   		     telMgr.getNetworkOperatorName();
   		     // Runs last, so the carrier text and the mobile frame's visibility at the end of each
   		     // mobile update come from the SIM state.
   		     updateResources();
        }
    }

    /**
     * Without a network controller the SIM is treated as present, so the carrier's name is shown
     * with the frame.
     */
    public void updateResources() {
        boolean no_sim = networkController != null ? networkController.isSimMissing() : false;

        if (!no_sim) {
            // the carrier helper fills in the visibility of the mobile frame
            int[] visibility = new int[1];
            setOperateName(CarrierUtils.getOperatorDisplayName(context, visibility));
            // The frame follows the visibility the helper chose for the displayed name.
            mMobileComboFrameLayout.setVisibility(visibility[0]);
        } else {
            setOperateName(CarrierUtils.getOperatorLabel(context));
            // A missing SIM shows the label text and takes the whole mobile frame out of the
            // layout.
            mMobileComboFrameLayout.setVisibility(View.GONE);
        }
    }

    private void setOperateName(CharSequence name) {
        // Both setOperateName overloads find the TextView on first use and do nothing if it still
        // cannot be found.
        if (mOperatorName == null) {
            mOperatorName = (TextView) findViewById(R.id.operator_name);
        }
        if (mOperatorName != null) {
            mOperatorName.setText(name);
        }
    }

    /**
     * Takes a string resource ID, unlike the private overload, which takes text.
     */
    public void setOperateName(int id) {
        if (mOperatorName == null) {
            mOperatorName = (TextView) findViewById(R.id.operator_name);
        }
        if (mOperatorName != null) {
            mOperatorName.setText(id);
        }
    }

    public void setOperateNameVisibility(int visibility) {
        if (mOperatorName == null) {
            mOperatorName = (TextView) findViewById(R.id.operator_name);
        }
        if (mOperatorName != null) {
            mOperatorName.setVisibility(visibility);
        }
        // The operator layout follows the same visibility as the name text.
        mOperatorNameLayout.setVisibility(visibility);
    }

    public void setMobileGroupVisibility(int visibility) {
        // Looks up the group if it has not been resolved yet, including after a detach, so this
        // works at any point once the view is inflated.
        if (mobileGroup == null) {
            mobileGroup = (ViewGroup) findViewById(R.id.mobile_combo);
        }
        if (mobileGroup != null) {
            mobileGroup.setVisibility(visibility);
        }
    }

    public void updateSearching() {
        // Shows the generic string resource, with its layout made visible, while the network is
        // being searched.
        mOperatorName.setVisibility(View.VISIBLE);
        setOperateName(R.string.p2stat_sign_generic_string);
        mOperatorNameLayout.setVisibility(View.VISIBLE);
    }

}
