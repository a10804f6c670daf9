/*
 * Holds one mapping record and reads and writes it as XML. The record has a name, an equipment
 * model, a description, three more text fields and an ordered list of named MappingContext
 * entries. parse fills the record from a mapper element and its contextlist children, and ToString
 * writes the same attribute names back. Clone and Copy duplicate the record, cloning each context.
 * Each query walks the context list from the front and returns the first context with the given
 * name whose Value passes a test, or null. IsEqual and the Greater and Less families compare text,
 * while IsBetween and IsOutside parse each Value as a double.
 */
package PrireDex.PeakPerformance.Data;

import PrireDex.PeakPerformance.Utility.Xml.XmlReader;
import PrireDex.PeakPerformance.Utility.Xml.XmlTextWriter;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Node;

public class Mapper extends BaseClass {
	
	public String EquipmentModel;
	public String Description;
	/**
	 * These three start as empty strings and Clear resets them to that. EquipmentModel and
	 * Description start null, and Clear leaves them alone.
	 */
	public String EquipmentUnitList = "";
	public String RecipesForProduction = "";
	public String RecipesForEngineering = "";
	/**
	 * Raw list: every reader casts its elements to MappingContext, so anything else added here
	 * fails with ClassCastException once a query, ToString, Clone or Copy reaches it. The
	 * reference is final but the contents change through Clear, AddContext and parse. Insertion
	 * order decides which context a query returns when several pass.
	 */
	public final List Context = new ArrayList();
	
	public Mapper() {
		// nodeName is the element name ToString writes. name stays empty until parse, Clone or
		// Copy sets it.
		name = ""; 
		nodeName = "mapper";
	}

	/**
	 * Resets only the three list fields and the context list. name, EquipmentModel and Description
	 * keep their values, so parse and Copy assign those themselves after calling this.
	 */
	public void Clear() {
		EquipmentUnitList = "";
		RecipesForProduction = "";
		RecipesForEngineering = "";
		
		Context.clear();
	}
	
	/**
	 * Scans the contexts named contextName in insertion order and returns the first one whose
	 * Value equals the given text exactly, case-sensitively. When none does it returns null.
	 * Contexts of other names are skipped, here and in every query below. A null Value in any
	 * context scanned throws NullPointerException.
	 */
	public MappingContext IsEqual(String contextName, String contextValue) {
		MappingContext context = null;
        for (int i = 0; i < Context.size(); i++) {
            context = (MappingContext)Context.get(i);
            if (context.name.compareTo(contextName) != 0) continue;
            if (context.Value.compareTo(contextValue) == 0)
            	return context;
        }
        return null;
    }

	public MappingContext IsEqual(String contextName, byte contextValue) {
		MappingContext context = null;
		
		// The numeric overloads turn the number into its decimal text and then match text exactly,
		// so the stored Value must be written the same way. For byte 7 the text is "7", and a
		// Value of "07" or " 7" does not match.
		String v = Byte.toString(contextValue);

        for (int i = 0; i < Context.size(); i++) {
            context = (MappingContext)Context.get(i);
            if (context.name.compareTo(contextName) != 0) continue;
            if (context.Value.compareTo(v) == 0)
            	return context;
        }
        
        return null;
    }

	public MappingContext IsEqual(String contextName, short contextValue) {
		MappingContext context = null;

		String v = Short.toString(contextValue);

        for (int i = 0; i < Context.size(); i++) {
        	context = (MappingContext)Context.get(i);
        	if (context.name.compareTo(contextName) != 0) continue;
            if (context.Value.compareTo(v) == 0)
                return context;
        }
        return null;
    }

	public MappingContext IsEqual(String contextName, int contextValue) {
		MappingContext context = null;

		String v = Integer.toString(contextValue);

        for (int i = 0; i < Context.size(); i++) {
            context = (MappingContext)Context.get(i);
            if (context.name.compareTo(contextName) != 0) continue;
            if (context.Value.compareTo(v) == 0)
            	return context;
        }
        return null;
    }

	public MappingContext IsEqual(String contextName, long contextValue) {
		MappingContext context = null;

		String v = Long.toString(contextValue);

        for (int i = 0; i < Context.size(); i++) {
            context = (MappingContext)Context.get(i);
            if (context.name.compareTo(contextName) != 0) continue;
            if (context.Value.compareTo(v) == 0)
            	return context;
        }
        return null;
    }

	public MappingContext IsEqual(String contextName, float contextValue) {
		MappingContext context = null;

		// Float.toString(2f) is "2.0", so a Value of "2" is not found for 2f. 1e10f becomes
		// "1.0E10", so a Value of "10000000000" does not match either.
		String v = Float.toString(contextValue);

        for (int i = 0; i < Context.size(); i++) {
            context = (MappingContext)Context.get(i);
            if (context.name.compareTo(contextName) != 0) continue;
            if (context.Value.compareTo(v) == 0)
            	return context;
        }
        return null;
    }

	public MappingContext IsEqual(String contextName, double contextValue) {
		MappingContext context = null;

		// Double.toString(1e7) is "1.0E7", so a context stored as "10000000" does not match 1e7,
		// while 0.5 gives "0.5".
		String v = Double.toString(contextValue);

        for (int i = 0; i < Context.size(); i++) {
            context = (MappingContext)Context.get(i);
            if (context.name.compareTo(contextName) != 0) continue;

            if (context.Value.compareTo(v) == 0)
            	return context;
        }
        return null;
    }

	public MappingContext IsBetween(String contextName, String lowValue, String highValue) {
		MappingContext context = null;
		
		double v, vl, vh;
        // Both bounds are parsed before the scan, so a bound that is not a number throws
        // NumberFormatException even when no context has that name. Bounds are inclusive: with
        // "10" and "20", Values "10", "15.5" and "20" all match. If low exceeds high, no value
        // meets both tests and the result is null.
        vl = Double.parseDouble(lowValue);
        vh = Double.parseDouble(highValue);

        for (int i = 0; i < Context.size(); i++) {
            context = (MappingContext)Context.get(i);
            if (context.name.compareTo(contextName) != 0) continue;
            // Only contexts with the wanted name reach this parse. A non-numeric Value throws
            // NumberFormatException and ends the search, even if a later context would have
            // matched. A Value of "NaN" fails both comparisons and is never returned.
            v = Double.parseDouble(context.Value);

            if (v >= vl && v <= vh)
            	return context;
        }
        return null;
    }

	public MappingContext IsBetween(String contextName, byte lowValue, byte highValue) {
		MappingContext context = null;

		double v, vl, vh;
		// The bounds widen to double. For long bounds beyond 2^53 that can round to a nearby
		// value.
		vl = lowValue;
		vh = highValue;

        for (int i = 0; i < Context.size(); i++) {
        	context  = (MappingContext)Context.get(i);
        	if (context.name.compareTo(contextName) != 0) continue;
            v = Double.parseDouble(context.Value);

            if (v >= vl && v <= vh)
            	return context;
        }
        return null;
    }

	public MappingContext IsBetween(String contextName, short lowValue, short highValue) {
		MappingContext context = null;

		double v, vl, vh;
		vl = lowValue;
		vh = highValue;

        for (int i = 0; i < Context.size(); i++) {
        	context = (MappingContext)Context.get(i);
        	if (context.name.compareTo(contextName) != 0) continue;
            v = Double.parseDouble(context.Value);

            if (v >= vl && v <= vh)
            	return context;
        }
        return null;
    }

	public MappingContext IsBetween(String contextName, int lowValue, int highValue) {
		MappingContext context = null;

		double v, vl, vh;
		// int bounds convert to double exactly, so IsBetween(n, 1, 3) tests the same range as the
		// String form with "1" and "3".
		vl = lowValue;
		vh = highValue;

        for (int i = 0; i < Context.size(); i++) {
        	context = (MappingContext)Context.get(i);
        	if (context.name.compareTo(contextName) != 0) continue;
            v = Double.parseDouble(context.Value);

            if (v >= vl && v <= vh)
            	return context;
        }
        return null;
    }

	public MappingContext IsBetween(String contextName, long lowValue, long highValue) {
		MappingContext context = null;

		double v, vl, vh;
		vl = lowValue;
		vh = highValue;

        for (int i = 0; i < Context.size(); i++) {
        	context = (MappingContext)Context.get(i);
        	if (context.name.compareTo(contextName) != 0) continue;
            v = Double.parseDouble(context.Value);

            if (v >= vl && v <= vh)
            	return context;
        }
        return null;
    }

	public MappingContext IsBetween(String contextName, float lowValue, float highValue) {
		MappingContext context = null;

		double v, vl, vh;
		// The float bounds widen to their exact double value, so 0.1f becomes about 0.10000000149.
		// A Value of "0.1" parses to a slightly smaller double and falls just below a lower bound
		// of 0.1f.
		vl = lowValue;
		vh = highValue;

        for (int i = 0; i < Context.size(); i++) {
        	context = (MappingContext)Context.get(i);
        	if (context.name.compareTo(contextName) != 0) continue;
            v = Double.parseDouble(context.Value);

            if (v >= vl && v <= vh)
            	return context;
        }
        return null;
    }

	public MappingContext IsBetween(String contextName, double lowValue, double highValue) {
		MappingContext context = null;

		double v, vl, vh;
		vl = lowValue;
		vh = highValue;

        for (int i = 0; i < Context.size(); i++) {
        	context = (MappingContext)Context.get(i);
        	if (context.name.compareTo(contextName) != 0) continue;
            v = Double.parseDouble(context.Value);

            if (v >= vl && v <= vh)
            	return context;
        }
        return null;
    }

	public MappingContext IsOutside(String contextName, String lowValue, String highValue) {
		MappingContext context = null;

		double v, vl, vh;
		// Outside is strict on both sides: with bounds "10" and "20", Value "20" is not outside,
		// but "20.5" and "-1" are. With low above high, any numeric Value passes one of the tests.
		// For bounds "20" and "10", Value 15 is below 20 and is returned.
		vl = Double.parseDouble(lowValue);
		vh = Double.parseDouble(highValue);

        for (int i = 0; i < Context.size(); i++) {
        	context = (MappingContext)Context.get(i);
        	if (context.name.compareTo(contextName) != 0) continue;
            v = Double.parseDouble(context.Value);

            if (v < vl || v > vh)
            	return context;
        }
        return null;
    }

	public MappingContext IsOutside(String contextName, byte lowValue, byte highValue) {
		MappingContext context = null;

		double v, vl, vh;
		vl = lowValue;
		vh = highValue;

        for (int i = 0; i < Context.size(); i++) {
        	context = (MappingContext)Context.get(i);
        	if (context.name.compareTo(contextName) != 0) continue;
            // NaN fails both comparisons here as well, so a "NaN" Value is neither between nor
            // outside any bounds.
            v = Double.parseDouble(context.Value);

            if (v < vl || v > vh)
            	return context;
        }
        return null;
    }

	public MappingContext IsOutside(String contextName, short lowValue, short highValue) {
		MappingContext context = null;

		double v, vl, vh;
		vl = lowValue;
		vh = highValue;

        for (int i = 0; i < Context.size(); i++) {
        	context = (MappingContext)Context.get(i);
        	if (context.name.compareTo(contextName) != 0) continue;
            v = Double.parseDouble(context.Value);

            if (v < vl || v > vh)
            	return context;
        }
        return null;
    }

	public MappingContext IsOutside(String contextName, int lowValue, int highValue) {
		MappingContext context = null;

		double v, vl, vh;
		vl = lowValue;
		vh = highValue;

        for (int i = 0; i < Context.size(); i++) {
        	context = (MappingContext)Context.get(i);
        	if (context.name.compareTo(contextName) != 0) continue;
            v = Double.parseDouble(context.Value);

            if (v < vl || v > vh)
            	return context;
        }
        return null;
    }

	public MappingContext IsOutside(String contextName, long lowValue, long highValue) {
		MappingContext context = null;

		double v, vl, vh;
		vl = lowValue;
		vh = highValue;

        for (int i = 0; i < Context.size(); i++) {
        	context = (MappingContext)Context.get(i);
        	if (context.name.compareTo(contextName) != 0) continue;
            v = Double.parseDouble(context.Value);

            if (v < vl || v > vh)
            	return context;
        }
        return null;
    }

	public MappingContext IsOutside(String contextName, float lowValue, float highValue) {
		MappingContext context = null;

		double v, vl, vh;
		vl = lowValue;
		vh = highValue;

        for (int i = 0; i < Context.size(); i++) {
        	context = (MappingContext)Context.get(i);
        	if (context.name.compareTo(contextName) != 0) continue;
            v = Double.parseDouble(context.Value);

            if (v < vl || v > vh)
            	return context;
        }
        return null;
    }

	public MappingContext IsOutside(String contextName, double lowValue, double highValue) {
		MappingContext context = null;

		double v, vl, vh;
		vl = lowValue;
		vh = highValue;

        for (int i = 0; i < Context.size(); i++) {
        	context = (MappingContext)Context.get(i);
        	if (context.name.compareTo(contextName) != 0) continue;
            v = Double.parseDouble(context.Value);

            if (v < vl || v > vh)
            	return context;
        }
        return null;
    }

	public MappingContext IsGreaterOrEqual(String contextName, String contextValue) {
		MappingContext context = null;

        for (int i = 0; i < Context.size(); i++) {
        	context = (MappingContext)Context.get(i);
        	if (context.name.compareTo(contextName) != 0) continue;
            // String.compareTo orders by UTF-16 code units, so this is dictionary order and case
            // matters: "b" is greater than "B", and "apple" is greater than its prefix "app".
            if (context.Value.compareTo(contextValue) >= 0)
            	return context;
        }
        return null;
    }

	public MappingContext IsGreaterOrEqual(String contextName, byte contextValue) {
		MappingContext context = null;

		String v = Byte.toString(contextValue);

        for (int i = 0; i < Context.size(); i++) {
        	context = (MappingContext)Context.get(i);
        	if (context.name.compareTo(contextName) != 0) continue;
            if (context.Value.compareTo(v) >= 0)
            	return context;
        }
        return null;
    }

	public MappingContext IsGreaterOrEqual(String contextName, short contextValue) {
		MappingContext context = null;

		String v = Short.toString(contextValue);

        for (int i = 0; i < Context.size(); i++) {
        	context = (MappingContext)Context.get(i);
        	if (context.name.compareTo(contextName) != 0) continue;
            if (context.Value.compareTo(v) >= 0)
            	return context;
        }
        return null;
    }

	public MappingContext IsGreaterOrEqual(String contextName, int contextValue) {
		MappingContext context = null;

		// The number is compared as text, character by character, not by size. For contextValue
		// 10, a Value of "9" passes because '9' sorts after '1'. For 20, a Value of "100" fails
		// because '1' sorts before '2'.
		String v = Integer.toString(contextValue);

        for (int i = 0; i < Context.size(); i++) {
        	context = (MappingContext)Context.get(i);
        	if (context.name.compareTo(contextName) != 0) continue;
            if (context.Value.compareTo(v) >= 0)
            	return context;
        }
        return null;
    }

	public MappingContext IsGreaterOrEqual(String contextName, long contextValue) {
		MappingContext context = null;

		String v = Long.toString(contextValue);

        for (int i = 0; i < Context.size(); i++) {
        	context = (MappingContext)Context.get(i);
        	if (context.name.compareTo(contextName) != 0) continue;
            if (context.Value.compareTo(v) >= 0)
            	return context;
        }
        return null;
    }

	public MappingContext IsGreaterOrEqual(String contextName, float contextValue) {
		MappingContext context = null;

		String v = Float.toString(contextValue);

        for (int i = 0; i < Context.size(); i++) {
        	context = (MappingContext)Context.get(i);
        	if (context.name.compareTo(contextName) != 0) continue;
            if (context.Value.compareTo(v) >= 0)
            	return context;
        }
        return null;
    }

	public MappingContext IsGreaterOrEqual(String contextName, double contextValue) {
		MappingContext context = null;

		String v = Double.toString(contextValue);

        for (int i = 0; i < Context.size(); i++) {
        	context = (MappingContext)Context.get(i);
        	if (context.name.compareTo(contextName) != 0) continue;
            if (context.Value.compareTo(v) >= 0)
            	return context;
        }
        return null;
    }

	public MappingContext IsGreater(String contextName, String contextValue) {
		MappingContext context = null;
		
        for (int i = 0; i < Context.size(); i++) {
        	context = (MappingContext)Context.get(i);
        	if (context.name.compareTo(contextName) != 0) continue;
            // compareTo above zero excludes identical text: Value "5" fails for "5", while "5.0"
            // passes because it extends "5".
            if (context.Value.compareTo(contextValue) > 0)
            	return context;
        }
        return null;
    }

	public MappingContext IsGreater(String contextName, byte contextValue) {
		MappingContext context = null;

		String v = Byte.toString(contextValue);

        for (int i = 0; i < Context.size(); i++) {
        	context = (MappingContext)Context.get(i);
        	if (context.name.compareTo(contextName) != 0) continue;
            if (context.Value.compareTo(v) > 0)
            	return context;
        }
        return null;
    }

	public MappingContext IsGreater(String contextName, short contextValue) {
		MappingContext context = null;

		String v = Short.toString(contextValue);

        for (int i = 0; i < Context.size(); i++) {
        	context = (MappingContext)Context.get(i);
        	if (context.name.compareTo(contextName) != 0) continue;
            if (context.Value.compareTo(v) > 0)
            	return context;
        }
        return null;
    }

	public MappingContext IsGreater(String contextName, int contextValue) {
		MappingContext context = null;

		String v = Integer.toString(contextValue);

        for (int i = 0; i < Context.size(); i++) {
        	context = (MappingContext)Context.get(i);
        	if (context.name.compareTo(contextName) != 0) continue;
            if (context.Value.compareTo(v) > 0)
            	return context;
        }
        return null;
    }

	public MappingContext IsGreater(String contextName, long contextValue) {
		MappingContext context = null;

		String v = Long.toString(contextValue);

        for (int i = 0; i < Context.size(); i++) {
        	context = (MappingContext)Context.get(i);
        	if (context.name.compareTo(contextName) != 0) continue;
            if (context.Value.compareTo(v) > 0)
            	return context;
        }
        return null;
    }

	public MappingContext IsGreater(String contextName, float contextValue) {
		MappingContext context = null;

		// For 5f the text is "5.0", so a Value of "5" sorts before it and is not greater, while
		// "5.1" is.
		String v = Float.toString(contextValue);

        for (int i = 0; i < Context.size(); i++) {
        	context = (MappingContext)Context.get(i);
        	if (context.name.compareTo(contextName) != 0) continue;
            if (context.Value.compareTo(v) > 0)
            	return context;
        }
        return null;
    }

	public MappingContext IsGreater(String contextName, double contextValue) {
		MappingContext context = null;

		String v = Double.toString(contextValue);

        for (int i = 0; i < Context.size(); i++) {
        	context = (MappingContext)Context.get(i);
        	if (context.name.compareTo(contextName) != 0) continue;
            if (context.Value.compareTo(v) > 0)
            	return context;
        }
        return null;
    }

	public MappingContext IsLessOrEqual(String contextName, String contextValue) {
		MappingContext context = null;

        for (int i = 0; i < Context.size(); i++) {
        	context = (MappingContext)Context.get(i);
        	if (context.name.compareTo(contextName) != 0) continue;
            // A Value that is a prefix of the given text, such as "ab" for "abc", counts as less,
            // so it passes here.
            if (context.Value.compareTo(contextValue) <= 0)
            	return context;
        }
        return null;
    }

	public MappingContext IsLessOrEqual(String contextName, byte contextValue) {
		MappingContext context = null;

		String v = Byte.toString(contextValue);

        for (int i = 0; i < Context.size(); i++) {
        	context = (MappingContext)Context.get(i);
        	if (context.name.compareTo(contextName) != 0) continue;
            if (context.Value.compareTo(v) <= 0)
            	return context;
        }
        return null;
    }

	public MappingContext IsLessOrEqual(String contextName, short contextValue) {
		MappingContext context = null;

		String v = Short.toString(contextValue);

        for (int i = 0; i < Context.size(); i++) {
        	context = (MappingContext)Context.get(i);
        	if (context.name.compareTo(contextName) != 0) continue;
            if (context.Value.compareTo(v) <= 0)
            	return context;
        }
        return null;
    }

	public MappingContext IsLessOrEqual(String contextName, int contextValue) {
		MappingContext context = null;

		// The text order also applies here: for contextValue 5, Value "10" passes because '1'
		// sorts before '5'.
		String v = Integer.toString(contextValue);

        for (int i = 0; i < Context.size(); i++) {
        	context = (MappingContext)Context.get(i);
        	if (context.name.compareTo(contextName) != 0) continue;
            if (context.Value.compareTo(v) <= 0)
            	return context;
        }
        return null;
    }

	public MappingContext IsLessOrEqual(String contextName, long contextValue) {
		MappingContext context = null;

		String v = Long.toString(contextValue);

        for (int i = 0; i < Context.size(); i++) {
        	context = (MappingContext)Context.get(i);
        	if (context.name.compareTo(contextName) != 0) continue;
            if (context.Value.compareTo(v) <= 0)
            	return context;
        }
        return null;
    }

	public MappingContext IsLessOrEqual(String contextName, float contextValue) {
		MappingContext context = null;

		String v = Float.toString(contextValue);

        for (int i = 0; i < Context.size(); i++) {
        	context = (MappingContext)Context.get(i);
        	if (context.name.compareTo(contextName) != 0) continue;
            if (context.Value.compareTo(v) <= 0)
            	return context;
        }
        return null;
    }

	public MappingContext IsLessOrEqual(String contextName, double contextValue) {
		MappingContext context = null;

		String v = Double.toString(contextValue);

        for (int i = 0; i < Context.size(); i++) {
        	context = (MappingContext)Context.get(i);
        	if (context.name.compareTo(contextName) != 0) continue;
            if (context.Value.compareTo(v) <= 0)
            	return context;
        }
        return null;
    }

	public MappingContext IsLess(String contextName, String contextValue) {
		MappingContext context = null;

        for (int i = 0; i < Context.size(); i++) {
        	context = (MappingContext)Context.get(i);
        	if (context.name.compareTo(contextName) != 0) continue;
            if (context.Value.compareTo(contextValue) < 0)
            	return context;
        }
        return null;
    }

	public MappingContext IsLess(String contextName, byte contextValue) {
		MappingContext context = null;

		String v = Byte.toString(contextValue);

        for (int i = 0; i < Context.size(); i++) {
        	context = (MappingContext)Context.get(i);
        	if (context.name.compareTo(contextName) != 0) continue;
            if (context.Value.compareTo(v) < 0)
            	return context;
        }
        return null;
    }

	public MappingContext IsLess(String contextName, short contextValue) {
		MappingContext context = null;

		String v = Short.toString(contextValue);

        for (int i = 0; i < Context.size(); i++) {
        	context = (MappingContext)Context.get(i);
        	if (context.name.compareTo(contextName) != 0) continue;
            if (context.Value.compareTo(v) < 0)
            	return context;
        }
        return null;
    }

	public MappingContext IsLess(String contextName, int contextValue) {
		MappingContext context = null;

		// For -3 the text is "-3". A Value of "-10" sorts before it, since '1' precedes '3', and
		// so does "-2", so either is returned if it comes first.
		String v = Integer.toString(contextValue);

        for (int i = 0; i < Context.size(); i++) {
        	context = (MappingContext)Context.get(i);
        	if (context.name.compareTo(contextName) != 0) continue;
            if (context.Value.compareTo(v) < 0)
            	return context;
        }
        return null;
    }

	public MappingContext IsLess(String contextName, long contextValue) {
		MappingContext context = null;

		String v = Long.toString(contextValue);

        for (int i = 0; i < Context.size(); i++) {
        	context = (MappingContext)Context.get(i);
        	if (context.name.compareTo(contextName) != 0) continue;

            if (context.Value.compareTo(v) < 0)
            	return context;
        }
        return null;
    }

	public MappingContext IsLess(String contextName, float contextValue) {
		MappingContext context = null;

		String v = Float.toString(contextValue);

        for (int i = 0; i < Context.size(); i++) {
        	context = (MappingContext)Context.get(i);
        	if (context.name.compareTo(contextName) != 0) continue;
            if (context.Value.compareTo(v) < 0)
            	return context;
        }
        return null;
    }

	public MappingContext IsLess(String contextName, double contextValue) {
		MappingContext context = null;

		String v = Double.toString(contextValue);

        for (int i = 0; i < Context.size(); i++) {
        	context = (MappingContext)Context.get(i);
        	if (context.name.compareTo(contextName) != 0) continue;
            if (context.Value.compareTo(v) < 0)
            	return context;
        }
        return null;
    }

	public String ValueOfContext(String contextName) {
		// Looks up by name only, through GetContext, and returns that first context's Value. When
		// no context has the name it returns "", so callers cannot tell a missing context from one
		// whose Value is empty.
		MappingContext mappingContext = GetContext(contextName);
        if (mappingContext != null)
            return mappingContext.Value;
        else
            return "";
    }
	
	public MappingContext GetContext(String contextName) {
        MappingContext context = null;

        for (int i = 0; i < Context.size(); i++) {
        	context = (MappingContext)Context.get(i);
            // The name match is exact and case-sensitive. When several contexts share a name, only
            // the earliest added is reachable here.
            if (context.name.compareTo(contextName) == 0)
            	return context;
        }
        return null;
    }

	public void AddContext(MappingContext context) {
        // Appends without checking for an existing name. GetContext stops at the first match, so
        // it never returns a later context that repeats a name.
        Context.add(context);
    }
	
	@Override
	public void parse (XmlReader xml, Node xmlNode) {
		// Clear runs first, so parsing again replaces the contexts instead of appending to them.
		Clear();

		// These attribute names are the ones ToString writes, so its output can be read back here.
		this.name = xml.getAttribute(xmlNode, "name");
		this.EquipmentModel = xml.getAttribute(xmlNode, "equipmentmodel");
		this.EquipmentUnitList = xml.getAttribute(xmlNode, "equipment");
		this.RecipesForProduction = xml.getAttribute(xmlNode, "production");
		this.RecipesForEngineering = xml.getAttribute(xmlNode, "engineering");
		this.Description = xml.getAttribute(xmlNode, "desc");
			// Any exception while finding contextlist or parsing a child is swallowed. The mapper
			// keeps its attributes and any contexts added before the failure, and the caller sees
			// no error.
			try {
				Node xmlListNode = xml.getNode(xmlNode, "contextlist");
				
				for (Node child=xmlListNode.getFirstChild(); child!=null; child=child.getNextSibling()) {
					// Only element children become contexts. Text, whitespace and comment nodes
					// between them are skipped.
					if (child.getNodeType() == Node.ELEMENT_NODE) {
						MappingContext context = new MappingContext();
						context.parse(xml, child);
						Context.add(context);
					}
				}			
			}
			catch(Exception ex) {}
	}
	
	@Override
	public String ToString () {
		MappingContext context;
		StringBuffer  sb = new StringBuffer();
		XmlTextWriter xmlWriter = new XmlTextWriter();
				
		xmlWriter.startElement(nodeName);		
		xmlWriter.setAttribute("name", name);
		xmlWriter.setAttribute("equipmentmodel", EquipmentModel);
		xmlWriter.setAttribute("equipment", EquipmentUnitList);
		xmlWriter.setAttribute("production", RecipesForProduction);
		xmlWriter.setAttribute("engineering", RecipesForEngineering);
		xmlWriter.setAttribute("desc", Description);
		
		xmlWriter.startElement("contextlist");

		for (int i=0; i<Context.size(); i++) {
			context = (MappingContext)Context.get(i);
			// Each context's XML comes from its lowercase toString, is gathered in sb and is then
			// written raw inside contextlist.
			sb.append(context.toString());
		}
		xmlWriter.writeRaw(sb.toString());
		// The first endElement closes contextlist and the second closes the mapper element, in the
		// reverse of the order they were opened.
		xmlWriter.endElement();
		xmlWriter.endElement();
		
		return xmlWriter.toString();
	}
	
	public Mapper Clone() {
		// The constructor supplies nodeName. The strings below are shared references, and the
		// clone gets its own list filled with MappingContext.Clone results.
		Mapper obj= new Mapper();

		obj.name = this.name;
		obj.EquipmentModel = this.EquipmentModel;
		obj.Description = this.Description;
		obj.EquipmentUnitList = this.EquipmentUnitList;
		obj.RecipesForEngineering = this.RecipesForEngineering;
		obj.RecipesForProduction = this.RecipesForProduction;
		
		MappingContext context = null;
		for (int i = 0; i < this.Context.size(); i++)
		{
			context = (MappingContext)this.Context.get(i);
			obj.AddContext(context.Clone());
		}
		return obj;
	}
	
	public void Copy(Mapper source) {
		MappingContext c;
		// source must be a different object: Copy(this) clears the very list the loop then reads,
		// so it ends with no contexts.
		Clear();

		this.name = source.name;
		this.EquipmentModel = source.EquipmentModel;
		this.Description = source.Description;
		this.EquipmentUnitList = source.EquipmentUnitList;
		this.RecipesForEngineering = source.RecipesForEngineering;
		this.RecipesForProduction = source.RecipesForProduction;
	
		for (int i = 0; i < source.Context.size(); i++) {
			c = (MappingContext)source.Context.get(i);
			this.AddContext(c.Clone());
		}
	}
}
