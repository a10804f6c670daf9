/*
 * Keeps HostCommand items behind a "hostcommands" element or a caller-given element name. parse
 * replaces the list from element children, and ToString wraps each command's XML in that element.
 * Find matches names, and FindByID matches RCMD values.
 */
package PrireDex.PeakPerformance.Data;

import PrireDex.PeakPerformance.Utility.Xml.XmlReader;
import PrireDex.PeakPerformance.Utility.Xml.XmlTextWriter;

import java.util.ArrayList;

import org.w3c.dom.Node;

public class HostCommands extends BaseClass
{
	public ArrayList Items	=new ArrayList();

	public HostCommands()
	{
		nodeName="hostcommands";
	}

	public HostCommands(String name)
	{
		nodeName=name;
	}

	public void Add(HostCommand hostCommand)
	{
		Items.add(hostCommand);
	}

	public void Clear()
	{
		Items.clear();
	}

	/**
	 * Case-insensitive name match that returns the first hit, or null.
	 */
	public HostCommand Find(String name)
	{
		HostCommand item=null;

		for(int i=0;i<Items.size();i++)
		{
			item=(HostCommand)Items.get(i);
			if(item.name.compareToIgnoreCase(name)==0) return item;
		}
		return null;
	}

	/**
	 * Each numeric overload formats the id in decimal and defers to the string version, so
	 * (short)12 looks for RCMD "12".
	 */
	public HostCommand FindByID(byte id)
	{
		return FindByID(Byte.toString(id));
	}

	public HostCommand FindByID(short id)
	{
		return FindByID(Short.toString(id));
	}

	public HostCommand FindByID(int id)
	{
		return FindByID(Integer.toString(id));
	}

	public HostCommand FindByID(long id)
	{
		return FindByID(Long.toString(id));
	}

	/**
	 * Compares RCMD ignoring case but as text, so a command with RCMD "012" is not found by 12.
	 */
	public HostCommand FindByID(String id)
	{
		HostCommand item=null;

		for(int i=0;i<Items.size();i++)
		{
			item=(HostCommand)Items.get(i);
			if(item.RCMD.compareToIgnoreCase(id)==0) return item;
		}
		return null;
	}

	/**
	 * Clearing before the loop means a null xmlNode leaves the list empty after the exception is
	 * caught.
	 */
	public void parse(XmlReader xml, Node xmlNode)
	{try{
		HostCommand     item=null;

		Items.clear();

		for(Node child=xmlNode.getFirstChild();child!=null;child=child.getNextSibling())
		{
			if(child.getNodeType()!=Node.ELEMENT_NODE) continue;
			item=new HostCommand();
			item.parse(xml, child);
			Items.add(item);
		}
	}catch(Exception ex){}}

	public String ToString()
	{
		XmlTextWriter   xmlWriter=new XmlTextWriter();
		HostCommand     item;
		StringBuffer    sb=new StringBuffer();

		xmlWriter.startElement(nodeName);
		for(int i=0;i<Items.size();i++)
		{
			item=(HostCommand)Items.get(i);
			sb.append(item.ToString());
		}

		xmlWriter.writeRaw(sb.toString());

		xmlWriter.endElement();
		return xmlWriter.toString();
	}
}
