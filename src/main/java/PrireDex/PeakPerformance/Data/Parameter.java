/*
 * Models one named parameter: its data type, value, minimum and maximum limits, target, SPC rules
 * and a list of ParameterAttribute entries. It is stored as an "item" XML element with a nested
 * "attributes" element. parse and ToString convert between that element and the fields, and Clone
 * and Copy duplicate it with each attribute cloned. The IsInSpec overloads check a value against
 * Minimum and Maximum, while attribute lookup uses the exact, case-sensitive name.
 */
package PrireDex.PeakPerformance.Data;

import PrireDex.PeakPerformance.Utility.Xml.XmlReader;
import PrireDex.PeakPerformance.Utility.Xml.XmlTextWriter;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Node;

public class Parameter extends BaseClass {
	public int DataType;
	public String Maximum;
	public String Minimum;
	public String Value;
	public String Target;

	/**
	 * Raw list whose entries are expected to be ParameterAttribute, since ToString, Clone, Copy
	 * and the lookups cast every element.
	 */
	public List Attributes = new ArrayList();
	private String Description;
	private String SPCRules;

	public void parse(XmlReader xml, Node xmlNode) {
		try {
			// Clearing first makes a repeated parse replace the attributes instead of appending to
			// them. Any later exception is discarded, so the fields set and attributes added so
			// far stay in place.
			Attributes.clear();

			name = xml.getAttribute(xmlNode, "name");
			Value = xml.getAttribute(xmlNode, "value");
			DataType = DataTypeConverter
					.Convert(xml.getAttribute(xmlNode, "dt"));
			Maximum = xml.getAttribute(xmlNode, "max");
			Minimum = xml.getAttribute(xmlNode, "min");
			Target = xml.getAttribute(xmlNode, "target");
			SPCRules = xml.getAttribute(xmlNode, "spcrules");
			Description = xml.getAttribute(xmlNode, "desc");

			Node xmlAttributesNode = xml.getNode(xmlNode, "attributes");

			// Only element children become attributes; text and whitespace nodes between them are
			// skipped.
			for (Node child = xmlAttributesNode.getFirstChild(); child != null; child = child
					.getNextSibling()) {
				if (child.getNodeType() == Node.ELEMENT_NODE) {
					ParameterAttribute attribute = new ParameterAttribute();
					attribute.parse(xml, child);
					Attributes.add(attribute);
				}
			}

		} catch (Exception ex) {
		}
	}

	public Parameter() {
		nodeName = "item";
	}

	/**
	 * Starts with an empty Attributes list; attributes are added afterwards through the public
	 * list.
	 */
	public Parameter(String name, String value, int dataType, String maximum,
			String minimum, String target, String spcRules, String description) {
		nodeName = "item";
		this.name = name;
		Value = value;
		DataType = dataType;
		Maximum = maximum;
		Minimum = minimum;
		Target = target;
		SPCRules = spcRules;
		Description = description;
	}

	public String ToString() {

		XmlTextWriter xmlWriter = new XmlTextWriter();
		ParameterAttribute attribute;

		StringBuffer sb = new StringBuffer();

		xmlWriter.startElement(nodeName);

		xmlWriter.setAttribute("name", name);
		xmlWriter.setAttribute("value", Value);
		xmlWriter.setAttribute("dt", DataTypeConverter.Convert(DataType));
		xmlWriter.setAttribute("max", Maximum);
		xmlWriter.setAttribute("min", Minimum);
		xmlWriter.setAttribute("target", Target);
		xmlWriter.setAttribute("spcrules", SPCRules);
		xmlWriter.setAttribute("desc", Description);

		// The attribute elements are joined first and inserted raw, which gives item, then
		// attributes, then each attribute element in the output.
		xmlWriter.startElement("attributes");

		for (int i = 0; i < Attributes.size(); i++) {
			attribute = (ParameterAttribute) Attributes.get(i);
			sb.append(attribute.ToString());
		}

		xmlWriter.writeRaw(sb.toString());
		xmlWriter.endElement();

		xmlWriter.endElement();

		return xmlWriter.toString();

	}

	/**
	 * Each attribute is cloned, so changing the copy's attributes leaves this parameter's list and
	 * entries untouched.
	 */
	public Parameter Clone() {
		Parameter obj = new Parameter();
		obj.name = name;
		obj.DataType = DataType;
		obj.Value = Value;
		obj.Maximum = Maximum;
		obj.Minimum = Minimum;
		obj.Target = Target;
		obj.SPCRules = SPCRules;
		obj.Description = Description;

		ParameterAttribute attribute;

		obj.Attributes.clear();

		for (int i = 0; i < Attributes.size(); i++) {
			attribute = (ParameterAttribute) Attributes.get(i);
			obj.Attributes.add(attribute.Clone());
		}

		return obj;

	}

	/**
	 * Replaces this parameter's attributes with clones of the source's, so afterwards the two
	 * instances share no ParameterAttribute objects.
	 */
	public void Copy(Parameter source) {
		name = source.name;
		DataType = source.DataType;
		Value = source.Value;
		Maximum = source.Maximum;
		Minimum = source.Minimum;
		Target = source.Target;
		SPCRules = source.SPCRules;
		Description = source.Description;

		ParameterAttribute attribute;

		Attributes.clear();

		for (int i = 0; i < source.Attributes.size(); i++) {
			attribute = (ParameterAttribute) source.Attributes.get(i);
			Attributes.add(attribute.Clone());
		}

	}

	/**
	 * Ascii and Boolean types always pass. For other types the bounds are inclusive: min 1, max 5
	 * and value 5 is in spec. If max, min or value is not a number, the result is true.
	 */
	public boolean IsInSpec() {
		if (DataType == DataTypes.Ascii || DataType == DataTypes.Boolean) {
			return true;
		}

		try {
			double doubleMax = Double.parseDouble(Maximum);
			double doubleMin = Double.parseDouble(Minimum);
			double doubleVal = Double.parseDouble(Value);
			if ((doubleVal >= doubleMin) && (doubleVal <= doubleMax)) {
				return true;
			}

		} catch (Exception ex) {
			return true;
		}

		return false;
	}

	/**
	 * For Ascii and Boolean types the argument must equal Value exactly. For other types it is
	 * range-checked, and unparseable numbers count as in spec.
	 */
	public boolean IsInSpec(String value) {
		if (DataType == DataTypes.Ascii || DataType == DataTypes.Boolean) {
			if (value.equals(Value)) {
				return true;
			}
		} else {
			try {
				double doubleMax = Double.parseDouble(Maximum);
				double doubleMin = Double.parseDouble(Minimum);
				double doubleVal = Double.parseDouble(value);
				if ((doubleVal >= doubleMin) && (doubleVal <= doubleMax)) {
					return true;
				}
			} catch (Exception ex) {
				return true;
			}
		}
		return false;
	}

	/**
	 * The byte, short, int, long and float overloads widen to double, so they follow the double
	 * rules and return false for Ascii and Boolean.
	 */
	public boolean IsInSpec(byte value) {
		return IsInSpec((double) value);
	}

	public boolean IsInSpec(short value) {
		return IsInSpec((double) value);
	}

	public boolean IsInSpec(int value) {
		return IsInSpec((double) value);
	}

	/**
	 * A long above 2^53 can round when widened; for example 9007199254740993 becomes
	 * 9007199254740992.0 before it is compared.
	 */
	public boolean IsInSpec(long value) {
		return IsInSpec((double) value);
	}

	public boolean IsInSpec(float value) {
		return IsInSpec((double) value);
	}

	/**
	 * Unlike the String overloads, this returns false for Ascii and Boolean types and for
	 * unparseable limits. A NaN value also fails, because both comparisons are false.
	 */
	public boolean IsInSpec(double value) {
		if (DataType == DataTypes.Ascii || DataType == DataTypes.Boolean) {
			return false;
		} else {
			try {
				double doubleMax = Double.parseDouble(Maximum);
				double doubleMin = Double.parseDouble(Minimum);

				if ((value >= doubleMin) && (value <= doubleMax)) {
					return true;
				}
			} catch (Exception ex) {
				return false;
			}
		}
		return false;
	}

	/**
	 * Names are compared with equals, so names that differ only in case are not duplicates, unlike
	 * Parameters.Find, which ignores case. The result is true exactly when FindAttribute would
	 * return non-null.
	 */
	public boolean IsDuplicate(String attributeName) {
		ParameterAttribute item;

		for (int i = 0; i < Attributes.size(); i++) {
			item = (ParameterAttribute) Attributes.get(i);
			if (item.name.equals(attributeName)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Returns the first attribute with that exact name, or null when none matches.
	 */
	public ParameterAttribute FindAttribute(String attributeName) {
		ParameterAttribute item;

		for (int i = 0; i < Attributes.size(); i++) {
			item = (ParameterAttribute) Attributes.get(i);

			if (item.name.equals(attributeName)) {
				return item;
			}
		}
		return null;
	}
}
