/*
 * Gives each screen a named alias for one shared UnitLambda constant. The eight fields hold the
 * very instances UNIT_0 to UNIT_7, so they compare equal to those constants by identity.
 */
package app.listeners;

/** The review request's callback for each screen whose snackbar asks for a review (NavigateAction kinds 0-7). */
public final class ReviewTrigger {
    public static final UnitLambda AUDIO_RECOVER = UnitLambda.UNIT_0;
    public static final UnitLambda DOCUMENT_RECOVER = UnitLambda.UNIT_1;
    public static final UnitLambda IMAGE_RECOVER = UnitLambda.UNIT_2;
    public static final UnitLambda VIDEO_RECOVER = UnitLambda.UNIT_3;
    public static final UnitLambda AUDIO_SAVED = UnitLambda.UNIT_4;
    public static final UnitLambda DOCUMENT_SAVED = UnitLambda.UNIT_5;
    public static final UnitLambda IMAGE_SAVED = UnitLambda.UNIT_6;
    public static final UnitLambda VIDEO_SAVED = UnitLambda.UNIT_7;
}
