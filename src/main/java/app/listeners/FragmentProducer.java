/*
 * Supplies a fragment-derived value lazily: kinds 1 and 2 return the fragment's argument bundle
 * and fail fast when it is missing, and every other kind returns the fragment itself.
 */
package app.listeners;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

/**
 * The fragments' producer lambdas: kinds 1 and 2 hand navArgs the
 * fragment's arguments, the other kinds hand viewModels the fragment as its owner.
 */
public final class FragmentProducer implements Function0<Object> {
    public final int kind;
    public final Fragment fragment;

    public FragmentProducer(int kind, Fragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 1:
            case 2:
                // Arguments are read at invoke time rather than at construction, so the bundle
                // present when invoked is returned.
                Bundle arguments = fragment.getArguments();
                if (arguments == null) {
                    throw new IllegalStateException("Fragment " + fragment + " has null arguments");
                }
                return arguments;
            default:
                return fragment;
        }
    }
}
