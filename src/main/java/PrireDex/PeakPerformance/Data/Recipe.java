/*
 * Models a recipe made of identity and classification attributes, text sections such as the note,
 * state and hold details, a body with its length, format and structure, and a Parameters
 * collection of control parameters. parse reads these from a "recipe" element, toString writes the
 * same element, and ToString delegates to toString. Clone and Copy carry more fields than the XML
 * does and clone each control parameter, so copies never share Parameter objects.
 */
package PrireDex.PeakPerformance.Data;

import PrireDex.PeakPerformance.Utility.Xml.XmlReader;
import PrireDex.PeakPerformance.Utility.Xml.XmlTextWriter;

import org.w3c.dom.Node;

public class Recipe extends BaseClass {
	public Parameters ControlParameters = new Parameters();

	public String ID;

	public String Owner;
	public String CreatedTime = "";
	public String LinkedRecipes = "";
	public String Description = "";

	/**
	 * Defaults such as "PROCESS", "S" and "L" last only until parse or Copy overwrites them; parse
	 * always sets MainClass and BodyStructure.
	 */
	public String MainClass = "PROCESS";
	public String SubClass = "";

	public boolean IsTemplateFormatted = false;
	public String EngineeringNote = "";
	public String ParameterList = "";
	public String Body = "";
	public String BaseModelRecipe = "";
	public String BodyLength = "";
	public String ModuleID = "";
	public String ChamberID = "";
	/**
	 * EquipmentID, EquipmentModel, ByteOrder, RecipeList, Users and the approval fields are
	 * neither read by parse nor written by toString. They move between instances only through
	 * Clone and Copy.
	 */
	public String EquipmentID = "";
	public String EquipmentModel = "";
	/**
	 * Kept apart from the parsed fields: parse and toString never touch it, and only the XmlData
	 * accessor pair reads or writes it.
	 */
	private String xmlData = "";
	public String BodyStructure = "S";
	public boolean IsBodyFormatted = true; // whether body is formatted or not
	public String ByteOrder = "L";
	public String RecipeList = "";
	public String BodyTemplate = "";
	public String BodyFormattedTemplate = "";

	public String HoldReason = "";
	public String HoldEngineer = "";
	public int DataType;
	public String Version = "";
	public String IsLocked = "N";
	public String State = "";
	public String Users = "";

	public String ApprovedDate = "";
	public String RequestedDate = "";
	public String Requester = "";

	public Recipe() {
		ID = "";
		Owner = "";
		nodeName = "recipe";
	}

	public Recipe(String id, String owner, String isLinked) {
		ID = id;
		Owner = owner;
		nodeName = "recipe";
	}

	public String XmlData() {
		return xmlData;
	}

	public void XmlData(String value) {
		xmlData = value;
	}

	/**
	 * Builds a Parameter from the arguments and appends it. An existing parameter with the same
	 * name is not replaced, so Parameters.Find still returns the earlier one.
	 */
	public Parameter AddParameter(String name, String value, int dataType,
			String maximum, String minimum, String target, String spcRules,
			String description) {
		Parameter parameter = new Parameter(name, value, dataType, maximum,
				minimum, target, spcRules, description);
		ControlParameters.Add(parameter);
		return parameter;
	}

	public Parameter AddParameter(Parameter parameter) {
		ControlParameters.Add(parameter);
		return parameter;
	}

	/**
	 * Clears the control parameters first, so XML without a parameters element leaves the recipe
	 * with none rather than the previous ones.
	 */
	public void parse(XmlReader xml, Node xmlNode) {
		ControlParameters.Clear();

		ID = xml.getAttribute(xmlNode, "id");
		Owner = xml.getAttribute(xmlNode, "owner");
		CreatedTime = xml.getAttribute(xmlNode, "created");

		MainClass = xml.getAttribute(xmlNode, "mainclass");
		SubClass = xml.getAttribute(xmlNode, "subclass");
		ModuleID = xml.getAttribute(xmlNode, "module");
		ChamberID = xml.getAttribute(xmlNode, "chamber");

		LinkedRecipes = xml.getAttribute(xmlNode, "linkedrecipes");
		// Any value that starts with "Y" counts as true, such as "Y" or "YES", but "y" does not.
		IsTemplateFormatted = xml.getAttribute(xmlNode, "templateformatted")
				.startsWith("Y");
		Version = xml.getAttribute(xmlNode, "version");
		Description = xml.getAttribute(xmlNode, "desc");

		// These six values come from the text of child elements rather than attributes, matching
		// the child elements that toString opens with the same names.
		EngineeringNote = xml.getNodeText(xmlNode, "note");
		State = xml.getNodeText(xmlNode, "state");
		HoldReason = xml.getNodeText(xmlNode, "holdreason");
		HoldEngineer = xml.getNodeText(xmlNode, "holdengineer");
		BodyTemplate = xml.getNodeText(xmlNode, "bodytemplate");
		BodyFormattedTemplate = xml.getNodeText(xmlNode, "formattedtemplate");

		Node xmlParametersNode = xml.getNode(xmlNode, "parameters");
		if (xmlParametersNode != null) {
			ControlParameters.parse(xml, xmlParametersNode);
		}

		Node xmlBodyNode = xml.getNode(xmlNode, "body");
		// When a body element exists, its attributes give the length, format, formatted flag and
		// structure, and the text is read through getNodeText on the recipe node. Without one, the
		// structure comes from a "structure" attribute on the recipe element and the other body
		// fields keep their values.
		if (xmlBodyNode != null) {
			BodyLength = xml.getAttribute(xmlBodyNode, "length");
			DataType = DataTypeConverter.Convert(xml.getAttribute(xmlBodyNode,
					"format"));
			IsBodyFormatted = xml.getAttribute(xmlBodyNode, "formatted")
					.startsWith("Y");
			BodyStructure = xml.getAttribute(xmlBodyNode, "structure");
			Body = xml.getNodeText(xmlNode, "body");
		} else {
			BodyStructure = xml.getAttribute(xmlNode, "structure");
		}
	}

	public String toString() {
		XmlTextWriter xml = new XmlTextWriter();
		StringBuffer sb = new StringBuffer();

		xml.startElement("recipe");

		xml.setAttribute("id", ID);
		xml.setAttribute("owner", Owner);
		xml.setAttribute("created", CreatedTime);
		xml.setAttribute("mainclass", MainClass);
		xml.setAttribute("subclass", SubClass);
		xml.setAttribute("linkedrecipes", LinkedRecipes);
		xml.setAttribute("templateformatted", IsTemplateFormatted ? "Y" : "N");
		xml.setAttribute("version", Version);
		xml.setAttribute("module", ModuleID);
		xml.setAttribute("chamber", ChamberID);
		xml.setAttribute("desc", Description);

		xml.startElement("note", EngineeringNote);
		xml.endElement();

		xml.startElement("state", State);
		xml.endElement();

		xml.startElement("holdreason", HoldReason);
		xml.endElement();

		xml.startElement("holdengineer", HoldEngineer);
		xml.endElement();

		xml.startElement("bodytemplate", BodyTemplate);
		xml.endElement();

		xml.startElement("formattedtemplate", BodyFormattedTemplate);
		xml.endElement();

		// The body element is always written, even when Body is empty. The format is converted
		// back from DataType, and both flags are written as "Y" or "N".
		xml.startElement("body");
		xml.setAttribute("length", BodyLength);
		xml.setAttribute("format", DataTypeConverter.Convert(DataType));
		xml.setAttribute("formatted", IsBodyFormatted ? "Y" : "N");
		xml.setAttribute("structure", BodyStructure);
		xml.writeString(Body);
		xml.endElement();

		// The control parameters' toString text is inserted raw after the body element, still
		// inside the recipe element.
		xml.writeRaw(ControlParameters.toString());

		xml.endElement();

		return xml.toString();
	}

	public String ToString() {
		return toString();
	}

	/**
	 * Builds a new Recipe field by field and clones each control parameter, so edits to the
	 * clone's parameters do not reach this recipe.
	 */
	public Recipe Clone() {
		Recipe cloneRecipe = new Recipe();
		cloneRecipe.ID = ID;
		cloneRecipe.EquipmentID = EquipmentID;
		cloneRecipe.ModuleID = ModuleID;
		cloneRecipe.ChamberID = ChamberID;
		cloneRecipe.EquipmentModel = EquipmentModel;

		cloneRecipe.ApprovedDate = ApprovedDate;
		cloneRecipe.RequestedDate = RequestedDate;
		cloneRecipe.Requester = Requester;
		cloneRecipe.Users = Users;

		cloneRecipe.IsBodyFormatted = IsBodyFormatted;
		cloneRecipe.Body = Body;
		cloneRecipe.BodyLength = BodyLength;
		cloneRecipe.BodyTemplate = BodyTemplate;
		cloneRecipe.BodyFormattedTemplate = BodyFormattedTemplate;
		cloneRecipe.ByteOrder = ByteOrder;

		cloneRecipe.CreatedTime = CreatedTime;
		cloneRecipe.DataType = DataType;

		cloneRecipe.Description = Description;
		cloneRecipe.HoldEngineer = HoldEngineer;
		cloneRecipe.HoldReason = HoldReason;
		cloneRecipe.IsTemplateFormatted = IsTemplateFormatted;

		cloneRecipe.LinkedRecipes = LinkedRecipes;
		cloneRecipe.MainClass = MainClass;
		cloneRecipe.SubClass = SubClass;
		cloneRecipe.ModuleID = ModuleID;
		cloneRecipe.ChamberID = ChamberID;
		cloneRecipe.Owner = Owner;

		cloneRecipe.State = State;
		cloneRecipe.EngineeringNote = EngineeringNote;
		cloneRecipe.Version = Version;
		cloneRecipe.BodyStructure = BodyStructure;

		cloneRecipe.ControlParameters.Clear();
		Parameter parameter;

		for (int i = 0; i < ControlParameters.Items.size(); i++) {
			parameter = (Parameter) ControlParameters.Items.get(i);
			cloneRecipe.ControlParameters.Add(parameter.Clone());
		}
		cloneRecipe.RecipeList = RecipeList;
		return cloneRecipe;
	}

	/**
	 * Overwrites the same fields that Clone sets and replaces ControlParameters with clones of the
	 * source's parameters. Fields outside that set, such as ParameterList, keep this instance's
	 * values.
	 */
	public void Copy(Recipe source) {
		ID = source.ID;
		EquipmentID = source.EquipmentID;
		ModuleID = source.ModuleID;
		ChamberID = source.ChamberID;
		EquipmentModel = source.EquipmentModel;

		ApprovedDate = source.ApprovedDate;
		RequestedDate = source.RequestedDate;
		Requester = source.Requester;
		Users = source.Users;

		IsBodyFormatted = source.IsBodyFormatted;
		Body = source.Body;
		BodyLength = source.BodyLength;
		BodyTemplate = source.BodyTemplate;
		BodyFormattedTemplate = source.BodyFormattedTemplate;
		ByteOrder = source.ByteOrder;

		CreatedTime = source.CreatedTime;
		DataType = source.DataType;

		Description = source.Description;
		HoldEngineer = source.HoldEngineer;
		HoldReason = source.HoldReason;
		IsTemplateFormatted = source.IsTemplateFormatted;

		LinkedRecipes = source.LinkedRecipes;
		MainClass = source.MainClass;
		SubClass = source.SubClass;
		ModuleID = source.ModuleID;
		ChamberID = source.ChamberID;
		Owner = source.Owner;

		State = source.State;
		EngineeringNote = source.EngineeringNote;
		Version = source.Version;
		BodyStructure = source.BodyStructure;

		ControlParameters.Clear();
		Parameter parameter;

		for (int i = 0; i < source.ControlParameters.Items.size(); i++) {
			parameter = (Parameter) source.ControlParameters.Items.get(i);
			ControlParameters.Add(parameter.Clone());
		}
		RecipeList = source.RecipeList;

	}
}
