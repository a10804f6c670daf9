/*
 * Represents one recipe subclass as a name and description that round-trip through a single XML
 * element. parse reads the node's "name" and "desc" attributes. ToString writes them back under
 * the "subclass" element name that the constructor sets. cloneRecipeSubClass and copy move both
 * values between instances.
 */
package PrireDex.PeakPerformance.Data;

import PrireDex.PeakPerformance.Utility.Xml.XmlReader;
import PrireDex.PeakPerformance.Utility.Xml.XmlTextWriter;

import org.w3c.dom.Node;

public class RecipeSubClass extends BaseClass {

    private String Description;

    /**
     * Starts both values as empty strings, so a fresh instance holds no nulls before parse runs.
     */
    public RecipeSubClass(){
        super();
        name="";
        Description="";
        nodeName="subclass";
    }

    @Override
    public void parse(XmlReader xml,Node xmlNode){
        name=xml.getAttribute(xmlNode,"name");
        Description=xml.getAttribute(xmlNode, "desc");
    }

    @Override
    public String ToString(){
        XmlTextWriter xmlWriter= new XmlTextWriter() ;
        xmlWriter.startElement(nodeName);
        xmlWriter.setAttribute("name", name);
        xmlWriter.setAttribute("desc", Description);
        xmlWriter.endElement();
        return xmlWriter.toString();
    }

    public RecipeSubClass cloneRecipeSubClass(){
        RecipeSubClass newObj= new RecipeSubClass();
        newObj.name=name;
        newObj.Description=Description;
        return newObj;
    }

    public void copy(RecipeSubClass paraObj){
        name=paraObj.name;
        Description=paraObj.Description;
    }
}
