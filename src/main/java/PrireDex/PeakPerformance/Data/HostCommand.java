/*
 * A host command with a name, an RCMD and a Parameters list, read from and written to a
 * "hostcommand" element whose "parameters" child holds one Parameter per element.
 */
package PrireDex.PeakPerformance.Data;

import PrireDex.PeakPerformance.Utility.Xml.XmlReader;
import PrireDex.PeakPerformance.Utility.Xml.XmlTextWriter;

import org.w3c.dom.Node;

public class HostCommand extends BaseClass
{
	public String RCMD;
	public String ParameterList;
	public Parameters Parameters=new Parameters();

	public HostCommand()
	{
		nodeName="hostcommand";
	}

	/**
	 * The parameter list is cleared first so that parsing again replaces it. If getNode yields
	 * null, the loop throws and the catch ends parsing, keeping name and RCMD with an empty list.
	 */
	public void parse(XmlReader xml, Node xmlNode)
	{try{
		Parameters.Items.clear();
		name=xml.getAttribute(xmlNode, "name");
		RCMD=xml.getAttribute(xmlNode, "rcmd");

		Node xmlParametersNode=xml.getNode(xmlNode, "parameters");
		for(Node child=xmlParametersNode.getFirstChild();child!=null;child=child.getNextSibling())
		{
			if(child.getNodeType()!=Node.ELEMENT_NODE) continue;
			Parameter parameter=new Parameter();
			parameter.parse(xml, child);
			Parameters.Items.add(parameter);
		}
	}catch(Exception ex){}}

	/**
	 * The two endElement calls close "parameters" and then the command element, with the parameter
	 * XML written raw in between.
	 */
	public String ToString()
	{
		XmlTextWriter     xml=new XmlTextWriter();
		StringBuffer     sb=new StringBuffer();
		Parameter       parameter;

		xml.startElement(nodeName);
		xml.setAttribute("name", name);
		xml.setAttribute("rcmd", RCMD);
		xml.startElement("parameters");
		for(int i=0;i<Parameters.Items.size();i++)
		{
			parameter=(Parameter)Parameters.Items.get(i);
			sb.append(parameter.ToString());
		}
		xml.writeRaw(sb.toString());
		xml.endElement();
		xml.endElement();

		return xml.toString();
	}
}
