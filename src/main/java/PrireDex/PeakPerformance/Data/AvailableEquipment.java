/*
 * Holds one equipment mapping: two free-text attributes plus an ordered list of named context
 * entries, read from and written back to an XML element. parse clears the object, copies the two
 * attributes and turns each element child of a contextlist node into an EquipmentMappingContext.
 * toString writes the same attribute and child names back, so its output has the shape parse
 * reads. The Is* overloads all scan Context in list order, skip entries whose name differs from
 * the given one, and return the first entry whose Value passes a test, or null. IsEqual and the
 * greater/less families compare Value as text against the argument turned into a string, while
 * IsBetween and IsOutside parse Value and bounds as double.
 */
package PrireDex.PeakPerformance.Data;

import PrireDex.PeakPerformance.Utility.Xml.XmlReader;
import PrireDex.PeakPerformance.Utility.Xml.XmlTextWriter;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Node;

public class AvailableEquipment extends BaseClass
{
	/**
	 * Read from the equipmentmodels attribute and written back under the same name; reset to the
	 * empty string by Clear.
	 */
	public String EquipmentModels = "";
	/**
	 * Stored under the attribute named equipment, and parse and toString must keep using that same
	 * name for written output to read back in.
	 */
	public String EquipmentUnits = "";
	/**
	 * Raw list whose elements every method casts to EquipmentMappingContext, so adding any other
	 * type makes the next query throw ClassCastException. Order matters because each query returns
	 * the earliest match. Being final, it is cleared and refilled in place, so a caller holding
	 * this list sees the result of every parse.
	 */
	public final List Context = new ArrayList();

	/**
	 * The node name set here becomes the outer element name that toString opens.
	 */
	public AvailableEquipment()
	{
		setNodeName("equipmentmapping");
	}
	
	/**
	 * Called at the start of parse so a second parse replaces, rather than appends to, the earlier
	 * content.
	 */
	public void Clear()
	{
		EquipmentUnits = "";
		EquipmentModels = "";
		Context.clear();
	}
	
	/**
	 * Compares the text of the Value of each entry named contextName with compareTo and stops at
	 * the first entry whose text is identical, so matching is exact and case-sensitive. Entries of
	 * other names are skipped, here and in every query below. An entry with a null Value
	 * throws NullPointerException.
	 */
	public EquipmentMappingContext IsEqual(String contextName, String contextValue)
	{
		EquipmentMappingContext equipmentMappingContext = null;
		for (int i = 0; i < Context.size(); i++)
		{
			equipmentMappingContext = (EquipmentMappingContext)Context.get(i);
			if (equipmentMappingContext.name.compareTo(contextName) != 0) continue;
			if (equipmentMappingContext.Value.compareTo(contextValue) == 0)
			{
			    return equipmentMappingContext;
			}
		}
		return null;
	}

	/**
	 * The numeric overloads turn the argument into text with the wrapper's toString and then
	 * compare strings exactly, as the String overload does; for a byte of -3 the text is "-3", so
	 * only a Value of exactly "-3" matches, not "-03" or " -3".
	 */
	public EquipmentMappingContext IsEqual(String contextName, byte contextValue)
	{
		EquipmentMappingContext equipmentMappingContext = null;
		String v = Byte.toString(contextValue);
		for (int i = 0; i < Context.size(); i++)
		{
			equipmentMappingContext = (EquipmentMappingContext)Context.get(i);
			if (equipmentMappingContext.name.compareTo(contextName) != 0) continue;
			if (equipmentMappingContext.Value.compareTo(v) == 0)
			{
			    return equipmentMappingContext;
			}
		}
		return null;
	}

	public EquipmentMappingContext IsEqual(String contextName, short contextValue)
	{
		EquipmentMappingContext equipmentMappingContext = null;
		String v = Short.toString(contextValue);
		for (int i = 0; i < Context.size(); i++)
		{
			equipmentMappingContext = (EquipmentMappingContext)Context.get(i);
			if (equipmentMappingContext.name.compareTo(contextName) != 0) continue;
			if (equipmentMappingContext.Value.compareTo(v) == 0)
			{
			    return equipmentMappingContext;
			}
		}
		return null;
	}

	public EquipmentMappingContext IsEqual(String contextName, int contextValue)
	{
		EquipmentMappingContext equipmentMappingContext = null;
		String v = Integer.toString(contextValue);
		for (int i = 0; i < Context.size(); i++)
		{
			equipmentMappingContext = (EquipmentMappingContext)Context.get(i);
			if (equipmentMappingContext.name.compareTo(contextName) != 0) continue;
			if (equipmentMappingContext.Value.compareTo(v) == 0)
			{
			    return equipmentMappingContext;
			}
		}
		return null;
	}

	public EquipmentMappingContext IsEqual(String contextName, long contextValue)
	{
		EquipmentMappingContext equipmentMappingContext = null;
		String v = Long.toString(contextValue);
		for (int i = 0; i < Context.size(); i++)
		{
			equipmentMappingContext = (EquipmentMappingContext)Context.get(i);
			if (equipmentMappingContext.name.compareTo(contextName) != 0) continue;
			if (equipmentMappingContext.Value.compareTo(v) == 0)
			{
			    return equipmentMappingContext;
			}
		}
		return null;
	}

	public EquipmentMappingContext IsEqual(String contextName, float contextValue)
	{
		EquipmentMappingContext equipmentMappingContext = null;
		// Float.toString writes 2f as "2.0", so IsEqual(name, 2f) does not find a Value of "2",
		// while the int overload with 2 does.
		String v = Float.toString(contextValue);
		for (int i = 0; i < Context.size(); i++)
		{
			equipmentMappingContext = (EquipmentMappingContext)Context.get(i);
			if (equipmentMappingContext.name.compareTo(contextName) != 0) continue;
			if (equipmentMappingContext.Value.compareTo(v) == 0)
			{
			    return equipmentMappingContext;
			}
		}
		return null;
	}

	public EquipmentMappingContext IsEqual(String contextName, double contextValue)
	{
		EquipmentMappingContext equipmentMappingContext = null;
		// Double.toString(5.0) gives "5.0", and values from 10^7 upward use exponent form such as
		// "1.0E7", so a Value stored as "10000000" is not equal to 1.0E7 here.
		String v = Double.toString(contextValue);
		for (int i = 0; i < Context.size(); i++)
		{
			equipmentMappingContext = (EquipmentMappingContext)Context.get(i);
			if (equipmentMappingContext.name.compareTo(contextName) != 0) continue;
			if (equipmentMappingContext.Value.compareTo(v) == 0)
			{
			    return equipmentMappingContext;
			}
		}
		return null;
	}

	/**
	 * Unlike the equality and ordering families, the range checks are numeric: bounds and every
	 * same-named Value are parsed as double, and both bounds are inclusive. With lowValue "5" and
	 * highValue "10", a Value of "7" or "10" matches and "10.5" does not.
	 */
	public EquipmentMappingContext IsBetween(String contextName, String lowValue, String highValue)
	{
		EquipmentMappingContext equipmentMappingContext = null;
		// Bounds are parsed before the loop, so a non-numeric bound throws NumberFormatException
		// even when no entry has the name.
		double vl = Double.parseDouble(lowValue);
		double vh = Double.parseDouble(highValue);
		for (int i = 0; i < Context.size(); i++)
		{
			equipmentMappingContext = (EquipmentMappingContext)Context.get(i);
			if (equipmentMappingContext.name.compareTo(contextName) != 0) continue;
			// Parsed only for entries whose name matched; a non-numeric Value there throws
			// NumberFormatException instead of being skipped, unless an earlier entry already
			// matched and returned.
			double v = Double.parseDouble(equipmentMappingContext.Value);
			// If low is greater than high no value can pass and the method returns null; a Value
			// of "NaN" fails both comparisons and is never returned.
			if (v >= vl && v <= vh)
			{
			    return equipmentMappingContext;
			}
		}
		return null;
	}

	public EquipmentMappingContext IsBetween(String contextName, byte lowValue, byte highValue)
	{
		EquipmentMappingContext equipmentMappingContext = null;
		// Byte bounds widen to double exactly, so the bounds -128 and 127 span the whole byte
		// range, yet a Value of "200" is parsed as 200.0 and still lies outside it.
		double vl = lowValue;
		double vh = highValue;
		for (int i = 0; i < Context.size(); i++)
		{
			equipmentMappingContext = (EquipmentMappingContext)Context.get(i);
			if (equipmentMappingContext.name.compareTo(contextName) != 0) continue;
			double v = Double.parseDouble(equipmentMappingContext.Value);
			if (v >= vl && v <= vh)
			{
			    return equipmentMappingContext;
			}
		}
		return null;
	}

	public EquipmentMappingContext IsBetween(String contextName, short lowValue, short highValue)
	{
		EquipmentMappingContext equipmentMappingContext = null;
		double vl = lowValue;
		double vh = highValue;
		for (int i = 0; i < Context.size(); i++)
		{
			equipmentMappingContext = (EquipmentMappingContext)Context.get(i);
			if (equipmentMappingContext.name.compareTo(contextName) != 0) continue;
			double v = Double.parseDouble(equipmentMappingContext.Value);
			if (v >= vl && v <= vh)
			{
			    return equipmentMappingContext;
			}
		}
		return null;
	}

	public EquipmentMappingContext IsBetween(String contextName, int lowValue, int highValue)
	{
		EquipmentMappingContext equipmentMappingContext = null;
		double vl = lowValue;
		double vh = highValue;
		for (int i = 0; i < Context.size(); i++)
		{
			equipmentMappingContext = (EquipmentMappingContext)Context.get(i);
			if (equipmentMappingContext.name.compareTo(contextName) != 0) continue;
			double v = Double.parseDouble(equipmentMappingContext.Value);
			if (v >= vl && v <= vh)
			{
			    return equipmentMappingContext;
			}
		}
		return null;
	}

	/**
	 * Widening a long to double loses precision above 2^53, so bounds of that size are compared
	 * after rounding to the nearest double.
	 */
	public EquipmentMappingContext IsBetween(String contextName, long lowValue, long highValue)
	{
		EquipmentMappingContext equipmentMappingContext = null;
		double vl = lowValue;
		double vh = highValue;
		for (int i = 0; i < Context.size(); i++)
		{
			equipmentMappingContext = (EquipmentMappingContext)Context.get(i);
			if (equipmentMappingContext.name.compareTo(contextName) != 0) continue;
			double v = Double.parseDouble(equipmentMappingContext.Value);
			if (v >= vl && v <= vh)
			{
			    return equipmentMappingContext;
			}
		}
		return null;
	}

	public EquipmentMappingContext IsBetween(String contextName, float lowValue, float highValue)
	{
		EquipmentMappingContext equipmentMappingContext = null;
		// The float is widened to double with its binary error kept: 0.1f becomes about
		// 0.10000000149, so a Value of "0.1" parses below the low bound and IsBetween(name, 0.1f,
		// 0.2f) does not return it.
		double vl = lowValue;
		double vh = highValue;
		for (int i = 0; i < Context.size(); i++)
		{
			equipmentMappingContext = (EquipmentMappingContext)Context.get(i);
			if (equipmentMappingContext.name.compareTo(contextName) != 0) continue;
			double v = Double.parseDouble(equipmentMappingContext.Value);
			if (v >= vl && v <= vh)
			{
			    return equipmentMappingContext;
			}
		}
		return null;
	}

	public EquipmentMappingContext IsBetween(String contextName, double lowValue, double highValue)
	{
		EquipmentMappingContext equipmentMappingContext = null;
		double vl = lowValue;
		double vh = highValue;
		for (int i = 0; i < Context.size(); i++)
		{
			equipmentMappingContext = (EquipmentMappingContext)Context.get(i);
			if (equipmentMappingContext.name.compareTo(contextName) != 0) continue;
			double v = Double.parseDouble(equipmentMappingContext.Value);
			if (v >= vl && v <= vh)
			{
			    return equipmentMappingContext;
			}
		}
		return null;
	}

	/**
	 * Numeric complement of IsBetween with the same parsing: an entry matches when its Value is
	 * strictly below low or strictly above high, so values equal to either bound count as inside.
	 * With bounds 5 and 10, "4.9" and "11" match and "5" does not.
	 */
	public EquipmentMappingContext IsOutside(String contextName, String lowValue, String highValue)
	{
		EquipmentMappingContext equipmentMappingContext = null;
		double vl = Double.parseDouble(lowValue);
		double vh = Double.parseDouble(highValue);
		for (int i = 0; i < Context.size(); i++)
		{
			equipmentMappingContext = (EquipmentMappingContext)Context.get(i);
			if (equipmentMappingContext.name.compareTo(contextName) != 0) continue;
			double v = Double.parseDouble(equipmentMappingContext.Value);
			// NaN compares false both ways, so a Value of "NaN" is never reported as outside; with
			// low greater than high, every other parsed value satisfies one side and the first
			// same-named entry is returned.
			if (v < vl || v > vh)
			{
			    return equipmentMappingContext;
			}
		}
		return null;
	}

	public EquipmentMappingContext IsOutside(String contextName, byte lowValue, byte highValue)
	{
		EquipmentMappingContext equipmentMappingContext = null;
		double vl = lowValue;
		double vh = highValue;
		for (int i = 0; i < Context.size(); i++)
		{
			equipmentMappingContext = (EquipmentMappingContext)Context.get(i);
			if (equipmentMappingContext.name.compareTo(contextName) != 0) continue;
			double v = Double.parseDouble(equipmentMappingContext.Value);
			if (v < vl || v > vh)
			{
			    return equipmentMappingContext;
			}
		}
		return null;
	}

	public EquipmentMappingContext IsOutside(String contextName, short lowValue, short highValue)
	{
		EquipmentMappingContext equipmentMappingContext = null;
		double vl = lowValue;
		double vh = highValue;
		for (int i = 0; i < Context.size(); i++)
		{
			equipmentMappingContext = (EquipmentMappingContext)Context.get(i);
			if (equipmentMappingContext.name.compareTo(contextName) != 0) continue;
			double v = Double.parseDouble(equipmentMappingContext.Value);
			if (v < vl || v > vh)
			{
			    return equipmentMappingContext;
			}
		}
		return null;
	}

	public EquipmentMappingContext IsOutside(String contextName, int lowValue, int highValue)
	{
		EquipmentMappingContext equipmentMappingContext = null;
		double vl = lowValue;
		double vh = highValue;
		for (int i = 0; i < Context.size(); i++)
		{
			equipmentMappingContext = (EquipmentMappingContext)Context.get(i);
			if (equipmentMappingContext.name.compareTo(contextName) != 0) continue;
			double v = Double.parseDouble(equipmentMappingContext.Value);
			if (v < vl || v > vh)
			{
			    return equipmentMappingContext;
			}
		}
		return null;
	}

	public EquipmentMappingContext IsOutside(String contextName, long lowValue, long highValue)
	{
		EquipmentMappingContext equipmentMappingContext = null;
		double vl = lowValue;
		double vh = highValue;
		for (int i = 0; i < Context.size(); i++)
		{
			equipmentMappingContext = (EquipmentMappingContext)Context.get(i);
			if (equipmentMappingContext.name.compareTo(contextName) != 0) continue;
			double v = Double.parseDouble(equipmentMappingContext.Value);
			if (v < vl || v > vh)
			{
			    return equipmentMappingContext;
			}
		}
		return null;
	}

	public EquipmentMappingContext IsOutside(String contextName, float lowValue, float highValue)
	{
		EquipmentMappingContext equipmentMappingContext = null;
		double vl = lowValue;
		double vh = highValue;
		for (int i = 0; i < Context.size(); i++)
		{
			equipmentMappingContext = (EquipmentMappingContext)Context.get(i);
			if (equipmentMappingContext.name.compareTo(contextName) != 0) continue;
			double v = Double.parseDouble(equipmentMappingContext.Value);
			if (v < vl || v > vh)
			{
			    return equipmentMappingContext;
			}
		}
		return null;
	}

	public EquipmentMappingContext IsOutside(String contextName, double lowValue, double highValue)
	{
		EquipmentMappingContext equipmentMappingContext = null;
		double vl = lowValue;
		double vh = highValue;
		for (int i = 0; i < Context.size(); i++)
		{
			equipmentMappingContext = (EquipmentMappingContext)Context.get(i);
			if (equipmentMappingContext.name.compareTo(contextName) != 0) continue;
			double v = Double.parseDouble(equipmentMappingContext.Value);
			if (v < vl || v > vh)
			{
			    return equipmentMappingContext;
			}
		}
		return null;
	}

	/**
	 * The ordering families compare Value and the argument as strings with compareTo, that is by
	 * character codes from the left, not as numbers. A Value of "9" counts as greater than "10"
	 * because '9' comes after '1', and "abc" is less than "abd".
	 */
	public EquipmentMappingContext IsGreaterOrEqual(String contextName, String contextValue)
	{
		EquipmentMappingContext equipmentMappingContext = null;
		for (int i = 0; i < Context.size(); i++)
		{
			equipmentMappingContext = (EquipmentMappingContext)Context.get(i);
			if (equipmentMappingContext.name.compareTo(contextName) != 0) continue;
			// The >= 0 test also accepts an exact text match, which is what separates this family
			// from IsGreater.
			if (equipmentMappingContext.Value.compareTo(contextValue) >= 0)
			{
			    return equipmentMappingContext;
			}
		}
		return null;
	}

	public EquipmentMappingContext IsGreaterOrEqual(String contextName, byte contextValue)
	{
		EquipmentMappingContext equipmentMappingContext = null;
		String v = Byte.toString(contextValue);
		for (int i = 0; i < Context.size(); i++)
		{
			equipmentMappingContext = (EquipmentMappingContext)Context.get(i);
			if (equipmentMappingContext.name.compareTo(contextName) != 0) continue;
			if (equipmentMappingContext.Value.compareTo(v) >= 0)
			{
			    return equipmentMappingContext;
			}
		}
		return null;
	}

	public EquipmentMappingContext IsGreaterOrEqual(String contextName, short contextValue)
	{
		EquipmentMappingContext equipmentMappingContext = null;
		String v = Short.toString(contextValue);
		for (int i = 0; i < Context.size(); i++)
		{
			equipmentMappingContext = (EquipmentMappingContext)Context.get(i);
			if (equipmentMappingContext.name.compareTo(contextName) != 0) continue;
			if (equipmentMappingContext.Value.compareTo(v) >= 0)
			{
			    return equipmentMappingContext;
			}
		}
		return null;
	}

	public EquipmentMappingContext IsGreaterOrEqual(String contextName, int contextValue)
	{
		EquipmentMappingContext equipmentMappingContext = null;
		String v = Integer.toString(contextValue);
		for (int i = 0; i < Context.size(); i++)
		{
			equipmentMappingContext = (EquipmentMappingContext)Context.get(i);
			if (equipmentMappingContext.name.compareTo(contextName) != 0) continue;
			if (equipmentMappingContext.Value.compareTo(v) >= 0)
			{
			    return equipmentMappingContext;
			}
		}
		return null;
	}

	public EquipmentMappingContext IsGreaterOrEqual(String contextName, long contextValue)
	{
		EquipmentMappingContext equipmentMappingContext = null;
		String v = Long.toString(contextValue);
		for (int i = 0; i < Context.size(); i++)
		{
			equipmentMappingContext = (EquipmentMappingContext)Context.get(i);
			if (equipmentMappingContext.name.compareTo(contextName) != 0) continue;
			if (equipmentMappingContext.Value.compareTo(v) >= 0)
			{
			    return equipmentMappingContext;
			}
		}
		return null;
	}

	public EquipmentMappingContext IsGreaterOrEqual(String contextName, float contextValue)
	{
		EquipmentMappingContext equipmentMappingContext = null;
		// Because 2f becomes "2.0", a Value of "2" is a prefix of it and therefore less, so
		// IsGreaterOrEqual(name, 2f) skips that entry while the int overload with 2 returns it.
		String v = Float.toString(contextValue);
		for (int i = 0; i < Context.size(); i++)
		{
			equipmentMappingContext = (EquipmentMappingContext)Context.get(i);
			if (equipmentMappingContext.name.compareTo(contextName) != 0) continue;
			if (equipmentMappingContext.Value.compareTo(v) >= 0)
			{
			    return equipmentMappingContext;
			}
		}
		return null;
	}

	public EquipmentMappingContext IsGreaterOrEqual(String contextName, double contextValue)
	{
		EquipmentMappingContext equipmentMappingContext = null;
		String v = Double.toString(contextValue);
		for (int i = 0; i < Context.size(); i++)
		{
			equipmentMappingContext = (EquipmentMappingContext)Context.get(i);
			if (equipmentMappingContext.name.compareTo(contextName) != 0) continue;
			if (equipmentMappingContext.Value.compareTo(v) >= 0)
			{
			    return equipmentMappingContext;
			}
		}
		return null;
	}

	/**
	 * Strict version: an entry whose Value equals the argument text is skipped. With argument
	 * "10", Values "10" and "1" fail while "100" and "2" pass, the latter because '2' comes after
	 * '1'.
	 */
	public EquipmentMappingContext IsGreater(String contextName, String contextValue)
	{
		EquipmentMappingContext equipmentMappingContext = null;
		for (int i = 0; i < Context.size(); i++)
		{
			equipmentMappingContext = (EquipmentMappingContext)Context.get(i);
			if (equipmentMappingContext.name.compareTo(contextName) != 0) continue;
			if (equipmentMappingContext.Value.compareTo(contextValue) > 0)
			{
			    return equipmentMappingContext;
			}
		}
		return null;
	}

	public EquipmentMappingContext IsGreater(String contextName, byte contextValue)
	{
		EquipmentMappingContext equipmentMappingContext = null;
		String v = Byte.toString(contextValue);
		for (int i = 0; i < Context.size(); i++)
		{
			equipmentMappingContext = (EquipmentMappingContext)Context.get(i);
			if (equipmentMappingContext.name.compareTo(contextName) != 0) continue;
			if (equipmentMappingContext.Value.compareTo(v) > 0)
			{
			    return equipmentMappingContext;
			}
		}
		return null;
	}

	public EquipmentMappingContext IsGreater(String contextName, short contextValue)
	{
		EquipmentMappingContext equipmentMappingContext = null;
		String v = Short.toString(contextValue);
		for (int i = 0; i < Context.size(); i++)
		{
			equipmentMappingContext = (EquipmentMappingContext)Context.get(i);
			if (equipmentMappingContext.name.compareTo(contextName) != 0) continue;
			if (equipmentMappingContext.Value.compareTo(v) > 0)
			{
			    return equipmentMappingContext;
			}
		}
		return null;
	}

	public EquipmentMappingContext IsGreater(String contextName, int contextValue)
	{
		EquipmentMappingContext equipmentMappingContext = null;
		String v = Integer.toString(contextValue);
		for (int i = 0; i < Context.size(); i++)
		{
			equipmentMappingContext = (EquipmentMappingContext)Context.get(i);
			if (equipmentMappingContext.name.compareTo(contextName) != 0) continue;
			if (equipmentMappingContext.Value.compareTo(v) > 0)
			{
			    return equipmentMappingContext;
			}
		}
		return null;
	}

	public EquipmentMappingContext IsGreater(String contextName, long contextValue)
	{
		EquipmentMappingContext equipmentMappingContext = null;
		String v = Long.toString(contextValue);
		for (int i = 0; i < Context.size(); i++)
		{
			equipmentMappingContext = (EquipmentMappingContext)Context.get(i);
			if (equipmentMappingContext.name.compareTo(contextName) != 0) continue;
			if (equipmentMappingContext.Value.compareTo(v) > 0)
			{
			    return equipmentMappingContext;
			}
		}
		return null;
	}

	public EquipmentMappingContext IsGreater(String contextName, float contextValue)
	{
		EquipmentMappingContext equipmentMappingContext = null;
		String v = Float.toString(contextValue);
		for (int i = 0; i < Context.size(); i++)
		{
			equipmentMappingContext = (EquipmentMappingContext)Context.get(i);
			if (equipmentMappingContext.name.compareTo(contextName) != 0) continue;
			if (equipmentMappingContext.Value.compareTo(v) > 0)
			{
			    return equipmentMappingContext;
			}
		}
		return null;
	}

	public EquipmentMappingContext IsGreater(String contextName, double contextValue)
	{
		EquipmentMappingContext equipmentMappingContext = null;
		String v = Double.toString(contextValue);
		for (int i = 0; i < Context.size(); i++)
		{
			equipmentMappingContext = (EquipmentMappingContext)Context.get(i);
			if (equipmentMappingContext.name.compareTo(contextName) != 0) continue;
			if (equipmentMappingContext.Value.compareTo(v) > 0)
			{
			    return equipmentMappingContext;
			}
		}
		return null;
	}

	/**
	 * Mirror of IsGreaterOrEqual with the same text ordering: with argument "10", a Value of "1"
	 * or "10" matches, and so does "09" since '0' comes before '1', whereas "9" does not.
	 */
	public EquipmentMappingContext IsLessOrEqual(String contextName, String contextValue)
	{
		EquipmentMappingContext equipmentMappingContext = null;
		for (int i = 0; i < Context.size(); i++)
		{
			equipmentMappingContext = (EquipmentMappingContext)Context.get(i);
			if (equipmentMappingContext.name.compareTo(contextName) != 0) continue;
			if (equipmentMappingContext.Value.compareTo(contextValue) <= 0)
			{
			    return equipmentMappingContext;
			}
		}
		return null;
	}

	public EquipmentMappingContext IsLessOrEqual(String contextName, byte contextValue)
	{
		EquipmentMappingContext equipmentMappingContext = null;
		String v = Byte.toString(contextValue);
		for (int i = 0; i < Context.size(); i++)
		{
			equipmentMappingContext = (EquipmentMappingContext)Context.get(i);
			if (equipmentMappingContext.name.compareTo(contextName) != 0) continue;
			if (equipmentMappingContext.Value.compareTo(v) <= 0)
			{
			    return equipmentMappingContext;
			}
		}
		return null;
	}

	public EquipmentMappingContext IsLessOrEqual(String contextName, short contextValue)
	{
		EquipmentMappingContext equipmentMappingContext = null;
		String v = Short.toString(contextValue);
		for (int i = 0; i < Context.size(); i++)
		{
			equipmentMappingContext = (EquipmentMappingContext)Context.get(i);
			if (equipmentMappingContext.name.compareTo(contextName) != 0) continue;
			if (equipmentMappingContext.Value.compareTo(v) <= 0)
			{
			    return equipmentMappingContext;
			}
		}
		return null;
	}

	public EquipmentMappingContext IsLessOrEqual(String contextName, int contextValue)
	{
		EquipmentMappingContext equipmentMappingContext = null;
		String v = Integer.toString(contextValue);
		for (int i = 0; i < Context.size(); i++)
		{
			equipmentMappingContext = (EquipmentMappingContext)Context.get(i);
			if (equipmentMappingContext.name.compareTo(contextName) != 0) continue;
			if (equipmentMappingContext.Value.compareTo(v) <= 0)
			{
			    return equipmentMappingContext;
			}
		}
		return null;
	}

	public EquipmentMappingContext IsLessOrEqual(String contextName, long contextValue)
	{
		EquipmentMappingContext equipmentMappingContext = null;
		String v = Long.toString(contextValue);
		for (int i = 0; i < Context.size(); i++)
		{
			equipmentMappingContext = (EquipmentMappingContext)Context.get(i);
			if (equipmentMappingContext.name.compareTo(contextName) != 0) continue;
			if (equipmentMappingContext.Value.compareTo(v) <= 0)
			{
			    return equipmentMappingContext;
			}
		}
		return null;
	}

	public EquipmentMappingContext IsLessOrEqual(String contextName, float contextValue)
	{
		EquipmentMappingContext equipmentMappingContext = null;
		String v = Float.toString(contextValue);
		for (int i = 0; i < Context.size(); i++)
		{
			equipmentMappingContext = (EquipmentMappingContext)Context.get(i);
			if (equipmentMappingContext.name.compareTo(contextName) != 0) continue;
			if (equipmentMappingContext.Value.compareTo(v) <= 0)
			{
			    return equipmentMappingContext;
			}
		}
		return null;
	}

	public EquipmentMappingContext IsLessOrEqual(String contextName, double contextValue)
	{
		EquipmentMappingContext equipmentMappingContext = null;
		String v = Double.toString(contextValue);
		for (int i = 0; i < Context.size(); i++)
		{
			equipmentMappingContext = (EquipmentMappingContext)Context.get(i);
			if (equipmentMappingContext.name.compareTo(contextName) != 0) continue;
			if (equipmentMappingContext.Value.compareTo(v) <= 0)
			{
			    return equipmentMappingContext;
			}
		}
		return null;
	}

	/**
	 * Strict text ordering: with argument "5", Values "10" and "4.9" match because their first
	 * characters sort before '5', while "5" and "6" do not.
	 */
	public EquipmentMappingContext IsLess(String contextName, String contextValue)
	{
		EquipmentMappingContext equipmentMappingContext = null;
		for (int i = 0; i < Context.size(); i++)
		{
			equipmentMappingContext = (EquipmentMappingContext)Context.get(i);
			if (equipmentMappingContext.name.compareTo(contextName) != 0) continue;
			if (equipmentMappingContext.Value.compareTo(contextValue) < 0)
			{
			    return equipmentMappingContext;
			}
		}
		return null;
	}

	public EquipmentMappingContext IsLess(String contextName, byte contextValue)
	{
		EquipmentMappingContext equipmentMappingContext = null;
		String v = Byte.toString(contextValue);
		for (int i = 0; i < Context.size(); i++)
		{
			equipmentMappingContext = (EquipmentMappingContext)Context.get(i);
			if (equipmentMappingContext.name.compareTo(contextName) != 0) continue;
			if (equipmentMappingContext.Value.compareTo(v) < 0)
			{
			    return equipmentMappingContext;
			}
		}
		return null;
	}

	public EquipmentMappingContext IsLess(String contextName, short contextValue)
	{
		EquipmentMappingContext equipmentMappingContext = null;
		String v = Short.toString(contextValue);
		for (int i = 0; i < Context.size(); i++)
		{
			equipmentMappingContext = (EquipmentMappingContext)Context.get(i);
			if (equipmentMappingContext.name.compareTo(contextName) != 0) continue;
			if (equipmentMappingContext.Value.compareTo(v) < 0)
			{
			    return equipmentMappingContext;
			}
		}
		return null;
	}

	public EquipmentMappingContext IsLess(String contextName, int contextValue)
	{
		EquipmentMappingContext equipmentMappingContext = null;
		String v = Integer.toString(contextValue);
		for (int i = 0; i < Context.size(); i++)
		{
			equipmentMappingContext = (EquipmentMappingContext)Context.get(i);
			if (equipmentMappingContext.name.compareTo(contextName) != 0) continue;
			if (equipmentMappingContext.Value.compareTo(v) < 0)
			{
			    return equipmentMappingContext;
			}
		}
		return null;
	}

	public EquipmentMappingContext IsLess(String contextName, long contextValue)
	{
		EquipmentMappingContext equipmentMappingContext = null;
		String v = Long.toString(contextValue);
		for (int i = 0; i < Context.size(); i++)
		{
			equipmentMappingContext = (EquipmentMappingContext)Context.get(i);
			if (equipmentMappingContext.name.compareTo(contextName) != 0) continue;
			if (equipmentMappingContext.Value.compareTo(v) < 0)
			{
			    return equipmentMappingContext;
			}
		}
		return null;
	}

	public EquipmentMappingContext IsLess(String contextName, float contextValue)
	{
		EquipmentMappingContext equipmentMappingContext = null;
		String v = Float.toString(contextValue);
		for (int i = 0; i < Context.size(); i++)
		{
			equipmentMappingContext = (EquipmentMappingContext)Context.get(i);
			if (equipmentMappingContext.name.compareTo(contextName) != 0) continue;
			if (equipmentMappingContext.Value.compareTo(v) < 0)
			{
			    return equipmentMappingContext;
			}
		}
		return null;
	}

	public EquipmentMappingContext IsLess(String contextName, double contextValue)
	{
		EquipmentMappingContext equipmentMappingContext = null;
		String v = Double.toString(contextValue);
		for (int i = 0; i < Context.size(); i++)
		{
			equipmentMappingContext = (EquipmentMappingContext)Context.get(i);
			if (equipmentMappingContext.name.compareTo(contextName) != 0) continue;
			if (equipmentMappingContext.Value.compareTo(v) < 0)
			{
			    return equipmentMappingContext;
			}
		}
		return null;
	}

	/**
	 * Returns the Value of the first entry with this name as found by GetContext; later entries
	 * with the same name are never read here.
	 */
	public String ValueOfContext(String contextName)
	{
	    EquipmentMappingContext mappingContext = GetContext(contextName);
		if (mappingContext != null)
		{
			return mappingContext.Value;
		}
			// A missing name yields the empty string, so callers cannot tell a missing entry from
			// one whose Value is empty; GetContext keeps that difference by returning null.
			return "";
	}

	/**
	 * Linear scan by exact, case-sensitive name that returns the first match or null. An entry
	 * with a null name, or a null contextName while the list is non-empty, throws
	 * NullPointerException from compareTo.
	 */
	public EquipmentMappingContext GetContext(String contextName)
	{
		EquipmentMappingContext context = null;
		for (int i = 0; i < Context.size(); i++)
		{
			context = (EquipmentMappingContext)Context.get(i);
			if (context.name.compareTo(contextName) == 0)
			{
				return context;
			}
		}
		return null;
	}

	/**
	 * Appends without checking for an existing entry of the same name, so duplicates are kept:
	 * GetContext returns the earliest, and the Is* queries return the earliest of them that passes
	 * their test.
	 */
	public void AddContext(EquipmentMappingContext context)
	{
		Context.add(context);
	}

	/**
	 * Overwrites this object from xmlNode, handing each child element to
	 * EquipmentMappingContext.parse.
	 */
	@Override
	public void parse(XmlReader xml, Node xmlNode)
	{
		Clear();
		Node xmlListNode;
		EquipmentMappingContext equipmentMappingContext;
		// The attributes are read outside the try block, so an exception from getAttribute reaches
		// the caller after Clear has already emptied the object.
		EquipmentModels = xml.getAttribute(xmlNode, "equipmentmodels");
		EquipmentUnits = xml.getAttribute(xmlNode, "equipment");
		try
		{
  		    // From here on everything is inside the try: if getNode throws or yields null, or a
  		    // child fails to parse, the empty catch swallows the exception and Context keeps the
  		    // entries added before the failure, with no error reported.
  		    xmlListNode = xml.getNode(xmlNode, "contextlist");
		    for (Node child = xmlListNode.getFirstChild(); child != null; child = child.getNextSibling())
			{
			  // Only element children become entries; whitespace text, comments and other node
			  // kinds between them are skipped, and the child element's own name is not checked.
			  if (child.getNodeType() == Node.ELEMENT_NODE)
		      {
				  equipmentMappingContext = new EquipmentMappingContext();
				  // The entry is parsed before it is added, so an entry whose parse throws never
				  // enters the list.
				  equipmentMappingContext.parse(xml, child);
				  Context.add(equipmentMappingContext);
		      }
			}
		}
		catch (Exception ex)
		{
		}
	}

	/**
	 * Serializes into the shape parse reads: an outer element named by nodeName carrying the
	 * equipmentmodels and equipment attributes, with a contextlist child holding every entry in
	 * list order.
	 */
	@Override
	public String toString()
	{
		XmlTextWriter xmlWriter = new XmlTextWriter();
		StringBuffer sb = new StringBuffer();

		xmlWriter.startElement(nodeName);
		xmlWriter.setAttribute("equipmentmodels", EquipmentModels);
		xmlWriter.setAttribute("equipment", EquipmentUnits);
		// contextlist is written even when Context is empty, so the output always carries that
		// child element.
		xmlWriter.startElement("contextlist");
		for (int i = 0; i < Context.size(); i++)
		{
			// Each entry's ToString text is concatenated in list order and passed to writeRaw as
			// one block, so the entries supply their own markup.
			sb.append(((EquipmentMappingContext)Context.get(i)).ToString());
		}
		xmlWriter.writeRaw(sb.toString());
		// The first endElement closes contextlist and the second closes the outer element; this
		// order must match the two startElement calls above.
		xmlWriter.endElement();
		xmlWriter.endElement();
		return xmlWriter.toString();
	}

	/**
	 * Delegates to toString so both spellings return the same XML.
	 */
	@Override
	public String ToString()
	{
		return toString();
	}
}
