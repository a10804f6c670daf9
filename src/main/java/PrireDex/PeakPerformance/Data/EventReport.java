/*
 * An event report converted between an "eventreport" XML element and five string fields: name,
 * data ID, event name, report list and description. Clone and Copy carry the same five fields that
 * parse and ToString use.
 */
package PrireDex.PeakPerformance.Data;

import PrireDex.PeakPerformance.Utility.Xml.XmlReader;
import PrireDex.PeakPerformance.Utility.Xml.XmlTextWriter;

import org.w3c.dom.Node;

public class EventReport extends BaseClass
{
	public String Description	="";
	public String DataID		="";
	public String EventName		="";
	public String ReportList	="";
	public final Event Event=new Event();

	public EventReport()
	{
		name="";
		nodeName="eventreport";
	}

	public EventReport(String name)
	{
		this.name=name;
		nodeName="eventreport";
	}

	/**
	 * Fields are read in order. An exception stops at the failing attribute and is swallowed, so
	 * later fields keep their earlier values.
	 */
	public void parse(XmlReader xml, Node xmlNode)
	{
	try{
		name=xml.getAttribute(xmlNode, "name");
		DataID=xml.getAttribute(xmlNode, "dataid");
		Description=xml.getAttribute(xmlNode, "desc");
		EventName=xml.getAttribute(xmlNode, "eventname");
		ReportList=xml.getAttribute(xmlNode, "reports");
	}catch(Exception ex){}}

	public String ToString()
	{
		XmlTextWriter xmlWriter=new XmlTextWriter();
		xmlWriter.startElement(nodeName);
		xmlWriter.setAttribute("name", name);
		xmlWriter.setAttribute("dataid",DataID);
		xmlWriter.setAttribute("eventname", EventName);
		xmlWriter.setAttribute("reports", ReportList);
		xmlWriter.setAttribute("desc", Description);
		xmlWriter.endElement();
		return xmlWriter.toString();
	}

	/**
	 * Returns a new report with the five text fields copied; Copy does the same into this object.
	 */
	public EventReport Clone()
	{
		EventReport obj=new EventReport();

		obj.name=name;
		obj.DataID=DataID;
		obj.EventName=EventName;
		obj.ReportList=ReportList;
		obj.Description=Description;

		return obj;
	}
	public void Copy(EventReport source)
	{
		name=source.name;
		DataID=source.DataID;
		EventName=source.EventName;
		ReportList=source.ReportList;
		Description=source.Description;
	}
}
