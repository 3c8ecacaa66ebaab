/*
 * Turns Android Parcel data back into objects and allocates typed arrays for the
 * Parcelable.Creator contract, with the int passed to the constructor choosing which of 29
 * classes, or the ErrorResult fallback, both methods produce. Every branch of createFromParcel
 * except case 18 follows one pattern. It takes an end position from r1_2.I, then reads an int
 * header per field and dispatches on the header's low 16 bits as a field id. It hands each header
 * to an r1_2 reader, or to r1_2.D when the id is not recognized, and calls r1_2.p with the end
 * position before building the object. Nested values such as ResultData, LinkData or
 * GoogleSignInAccount are read through their own CREATOR objects. The static writeToParcel is
 * separate from the creator instances and writes a ServiceRequest under numbered field ids between
 * paired i3_2.B and i3_2.O calls.
 */
package app.parcel;

import android.accounts.Account;
import android.app.PendingIntent;
import android.content.Intent;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.ads.wr;
import com.google.android.gms.internal.measurement.i3_2;
import com.google.android.gms.internal.play_billing.r1_2;

import app.billing.connection.AccountRequest;
import app.billing.connection.BinderRequest;
import app.billing.connection.BundleResult;
import app.billing.connection.ConfigRequest;
import app.billing.connection.FlagRequest;
import app.billing.connection.ListResult;
import app.billing.connection.ServiceRequest;
import app.billing.connection.StatusInfo;
import scoped.ScopedSession;
import scoped.ScopedValue;
import holder.BinderHolder;
import holder.IntentHolder;
import result.ErrorResult;
import result.FeatureInfo;
import options.ViewOptions;
import link.LinkData;
import named.NamedValue;

import java.util.ArrayList;

/**
 * One class serves many Parcelable types, and the instance's type value alone tells them apart.
 * newArray and createFromParcel switch on the same value, and for every case from 0 to 28 and for
 * default they name the same class. A new case must be added to both switches with the same
 * number, or an array of one class would be paired with objects of another.
 */
public final class ParcelCreator implements Parcelable.Creator {
    /**
     * Set once in the constructor and never changed, so each creator instance always yields the
     * same class. Values outside 0 to 28, negative ones included, reach the default branches and
     * produce ErrorResult.
     */
    public final int type;

    /**
     * No range check is made here; an unknown type is accepted and only shows up later as
     * ErrorResult output from both methods.
     */
    public ParcelCreator(int type) {
        this.type = type;
    }

    /**
     * Allocates an array of the class that createFromParcel builds for the same type, with every
     * slot null, as Java does for new object arrays. A negative size makes the array creation
     * throw NegativeArraySizeException.
     */
    @Override
    public final Object[] newArray(int size) {
        switch (this.type) {
            case 0:
                return new RequestInfo[size];
            case 1:
                return new ResultData[size];
            case 2:
                return new PairInfo[size];
            case 3:
                return new SingleValue[size];
            case 4:
                return new BooleanFlags[size];
            case 5:
                return new LargeConfig[size];
            case 6:
                return new ItemConfig[size];
            case 7:
                return new TimedValue[size];
            case 8:
                return new TextRecord[size];
            case 9:
                return new IntHolder[size];
            case 10:
                return new LinkData[size];
            case 11:
                return new AdOverlayInfoParcel[size];
            case 12:
                return new NamedValue[size];
            case 13:
                return new ViewOptions[size];
            case 14:
                return new ScopedSession[size];
            case 15:
                return new ScopedValue[size];
            case 16:
                return new GoogleSignInAccount[size];
            case 17:
                return new IntentHolder[size];
            case 18:
                return new BinderHolder[size];
            case 19:
                return new Scope[size];
            case 20:
                return new Status[size];
            case 21:
                return new ListResult[size];
            case 22:
                return new StatusInfo[size];
            case 23:
                return new AccountRequest[size];
            case 24:
                return new BinderRequest[size];
            case 25:
                return new FlagRequest[size];
            case 26:
                return new BundleResult[size];
            case 27:
                return new ConfigRequest[size];
            case 28:
                return new ServiceRequest[size];
            // Any type without its own case lands here, so type 29 or type -1 both give
            // ErrorResult[size], matching the default branch of createFromParcel.
            default:
                return new ErrorResult[size];
        }
    }

    /**
     * Each framed branch starts all its locals at a default (0, false, null, or the explicit
     * defaults in cases 22 and 28), then overwrites only the ones whose ids appear. Because
     * dispatch goes by id, fields may arrive in any order. A field id that appears twice leaves
     * the later value, since each assignment simply replaces the earlier one. Missing fields keep
     * their defaults and are passed to the constructor as such.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.type) {
            case 0: {
                // end is compared against parcel.dataPosition(), so it is a position within the
                // same parcel, and it bounds how far this object's fields extend.
                int end = r1_2.I(parcel);
                int field2 = 0;
                String field3 = null;
                int field1 = 0;
                // The loop ends only when the position reaches end, so every branch inside it, the
                // r1_2.D fallback included, has to move the position forward. A branch that read
                // nothing would repeat forever.
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Casting the int header to char keeps only its low 16 bits as an unsigned
                    // value from 0 to 65535. For example, header 0x00080003 gives field id 3. The
                    // full header, not just the id, is still passed to each reader.
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        field1 = r1_2.y(parcel, header);
                    } else if (fieldId == 2) {
                        field2 = r1_2.y(parcel, header);
                    } else if (fieldId != 3) {
                        // Every id other than 1, 2 and 3 goes here with its header, so a parcel
                        // carrying extra ids still reaches end instead of failing on them.
                        r1_2.D(parcel, header);
                    } else {
                        field3 = r1_2.l(parcel, header);
                    }
                }
                // Called with the same end value that bounded the loop, after all fields and
                // before the object is built. Each framed branch keeps this order.
                r1_2.p(parcel, end);
                // Constructor arguments follow the field ids 1, 2, 3, so a parcel with only id 3
                // present gives RequestInfo(0, 0, field3).
                return new RequestInfo(field1, field2, field3);
            }
            case 1: {
                int end = r1_2.I(parcel);
                int field1 = 0;
                String field2 = null;
                String field3 = null;
                ResultData resultData = null;
                IBinder binder = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        field1 = r1_2.y(parcel, header);
                    } else if (fieldId == 2) {
                        field2 = r1_2.l(parcel, header);
                    } else if (fieldId == 3) {
                        field3 = r1_2.l(parcel, header);
                    } else if (fieldId == 4) {
                        // A ResultData nested inside a ResultData is read through
                        // ResultData.CREATOR and cast back, so the structure can recurse as deep
                        // as the parcel data does.
                        resultData = (ResultData) r1_2.k(parcel, header, ResultData.CREATOR);
                    } else if (fieldId != 5) {
                        r1_2.D(parcel, header);
                    } else {
                        // Id 5 is the only branch reading a binder here; the fallthrough is the
                        // final else, after the != 5 test has sent all other ids to r1_2.D.
                        binder = r1_2.x(parcel, header);
                    }
                }
                r1_2.p(parcel, end);
                // Arguments are in id order 1 to 5; any of the string, nested or binder fields
                // left absent are passed as null.
                return new ResultData(field1, field2, field3, resultData, binder);
            }
            case 2: {
                int end = r1_2.I(parcel);
                int field1 = 0;
                int field2 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        field1 = r1_2.y(parcel, header);
                    } else if (fieldId != 2) {
                        // Ids other than 1 and 2 are passed over, so PairInfo carries exactly two
                        // ints, each 0 when its id is missing.
                        r1_2.D(parcel, header);
                    } else {
                        field2 = r1_2.y(parcel, header);
                    }
                }
                r1_2.p(parcel, end);
                return new PairInfo(field1, field2);
            }
            case 3: {
                int end = r1_2.I(parcel);
                String field15 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Only id 15 is kept; every other id, including 1 through 14, goes to r1_2.D,
                    // so SingleValue gets null unless id 15 is present.
                    if (((char) header) != 15) {
                        r1_2.D(parcel, header);
                    } else {
                        field15 = r1_2.l(parcel, header);
                    }
                }
                r1_2.p(parcel, end);
                return new SingleValue(field15);
            }
            case 4: {
                int end = r1_2.I(parcel);
                boolean field2 = false;
                boolean field3 = false;
                boolean field4 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    // Id 1 has no branch in this case; the three flags live at ids 2, 3 and 4, and
                    // an id 1 header falls to r1_2.D.
                    if (fieldId == 2) {
                        field2 = r1_2.w(parcel, header);
                    } else if (fieldId == 3) {
                        field3 = r1_2.w(parcel, header);
                    } else if (fieldId != 4) {
                        r1_2.D(parcel, header);
                    } else {
                        field4 = r1_2.w(parcel, header);
                    }
                }
                r1_2.p(parcel, end);
                // Missing flags stay false, so an empty field range yields BooleanFlags(false,
                // false, false).
                return new BooleanFlags(field2, field3, field4);
            }
            case 5: {
                // The largest plain-value branch: ids 1 through 24 each have their own case,
                // mixing ints, a long, Bundles, lists, strings, booleans and three nested objects.
                int end = r1_2.I(parcel);
                int field1 = 0;
                long field2 = 0;
                Bundle bundle = null;
                int field4 = 0;
                ArrayList arrayList = null;
                String field9 = null;
                SingleValue singleValue = null;
                Location location = null;
                String field12 = null;
                Bundle field13 = null;
                Bundle field14 = null;
                ArrayList field15 = null;
                String field16 = null;
                String field17 = null;
                ExtraInfo extraInfo = null;
                String field21 = null;
                ArrayList field22 = null;
                String field24 = null;
                boolean field6 = false;
                boolean field8 = false;
                boolean field18 = false;
                int field7 = 0;
                int field20 = 0;
                int field23 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            field1 = r1_2.y(parcel, header);
                            break;
                        case 2:
                            field2 = r1_2.z(parcel, header);
                            break;
                        case 3:
                            bundle = r1_2.h(parcel, header);
                            break;
                        case 4:
                            field4 = r1_2.y(parcel, header);
                            break;
                        case 5:
                            arrayList = r1_2.n(parcel, header);
                            break;
                        case 6:
                            field6 = r1_2.w(parcel, header);
                            break;
                        case 7:
                            field7 = r1_2.y(parcel, header);
                            break;
                        case 8:
                            field8 = r1_2.w(parcel, header);
                            break;
                        case 9:
                            field9 = r1_2.l(parcel, header);
                            break;
                        case 10:
                            singleValue = (SingleValue) r1_2.k(parcel, header, SingleValue.CREATOR);
                            break;
                        case 11:
                            // Location is a platform Parcelable, so its own Location.CREATOR does
                            // the nested reading here.
                            location = (Location) r1_2.k(parcel, header, Location.CREATOR);
                            break;
                        case 12:
                            field12 = r1_2.l(parcel, header);
                            break;
                        case 13:
                            field13 = r1_2.h(parcel, header);
                            break;
                        case 14:
                            field14 = r1_2.h(parcel, header);
                            break;
                        case 15:
                            field15 = r1_2.n(parcel, header);
                            break;
                        case 16:
                            field16 = r1_2.l(parcel, header);
                            break;
                        case 17:
                            field17 = r1_2.l(parcel, header);
                            break;
                        case 18:
                            field18 = r1_2.w(parcel, header);
                            break;
                        case 19:
                            // ExtraInfo is parsed through its own CREATOR, not through this
                            // class's switch.
                            extraInfo = (ExtraInfo) r1_2.k(parcel, header, ExtraInfo.CREATOR);
                            break;
                        case 20:
                            field20 = r1_2.y(parcel, header);
                            break;
                        case 21:
                            field21 = r1_2.l(parcel, header);
                            break;
                        case 22:
                            field22 = r1_2.n(parcel, header);
                            break;
                        case 23:
                            field23 = r1_2.y(parcel, header);
                            break;
                        case 24:
                            field24 = r1_2.l(parcel, header);
                            break;
                        // Ids 0 and anything above 24 reach here.
                        default:
                            r1_2.D(parcel, header);
                            break;
                    }
                }
                r1_2.p(parcel, end);
                // The 24 arguments are in field id order 1 through 24, so the constructor position
                // of each value equals its field id; a new field must keep both lists aligned.
                return new LargeConfig(field1, field2, bundle, field4, arrayList, field6, field7, field8, field9, singleValue, location, field12, field13, field14, field15, field16, field17, field18, extraInfo, field20, field21, field22, field23, field24);
            }
            case 6: {
                int end = r1_2.I(parcel);
                // Holds a nested array of ItemConfig read with ItemConfig.CREATOR, so an
                // ItemConfig can contain further ItemConfig entries.
                ItemConfig[] itemConfig = null;
                int field3 = 0;
                int field4 = 0;
                String field2 = null;
                boolean field5 = false;
                int field6 = 0;
                int field7 = 0;
                boolean field9 = false;
                boolean field10 = false;
                boolean field11 = false;
                boolean field12 = false;
                boolean field13 = false;
                boolean field14 = false;
                boolean field15 = false;
                boolean field16 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Ids 2 through 16 are handled; id 1 has no case and goes to the default
                    // branch.
                    switch ((char) header) {
                        case 2:
                            field2 = r1_2.l(parcel, header);
                            break;
                        case 3:
                            field3 = r1_2.y(parcel, header);
                            break;
                        case 4:
                            field4 = r1_2.y(parcel, header);
                            break;
                        case 5:
                            field5 = r1_2.w(parcel, header);
                            break;
                        case 6:
                            field6 = r1_2.y(parcel, header);
                            break;
                        case 7:
                            field7 = r1_2.y(parcel, header);
                            break;
                        case 8:
                            // r1_2.o is given ItemConfig.CREATOR and its result is cast to
                            // ItemConfig[], so the element class read must match that creator.
                            itemConfig = (ItemConfig[]) r1_2.o(parcel, header, ItemConfig.CREATOR);
                            break;
                        case 9:
                            field9 = r1_2.w(parcel, header);
                            break;
                        case 10:
                            field10 = r1_2.w(parcel, header);
                            break;
                        case 11:
                            field11 = r1_2.w(parcel, header);
                            break;
                        case 12:
                            field12 = r1_2.w(parcel, header);
                            break;
                        case 13:
                            field13 = r1_2.w(parcel, header);
                            break;
                        case 14:
                            field14 = r1_2.w(parcel, header);
                            break;
                        case 15:
                            field15 = r1_2.w(parcel, header);
                            break;
                        case 16:
                            field16 = r1_2.w(parcel, header);
                            break;
                        default:
                            r1_2.D(parcel, header);
                            break;
                    }
                }
                r1_2.p(parcel, end);
                // itemConfig sits seventh in the argument list because it belongs to id 8, just
                // after the ints for ids 6 and 7; absent, it is passed as null.
                return new ItemConfig(field2, field3, field4, field5, field6, field7, itemConfig, field9, field10, field11, field12, field13, field14, field15, field16);
            }
            case 7: {
                int end = r1_2.I(parcel);
                String field3 = null;
                int field1 = 0;
                int field2 = 0;
                long field4 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        field1 = r1_2.y(parcel, header);
                    } else if (fieldId == 2) {
                        field2 = r1_2.y(parcel, header);
                    } else if (fieldId == 3) {
                        field3 = r1_2.l(parcel, header);
                    } else if (fieldId != 4) {
                        r1_2.D(parcel, header);
                    } else {
                        // Id 4 is a long, read with r1_2.z like the long ids in cases 5, 8 and 22.
                        field4 = r1_2.z(parcel, header);
                    }
                }
                r1_2.p(parcel, end);
                // Arguments are not in id order: the long from id 4 is passed third and the string
                // from id 3 last. For ids 1=7, 2=9, 3="a", 4=100 the call is TimedValue(7, 9, 100,
                // "a").
                return new TimedValue(field1, field2, field4, field3);
            }
            case 8: {
                int end = r1_2.I(parcel);
                String field1 = null;
                ResultData resultData = null;
                Bundle bundle = null;
                String field5 = null;
                String field6 = null;
                String field7 = null;
                String field8 = null;
                long field2 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            field1 = r1_2.l(parcel, header);
                            break;
                        case 2:
                            field2 = r1_2.z(parcel, header);
                            break;
                        case 3:
                            // A ResultData nested in a TextRecord, parsed with ResultData.CREATOR.
                            resultData = (ResultData) r1_2.k(parcel, header, ResultData.CREATOR);
                            break;
                        case 4:
                            bundle = r1_2.h(parcel, header);
                            break;
                        case 5:
                            field5 = r1_2.l(parcel, header);
                            break;
                        case 6:
                            field6 = r1_2.l(parcel, header);
                            break;
                        case 7:
                            field7 = r1_2.l(parcel, header);
                            break;
                        case 8:
                            field8 = r1_2.l(parcel, header);
                            break;
                        default:
                            r1_2.D(parcel, header);
                            break;
                    }
                }
                r1_2.p(parcel, end);
                // Arguments follow ids 1 through 8, with the long at id 2 second and the nested
                // ResultData third.
                return new TextRecord(field1, field2, resultData, bundle, field5, field6, field7, field8);
            }
            case 9: {
                int end = r1_2.I(parcel);
                int field2 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // IntHolder keeps only id 2; an id 1 header is passed to r1_2.D like any other
                    // unknown id.
                    if (((char) header) != 2) {
                        r1_2.D(parcel, header);
                    } else {
                        field2 = r1_2.y(parcel, header);
                    }
                }
                r1_2.p(parcel, end);
                return new IntHolder(field2);
            }
            case 10: {
                int end = r1_2.I(parcel);
                // Ids 2 through 11 are read; id 1 has no case and reaches the default branch.
                boolean field11 = false;
                String field2 = null;
                String field3 = null;
                String field4 = null;
                String field5 = null;
                String field6 = null;
                String field7 = null;
                String field8 = null;
                Intent intent = null;
                IBinder binder = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            field2 = r1_2.l(parcel, header);
                            break;
                        case 3:
                            field3 = r1_2.l(parcel, header);
                            break;
                        case 4:
                            field4 = r1_2.l(parcel, header);
                            break;
                        case 5:
                            field5 = r1_2.l(parcel, header);
                            break;
                        case 6:
                            field6 = r1_2.l(parcel, header);
                            break;
                        case 7:
                            field7 = r1_2.l(parcel, header);
                            break;
                        case 8:
                            field8 = r1_2.l(parcel, header);
                            break;
                        case 9:
                            // Intent is read through the platform's Intent.CREATOR, nested within
                            // this object's field range.
                            intent = (Intent) r1_2.k(parcel, header, Intent.CREATOR);
                            break;
                        case 10:
                            binder = r1_2.x(parcel, header);
                            break;
                        case 11:
                            field11 = r1_2.w(parcel, header);
                            break;
                        default:
                            r1_2.D(parcel, header);
                            break;
                    }
                }
                r1_2.p(parcel, end);
                // Arguments run in id order 2 to 11: seven strings, then the Intent, the binder
                // and the boolean.
                return new LinkData(field2, field3, field4, field5, field6, field7, field8, intent, binder, field11);
            }
            case 11: {
                // Ids 2 through 27 are read except 15; several ids carry raw binders read with
                // r1_2.x, and ids 2, 14 and 17 carry nested objects.
                int end = r1_2.I(parcel);
                LinkData linkData = null;
                IBinder field3 = null;
                IBinder field4 = null;
                IBinder field5 = null;
                IBinder field6 = null;
                String field7 = null;
                boolean field8 = false;
                String field9 = null;
                IBinder field10 = null;
                int field11 = 0;
                int field12 = 0;
                String field13 = null;
                // Typed as wr and filled from id 14 with wr.CREATOR; null when id 14 is absent.
                wr field14 = null;
                String field16 = null;
                ViewOptions viewOptions = null;
                IBinder field18 = null;
                String field19 = null;
                IBinder field20 = null;
                IBinder field21 = null;
                IBinder field22 = null;
                IBinder field23 = null;
                String field24 = null;
                String field25 = null;
                IBinder field26 = null;
                IBinder field27 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            // The nested LinkData is built by the same kind of CREATOR dispatch as
                            // case 10, through LinkData.CREATOR.
                            linkData = (LinkData) r1_2.k(parcel, header, LinkData.CREATOR);
                            break;
                        case 3:
                            field3 = r1_2.x(parcel, header);
                            break;
                        case 4:
                            field4 = r1_2.x(parcel, header);
                            break;
                        case 5:
                            field5 = r1_2.x(parcel, header);
                            break;
                        case 6:
                            field6 = r1_2.x(parcel, header);
                            break;
                        case 7:
                            field7 = r1_2.l(parcel, header);
                            break;
                        case 8:
                            field8 = r1_2.w(parcel, header);
                            break;
                        case 9:
                            field9 = r1_2.l(parcel, header);
                            break;
                        case 10:
                            field10 = r1_2.x(parcel, header);
                            break;
                        case 11:
                            field11 = r1_2.y(parcel, header);
                            break;
                        case 12:
                            field12 = r1_2.y(parcel, header);
                            break;
                        case 13:
                            field13 = r1_2.l(parcel, header);
                            break;
                        case 14:
                            field14 = (wr) r1_2.k(parcel, header, wr.CREATOR);
                            break;
                        // Id 15 shares the default branch, so its value is passed to r1_2.D and
                        // never reaches the constructor.
                        case 15:
                        default:
                            r1_2.D(parcel, header);
                            break;
                        case 16:
                            field16 = r1_2.l(parcel, header);
                            break;
                        case 17:
                            viewOptions = (ViewOptions) r1_2.k(parcel, header, ViewOptions.CREATOR);
                            break;
                        case 18:
                            field18 = r1_2.x(parcel, header);
                            break;
                        case 19:
                            field19 = r1_2.l(parcel, header);
                            break;
                        case 20:
                            field20 = r1_2.x(parcel, header);
                            break;
                        case 21:
                            field21 = r1_2.x(parcel, header);
                            break;
                        case 22:
                            field22 = r1_2.x(parcel, header);
                            break;
                        case 23:
                            field23 = r1_2.x(parcel, header);
                            break;
                        case 24:
                            field24 = r1_2.l(parcel, header);
                            break;
                        case 25:
                            field25 = r1_2.l(parcel, header);
                            break;
                        case 26:
                            field26 = r1_2.x(parcel, header);
                            break;
                        case 27:
                            field27 = r1_2.x(parcel, header);
                            break;
                    }
                }
                r1_2.p(parcel, end);
                // The 25 arguments are in id order from 2 to 27 with 15 left out; inserting a
                // value for id 15 would shift every later position.
                return new AdOverlayInfoParcel(linkData, field3, field4, field5, field6, field7, field8, field9, field10, field11, field12, field13, field14, field16, viewOptions, field18, field19, field20, field21, field22, field23, field24, field25, field26, field27);
            }
            case 12: {
                int end = r1_2.I(parcel);
                String field1 = null;
                int field2 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Same shape as cases 14 and 15: two ids, one string at id 1 and one value at
                    // id 2.
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        field1 = r1_2.l(parcel, header);
                    } else if (fieldId != 2) {
                        r1_2.D(parcel, header);
                    } else {
                        field2 = r1_2.y(parcel, header);
                    }
                }
                r1_2.p(parcel, end);
                return new NamedValue(field1, field2);
            }
            case 13: {
                // Ids 2 to 10 are read, including the only float field in the document at id 6.
                int end = r1_2.I(parcel);
                boolean field2 = false;
                boolean field3 = false;
                boolean field5 = false;
                String field4 = null;
                int field7 = 0;
                boolean field8 = false;
                boolean field9 = false;
                boolean field10 = false;
                float field6 = 0.0f;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            field2 = r1_2.w(parcel, header);
                            break;
                        case 3:
                            field3 = r1_2.w(parcel, header);
                            break;
                        case 4:
                            field4 = r1_2.l(parcel, header);
                            break;
                        case 5:
                            field5 = r1_2.w(parcel, header);
                            break;
                        case 6:
                            // a float field is stored in 4 bytes
                            r1_2.i0(parcel, header, 4);
                            // The float is taken straight from the parcel with Parcel.readFloat
                            // right after the r1_2.i0 call with this header, so these two steps
                            // must stay together and in this order.
                            field6 = parcel.readFloat();
                            break;
                        case 7:
                            field7 = r1_2.y(parcel, header);
                            break;
                        case 8:
                            field8 = r1_2.w(parcel, header);
                            break;
                        case 9:
                            field9 = r1_2.w(parcel, header);
                            break;
                        case 10:
                            field10 = r1_2.w(parcel, header);
                            break;
                        default:
                            r1_2.D(parcel, header);
                            break;
                    }
                }
                r1_2.p(parcel, end);
                // The float from id 6 is the fifth argument, after the boolean for id 5; arguments
                // follow id order 2 to 10.
                return new ViewOptions(field2, field3, field4, field5, field6, field7, field8, field9, field10);
            }
            case 14: {
                // Two strings under ids 1 and 2; either is null when its id is absent.
                int end = r1_2.I(parcel);
                String field1 = null;
                String field2 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        field1 = r1_2.l(parcel, header);
                    } else if (fieldId != 2) {
                        r1_2.D(parcel, header);
                    } else {
                        field2 = r1_2.l(parcel, header);
                    }
                }
                r1_2.p(parcel, end);
                return new ScopedSession(field1, field2);
            }
            case 15: {
                // Same layout as case 12: a string at id 1 and an int at id 2, passed in that
                // order.
                int end = r1_2.I(parcel);
                String field1 = null;
                int field2 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        field1 = r1_2.l(parcel, header);
                    } else if (fieldId != 2) {
                        r1_2.D(parcel, header);
                    } else {
                        field2 = r1_2.y(parcel, header);
                    }
                }
                r1_2.p(parcel, end);
                return new ScopedValue(field1, field2);
            }
            case 16: {
                // Ids 1 to 12 each have a case, and id 10 holds a list of Scope read inline, not
                // through an r1_2 list reader.
                int end = r1_2.I(parcel);
                long field8 = 0;
                String field2 = null;
                String field3 = null;
                String field4 = null;
                String field5 = null;
                String field7 = null;
                Uri uri = null;
                String field9 = null;
                String field11 = null;
                ArrayList scopeList = null;
                String field12 = null;
                int field1 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            field1 = r1_2.y(parcel, header);
                            break;
                        case 2:
                            field2 = r1_2.l(parcel, header);
                            break;
                        case 3:
                            field3 = r1_2.l(parcel, header);
                            break;
                        case 4:
                            field4 = r1_2.l(parcel, header);
                            break;
                        case 5:
                            field5 = r1_2.l(parcel, header);
                            break;
                        case 6:
                            uri = (Uri) r1_2.k(parcel, header, Uri.CREATOR);
                            break;
                        case 7:
                            field7 = r1_2.l(parcel, header);
                            break;
                        case 8:
                            field8 = r1_2.z(parcel, header);
                            break;
                        case 9:
                            field9 = r1_2.l(parcel, header);
                            break;
                        case 10: {
                            // an empty field yields no list
                            int length = r1_2.A(parcel, header);
                            int dataPosition = parcel.dataPosition();
                            if (length == 0) {
                                scopeList = null;
                            } else {
                                // Parcel.createTypedArrayList builds the list with Scope.CREATOR
                                // for each element.
                                scopeList = parcel.createTypedArrayList(Scope.CREATOR);
                                // Seeking past the field keeps the next header read aligned
                                // however many bytes createTypedArrayList consumed. With
                                // dataPosition 200 and length 48, the loop resumes at 248.
                                parcel.setDataPosition(dataPosition + length);
                            }
                            break;
                        }
                        case 11:
                            field11 = r1_2.l(parcel, header);
                            break;
                        case 12:
                            field12 = r1_2.l(parcel, header);
                            break;
                        default:
                            r1_2.D(parcel, header);
                            break;
                    }
                }
                r1_2.p(parcel, end);
                // Arguments are in id order 1 to 12, with the Uri sixth and the Scope list tenth;
                // absent strings and the list are passed as null.
                return new GoogleSignInAccount(field1, field2, field3, field4, field5, uri, field7, field8, field9, scopeList, field11, field12);
            }
            case 17: {
                int end = r1_2.I(parcel);
                Intent intent = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Only id 1 is read; an IntentHolder from a parcel without id 1 holds null.
                    if (((char) header) != 1) {
                        r1_2.D(parcel, header);
                    } else {
                        intent = (Intent) r1_2.k(parcel, header, Intent.CREATOR);
                    }
                }
                r1_2.p(parcel, end);
                return new IntentHolder(intent);
            }
            case 18:
                // The one branch with no field framing: it calls neither r1_2.I nor r1_2.p and
                // reads a single strong binder at the current position, so the writer must place
                // exactly that binder here.
                return new BinderHolder(parcel.readStrongBinder());
            case 19: {
                int end = r1_2.I(parcel);
                int field1 = 0;
                String field2 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    // Id 1 is an int and id 2 a string; the order in the parcel does not matter.
                    if (fieldId == 1) {
                        field1 = r1_2.y(parcel, header);
                    } else if (fieldId != 2) {
                        r1_2.D(parcel, header);
                    } else {
                        field2 = r1_2.l(parcel, header);
                    }
                }
                r1_2.p(parcel, end);
                // The constructor takes the string first and the int second, the reverse of field
                // id order, so ids 1=3, 2="x" give Scope("x", 3).
                return new Scope(field2, field1);
            }
            case 20: {
                // Reads ids 1 to 4 and the separate id 1000, which the char cast matches when the
                // header's low 16 bits equal 1000.
                int end = r1_2.I(parcel);
                ErrorResult errorResult = null;
                PendingIntent pendingIntent = null;
                String field2 = null;
                int field1000 = 0;
                int field1 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        field1 = r1_2.y(parcel, header);
                    } else if (fieldId == 2) {
                        field2 = r1_2.l(parcel, header);
                    } else if (fieldId == 3) {
                        pendingIntent = (PendingIntent) r1_2.k(parcel, header, PendingIntent.CREATOR);
                    } else if (fieldId == 4) {
                        // A nested ErrorResult, built through ErrorResult.CREATOR and so by the
                        // default branch's layout if that creator is this class with an
                        // out-of-range type.
                        errorResult = (ErrorResult) r1_2.k(parcel, header, ErrorResult.CREATOR);
                    } else if (fieldId != 1000) {
                        r1_2.D(parcel, header);
                    } else {
                        field1000 = r1_2.y(parcel, header);
                    }
                }
                r1_2.p(parcel, end);
                // field1000 is passed first, ahead of ids 1 to 4, so the constructor's first int
                // comes from the highest id.
                return new Status(field1000, field1, field2, pendingIntent, errorResult);
            }
            case 21: {
                // Holds an int at id 1 and a list of StatusInfo at id 2, read inline the same way
                // as the Scope list in case 16.
                int end = r1_2.I(parcel);
                int field1 = 0;
                ArrayList statusList = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        field1 = r1_2.y(parcel, header);
                    } else if (fieldId != 2) {
                        r1_2.D(parcel, header);
                    } else {
                        // an empty field yields no list
                        int length = r1_2.A(parcel, header);
                        int dataPosition = parcel.dataPosition();
                        if (length == 0) {
                            statusList = null;
                        } else {
                            statusList = parcel.createTypedArrayList(StatusInfo.CREATOR);
                            // Resumes just past the list payload, as in case 16.
                            parcel.setDataPosition(dataPosition + length);
                        }
                    }
                }
                r1_2.p(parcel, end);
                return new ListResult(field1, statusList);
            }
            case 22: {
                int end = r1_2.I(parcel);
                String field6 = null;
                String field7 = null;
                long field4 = 0;
                long field5 = 0;
                // Unlike every other int in this document, field9 starts at -1, so a StatusInfo
                // parsed without id 9 carries -1 there, not 0.
                int field9 = -1;
                int field1 = 0;
                int field2 = 0;
                int field3 = 0;
                int field8 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            field1 = r1_2.y(parcel, header);
                            break;
                        case 2:
                            field2 = r1_2.y(parcel, header);
                            break;
                        case 3:
                            field3 = r1_2.y(parcel, header);
                            break;
                        case 4:
                            field4 = r1_2.z(parcel, header);
                            break;
                        case 5:
                            field5 = r1_2.z(parcel, header);
                            break;
                        case 6:
                            field6 = r1_2.l(parcel, header);
                            break;
                        case 7:
                            field7 = r1_2.l(parcel, header);
                            break;
                        case 8:
                            field8 = r1_2.y(parcel, header);
                            break;
                        case 9:
                            field9 = r1_2.y(parcel, header);
                            break;
                        default:
                            r1_2.D(parcel, header);
                            break;
                    }
                }
                r1_2.p(parcel, end);
                // Arguments follow id order 1 to 9; the two longs are ids 4 and 5, and the two
                // strings ids 6 and 7.
                return new StatusInfo(field1, field2, field3, field4, field5, field6, field7, field8, field9);
            }
            case 23: {
                // Mixes two ints with a platform Account at id 2 and a nested GoogleSignInAccount
                // at id 4.
                int end = r1_2.I(parcel);
                int field1 = 0;
                int field3 = 0;
                Account account = null;
                GoogleSignInAccount googleSignInAccount = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        field1 = r1_2.y(parcel, header);
                    } else if (fieldId == 2) {
                        account = (Account) r1_2.k(parcel, header, Account.CREATOR);
                    } else if (fieldId == 3) {
                        field3 = r1_2.y(parcel, header);
                    } else if (fieldId != 4) {
                        r1_2.D(parcel, header);
                    } else {
                        // The nested sign-in account goes through GoogleSignInAccount.CREATOR, the
                        // same class case 16 builds.
                        googleSignInAccount = (GoogleSignInAccount) r1_2.k(parcel, header, GoogleSignInAccount.CREATOR);
                    }
                }
                r1_2.p(parcel, end);
                return new AccountRequest(field1, account, field3, googleSignInAccount);
            }
            case 24: {
                // Reads an int, a raw binder, a nested ErrorResult and two booleans, ids 1 to 5.
                int end = r1_2.I(parcel);
                int field1 = 0;
                IBinder binder = null;
                ErrorResult errorResult = null;
                boolean field4 = false;
                boolean field5 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        field1 = r1_2.y(parcel, header);
                    } else if (fieldId == 2) {
                        binder = r1_2.x(parcel, header);
                    } else if (fieldId == 3) {
                        errorResult = (ErrorResult) r1_2.k(parcel, header, ErrorResult.CREATOR);
                    } else if (fieldId == 4) {
                        field4 = r1_2.w(parcel, header);
                    } else if (fieldId != 5) {
                        r1_2.D(parcel, header);
                    } else {
                        field5 = r1_2.w(parcel, header);
                    }
                }
                r1_2.p(parcel, end);
                // Arguments are in id order; missing booleans are false and missing objects null.
                return new BinderRequest(field1, binder, errorResult, field4, field5);
            }
            case 25: {
                // Two ints, two booleans, then two more ints, ids 1 to 5, all passed in id order.
                int end = r1_2.I(parcel);
                int field1 = 0;
                boolean field2 = false;
                boolean field3 = false;
                int field4 = 0;
                int field5 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        field1 = r1_2.y(parcel, header);
                    } else if (fieldId == 2) {
                        field2 = r1_2.w(parcel, header);
                    } else if (fieldId == 3) {
                        field3 = r1_2.w(parcel, header);
                    } else if (fieldId == 4) {
                        field4 = r1_2.y(parcel, header);
                    } else if (fieldId != 5) {
                        r1_2.D(parcel, header);
                    } else {
                        field5 = r1_2.y(parcel, header);
                    }
                }
                r1_2.p(parcel, end);
                return new FlagRequest(field1, field2, field3, field4, field5);
            }
            case 26: {
                // Reads a Bundle, an array of FeatureInfo, an int and a nested ConfigRequest under
                // ids 1 to 4.
                int end = r1_2.I(parcel);
                Bundle bundle = null;
                FeatureInfo[] featureInfoArr = null;
                ConfigRequest configRequest = null;
                int field3 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        bundle = r1_2.h(parcel, header);
                    } else if (fieldId == 2) {
                        // The array result is cast to FeatureInfo[], matching FeatureInfo.CREATOR
                        // passed to r1_2.o.
                        featureInfoArr = (FeatureInfo[]) r1_2.o(parcel, header, FeatureInfo.CREATOR);
                    } else if (fieldId == 3) {
                        field3 = r1_2.y(parcel, header);
                    } else if (fieldId != 4) {
                        r1_2.D(parcel, header);
                    } else {
                        // The nested ConfigRequest is parsed through ConfigRequest.CREATOR, whose
                        // own data in case 27 holds a nested FlagRequest.
                        configRequest = (ConfigRequest) r1_2.k(parcel, header, ConfigRequest.CREATOR);
                    }
                }
                r1_2.p(parcel, end);
                return new BundleResult(bundle, featureInfoArr, field3, configRequest);
            }
            case 27: {
                // Holds a nested FlagRequest, two booleans, an int and two int arrays, ids 1 to 6.
                int end = r1_2.I(parcel);
                FlagRequest flagRequest = null;
                int[] field4 = null;
                int[] field6 = null;
                int field5 = 0;
                boolean field2 = false;
                boolean field3 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            flagRequest = (FlagRequest) r1_2.k(parcel, header, FlagRequest.CREATOR);
                            break;
                        case 2:
                            field2 = r1_2.w(parcel, header);
                            break;
                        case 3:
                            field3 = r1_2.w(parcel, header);
                            break;
                        case 4: {
                            // an empty field yields no array
                            int length = r1_2.A(parcel, header);
                            int dataPosition = parcel.dataPosition();
                            if (length == 0) {
                                field4 = null;
                            } else {
                                // Parcel.createIntArray builds the int array; the following seek
                                // then lands on the next header.
                                field4 = parcel.createIntArray();
                                parcel.setDataPosition(dataPosition + length);
                            }
                            break;
                        }
                        case 5:
                            field5 = r1_2.y(parcel, header);
                            break;
                        // Mirrors id 4: a zero length leaves field6 null, otherwise the int array
                        // is read and the position moved to dataPosition + length.
                        case 6: {
                            int length = r1_2.A(parcel, header);
                            int dataPosition = parcel.dataPosition();
                            if (length == 0) {
                                field6 = null;
                            } else {
                                field6 = parcel.createIntArray();
                                parcel.setDataPosition(dataPosition + length);
                            }
                            break;
                        }
                        default:
                            r1_2.D(parcel, header);
                            break;
                    }
                }
                r1_2.p(parcel, end);
                // Arguments are in id order 1 to 6 with both int arrays possibly null.
                return new ConfigRequest(flagRequest, field2, field3, field4, field5, field6);
            }
            case 28: {
                // The only branch whose locals start from non-null object defaults, so a parcel
                // without ids 6, 7, 10 or 11 still yields non-null arrays and Bundle.
                int end = r1_2.I(parcel);
                // Without id 6, the constructor receives the shared ServiceRequest.DEFAULT_SCOPES
                // array itself, not a copy made here.
                Scope[] scopeArr = ServiceRequest.DEFAULT_SCOPES;
                // A fresh empty Bundle per call is the default for id 7, so an absent id gives an
                // empty Bundle, never null.
                Bundle bundle = new Bundle();
                FeatureInfo[] field10 = ServiceRequest.DEFAULT_FEATURES;
                // field10 and field11 start as the same DEFAULT_FEATURES reference, and each is
                // replaced only if its own id appears.
                FeatureInfo[] field11 = field10;
                int field1 = 0;
                int field2 = 0;
                int field3 = 0;
                boolean field12 = false;
                int field13 = 0;
                String field4 = null;
                IBinder binder = null;
                Account account = null;
                String field15 = null;
                boolean field14 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            field1 = r1_2.y(parcel, header);
                            break;
                        case 2:
                            field2 = r1_2.y(parcel, header);
                            break;
                        case 3:
                            field3 = r1_2.y(parcel, header);
                            break;
                        case 4:
                            field4 = r1_2.l(parcel, header);
                            break;
                        case 5:
                            binder = r1_2.x(parcel, header);
                            break;
                        case 6:
                            scopeArr = (Scope[]) r1_2.o(parcel, header, Scope.CREATOR);
                            break;
                        case 7:
                            bundle = r1_2.h(parcel, header);
                            break;
                        case 8:
                            account = (Account) r1_2.k(parcel, header, Account.CREATOR);
                            break;
                        // Id 9 shares the default branch with unknown ids, so no value from it
                        // reaches the constructor.
                        case 9:
                        default:
                            r1_2.D(parcel, header);
                            break;
                        case 10:
                            field10 = (FeatureInfo[]) r1_2.o(parcel, header, FeatureInfo.CREATOR);
                            break;
                        case 11:
                            field11 = (FeatureInfo[]) r1_2.o(parcel, header, FeatureInfo.CREATOR);
                            break;
                        case 12:
                            field12 = r1_2.w(parcel, header);
                            break;
                        case 13:
                            field13 = r1_2.y(parcel, header);
                            break;
                        case 14:
                            field14 = r1_2.w(parcel, header);
                            break;
                        case 15:
                            field15 = r1_2.l(parcel, header);
                            break;
                    }
                }
                r1_2.p(parcel, end);
                // Arguments follow id order 1 to 15 with 9 omitted, and any absent array or Bundle
                // keeps its default from above.
                return new ServiceRequest(field1, field2, field3, field4, binder, scopeArr, bundle, account, field10, field11, field12, field13, field14, field15);
            }
            default: {
                // Reached for every type outside 0 to 28, building an ErrorResult from two ints, a
                // PendingIntent and a string under ids 1 to 4.
                int end = r1_2.I(parcel);
                int field2 = 0;
                int field1 = 0;
                PendingIntent pendingIntent = null;
                String field4 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        field1 = r1_2.y(parcel, header);
                    } else if (fieldId == 2) {
                        field2 = r1_2.y(parcel, header);
                    } else if (fieldId == 3) {
                        // PendingIntent is read through the platform's PendingIntent.CREATOR.
                        pendingIntent = (PendingIntent) r1_2.k(parcel, header, PendingIntent.CREATOR);
                    } else if (fieldId != 4) {
                        r1_2.D(parcel, header);
                    } else {
                        field4 = r1_2.l(parcel, header);
                    }
                }
                r1_2.p(parcel, end);
                // Arguments are in id order 1 to 4, so an empty field range yields ErrorResult(0,
                // 0, null, null).
                return new ErrorResult(field1, field2, pendingIntent, field4);
            }
        }
    }

    /**
     * Writes fourteen ServiceRequest fields under ids 1 to 15, skipping 9, and passes the caller's
     * flags on to the calls for ids 6, 8, 10 and 11. It is static and does not use any creator
     * instance or its type.
     */
    public static void writeToParcel(ServiceRequest serviceRequest, Parcel parcel, int flags) {
        // The value returned here is handed to i3_2.O after the last field, so every field write
        // must stay between these two calls.
        int start = i3_2.B(parcel, 20293);
        i3_2.s(parcel, 1, serviceRequest.packageName);
        i3_2.s(parcel, 2, serviceRequest.clientId);
        i3_2.s(parcel, 3, serviceRequest.token);
        i3_2.v(parcel, 4, serviceRequest.version);
        // serviceRequest.flags is the object's own field, distinct from the flags parameter that
        // is passed only to the calls for ids 6, 8, 10 and 11.
        i3_2.r(parcel, 5, serviceRequest.flags);
        i3_2.y(parcel, 6, serviceRequest.intent, flags);
        i3_2.p(parcel, 7, serviceRequest.retry);
        i3_2.u(parcel, 8, serviceRequest.scopes, flags);
        // Id 9 is never written, and the reader's case 28 also routes id 9 to its default branch.
        i3_2.y(parcel, 10, serviceRequest.callback, flags);
        i3_2.y(parcel, 11, serviceRequest.extras, flags);
        i3_2.o(parcel, 12, serviceRequest.enabled);
        i3_2.s(parcel, 13, serviceRequest.label);
        i3_2.o(parcel, 14, serviceRequest.active);
        i3_2.v(parcel, 15, serviceRequest.level);
        // Closes the write using start; any field written after this call would fall outside the
        // range begun by i3_2.B.
        i3_2.O(parcel, start);
    }
}
