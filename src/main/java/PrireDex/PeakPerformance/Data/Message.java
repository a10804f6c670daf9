/*
 * Represents a service call or reply as a "service" element whose header attributes wrap one
 * "method" element, and that element's inner XML is Body. parse fills the fields from a string,
 * and ToString rebuilds the same shape.
 */
package PrireDex.PeakPerformance.Data;

import PrireDex.PeakPerformance.Utility.Xml.XmlReader;
import PrireDex.PeakPerformance.Utility.Xml.XmlTextWriter;

import org.w3c.dom.Node;

public class Message {

	public class Header {
		public String ServiceID = "";
		public String TargetName = "";

		public String SourceName = "";
		public long TransactionNumber = 0;
	}

	public final Header Hdr = new Header();
	public String ID = "";
	public String Body = "";
	public boolean IsReply = false;
	public String Error = "";

	public Node xmlNode = null;

	protected final XmlReader xmlReader = new XmlReader();

	/**
	 * Resets only the payload and the reply state; Hdr and ID keep their values for a later
	 * ToString.
	 */
	public void clear() {
		Body = "";
		Error = "";
		IsReply = false;
	}

	public void parse(String data) {

		xmlNode = xmlReader.getNode(data, "/service");

		Node xmlMethod;

		if (xmlNode != null) {
			Hdr.ServiceID = xmlReader.getAttribute(xmlNode, "id");
			Hdr.SourceName = xmlReader.getAttribute(xmlNode, "source");
			Hdr.TargetName = xmlReader.getAttribute(xmlNode, "target");
			// tid is parsed with Integer.parseInt, so it must be a decimal number within int
			// range. Otherwise parse throws after the three header strings are already set.
			Hdr.TransactionNumber = Integer.parseInt(xmlReader
					.getAttribute(xmlNode, "tid"));

			Error = xmlReader.getAttribute(xmlNode, "error");
			// Only an exact "Y" marks a reply.
			IsReply = "Y".equals(xmlReader.getAttribute(xmlNode, "reply"));

			xmlMethod = xmlReader.getNode(xmlNode, "method");
			if (xmlMethod != null) {
				ID = xmlReader.getAttribute(xmlMethod, "id");
				Body = XmlReader.getInnerXml(xmlMethod);
			} else {
				Error = "Systax Error: could not find method";
			}

		} else {
			Error = "Syntax Error: could not find service";
		}
	}

	public String ToString() {
		XmlTextWriter xmlWriter = new XmlTextWriter();

		xmlWriter.startElement("service");

		xmlWriter.setAttribute("id", Hdr.ServiceID);
		xmlWriter.setAttribute("source", Hdr.SourceName);
		xmlWriter.setAttribute("target", Hdr.TargetName);
		xmlWriter.setAttribute("tid", Long.toString(Hdr.TransactionNumber));

		// The error attribute is written only for replies, so an Error set on a request is left
		// out.
		if (IsReply == true) {
			xmlWriter.setAttribute("reply", "Y");
			xmlWriter.setAttribute("error", Error);
		}

		xmlWriter.startElement("method");
		xmlWriter.setAttribute("id", ID);

		xmlWriter.writeRaw(Body);

		xmlWriter.endElement();
		xmlWriter.endElement();

		return xmlWriter.toString();

	}
}
