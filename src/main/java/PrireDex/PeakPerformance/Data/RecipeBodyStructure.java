package PrireDex.PeakPerformance.Data;

public final class RecipeBodyStructure {

    /// <summary>
    /// 0 : Grouped With Steps, 1 : Grouped With Parameters
    /// </summary>
    public static final int GroupedWithSteps = 0;
    public static final int GroupedWithParameters = 1;

}
