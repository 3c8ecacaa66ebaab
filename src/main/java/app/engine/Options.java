/*
 * Holds per-request overrides keyed by Option and serves as a cache key: equality and hash come
 * from the map. updateDigest feeds every entry into a message digest. getValue falls back to an
 * option's own default when no override is stored.
 */
package app.engine;

import java.security.MessageDigest;

import util.HashCachingMap;

public final class Options implements Key {
    public final HashCachingMap values = new HashCachingMap();

    @Override
    public void updateDigest(MessageDigest messageDigest) {
        // Entries are visited by index in map order; each key is encoded with CHARSET once and the
        // bytes are kept on the Option for later digests.
        for (int i = 0; i < values.count; i++) {
            Option option = (Option) values.keyAt(i);
            Object value = values.valueAt(i);
            OptionEncoder encoder = option.encoder;
            if (option.keyBytes == null) {
                option.keyBytes = option.key.getBytes(CHARSET);
            }
            encoder.encode(option.keyBytes, value, messageDigest);
        }
    }

    public Object getValue(Option option) {
        // containsKey is tested rather than checking for null, so an override stored as null
        // returns null instead of the option's default.
        return values.containsKey(option)
                ? values.getOrDefault(option, null)
                : option.value;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof Options) {
            Options other = (Options) o;
            return values.equals(other.values);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }

    @Override
    public String toString() {
        return "Options{" + "values=" + values + '}';
    }
}
