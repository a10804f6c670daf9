/*
 * Translates between the numeric codes in DataTypes and short type names such as "A", "BOOL" or
 * "U4", in both directions over the same fourteen pairs. The two Convert overloads invert each
 * other for every listed code: Convert(DataTypes.U2_TwoByteUnsignedInteger) gives "U2", and
 * Convert("U2") gives 8 again.
 */
package PrireDex.PeakPerformance.Data;

public final class DataTypeConverter
{
    /**
     * Codes outside 0 to 13 match no case and return an empty string.
     */
    public static String Convert(int type) {

        String strType = "";

        // These case labels compile only because the DataTypes fields are compile-time constants.
        switch (type) {
        	case DataTypes.Ascii:
                strType = "A";
                break;
            case DataTypes.Binary:
                strType = "B";
                break;
            case DataTypes.Boolean:
                strType = "BOOL";
                break;
            case DataTypes.I1_OneByteSignedInteger:
                strType = "I1";
                break;
            case DataTypes.I2_TwoByteSignedInteger:
                strType = "I2";
                break;
            case DataTypes.I4_FourByteSignedInteger:
                strType = "I4";
                break;
            case DataTypes.I8_EightByteSignedInteger:
                strType = "I8";
                break;
            case DataTypes.U1_OneByteUnsignedInteger:
                strType = "U1";
                break;
            case DataTypes.U2_TwoByteUnsignedInteger:
                strType = "U2";
                break;
            case DataTypes.U4_FourByteUnsignedInteger:
                strType = "U4";
                break;
            case DataTypes.U8_EightByteUnsignedInteger:
                strType = "U8";
                break;
            case DataTypes.F4_SinglePrecisionFloating:
                strType = "F4";
                break;
            case DataTypes.F8_DoublePrecisionFloating:
                strType = "F8";
                break;
            case DataTypes.JIS:
                strType = "JIS";
            break;
        }

        return strType;

    }
    
    /**
     * Names are compared exactly and case sensitively. An unknown name such as "u4" returns 0, the
     * same value as DataTypes.Ascii, so the result cannot tell an unrecognised name apart from
     * "A". A null type throws NullPointerException.
     */
    public static int Convert(String type) {
    	
    	int intType = 0;
    	
    	if (type.equals("A")) {
    		intType = DataTypes.Ascii;
    	}
    	else if (type.equals("B")) {
    		intType = DataTypes.Binary;
    	}
    	else if (type.equals("BOOL")) {
    		intType = DataTypes.Boolean;
    	}
    	else if (type.equals("I1")) {
    		intType = DataTypes.I1_OneByteSignedInteger;
    	}
    	else if (type.equals("I2")) {
    		intType = DataTypes.I2_TwoByteSignedInteger;
    	}
    	else if (type.equals("I4")) {
    		intType = DataTypes.I4_FourByteSignedInteger;
    	}
    	else if (type.equals("I8")) {
    		intType = DataTypes.I8_EightByteSignedInteger;
    	}
    	else if (type.equals("U1")) {
    		intType = DataTypes.U1_OneByteUnsignedInteger;
    	}
    	else if (type.equals("U2")) {
    		intType = DataTypes.U2_TwoByteUnsignedInteger;
    	}
    	else if (type.equals("U4")) {
    		intType = DataTypes.U4_FourByteUnsignedInteger;
    	}
    	else if (type.equals("U8")) {
    		intType = DataTypes.U8_EightByteUnsignedInteger;
    	}
    	else if (type.equals("F4")) {
    		intType = DataTypes.F4_SinglePrecisionFloating;
    	}
    	else if (type.equals("F8")) {
    		intType = DataTypes.F8_DoublePrecisionFloating;
    	}
    	else if (type.equals("JIS")) {
    		intType = DataTypes.JIS;
    	}

    	return intType;
    }

}
