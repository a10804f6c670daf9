/*
 * Keeps an ordered list of LogicalRecipe objects and maps it to an XML element with one child
 * element per recipe. parse rebuilds the list from a node's children, ToString writes each
 * recipe's XML in list order inside this element, and IsDuplicate checks names across the list.
 */
package PrireDex.PeakPerformance.Data;

import PrireDex.PeakPerformance.Utility.Xml.XmlReader;
import PrireDex.PeakPerformance.Utility.Xml.XmlTextWriter;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Node;

public class LogicalRecipes extends BaseClass {
	public final List Items;

	public LogicalRecipes() {
		this.Items = new ArrayList();
		this.nodeName = "logicalrecipes";
	}

	/**
	 * Lets the caller choose the element name that ToString emits; parse does not check the name
	 * of the node it is given.
	 */
	public LogicalRecipes(String name) {
		this.Items = new ArrayList();
		this.nodeName = name;
	}

	public void Add(LogicalRecipe logicalRecipe) {
		this.Items.add(logicalRecipe);
	}

	public void Clear() {
		this.Items.clear();
	}

	public void parse(XmlReader xml, Node xmlNode) {
		LogicalRecipe logicalRecipe = null;
		Node child = null;

		this.Items.clear();

		for (child = xmlNode.getFirstChild(); child != null; child = child.getNextSibling()) {
			// Only element children count, so whitespace text and comments between recipes are
			// skipped; every element becomes a LogicalRecipe whatever its tag.
			if (child.getNodeType() == Node.ELEMENT_NODE) {
				logicalRecipe = new LogicalRecipe();
				logicalRecipe.parse(xml, child);
				this.Items.add(logicalRecipe);
			}
		}
	}

	public String ToString() {
		XmlTextWriter xmlWriter = new XmlTextWriter();
		LogicalRecipe logicalRecipe = null;
		StringBuffer sb = new StringBuffer();

		xmlWriter.startElement(this.nodeName);
		for (int i = 0; i < this.Items.size(); i++) {
			logicalRecipe = (LogicalRecipe) this.Items.get(i);
			sb.append(logicalRecipe.ToString());
		}
		xmlWriter.writeRaw(sb.toString());

		xmlWriter.endElement();
		return xmlWriter.toString();
	}

	/**
	 * Names compare ignoring case, so a list holding Mix reports MIX as a duplicate; an empty list
	 * returns false.
	 */
	public boolean IsDuplicate(String name) {
		LogicalRecipe item = null;

		for (int i = 0; i < this.Items.size(); i++) {
			item = (LogicalRecipe) this.Items.get(i);
			if (item.name.compareToIgnoreCase(name) == 0)
				return true;
		}

		return false;
	}
}
