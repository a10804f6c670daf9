/*
 * Holds one mapping context as five strings: name, value, description, and the production and
 * engineering recipe lists. It is read from and written to a "context" XML element. parse fills
 * the fields from the element's attributes, ToString writes them back under the same attribute
 * names, and Clone and Copy move the same five fields between instances.
 */
package PrireDex.PeakPerformance.Data;

import PrireDex.PeakPerformance.Utility.Xml.XmlReader;
import PrireDex.PeakPerformance.Utility.Xml.XmlTextWriter;

import org.w3c.dom.Node;

public class MappingContext extends BaseClass {
	public MappingContext() {
		nodeName = "context";
	}
	public MappingContext Clone() {
		MappingContext obj = new MappingContext();
		obj.name = name;
		obj.Value = Value;
		obj.Description = Description;
		obj.RecipesForEngineering = RecipesForEngineering;
		obj.RecipesForProduction = RecipesForProduction;
		return obj;
	}

	public void Copy(MappingContext source) {
		name = source.name;
		Value = source.Value;
		Description = source.Description;
		RecipesForEngineering = source.RecipesForEngineering;
		RecipesForProduction = source.RecipesForProduction;
	}

	public String Value = "";
	public String Description = "";
	public String RecipesForProduction = "";
	public String RecipesForEngineering = "";

	/**
	 * Any exception from the reader is discarded. Fields assigned before the failure keep their
	 * new values, and the rest keep their old ones.
	 */
	public void parse(XmlReader xml, Node xmlNode) {
		try {
			name = xml.getAttribute(xmlNode, "name");
			Value = xml.getAttribute(xmlNode, "value");
			RecipesForProduction = xml.getAttribute(xmlNode, "production");
			RecipesForEngineering = xml.getAttribute(xmlNode, "engineering");
			Description = xml.getAttribute(xmlNode, "desc");
		} catch (Exception ex) {
		}
	}

	public String ToString() {
		XmlTextWriter xmlWriter = new XmlTextWriter();
		xmlWriter.startElement(nodeName);

		xmlWriter.setAttribute("name", name);
		xmlWriter.setAttribute("value", Value);
		xmlWriter.setAttribute("production", RecipesForProduction);
		xmlWriter.setAttribute("engineering", RecipesForEngineering);
		xmlWriter.setAttribute("desc", Description);

		xmlWriter.endElement();
		return xmlWriter.toString();
	}

}
