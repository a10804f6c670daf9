/*
 * Checks the two-way conversions between numeric codes and names for data types, interlocking
 * levels and ASCII end marks. It also checks what each conversion gives for an unknown code or for
 * a name in the wrong case.
 */
package PrireDex.PeakPerformance.Data;

import static org.junit.Assert.*;

import org.junit.Test;

public class ConverterTest {

    @Test
    public void dataTypeCodesAndNames() {
        // The array index is the code, so code 0 is "A" and code 13 is "JIS".
        String[] names = { "A", "B", "BOOL", "I1", "I2", "I4", "I8", "U1", "U2", "U4", "U8", "F4", "F8", "JIS" };
        for (int code = 0; code < names.length; code++) {
            assertEquals(names[code], DataTypeConverter.Convert(code));
            assertEquals(code, DataTypeConverter.Convert(names[code]));
        }
        // Code 14 is one past the last name and converts to "". Names are matched with case, so
        // "i4" gives DataTypes.Ascii rather than the I4 code.
        assertEquals("", DataTypeConverter.Convert(14));
        assertEquals(DataTypes.Ascii, DataTypeConverter.Convert("i4"));
    }

    @Test
    public void interlockingCodesAndNames() {
        String[] names = { "None", "Warning", "Alarm", "Severe" };
        for (int code = 0; code < names.length; code++) {
            assertEquals(names[code], Interlocking.Value(code));
            assertEquals(code, Interlocking.Value(names[code]));
        }
        // An unknown code such as 7 gives "None", and the lower-case "alarm" gives
        // Interlocking.None.
        assertEquals("None", Interlocking.Value(7));
        assertEquals(Interlocking.None, Interlocking.Value("alarm"));
    }

    @Test
    public void endMarkCodesAndNames() {
        String[] names = { "None", "NewLine", "Tab", "LineFeed", "CarrageReturn", "Escape", "Comma", "Slash", "Colon", "SemiColon", "Carrot" };
        // End-mark codes are not consecutive, so each code pairs with the name at the same index:
        // 9 with "Tab", 44 with "Comma", 94 with "Carrot".
        int[] codes = { 0, 1, 9, 10, 13, 27, 44, 47, 58, 59, 94 };
        RecipeBodyItem item = new RecipeBodyItem();
        for (int i = 0; i < names.length; i++) {
            assertEquals(names[i], ASCIIDataEndMarks.Value((byte) codes[i]));
            assertEquals(codes[i], ASCIIDataEndMarks.Value(names[i]));
            assertEquals(names[i], item.convertEndMark(codes[i]));
            assertEquals(codes[i], item.convertEndMark(names[i]));
        }
        // The two converters agree on every known pair but differ on unknown input. Code 2 gives
        // "None" here and "" from RecipeBodyItem, and "tab" gives None here and 0 there.
        assertEquals("None", ASCIIDataEndMarks.Value((byte) 2));
        assertEquals(ASCIIDataEndMarks.None, ASCIIDataEndMarks.Value("tab"));
        assertEquals("", item.convertEndMark(2));
        assertEquals(0, item.convertEndMark("tab"));
    }
}
