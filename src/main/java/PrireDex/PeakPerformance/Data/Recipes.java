/*
 * Keeps an ordered list of Recipe objects and maps it to one XML element, "recipes" unless the
 * constructor is given another name. parse rebuilds the list from the element children of a node,
 * and ToString writes each item's toString() text inside that element. find and isDuplicate both
 * look items up by ID. find matches exactly and returns the first hit, while isDuplicate ignores
 * case.
 */
package PrireDex.PeakPerformance.Data;

import PrireDex.PeakPerformance.Utility.Xml.XmlReader;
import PrireDex.PeakPerformance.Utility.Xml.XmlTextWriter;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Node;

public class Recipes extends BaseClass {

    public final List Items;

    public Recipes(){
        super();
        Items=new ArrayList();
        this.nodeName="recipes";
    }

    public Recipes(String paraNodeName){
        super();
        Items=new ArrayList();
        this.nodeName=paraNodeName;
    }

    public void add(Recipe recipe){
        Items.add(recipe);
    }

    /**
     * Returns the first recipe whose ID equals recipeID exactly, or null when none does. Example:
     * a stored "A1" is not found by find("a1"), although isDuplicate("a1") would report it.
     */
    public Recipe find(String recipeID){
        Recipe recipe=null;
        for(int i=0;i<Items.size();i++){
            recipe=(Recipe)Items.get(i);
            if(recipe.ID.equals(recipeID)){
                return recipe;
            }
        }
        return null;
    }

    public void clear(){
        Items.clear();
    }

    @Override
    public void parse(XmlReader xml,Node xmlNode){
        Recipe recipe=null;

        try{
            Items.clear();
            for(Node xmlItemNode=xmlNode.getFirstChild();xmlItemNode!=null;xmlItemNode=xmlItemNode.getNextSibling())
            {
                if(xmlItemNode.getNodeType()==Node.ELEMENT_NODE){
                    recipe=new Recipe();
                    recipe.parse(xml,xmlItemNode);
                    Items.add(recipe);
                }
            }
        }catch(Exception exception){

        }
    }

    @Override
    public String ToString(){
        XmlTextWriter xml = new XmlTextWriter();
        Recipe recipe=null;
        StringBuffer tempBuffer=new StringBuffer();

        xml.startElement(nodeName);
        for(int i=0; i<Items.size();i++){
            recipe=(Recipe)Items.get(i);
            tempBuffer.append(recipe.toString());
        }
        xml.writeRaw(tempBuffer.toString());
        xml.endElement();
        return xml.toString();
    }

    public boolean isDuplicate(String name){
        // Compares against ID, not name, despite the parameter's name. A null argument throws
        // NullPointerException once the list is non-empty.
        Recipe recipe=null;
        for(int i=0;i<Items.size();i++){
            recipe=(Recipe)Items.get(i);
            if(recipe.ID.compareToIgnoreCase(name)==0){
                return true;
            }
        }
        return false;
    }

}
