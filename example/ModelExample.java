import PrireDex.PeakPerformance.Data.Alarm;
import PrireDex.PeakPerformance.Data.EquipmentModel;

import java.nio.file.Files;
import java.nio.file.Path;

/**
 * Loads an equipment model from the XML file named on the command line, prints what it holds,
 * finds one alarm by its ID (the second argument, 1001 by default) and writes the model back.
 */
public class ModelExample {
    public static void main(String[] args) throws Exception {
        EquipmentModel model = new EquipmentModel();
        model.parse(Files.readString(Path.of(args[0])));

        System.out.println("Model: " + model.Name + " by " + model.Maker);
        System.out.println("Alarms: " + model.Alarms.Items.size());
        System.out.println("Events: " + model.Events.Items.size());
        System.out.println("Equipment constants: " + model.EquipmentConstants.Items.size());
        System.out.println("Status variables: " + model.StatusVariables.Items.size());
        System.out.println("Host commands: " + model.HostCommands.Items.size());
        System.out.println("Recipes: " + model.Recipes.Items.size());
        System.out.println("Equipment units: " + model.EquipmentUnits.size());

        String alarmID = (args.length > 1) ? args[1] : "1001";
        Alarm alarm = model.Alarms.FindByID(alarmID);
        System.out.println("Alarm " + alarmID + ": " + ((alarm == null) ? "not found" : alarm.name + ", " + alarm.ALTXT));

        System.out.println(model.ToString());
    }
}
