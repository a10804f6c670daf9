/*
 * Checks that Recipe reads every attribute, child text element, body and parameter list, and
 * writes them back as text that rewrites identically. It also checks that a recipe built in code
 * survives a trip through XmlData and a reparse. Finally it checks that parsing replaces
 * parameters added earlier.
 */
package PrireDex.PeakPerformance.Data;

import static org.junit.Assert.*;

import org.junit.Test;

public class RecipeXmlTest {

    @Test
    public void recipeWrittenReadsBackToTheSameValues() {
        Recipe first = new Recipe();
        // The body text mixes escaped "<" and "&" with plain text. Its length attribute "12" is
        // kept as given even though the decoded body has 10 characters.
        first.parse("<recipe id=\"ETCH-01\" owner=\"eng1\" created=\"2026-01-02\" mainclass=\"SERVICE\" subclass=\"CLEANING\""
                + " linkedrecipes=\"PRE-01,POST-01\" templateformatted=\"Y\" version=\"3\" module=\"M1\" chamber=\"C2\" desc=\"oxide &amp; nitride\">"
                + "<note>run &lt;slowly&gt;</note><state>Approved</state><holdreason>none</holdreason><holdengineer>lee</holdengineer>"
                + "<bodytemplate>T1</bodytemplate><formattedtemplate>FT1</formattedtemplate>"
                + "<body length=\"12\" format=\"U1\" formatted=\"N\" structure=\"P\">T&lt;9&amp;STEP2;</body>"
                + "<parameters><item name=\"Power\" value=\"3\" dt=\"F4\" max=\"5\" min=\"1\"><attributes><attribute name=\"Unit\" value=\"W\"/></attributes></item></parameters>"
                + "</recipe>");
        Recipe recipe = new Recipe();
        recipe.parse(first.ToString());
        // Comparing the two writes shows the writer gives the same text after a reparse.
        assertEquals(first.ToString(), recipe.ToString());

        assertEquals("ETCH-01", recipe.ID);
        assertEquals("eng1", recipe.Owner);
        assertEquals("2026-01-02", recipe.CreatedTime);
        assertEquals("SERVICE", recipe.MainClass);
        assertEquals("CLEANING", recipe.SubClass);
        assertEquals("PRE-01,POST-01", recipe.LinkedRecipes);
        // templateformatted "Y" gives true and formatted "N" gives false. The body's format "U1"
        // maps to the one-byte unsigned type.
        assertTrue(recipe.IsTemplateFormatted);
        assertEquals("3", recipe.Version);
        assertEquals("M1", recipe.ModuleID);
        assertEquals("C2", recipe.ChamberID);
        assertEquals("oxide & nitride", recipe.Description);
        assertEquals("run <slowly>", recipe.EngineeringNote);
        assertEquals("Approved", recipe.State);
        assertEquals("none", recipe.HoldReason);
        assertEquals("lee", recipe.HoldEngineer);
        assertEquals("T1", recipe.BodyTemplate);
        assertEquals("FT1", recipe.BodyFormattedTemplate);
        assertEquals("12", recipe.BodyLength);
        assertEquals(DataTypes.U1_OneByteUnsignedInteger, recipe.DataType);
        assertFalse(recipe.IsBodyFormatted);
        // BodyStructure keeps the raw code "P", whereas EquipmentModel maps its recipestructure
        // code to an enum.
        assertEquals("P", recipe.BodyStructure);
        assertEquals("T<9&STEP2;", recipe.Body);
        // The attribute nested in the item is reached by name through the recipe's
        // ControlParameters.
        assertEquals("W", recipe.ControlParameters.Find("Power").FindAttribute("Unit").Value);
    }

    @Test
    public void recipeBuiltInCodeKeepsItsText() {
        Recipe recipe = new Recipe("ETCH-02", "eng2", "N");
        // The long overload takes name, value, type, maximum and minimum first. Value 4 lies
        // within 1 to 5, so the reparsed parameter is in spec.
        recipe.AddParameter("Power", "4", DataTypes.F4_SinglePrecisionFloating, "5", "1", "3", "R1", "RF power");
        recipe.AddParameter(new Parameter("Gas", "CF4", DataTypes.Ascii, "", "", "", "", ""));
        // The text stored with XmlData(String) is what XmlData() hands to the second parse below.
        recipe.XmlData(recipe.ToString());

        Recipe again = new Recipe();
        again.parse(recipe.XmlData());
        assertEquals("ETCH-02", again.ID);
        assertEquals("eng2", again.Owner);
        assertEquals(2, again.ControlParameters.Items.size());
        assertTrue(again.ControlParameters.Find("Power").IsInSpec());
        assertEquals("CF4", again.ControlParameters.Find("Gas").Value);
    }

    @Test
    public void recipeWithoutBodyOrParameters() {
        Recipe recipe = new Recipe();
        // This parameter is gone after parse, so parsing replaces ControlParameters rather than
        // appending to it.
        recipe.AddParameter(new Parameter());
        // With no body element, the structure attribute on the recipe element itself sets
        // BodyStructure. The absent linkedrecipes attribute reads as an empty string.
        recipe.parse("<recipe id=\"R3\" structure=\"P\"/>");
        assertEquals("P", recipe.BodyStructure);
        assertEquals("", recipe.LinkedRecipes);
        assertTrue(recipe.ControlParameters.Items.isEmpty());
    }
}
