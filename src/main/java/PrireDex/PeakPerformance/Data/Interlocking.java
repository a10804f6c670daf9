/*
 * Maps four interlock levels between int codes and their names; in both directions, anything
 * unknown falls back to None.
 */
package PrireDex.PeakPerformance.Data;

public final class Interlocking
{
	public  static final int None	=0;
	public  static final int Warning=1;
	public  static final int Alarm	=2;
	public  static final int Severe	=3;
	
	public  static String Value(int value)
	{
		switch(value)
		{
		case None:
			return "None";
		case Warning:
			return "Warning";
		case Alarm:
			return "Alarm";
		case Severe:
			return "Severe";
		default:
			return "None";
		}
	}

	/**
	 * The match is case-sensitive: "alarm" returns None (0), not Alarm (2).
	 */
	public  static int Value(String value)
	{
		if(value.equals("None"))
			return None;
		if(value.equals("Warning"))
			return Warning;
		if(value.equals("Alarm"))
			return Alarm;
		if(value.equals("Severe"))
			return Severe;
		return None;
	}
}
