/*
 * A list of EventReport items behind an "eventreports" element or a caller-given element name.
 * parse rebuilds the list from element children, and ToString joins each report's XML inside the
 * element. Find and IsDuplicate look reports up by name.
 */
package PrireDex.PeakPerformance.Data;

import PrireDex.PeakPerformance.Utility.Xml.XmlReader;
import PrireDex.PeakPerformance.Utility.Xml.XmlTextWriter;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Node;

public class EventReports extends BaseClass
{
	public final List Items	=new ArrayList();

	public EventReports()
	{
		nodeName="eventreports";
	}

	public EventReports(String name)
	{
		nodeName=name;
	}

	/**
	 * Returns the first report whose name matches ignoring case, so "R1" finds "r1"; returns null
	 * when none matches.
	 */
	public EventReport Find(String name)
	{
		EventReport item=null;

		for(int i=0;i<Items.size();i++)
		{
			item=(EventReport)Items.get(i);
			if(item.name.compareToIgnoreCase(name)==0) return item;
		}
		return null;
	}

	/**
	 * Appends without a duplicate check; call IsDuplicate first where names must be unique.
	 */
	public void Add(EventReport eventReport)
	{
		Items.add(eventReport);
	}

	public void Clear()
	{
		Items.clear();
	}

	public void parse(XmlReader xml, Node xmlNode)
	{
		EventReport eventReport=null;

		try
		{
			// The list is cleared before the loop, so if xmlNode is null the call throws there and
			// the list stays empty.
			Items.clear();

			for(Node child=xmlNode.getFirstChild();child!=null;child=child.getNextSibling())
			{
				if(child.getNodeType()!=Node.ELEMENT_NODE) continue;
				eventReport=new EventReport();
				eventReport.parse(xml, child);
				Items.add(eventReport);
			}
		}catch(Exception ex){}
	}

	public String ToString()
	{
		XmlTextWriter   xml=new XmlTextWriter();
		EventReport     eventReport;
		StringBuffer    sb=new StringBuffer();

		xml.startElement(nodeName);

		for(int i=0;i<Items.size();i++)
		{
			eventReport=(EventReport)Items.get(i);
			sb.append(eventReport.ToString());
		}
		xml.writeRaw(sb.toString());

		xml.endElement();

		return xml.toString();
	}

	public boolean IsDuplicate(String name)
	{
		return Find(name)!=null;
	}
}
