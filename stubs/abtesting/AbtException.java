// Stands in for Firebase A/B testing: its exception.
package abtesting;

public final class AbtException extends Exception {
    public AbtException(String message) {
        super(message);
    }
}
