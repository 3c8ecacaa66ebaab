// Stands in for Firebase remote config: a config container (values, fetch time, experiments).
package configfetch;

import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds one config template and builds its JSON form once, in the constructor; fromJson reads that
 * form back and throws JSONException when a field is missing.
 */
public final class ConfigSnapshot {
    public static final Date DEFAULT_FETCH_TIME = new Date(0L);

    public final JSONObject configs;
    public final Date fetchTime;
    public final JSONArray experiments;
    public final JSONObject personalization;
    public final long templateVersion;

    private final JSONObject json;

    public ConfigSnapshot(JSONObject configs, Date fetchTime, JSONArray experiments, JSONObject personalization, long templateVersion) throws JSONException {
        this.configs = configs;
        this.fetchTime = fetchTime;
        this.experiments = experiments;
        this.personalization = personalization;
        this.templateVersion = templateVersion;
        json = new JSONObject()
                .put("configs", configs)
                .put("fetchTime", fetchTime.getTime())
                .put("experiments", experiments)
                .put("personalization", personalization)
                .put("templateVersion", templateVersion);
    }

    public String toJson() {
        return json.toString();
    }

    public static ConfigSnapshot fromJson(String json) throws JSONException {
        JSONObject o = new JSONObject(json);
        return new ConfigSnapshot(o.getJSONObject("configs"), new Date(o.getLong("fetchTime")),
                o.getJSONArray("experiments"), o.getJSONObject("personalization"), o.getLong("templateVersion"));
    }
}
