/*
 * Holder of one possibly absent value: the no-argument constructor makes an empty instance, the
 * one-argument constructor rejects null, and equality, hashing and text all follow the held value.
 */
package app.optional;

import java.util.Objects;

public final class Optional<T> {
    public static final Optional<?> EMPTY = new Optional<>();

    public final T value;

    public Optional() {
        this.value = null;
    }

    public Optional(T value) {
        // requireNonNull throws NullPointerException with this message, so a null value can only
        // come from the empty constructor.
        this.value = Objects.requireNonNull(value, "Optional of null value.");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Optional<?>)) {
            return false;
        }
        final Optional<?> other = (Optional<?>) obj;
        // Two empty instances are equal through the identity check on their null values; an empty
        // and a full one never are.
        return (this.value == other.value) || (this.value != null && other.value != null && this.value.equals(other.value));
    }

    @Override
    public final int hashCode() {
        if (this.value == null) {
            return 0;
        }
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        if (this.value != null) {
            return String.format("Optional[%s]", this.value);
        }
        return "Optional.empty";
    }
}
