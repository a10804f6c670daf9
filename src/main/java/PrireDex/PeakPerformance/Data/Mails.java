/*
 * Keeps an ordered list of Mail entries and maps it to an XML element named mails holding one
 * child per entry. parse replaces the list from a node's element children, ToString writes them
 * back in list order, and IsDuplicate looks for a name regardless of case.
 */
package PrireDex.PeakPerformance.Data;

import PrireDex.PeakPerformance.Utility.Xml.XmlReader;
import PrireDex.PeakPerformance.Utility.Xml.XmlTextWriter;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Node;

public class Mails extends BaseClass {
	public final List Items;

	public Mails() {
		this.Items = new ArrayList();

		this.nodeName = "mails";
	}

	public void Add(Mail mail) {
		this.Items.add(mail);
	}

	public void Clear() {
		this.Items.clear();
	}

	public void parse(XmlReader xml, Node xmlNode) {
		Mail mail = null;
		Node child = null;

		this.Items.clear();

		for (child = xmlNode.getFirstChild(); child != null; child = child.getNextSibling()) {
			// Text and comment nodes are skipped; an exception from Mail.parse leaves the list
			// holding only the entries before it.
			if (child.getNodeType() == Node.ELEMENT_NODE) {
				mail = new Mail();
				mail.parse(xml, child);
				this.Items.add(mail);
			}
		}
	}

	public String ToString() {
		XmlTextWriter xmlWriter = new XmlTextWriter();
		Mail mail = null;
		StringBuffer sb = new StringBuffer();

		xmlWriter.startElement(this.nodeName);
		for (int i = 0; i < this.Items.size(); i++) {
			mail = (Mail) this.Items.get(i);
			sb.append(mail.ToString());
		}
		xmlWriter.writeRaw(sb.toString());

		xmlWriter.endElement();
		return xmlWriter.toString();
	}

	public boolean IsDuplicate(String name) {
		Mail item = null;

		for (int i = 0; i < this.Items.size(); i++) {
			item = (Mail) this.Items.get(i);
			if (item.name.compareToIgnoreCase(name) == 0)
				return true;
		}

		return false;
	}
}
