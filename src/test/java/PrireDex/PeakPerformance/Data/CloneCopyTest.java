/*
 * Checks that Clone and Copy on the data classes reproduce every value a class writes, and that
 * child lists are rebuilt rather than shared with the source. Each test fills a source by parsing
 * XML text or by setting fields. It then compares the clone's or copy's written XML, or its
 * fields, with the source's, and uses assertNotSame on the first child so that a shared element
 * fails the test. Some copies start from a target that already holds a child, so the comparison
 * also fails if Copy keeps what the target had.
 */
package PrireDex.PeakPerformance.Data;

import static org.junit.Assert.*;

import org.junit.Test;

public class CloneCopyTest {

    @Test
    public void parameterCloneAndCopyOwnTheirAttributes() {
        Parameter source = new Parameter();
        // The source holds exactly one attribute, so every Attributes.get(0) below refers to the
        // "Unit" attribute with value "W".
        source.parse("<item name=\"Power\" value=\"3\" dt=\"F4\" max=\"5\" min=\"1\" target=\"3\" spcrules=\"R1\" desc=\"RF power\">"
                + "<attributes><attribute name=\"Unit\" value=\"W\" dt=\"A\" desc=\"unit\"/></attributes></item>");

        Parameter clone = source.Clone();
        assertEquals(source.ToString(), clone.ToString());
        // Equal text alone would pass even if the clone shared the attribute object, so identity
        // is checked separately.
        assertNotSame(source.Attributes.get(0), clone.Attributes.get(0));
        ((ParameterAttribute) clone.Attributes.get(0)).Value = "kW";
        // The clone's attribute was changed to "kW" and its list was cleared, yet the source must
        // still read "W". That holds only if Clone made both a new list and a new attribute.
        clone.Attributes.clear();
        assertEquals("W", source.FindAttribute("Unit").Value);

        Parameter copy = new Parameter();
        copy.Copy(source);
        assertEquals(source.ToString(), copy.ToString());
        assertNotSame(source.Attributes.get(0), copy.Attributes.get(0));

        // ParameterAttribute has its own Clone and Copy, checked here by written text apart from
        // the Parameter that owns it.
        ParameterAttribute attribute = (ParameterAttribute) source.Attributes.get(0);
        ParameterAttribute attributeCopy = new ParameterAttribute();
        attributeCopy.Copy(attribute);
        assertEquals(attribute.ToString(), attribute.Clone().ToString());
        assertEquals(attribute.ToString(), attributeCopy.ToString());
    }

    @Test
    public void mapperCloneAndCopyOwnTheirContexts() {
        Mapper source = new Mapper();
        source.parse("<mapper name=\"ByLot\" equipmentmodel=\"Etcher\" equipment=\"ET-01\" production=\"P1\" engineering=\"E1\" desc=\"d\">"
                + "<contextlist><context name=\"Lot\" value=\"1\" production=\"R1\" engineering=\"R2\" desc=\"one\"/></contextlist></mapper>");

        Mapper clone = source.Clone();
        Mapper copy = new Mapper();
        // The extra empty context must be gone after Copy, or the equal-text check in the loop
        // fails.
        copy.AddContext(new MappingContext());
        copy.Copy(source);
        // Clone and Copy are held to the same two checks in one loop.
        for (Mapper mapper : new Mapper[] { clone, copy }) {
            assertEquals(source.ToString(), mapper.ToString());
            assertNotSame(source.Context.get(0), mapper.Context.get(0));
        }

        MappingContext context = (MappingContext) source.Context.get(0);
        MappingContext contextCopy = new MappingContext();
        contextCopy.Copy(context);
        assertEquals(context.ToString(), context.Clone().ToString());
        assertEquals(context.ToString(), contextCopy.ToString());
    }

    @Test
    public void recipeCloneAndCopyOwnTheirParameters() {
        Recipe source = new Recipe("ETCH-01", "eng1", "N");
        source.Version = "3";
        source.Body = "STEP1;";
        source.State = "Approved";
        // The parameter is added through the field-by-field overload, here with data type F4 and
        // max, min and target of 5, 1 and 3.
        source.AddParameter("Power", "3", DataTypes.F4_SinglePrecisionFloating, "5", "1", "3", "", "RF power");

        Recipe clone = source.Clone();
        Recipe copy = new Recipe();
        // As with the mapper, the stray parameter in the target must not survive Copy.
        copy.AddParameter(new Parameter());
        copy.Copy(source);
        for (Recipe recipe : new Recipe[] { clone, copy }) {
            assertEquals(source.ToString(), recipe.ToString());
            assertNotSame(source.ControlParameters.Items.get(0), recipe.ControlParameters.Items.get(0));
        }
    }

    @Test
    public void equipmentModelAndUnitsCopyTheirScalarFields() {
        EquipmentModel model = new EquipmentModel();
        // The model holds one alarm and a users list, so the checks below show which of these
        // Clone and Copy carry over.
        model.parse("<model line=\"L1\" name=\"Etcher\" maker=\"Acme\" clustered=\"Multi_Modules\" loadports=\"2\" desc=\"d\">"
                + "<alarms><alarm name=\"A\" id=\"1\"/></alarms><users>eng1</users></model>");
        EquipmentModel modelClone = model.Clone();
        EquipmentModel modelCopy = new EquipmentModel();
        modelCopy.Copy(model);
        for (EquipmentModel other : new EquipmentModel[] { modelClone, modelCopy }) {
            assertEquals("L1", other.Line);
            assertEquals("Etcher", other.Name);
            assertEquals("Acme", other.Maker);
            // The clustered text "Multi_Modules" is read into the enum constant of the same name.
            assertEquals(EquipmentModel.ClusteredType.Multi_Modules, other.Type);
            // LoadPortCount stays text, so the expected value is "2" and not a number.
            assertEquals("2", other.LoadPortCount);
            assertEquals("d", other.Description);
            assertEquals("eng1", other.Users);
            // The source has one alarm, yet both the clone and the copy have an empty alarm list.
            // Clone and Copy take the scalar fields and Users but not the alarms.
            assertTrue(other.Alarms.Items.isEmpty());
        }

        Equipment unit = new Equipment();
        unit.parse("<equipment name=\"ET-01\" maker=\"Acme\" clustered=\"Multi_Chamber\" loadports=\"2\" unloadports=\"3\" batchsize=\"25\" desc=\"Bay 3\"/>");
        Equipment unitCopy = new Equipment();
        unitCopy.Copy(unit);
        assertEquals(unit.ToString(), unit.Clone().ToString());
        assertEquals(unit.ToString(), unitCopy.ToString());

        SubEquipment chamber = new SubEquipment();
        chamber.parse("<subequipment name=\"PM1\" id=\"1\" type=\"Chamber\" desc=\"etch\"><attributes><attribute name=\"Gas\" value=\"CF4\"/></attributes></subequipment>");
        // SubEquipment names its methods cloneSubEquipment and copy rather than Clone and Copy.
        SubEquipment chamberClone = chamber.cloneSubEquipment();
        SubEquipment chamberCopy = new SubEquipment();
        chamberCopy.copy(chamber);
        for (SubEquipment other : new SubEquipment[] { chamberClone, chamberCopy }) {
            assertEquals("PM1", other.name);
            assertEquals("1", other.ID);
            assertEquals("Chamber", other.Type);
            assertEquals("etch", other.Description);
            // The attribute collections must be equal in content but be different objects, so a
            // later change to one leaves the other alone.
            assertEquals(chamber.Attributes, other.Attributes);
            assertNotSame(chamber.Attributes, other.Attributes);
        }
    }

    @Test
    public void itemsCloneAndCopyAllTheyWrite() {
        Mail mail = new Mail();
        mail.parse("<mail name=\"Ops\" address=\"ops@fab.example\" enabled=\"Y\" category=\"2\" dept=\"Etch\" tel=\"100\"/>");
        Mail mailCopy = new Mail();
        mailCopy.Copy(mail);
        assertEquals(mail.ToString(), mail.Clone().ToString());
        assertEquals(mail.ToString(), mailCopy.ToString());

        // The constructor sets the report's name, and the remaining fields are set directly so
        // that each one appears in the written text.
        EventReport report = new EventReport("LotReport");
        report.DataID = "9";
        report.EventName = "LotStart";
        report.ReportList = "R1";
        report.Description = "d";
        EventReport reportCopy = new EventReport();
        reportCopy.Copy(report);
        assertEquals(report.ToString(), report.Clone().ToString());
        assertEquals(report.ToString(), reportCopy.ToString());

        RecipeSubClass subClass = new RecipeSubClass();
        subClass.parse("<subclass name=\"Cleaning\" desc=\"wet clean\"/>");
        RecipeSubClass subClassCopy = new RecipeSubClass();
        subClassCopy.copy(subClass);
        // RecipeSubClass, like User below, uses lower-case copy and a clone method named after the
        // type.
        assertEquals(subClass.ToString(), subClass.cloneRecipeSubClass().ToString());
        assertEquals(subClass.ToString(), subClassCopy.ToString());

        User user = new User();
        user.parse("<user name=\"kim\" password=\"pw\" category=\"Engineer\" equipmentmodels=\"Etcher\" recipeupdate=\"Y\" emailaddress=\"kim@fab.example\"/>");
        User userCopy = new User();
        userCopy.copy(user);
        assertEquals(user.ToString(), user.cloneUser().ToString());
        assertEquals(user.ToString(), userCopy.ToString());

        EquipmentMappingContext context = new EquipmentMappingContext();
        context.parse("<context name=\"Lot\" value=\"1\" equipment=\"ET-01\" desc=\"d\"/>");
        EquipmentMappingContext contextCopy = new EquipmentMappingContext();
        contextCopy.Copy(context);
        assertEquals(context.ToString(), context.Clone().ToString());
        assertEquals(context.ToString(), contextCopy.ToString());

        LogicalRecipe logicalRecipe = new LogicalRecipe();
        logicalRecipe.parse("<logicalrecipe name=\"Line1\" owner=\"eng1\" password=\"pw\" desc=\"d\"><users>eng1</users></logicalrecipe>");
        LogicalRecipe logicalRecipeCopy = new LogicalRecipe();
        logicalRecipeCopy.Copy(logicalRecipe);
        // LogicalRecipe is checked field by field rather than by written text. Both the clone and
        // the copy must keep Users, which is parsed from a child element and not from an
        // attribute.
        for (LogicalRecipe other : new LogicalRecipe[] { logicalRecipe.Clone(), logicalRecipeCopy }) {
            assertEquals("Line1", other.name);
            assertEquals("eng1", other.Owner);
            assertEquals("pw", other.Password);
            assertEquals("d", other.Description);
            assertEquals("eng1", other.Users);
        }

        // Only Name is set, so this checks just that Name is carried over by both the clone and
        // the copy.
        RecipeBodyItem bodyItem = new RecipeBodyItem();
        bodyItem.Name = "Temp";
        RecipeBodyItem bodyItemCopy = new RecipeBodyItem();
        bodyItemCopy.copy(bodyItem);
        assertEquals("Temp", bodyItem.cloneRecipeBodyItem().Name);
        assertEquals("Temp", bodyItemCopy.Name);
    }
}
