/*
 * Names one configurable value by a string key and carries its default value and the encoder used
 * when the option is fed into a digest. Identity rests on the key alone, so two options with the
 * same key but different defaults or encoders compare equal and hash alike.
 */
package app.engine;

import android.text.TextUtils;

import encoding.DefaultOptionEncoder;

public final class Option {
    public static final DefaultOptionEncoder DEFAULT_ENCODER = new DefaultOptionEncoder();

    public final String key;

    public final Object value;

    public final OptionEncoder encoder;

    // Lazily filled with the key's bytes when the digest is first updated.
    public volatile byte[] keyBytes;

    /**
     * Parameter order is value first, key second, the reverse of the constructor; the default
     * encoder is always used.
     */
    public static Option of(Object value, String optionKey) {
        return new Option(optionKey, value, DEFAULT_ENCODER);
    }

    public Option(
            String key,
            Object value,
            OptionEncoder encoder) {
        // A null or empty key throws IllegalArgumentException, so key is never null and equals,
        // hashCode and the digest code can use it directly.
        if (TextUtils.isEmpty(key)) {
            throw new IllegalArgumentException("Must not be null or empty");
        }
        this.key = key;
        this.value = value;
        this.encoder = encoder;
    }

    @Override
    public boolean equals(Object object) {
        if (object instanceof Option) {
            Option other = (Option) object;
            return key.equals(other.key);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }

    @Override
    public String toString() {
        return "Option{" + "key='" + key + '\'' + '}';
    }
}
