// Stand-in for JCraft's Stand Arrow.
package net.arna.jcraft.common.item;

import java.util.List;

import net.arna.jcraft.api.registry.JStandTypeRegistry;
import net.arna.jcraft.api.stand.StandType;
import net.arna.jcraft.common.component.StandComponent;
import net.arna.jcraft.platform.JComponentPlatformUtils;
import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;

public class StandArrowItem extends class_1792 {
    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 stack = user.method_5998(hand);
        StandComponent stand = JComponentPlatformUtils.getStandComponent(user);
        if (world.method_8608() || stand.getType() != null) return class_1271.method_22430(stack);
        List<StandType> types = JStandTypeRegistry.TYPES;
        stand.setType(types.get((int) (user.method_6051().method_43058() * types.size())));
        stack.method_7934(1);
        return class_1271.method_22428(stack);
    }
}
