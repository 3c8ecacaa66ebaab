/*
 * Eight preallocated Function0 instances, UNIT_0 to UNIT_7, each of which returns Unit.INSTANCE
 * when invoked, so callers can share them instead of creating new ones.
 */
package app.listeners;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

// Shared no-op callbacks that only return the unit result.
public final class UnitLambda extends Lambda implements Function0 {
    public static final UnitLambda UNIT_0 = new UnitLambda(0);
    public static final UnitLambda UNIT_1 = new UnitLambda(1);
    public static final UnitLambda UNIT_2 = new UnitLambda(2);
    public static final UnitLambda UNIT_3 = new UnitLambda(3);
    public static final UnitLambda UNIT_4 = new UnitLambda(4);
    public static final UnitLambda UNIT_5 = new UnitLambda(5);
    public static final UnitLambda UNIT_6 = new UnitLambda(6);
    public static final UnitLambda UNIT_7 = new UnitLambda(7);

    /**
     * index is not stored, so all eight instances behave the same; arity 0 matches Function0.
     */
    public UnitLambda(int index) {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
