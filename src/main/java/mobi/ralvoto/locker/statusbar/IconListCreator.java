package mobi.ralvoto.locker.statusbar;

import android.os.Parcel;
import android.os.Parcelable;

/** Builds a StatusBarIconList back from a parcel. */
final class IconListCreator implements Parcelable.Creator
{
    @Override
    public final Object createFromParcel(Parcel parcel)
    {
        return new StatusBarIconList(parcel);
    }

    @Override
    public final Object[] newArray(int size)
    {
        return new StatusBarIconList[size];
    }
}
