/*
 * End-to-end tests that drive a scripted example host with text commands and check what it prints
 * back, along with registry contents, mob health, client particles and sounds. Each test builds
 * its world with Bootstrap.world(). Client singletons reached through Minecraft.getInstance() can
 * outlive a world, as the note in the plume test shows. The helpers join command output, assert
 * substrings, pull a float Angle out of printed NBT and list this mod's registry ids.
 */
package dev.dorvodex.thruster;

import static org.junit.jupiter.api.Assertions.*;

import examplehost.Bootstrap;
import examplehost.Host;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import net.minecraft.client.Minecraft;
import net.minecraft.core.Registry;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import org.junit.jupiter.api.Test;

/** One test per job of JOBS.md, each through the example host. */
class JobsTest {
    /**
     * The trailing direction is the way the placing player looks, and the block faces the opposite
     * way, so T gives facing=north with the nozzle at z -1.
     */
    static final String T = "place dorvodex_thruster:liquid_fuel_thruster 0 64 0 south", LOOK = "look 0 64 0";
    /**
     * The three block ids that open a thruster menu; the menu and screen tests loop over them.
     */
    static final List<String> THRUSTERS = List.of("liquid_fuel_thruster", "commercial_jet_engine", "creative_thruster");

    /**
     * Runs each command in order and joins their outputs one per line, so later checks search all
     * of them at once.
     */
    static String play(Host h, String... lines) {
        StringBuilder b = new StringBuilder();
        for (String l : lines) b.append(h.run(l)).append('\n');
        return b.toString();
    }

    /**
     * On failure the message names the first missing substring and prints the whole output.
     */
    static void has(String out, String... parts) {
        for (String p : parts) assertTrue(out.contains(p), () -> "missing <" + p + "> in:\n" + out);
    }

    /**
     * Reads the first Angle:<float>f entry; the pattern also accepts a minus sign and exponent
     * forms such as 1.0E-5.
     */
    static float angle(String out) {
        Matcher m = Pattern.compile("Angle:(-?[\\d.E-]+)f").matcher(out);
        assertTrue(m.find(), out);
        return Float.parseFloat(m.group(1));
    }

    /**
     * Only this mod's namespace counts, so vanilla and Create entries do not affect the equality
     * checks.
     */
    static Set<String> ids(Registry<?> r) {
        return r.keySet().stream().filter(k -> k.getNamespace().equals("dorvodex_thruster")).map(ResourceLocation::getPath).collect(Collectors.toSet());
    }

    @Test
    void job1_loaderRegistersBlocksItemsTypesMenusParticleSoundContraptionAndClientParts() {
        Host h = Bootstrap.world();
        Set<String> items = Set.of("liquid_fuel_thruster", "commercial_jet_engine", "creative_thruster", "tilt_adapter",
                "andesite_flap_bearing", "smart_flap_bearing", "dark_carbon", "light_carbon");
        assertEquals(items, ids(BuiltInRegistries.ITEM));
        Set<String> blocks = new HashSet<>(items);
        blocks.add("thruster_nozzle");
        // The blocks are the items plus the nozzle, which thrusters place themselves and which has
        // no item.
        assertEquals(blocks, ids(BuiltInRegistries.BLOCK));
        assertEquals(Set.of("liquid_fuel_thruster", "commercial_jet_engine", "creative_thruster", "tilt_adapter", "andesite_flap_bearing", "smart_flap_bearing"),
                ids(BuiltInRegistries.BLOCK_ENTITY_TYPE));
        // Only the three thrusters have menus.
        assertEquals(Set.copyOf(THRUSTERS), ids(BuiltInRegistries.MENU));
        assertEquals(Set.of("plume"), ids(BuiltInRegistries.PARTICLE_TYPE));
        assertEquals(Set.of("thruster_loop"), ids(BuiltInRegistries.SOUND_EVENT));
        // The flap type must be found under its namespaced id and also in Create's legacy-name map
        // under the bare path.
        Object flap = com.simibubi.create.api.registry.CreateBuiltInRegistries.CONTRAPTION_TYPE.get(ResourceLocation.fromNamespaceAndPath("dorvodex_thruster", "flap"));
        assertNotNull(flap);
        assertSame(flap, com.simibubi.create.AllContraptionTypes.BY_LEGACY_NAME.get("flap"));
        // Spawning the plume type on the client must yield a ThrusterPlumeParticle, which shows
        // that the factory is bound to it.
        h.client.addParticle((ParticleOptions) BuiltInRegistries.PARTICLE_TYPE.get(ResourceLocation.fromNamespaceAndPath("dorvodex_thruster", "plume")), 0, 64, 0, 0, 0, 0);
        has(Minecraft.getInstance().particleEngine.particles.toString(), "ThrusterPlumeParticle");
    }

    @Test
    void job2_liquidThrusterPlacesNozzleBurnsTaggedFuelThrustsGlowsAndClearsNozzle() {
        Host h = Bootstrap.world();
        has(play(h, T, "look 0 64 -1"), "block: dorvodex_thruster:thruster_nozzle[facing=north]");
        // Offering 5000 mB fills only the 4000 mB tank.
        has(play(h, "fill 0 64 0 minecraft:lava 5000"), "filled 4000 mB");
        // Power comes from the block above the thruster; at signal 9 the force is 3000 along +z
        // and the glow draws one vertex.
        String out = play(h, "power 0 65 0 9", "tick 20", LOOK, "render 0 64 0");
        has(out, "powered=true] light 8", "ship force: (0.0, 0.0, 3000.0)", "Fuel: 3999 / 4000 mB", "1 vertices drawn");
        // One more tick burns one more mB.
        has(play(h, "tick 1", LOOK), "Fuel: 3998 / 4000 mB");
        // Dropping the signal clears POWERED, the force and the glow in a single tick.
        has(play(h, "power 0 65 0 0", "tick 1", LOOK, "render 0 64 0"), "powered=false] light 0", "ship force: (0.0, 0.0, 0.0)", "0 vertices drawn");
        // Breaking the thruster also removes its nozzle.
        has(play(h, "break 0 64 0", "look 0 64 -1"), "block: minecraft:air");

        Host w = Bootstrap.world();
        // Water is not a fuel, so there is no thrust and no glow, and the tank keeps all 100.
        out = play(w, T, "fill 0 64 0 minecraft:water 100", "power 0 65 0 15", "tick 2", LOOK, "render 0 64 0");
        has(out, "Invalid fuel", "ship force: (0.0, 0.0, 0.0)", "0 vertices drawn", "Amount:100L");
        // Placed while looking west, the thruster faces east.
        out = play(Bootstrap.world(), "place dorvodex_thruster:liquid_fuel_thruster 0 64 0 west", "fill 0 64 0 minecraft:lava 100", "power 0 65 0 15", "tick 1", "render 0 64 0");
        has(out, "facing=east", "cutout vertex 1.00 1.00 0.50");
    }

    @Test
    void job3_jetEngineGivesFourTimesThrustFromItsBackWithExhaustLower() {
        Host h = Bootstrap.world();
        String out = play(h, "place dorvodex_thruster:commercial_jet_engine 0 64 0 south", "fill 0 64 0 minecraft:lava 100",
                "power 0 65 0 15", "mob 0 64 4", "mob 0 65 4", "tick 2", LOOK);
        // At signal 15 the engine gives 20000, four times the liquid thruster's 5000, and its
        // force points along -z, the opposite of the liquid thruster's +z for the same placement.
        has(out, "Thrust: 20000.0", "Airflow: 0.120", "ship force: (0.0, 0.0, -20000.0)");
        for (var e : h.level.entities) // the exhaust runs at y 64.1: the mob standing at 64 is in it, the one at 65 is not
            assertEquals(e.getY() < 64.5, ((LivingEntity) e).getHealth() == 0, out);
    }

    @Test
    void job4_creativeThrusterThrustsFromSignalAloneWithInfiniteFuel() {
        Host h = Bootstrap.world();
        // No fuel is filled; 2000 is 6/15 of 5000.
        has(play(h, "place dorvodex_thruster:creative_thruster 0 64 0 south", "power 0 65 0 6", "tick 1", LOOK),
                "Thrust: 2000.0", "goggles: Infinite fuel", "ship force: (0.0, 0.0, 2000.0)");
    }

    @Test
    void job5_menuSetsFrequencyPairAndLinkDrivesEachThruster() {
        for (String id : THRUSTERS) {
            Host h = Bootstrap.world();
            // Slots 36 and 37 are the frequency pair. The diamond goes into the first slot;
            // clicking the second with a diamond and then with an empty hand leaves it empty.
            String out = play(h, "place dorvodex_thruster:" + id + " 0 64 0 south", "tick 1", "use 0 64 0",
                    "hold minecraft:diamond", "click 36", "click 37", "hold empty", "click 37", "close");
            has(out, "screen open", "slot 36: 1 minecraft:diamond", "slot 37: 0 minecraft:air");
            // A transmission on the pair (diamond, empty) at strength 9 powers the thruster and is
            // stored as its SignalStrength.
            has(play(h, "transmit minecraft:diamond empty 9", LOOK), "powered=true]", "SignalStrength:9}");
            // Reopening the menu must show the saved pair again.
            play(h, "use 0 64 0");
            assertEquals("1 minecraft:diamond", h.player.containerMenu.getSlot(36).getItem().toString(), id);
            assertTrue(h.player.containerMenu.getSlot(37).getItem().isEmpty(), id);
        }
    }

    @Test
    void job6_gogglesShowPropellerFuelTierInvalidAndInfiniteLines() {
        Host h = Bootstrap.world();
        // Powered but unfueled, the thruster shows a fuel line of 0 out of 4000.
        has(play(h, T, "power 0 65 0 15", "tick 1", LOOK), "goggles: Fuel: 0 / 4000 mB");
        // After one tick 9 of the 10 mB remain; the airflow of 0.030 is a quarter of the jet
        // engine's 0.120.
        has(play(h, "fill 0 64 0 minecraft:lava 10", "tick 1", LOOK),
                "goggles: Thrust: 5000.0", "goggles: Airflow: 0.030", "goggles: Fuel: 9 / 4000 mB", "goggles: Fuel Tier: x1.00");
        h = Bootstrap.world();
        String out = play(h, T, "fill 0 64 0 minecraft:water 10", LOOK);
        has(out, "goggles: Fuel: 10 / 4000 mB", "goggles: Invalid fuel");
        // Invalid fuel shows the invalid line in place of any Fuel Tier line.
        assertFalse(out.contains("Fuel Tier"), out);
        has(play(h, "place dorvodex_thruster:creative_thruster 5 64 0 south", "look 5 64 0"), "goggles: Infinite fuel");
    }

    @Test
    void job7_plumeBurnsMobsAndClientShowsParticlesAndLoopSoundFollowingThrottle() {
        Host h = Bootstrap.world(); // at x 100: the sound controller's map is static and keyed by position only
        var mc = Minecraft.getInstance();
        // The mob stands three blocks in front of the nozzle, which faces north.
        play(h, T.replace(" 0 64", " 100 64"), "fill 100 64 0 minecraft:lava 100", "power 100 65 0 15", "mob 100 64 -3", "tick 1");
        var mob = (LivingEntity) h.level.entities.get(0);
        // It still has full health after the first tick and is dead after the second.
        assertEquals(20, mob.getHealth());
        has(play(h, "tick 1", "look 100 64 0"), "client playing: dorvodex_thruster:thruster_loop volume 0.80 pitch 1.20");
        assertEquals(0, mob.getHealth());
        // At least 99 fire ticks show that the plume also set it alight.
        assertTrue(mob.getRemainingFireTicks() >= 99);
        assertFalse(mc.particleEngine.particles.isEmpty());
        assertTrue(mc.particleEngine.particles.stream().allMatch(p -> p.getClass().getSimpleName().equals("ThrusterPlumeParticle")));
        // The loop's volume and pitch both drop when the signal drops from 15 to 6.
        has(play(h, "power 100 65 0 6", "tick 1", "look 100 64 0"), "thruster_loop volume 0.40 pitch 0.90");
        // Plume particles live 8 to 12 ticks, so after 15 unpowered ticks none are left.
        play(h, "power 100 65 0 0", "tick 15");
        assertTrue(mc.getSoundManager().playing.isEmpty());
        assertTrue(mc.particleEngine.particles.isEmpty());
    }

    @Test
    void job8_eachThrusterScreenDrawsBackdropFramesAndLabels() {
        for (String id : THRUSTERS) {
            Host h = Bootstrap.world();
            String out = play(h, "place dorvodex_thruster:" + id + " 0 64 0 south", "use 0 64 0", "screen");
            // The title is taken from the screen-open line, so the test does not need to know each
            // menu's name.
            String title = out.replaceAll("(?s).*screen open: ([^\n]*).*", "$1");
            has(out, "#ee1b1b1b", "text \"" + title + "\"", "text \"Frequency\"", "text \"First\"", "text \"Second\"", "text \"Inventory\"");
            // The frame colour must appear exactly twice.
            assertEquals(2, out.split("#ff4a4a4a", -1).length - 1, out);
        }
    }

    @Test
    void job9_andesiteFlapTiltsItsFaceBySideSignalAndLevelsWithout() {
        Host h = Bootstrap.world();
        // The bearing gathers the carbon above it; this first render is kept to compare against
        // the tilted one.
        String level = play(h, "place dorvodex_thruster:andesite_flap_bearing 0 64 0 down", "place dorvodex_thruster:dark_carbon 0 65 0 north",
                "render 0 64 0", "spin 0 64 0 16", "power 1 64 0 15", "tick 10");
        String out = play(h, LOOK, "look 0 65 0", "render 0 64 0");
        assertEquals(30f, angle(out));
        // After assembly the carbon's spot is air, and the plate render now differs from the level
        // one.
        has(out, "block: minecraft:air", "1 vertices drawn");
        assertNotEquals(level.substring(level.indexOf("vertices")), out.substring(out.indexOf("vertices")));
        // Going from 30 to -30 is 60 degrees, which takes 13 ticks at 4.8 a tick.
        assertEquals(-30f, angle(play(h, "power 1 64 0 0", "power -1 64 0 15", "tick 20", LOOK)));
        assertEquals(0f, angle(play(h, "power -1 64 0 0", "tick 20", LOOK)));
        // Breaking the bearing puts the carbon back in the world.
        has(play(h, "break 0 64 0", "look 0 65 0"), "block: dorvodex_thruster:dark_carbon");
    }

    @Test
    void job10_smartFlapSetsLinkSlotsByShiftUseAndTiltsByFrontAndBackPairs() {
        Host h = Bootstrap.world();
        // The hits are at mid height on the x 1 face (front) and the x 0 face (back). On the east
        // face the clockwise side is +z, so the first slot's centre is 0.5 + 2.5/16 = 0.656; on
        // the west face it is -z, giving 0.344.
        String out = play(h, "place dorvodex_thruster:smart_flap_bearing 0 64 0 down", "place dorvodex_thruster:dark_carbon 0 65 0 north", "spin 0 64 0 16",
                "tick 1", "hold minecraft:diamond shift", "use 0 64 0 1.0 64.5 0.656", "hold minecraft:stick shift", "use 0 64 0 1.0 64.5 0.344",
                "hold minecraft:iron_ingot shift", "use 0 64 0 0.0 64.5 0.344");
        // Each of the three uses must succeed and play the item-frame sound.
        assertEquals(3, out.split("use: SUCCESS\nserver sound: minecraft:entity.item_frame.add_item", -1).length - 1, out);
        // A hit on the top face lands on no slot.
        has(play(h, "use 0 64 0 0.5 65 0.5"), "use: FAIL");
        // A wrench or linked controller held with shift, or any item held without shift, passes
        // the use on.
        for (String held : List.of("create:wrench shift", "create:linked_controller shift", "minecraft:diamond"))
            assertEquals("use: PASS", play(h, "hold " + held, "use 0 64 0 1.0 64.5 0.656").trim(), held);
        has(play(h, LOOK), "FrontFrequencyFirst:{count:1,id:\"minecraft:diamond\"}", "FrontFrequencySecond:{count:1,id:\"minecraft:stick\"}",
                "BackFrequencyFirst:{count:1,id:\"minecraft:iron_ingot\"}", "BackFrequencySecond:{}");
        // Only the front pair at 15 tilts the flap to 30.
        assertEquals(30f, angle(play(h, "transmit minecraft:diamond minecraft:stick 15", "tick 10", LOOK)));
        // The back first item alone at 15 tilts the flap to -30.
        assertEquals(-30f, angle(play(h, "transmit minecraft:diamond minecraft:stick 0", "transmit minecraft:iron_ingot empty 15", "tick 20", LOOK)));
    }

    @Test
    void job11_tiltAdapterTurnsBearingBySideAndSnapsItBackToZero() {
        Host h = Bootstrap.world();
        // The shaft at z 1 feeds the back, the bearing at z -1 takes the front output and carries
        // the carbon, and the scroll sets the bearing's option of that name.
        play(h, "place create:shaft 0 64 1 south", "place dorvodex_thruster:tilt_adapter 0 64 0 south", "place create:mechanical_bearing 0 64 -1 south",
                "place dorvodex_thruster:dark_carbon 0 64 -2 south", "scroll 0 64 -1 rotate_never_place", "spin 0 64 1 16", "tick 2");
        // For an adapter facing north the positive side is east; signal 5 times 6 degrees gives
        // 30. Because the bearing's angle is accumulated, the check needs a tolerance.
        assertEquals(30f, angle(play(h, "power 1 64 0 5", "tick 20", "look 0 64 -1")), 1e-3);
        // Two vertices, one for each half shaft.
        has(play(h, "render 0 64 0"), "2 vertices drawn");
        // The snapping context returns the bearing to exactly 0.0, so no tolerance is needed.
        has(play(h, "power 1 64 0 0", "tick 20", "look 0 64 -1"), "Angle:0.0f");
        // A signal on the west side turns the angle down to -30.
        assertEquals(-30f, angle(play(h, "power -1 64 0 5", "tick 20", "look 0 64 -1")), 1e-3);
        has(play(h, "power -1 64 0 0", "tick 20", "look 0 64 -1"), "Angle:0.0f");
    }
}
