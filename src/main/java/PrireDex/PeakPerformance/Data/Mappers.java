/*
 * Keeps an ordered list of Mapper records and reads or writes them as children of one XML element,
 * named "mappers" unless a name is given to the constructor. parse replaces the list with one
 * Mapper per element child, and ToString wraps each Mapper's XML in that element.
 */
package PrireDex.PeakPerformance.Data;

import PrireDex.PeakPerformance.Utility.Xml.XmlReader;
import PrireDex.PeakPerformance.Utility.Xml.XmlTextWriter;

import java.util.ArrayList;

import org.w3c.dom.Node;

public class Mappers extends BaseClass {

	public final ArrayList Items;
	
	public Mappers() {
		Items = new ArrayList();
		nodeName = "mappers";
	}

	public Mappers(String name) {
		Items = new ArrayList();
		nodeName = name;
	}
	
	public void Add(Mapper mapper) {
        Items.add(mapper);
    }

	public void Clear() {
        Items.clear();
    }

	@Override
	public void parse ( XmlReader xml, Node xmlNode) {
        Mapper mapper = null;
        Items.clear();
        
        for (Node child=xmlNode.getFirstChild(); child!=null; child=child.getNextSibling()) {
			if (child.getNodeType() == Node.ELEMENT_NODE) {
				mapper = new Mapper();
				mapper.parse(xml, child);
				Items.add(mapper);				
			}
		}
    }

	@Override
	public String ToString() {
		XmlTextWriter xmlWriter = new XmlTextWriter();
		StringBuffer sb = new StringBuffer();
		Mapper mapper;
		
		xmlWriter.startElement(nodeName);
		
		for (int i = 0; i < Items.size(); i++) {
			mapper = (Mapper)Items.get(i);
			sb.append(mapper.ToString());
		}
		xmlWriter.writeRaw(sb.toString());
		xmlWriter.endElement();

		return xmlWriter.toString();
	}

	public boolean IsDuplicate(String name) {
		Mapper item = null;

		for (int i = 0; i < Items.size(); i++) {
			item = (Mapper)Items.get(i);
			// The name check ignores case, unlike the case-sensitive context lookups in Mapper. A
			// null name throws NullPointerException.
			if (item.name.compareToIgnoreCase(name) == 0)
				return true;
		}

		return false;
	}
}
