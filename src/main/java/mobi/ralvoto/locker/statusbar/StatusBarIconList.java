/*
 * A fixed table of named status bar slots with one optional icon per slot, where a null entry
 * marks an empty slot. Callers find a slot's index by name and then read, store or clear its icon.
 * They turn an index into a child-view position by counting the filled slots before it. The table
 * can also be written to and read from a Parcel.
 */
package mobi.ralvoto.locker.statusbar;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 状态栏图标列表
 */
public class StatusBarIconList implements Parcelable
{
    private StatusBarIcon[] icons;
    private String[] slotNames;

    public StatusBarIconList()
    {
        // The slot order sets the order of the icon views, so reordering these names changes every
        // view index.
        slotNames = new String[]{"rotate", "gps", "vpn", "alarm_clock", "bluetooth"};

        icons = new StatusBarIcon[slotNames.length];
    }

    public StatusBarIconList(Parcel parcel)
    {
        readFromParcel(parcel);
    }

    /**
     * Each array is preceded by its own count; a negative count leaves that array null.
     */
    private void readFromParcel(Parcel parcel)
    {
        // The format is the slot count and names, then the icon count, then for each icon a 0 or 1
        // presence flag, followed by the icon's own data when the flag is 1.
        int N = parcel.readInt();

        if (N < 0)
        {
            slotNames = null;
        }
        else
        {
            slotNames = new String[N];
            for (int i = 0; i < N; i++)
            {
                slotNames[i] = parcel.readString();
            }
        }

        N = parcel.readInt();

        if (N < 0)
        {
            icons = null;
        }
        else
        {
            icons = new StatusBarIcon[N];
            for (int i = 0; i < N; i++)
            {
                // A 0 flag leaves the entry null, so empty slots come back empty.
                if (parcel.readInt() != 0)
                {
                    icons[i] = new StatusBarIcon(parcel);
                }
            }
        }
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel p, int flags)
    {
        // writeStringArray writes its own length first, which readFromParcel reads as the slot
        // count before reading the icon array's own count.
        p.writeStringArray(slotNames);

        if (icons == null)
        {
            p.writeInt(-1);
        }
        else
        {
            final int N = icons.length;
            p.writeInt(N);
            for (int i = 0; i < N; i++)
            {
                final StatusBarIcon icon = icons[i];
                if (icon == null)
                {
                    // This flag is what readFromParcel tests before building a StatusBarIcon.
                    p.writeInt(0);
                }
                else
                {
                    p.writeInt(1);
                    icon.writeToParcel(p, flags);
                }
            }
        }
    }

    public static final Parcelable.Creator CREATOR = new IconListCreator();

    public final int indexOfSlot(String slot)
    {
        for (int i = 0, N = slotNames.length; i < N; i++)
        {
            if (slot.equals(slotNames[i]))
            {
                return i;
            }
        }
        // Returns -1 for an unknown name, which the view treats as an invalid slot.
        return -1;
    }

    public final void putIcon(int index, StatusBarIcon icon)
    {
        // Stores what icon.copy() returns rather than the argument itself.
        this.icons[index] = icon.copy();
    }

    public final void removeIcon(int index)
    {
        // Clears only the icon; the slot name stays, so the slot can be filled again.
        this.icons[index] = null;
    }

    public final String getSlotName(int index)
    {
        return slotNames[index];
    }

    public final StatusBarIcon getIcon(int index)
    {
        return icons[index];
    }

    public final int getViewIndex(int index)
    {
        // With gps and alarm_clock filled, index 4 (bluetooth) gives 2 and index 2 (vpn) gives 1.
        int count = 0;
        for (int i = 0; i < index; i++)
        {
            // all non-null icons are showing
            if (icons[i] != null)
            {
                count++;
            }
        }

        return count;
    }
}
