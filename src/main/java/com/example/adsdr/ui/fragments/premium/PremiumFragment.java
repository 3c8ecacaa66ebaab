/*
 * Shows the premium purchase screen: it inflates the layout, checks that every required view
 * exists, and wires up the purchase and trial buttons, two price LiveData observers and a
 * back-press callback. Setup follows the Hilt fragment pattern: the first onAttach builds a
 * context wrapper through inject() and takes a DataStore from the generated component into
 * userPrefs. A coroutine started in onCreateView then reads userPrefs on the IO dispatcher.
 * onCreateView also logs a creation event to Firebase Analytics and stores, in a static
 * AdsSettings field, a label for where the user came from, taken from the navigation argument.
 * onResume registers a new back-press callback and onPause disables and removes it, so back
 * handling is active only while the fragment is resumed.
 */
package com.example.adsdr.ui.fragments.premium;

import events.EventName;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import app.inject.ActivityComponentImpl;
import app.inject.ObserverWrapper;


import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import app.listeners.FragmentProducer;
import app.listeners.BackPressCallback;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.LifecycleOwnerKt;

import databinding.PremiumBinding;

import com.appsalley.recoverdeletedphotos.filerecovery.datarecovery.R;
import com.google.firebase.analytics.FirebaseAnalytics;

import d4.UserPrefStore;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import android.content.ContextWrapper;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import app.clicks.ClickDispatcher;

import androidx.navigation.NavArgsLazy;

import app.premium.PremiumClickListener;
import app.premium.PremiumFragmentArgs;
import app.premium.PremiumPrefLoader;
import app.premium.PremiumPriceObserver;
import app.click.PremiumFragmentInjector;

import ads.AdsSettings;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

import androidx.datastore.core.DataStore;
import androidx.viewbinding.ViewBindings;


import analytics.AnalyticsHolder;

/**
 * Implementing GeneratedComponentManager lets code holding this fragment reach its component
 * through generatedComponent(), which onAttach also uses for its own field injection.
 */
public final class PremiumFragment extends Fragment implements GeneratedComponentManager {

    /**
     * Despite its name, this field holds lazily read navigation arguments of type
     * PremiumFragmentArgs, not a ViewModel. The first getValue() call is in onCreateView, where
     * the from field picks the source label.
     */
    public final NavArgsLazy viewModel;
    /**
     * Set by inject() from FragmentGetContextFix.isFragmentGetContextFixDisabled on the base context. When true,
     * getContext() returns the wrapper even if the base context is null.
     */
    public boolean hasAppContext;

    /**
     * Created once by inject() and never cleared in this class. onAttach(Activity) compares its
     * activity with the new one, and getContext() returns it in place of the base context.
     */
    public ContextWrapper contextWrapper;
    /**
     * Guards the one-time field injection, so userPrefs is built once even if both onAttach
     * overloads run for the same attach.
     */
    public boolean Injected;
    /**
     * Volatile so the unlocked null check in generatedComponent() sees a fully built manager
     * published by another thread.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Set only in onCreateView once all required views are found. It keeps the root plus the
     * price, purchase_now and try_limited text views; the other views are only checked for
     * presence.
     */
    public PremiumBinding binding;
    /**
     * Null until onResume() runs. onPause() skips all work while it is still null.
     */
    public BackPressCallback callback;
    /**
     * Wraps the DataStore taken from the component during the first onAttach, so it is ready
     * before onCreateView starts the coroutine that reads it.
     */
    public UserPrefStore userPrefs;
    /**
     * The first-run flag PremiumPrefLoader reads from userPrefs: true until "try limited" has sent
     * the user on to onboarding once.
     */
    public boolean fromOnboarding;

    public static final int DEFAULT_FLAG;
    public static final int MARKER = 0;
    public static final int DEFAULT_STATE = 0;

    static {
        DEFAULT_FLAG = 0;
    }


    public PremiumFragment() {
        // NavArgsLazy reads nothing here. The arguments are resolved from the FragmentProducer
        // only when getValue() is first called, after the fragment has its arguments.
        this.viewModel = new NavArgsLazy(Reflection.getOrCreateKotlinClass(PremiumFragmentArgs.class), new FragmentProducer(2,this));
        // The lock must exist before any generatedComponent() call, and the first such call
        // happens during onAttach, so it is created in the constructor.
        this.componentLock = new Object();
         Injected = false;
        this.injectOnAttach = true;
    }

    /**
     * This overload and onAttach(Context) run the same steps. The precondition, inject() and the
     * Injected guard together make sure the wrapper and userPrefs are set up once, whichever
     * overload runs first.
     */
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper fragmentContextWrapper = this.contextWrapper;
        // The check passes on the first attach, when no wrapper exists yet, and on a re-attach to
        // the same activity. It fails when the fragment is attached to a different activity,
        // because the existing wrapper would still point at the old one.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // inject() must come before generatedComponent() is used below, since it sets up the
        // context wrapper that the rest of the attach relies on.
        inject();
        if (!this.Injected) {
            this.Injected = true;
            // The component returned by generatedComponent() is cast to PremiumFragmentInjector
            // and then to ActivityComponentImpl. The DataStore comes from the provider on its
            // singletonC field, and a failed cast throws ClassCastException during attach.
            DataStore userPref = (DataStore) ((ActivityComponentImpl) ((PremiumFragmentInjector) generatedComponent())).singletonC.provider.get();
            this.userPrefs = new UserPrefStore(userPref);


        }


    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Same one-time sequence as the Activity overload. When that overload has already set
        // Injected, the block below is skipped and userPrefs keeps its first value.
        inject();
        if (!this.Injected) {
            this.Injected = true;
            DataStore userPref = (DataStore) ((ActivityComponentImpl) ((PremiumFragmentInjector) generatedComponent())).singletonC.provider.get();
            this.userPrefs = new UserPrefStore(userPref);

        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false, so the container only supplies layout parameters; the fragment
        // manager adds the returned root to the container itself.
        View inflate = inflater.inflate(R.layout.fragment_premium, container, false);
        // Every view the layout requires must be present; otherwise the missing ID is reported
        int i = R.id.guideline;
        // Each nested check sets i to the ID it is about to look up. For example, if guideline2 is
        // absent, the first two checks pass, i is left at R.id.guideline2, and the exception at
        // the end names that ID.
        if (((Guideline) ViewBindings.findChildViewById(inflate, R.id.guideline)) != null) {
            i = R.id.guideline1;
            if (((Guideline) ViewBindings.findChildViewById(inflate, R.id.guideline1)) != null) {
                i = R.id.guideline2;
                if (((Guideline) ViewBindings.findChildViewById(inflate, R.id.guideline2)) != null) {
                    i = R.id.imageView2;
                    if (((ImageView) ViewBindings.findChildViewById(inflate, R.id.imageView2)) != null) {
                        i = R.id.price;
                        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.price);
                        if (textView != null) {
                            i = R.id.purchase_now;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.purchase_now);
                            if (textView2 != null) {
                                i = R.id.textView10;
                                if (((TextView) ViewBindings.findChildViewById(inflate, R.id.textView10)) != null) {
                                    i = R.id.textView11;
                                    if (((TextView) ViewBindings.findChildViewById(inflate, R.id.textView11)) != null) {
                                        i = R.id.textView12;
                                        if (((TextView) ViewBindings.findChildViewById(inflate, R.id.textView12)) != null) {
                                            i = R.id.textView13;
                                            if (((TextView) ViewBindings.findChildViewById(inflate, R.id.textView13)) != null) {
                                                i = R.id.textView14;
                                                if (((TextView) ViewBindings.findChildViewById(inflate, R.id.textView14)) != null) {
                                                    i = R.id.textView15;
                                                    if (((TextView) ViewBindings.findChildViewById(inflate, R.id.textView15)) != null) {
                                                        i = R.id.textView16;
                                                        if (((TextView) ViewBindings.findChildViewById(inflate, R.id.textView16)) != null) {
                                                            i = R.id.textView17;
                                                            if (((TextView) ViewBindings.findChildViewById(inflate, R.id.textView17)) != null) {
                                                                i = R.id.textView18;
                                                                if (((TextView) ViewBindings.findChildViewById(inflate, R.id.textView18)) != null) {
                                                                    i = R.id.textView19;
                                                                    if (((TextView) ViewBindings.findChildViewById(inflate, R.id.textView19)) != null) {
                                                                        i = R.id.textView20;
                                                                        if (((TextView) ViewBindings.findChildViewById(inflate, R.id.textView20)) != null) {
                                                                            i = R.id.textView21;
                                                                            if (((TextView) ViewBindings.findChildViewById(inflate, R.id.textView21)) != null) {
                                                                                i = R.id.textView29;
                                                                                if (((TextView) ViewBindings.findChildViewById(inflate, R.id.textView29)) != null) {
                                                                                    i = R.id.textView3;
                                                                                    if (((TextView) ViewBindings.findChildViewById(inflate, R.id.textView3)) != null) {
                                                                                        i = R.id.textView30;
                                                                                        if (((TextView) ViewBindings.findChildViewById(inflate, R.id.textView30)) != null) {
                                                                                            i = R.id.textView31;
                                                                                            if (((TextView) ViewBindings.findChildViewById(inflate, R.id.textView31)) != null) {
                                                                                                i = R.id.textView32;
                                                                                                if (((TextView) ViewBindings.findChildViewById(inflate, R.id.textView32)) != null) {
                                                                                                    i = R.id.textView33;
                                                                                                    if (((TextView) ViewBindings.findChildViewById(inflate, R.id.textView33)) != null) {
                                                                                                        i = R.id.textView34;
                                                                                                        if (((TextView) ViewBindings.findChildViewById(inflate, R.id.textView34)) != null) {
                                                                                                            i = R.id.textView35;
                                                                                                            if (((TextView) ViewBindings.findChildViewById(inflate, R.id.textView35)) != null) {
                                                                                                                i = R.id.textView36;
                                                                                                                if (((TextView) ViewBindings.findChildViewById(inflate, R.id.textView36)) != null) {
                                                                                                                    i = R.id.textView4;
                                                                                                                    if (((TextView) ViewBindings.findChildViewById(inflate, R.id.textView4)) != null) {
                                                                                                                        i = R.id.textView5;
                                                                                                                        if (((TextView) ViewBindings.findChildViewById(inflate, R.id.textView5)) != null) {
                                                                                                                            i = R.id.textView6;
                                                                                                                            if (((TextView) ViewBindings.findChildViewById(inflate, R.id.textView6)) != null) {
                                                                                                                                i = R.id.textView7;
                                                                                                                                if (((TextView) ViewBindings.findChildViewById(inflate, R.id.textView7)) != null) {
                                                                                                                                    i = R.id.textView8;
                                                                                                                                    if (((TextView) ViewBindings.findChildViewById(inflate, R.id.textView8)) != null) {
                                                                                                                                        i = R.id.textView9;
                                                                                                                                        if (((TextView) ViewBindings.findChildViewById(inflate, R.id.textView9)) != null) {
                                                                                                                                            i = R.id.try_limited;
                                                                                                                                            TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.try_limited);
                                                                                                                                            if (textView3 != null) {
                                                                                                                                                // Only the root and the three text views the screen
                                                                                                                                                // interacts with go into the binding; the
                                                                                                                                                // guidelines, image and other text views above are
                                                                                                                                                // checked but not kept.
                                                                                                                                                this.binding = new PremiumBinding((ConstraintLayout) inflate, textView, textView2, textView3);

                                                                                                                                                // The loader runs on the IO dispatcher in the
                                                                                                                                                // fragment's lifecycleScope, so it is cancelled when
                                                                                                                                                // the fragment itself is destroyed, not when only
                                                                                                                                                // its view is. It starts after binding is set, so
                                                                                                                                                // the loader can use the views.
                                                                                                                                                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new PremiumPrefLoader(this, null));


                                                                                                                                                // Analytics is logged only while the fragment has a
                                                                                                                                                // host activity, because
                                                                                                                                                // FirebaseAnalytics.getInstance needs a context.
                                                                                                                                                FragmentActivity activity =  getActivity();

                                                                                                                                                if (activity != null) {
                                                                                                                                                    Bundle bundle = new Bundle();
                                                                                                                                                    String str = EventName.format("premium_on_create");
                                                                                                                                                    // The formatted event name is used both as the
                                                                                                                                                    // bundle key and as its value.
                                                                                                                                                    bundle.putString(str, str);
                                                                                                                                                    // The FirebaseAnalytics instance is created on first
                                                                                                                                                    // use and cached in the static AnalyticsHolder
                                                                                                                                                    // field, so later screens reuse it.
                                                                                                                                                    if (AnalyticsHolder.firebaseAnalytics == null) {
                                                                                                                                                        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(activity);
                                                                                                                                                        Intrinsics.checkNotNullExpressionValue(firebaseAnalytics, "getInstance(activity)");
                                                                                                                                                        AnalyticsHolder.firebaseAnalytics = firebaseAnalytics;
                                                                                                                                                    }
                                                                                                                                                    // Any exception raised while logging is caught and
                                                                                                                                                    // ignored, so an analytics failure never stops the
                                                                                                                                                    // view from being created.
                                                                                                                                                    try {
                                                                                                                                                        FirebaseAnalytics firebaseAnalytics2 = AnalyticsHolder.firebaseAnalytics;
                                                                                                                                                        if (firebaseAnalytics2 == null) {
                                                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("mFirebaseAnalytics");
                                                                                                                                                            throw null;
                                                                                                                                                        }
                                                                                                                                                        firebaseAnalytics2.logEvent(str, bundle);
                                                                                                                                                    } catch (Exception unused) {
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                                // The source code from the navigation arguments maps
                                                                                                                                                // to a label: 0 gives splash, 1 home_tab, 2 rewarded
                                                                                                                                                // and 4 settings. Any other value, 3 for example,
                                                                                                                                                // falls to the from != 4 branch and gives unknown.
                                                                                                                                                int from = ((PremiumFragmentArgs) this.viewModel.getValue()).from;
                                                                                                                                                String fromName;
                                                                                                                                                if (from == 0) {
                                                                                                                                                    fromName = "splash";
                                                                                                                                                } else if (from == 1) {
                                                                                                                                                    fromName = "home_tab";
                                                                                                                                                } else if (from == 2) {
                                                                                                                                                    fromName = "rewarded";
                                                                                                                                                } else if (from != 4) {
                                                                                                                                                    fromName = "unknown";
                                                                                                                                                } else {
                                                                                                                                                    fromName = "settings";
                                                                                                                                                }
                                                                                                                                                // The label goes into a static field, so it outlives
                                                                                                                                                // this fragment and is overwritten each time this
                                                                                                                                                // view is created.
                                                                                                                                                AdsSettings.premium_from = fromName;
                                                                                                                                                Log.d("Premium_from", "from  = " + fromName + ": ");
                                                                                                                                                try {
                                                                                                                                                    // Observing with the view lifecycle owner removes
                                                                                                                                                    // the observer when the view is destroyed, so a
                                                                                                                                                    // recreated view doesn't collect duplicate
                                                                                                                                                    // observers. Exceptions thrown during registration
                                                                                                                                                    // are printed, and view creation continues.
                                                                                                                                                    AdsSettings._PackagePrice.observe(getViewLifecycleOwner(), new ObserverWrapper(8, new PremiumPriceObserver(this, 0)));
                                                                                                                                                } catch (Exception e) {
                                                                                                                                                    e.printStackTrace();
                                                                                                                                                }
                                                                                                                                                // Registers a second price observer on the one-month
                                                                                                                                                // LiveData, tied to the same view lifecycle. Its
                                                                                                                                                // PremiumPriceObserver gets 1 as its second
                                                                                                                                                // argument, where the one above gets 0.
                                                                                                                                                AdsSettings._SP_1month.observe(getViewLifecycleOwner(), new ObserverWrapper(8, new PremiumPriceObserver(this, 1)));
                                                                                                                                                FragmentActivity hostActivity =  getActivity();
                                                                                                                                                // The button label and both click listeners are set
                                                                                                                                                // only when a host activity exists, because the
                                                                                                                                                // purchase listener is given that activity.
                                                                                                                                                if (hostActivity != null) {
                                                                                                                                                    PremiumBinding premiumBinding = this.binding;
                                                                                                                                                    // binding was assigned above in this same call, so
                                                                                                                                                    // this check passes here.
                                                                                                                                                    Intrinsics.checkNotNull(premiumBinding);
                                                                                                                                                    int purchaseAction = 0;
                                                                                                                                                    // isPremium is read once, at view creation. If the
                                                                                                                                                    // flag changes while this view is shown, the label
                                                                                                                                                    // is not updated here.
                                                                                                                                                    if (AdsSettings.isPremium) {
                                                                                                                                                        premiumBinding.purchaseNow.setText("Already Purchased");
                                                                                                                                                    } else {
                                                                                                                                                        premiumBinding.purchaseNow.setText(getString(R.string.purchase_now));
                                                                                                                                                    }
                                                                                                                                                    // The purchase listener is given this fragment,
                                                                                                                                                    // action code 0 and the host activity captured just
                                                                                                                                                    // above.
                                                                                                                                                    premiumBinding.purchaseNow.setOnClickListener(new PremiumClickListener(this, purchaseAction,hostActivity));
                                                                                                                                                    premiumBinding.tryLimited.setOnClickListener(new ClickDispatcher(2,this));
                                                                                                                                                }
                                                                                                                                                // Reached whether or not the activity branch ran, so
                                                                                                                                                // the root is returned even when the buttons were
                                                                                                                                                // left unwired.
                                                                                                                                                PremiumBinding premiumBinding2 = this.binding;
                                                                                                                                                Intrinsics.checkNotNull(premiumBinding2);
                                                                                                                                                // Returns the ConstraintLayout inflated above, now
                                                                                                                                                // registered as this fragment's view.
                                                                                                                                                return premiumBinding2.root;
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName returns the full resource name of the first missing ID, for example one
        // ending in id/try_limited when only that view is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }



    /**
     * Cloning the inflater into the Hilt context wrapper makes views inflated for this fragment
     * receive the wrapped context and not the plain activity context.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater iNf = super.onGetLayoutInflater(bundle);

        return iNf.cloneInContext(FragmentComponentManager.createContextWrapper(iNf, this));
    }



    /**
     * Undoes onResume: the callback is disabled and then removed from the dispatcher, so back
     * presses after pause no longer reach this fragment. With no callback yet, nothing is done.
     */
    @Override
    public final void onPause() {
        super.onPause();
        if (callback != null) {
            this.callback.setEnabled(false);
            OnBackPressedCallback onBackPressedCallback = this.callback;
            if (onBackPressedCallback != null) {
                onBackPressedCallback.remove();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("callback");
                throw null;
            }
        }
    }

    /**
     * The callback is added with the activity as lifecycle owner, so the activity's lifecycle
     * would keep it registered past this fragment's pause; the removal in onPause is what detaches
     * it.
     */
    @Override
    public final void onResume() {
        super.onResume();
        // A new callback is created on every call and replaces the field; onPause() acts only on the
        // most recent one.
        this.callback = new BackPressCallback(4,this);
        // requireActivity() throws IllegalStateException if the fragment is not attached. Both
        // locals refer to the same activity, typed once as ComponentActivity for the dispatcher
        // and once as FragmentActivity for the lifecycle owner.
        ComponentActivity requireActivity = requireActivity();
        FragmentActivity fragmentActivity = requireActivity();
        BackPressCallback onBackPressedCallback = this.callback;
        if (onBackPressedCallback != null) {
            requireActivity.getOnBackPressedDispatcher().addCallback(fragmentActivity, onBackPressedCallback);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("callback");
            throw null;
        }
    }

    /**
     * Builds the FragmentComponentManager lazily with double-checked locking: the outer check
     * avoids the lock once the manager exists, and the inner check stops two threads that both saw
     * null from building two managers.
     */
    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }
    public final Object componentLock;



    /**
     * Only the first call does any work, because contextWrapper is never reset here; later calls
     * from onAttach and getContext() return at once.
     */
    public final void inject() {
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            boolean isAppContext;
            // The wrapper is built from the base context at the time of the first call, normally
            // during onAttach, when the host context is available.
            this.contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            isAppContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
            this.hasAppContext = isAppContext;
        }
    }





    /**
     * Overriding this changes the factory used whenever a ViewModelProvider is built for this
     * fragment without an explicit factory.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The default factory from the superclass is passed to getFragmentFactory together with this fragment,
        // and its result is used instead.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public boolean injectOnAttach;
    /**
     * Returns null only when the base context is null and hasAppContext is false, for example
     * after detach. In every other case inject() runs, building the wrapper if it is still
     * missing, and the wrapper is returned.
     */
    @Override
    public final Context getContext() {
        if (super.getContext() == null && !this.hasAppContext) {
            return null;
        }

        inject();
        return this.contextWrapper;
    }


}
