package mobi.ralvoto.locker.statusbar;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 状态栏图标: the package and id of its drawable, its level and whether it shows.
 */
public class StatusBarIcon implements Parcelable
{
    public String iconPackage;
    public int iconId;
    public int iconLevel;
    public boolean visible = true;
    public int number;
    public String contentDescription;

    public StatusBarIcon(String iconPackage, int iconId, int iconLevel, int number, String contentDescription)
    {
        this.iconPackage = iconPackage;
        this.iconId = iconId;
        this.iconLevel = iconLevel;
        this.number = number;
        this.contentDescription = contentDescription;
    }

    public StatusBarIcon(Parcel in)
    {
        iconPackage = in.readString();
        iconId = in.readInt();
        iconLevel = in.readInt();
        visible = in.readInt() != 0;
        number = in.readInt();
        contentDescription = in.readString();
    }

    public StatusBarIcon copy()
    {
        StatusBarIcon that = new StatusBarIcon(iconPackage, iconId, iconLevel, number, contentDescription);
        that.visible = visible;
        return that;
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags)
    {
        out.writeString(iconPackage);
        out.writeInt(iconId);
        out.writeInt(iconLevel);
        out.writeInt(visible ? 1 : 0);
        out.writeInt(number);
        out.writeString(contentDescription);
    }
}
