/*
 * One class implements several library callback interfaces, and the int given to the constructor
 * selects which behaviour each method runs. parse reads JSON objects into report objects, and
 * apply works on the event store's SQLite database, mapping cursors to values or turning timeouts
 * into StoreException. create builds components from a container, and onNativeAdLoaded caches an
 * ad. The type-9 query builds a type-13 instance to map its rows, so the numbers must stay in step
 * across branches.
 */
package app.inject;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;
import android.util.JsonReader;
import android.util.Log;

import androidx.appcompat.widget.d4_2;

import com.google.android.gms.internal.ads.zm;
import com.google.firebase.abt.component.AbtRegistrar;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.firebase.messaging.FirebaseMessagingRegistrar;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import app.adloading.NativeAdListener;
import app.ads.NativeAdLoader;
import app.base.ContextBuilder;
import app.billing.BillingClient;
import com.android.billingclient.api.BillingResult;
import ads.AdsSettings;
import app.builders.ReportBuilder;
import app.components.ComponentFactory;
import app.components.LazyValue;
import app.components.Qualified;
import app.components.RegistrarProcessor;
import app.events.Event;
import app.events.EventHandler;
import app.eventstore.EventStore;
import app.eventstore.StoreFunction;
import app.executors.UiExecutor;
import app.platforminfo.SharedRegistry;
import app.platforminfo.VersionCallback;
import app.platforminfo.VersionEntry;
import app.platforminfo.VersionPublisher;
import app.priority.PriorityMapping;
import app.report.ReportFile;
import app.reportjson.JsonObjectParser;
import app.reportjson.ReportJson;
import app.storeerror.StoreException;
import app.tasks.FailureListener;
import app.transport.Logger;
import app.transport.TransportCallback;
import app.transportcontext.TransportContext;

/**
 * The Firebase and datatransport internals R8 merged into TaskDispatcher (its PermissionX
 * callbacks stay there). Nothing reaches them; they stay out of the build.
 */
public final class TaskDispatcherInternals implements
        FailureListener,
        TransportCallback,
        StoreFunction,
        NativeAdListener,
        VersionCallback,
        ComponentFactory,
        EventHandler,
        JsonObjectParser,
        RegistrarProcessor {

    /**
     * Fixed at construction. Every interface method switches on it, and a number that a method
     * does not list falls to that method's default branch.
     */
    public final int dispatchType;

    public TaskDispatcherInternals(int dispatchType) {
        this.dispatchType = dispatchType;
    }

    /**
     * 25 reads an object, 26 a file entry, and 27 and 28 share the entry reader. Any other value
     * reads a native library record.
     */
    @Override
    public Object parse(JsonReader jsonReader) throws IOException {
        // Each object branch consumes exactly one object, from beginObject to endObject, so the
        // reader must sit at that object's start and ends just past it.
        switch (dispatchType) {

            case 25: {
                return ReportJson.readObject(jsonReader);
            }

            // Keys other than filename and contents are skipped. Both are required, and all
            // missing names are reported together.
            case 26: {
                SharedRegistry reader = ReportJson.registry;
                String filename = null;
                byte[] contents = null;
                jsonReader.beginObject();
                // hasNext turns false at the closing brace, which endObject then consumes.
                while (jsonReader.hasNext()) {
                    String name = jsonReader.nextName();
                    // getClass throws NullPointerException on a null name, which works as a bare
                    // null check before equals.
                    name.getClass();
                    // A repeated filename or contents key overwrites the earlier value, so the
                    // last one wins.
                    if (name.equals("filename")) {
                        String value = jsonReader.nextString();
                        if (value == null) {
                            throw new NullPointerException("Null filename");
                        }
                        filename = value;
                    } else if (!name.equals("contents")) {
                        jsonReader.skipValue();
                    } else {
                        // Flag 2 is Base64.NO_WRAP.
                        contents = Base64.decode(jsonReader.nextString(), 2);
                        if (contents == null) {
                            throw new NullPointerException("Null contents");
                        }
                    }
                }
                jsonReader.endObject();
                // Each missing name is appended with a leading space, which is why the message
                // below has no space after its colon.
                String missing = "";
                if (filename == null) {
                    missing = ((String) missing) + " filename";
                }
                if (contents == null) {
                    missing = ((String) missing) + " contents";
                }
                if (((String) missing).isEmpty()) {
                    return new ReportFile(filename, contents);
                }
                // Lists every missing name. If both are absent the message is "Missing required
                // properties: filename contents".
                throw new IllegalStateException("Missing required properties:".concat(missing));
            }

            case 27: {
                return ReportJson.readEntry(jsonReader);
            }
            case 28: {
                return ReportJson.readEntry(jsonReader);
            }
            // Keys other than arch, libraryName and buildId are skipped. A null value for any of
            // those three throws NullPointerException naming the field.
            default: {
                SharedRegistry reader = ReportJson.registry;
                // The three fields below are set only as their keys appear, so a key never seen
                // leaves that field as the builder had it.
                ReportBuilder builder = new ReportBuilder(10);
                jsonReader.beginObject();
                while (jsonReader.hasNext()) {
                    String name = jsonReader.nextName();
                    name.getClass();
                    // A String switch compares with equals, which is why name is null-checked just
                    // above. A repeated key overwrites, so the last value wins.
                    switch (name) {
                        case "arch":
                            String arch = jsonReader.nextString();
                            if (arch == null) {
                                throw new NullPointerException("Null arch");
                            }
                            builder.first = arch;
                            break;
                        case "libraryName":
                            String libraryName = jsonReader.nextString();
                            if (libraryName == null) {
                                throw new NullPointerException("Null libraryName");
                            }
                            builder.second = libraryName;
                            break;
                        case "buildId":
                            String buildId = jsonReader.nextString();
                            if (buildId == null) {
                                throw new NullPointerException("Null buildId");
                            }
                            builder.third = buildId;
                            break;
                        default:
                            jsonReader.skipValue();
                            break;
                    }
                }
                jsonReader.endObject();
                // Built only after the whole object is consumed, so the reader ends past its
                // closing brace.
                return builder.build();
            }
        }
    }
    @Override
    public List process(ComponentRegistrar componentRegistrar) {
        // Passes the registrar's component list through unchanged, whatever the dispatchType.
        return componentRegistrar.getComponents();
    }

    /**
     * Accepts every event and does nothing, for all dispatchType values.
     */
    @Override
    public void handle(Event event) {
    }
    /**
     * Every dispatchType stores the ad the same way and replaces any ad cached earlier.
     */
    @Override
    public void onNativeAdLoaded(zm ad) {
        switch (dispatchType) {
            case 4: {
                // FragmentAction reads this static when ad loading ends, so an ad stored here
                // reaches the exit dialog on its next false loading flag.
                NativeAdLoader.cachedAd = ad;
                break;
            }
            default: {
                NativeAdLoader.cachedAd = ad;
                break;
            }
        }
    }
    /**
     * Reported failures are dropped without logging, for every dispatchType.
     */
    @Override
    public void onFailure(Exception exception) {
    }

    /**
     * 9 runs a query, and 10 and 12 turn timeouts into StoreException. 11 and 13–16 read cursors,
     * and any other type concatenates blobs.
     */
    @Override
    public Object apply(Object obj) {
        // The type of obj depends on dispatchType: a database for 9, a Throwable for 10 and 12,
        // and a Cursor otherwise. A mismatch fails the cast with ClassCastException.
        switch (dispatchType) {


            case 9: {
                SQLiteDatabase database = (SQLiteDatabase) obj;
                Logger logger = EventStore.LOGGER;

                // The join with DISTINCT returns each transport context once, and only contexts
                // that have at least one event row.
                String sqlQuery =
                        "SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id";

                // The query has no placeholders, so it takes an empty argument array.
                Cursor tempCursor = database.rawQuery(sqlQuery, new String[0]);

                // Rows are mapped by the type-13 branch. It reads columns 1–3 as backend_name,
                // priority and extras, so the SELECT column order must not change.
                return (List) EventStore.withCursor(tempCursor, new TaskDispatcherInternals(13));
            }



            case 10: {
                Throwable throwable = (Throwable) obj;
                Logger localLogger = EventStore.LOGGER;
                // The timeout is kept as the cause. Types 10 and 12 always throw and never return
                // a value.
                throw new StoreException("Timed out while trying to open db.", throwable);
            }

            case 11: {
                Cursor localCursor = (Cursor) obj;
                Logger loggerRef = EventStore.LOGGER;
                // An empty cursor yields 0, not null.
                if (localCursor.moveToNext()) {
                    // Only column 0 of the first row is read, and any further rows are ignored.
                    return Long.valueOf(localCursor.getLong(0));
                }
                return Long.valueOf(0L);
            }

            case 12: {
                Throwable throwable = (Throwable) obj;
                Logger localLogger = EventStore.LOGGER;
                throw new StoreException("Timed out while trying to acquire the lock.", throwable);
            }

            case 13: {
                Cursor localCursor = (Cursor) obj;
                Logger localLogger = EventStore.LOGGER;
                ArrayList resultList = new ArrayList<>();

                // Each row becomes one TransportContext in cursor order, so an empty cursor gives
                // an empty list.
                while (localCursor.moveToNext()) {
                    ContextBuilder builder = TransportContext.builder();

                    // backend name
                    builder.setBackendName(localCursor.getString(1));

                    // priority
                    builder.setPriority(PriorityMapping.fromValue(localCursor.getInt(2)));

                    // extras (base64 string -> bytes)
                    String base64Extra = localCursor.getString(3);
                    // A null extras column stays null. Otherwise flag 0 (Base64.DEFAULT) decodes
                    // it.
                    builder.extras = base64Extra == null ? null : Base64.decode(base64Extra, 0);

                    resultList.add(builder.build());
                }

                return resultList;
            }

            case 14: {
                Cursor localCursor = (Cursor) obj;
                Logger localLogger = EventStore.LOGGER;

                // True when at least one row matched. The cursor position is left unchanged.
                boolean hasRows = (localCursor.getCount() > 0);

                return Boolean.valueOf(hasRows);
            }

            case 15: {
                Cursor localCursor = (Cursor) obj;
                // Advances the cursor, so later reads start at the first row.
                return Boolean.valueOf(localCursor.moveToNext());
            }

            case 16: {
                Cursor c = (Cursor) obj;
                Logger localLogger = EventStore.LOGGER;
                // Unlike type 11, an empty cursor here yields null, not 0.
                return c.moveToNext() ? Long.valueOf(c.getLong(0)) : null;
            }

            // Concatenates the column-0 blob of every row in row order, and no rows yields an
            // empty array. For example, chunks of 3 and 5 bytes give 8 bytes, with the second
            // chunk starting at offset 3.
            default: {
                Cursor cursor = (Cursor) obj;
                Logger loggerL = EventStore.LOGGER;

                // The chunks are held first, so the exact total is known before the single output
                // array is allocated and each byte is copied only once.
                ArrayList<byte[]> blobChunks = new ArrayList<>();
                int totalBlobLength = 0;

                while (cursor.moveToNext()) {
                    byte[] blobChunk = cursor.getBlob(0);
                    blobChunks.add(blobChunk);
                    // The total is an int. Combined lengths past Integer.MAX_VALUE wrap negative,
                    // and the array allocation then throws NegativeArraySizeException.
                    totalBlobLength += blobChunk.length;
                }

                byte[] combinedBlob = new byte[totalBlobLength];
                int _offset = 0;

                for (int i = 0; i < blobChunks.size(); i++) {
                    byte[] chunk = blobChunks.get(i);
                    System.arraycopy(chunk, 0, combinedBlob, _offset, chunk.length);
                    _offset += chunk.length;
                }

                return combinedBlob;
            }
        }
    }


    /**
     * Component factories keyed by dispatchType. Type 4 returns UiExecutor.INSTANCE directly
     * rather than a lazy value.
     */
    @Override
    public Object create(d4_2 container) {
        switch (dispatchType) {


            // The container is passed on only in cases 0, 5, 6 and 7, and cases 1 to 4 never read
            // it.
            case 0:
                return AbtRegistrar.a(container);
            case 1:
                return ExecutorsRegistrar.a.get();
            case 2:
                return ExecutorsRegistrar.c.get();
            case 3:
                return ExecutorsRegistrar.b.get();
            case 4:
                LazyValue lazyValue = ExecutorsRegistrar.a;
                return UiExecutor.INSTANCE;
            case 5:
                return TransportRegistrar.a(container);
            case 6:
                return FirebaseInstallationsRegistrar.a(container);
            case 7:
                return FirebaseMessagingRegistrar.a(container);

            // Builds a VersionPublisher over all registered version entries. The shared registry
            // is created on first use.
            default:
                Set versions = container.f(Qualified.of(VersionEntry.class));
                SharedRegistry registry = SharedRegistry.instance;
                // Re-reads under the class lock, so two threads racing here do not each install a
                // registry.
                if (registry == null) {
                    synchronized (SharedRegistry.class) {
                        registry = SharedRegistry.instance;
                        if (registry == null) {
                            registry = new SharedRegistry(0);
                            SharedRegistry.instance = registry;
                        }
                    }
                }
                // Every call builds a new VersionPublisher, but all of them share the one
                // registry.
                return new VersionPublisher(versions, registry);
        }
    }
}
