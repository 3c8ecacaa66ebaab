// Stands in for Firebase remote config: the stored settings (minimum fetch interval).
package configfetch;

import android.content.Context;
import android.content.SharedPreferences;

public final class FetchSettings {
    public final SharedPreferences preferences;

    public FetchSettings(Context context) {
        preferences = context.getSharedPreferences("remote_config_settings", Context.MODE_PRIVATE);
    }
}
