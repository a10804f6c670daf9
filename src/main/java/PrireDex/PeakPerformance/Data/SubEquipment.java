/*
 * Models a piece of equipment that can contain further sub-equipment, forming a tree that parse
 * and ToString walk recursively. parse reads the name, id, type and desc attributes. It fills
 * Attributes from the element children of an "attributes" child and SubEquipmentList from those of
 * a "subequipmentlist" child, building a new SubEquipment for each. ToString writes the same
 * attributes, then the two nested wrappers, inside an element named by nodeName.
 */
package PrireDex.PeakPerformance.Data;

import PrireDex.PeakPerformance.Utility.Xml.XmlReader;
import PrireDex.PeakPerformance.Utility.Xml.XmlTextWriter;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Node;

public class SubEquipment extends BaseClass {
    /**
     * Holds the codes for ProcessingState; the constructor starts every instance at IDLE.
     */
    public class ProcessingStates{
        public static final int IDLE = 0x0;
        public static final int RUN = 0x1;
        public static final int DOWN = 0x2;
    }
    public String ID;
    public String Type;
    public String Description;
    public int ProcessingState;
    public final List Attributes;
    public final List SubEquipmentList;

    public SubEquipment(){
        super();
        ID="";
        // parse replaces this default with the node's "type" attribute.
        Type="Chamber";
        Description="";
        ProcessingState=ProcessingStates.IDLE;
        Attributes= new ArrayList();
        SubEquipmentList=new ArrayList();
        nodeName="subequipment";
    }

    @Override
    public void parse(XmlReader xml,Node xmlNode){
        ParameterAttribute parameterAttribute=null;
        SubEquipment subEquipment=null;

        name=xml.getAttribute(xmlNode, "name");
        ID=xml.getAttribute(xmlNode, "id");
        Type=xml.getAttribute(xmlNode, "type");
        Description=xml.getAttribute(xmlNode, "desc");
        // Clears Attributes before reading, so reparsing replaces the old entries. When the node
        // has no attributes child, the list stays empty.
        Attributes.clear();

        // This loop sits outside the try block below. An exception here therefore propagates to
        // the caller, whereas failures while reading sub-equipment are swallowed.
        Node xmlAttributesNode=xml.getNode(xmlNode, "attributes");
        if(xmlAttributesNode!=null)
        for(Node xmlAttribute=xmlAttributesNode.getFirstChild();xmlAttribute!=null; xmlAttribute=xmlAttribute.getNextSibling()){
            if(xmlAttribute.getNodeType()==Node.ELEMENT_NODE){
                parameterAttribute=new ParameterAttribute();
                parameterAttribute.parse(xml,xmlAttribute);
                Attributes.add(parameterAttribute);
            }
        }

        try{
            // Each child element is parsed by a fresh SubEquipment, so the nesting depth follows
            // the XML. An exception that reaches this catch ends the list, keeping the children
            // added so far.
            SubEquipmentList.clear();
            Node xmlSubEquipmentNode=xml.getNode(xmlNode, "subequipmentlist");
            if(xmlSubEquipmentNode!=null){
                for(Node xmlItemNode=xmlSubEquipmentNode.getFirstChild();xmlItemNode!=null; xmlItemNode=xmlItemNode.getNextSibling()){
                    if(xmlItemNode.getNodeType()==Node.ELEMENT_NODE){
                        subEquipment=new SubEquipment();
                        subEquipment.parse(xml,xmlItemNode);
                        SubEquipmentList.add(subEquipment);
                    }
                }
            }
        }catch(Exception exception){

        }
    }

    @Override
    public String ToString(){
        XmlTextWriter xml= new XmlTextWriter();
        StringBuffer tempBuffer=new StringBuffer();
        xml.startElement(nodeName);
        xml.setAttribute("name", name);
        xml.setAttribute("id", ID);
        xml.setAttribute("type", Type);
        xml.setAttribute("desc", Description);

        ParameterAttribute parameterAttribute=null;
        // Writes the attributes wrapper even when the list is empty. Items go in through writeRaw
        // as each one's toString() text.
        xml.startElement("attributes");
        if(Attributes.size()>0){
            tempBuffer= new StringBuffer();
            for(int i=0;i<Attributes.size();i++){
                parameterAttribute=(ParameterAttribute)Attributes.get(i);
                tempBuffer.append(parameterAttribute.toString());
            }
            xml.writeRaw(tempBuffer.toString());
        }
        xml.endElement();

        // Writes child sub-equipment the same way, through each child's toString().
        xml.startElement("subequipmentlist");
        SubEquipment subEquipment=null;
        if(SubEquipmentList.size()>0){
            tempBuffer= new StringBuffer();
            for(int i=0;i<SubEquipmentList.size();i++){
                subEquipment=(SubEquipment)SubEquipmentList.get(i);
                tempBuffer.append(subEquipment.toString());
            }
            xml.writeRaw(tempBuffer.toString());
        }
        xml.endElement();
        // Closes the outer element opened with nodeName; the two endElement calls before it closed
        // the nested wrappers.
        xml.endElement();
        return xml.toString();
    }

    /**
     * The new object holds the same ParameterAttribute references, not copies, so changes to an
     * attribute through either object show in both.
     */
    public SubEquipment cloneSubEquipment(){
        SubEquipment newObj=new SubEquipment();
        newObj.name=name;
        newObj.Description=Description;
        newObj.ID=ID;
        newObj.Type=Type;
        for(int i=0;i<Attributes.size();i++){
            newObj.Attributes.add(Attributes.get(i));
        }
        return newObj;
    }

    /**
     * Replaces this object's values and attribute list with paraObj's, sharing the same
     * ParameterAttribute objects. Calling copy(this) empties Attributes, because the list is
     * cleared before it is read.
     */
    public void copy(SubEquipment paraObj){
        name=paraObj.name;
        Description=paraObj.Description;
        ID=paraObj.ID;
        Type=paraObj.Type;
        Attributes.clear();
        for(int i=0;i<paraObj.Attributes.size();i++){
            Attributes.add(paraObj.Attributes.get(i));
        }
    }
}
