/*
 * Defines the integer data type codes that DataTypeConverter turns into and from short names.
 * Because they are static final ints with constant initialisers, they can serve as switch case
 * labels.
 */
package PrireDex.PeakPerformance.Data;

/**
 * Data type codes numbered 0 to 13 with no gaps.
 */
public final class DataTypes
{
    /**
     * Ascii (code 0) is also what DataTypeConverter.Convert(String) returns for an unknown name.
     */
    public static final int Ascii = 0;
    public static final int Binary = 1;
    public static final int Boolean = 2;
    public static final int I1_OneByteSignedInteger = 3;
    public static final int I2_TwoByteSignedInteger = 4;
    public static final int I4_FourByteSignedInteger = 5;
    public static final int I8_EightByteSignedInteger = 6;
    public static final int U1_OneByteUnsignedInteger = 7;
    public static final int U2_TwoByteUnsignedInteger = 8;
    public static final int U4_FourByteUnsignedInteger = 9;
    public static final int U8_EightByteUnsignedInteger = 10;
    public static final int F4_SinglePrecisionFloating = 11;
    public static final int F8_DoublePrecisionFloating = 12;
    public static final int JIS = 13;    
}
