/*
 * Checks that mail entries and users keep their values through a write and a read. It also covers
 * how their flags and categories are read from text and written back, and User's setters that take
 * either an enum or text.
 */
package PrireDex.PeakPerformance.Data;

import static org.junit.Assert.*;

import org.junit.Test;

public class MailsAndUsersTest {

    @Test
    public void mailsWrittenReadBackWithSameValues() {
        Mails mails = new Mails();
        // The department holds escaped &, < and quotes. After the round trip the field holds the
        // plain characters, so writing must escape them again.
        mails.parse("<mails>"
                + "<mail name=\"Ops\" address=\"ops@fab.example\" enabled=\"Y\" category=\"1\" dept=\"R&amp;D &lt;&quot;lab&quot;&gt;\" tel=\"100\"/>"
                + "<mail name=\"Boss\" address=\"boss@fab.example\" enabled=\"yes\" category=\"2\" dept=\"\" tel=\"\"/>"
                + "</mails>");

        Mails again = new Mails();
        again.parse(mails.ToString());

        assertEquals(2, again.Items.size());
        Mail ops = (Mail) again.Items.get(0);
        assertEquals("Ops", ops.name);
        assertEquals("ops@fab.example", ops.eMailAddress);
        assertTrue(ops.Enabled);
        // The category is a number that selects a constant, with "1" giving Warning and "2" giving
        // Approval.
        assertEquals(Mail.MailCategory.Warning, ops.Category);
        assertEquals("R&D <\"lab\">", ops.Department);
        assertEquals("100", ops.TelephoneNumber);
        Mail boss = (Mail) again.Items.get(1);
        // Only an upper-case "Y" enables an entry.
        assertFalse(boss.Enabled);
        assertEquals(Mail.MailCategory.Approval, boss.Category);
        assertEquals(mails.ToString(), again.ToString());
    }

    /**
     * The category is read as a number, so text such as "high" throws NumberFormatException from
     * parse.
     */
    @Test(expected = NumberFormatException.class)
    public void mailWithNonNumericCategoryFails() {
        new Mail().parse("<mail name=\"Ops\" category=\"high\"/>");
    }

    @Test
    public void userCategoryNamesAndRecipeUpdateFlag() {
        User user = new User();
        user.parse("<user name=\"kim\" password=\"pw\" category=\"Administrator\" equipmentmodels=\"Etcher\" recipeupdate=\"Y\" emailaddress=\"kim@fab.example\"/>");
        User again = new User();
        again.parse(user.ToString());
        assertEquals(user.ToString(), again.ToString());
        // A user's category is written by name, and the recipe-update flag is written as "Y" or
        // "N".
        assertTrue(again.ToString().contains("category=\"Administrator\""));
        assertTrue(again.ToString().contains("recipeupdate=\"Y\""));
        assertTrue(again.ToString().contains("equipmentmodels=\"Etcher\""));

        // The same User is parsed again. A lower-case "y" does not set the flag, which is then
        // written as "N".
        user.parse("<user name=\"lee\" category=\"Engineer\" recipeupdate=\"y\"/>");
        assertTrue(user.ToString().contains("category=\"Engineer\""));
        assertTrue(user.ToString().contains("recipeupdate=\"N\""));

        user.parse("<user name=\"choi\" category=\"SuperUser\"/>");
        assertTrue(user.ToString().contains("category=\"SuperUser\""));

        // "Operator" is not a category name the User reads, so the written category falls back to
        // "None".
        user.parse("<user name=\"park\" category=\"Operator\"/>");
        assertTrue(user.ToString().contains("category=\"None\""));
    }

    @Test
    public void userSetters() {
        User user = new User();
        user.setName("kim");
        user.setPassword("secret");
        user.setEMailAddress("kim@fab.example");
        user.setEquipmentModels("Etcher");
        user.setCategory(UserCategory.Administrator);
        // The recipe-update setter takes text, and "TRUE" sets the flag just as "false" clears it
        // below.
        user.setRecipeUpdate("TRUE");
        String written = user.ToString();
        assertTrue(written.contains("name=\"kim\""));
        assertTrue(written.contains("password=\"secret\""));
        assertTrue(written.contains("emailaddress=\"kim@fab.example\""));
        assertTrue(written.contains("equipmentmodels=\"Etcher\""));
        assertTrue(written.contains("category=\"Administrator\""));
        assertTrue(written.contains("recipeupdate=\"Y\""));

        // Text that is neither a number nor "true"/"false" leaves the value as it was.
        user.setCategory("Engineer");
        user.setRecipeUpdate("maybe");
        assertTrue(user.ToString().contains("category=\"Administrator\""));
        assertTrue(user.ToString().contains("recipeupdate=\"Y\""));

        // Text category is read as a number, so "1" gives Engineer, whereas the name "Engineer"
        // above was ignored.
        user.setCategory("1");
        user.setRecipeUpdate("false");
        assertTrue(user.ToString().contains("category=\"Engineer\""));
        assertTrue(user.ToString().contains("recipeupdate=\"N\""));
    }
}
