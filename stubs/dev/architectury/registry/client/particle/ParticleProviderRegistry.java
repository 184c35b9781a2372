// Stand-in for Architectury's ParticleProviderRegistry.
package dev.architectury.registry.client.particle;

import java.util.HashMap;
import java.util.Map;

import dev.architectury.registry.registries.RegistrySupplier;
import net.minecraft.class_2394;
import net.minecraft.class_2396;
import net.minecraft.class_4002;
import net.minecraft.class_707;

public final class ParticleProviderRegistry {
    public static final Map<class_2396<?>, DeferredParticleProvider<?>> PROVIDERS = new HashMap<>();

    /**
     * Only records the provider; Architectury hands it to the particle manager.
     */
    public static <T extends class_2394> void register(RegistrySupplier<? extends class_2396<T>> type, DeferredParticleProvider<T> provider) { PROVIDERS.put(type.get(), provider); }

    public interface DeferredParticleProvider<T extends class_2394> {
        class_707<T> create(class_4002 sprites);
    }
}
