package cn.belrotor.ioslikeui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import mobi.ralvoto.locker.R;
import mobi.ralvoto.locker.settings.VoiceSettings;
import mobi.ralvoto.locker.settings2.LockSettings;

@RunWith(RobolectricTestRunner.class)
public class SettingsLibraryTest {
	private Activity host;

	@Before
	public void setUp() {
		host = Robolectric.buildActivity(Activity.class).setup().get();
	}

	private ListView show(List items) {
		IosLikeListContainer container = new IosLikeListContainer(host);
		container.genListView(items);
		host.setContentView(container);
		shadowOf(Looper.getMainLooper()).idle();
		return container.getListView();
	}

	private static String text(ListView list, int row, int viewId) {
		return ((TextView) list.getChildAt(row).findViewById(viewId)).getText().toString();
	}

	private void assertRows(ListView list, int... titles) {
		assertEquals(titles.length, list.getChildCount());
		for (int i = 0; i < titles.length; i++) {
			assertEquals(host.getString(titles[i]), text(list, i, R.id.body_text));
		}
	}

	@Test
	public void screensShowTheRowsOfEachKindOfResource() {
		// an xml file as a group (LockerMain)
		SettingsController main = SettingsController.getInstance(host, R.xml.settings_base, R.xml.settings_action_components);
		List statusBar = main.getSettingInfoList(R.xml.settings_statusbar);
		assertEquals(host.getString(R.string.settings_notify_title), ((SettingInfo) statusBar.get(0)).getId());
		assertEquals(host.getString(R.string.ios_lockscreen_alert), ((SettingInfo) statusBar.get(2)).getId());
		assertRows(show(main.getSettingInfoList(R.xml.settings_lockscreen)), R.string.settings_scrolllock_password_set,
				R.string.settings_customsildlock_title, R.string.elp_screenlocker_camera, R.string.title_sl_tune_settings);

		// an array group (ChargeSoundSettings)
		SettingsController arrays = SettingsController.getInstance(host, R.array.settings_items, R.array.category_items);
		List charge = arrays.getSettingInfoList(R.array.charge_sound_item_group);
		assertEquals(host.getString(R.string.select_sound), ((SettingInfo) charge.get(2)).getId());
		assertRows(show(charge), R.string.elp_screenlocker_charge_sounds,
				R.string.elp_screenlocker_custom_charge_sound_string, R.string.select_sound);
		assertEquals("version", ((SettingInfo) arrays.getSettingInfoList(R.array.about_us_group).get(0)).getId());

		// the numeric array ids (RequirePasscodeActivity): six check rows, the one marked checked
		SettingsController numbered = SettingsController.getInstance(host, 0x7f0b0001, 0x7f0b0014);
		List times = numbered.getSettingInfoList(0x7f0b000b);
		for (Object info : times) {
			((CommonSettingInfo) info).mDesc = "false";
		}
		((CommonSettingInfo) times.get(2)).mDesc = "true";
		ListView timeList = show(times);
		assertRows(timeList, R.string.time_out_immediately, R.string.time_out_1, R.string.time_out_5,
				R.string.time_out_15, R.string.time_out_1h, R.string.time_out_4h);
		assertEquals("", text(timeList, 0, R.id.header));
		assertFalse(text(timeList, 2, R.id.header).isEmpty());
	}

	@Test
	public void volumeScreenRunsOnIdGroupsAndItsSwitchWritesItsState() {
		LockSettings.setSystemVoiceEnabled(host, false);
		VoiceSettings screen = Robolectric.buildActivity(VoiceSettings.class).setup().get();
		assertEquals(host.getString(R.string.title_sl_tune_settings),
				((TextView) screen.findViewById(R.id.title)).getText().toString());
		IosLikeListContainer container = (IosLikeListContainer) ((ViewGroup) screen.findViewById(R.id.tab_line_layout)).getChildAt(0);
		shadowOf(Looper.getMainLooper()).idle();
		ListView list = container.getListView();
		assertEquals(2, list.getChildCount());
		assertEquals(50, ((SeekBar) list.getChildAt(1).findViewById(R.id.body_seekbar)).getProgress());

		CompoundButton toggle = (CompoundButton) list.getChildAt(0).findViewById(R.id.toggle_footer);
		assertFalse(toggle.isChecked());
		toggle.performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(LockSettings.isSystemVoiceEnabled(host));
		// the switch's broadcast makes the screen hide the slider
		assertEquals(1, list.getChildCount());
	}

	@Test
	public void activityRowStartsItsActivityAndTheScreensListenerStillRuns() {
		SettingsController main = SettingsController.getInstance(host, R.xml.settings_base, R.xml.settings_action_components);
		ListView list = show(main.getSettingInfoList(R.xml.settings_lockscreen));
		final List<Integer> clicked = new ArrayList<Integer>();
		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				clicked.add(position);
			}
		});

		list.performItemClick(list.getChildAt(0), 0, 0);
		assertEquals(null, shadowOf(host).getNextStartedActivity());
		list.performItemClick(list.getChildAt(3), 3, 3);
		Intent started = shadowOf(host).getNextStartedActivity();
		assertEquals(VoiceSettings.class.getName(), started.getComponent().getClassName());
		assertEquals(List.of(0, 3), clicked);
	}

	@Test
	public void reloadHandsOutCompleteListsAgainAfterAScreenRemovedRows() {
		SettingsController controller = SettingsController.getInstance(host, 0x7f0b0001, 0x7f0b0014);
		List lockSounds = controller.getSettingInfoList(0x7f0b0010);
		assertEquals(3, lockSounds.size());
		lockSounds.remove(2);
		lockSounds.remove(1);
		assertSame(lockSounds, controller.getSettingInfoList(0x7f0b0010));

		SettingsController.reload();
		List reloaded = controller.getSettingInfoList(0x7f0b0010);
		assertNotSame(lockSounds, reloaded);
		assertEquals(3, reloaded.size());
		assertEquals(1, lockSounds.size());
		assertEquals(3, SettingsController.getInstance(host, 0x7f0b0001, 0x7f0b0014).getSettingInfoList(0x7f0b0011).size());
	}

	@Test
	public void listContainerAddsAndRemovesRowsOfTheBoundList() {
		SettingsController controller = SettingsController.getInstance(host, R.array.settings_items, R.array.category_items);
		List charge = controller.getSettingInfoList(R.array.charge_sound_item_group);
		List lastRows = new ArrayList(charge.subList(1, 3));
		IosLikeListContainer container = new IosLikeListContainer(host);
		container.genListView(charge);
		host.setContentView(container);

		container.removeFromListView(lastRows);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(1, charge.size());
		assertEquals(1, container.getListView().getChildCount());
		container.addToListView(lastRows);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(3, container.getListView().getChildCount());

		// a new foot shows on the row in the next frame
		((SettingInfo) charge.get(2)).setFoot("Bell");
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("Bell", text(container.getListView(), 2, R.id.text_footer));
		container.setItemIsEnable(false);
		assertFalse(container.getListView().getAdapter().isEnabled(0));
	}

	@Test
	public void builderDialogShowsTitleAndButtonsAndAButtonRunsItsListener() {
		final List<View> clicks = new ArrayList<View>();
		new IPhoneDialog.BuilderEx(host, 2)
				.setTitle(R.string.settings_operates_name)
				.setPositiveButton(R.string.save, new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						clicks.add(v);
					}
				})
				.setNegativeButton(R.string.cancle, null)
				.show();
		IPhoneDialog dialog = IPhoneDialog.BuilderEx.getCurrentDialog();
		assertTrue(dialog.isShowing());
		assertEquals(host.getString(R.string.settings_operates_name),
				((TextView) dialog.findViewById(R.id.title_view)).getText().toString());
		Button positive = (Button) dialog.findViewById(R.id.positive_button);
		assertEquals(host.getString(R.string.save), positive.getText().toString());
		assertEquals(host.getString(R.string.cancle), ((Button) dialog.findViewById(R.id.negative_button)).getText().toString());
		assertEquals(View.GONE, dialog.findViewById(R.id.neutral_button).getVisibility());

		positive.performClick();
		assertEquals(1, clicks.size());
		assertFalse(dialog.isShowing());
	}
}
