/*
 * Rebuilds objects from an Android Parcel and allocates typed arrays, with the integer given to
 * the constructor choosing which of many value types is produced. For types 0 to 4,
 * createFromParcel reads fields in a fixed order with plain Parcel calls and no length or tags, so
 * the byte order must match the writer exactly. Every other type reads a sized object made of
 * tagged fields. FieldReader supplies the object bound, the typed field reads, the skipping of
 * unknown fields and the final end check, and the fields may come in any order. newArray maps the
 * same numbers to array element types, so the two switches must stay in step. The only state is
 * the final type number, which neither method changes.
 */
package parcels;

import android.app.PendingIntent;
import android.content.Intent;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.versionedparcelable.ParcelImpl;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.ads.ss;

import eventdata.EventRecord;
import floatdata.FloatParcelable;
import binderdata.BinderFlagPair;
import binderdata.BinderFlagTriple;
import overlay.FloatConfig;
import requestdata.ConnectionInfo;
import requestdata.FlagsConfig;
import requestdata.IdLongString;
import requestdata.IntHolder;
import requestdata.IntPair;
import requestdata.IntStringTriple;
import requestdata.IntValue;
import requestdata.LargeConfig;
import requestdata.StringBundle;
import requestdata.StringPair;
import requestdata.StringValue;
import requestdata.BooleanTriple;
import intentdata.IntentInfo;
import keyvalue.StringIntPair;
import parcelio.FieldReader;
import textdata.StringPairB;
import textdata.StringIntB;
import resolution.ResolutionInfo;
import listdata.ListHolder;
import listdata.ListItem;

import java.util.ArrayList;

/**
 * One creator for many parcelable types; {@link #type} selects which one is read or allocated.
 */
public final class TypedParcelCreator implements Parcelable.Creator {

    /**
     * Selects the branch in both createFromParcel and newArray. Values 0 to 4 and 6 to 28 each
     * have a branch of their own. 5, any negative value and anything above 28 reach the last
     * default in both methods and produce ListHolder objects and ListHolder arrays.
     */
    public final int type;

    /**
     * Stores the selector as given, with no range check; an unlisted value such as 5 or 99 is not
     * rejected here but is decoded later as a ListHolder.
     */
    public TypedParcelCreator(int type) {
        this.type = type;
    }

    /**
     * Reads one object starting at the parcel's current data position. The class of the result
     * depends only on type, never on the bytes read, so a stream written for a different type is
     * read with the wrong layout rather than switched on.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int type = this.type;
        switch (type) {
            // Fixed layout: two ints, an int flag, a count, then the int array. Nothing records
            // the object's total length, so each read must appear in exactly the writer's order.
            case 0: {
                SizeConfig sizeConfig = new SizeConfig();
                sizeConfig.firstValue = parcel.readInt();
                sizeConfig.secondValue = parcel.readInt();
                // Only the exact value 1 gives true. A written 2 or -1 reads as false, unlike the
                // byte flags of type 3, where any non-zero byte is true.
                sizeConfig.flag = parcel.readInt() == 1;
                int count = parcel.readInt();
                // A count of zero or below reads nothing more and allocates no array, so values
                // keeps whatever the SizeConfig constructor left in it. With count 3 a three-slot
                // array is made. Parcel.readIntArray then reads its own length prefix and throws
                // if it differs from 3, so the stream carries the count and then a length-prefixed
                // array.
                if (count > 0) {
                    parcel.readIntArray(sizeConfig.values = new int[count]);
                }
                return sizeConfig;
            }
            case 1: {
                // Same fixed-order style as type 0, but with two counted arrays, three int flags
                // and a trailing list. Unlike type 0, both counts are kept on the object as well
                // as used to size the arrays.
                MultiSizeConfig multiSizeConfig = new MultiSizeConfig();
                multiSizeConfig.firstValue = parcel.readInt();
                multiSizeConfig.secondValue = parcel.readInt();
                multiSizeConfig.firstCount = parcel.readInt();
                // The array is allocated only for a positive count. A count of 0 or below leaves
                // firstValues untouched and consumes no array data, so the next read is the second
                // count.
                if (multiSizeConfig.firstCount > 0) {
                    parcel.readIntArray(multiSizeConfig.firstValues = new int[multiSizeConfig.firstCount]);
                }
                multiSizeConfig.secondCount = parcel.readInt();
                // Same rule as the first array. readIntArray also checks its own length prefix
                // against secondCount, so a writer must write matching lengths for both arrays.
                if (multiSizeConfig.secondCount > 0) {
                    parcel.readIntArray(multiSizeConfig.secondValues = new int[multiSizeConfig.secondCount]);
                }
                // All three flags are whole ints where only 1 means true; with values 1, 0, 5 the
                // flags become true, false, false.
                multiSizeConfig.firstFlag = parcel.readInt() == 1;
                multiSizeConfig.secondFlag = parcel.readInt() == 1;
                multiSizeConfig.thirdFlag = parcel.readInt() == 1;
                // The list elements are read through the class loader of SizeConfig, which
                // resolves the Parcelable class names stored in the stream. readArrayList returns
                // null when the writer stored a null list, so items may be null.
                multiSizeConfig.items = parcel.readArrayList(SizeConfig.class.getClassLoader());
                return multiSizeConfig;
            }
            case 2:
                // ParcelImpl's constructor reads its own contents from the parcel, so this branch
                // adds no reads before or after it.
                return new ParcelImpl(parcel);
            case 3: {
                // Fixed layout of two strings, two longs, two ints, two more longs and two flag
                // bytes. Each read consumes its value and moves the position on, so moving any
                // line changes which bytes land in which field.
                EventRecord eventRecord = new EventRecord();
                eventRecord.firstString = parcel.readString();
                eventRecord.secondString = parcel.readString();
                eventRecord.firstLong = parcel.readLong();
                eventRecord.secondLong = parcel.readLong();
                eventRecord.firstInt = parcel.readInt();
                eventRecord.secondInt = parcel.readInt();
                eventRecord.thirdLong = parcel.readLong();
                eventRecord.fourthLong = parcel.readLong();
                // These flags are single bytes where any non-zero value is true; a byte of 2 gives
                // true here, though the int flags of types 0 and 1 would treat 2 as false.
                eventRecord.firstFlag = parcel.readByte() != 0;
                eventRecord.secondFlag = parcel.readByte() != 0;
                return eventRecord;
            }
            case 4: {
                // Two floats are followed by an int marker and an optional nested object; the zero
                // and null assignments fix the values the object has before the reads begin.
                FloatParcelable floatParcelable = new FloatParcelable();
                floatParcelable.firstValue = 0.0f;
                floatParcelable.secondValue = 0.0f;
                floatParcelable.payload = null;
                floatParcelable.firstValue = parcel.readFloat();
                floatParcelable.secondValue = parcel.readFloat();
                // The nested payload is read only when the marker int is exactly 1. For 0 or any
                // other value no payload bytes are consumed and payload stays null, so the writer
                // must write 1 exactly when it wrote a payload.
                if (parcel.readInt() == 1) {
                    // readParcelable takes the nested object's class name from the stream and
                    // resolves it with FloatParcelable's class loader, so the payload can be any
                    // Parcelable that loader can find.
                    floatParcelable.payload = parcel.readParcelable(FloatParcelable.class.getClassLoader());
                }
                return floatParcelable;
            }
            default:
                // The remaining types are read field by field: each header holds the field id in its low 16 bits.
                switch (type) {
                    case 6: {
                        // readObjectHeader returns the position where this object's fields stop.
                        // For example, a header of 0x00040002 becomes field id 2 after the char
                        // cast, and the whole header, upper bits included, is what each
                        // FieldReader call receives.
                        int end = FieldReader.readObjectHeader(parcel);
                        boolean flag = false;
                        IBinder binder = null;
                        // Fields may arrive in any order, and any may be absent: an absent field
                        // keeps the default set above (false, null, 0). If an id appears twice,
                        // the later value overwrites the earlier one. The loop ends only when the
                        // position reaches end, so every branch must consume its field, unknown
                        // ids included.
                        while (parcel.dataPosition() < end) {
                            int header = parcel.readInt();
                            char fieldId = (char) header;
                            if (fieldId == 1) {
                                flag = FieldReader.readBoolean(parcel, header);
                            } else if (fieldId != 2) {
                                FieldReader.skipField(parcel, header);
                            } else {
                                binder = FieldReader.readBinder(parcel, header);
                            }
                        }
                        // The loop has exited with the position at or past end. checkEnd gets the
                        // same bound, and every tagged type below makes this call before building
                        // its result.
                        FieldReader.checkEnd(parcel, end);
                        return new BinderFlagPair(flag, binder);
                    }
                    case 7: {
                        // Same frame as type 6 with a second binder under id 3. The constructor
                        // takes flag, then the id 2 binder, then the id 3 binder, so an absent id
                        // 3 passes null as the last argument.
                        int end = FieldReader.readObjectHeader(parcel);
                        boolean flag = false;
                        IBinder firstBinder = null;
                        IBinder secondBinder = null;
                        while (parcel.dataPosition() < end) {
                            int header = parcel.readInt();
                            char fieldId = (char) header;
                            if (fieldId == 1) {
                                flag = FieldReader.readBoolean(parcel, header);
                            } else if (fieldId == 2) {
                                firstBinder = FieldReader.readBinder(parcel, header);
                            } else if (fieldId != 3) {
                                FieldReader.skipField(parcel, header);
                            } else {
                                secondBinder = FieldReader.readBinder(parcel, header);
                            }
                        }
                        FieldReader.checkEnd(parcel, end);
                        return new BinderFlagTriple(flag, firstBinder, secondBinder);
                    }
                    case 8: {
                        // Two strings under ids 1 and 2. Either one left out of the stream reaches
                        // the StringPair constructor as null; type 24 uses the identical layout
                        // for StringPairB.
                        int end = FieldReader.readObjectHeader(parcel);
                        String firstString = null;
                        String secondString = null;
                        while (parcel.dataPosition() < end) {
                            int header = parcel.readInt();
                            char fieldId = (char) header;
                            if (fieldId == 1) {
                                firstString = FieldReader.readString(parcel, header);
                            } else if (fieldId != 2) {
                                FieldReader.skipField(parcel, header);
                            } else {
                                secondString = FieldReader.readString(parcel, header);
                            }
                        }
                        FieldReader.checkEnd(parcel, end);
                        return new StringPair(firstString, secondString);
                    }
                    case 9: {
                        // Only id 2 is read. An int written under id 1, or any other id, is
                        // skipped, so such a stream yields value 0; type 19 uses the same rule for
                        // IntHolder.
                        int end = FieldReader.readObjectHeader(parcel);
                        int value = 0;
                        while (parcel.dataPosition() < end) {
                            int header = parcel.readInt();
                            if (((char) header) != 2) {
                                FieldReader.skipField(parcel, header);
                            } else {
                                value = FieldReader.readInt(parcel, header);
                            }
                        }
                        FieldReader.checkEnd(parcel, end);
                        return new IntValue(value);
                    }
                    case 10: {
                        // Two ints under ids 1 and 2 and a string under id 3, passed to the
                        // constructor in id order. Absent ints stay 0 and an absent string stays
                        // null.
                        int end = FieldReader.readObjectHeader(parcel);
                        int firstInt = 0;
                        int secondInt = 0;
                        String text = null;
                        while (parcel.dataPosition() < end) {
                            int header = parcel.readInt();
                            char fieldId = (char) header;
                            if (fieldId == 1) {
                                firstInt = FieldReader.readInt(parcel, header);
                            } else if (fieldId == 2) {
                                secondInt = FieldReader.readInt(parcel, header);
                            } else if (fieldId != 3) {
                                FieldReader.skipField(parcel, header);
                            } else {
                                text = FieldReader.readString(parcel, header);
                            }
                        }
                        FieldReader.checkEnd(parcel, end);
                        return new IntStringTriple(firstInt, secondInt, text);
                    }
                    case 11: {
                        // The constructor receives the id 1 int first, then ids 2 to 5 in order.
                        // Id 4 is a nested ConnectionInfo read with ConnectionInfo.CREATOR, the
                        // same type this branch returns, so one object can hold another, and a
                        // level without id 4 passes null.
                        int end = FieldReader.readObjectHeader(parcel);
                        String firstString = null;
                        String secondString = null;
                        ConnectionInfo connectionInfo = null;
                        IBinder binder = null;
                        int value = 0;
                        while (parcel.dataPosition() < end) {
                            int header = parcel.readInt();
                            switch ((char) header) {
                                case 1:
                                    value = FieldReader.readInt(parcel, header);
                                    break;
                                case 2:
                                    firstString = FieldReader.readString(parcel, header);
                                    break;
                                case 3:
                                    secondString = FieldReader.readString(parcel, header);
                                    break;
                                case 4:
                                    // readParcelable returns Object; the cast to ConnectionInfo
                                    // throws ClassCastException at run time if the creator returns
                                    // anything else.
                                    connectionInfo = (ConnectionInfo) FieldReader.readParcelable(parcel, header, ConnectionInfo.CREATOR);
                                    break;
                                case 5:
                                    binder = FieldReader.readBinder(parcel, header);
                                    break;
                                default:
                                    FieldReader.skipField(parcel, header);
                                    break;
                            }
                        }
                        FieldReader.checkEnd(parcel, end);
                        return new ConnectionInfo(value, firstString, secondString, connectionInfo, binder);
                    }
                    case 12: {
                        // Two ints under ids 1 and 2; unlike types 9 and 19, id 1 is read here,
                        // and an absent field gives 0.
                        int end = FieldReader.readObjectHeader(parcel);
                        int firstInt = 0;
                        int secondInt = 0;
                        while (parcel.dataPosition() < end) {
                            int header = parcel.readInt();
                            char fieldId = (char) header;
                            if (fieldId == 1) {
                                firstInt = FieldReader.readInt(parcel, header);
                            } else if (fieldId != 2) {
                                FieldReader.skipField(parcel, header);
                            } else {
                                secondInt = FieldReader.readInt(parcel, header);
                            }
                        }
                        FieldReader.checkEnd(parcel, end);
                        return new IntPair(firstInt, secondInt);
                    }
                    case 13: {
                        // Only id 15 is read, and ids 1 to 14 are all skipped. A stream without id
                        // 15 gives a StringValue holding null.
                        int end = FieldReader.readObjectHeader(parcel);
                        String text = null;
                        while (parcel.dataPosition() < end) {
                            int header = parcel.readInt();
                            if (((char) header) != 15) {
                                FieldReader.skipField(parcel, header);
                            } else {
                                text = FieldReader.readString(parcel, header);
                            }
                        }
                        FieldReader.checkEnd(parcel, end);
                        return new StringValue(text);
                    }
                    case 14: {
                        // Three boolean flags under ids 2, 3 and 4. Id 1 has no branch and is
                        // skipped, and any absent flag stays false.
                        int end = FieldReader.readObjectHeader(parcel);
                        boolean firstFlag = false;
                        boolean secondFlag = false;
                        boolean thirdFlag = false;
                        while (parcel.dataPosition() < end) {
                            int header = parcel.readInt();
                            char fieldId = (char) header;
                            if (fieldId == 2) {
                                firstFlag = FieldReader.readBoolean(parcel, header);
                            } else if (fieldId == 3) {
                                secondFlag = FieldReader.readBoolean(parcel, header);
                            } else if (fieldId != 4) {
                                FieldReader.skipField(parcel, header);
                            } else {
                                thirdFlag = FieldReader.readBoolean(parcel, header);
                            }
                        }
                        FieldReader.checkEnd(parcel, end);
                        return new BooleanTriple(firstFlag, secondFlag, thirdFlag);
                    }
                    case 15: {
                        // Ids 1 to 25 each fill exactly one local, and the constructor takes all
                        // 25 values in id order: the first argument is id 1 and the last is id 25.
                        // The locals are declared in a different order, so match changes by case
                        // label and argument position, not by declaration order.
                        int end = FieldReader.readObjectHeader(parcel);
                        long longValue = 0;
                        Location location = null;
                        Bundle firstBundle = null;
                        Bundle secondBundle = null;
                        StringValue stringValue = null;
                        String fifthString = null;
                        String firstString = null;
                        Bundle thirdBundle = null;
                        boolean firstFlag = false;
                        int firstInt = 0;
                        int secondInt = 0;
                        ArrayList firstList = null;
                        ArrayList secondList = null;
                        ArrayList thirdList = null;
                        StringPair stringPair = null;
                        String secondString = null;
                        String thirdString = null;
                        String fourthString = null;
                        String sixthString = null;
                        boolean thirdFlag = false;
                        int fourthInt = 0;
                        int fifthInt = 0;
                        int sixthInt = 0;
                        boolean secondFlag = false;
                        int thirdInt = 0;
                        while (parcel.dataPosition() < end) {
                            int header = parcel.readInt();
                            switch ((char) header) {
                                case 1:
                                    firstInt = FieldReader.readInt(parcel, header);
                                    break;
                                case 2:
                                    // Id 2 is the only long in this type; an absent id 2 leaves 0,
                                    // the same as a stored zero, so the two cannot be told apart
                                    // after decoding.
                                    longValue = FieldReader.readLong(parcel, header);
                                    break;
                                case 3:
                                    firstBundle = FieldReader.readBundle(parcel, header);
                                    break;
                                case 4:
                                    secondInt = FieldReader.readInt(parcel, header);
                                    break;
                                case 5:
                                    // Ids 5, 15 and 22 each become an untyped ArrayList from
                                    // FieldReader.readList. Each list is passed to the constructor
                                    // as returned, with no element checks here.
                                    firstList = FieldReader.readList(parcel, header);
                                    break;
                                case 6:
                                    firstFlag = FieldReader.readBoolean(parcel, header);
                                    break;
                                case 7:
                                    thirdInt = FieldReader.readInt(parcel, header);
                                    break;
                                case 8:
                                    secondFlag = FieldReader.readBoolean(parcel, header);
                                    break;
                                case 9:
                                    firstString = FieldReader.readString(parcel, header);
                                    break;
                                case 10:
                                    // Ids 10, 11 and 19 are nested Parcelables read with their own
                                    // creators: StringValue (type 13's layout), the platform
                                    // Location and StringPair. Each cast fails with
                                    // ClassCastException if the creator returns another type.
                                    stringValue = (StringValue) FieldReader.readParcelable(parcel, header, StringValue.CREATOR);
                                    break;
                                case 11:
                                    location = (Location) FieldReader.readParcelable(parcel, header, Location.CREATOR);
                                    break;
                                case 12:
                                    secondString = FieldReader.readString(parcel, header);
                                    break;
                                case 13:
                                    secondBundle = FieldReader.readBundle(parcel, header);
                                    break;
                                case 14:
                                    thirdBundle = FieldReader.readBundle(parcel, header);
                                    break;
                                case 15:
                                    secondList = FieldReader.readList(parcel, header);
                                    break;
                                case 16:
                                    thirdString = FieldReader.readString(parcel, header);
                                    break;
                                case 17:
                                    fourthString = FieldReader.readString(parcel, header);
                                    break;
                                case 18:
                                    thirdFlag = FieldReader.readBoolean(parcel, header);
                                    break;
                                case 19:
                                    stringPair = (StringPair) FieldReader.readParcelable(parcel, header, StringPair.CREATOR);
                                    break;
                                case 20:
                                    fourthInt = FieldReader.readInt(parcel, header);
                                    break;
                                case 21:
                                    fifthString = FieldReader.readString(parcel, header);
                                    break;
                                case 22:
                                    thirdList = FieldReader.readList(parcel, header);
                                    break;
                                case 23:
                                    fifthInt = FieldReader.readInt(parcel, header);
                                    break;
                                case 24:
                                    sixthString = FieldReader.readString(parcel, header);
                                    break;
                                case 25:
                                    sixthInt = FieldReader.readInt(parcel, header);
                                    break;
                                default:
                                    FieldReader.skipField(parcel, header);
                                    break;
                            }
                        }
                        FieldReader.checkEnd(parcel, end);
                        // The argument list runs in id order, 1 through 25. Adding a field means
                        // adding a case label, a local and the constructor argument at its id
                        // position.
                        return new LargeConfig(firstInt, longValue, firstBundle, secondInt, firstList, firstFlag, thirdInt, secondFlag, firstString, stringValue, location, secondString, secondBundle, thirdBundle, secondList, thirdString, fourthString, thirdFlag, stringPair, fourthInt, fifthString, thirdList, fifthInt, sixthString, sixthInt);
                    }
                    case 16: {
                        // Id 1 has no branch and is skipped. Ids 2 to 16 each fill one local, and
                        // the constructor takes them in id order from text (id 2) to ninthFlag (id
                        // 16).
                        int end = FieldReader.readObjectHeader(parcel);
                        String text = null;
                        FlagsConfig[] children = null;
                        boolean firstFlag = false;
                        boolean secondFlag = false;
                        boolean thirdFlag = false;
                        boolean fourthFlag = false;
                        boolean fifthFlag = false;
                        boolean sixthFlag = false;
                        boolean seventhFlag = false;
                        boolean eighthFlag = false;
                        boolean ninthFlag = false;
                        int firstInt = 0;
                        int secondInt = 0;
                        int thirdInt = 0;
                        int fourthInt = 0;
                        while (parcel.dataPosition() < end) {
                            int header = parcel.readInt();
                            switch ((char) header) {
                                case 2:
                                    text = FieldReader.readString(parcel, header);
                                    break;
                                case 3:
                                    firstInt = FieldReader.readInt(parcel, header);
                                    break;
                                case 4:
                                    secondInt = FieldReader.readInt(parcel, header);
                                    break;
                                case 5:
                                    firstFlag = FieldReader.readBoolean(parcel, header);
                                    break;
                                case 6:
                                    thirdInt = FieldReader.readInt(parcel, header);
                                    break;
                                case 7:
                                    fourthInt = FieldReader.readInt(parcel, header);
                                    break;
                                case 8:
                                    // Id 8 is an array of FlagsConfig read with
                                    // FlagsConfig.CREATOR, the type this branch returns, so these
                                    // objects can nest as a tree. When id 8 is absent, children
                                    // stays null rather than an empty array.
                                    children = (FlagsConfig[]) FieldReader.readTypedArray(parcel, header, FlagsConfig.CREATOR);
                                    break;
                                case 9:
                                    secondFlag = FieldReader.readBoolean(parcel, header);
                                    break;
                                case 10:
                                    thirdFlag = FieldReader.readBoolean(parcel, header);
                                    break;
                                case 11:
                                    fourthFlag = FieldReader.readBoolean(parcel, header);
                                    break;
                                case 12:
                                    fifthFlag = FieldReader.readBoolean(parcel, header);
                                    break;
                                case 13:
                                    sixthFlag = FieldReader.readBoolean(parcel, header);
                                    break;
                                case 14:
                                    seventhFlag = FieldReader.readBoolean(parcel, header);
                                    break;
                                case 15:
                                    eighthFlag = FieldReader.readBoolean(parcel, header);
                                    break;
                                case 16:
                                    ninthFlag = FieldReader.readBoolean(parcel, header);
                                    break;
                                default:
                                    FieldReader.skipField(parcel, header);
                                    break;
                            }
                        }
                        FieldReader.checkEnd(parcel, end);
                        return new FlagsConfig(text, firstInt, secondInt, firstFlag, thirdInt, fourthInt, children, secondFlag, thirdFlag, fourthFlag, fifthFlag, sixthFlag, seventhFlag, eighthFlag, ninthFlag);
                    }
                    case 17: {
                        // Ids 1 and 2 are ints, id 3 a string and id 4 a long. The constructor
                        // takes them as ids 1, 2, 4, 3: the long comes before the string.
                        int end = FieldReader.readObjectHeader(parcel);
                        long longValue = 0;
                        int firstInt = 0;
                        int secondInt = 0;
                        String text = null;
                        while (parcel.dataPosition() < end) {
                            int header = parcel.readInt();
                            char fieldId = (char) header;
                            if (fieldId == 1) {
                                firstInt = FieldReader.readInt(parcel, header);
                            } else if (fieldId == 2) {
                                secondInt = FieldReader.readInt(parcel, header);
                            } else if (fieldId == 3) {
                                text = FieldReader.readString(parcel, header);
                            } else if (fieldId != 4) {
                                FieldReader.skipField(parcel, header);
                            } else {
                                longValue = FieldReader.readLong(parcel, header);
                            }
                        }
                        FieldReader.checkEnd(parcel, end);
                        return new IdLongString(firstInt, secondInt, longValue, text);
                    }
                    case 18: {
                        // Ids 1 to 8 map to the constructor in id order. Id 3 is a nested
                        // ConnectionInfo read with type 11's creator, and id 4 is a Bundle; either
                        // one stays null when absent.
                        int end = FieldReader.readObjectHeader(parcel);
                        long longValue = 0;
                        String firstString = null;
                        String secondString = null;
                        String thirdString = null;
                        String fourthString = null;
                        String fifthString = null;
                        ConnectionInfo connectionInfo = null;
                        Bundle bundle = null;
                        while (parcel.dataPosition() < end) {
                            int header = parcel.readInt();
                            switch ((char) header) {
                                case 1:
                                    firstString = FieldReader.readString(parcel, header);
                                    break;
                                case 2:
                                    longValue = FieldReader.readLong(parcel, header);
                                    break;
                                case 3:
                                    connectionInfo = (ConnectionInfo) FieldReader.readParcelable(parcel, header, ConnectionInfo.CREATOR);
                                    break;
                                case 4:
                                    bundle = FieldReader.readBundle(parcel, header);
                                    break;
                                case 5:
                                    secondString = FieldReader.readString(parcel, header);
                                    break;
                                case 6:
                                    thirdString = FieldReader.readString(parcel, header);
                                    break;
                                case 7:
                                    fourthString = FieldReader.readString(parcel, header);
                                    break;
                                case 8:
                                    fifthString = FieldReader.readString(parcel, header);
                                    break;
                                default:
                                    FieldReader.skipField(parcel, header);
                                    break;
                            }
                        }
                        FieldReader.checkEnd(parcel, end);
                        return new StringBundle(firstString, longValue, connectionInfo, bundle, secondString, thirdString, fourthString, fifthString);
                    }
                    case 19: {
                        // Identical in layout to type 9: only id 2 is kept, and everything else,
                        // id 1 included, is skipped.
                        int end = FieldReader.readObjectHeader(parcel);
                        int value = 0;
                        while (parcel.dataPosition() < end) {
                            int header = parcel.readInt();
                            if (((char) header) != 2) {
                                FieldReader.skipField(parcel, header);
                            } else {
                                value = FieldReader.readInt(parcel, header);
                            }
                        }
                        FieldReader.checkEnd(parcel, end);
                        return new IntHolder(value);
                    }
                    case 20: {
                        // Id 1 has no branch. Ids 2 to 8 are seven strings, id 9 an Intent via the
                        // platform Intent.CREATOR, id 10 a binder and id 11 a flag, all passed in
                        // id order.
                        int end = FieldReader.readObjectHeader(parcel);
                        String firstString = null;
                        String secondString = null;
                        String thirdString = null;
                        String fourthString = null;
                        String fifthString = null;
                        String sixthString = null;
                        String seventhString = null;
                        Intent intent = null;
                        IBinder binder = null;
                        boolean flag = false;
                        while (parcel.dataPosition() < end) {
                            int header = parcel.readInt();
                            switch ((char) header) {
                                case 2:
                                    firstString = FieldReader.readString(parcel, header);
                                    break;
                                case 3:
                                    secondString = FieldReader.readString(parcel, header);
                                    break;
                                case 4:
                                    thirdString = FieldReader.readString(parcel, header);
                                    break;
                                case 5:
                                    fourthString = FieldReader.readString(parcel, header);
                                    break;
                                case 6:
                                    fifthString = FieldReader.readString(parcel, header);
                                    break;
                                case 7:
                                    sixthString = FieldReader.readString(parcel, header);
                                    break;
                                case 8:
                                    seventhString = FieldReader.readString(parcel, header);
                                    break;
                                case 9:
                                    intent = (Intent) FieldReader.readParcelable(parcel, header, Intent.CREATOR);
                                    break;
                                case 10:
                                    binder = FieldReader.readBinder(parcel, header);
                                    break;
                                case 11:
                                    flag = FieldReader.readBoolean(parcel, header);
                                    break;
                                default:
                                    FieldReader.skipField(parcel, header);
                                    break;
                            }
                        }
                        FieldReader.checkEnd(parcel, end);
                        return new IntentInfo(firstString, secondString, thirdString, fourthString, fifthString, sixthString, seventhString, intent, binder, flag);
                    }
                    case 21: {
                        // Ids 2 to 14, 16 to 19 and 24 to 29 are read. Id 1, 15, 20 to 23 and any
                        // id above 29 are skipped. The 23 constructor arguments follow id order,
                        // so firstFlag (id 8) sits between firstString (id 7) and secondString (id
                        // 9).
                        int end = FieldReader.readObjectHeader(parcel);
                        IntentInfo intentInfo = null;
                        IBinder firstBinder = null;
                        IBinder secondBinder = null;
                        IBinder thirdBinder = null;
                        IBinder fourthBinder = null;
                        String firstString = null;
                        String secondString = null;
                        IBinder fifthBinder = null;
                        String thirdString = null;
                        ss adParcel = null;
                        String fourthString = null;
                        FloatConfig floatConfig = null;
                        IBinder sixthBinder = null;
                        String fifthString = null;
                        String sixthString = null;
                        String seventhString = null;
                        IBinder seventhBinder = null;
                        IBinder eighthBinder = null;
                        IBinder ninthBinder = null;
                        boolean firstFlag = false;
                        int firstInt = 0;
                        int secondInt = 0;
                        boolean secondFlag = false;
                        while (parcel.dataPosition() < end) {
                            int header = parcel.readInt();
                            switch ((char) header) {
                                case 2:
                                    // Id 2 nests an IntentInfo, whose own layout is the one type
                                    // 20 reads. An absent id 2 passes null as the first argument.
                                    intentInfo = (IntentInfo) FieldReader.readParcelable(parcel, header, IntentInfo.CREATOR);
                                    break;
                                case 3:
                                    firstBinder = FieldReader.readBinder(parcel, header);
                                    break;
                                case 4:
                                    secondBinder = FieldReader.readBinder(parcel, header);
                                    break;
                                case 5:
                                    thirdBinder = FieldReader.readBinder(parcel, header);
                                    break;
                                case 6:
                                    fourthBinder = FieldReader.readBinder(parcel, header);
                                    break;
                                case 7:
                                    firstString = FieldReader.readString(parcel, header);
                                    break;
                                case 8:
                                    firstFlag = FieldReader.readBoolean(parcel, header);
                                    break;
                                case 9:
                                    secondString = FieldReader.readString(parcel, header);
                                    break;
                                case 10:
                                    fifthBinder = FieldReader.readBinder(parcel, header);
                                    break;
                                case 11:
                                    firstInt = FieldReader.readInt(parcel, header);
                                    break;
                                case 12:
                                    secondInt = FieldReader.readInt(parcel, header);
                                    break;
                                case 13:
                                    thirdString = FieldReader.readString(parcel, header);
                                    break;
                                case 14:
                                    // Id 14 is decoded with ss.CREATOR; as with the other nested
                                    // reads, the cast throws at run time if the creator returns an
                                    // object of another class.
                                    adParcel = (ss) FieldReader.readParcelable(parcel, header, ss.CREATOR);
                                    break;
                                case 16:
                                    fourthString = FieldReader.readString(parcel, header);
                                    break;
                                case 17:
                                    // Id 17 nests a FloatConfig, whose field layout is the one
                                    // type 23 reads.
                                    floatConfig = (FloatConfig) FieldReader.readParcelable(parcel, header, FloatConfig.CREATOR);
                                    break;
                                case 18:
                                    sixthBinder = FieldReader.readBinder(parcel, header);
                                    break;
                                case 19:
                                    fifthString = FieldReader.readString(parcel, header);
                                    break;
                                case 24:
                                    sixthString = FieldReader.readString(parcel, header);
                                    break;
                                case 25:
                                    seventhString = FieldReader.readString(parcel, header);
                                    break;
                                case 26:
                                    seventhBinder = FieldReader.readBinder(parcel, header);
                                    break;
                                case 27:
                                    eighthBinder = FieldReader.readBinder(parcel, header);
                                    break;
                                case 28:
                                    ninthBinder = FieldReader.readBinder(parcel, header);
                                    break;
                                case 29:
                                    secondFlag = FieldReader.readBoolean(parcel, header);
                                    break;
                                default:
                                    FieldReader.skipField(parcel, header);
                                    break;
                            }
                        }
                        FieldReader.checkEnd(parcel, end);
                        return new AdOverlayInfoParcel(intentInfo, firstBinder, secondBinder, thirdBinder, fourthBinder, firstString, firstFlag, secondString, fifthBinder, firstInt, secondInt, thirdString, adParcel, fourthString, floatConfig, sixthBinder, fifthString, sixthString, seventhString, seventhBinder, eighthBinder, ninthBinder, secondFlag);
                    }
                    case 22: {
                        // String under id 1, int under id 2, passed as text then value; type 25
                        // reads the same layout into StringIntB.
                        int end = FieldReader.readObjectHeader(parcel);
                        String text = null;
                        int value = 0;
                        while (parcel.dataPosition() < end) {
                            int header = parcel.readInt();
                            char fieldId = (char) header;
                            if (fieldId == 1) {
                                text = FieldReader.readString(parcel, header);
                            } else if (fieldId != 2) {
                                FieldReader.skipField(parcel, header);
                            } else {
                                value = FieldReader.readInt(parcel, header);
                            }
                        }
                        FieldReader.checkEnd(parcel, end);
                        return new StringIntPair(text, value);
                    }
                    case 23: {
                        // Ids 2 to 10 map to the constructor in id order, and the float under id 6
                        // lands in the fifth argument. An absent float stays 0.0f and absent flags
                        // stay false.
                        int end = FieldReader.readObjectHeader(parcel);
                        float floatValue = 0.0f;
                        String text = null;
                        int value = 0;
                        boolean firstFlag = false;
                        boolean secondFlag = false;
                        boolean thirdFlag = false;
                        boolean fourthFlag = false;
                        boolean fifthFlag = false;
                        boolean sixthFlag = false;
                        while (parcel.dataPosition() < end) {
                            int header = parcel.readInt();
                            switch ((char) header) {
                                case 2:
                                    firstFlag = FieldReader.readBoolean(parcel, header);
                                    break;
                                case 3:
                                    secondFlag = FieldReader.readBoolean(parcel, header);
                                    break;
                                case 4:
                                    text = FieldReader.readString(parcel, header);
                                    break;
                                case 5:
                                    thirdFlag = FieldReader.readBoolean(parcel, header);
                                    break;
                                case 6:
                                    // The float is read inline rather than through a FieldReader
                                    // reader. The header and the size 4, the byte width of a
                                    // float, go to checkFieldSize first, and then readFloat takes
                                    // the value from the current position.
                                    FieldReader.checkFieldSize(parcel, header, 4);
                                    floatValue = parcel.readFloat();
                                    break;
                                case 7:
                                    value = FieldReader.readInt(parcel, header);
                                    break;
                                case 8:
                                    fourthFlag = FieldReader.readBoolean(parcel, header);
                                    break;
                                case 9:
                                    fifthFlag = FieldReader.readBoolean(parcel, header);
                                    break;
                                case 10:
                                    sixthFlag = FieldReader.readBoolean(parcel, header);
                                    break;
                                default:
                                    FieldReader.skipField(parcel, header);
                                    break;
                            }
                        }
                        FieldReader.checkEnd(parcel, end);
                        return new FloatConfig(firstFlag, secondFlag, text, thirdFlag, floatValue, value, fourthFlag, fifthFlag, sixthFlag);
                    }
                    case 24: {
                        // Same layout as type 8: strings under ids 1 and 2, each null when absent,
                        // giving a StringPairB.
                        int end = FieldReader.readObjectHeader(parcel);
                        String firstString = null;
                        String secondString = null;
                        while (parcel.dataPosition() < end) {
                            int header = parcel.readInt();
                            char fieldId = (char) header;
                            if (fieldId == 1) {
                                firstString = FieldReader.readString(parcel, header);
                            } else if (fieldId != 2) {
                                FieldReader.skipField(parcel, header);
                            } else {
                                secondString = FieldReader.readString(parcel, header);
                            }
                        }
                        FieldReader.checkEnd(parcel, end);
                        return new StringPairB(firstString, secondString);
                    }
                    case 25: {
                        // Same layout as type 22: a string under id 1 and an int under id 2,
                        // giving a StringIntB.
                        int end = FieldReader.readObjectHeader(parcel);
                        String text = null;
                        int value = 0;
                        while (parcel.dataPosition() < end) {
                            int header = parcel.readInt();
                            char fieldId = (char) header;
                            if (fieldId == 1) {
                                text = FieldReader.readString(parcel, header);
                            } else if (fieldId != 2) {
                                FieldReader.skipField(parcel, header);
                            } else {
                                value = FieldReader.readInt(parcel, header);
                            }
                        }
                        FieldReader.checkEnd(parcel, end);
                        return new StringIntB(text, value);
                    }
                    case 26: {
                        // Ids 1 to 12 feed the constructor in id order: the id 1 int first, the id
                        // 6 Uri sixth, the id 8 long eighth and the id 10 scope list tenth.
                        int end = FieldReader.readObjectHeader(parcel);
                        String firstString = null;
                        String secondString = null;
                        String thirdString = null;
                        String fourthString = null;
                        String fifthString = null;
                        String sixthString = null;
                        String seventhString = null;
                        String eighthString = null;
                        Uri uri = null;
                        ArrayList scopes = null;
                        int version = 0;
                        long longValue = 0;
                        while (parcel.dataPosition() < end) {
                            int header = parcel.readInt();
                            switch ((char) header) {
                                case 1:
                                    version = FieldReader.readInt(parcel, header);
                                    break;
                                case 2:
                                    firstString = FieldReader.readString(parcel, header);
                                    break;
                                case 3:
                                    secondString = FieldReader.readString(parcel, header);
                                    break;
                                case 4:
                                    thirdString = FieldReader.readString(parcel, header);
                                    break;
                                case 5:
                                    fourthString = FieldReader.readString(parcel, header);
                                    break;
                                case 6:
                                    uri = (Uri) FieldReader.readParcelable(parcel, header, Uri.CREATOR);
                                    break;
                                case 7:
                                    fifthString = FieldReader.readString(parcel, header);
                                    break;
                                case 8:
                                    longValue = FieldReader.readLong(parcel, header);
                                    break;
                                case 9:
                                    sixthString = FieldReader.readString(parcel, header);
                                    break;
                                case 10: {
                                    // The position right after readFieldSize is taken as the start
                                    // of the payload. A size of 0 means no list and gives null,
                                    // not an empty list. Otherwise the Scope entries are read, and
                                    // the position is set to start plus size so the next header is
                                    // read from the field's end. For a field starting at 200 with
                                    // size 48, reading resumes at 248.
                                    int size = FieldReader.readFieldSize(parcel, header);
                                    int dataPosition = parcel.dataPosition();
                                    if (size == 0) {
                                        scopes = null;
                                    } else {
                                        scopes = parcel.createTypedArrayList(Scope.CREATOR);
                                        parcel.setDataPosition(dataPosition + size);
                                    }
                                    break;
                                }
                                case 11:
                                    seventhString = FieldReader.readString(parcel, header);
                                    break;
                                case 12:
                                    eighthString = FieldReader.readString(parcel, header);
                                    break;
                                default:
                                    FieldReader.skipField(parcel, header);
                                    break;
                            }
                        }
                        FieldReader.checkEnd(parcel, end);
                        // Every local reaches the constructor, so absent strings, the Uri and the
                        // scope list arrive as null, and the int and long arrive as 0.
                        return new GoogleSignInAccount(version, firstString, secondString, thirdString, fourthString, uri, fifthString, longValue, sixthString, scopes, seventhString, eighthString);
                    }
                    case 27: {
                        // Id 1 is the int and id 2 the string, but Scope's constructor takes the
                        // string first. This is the one small type here whose argument order
                        // reverses its ids.
                        int end = FieldReader.readObjectHeader(parcel);
                        String text = null;
                        int value = 0;
                        while (parcel.dataPosition() < end) {
                            int header = parcel.readInt();
                            char fieldId = (char) header;
                            if (fieldId == 1) {
                                value = FieldReader.readInt(parcel, header);
                            } else if (fieldId != 2) {
                                FieldReader.skipField(parcel, header);
                            } else {
                                text = FieldReader.readString(parcel, header);
                            }
                        }
                        FieldReader.checkEnd(parcel, end);
                        return new Scope(text, value);
                    }
                    case 28: {
                        // Ids 1 to 4 are code, message, PendingIntent and resolution info. Id 1000
                        // holds version, which the constructor takes first despite the highest id.
                        int end = FieldReader.readObjectHeader(parcel);
                        int version = 0;
                        int code = 0;
                        String message = null;
                        PendingIntent pendingIntent = null;
                        ResolutionInfo resolutionInfo = null;
                        while (parcel.dataPosition() < end) {
                            int header = parcel.readInt();
                            char fieldId = (char) header;
                            if (fieldId == 1) {
                                code = FieldReader.readInt(parcel, header);
                            } else if (fieldId == 2) {
                                message = FieldReader.readString(parcel, header);
                            } else if (fieldId == 3) {
                                pendingIntent = (PendingIntent) FieldReader.readParcelable(parcel, header, PendingIntent.CREATOR);
                            } else if (fieldId != 4) {
                                // Id 1000 is tested only after ids 1 to 4 have failed; version
                                // stays 0 when the stream has no id 1000.
                                if (fieldId != 1000) {
                                    FieldReader.skipField(parcel, header);
                                } else {
                                    version = FieldReader.readInt(parcel, header);
                                }
                            } else {
                                resolutionInfo = (ResolutionInfo) FieldReader.readParcelable(parcel, header, ResolutionInfo.CREATOR);
                            }
                        }
                        FieldReader.checkEnd(parcel, end);
                        return new Status(version, code, message, pendingIntent, resolutionInfo);
                    }
                    default: {
                        // Reached for type 5, negatives and values above 28. The int under id 1
                        // and the ListItem list under id 2 go to ListHolder in id order.
                        int end = FieldReader.readObjectHeader(parcel);
                        int value = 0;
                        ArrayList items = null;
                        while (parcel.dataPosition() < end) {
                            int header = parcel.readInt();
                            char fieldId = (char) header;
                            if (fieldId != 1) {
                                if (fieldId != 2) {
                                    FieldReader.skipField(parcel, header);
                                } else {
                                    // Same size-then-realign steps as the scope list of type 26:
                                    // size 0 gives a null list, and otherwise the position is
                                    // reset to start plus size after the typed list read.
                                    int size = FieldReader.readFieldSize(parcel, header);
                                    int dataPosition = parcel.dataPosition();
                                    if (size == 0) {
                                        items = null;
                                    } else {
                                        items = parcel.createTypedArrayList(ListItem.CREATOR);
                                        parcel.setDataPosition(dataPosition + size);
                                    }
                                }
                            } else {
                                value = FieldReader.readInt(parcel, header);
                            }
                        }
                        FieldReader.checkEnd(parcel, end);
                        return new ListHolder(value, items);
                    }
                }
        }
    }

    /**
     * Allocates an array whose element class matches what createFromParcel returns for the same
     * type, every slot null. If the mappings drifted apart, storing a decoded object into the
     * array would throw ArrayStoreException.
     */
    @Override
    public final Object[] newArray(int size) {
        // A negative size throws NegativeArraySizeException in every branch, and a size of 0 gives
        // an empty array of the chosen class.
        switch (this.type) {
            case 0:
                return new SizeConfig[size];
            case 1:
                return new MultiSizeConfig[size];
            case 2:
                return new ParcelImpl[size];
            case 3:
                return new EventRecord[size];
            case 4:
                return new FloatParcelable[size];
            case 6:
                return new BinderFlagPair[size];
            case 7:
                return new BinderFlagTriple[size];
            case 8:
                return new StringPair[size];
            case 9:
                return new IntValue[size];
            case 10:
                return new IntStringTriple[size];
            case 11:
                return new ConnectionInfo[size];
            case 12:
                return new IntPair[size];
            case 13:
                return new StringValue[size];
            case 14:
                return new BooleanTriple[size];
            case 15:
                return new LargeConfig[size];
            case 16:
                return new FlagsConfig[size];
            case 17:
                return new IdLongString[size];
            case 18:
                return new StringBundle[size];
            case 19:
                return new IntHolder[size];
            case 20:
                return new IntentInfo[size];
            case 21:
                return new AdOverlayInfoParcel[size];
            case 22:
                return new StringIntPair[size];
            case 23:
                return new FloatConfig[size];
            case 24:
                return new StringPairB[size];
            case 25:
                return new StringIntB[size];
            case 26:
                return new GoogleSignInAccount[size];
            case 27:
                return new Scope[size];
            case 28:
                return new Status[size];
            // 5, negatives and values above 28 land here, matching the ListHolder default in
            // createFromParcel.
            default:
                return new ListHolder[size];
        }
    }
}
