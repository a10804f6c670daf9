/*
 * Keeps an ordered list of EquipmentConstant objects built from the element children of one node,
 * and writes them back as a single element. parse replaces the list, and the Find methods scan it
 * in order, returning the first case-insensitive match or null. ToString nests each constant's XML
 * inside the collection element.
 */
package PrireDex.PeakPerformance.Data;

import PrireDex.PeakPerformance.Utility.Xml.XmlReader;
import PrireDex.PeakPerformance.Utility.Xml.XmlTextWriter;

import java.util.ArrayList;

import org.w3c.dom.Node;

public class EquipmentConstants extends BaseClass
{
	public ArrayList Items = new ArrayList();

	// Constructor //
	public EquipmentConstants(){
		nodeName = "equipmentconstants";
	}

	/**
	 * The argument becomes the element name for ToString and for BaseClass lookups. Equipment
	 * passes "equipmentconstants", which is the same as the default.
	 */
	public EquipmentConstants(String name){
		nodeName = name;
	}

	// Methods //
	public void Add(EquipmentConstant constant){
		Items.add(constant);
	}

	public void Clear(){
		Items.clear();
	}

	public EquipmentConstant Find(String name){
		EquipmentConstant item = null;

		for (int ndx = 0; ndx < Items.size(); ndx++){
			item = (EquipmentConstant) Items.get(ndx);
			if ((item.name.compareToIgnoreCase(name) == 0)){
				return item;
			}
		}

		return null;
	}

	public EquipmentConstant FindByID(byte id){
		return FindByID(Byte.toString(id));
	}

	public EquipmentConstant FindByID(short id){
		return FindByID(Short.toString(id));
	}

	/**
	 * Numeric ids are matched as decimal text, so FindByID(12) matches an ECID of "12" but not
	 * "012".
	 */
	public EquipmentConstant FindByID(int id){
		return FindByID(Integer.toString(id));
	}

	public EquipmentConstant FindByID(long id){
		return FindByID(Long.toString(id));
	}

	public EquipmentConstant FindByID(String id){
		EquipmentConstant item = null;

		for (int ndx = 0; ndx < Items.size(); ndx++){
			item = (EquipmentConstant) Items.get(ndx);
			if (item.ECID.compareToIgnoreCase(id) == 0){
				return item;
			}
		}

		return null;
	}

	/* parse()
	 * 
	 * Usage: Called by superclass to fill collection of ecid objects.
	 */
	public void parse(XmlReader xml, Node xmlNode){
		try{

			EquipmentConstant item = null;
			Node node = null;
			// Clearing first makes a second parse replace the list. Each element child becomes a
			// constant whatever its tag, and non-element nodes are skipped.
			Items.clear();

			for (node = xmlNode.getFirstChild(); node != null; node = node
					.getNextSibling()){
				if (node.getNodeType() == Node.ELEMENT_NODE){
					item = new EquipmentConstant();
					item.parse(xml, node);
					Items.add(item);
				}
			}

		}catch (Exception e){
		}
	}

	public String ToString(){
		XmlTextWriter xml = new XmlTextWriter();
		StringBuffer sb = new StringBuffer();

		xml.startElement(nodeName);

		for (int ndx = 0; ndx < Items.size(); ndx++){
			EquipmentConstant item = (EquipmentConstant) Items.get(ndx);
			sb.append(item.ToString());
		}
		xml.writeRaw(sb.toString());

		xml.endElement();
		return xml.toString();
	}
}
