/*
 * Holds alarm category codes as int constants numbered 0 to 9 in sequence. The class has no state
 * or methods, so the values are only read as compile-time constants.
 */
package PrireDex.PeakPerformance.Data;

public final class AlarmCategories
{
        public static final int NotUsed = 0;
        public static final int PersonalSafety = 1;
        public static final int EquipmentSafty = 2;
        public static final int ParameterControlWarning = 3;
        public static final int ParameterControlError = 4;
        public static final int IrrecoverableError = 5;
        public static final int EquipmentStatusWarning = 6;
        public static final int AttentionFlags = 7;
        public static final int DataIntegrity = 8;
        public static final int UserDefined = 9;        
}
