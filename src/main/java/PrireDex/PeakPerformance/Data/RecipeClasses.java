/*
 * Supplies two tab-separated constant lists: main recipe classes and service subclasses.
 */
package PrireDex.PeakPerformance.Data;

public final class RecipeClasses
{
    public static final String MainClassess = "PROCESS\tSERVICE";
    public static final String ServiceSubClasses = "CALIBRATION\tCLEANING\tMAINTENANCE\tPREPARATION\tTESTING";
}
