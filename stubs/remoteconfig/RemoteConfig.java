// Stands in for Firebase remote config (FirebaseRemoteConfig): default, fetched and active values.
// There is no server: a fetch brings no values, so after activation the defaults stay in force.
package remoteconfig;

import android.content.Context;

import abtesting.AbTesting;
import configcache.ConfigCache;
import configcache.ConfigStorage;
import configfetch.ConfigSnapshot;
import configfetch.FetchHandler;
import configfetch.FetchSettings;
import executors.DirectExecutor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class RemoteConfig {
    private static final Pattern TRUE = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);
    private static final Pattern FALSE = Pattern.compile("^(0|false|f|no|n|off|)$", Pattern.CASE_INSENSITIVE);

    public final Context context;
    /** Runs each step on the calling thread, so the set-up is done when the app's call returns. */
    public final Executor executor = DirectExecutor.INSTANCE;
    public final ConfigCache defaultsStore;
    public final ConfigCache fetchedCache;
    public final ConfigCache activatedCache;
    public final FetchHandler fetchHandler;
    public final AbTesting abTesting = new AbTesting();

    public RemoteConfig(Context context) {
        this.context = context;
        defaultsStore = new ConfigCache(new ConfigStorage(context, "remote_config_defaults.json"), executor);
        fetchedCache = new ConfigCache(new ConfigStorage(context, "remote_config_fetched.json"), executor);
        activatedCache = new ConfigCache(new ConfigStorage(context, "remote_config_activated.json"), executor);
        fetchHandler = new FetchHandler(new FetchSettings(context), executor, fetchedCache);
    }

    /** Each experiment of a template as a map of its fields. */
    public static List<Map<String, String>> parseExperiments(JSONArray experiments) throws JSONException {
        List<Map<String, String>> list = new ArrayList<>();
        for (int i = 0; i < experiments.length(); i++) {
            JSONObject experiment = experiments.getJSONObject(i);
            Map<String, String> fields = new HashMap<>();
            for (Iterator<String> keys = experiment.keys(); keys.hasNext(); ) {
                String key = keys.next();
                fields.put(key, experiment.getString(key));
            }
            list.add(fields);
        }
        return list;
    }

    /** The active value, else the default, else 0. */
    public long getLong(String key) {
        for (ConfigCache cache : new ConfigCache[] {activatedCache, defaultsStore}) {
            String value = valueIn(cache, key);
            if (value != null) {
                try {
                    return Long.parseLong(value.trim());
                } catch (NumberFormatException e) {
                    // not a long: look further
                }
            }
        }
        return 0L;
    }

    /** The active value, else the default, else false. */
    public boolean getBoolean(String key) {
        for (ConfigCache cache : new ConfigCache[] {activatedCache, defaultsStore}) {
            String value = valueIn(cache, key);
            if (value != null && TRUE.matcher(value.trim()).matches()) {
                return true;
            }
            if (value != null && FALSE.matcher(value.trim()).matches()) {
                return false;
            }
        }
        return false;
    }

    private static String valueIn(ConfigCache cache, String key) {
        ConfigSnapshot container = cache.current();
        return container == null ? null : container.configs.optString(key, null);
    }
}
