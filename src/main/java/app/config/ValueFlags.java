/*
 * Names the ints 0, 1 and 2 as constants. The private constructor makes INSTANCE the only object.
 */
package app.config;

/**
 * 值与标记
 */
public final class ValueFlags {
    public static final ValueFlags INSTANCE = new ValueFlags();
    /**
     * 值为0
     */
    public static final int VALUE_0 = 0;
    /**
     * 值为1
     */
    public static final int VALUE_1 = 1;
    /**
     * 值为2
     */
    public static final int VALUE_2 = 2;

    private ValueFlags() {
    }
}
