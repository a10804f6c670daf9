/*
 * Holds one logical recipe's descriptive attributes, a free-text users value and two owned
 * collections (Mappers and AvailableEquipment), and converts it to and from an XML element named
 * logicalrecipe. parse reads the attributes, a users child's text and the mappers and
 * equipmentmapping child nodes, and ToString writes the same names back so the two stay paired.
 * Clone and Copy transfer only the string fields, not the collections.
 */
package PrireDex.PeakPerformance.Data;

import PrireDex.PeakPerformance.Utility.Xml.XmlReader;
import PrireDex.PeakPerformance.Utility.Xml.XmlTextWriter;

import org.w3c.dom.Node;

public class LogicalRecipe extends BaseClass {
	public String Owner;
	public String Password;
	public String Description;
	public final Mappers Mappers;
	public final AvailableEquipment AvailableEquipment;
	public String Users;

	public LogicalRecipe() {
		super();
		this.Owner = "";
		this.Password = "";
		this.Description = "";
		this.Mappers = new Mappers();
		this.AvailableEquipment = new AvailableEquipment();
		this.Users = "";

		this.nodeName = "logicalrecipe";
	}

	public void Add(Mapper mapper) {
		this.Mappers.Add(mapper);
	}

	/**
	 * Empties only the two collections; the string fields keep their values.
	 */
	public void Clear() {
		this.Mappers.Clear();
		this.AvailableEquipment.Clear();
	}

	@SuppressWarnings("unused")
	public void parse(XmlReader xml, Node xmlNode) {
		// Clearing first means the collections hold nothing from an earlier parse even when an
		// exception stops parsing partway.
		Clear();

		try {
			this.name = xml.getAttribute(xmlNode, "name");
			this.Owner = xml.getAttribute(xmlNode, "owner");
			this.Password = xml.getAttribute(xmlNode, "password");
			this.Description = xml.getAttribute(xmlNode, "desc");
			this.Users = xml.getNodeText(xmlNode, "users");

			this.Mappers.parse(xml, xml.getNode(xmlNode, "mappers"));
			this.AvailableEquipment.parse(xml, xml.getNode(xmlNode, "equipmentmapping"));
		} catch (Exception ex) {
		}
	}

	public String ToString() {
		XmlTextWriter xml = new XmlTextWriter();
		StringBuffer sb = new StringBuffer();

		xml.startElement(this.nodeName);
		xml.setAttribute("name", this.name);
		xml.setAttribute("owner", this.Owner);
		xml.setAttribute("password", this.Password);
		xml.setAttribute("desc", this.Description);
		// Users goes inside a users child element, which is where parse reads it back with
		// getNodeText.
		xml.writeRaw("<users>" + this.Users + "</users>");
		xml.writeRaw(this.Mappers.ToString() + this.AvailableEquipment.ToString());

		xml.endElement();
		return xml.toString();
	}

	/**
	 * The copy gets fresh, empty Mappers and AvailableEquipment from the constructor rather than
	 * this object's entries.
	 */
	public LogicalRecipe Clone() {
		LogicalRecipe obj = new LogicalRecipe();

		obj.name = this.name;
		obj.Owner = this.Owner;
		obj.Password = this.Password;
		obj.Description = this.Description;
		obj.Users = this.Users;

		return obj;
	}

	public void Copy(LogicalRecipe source) {
		this.name = source.name;
		this.Owner = source.Owner;
		this.Password = source.Password;
		this.Description = source.Description;
		this.Users = source.Users;
	}
}
