/*
 * Builds a preferences DataStore backed by a file under the application context, and migrates
 * every key from the SharedPreferences of the same name. Each get call assembles a new store with
 * its own coroutine scope, so sharing one store relies on the caching wrapper that
 * SingletonComponentImpl puts around this provider.
 */
package app.inject;

import android.content.Context;

import androidx.datastore.core.DataMigrationInitializer;
import androidx.datastore.core.SingleProcessDataStore;
import androidx.datastore.core.handlers.NoOpCorruptionHandler;
import androidx.datastore.preferences.PreferenceDataStoreFile;
import androidx.datastore.preferences.SharedPreferencesMigrationKt;
import androidx.datastore.preferences.core.PreferenceDataStore;
import androidx.datastore.preferences.core.PreferencesSerializer;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import java.io.File;
import java.util.Set;
import javax.inject.Provider;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.CoroutineScopeKt;


import java.util.List;
import java.util.Objects;

public final class DataStoreProvider implements Provider {
  /** Name of the preferences file and of the SharedPreferences it migrates from. */
  public static final String NAME = "user_preferences";

  public final SingletonComponentImpl singletonC;

  public DataStoreProvider(SingletonComponentImpl singletonC) {
    this.singletonC = singletonC;
  }

  @Override
  public Object get() {
    // The module is read at call time, so the component only has to set it before the first get,
    // not before this provider is made.
    Context preferencesContext = ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.module);
    Objects.requireNonNull(preferencesContext, "Cannot return null from a non-@Nullable @Provides method");
    // A corrupt file is not replaced; the no-op handler passes the corruption error on to whoever
    // reads.
    NoOpCorruptionHandler _case = new NoOpCorruptionHandler();
    Set KEYS_TO_MIGRATE = SharedPreferencesMigrationKt.getMIGRATE_ALL_KEYS();
    Intrinsics.checkNotNullParameter(KEYS_TO_MIGRATE, "keysToMigrate");
    List migrations = CollectionsKt.listOf(SharedPreferencesMigrationKt.SharedPreferencesMigration(preferencesContext, NAME, KEYS_TO_MIGRATE));
    CoroutineDispatcher ioDispatcher = Dispatchers.getIO();
    // A supervisor job keeps one failed child coroutine from cancelling the store's other work.
    CompletableJob parentJob = SupervisorKt.SupervisorJob(null);
    ioDispatcher.getClass();
    CoroutineScope scope = CoroutineScopeKt.CoroutineScope(ioDispatcher.plus(parentJob));
    Function0<File> produceFile = () -> PreferenceDataStoreFile.preferencesDataStoreFile(preferencesContext, NAME);

    // All migrations run through a single initializer before the store serves its first value.
    List _migrations = CollectionsKt.listOf(DataMigrationInitializer.Companion.getInitializer(migrations));

    SingleProcessDataStore sd = new SingleProcessDataStore(produceFile, PreferencesSerializer.INSTANCE, _migrations, _case, scope);

    return new PreferenceDataStore(sd);
  }
}
