package app.inject;

import android.content.Context;

import app.coroutines.DispatcherHolder;
import app.coroutines.SupervisorJob;
import app.corruption.NoOpCorruptionHandler;
import app.datastore.FileProducer;
import app.datastore.MigrationInitializer;
import app.datastore.SingleProcessDataStore;
import app.preferences.PreferenceDataStore;
import app.preferences.StorageWrapper;
import app.prefsmigration.MigrationAction;
import app.prefsmigration.MigrationCondition;
import app.prefsmigration.MigrationKeys;
import app.provide.Provider;
import app.sharedprefs.MigrationDefaults;
import app.sharedprefs.SharedPreferencesMigration;

import com.google.android.gms.internal.play_billing.r1_2;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;

public final class DataStoreProvider implements Provider {
  public final SingletonComponentImpl singletonC;

  public DataStoreProvider(SingletonComponentImpl singletonC) {
    this.singletonC = singletonC;
  }

  /**
   * Builds a new preference data store on each call. SingletonComponentImpl only ever exposes this
   * provider through a CachingProvider.
   */
  @Override
  public Object get() {
    Context preferencesContext = singletonC.module.r;
    // A null context from the module fails here with NullPointerException. This happens before any
    // migration, scope or file producer is created.
    Objects.requireNonNull(preferencesContext, "Cannot return null from a non-@Nullable @Provides method");
    NoOpCorruptionHandler _case = new NoOpCorruptionHandler();
    LinkedHashSet KEYS_TO_MIGRATE = MigrationKeys.keysToMigrate;
    r1_2.e(KEYS_TO_MIGRATE, "keysToMigrate");
    MigrationCondition keysOnlyMigration = new MigrationCondition(KEYS_TO_MIGRATE,null);
    MigrationAction handler = new MigrationAction(null);
    LinkedHashSet additionalMigrations = MigrationDefaults.keys;
    // The shared-preferences migration is given both the key set and the extra default keys.
    List migrations = com.bumptech.glide.e_2.E(new SharedPreferencesMigration(preferencesContext,additionalMigrations,keysOnlyMigration, handler));
    kotlinx.coroutines.scheduling.c_2 ioDispatcher = DispatcherHolder.IO;
    SupervisorJob parentJob = new SupervisorJob(null);
    ioDispatcher.getClass();
    kotlinx.coroutines.internal.b_2 scope = com.bumptech.glide.e_2.a(com.bumptech.glide.e_2.P(ioDispatcher,parentJob));
    FileProducer produceFile = new FileProducer(4, preferencesContext);
    StorageWrapper delegateWrapper = new StorageWrapper(produceFile,0);

    // That migration list reaches the store only through this initializer list. It is not passed
    // to SingleProcessDataStore directly.
    List _migrations = com.bumptech.glide.e_2.E(new MigrationInitializer(migrations,null));

    SingleProcessDataStore sd = new SingleProcessDataStore(delegateWrapper,_migrations, _case,scope);

    return new PreferenceDataStore(sd);
  }
}
