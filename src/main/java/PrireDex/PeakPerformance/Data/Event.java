/*
 * One collection event read from and written to an "event" element, holding its name, CEID,
 * enabled flag and variables text as strings.
 */
package PrireDex.PeakPerformance.Data;

import PrireDex.PeakPerformance.Utility.Xml.XmlReader;
import PrireDex.PeakPerformance.Utility.Xml.XmlTextWriter;

import org.w3c.dom.Node;

public class Event extends BaseClass
{
	public String CEID;
	public String Enabled		="Y";
	public String Variables		="";
	public String Description	="";

	public Event()
	{
		nodeName="event";
	}

	/**
	 * Any exception ends parsing quietly, and the fields already read keep their new values.
	 */
	public void parse(XmlReader xml, Node xmlNode)
	{try{
		name=xml.getAttribute(xmlNode, "name");
		CEID=xml.getAttribute(xmlNode, "ceid");
		Enabled=xml.getAttribute(xmlNode, "enabled");
		Variables=xml.getAttribute(xmlNode, "variables");
	}catch(Exception ex){}}

	public String toString()
	{
		XmlTextWriter xml=new XmlTextWriter();
		xml.startElement(nodeName);
		xml.setAttribute("name", name);
		xml.setAttribute("ceid", CEID);
		xml.setAttribute("enabled", Enabled);
		xml.setAttribute("variables", Variables);
		xml.endElement();
		return xml.toString();
	}

	/**
	 * Delegates so that callers using either spelling get the same XML.
	 */
	public String ToString()
	{
		return toString();
	}
}
