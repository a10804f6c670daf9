/*
 * Checks that EquipmentModel reads a full model document, including its attributes, every list
 * section and nested equipment and sub-equipment. Writing that model and rereading it must give
 * identical text. The first test parses, writes, parses the written text and compares the two
 * writes, so any field that is not both written and read breaks the equality. It then checks
 * values that have passed through the writer, including decoded entities and codes mapped to typed
 * values. The second test shows the defaults for missing attributes and the empty lists for
 * missing sections.
 */
package PrireDex.PeakPerformance.Data;

import static org.junit.Assert.*;

import org.junit.Test;

public class ModelXmlTest {

    /**
     * Attributes mix escaped entities with short codes such as "U2", "P" and "Y" that map to typed
     * values. Each section holds one entry, so lookups by ID or name can be asserted.
     */
    private static final String MODEL = "<model line=\"L1\" name=\"Etcher\" maker=\"Acme &amp; Sons\" clustered=\"Multi_Chamber\" byteorder=\"B\""
            + " format=\"U2\" recipestructure=\"P\" recipeeditor=\"Y\" loadports=\"2\" unloadports=\"3\" batchsize=\"25\" process=\"ETCH\" desc=\"&lt;main&gt; &quot;etcher&quot;\">"
            + "<alarms><alarm name=\"DoorOpen\" id=\"1001\" enabled=\"Y\" variables=\"SV1\" txt=\"Door &amp; lid open\"/></alarms>"
            + "<events><event name=\"LotStart\" ceid=\"20\" enabled=\"N\" variables=\"SV1,SV2\"/></events>"
            + "<equipmentconstants><constant name=\"MaxTemp\" ecid=\"30\" value=\"250\" dt=\"F4\" max=\"400\" min=\"0\" unit=\"C\"/></equipmentconstants>"
            + "<statusvariables><variable name=\"Pressure\" svid=\"10\" value=\"1\" dt=\"F4\" max=\"760\" min=\"0\" link=\"MaxTemp\"/></statusvariables>"
            + "<hostcommands><hostcommand name=\"Start\" rcmd=\"START\"><parameters>"
            + "<item name=\"LotID\" value=\"L01\" dt=\"A\"><attributes><attribute name=\"Len\" value=\"8\" dt=\"U1\"/></attributes></item>"
            + "</parameters></hostcommand></hostcommands>"
            + "<eventreports><eventreport name=\"LotReport\" dataid=\"9\" eventname=\"LotStart\" reports=\"R1\" desc=\"d\"/></eventreports>"
            + "<tracereports><trace name=\"Temps\" trid=\"5\" dsper=\"000001\" totsmp=\"10\" repgsz=\"1\" variables=\"SV1\" enabled=\"Y\"/></tracereports>"
            + "<recipes><recipe id=\"ETCH-01\" owner=\"eng1\"><body length=\"6\" format=\"A\" formatted=\"Y\" structure=\"S\">STEP1;</body></recipe></recipes>"
            + "<controlparameters><item name=\"Power\" value=\"3\" dt=\"F4\" max=\"5\" min=\"1\"><attributes/></item></controlparameters>"
            + "<userparameters><item name=\"Shift\" value=\"A\" dt=\"A\"><attributes/></item></userparameters>"
            + "<users>eng1,eng2</users><recipeusers>eng1</recipeusers>"
            + "<equipment><equipment name=\"ET-01\" maker=\"Acme\" clustered=\"Multi_Chamber\" loadports=\"2\" unloadports=\"2\" batchsize=\"25\" desc=\"Bay 3\">"
            + "<attributes><attribute name=\"Bay\" value=\"3\" dt=\"U1\" desc=\"fab bay\"/></attributes></equipment></equipment>"
            + "<subequipmentlist><subequipment name=\"PM1\" id=\"1\" type=\"Chamber\" desc=\"etch\">"
            + "<attributes><attribute name=\"Gas\" value=\"CF4\" dt=\"A\"/></attributes>"
            + "<subequipmentlist><subequipment name=\"PM1-Heater\" id=\"11\" type=\"Heater\" desc=\"\"><attributes/></subequipment></subequipmentlist>"
            + "</subequipment></subequipmentlist>"
            + "<attributes><attribute name=\"Site\" value=\"Fab2\" dt=\"A\"/></attributes>"
            + "</model>";

    @Test
    public void modelWrittenReadsBackToTheSameValues() {
        EquipmentModel first = new EquipmentModel();
        first.parse(MODEL);
        // The second write is compared with the first, not with MODEL, so only the writer's own
        // output has to be stable.
        String written = first.ToString();

        EquipmentModel model = new EquipmentModel();
        model.parse(written);
        assertEquals(written, model.ToString());

        assertEquals("L1", model.Line);
        assertEquals("Etcher", model.Name);
        // The "&amp;" in maker comes back as a plain ampersand.
        assertEquals("Acme & Sons", model.Maker);
        assertEquals(EquipmentModel.ClusteredType.Multi_Chamber, model.Type);
        assertEquals("B", model.ByteOrder);
        // "U2" maps to the two-byte unsigned type and recipestructure "P" maps to
        // GroupedWithParameters.
        assertEquals(DataTypes.U2_TwoByteUnsignedInteger, model.RecipeBodyFormat);
        assertEquals(RecipeBodyStructure.GroupedWithParameters, model.RecipeStructure);
        // recipeeditor "Y" gives true. The second test shows that an empty value gives false.
        assertTrue(model.CustomRecipeEditor);
        // Port counts and batch size stay strings exactly as given.
        assertEquals("2", model.LoadPortCount);
        assertEquals("3", model.UnloadPortCount);
        assertEquals("25", model.BatchSize);
        assertEquals("ETCH", model.Process);
        // desc "&lt;main&gt; &quot;etcher&quot;" decodes to <main> "etcher".
        assertEquals("<main> \"etcher\"", model.Description);
        assertEquals("eng1,eng2", model.Users);
        assertEquals("eng1", model.RecipeUsers);

        // These lookups take the numbers from the id, ceid, ecid and svid attributes, for example
        // 1001 for the alarm.
        assertEquals("Door & lid open", model.Alarms.FindByID(1001).ALTXT);
        assertEquals("SV1,SV2", model.Events.FindByID(20).Variables);
        assertEquals("C", model.EquipmentConstants.FindByID(30).Units);
        // The variable's link attribute lands in ControlLink.
        assertEquals("MaxTemp", model.StatusVariables.findByID(10).ControlLink);
        // The host command is found by its rcmd value "START", not by its name "Start". Items
        // holds entries that must be cast to Parameter.
        Parameter lot = (Parameter) model.HostCommands.FindByID("START").Parameters.Items.get(0);
        assertEquals("L01", lot.Value);
        assertEquals("8", lot.FindAttribute("Len").Value);
        // Event reports, recipes and parameters are found by name or recipe id rather than by a
        // numeric ID.
        assertEquals("9", model.EventReports.Find("LotReport").DataID);
        assertEquals("000001", model.TraceReports.findByID(5).DSPER);
        assertEquals("STEP1;", model.Recipes.find("ETCH-01").Body);
        assertEquals("5", model.ControlParameters.Find("Power").Maximum);
        assertEquals("A", model.UserParameters.Find("Shift").Value);

        // The equipment element nested inside the equipment wrapper becomes the single entry in
        // EquipmentUnits.
        Equipment unit = (Equipment) model.EquipmentUnits.get(0);
        assertEquals(1, model.EquipmentUnits.size());
        assertEquals("ET-01", unit.Name);
        assertEquals("Bay 3", unit.Description);
        assertEquals("fab bay", ((ParameterAttribute) unit.Attributes.get(0)).Description);

        // Sub-equipment nests recursively: the subequipmentlist inside PM1 yields the heater with
        // id "11".
        SubEquipment chamber = (SubEquipment) model.SubEquipmentList.get(0);
        assertEquals("PM1", chamber.name);
        assertEquals("CF4", ((ParameterAttribute) chamber.Attributes.get(0)).Value);
        SubEquipment heater = (SubEquipment) chamber.SubEquipmentList.get(0);
        assertEquals("11", heater.ID);
        assertEquals("Heater", heater.Type);

        // The attributes element directly under model fills model.Attributes, separate from the
        // attribute lists inside equipment and sub-equipment.
        assertEquals("Fab2", ((ParameterAttribute) model.Attributes.get(0)).Value);
    }

    @Test
    public void absentSectionsLeaveEmptyListsAndDefaults() {
        EquipmentModel model = new EquipmentModel();
        // Lower-case "multi_chamber" does not match the enum constant, so Type is None. Missing
        // loadports reads as "0" and missing batchsize as "1".
        model.parse("<model name=\"Bare\" clustered=\"multi_chamber\" recipeeditor=\"\"/>");

        assertEquals("Bare", model.Name);
        assertEquals(EquipmentModel.ClusteredType.None, model.Type);
        assertFalse(model.CustomRecipeEditor);
        assertEquals("0", model.LoadPortCount);
        assertEquals("1", model.BatchSize);
        assertTrue(model.Alarms.Items.isEmpty());
        assertTrue(model.Recipes.Items.isEmpty());
        assertTrue(model.EquipmentUnits.isEmpty());
        assertTrue(model.SubEquipmentList.isEmpty());

        EquipmentModel again = new EquipmentModel();
        // A model with no sections still writes text that reparses with empty lists.
        again.parse(model.ToString());
        assertEquals("Bare", again.Name);
        assertTrue(again.EquipmentUnits.isEmpty());
    }
}
