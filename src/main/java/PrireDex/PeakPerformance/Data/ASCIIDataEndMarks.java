/*
 * Maps named end-of-data marks to byte codes and back, through two Value overloads that share the
 * same ten names. Names and codes outside that table fall back to None (0) or "None". Most codes
 * are the ASCII values of the characters named; for example, Comma is 44 and Tab is 9.
 */
package PrireDex.PeakPerformance.Data;

public final class ASCIIDataEndMarks
{

    public static final int None = 0;
    public static final int NewLine = 1;
    public static final int Tab = 9;
    public static final int LineFeed = 10;
    public static final int CarrageReturn = 13;
    public static final int Escape = 27;
    public static final int Comma = 44;
    public static final int Slash = 47;
    public static final int Colon = 58;
    public static final int SemiColon = 59;
    public static final int Carrot = 94;
    
    /**
     * Matching is exact and case sensitive, so "tab" or "None" returns 0, and a null mark throws
     * NullPointerException from equals. Each int constant fits in a byte, so the assignments need
     * no cast.
     */
    public static byte Value(String mark) {
    	byte endMark = None;    	
    	
    	if (mark.equals("LineFeed")) {
    		endMark = LineFeed; 
    	}	
    	else if (mark.equals("Tab")) {
    		endMark = Tab; 
    	}	
    	else if (mark.equals("CarrageReturn")) {
    		endMark = CarrageReturn; 
    	}	
    	else if (mark.equals("Escape")) {
    		endMark = Escape; 
    	}
    	else if (mark.equals("NewLine")) {
    		endMark = NewLine; 
    	}
       	else if (mark.equals("Carrot")) {
       		endMark = Carrot; 
    	}
       	else if (mark.equals("Comma")) {
       		endMark = Comma; 
    	}
       	else if (mark.equals("SemiColon")) {
       		endMark = SemiColon; 
    	}
       	else if (mark.equals("Colon")) {
       		endMark = Colon; 
    	}
       	else if (mark.equals("Slash")) {
       		endMark = Slash; 
    	}
    	
    	return endMark;
    	
    }
    
    /**
     * Reverse of Value(String): 44 gives "Comma", so Value(Value("Comma")) is "Comma" again. Zero,
     * and any code not in the table, give "None".
     */
    public static String Value(byte mark) {
    	String endMark = "None";
    	
    	if (mark == LineFeed) {
    		endMark = "LineFeed"; 
    	}	
    	else if (mark == Tab) {
    		endMark = "Tab"; 
    	}	
    	else if (mark == CarrageReturn) {
    		endMark = "CarrageReturn"; 
    	}	
    	else if (mark == Escape) {
    		endMark = "Escape"; 
    	}
    	else if (mark == NewLine) {
    		endMark = "NewLine"; 
    	}
       	else if (mark == Carrot) {
       		endMark = "Carrot"; 
    	}
       	else if (mark == Comma) {
       		endMark = "Comma"; 
    	}
       	else if (mark == SemiColon) {
       		endMark = "SemiColon"; 
    	}
       	else if (mark == Colon) {
       		endMark = "Colon"; 
    	}
       	else if (mark == Slash) {
       		endMark = "Slash"; 
    	}
    	
    	return endMark;
    	
    }
    
}
