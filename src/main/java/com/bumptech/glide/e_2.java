package com.bumptech.glide;

import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.viewbinding.ViewBindings;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import java.util.List;
import kotlin.Lazy;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/** View lookup, view-model lazies, Hilt factories, coroutine scopes and lists, called under their shrunk names. */
public final class e_2 {
    public static <T extends View> T p(View rootView, int id) { return ViewBindings.findChildViewById(rootView, id); }
    public static ViewModelStoreOwner b(Lazy owner) { return (ViewModelStoreOwner) owner.getValue(); }
    public static ViewModelProvider.Factory v(Fragment fragment, ViewModelProvider.Factory delegate) { return DefaultViewModelFactories.getFragmentFactory(fragment, delegate); }
    public static ViewModelLazy l(Fragment fragment, KClass viewModelClass, Function0 storeProducer, Function0 extrasProducer, Function0 factoryProducer) {
        return (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(fragment, viewModelClass, storeProducer, extrasProducer, factoryProducer);
    }
    public static void U() { CollectionsKt.throwIndexOverflow(); }
    public static CoroutineScope a(CoroutineContext context) { return CoroutineScopeKt.CoroutineScope(context); }
    public static <T> List<T> E(T element) { return CollectionsKt.listOf(element); }
    public static CoroutineContext P(CoroutineContext first, CoroutineContext second) { return first.plus(second); }
}
