/*
 * Holds one equipment model's settings and its sections, read from and written back to a "model"
 * XML element. parse fills the scalar fields from attributes and hands each named child node to
 * its section object. It then builds Equipment, SubEquipment and ParameterAttribute items from
 * three list nodes. ToString writes the same attributes and sections back in the same order as raw
 * XML. parse appends to EquipmentUnits and Attributes, so a reused model needs Clear first, and
 * Clone and Copy carry scalar fields only.
 */
package PrireDex.PeakPerformance.Data;

import PrireDex.PeakPerformance.Utility.Xml.XmlReader;
import PrireDex.PeakPerformance.Utility.Xml.XmlTextWriter;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Node;

public class EquipmentModel extends BaseClass
{
	/**
	 * Integer codes stored in Type; parse and ToString map them to and from the "clustered"
	 * attribute text of the same names, with None standing for any other text.
	 */
	public class ClusteredType
	{
		public static final int		None			=0;
		public static final int		Multi_Modules	=1;
		public static final int		Multi_Chamber	=2;
	}

	public String				Line					="*";
	public String				Name					="";
	public String				Maker					="";
	public String				SubEquipment			="";
	/**
	 * Set to "L" by the constructor and replaced by the "byteorder" attribute text on parse.
	 */
	public String				ByteOrder;
	public int					RecipeBodyFormat;
	/**
	 * One of the RecipeBodyStructure constants; it is written as "P" for GroupedWithParameters and
	 * as "S" otherwise.
	 */
	public int					RecipeStructure=RecipeBodyStructure.GroupedWithSteps;
	/**
	 * Raw "recipeeditor" text. Only CustomRecipeEditor is written back, as "Y" or "N", so a value
	 * such as "X" is read as custom and saved as "Y".
	 */
	public String				RecipeEditor			="N";
	public boolean				CustomRecipeEditor		=false;
	public String				Description				="";
	/**
	 * Port counts and batch size are kept as text. The constructor starts them at "1", while parse
	 * turns an empty port attribute into "0" and an empty batch size into "1".
	 */
	public String				LoadPortCount;
	public String				UnloadPortCount;
	public String				BatchSize;
	public String				Process					="";
	/**
	 * One of the ClusteredType codes.
	 */
	public int					Type;
	/**
	 * Hold SubEquipment and Equipment objects; ToString casts each element, so an element of any
	 * other type fails only when the model is written.
	 */
	public final List			SubEquipmentList		=new ArrayList();
	public final List			EquipmentUnits			=new ArrayList();
	public final EquipmentConstants EquipmentConstants	=new EquipmentConstants("equipmentconstants");
	public final StatusVariables StatusVariables		=new StatusVariables("statusvariables");
	public final Alarms			Alarms					=new Alarms();
	public final Events			Events					=new Events();
	public final HostCommands	HostCommands			=new HostCommands();
	public final TraceReports	TraceReports			=new  TraceReports();
	public final EventReports	EventReports			=new  EventReports();
	public final Parameters		ControlParameters		=new  Parameters("controlparameters");
	public final Parameters		UserParameters			=new  Parameters("userparameters");
	public final Recipes		Recipes					=new  Recipes();
	public final Parameters		RecipeParameters		=new  Parameters();
	public final Parameters		ToolParameters			=new  Parameters();
	public final Parameters		ComponentParameters		=new  Parameters();
	public final Parameters		ConsumableParameters	=new  Parameters();
	public final EquipmentConstants MachineParameters	=new  EquipmentConstants();
	public final Mails				Mails				=new  Mails();
	public final List				StatusQueries		=new ArrayList();
	/**
	 * ParameterAttribute items read from the "attributes" node.
	 */
	public final List				Attributes			=new ArrayList();
	/**
	 * Raw text of the "users" and "recipeusers" child nodes, appended back between their tags
	 * without escaping.
	 */
	public String					Users				="";
	public String					RecipeUsers			="";

	/**
	 * Sets the defaults a model writes if it is never parsed, and names the element "model" for
	 * ToString.
	 */
	public EquipmentModel()
	{
		Line="*";
		Name="";
		Maker="";
		ByteOrder="L";
		Description="";
		LoadPortCount="1";
		UnloadPortCount="1";
		BatchSize="1";

		nodeName="model";
	}

	/**
	 * Empties the parsed sections, the two unit lists and the attributes. Scalar fields and the
	 * other collections keep their values.
	 */
	public void Clear()
	{
		EquipmentConstants.Clear();
		StatusVariables.clear();
		Alarms.Clear();
		Events.Clear();
		HostCommands.Clear();
		TraceReports.clear();
		SubEquipmentList.clear();
		EquipmentUnits.clear();
		EventReports.Clear();
		ControlParameters.Clear();
		Recipes.clear();
		UserParameters.Clear();
		Attributes.clear();
	}

	/**
	 * Reads one model element: attributes first, then the sections, then the three item lists.
	 * Empty "recipeeditor", "loadports", "unloadports" and "batchsize" values fall back to "N",
	 * "0", "0" and "1".
	 */
	public void parse(XmlReader xml, Node xmlNode)
	{
		Node     xmlSubEquipmentNode;
		Node     xmlEquipmentNode;
		Node     xmlAttributesNode;
		Equipment equipment;
		SubEquipment subEquipment;
		ParameterAttribute attribute;
		String   clusteredType;

		Line=xml.getAttribute(xmlNode, "line");
		Name=xml.getAttribute(xmlNode, "name");
		Maker=xml.getAttribute(xmlNode, "maker");

		// Exact, case-sensitive match: "Multi_Modules" sets Multi_Modules, but "multi_modules"
		// gives None.
		clusteredType=xml.getAttribute(xmlNode, "clustered");
		if(clusteredType.equals("Multi_Modules")) Type=ClusteredType.Multi_Modules;
		else if(clusteredType.equals("Multi_Chamber")) Type=ClusteredType.Multi_Chamber;
		else Type=ClusteredType.None;

		ByteOrder=xml.getAttribute(xmlNode, "byteorder");
		// DataTypeConverter maps the "format" text to a code here, and ToString maps the code back
		// to text.
		RecipeBodyFormat=DataTypeConverter.Convert(xml.getAttribute(xmlNode, "format"));
		// Only the first character is checked, so "P" or "Px" gives GroupedWithParameters and
		// anything else gives GroupedWithSteps. ToString writes them back as "P" and "S".
		if(xml.getAttribute(xmlNode, "recipestructure").startsWith("P"))
			RecipeStructure=RecipeBodyStructure.GroupedWithParameters;
		else RecipeStructure=RecipeBodyStructure.GroupedWithSteps;

		RecipeEditor=xml.getAttribute(xmlNode, "recipeeditor");
		if(RecipeEditor.length()==0)
			RecipeEditor="N";
		// Any non-empty value other than "N" counts as a custom editor.
		CustomRecipeEditor=(!RecipeEditor.equals("N"));

		LoadPortCount=xml.getAttribute(xmlNode, "loadports");
		if(LoadPortCount.length()==0)
			LoadPortCount="0";

		UnloadPortCount=xml.getAttribute(xmlNode, "unloadports");
		if(UnloadPortCount.length()==0)
			UnloadPortCount="0";

		BatchSize=xml.getAttribute(xmlNode, "batchsize");
		if(BatchSize.length()==0)
			BatchSize="1";

		Process=xml.getAttribute(xmlNode, "process");
		Description=xml.getAttribute(xmlNode, "desc");
		Users=xml.getNodeText(xmlNode, "users");
		RecipeUsers=xml.getNodeText(xmlNode, "recipeusers");

		Alarms.parse(xml, xml.getNode(xmlNode, "alarms"));
		Events.parse(xml, xml.getNode(xmlNode, "events"));
		EquipmentConstants.parse(xml, xml.getNode(xmlNode, "equipmentconstants"));
		StatusVariables.parse(xml, xml.getNode(xmlNode, "statusvariables"));
		HostCommands.parse(xml, xml.getNode(xmlNode, "hostcommands"));
		EventReports.parse(xml, xml.getNode(xmlNode, "eventreports"));
		TraceReports.parse(xml, xml.getNode(xmlNode, "tracereports"));
		Recipes.parse(xml, xml.getNode(xmlNode, "recipes"));
		ControlParameters.parse(xml, xml.getNode(xmlNode, "controlparameters"));
		UserParameters.parse(xml, xml.getNode(xmlNode, "userparameters"));

		// Equipment units are appended without clearing the list first. Each element child becomes
		// one Equipment, and text or comment nodes are skipped.
		xmlEquipmentNode=xml.getNode(xmlNode, "equipment");
		if(xmlEquipmentNode!=null)
		{
			for(Node child=xmlEquipmentNode.getFirstChild();child!=null;child=child.getNextSibling())
			{
				if(child.getNodeType()!=Node.ELEMENT_NODE)
					continue;
				equipment=new Equipment();
				equipment.parse(xml, child);
				EquipmentUnits.add(equipment);
			}
		}

		// Unlike the other two lists, sub-equipment is cleared here, so parsing again replaces it.
		SubEquipmentList.clear();
		xmlSubEquipmentNode=xml.getNode(xmlNode, "subequipmentlist");
		if(xmlSubEquipmentNode!=null)
		{
			for(Node child=xmlSubEquipmentNode.getFirstChild();child!=null;child=child.getNextSibling())
			{
				if(child.getNodeType()!=Node.ELEMENT_NODE)
					continue;
				subEquipment=new SubEquipment();
				subEquipment.parse(xml, child);
				SubEquipmentList.add(subEquipment);
			}
		}

		// Attributes are also appended. Call Clear before parsing into a model that is reused.
		xmlAttributesNode=xml.getNode(xmlNode, "attributes");
		if(xmlAttributesNode!=null)
		{
			for(Node child=xmlAttributesNode.getFirstChild();child!=null;child=child.getNextSibling())
			{
				if(child.getNodeType()!=Node.ELEMENT_NODE)
					continue;
				attribute=new ParameterAttribute();
				attribute.parse(xml, child);
				Attributes.add(attribute);
			}
		}
	}

	/**
	 * Builds the model element: attributes go through the writer, then every section and list is
	 * joined in one buffer and written raw before the closing tag. Sections come out in the same
	 * order parse reads them.
	 */
	public String ToString()
	{
		XmlTextWriter   xmlWriter=new XmlTextWriter();
		Equipment       equipment;
		SubEquipment    subEquipment;
		ParameterAttribute attribute;
		StringBuffer sb;
		String clusteredType="";

		xmlWriter.startElement(nodeName);
		xmlWriter.setAttribute("line", Line);
		xmlWriter.setAttribute("name", Name);
		xmlWriter.setAttribute("maker", Maker);
		if(Type==ClusteredType.Multi_Modules) clusteredType="Multi_Modules";
		else if(Type==ClusteredType.Multi_Chamber) clusteredType="Multi_Chamber";
		else clusteredType="None";
		xmlWriter.setAttribute("clustered", clusteredType);
		xmlWriter.setAttribute("byteorder", ByteOrder);
		xmlWriter.setAttribute("format", DataTypeConverter.Convert(RecipeBodyFormat));
		xmlWriter.setAttribute("recipestructure", RecipeStructure==RecipeBodyStructure.GroupedWithParameters ?"P":"S");
		xmlWriter.setAttribute("recipeeditor", CustomRecipeEditor ? "Y":"N");
		xmlWriter.setAttribute("loadports", LoadPortCount);
		xmlWriter.setAttribute("unloadports", UnloadPortCount);
		xmlWriter.setAttribute("batchsize", BatchSize);
		xmlWriter.setAttribute("process", Process);
		xmlWriter.setAttribute("desc", Description);

		sb=new StringBuffer();
		sb.append(Alarms.ToString());
		sb.append(Events.ToString());
		sb.append(EquipmentConstants.ToString());
		sb.append(StatusVariables.ToString());
		sb.append(HostCommands.ToString());
		sb.append(EventReports.ToString());
		sb.append(TraceReports.ToString());
		sb.append(Recipes.ToString());
		sb.append(ControlParameters.ToString());
		sb.append(UserParameters.ToString());

		sb.append("<users>");
		sb.append(Users);
		sb.append("</users>");

		sb.append("<recipeusers>");
		sb.append(RecipeUsers);
		sb.append("</recipeusers>");

		sb.append("<equipment>");
		for(int i=0;i<EquipmentUnits.size();i++)
		{
			equipment=(Equipment)EquipmentUnits.get(i);
			// List items here are written with toString, while the sections above use ToString.
			sb.append(equipment.toString());
		}
		sb.append("</equipment>");

		sb.append("<subequipmentlist>");
		for(int i=0;i<SubEquipmentList.size();i++)
		{
			subEquipment=(SubEquipment)SubEquipmentList.get(i);
			sb.append(subEquipment.toString());
		}
		sb.append("</subequipmentlist>");

		sb.append("<attributes>");
		for(int i=0;i<Attributes.size();i++)
		{
			attribute=(ParameterAttribute)Attributes.get(i);
			sb.append(attribute.toString());
		}
		sb.append("</attributes>");

		xmlWriter.writeRaw(sb.toString());

		xmlWriter.endElement();
		return xmlWriter.toString();
	}

	/**
	 * Returns a new model with the scalar settings copied. Its sections and lists are the empty
	 * ones the constructor made, and RecipeEditor and RecipeUsers keep their field defaults.
	 */
	public EquipmentModel Clone()
	{
		EquipmentModel   obj=new EquipmentModel();

		obj.Line=Line;
		obj.Name=Name;
		obj.Description=Description;
		obj.Maker=Maker;
		obj.Type=Type;
		obj.ByteOrder=ByteOrder;
		obj.RecipeBodyFormat=RecipeBodyFormat;
		obj.RecipeStructure=RecipeStructure;
		obj.CustomRecipeEditor=CustomRecipeEditor;
		obj.LoadPortCount=LoadPortCount;
		obj.UnloadPortCount=UnloadPortCount;
		obj.BatchSize=BatchSize;
		obj.Process=Process;
		obj.Description=Description;
		obj.Users=Users;
		
		return obj;
	}

	/**
	 * Overwrites this model's scalar settings with those of source, the same fields Clone copies;
	 * sections and lists here are left as they are.
	 */
	public  void Copy(EquipmentModel source)
	{
		Line=source.Line;
		Name=source.Name;
		Description=source.Description;
		Maker=source.Maker;
		Type=source.Type;
		ByteOrder=source.ByteOrder;
		RecipeBodyFormat=source.RecipeBodyFormat;
		RecipeStructure=source.RecipeStructure;
		CustomRecipeEditor=source.CustomRecipeEditor;
		LoadPortCount=source.LoadPortCount;
		UnloadPortCount=source.UnloadPortCount;
		BatchSize=source.BatchSize;
		Process=source.Process;
		Description=source.Description;
		Users=source.Users;
	}

}
