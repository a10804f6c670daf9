/*
 * Holds one attribute of a Parameter as a name, value, data type and description, stored as an
 * "attribute" XML element. parse reads the four XML attributes, converting dt to an int through
 * DataTypeConverter, and ToString writes them back. Clone and Copy move the same four fields.
 */
package PrireDex.PeakPerformance.Data;

import PrireDex.PeakPerformance.Utility.Xml.XmlReader;
import PrireDex.PeakPerformance.Utility.Xml.XmlTextWriter;

import org.w3c.dom.Node;

public class ParameterAttribute extends BaseClass {
	public int DataType;
	public String Value = "";
	public String Description = "";

	public ParameterAttribute() {
		nodeName = "attribute";
	}

	/**
	 * Any exception from reading is discarded, so fields set before it keep their new values.
	 */
	public void parse(XmlReader xml, Node xmlNode) {
		try {

			name = xml.getAttribute(xmlNode, "name");
			Value = xml.getAttribute(xmlNode, "value");
			DataType = DataTypeConverter.Convert(xml.getAttribute(xmlNode, "dt"));
			Description = xml.getAttribute(xmlNode, "desc");

		} catch (Exception ex) {
		}
	}

	public String ToString() {

		XmlTextWriter xml = new XmlTextWriter();

		xml.startElement(nodeName);

		xml.setAttribute("name", name);
		xml.setAttribute("value", Value);
		xml.setAttribute("dt", DataTypeConverter.Convert(DataType));
		xml.setAttribute("desc", Description);

		xml.endElement();

		return xml.toString();
	}

	public ParameterAttribute Clone() {

		ParameterAttribute obj = new ParameterAttribute();

		obj.name = name;
		obj.DataType = DataType;
		obj.Value = Value;
		obj.Description = Description;

		return obj;

	}

	public void Copy(ParameterAttribute source) {

		name = source.name;
		Value = source.Value;
		DataType = source.DataType;
		Description = source.Description;
	}

}
