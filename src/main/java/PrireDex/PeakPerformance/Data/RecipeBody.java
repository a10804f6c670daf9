/*
 * Plain holder for a recipe body and its creation and approval details, with the length and the
 * yes/no flags kept as strings such as "0", "Y" and "N".
 */
package PrireDex.PeakPerformance.Data;

public class RecipeBody {
	public String ID = "";
	public String Length = "0";
	public String Data = "";
	public String IsFormatted = "Y"; // whether body is formatted or not
	public String Creator = "";
	public String CreatedDate = "";
	public String ModifiedDate = "";
	public String IsActivated = "N";
	public String IsApproved = "N";
	public String Requester = "";
	public String RequestedTime = "";
	public String ApprovedTime = "";
}
