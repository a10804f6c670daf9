/*
 * Keeps an ordered list of RecipeSubClass items and maps it to one XML element. The element is
 * named "subclasses" unless the second constructor supplies another name. parse rebuilds the list
 * from every element child of the given node, and ToString writes the items inside that element.
 * isDuplicate reports whether any stored name matches while ignoring case; add itself accepts
 * repeats.
 */
package PrireDex.PeakPerformance.Data;

import PrireDex.PeakPerformance.Utility.Xml.XmlReader;
import PrireDex.PeakPerformance.Utility.Xml.XmlTextWriter;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Node;

public class RecipeSubClasses extends BaseClass {

    public final List Items;

    public RecipeSubClasses(){
        super();
        Items=new ArrayList();
        nodeName="subclasses";
    }

    public RecipeSubClasses(String paraNodeName){
        super();
        Items=new ArrayList();
        nodeName=paraNodeName;
    }

    public void add(RecipeSubClass paraRecipeSubClass){
        Items.add(paraRecipeSubClass);
    }

    public void clear(){
        Items.clear();
    }

    @Override
    public void parse(XmlReader xml,Node xmlNode){
        RecipeSubClass recipeSubClass=null;

        try{
            Items.clear();
            for(Node xmlItemNode=xmlNode.getFirstChild(); xmlItemNode!=null; xmlItemNode=xmlItemNode.getNextSibling())
            {
                if(xmlItemNode.getNodeType()==Node.ELEMENT_NODE){
                    recipeSubClass=new RecipeSubClass();
                    recipeSubClass.parse(xml,xmlItemNode);
                    Items.add(recipeSubClass);
                }
            }
        }catch(Exception exception){

        }
    }

    @Override
    public String ToString(){
        XmlTextWriter xmlWriter = new XmlTextWriter();
        RecipeSubClass recipeSubClass=null;
        StringBuffer tempBuffer= new StringBuffer();

        xmlWriter.startElement(nodeName);
        for(int i=0; i<Items.size();i++){
            recipeSubClass=(RecipeSubClass)Items.get(i);
            tempBuffer.append(recipeSubClass.toString());
        }
        xmlWriter.writeRaw(tempBuffer.toString());
        xmlWriter.endElement();
        return xmlWriter.toString();
    }

    /**
     * Performs a linear scan that ignores case. Example: with an item named "Clean",
     * isDuplicate("CLEAN") returns true. If the list is non-empty, a null name throws
     * NullPointerException from compareToIgnoreCase.
     */
    public boolean isDuplicate(String name){
        RecipeSubClass recipeSubClass=null;
        for(int i=0;i<Items.size();i++){
            recipeSubClass=(RecipeSubClass)Items.get(i);
            if(recipeSubClass.name.compareToIgnoreCase(name)==0){
                return true;
            }
        }
        return false;
    }
}
