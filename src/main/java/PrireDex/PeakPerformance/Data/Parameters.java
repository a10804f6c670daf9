/*
 * Keeps an ordered list of Parameter objects and maps it to one XML element whose children are the
 * parameters' own elements. The element name comes from the constructor and defaults to
 * "parameters".
 */
package PrireDex.PeakPerformance.Data;

import PrireDex.PeakPerformance.Utility.Xml.XmlReader;
import PrireDex.PeakPerformance.Utility.Xml.XmlTextWriter;

import java.util.ArrayList;

import org.w3c.dom.Node;

public class Parameters extends BaseClass {
	public ArrayList Items = new ArrayList();

	public void Add(Parameter parameter) {
		Items.add(parameter);
	}

	public void Clear() {
		Items.clear();
	}

	/**
	 * Returns the first parameter whose name matches while ignoring case, so "Temp" finds "TEMP".
	 * Returns null when none matches.
	 */
	public Parameter Find(String name) {

		Parameter item = null;

		for (int i = 0; i < Items.size(); i++) {
			item = (Parameter) Items.get(i);
			if (item.name.compareToIgnoreCase(name) == 0) {
				return item;
			}
		}
		return null;

	}

	/**
	 * Every element child becomes a Parameter whatever its tag, and non-element nodes are skipped.
	 * The list is cleared first, so a parse replaces the earlier contents.
	 */
	public void parse(XmlReader xml, Node xmlNode) {

		try {
			Parameter parameter = null;
			Items.clear();
			for (Node child = xmlNode.getFirstChild(); child != null; child = child
					.getNextSibling()) {
				if (child.getNodeType() == Node.ELEMENT_NODE) {
					parameter = new Parameter();
					parameter.parse(xml, child);
					Items.add(parameter);
				}
			}
		} catch (Exception ex) {
		}
	}

	public String ToString() {
		XmlTextWriter xml = new XmlTextWriter();
		StringBuffer sb = new StringBuffer();

		Parameter parameter;

		xml.startElement(nodeName);

		for (int i = 0; i < Items.size(); i++) {
			parameter = (Parameter) Items.get(i);
			sb.append(parameter.ToString());
		}

		xml.writeRaw(sb.toString());

		xml.endElement();

		return xml.toString();
	}

	public Parameters(String name) {
		nodeName = name;
	}

	public Parameters() {
		nodeName = "parameters";

	}

}
