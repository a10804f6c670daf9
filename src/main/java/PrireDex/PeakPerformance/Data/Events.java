/*
 * Holds Event items for an "events" element. parse rebuilds the list from the element's children
 * and ToString writes them back. Lookups search by name or by CEID.
 */
package PrireDex.PeakPerformance.Data;

import PrireDex.PeakPerformance.Utility.Xml.XmlReader;
import PrireDex.PeakPerformance.Utility.Xml.XmlTextWriter;

import java.util.ArrayList;

import org.w3c.dom.Node;

public class Events extends BaseClass
{
	public ArrayList Items=new ArrayList();

	public Events()
	{
		nodeName="events";
	}

	public void Add(Event event)
	{
		Items.add(event);
	}

	public void Clear()
	{
		Items.clear();
	}

	/**
	 * Returns the first event whose name equals the argument ignoring case, or null.
	 */
	public Event Find(String name)
	{
		Event item=null;

		for(int i=0;i<Items.size();i++)
		{
			item=(Event)Items.get(i);
			if(item.name.compareToIgnoreCase(name)==0) return item;
		}
		return null;
	}

	/**
	 * The numeric overloads turn the id into its decimal text and search by string, so 7 matches a
	 * CEID of "7" but not "07".
	 */
	public Event FindByID(byte id)
	{
		return FindByID(Byte.toString(id));
	}

	public Event FindByID(short id)
	{
		return FindByID(Short.toString(id));
	}

	public Event FindByID(int id)
	{
		return FindByID(Integer.toString(id));
	}

	public Event FindByID(long id)
	{
		return FindByID(Long.toString(id));
	}

	public Event FindByID(String id)
	{
		Event item=null;

		for(int i=0;i<Items.size();i++)
		{
			item=(Event)Items.get(i);
			if(item.CEID.compareToIgnoreCase(id)==0) return item;
		}
		return null;
	}

	/**
	 * Items is cleared first. If xmlNode is null, getFirstChild throws, the exception is caught,
	 * and the list stays empty.
	 */
	public void parse(XmlReader xml, Node xmlNode)
	{try{
		Event event=null;

		Items.clear();

		for(Node child=xmlNode.getFirstChild();child!=null;child=child.getNextSibling())
		{
			if(child.getNodeType()!=Node.ELEMENT_NODE) continue;
			event=new Event();
			event.parse(xml, child);
			Items.add(event);
		}
	}catch(Exception ex){}}

	public String ToString()
	{
		XmlTextWriter   xml=new XmlTextWriter();
		Event           event;
		StringBuffer    sb=new StringBuffer();

		xml.startElement(nodeName);

		for(int i=0;i<Items.size();i++)
		{
			event=(Event)Items.get(i);
			sb.append(event.ToString());
		}
		xml.writeRaw(sb.toString());

		xml.endElement();

		return xml.toString();
	}
}
