/*
 * Checks Parameter.IsInSpec against the parameter's maximum and minimum. The no-argument form
 * tests the stored Value, and each overload tests the value it is given. The limits are inclusive.
 * ASCII and Boolean parameters pass the no-argument check whatever their limits. With an
 * unparseable limit, the string forms pass while the numeric forms fail.
 */
package PrireDex.PeakPerformance.Data;

import static org.junit.Assert.*;

import org.junit.Test;

public class ParameterSpecTest {

    /**
     * The argument order is value, type, maximum, minimum, and the last three strings are left
     * empty.
     */
    private static Parameter parameter(int dataType, String value, String maximum, String minimum) {
        return new Parameter("Power", value, dataType, maximum, minimum, "", "", "");
    }

    @Test
    public void valueInsideAtBoundAndOutside() {
        assertTrue(parameter(DataTypes.F4_SinglePrecisionFloating, "3", "5", "1").IsInSpec());
        // Both bounds are inclusive: 5 and 1 pass, while 5.1 and 0.9 fail against the 1 to 5
        // range.
        assertTrue(parameter(DataTypes.F4_SinglePrecisionFloating, "5", "5", "1").IsInSpec());
        assertTrue(parameter(DataTypes.F4_SinglePrecisionFloating, "1", "5", "1").IsInSpec());
        assertFalse(parameter(DataTypes.F4_SinglePrecisionFloating, "5.1", "5", "1").IsInSpec());
        assertFalse(parameter(DataTypes.F4_SinglePrecisionFloating, "0.9", "5", "1").IsInSpec());
    }

    @Test
    public void typedOverloadsCheckTheGivenValue() {
        // The stored value "0" is below the minimum, yet each overload checks only its own
        // argument against 1 to 5. That includes 4.5f on an I4 parameter.
        Parameter power = parameter(DataTypes.I4_FourByteSignedInteger, "0", "5", "1");
        assertTrue(power.IsInSpec("5"));
        assertFalse(power.IsInSpec("6"));
        assertTrue(power.IsInSpec((byte) 1));
        assertFalse(power.IsInSpec((byte) 0));
        assertTrue(power.IsInSpec((short) 5));
        assertFalse(power.IsInSpec((short) 6));
        assertTrue(power.IsInSpec(3));
        assertFalse(power.IsInSpec(-3));
        assertTrue(power.IsInSpec(4L));
        assertFalse(power.IsInSpec(50L));
        assertTrue(power.IsInSpec(4.5f));
        assertFalse(power.IsInSpec(5.5f));
        assertTrue(power.IsInSpec(1.0));
        assertFalse(power.IsInSpec(0.99));
    }

    @Test
    public void asciiAndBooleanTypes() {
        Parameter ascii = parameter(DataTypes.Ascii, "abc", "1", "0");
        Parameter flag = parameter(DataTypes.Boolean, "true", "1", "0");
        assertTrue(ascii.IsInSpec());
        assertTrue(flag.IsInSpec());
        // The String overload asks for the exact Value; the number overloads always fail.
        assertTrue(ascii.IsInSpec("abc"));
        assertFalse(ascii.IsInSpec("ABC"));
        assertFalse(flag.IsInSpec(1));
    }

    @Test
    public void unparseableLimits() {
        // The maximum is empty and the value "x" is not a number. The no-argument and string
        // checks still pass, while the double overload fails.
        Parameter power = parameter(DataTypes.F8_DoublePrecisionFloating, "x", "", "1");
        assertTrue(power.IsInSpec());
        assertTrue(power.IsInSpec("2"));
        assertFalse(power.IsInSpec(2.0));
    }
}
