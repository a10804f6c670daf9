/*
 * Holds one user account and maps it to one XML element named "user". parse reads the name,
 * password, equipment models and e-mail address as text. It turns the category name into a
 * UserCategory code and the recipeupdate value "Y" into true. ToString reverses both conversions,
 * so a parsed user writes back the same category and flag text. cloneUser and copy move the name,
 * equipment models, category, password, recipe-update flag and e-mail address.
 */
package PrireDex.PeakPerformance.Data;

import PrireDex.PeakPerformance.Utility.Xml.XmlReader;
import PrireDex.PeakPerformance.Utility.Xml.XmlTextWriter;

import org.w3c.dom.Node;

public class User extends BaseClass {

    private String password;
    private int category;
    private String equipmentModels;
    private String eMailAddress;
    private boolean recipeUpdate;
    private String modelList;
    private String userSetAuthority;

    public User() {
        super();
        password = "";
        category = UserCategory.None;
        equipmentModels = "";
        eMailAddress = "";
        recipeUpdate = false;
        modelList = "";
        nodeName = "user";
        userSetAuthority = "";
    }

    @Override
    public void parse(XmlReader xml, Node xmlNode) {
        this.name = xml.getAttribute(xmlNode, "name");
        this.password = xml.getAttribute(xmlNode, "password");
        this.equipmentModels = xml.getAttribute(xmlNode, "equipmentmodels");
        this.eMailAddress = xml.getAttribute(xmlNode, "emailaddress");

        // Matches the category name case-sensitively. "Engineer" gives Engineer, while any other
        // text, such as "engineer" or "Guest", gives None.
        String category = xml.getAttribute(xmlNode, "category");
        if (category.equals("Engineer")) {
            this.category = UserCategory.Engineer;
        } else if (category.equals("Administrator")) {
            this.category = UserCategory.Administrator;
        } else if (category.equals("SuperUser")) {
            this.category = UserCategory.SuperUser;
        } else {
            this.category = UserCategory.None;
        }

        String recipeupdate = xml.getAttribute(xmlNode, "recipeupdate");
        // Calling equals on the literal "Y" avoids an exception when the attribute is null. Only
        // an exact "Y" sets true, so "y" or "yes" read as false.
        if ("Y".equals(recipeupdate)) {
            this.recipeUpdate = true;
        } else {
            this.recipeUpdate = false;
        }
    }

    @Override
    public String ToString() {
        XmlTextWriter p_xmlWriter = new XmlTextWriter();

        p_xmlWriter.startElement(nodeName);
        p_xmlWriter.setAttribute("name", name);
        p_xmlWriter.setAttribute("password", password);
        // Writes any code other than the three known ones, including None, as "None". Example: a
        // category of 7 set through setCategory is written as "None".
        switch (category) {
            case UserCategory.Engineer:
                p_xmlWriter.setAttribute("category", "Engineer");
                break;
            case UserCategory.Administrator:
                p_xmlWriter.setAttribute("category", "Administrator");
                break;
            case UserCategory.SuperUser:
                p_xmlWriter.setAttribute("category", "SuperUser");
                break;
            default:
                p_xmlWriter.setAttribute("category", "None");
                break;
        }
        p_xmlWriter.setAttribute("equipmentmodels", equipmentModels);
        // Writes the flag as "Y" or "N", the same spelling that parse expects.
        p_xmlWriter.setAttribute("recipeupdate", (recipeUpdate) ? "Y" : "N");
        p_xmlWriter.setAttribute("emailaddress", eMailAddress);
        p_xmlWriter.endElement();

        return p_xmlWriter.toString();
    }

    /**
     * Example: a clone of an Administrator keeps category 2 and shares the same password and
     * e-mail strings, which is harmless because Java strings are immutable.
     */
    public User cloneUser() {
        User l_user = new User();
        l_user.name = name;
        l_user.equipmentModels = equipmentModels;
        l_user.category = category;
        l_user.password = password;
        l_user.recipeUpdate = recipeUpdate;
        l_user.eMailAddress = eMailAddress;
        return l_user;
    }

    public void copy(User p_user) {
        this.name = p_user.name;
        this.equipmentModels = p_user.equipmentModels;
        this.category = p_user.category;
        this.password = p_user.password;
        this.recipeUpdate = p_user.recipeUpdate;
        this.eMailAddress = p_user.eMailAddress;
    }

    public void setCategory(int value) {
        this.category = value;
    }

    /**
     * Accepts only a numeric code. "2" sets Administrator, but a name such as "Administrator" or a
     * null fails to parse, and the exception is swallowed, leaving the category unchanged.
     */
    public void setCategory(String l_category) {
        try {
            category = Integer.parseInt(l_category);
        } catch (Exception ex) {
        }
    }

    public void setEMailAddress(String value) {
        this.eMailAddress = value;
    }

    public void setEquipmentModels(String value) {
        this.equipmentModels = value;
    }

    public void setName(String p_name) {
        this.name = p_name;
    }

    public void setPassword(String value) {
        this.password = value;
    }

    /**
     * Only "true" or "false", compared ignoring case, change the flag. Null or any other text,
     * including the "Y" spelling from the XML, leaves the flag as it was.
     */
    public void setRecipeUpdate(String p_recipeUpdate) {
        if (p_recipeUpdate != null) {
            if (p_recipeUpdate.equalsIgnoreCase("true")) {
                this.setRecipeUpdate(true);
            }
            if (p_recipeUpdate.equalsIgnoreCase("false")) {
                this.setRecipeUpdate(false);
            }
        }
    }

    public void setRecipeUpdate(boolean value) {
        this.recipeUpdate = value;
    }

    public void setModelList(String value) {
        modelList = value;
    }
}
