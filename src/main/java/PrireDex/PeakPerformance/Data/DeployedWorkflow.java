/*
 * Declares an empty public class with no fields or methods of its own.
 */
package PrireDex.PeakPerformance.Data;

public class DeployedWorkflow
{}
