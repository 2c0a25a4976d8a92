/*
 * Defines the item whose stacks glow and show a fixed tooltip; the client key handler and the
 * server receiver only check whether a held stack is this item's registered instance.
 */
package zalraria.item;

import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2561;

public class HeartOfTeleportationItem extends class_1792 {

	public HeartOfTeleportationItem(class_1792.class_1793 settings) {
		super(settings);
	}

	@Override
	public void method_7851(class_1799 stack, class_1937 world, List<class_2561> tooltip, class_1836 context) {
		// Lines display in insertion order, and the empty-text entries act as blank spacers.
		tooltip.add(class_2561.method_43470("The Heart of Teleportation").method_27692(class_124.field_1076));
		tooltip.add(class_2561.method_43470(""));
		// These figures are literal text, so changing MAX_TELEPORT_DISTANCE, COOLDOWN_TICKS or
		// EFFECT_DURATION_TICKS means editing these strings too; for example, 200 ticks at 20 per
		// second gives the 10s shown.
		tooltip.add(class_2561.method_43470("Press [X] to teleport to where").method_27692(class_124.field_1080));
		tooltip.add(class_2561.method_43470("you are looking (max 75 blocks)").method_27692(class_124.field_1080));
		tooltip.add(class_2561.method_43470(""));
		tooltip.add(class_2561.method_43470("On teleport:").method_27692(class_124.field_1064));
		tooltip.add(class_2561.method_43470(" +5 Absorption Hearts").method_27692(class_124.field_1065));
		tooltip.add(class_2561.method_43470(" +Resistance (10s)").method_27692(class_124.field_1078));
		tooltip.add(class_2561.method_43470(""));
		tooltip.add(class_2561.method_43470("Cooldown: 5 seconds").method_27692(class_124.field_1061));
	}

	@Override
	public boolean method_7886(class_1799 stack) {
		return true; // Always show the enchantment glint
	}

}
