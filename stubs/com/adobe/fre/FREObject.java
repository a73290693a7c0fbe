// Stand-in for the AIR runtime's Java API, which no registry serves: only the members that the
// extensions and the example host call.
package com.adobe.fre;

/**
 * A value handed between the runtime and an extension: a String, a Number or a Boolean.
 */
public class FREObject {

    private final Object value;

    private FREObject(Object value) {
        this.value = value;
    }

    public static FREObject newObject(String value) throws FREWrongThreadException {
        return new FREObject(value);
    }

    public static FREObject newObject(double value) throws FREWrongThreadException {
        return new FREObject(value);
    }

    public static FREObject newObject(int value) throws FREWrongThreadException {
        return new FREObject(value);
    }

    public static FREObject newObject(boolean value) throws FREWrongThreadException {
        return new FREObject(value);
    }

    public String getAsString() {
        return as(String.class);
    }

    public double getAsDouble() {
        return as(Number.class).doubleValue();
    }

    public boolean getAsBool() {
        return as(Boolean.class);
    }

    private <T> T as(Class<T> type) {
        if (!type.isInstance(value)) {
            throw new IllegalStateException("not a " + type.getSimpleName() + ": " + value);
        }
        return type.cast(value);
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
