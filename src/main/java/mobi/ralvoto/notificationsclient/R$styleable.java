/*
 * CompoundButton_android_button is index 0 into CompoundButton, whose only entry is
 * android.R.attr.button.
 */
package mobi.ralvoto.notificationsclient;

public final class R$styleable {
    public static final int CompoundButton_android_button=0x00000000;
    public static final int[] CompoundButton=new int[]{
    	android.R.attr.button        
    };
}
