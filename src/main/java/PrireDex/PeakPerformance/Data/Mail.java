/*
 * Represents one mail recipient with address, department, telephone, an enabled flag and an
 * integer category, and converts it to and from an XML element named mail. parse and ToString use
 * the same attribute names, with the flag stored as Y or N and the category as a decimal number.
 * Clone and Copy transfer every field, including the inherited name.
 */
package PrireDex.PeakPerformance.Data;

import PrireDex.PeakPerformance.Utility.Xml.XmlReader;
import PrireDex.PeakPerformance.Utility.Xml.XmlTextWriter;

import org.w3c.dom.Node;

public class Mail extends BaseClass {
	public String eMailAddress;
	public String Department;
	public boolean Enabled;
	public int Category;
	public String TelephoneNumber;

	public Mail() {
		super();
		this.eMailAddress = "";
		this.Department = "";
		this.Enabled = false;
		// New entries default to category 3, All.
		this.Category = MailCategory.All;
		this.TelephoneNumber = "";

		this.nodeName = "mail";
	}

	public void parse(XmlReader xml, Node xmlNode) {
		this.name = xml.getAttribute(xmlNode, "name");
		this.eMailAddress = xml.getAttribute(xmlNode, "address");
		// Any value beginning with an upper-case Y, such as Y or Yes, enables the entry; y, N or
		// anything else leaves it false.
		this.Enabled = xml.getAttribute(xmlNode, "enabled").startsWith("Y");
		this.Department = xml.getAttribute(xmlNode, "dept");
		this.TelephoneNumber = xml.getAttribute(xmlNode, "tel");
		// Read last, so a non-numeric value that makes Integer.parseInt throw leaves the earlier
		// fields already set.
		this.Category = Integer.parseInt(xml.getAttribute(xmlNode, "category"));
	}

	public String ToString() {
		XmlTextWriter xml = new XmlTextWriter();

		xml.startElement(this.nodeName);
		xml.setAttribute("name", this.name);
		xml.setAttribute("address", this.eMailAddress);
		xml.setAttribute("enabled", (this.Enabled == true) ? "Y" : "N");
		xml.setAttribute("category", Integer.toString(this.Category));
		xml.setAttribute("dept", this.Department);
		xml.setAttribute("tel", this.TelephoneNumber);

		xml.endElement();
		return xml.toString();
	}

	public Mail Clone() {
		Mail mail = new Mail();

		mail.name = this.name;
		mail.eMailAddress = this.eMailAddress;
		mail.Enabled = this.Enabled;
		mail.Category = this.Category;
		mail.Department = this.Department;
		mail.TelephoneNumber = this.TelephoneNumber;

		return mail;
	}

	public void Copy(Mail source) {
		this.name = source.name;
		this.eMailAddress = source.eMailAddress;
		this.Enabled = source.Enabled;
		this.Category = source.Category;
		this.Department = source.Department;
		this.TelephoneNumber = source.TelephoneNumber;
	}

	/**
	 * Category holds one of these values 0 to 3; parse stores whatever integer it finds without
	 * checking the range.
	 */
	public static class MailCategory {
		public static final int Information = 0;
		public static final int Warning = 1;
		public static final int Approval = 2;
		public static final int All = 3;
	}
}
