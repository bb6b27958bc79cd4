/*
 * Drives thrusters, flap bearings and the tilt adapter through scripted host worlds. Each test
 * builds a world with Bootstrap.world() and feeds it command strings through play. It then checks
 * the text that comes back, or reads block entities, entities and the sound manager directly.
 * Helpers and constants such as T, LOOK, THRUSTERS and angle come from JobsTest, so a test's
 * expectations depend on those too.
 */
package dev.dorvodex.thruster;

import static dev.dorvodex.thruster.JobsTest.*;
import static org.junit.jupiter.api.Assertions.*;

import dev.dorvodex.thruster.content.block.LiquidFuelThrusterBlockEntity;
import examplehost.Bootstrap;
import examplehost.Host;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import org.junit.jupiter.api.Test;

/** The rules the jobs rest on (issue 10), each case on a path of its own. */
class RulesTest {
    /**
     * FUEL needs a millibucket count appended, and ON powers the block just above the thruster at
     * (0, 64, 0) at full strength.
     */
    static final String FUEL = "fill 0 64 0 minecraft:lava ", ON = "power 0 65 0 15";

    @Test
    void fuelBudgetCarriesPartlyBurntMillibucketThroughSaveAndLoad() {
        Host h = Bootstrap.world();
        // One millibucket lasts 20 ticks: 2 filled, the first is drawn, and after 5 ticks 1 is
        // left with 15 ticks remaining.
        has(play(h, T, FUEL + 2, ON, "tick 5", LOOK), "Amount:1L", "FuelTicksRemaining:15.0f");
        // The saved tag is read into a freshly placed thruster at x 9, so the reload is checked on
        // a separate block.
        var saved = h.level.getBlockEntity(new BlockPos(0, 64, 0)).saveWithoutMetadata(h.level.registryAccess());
        play(h, "place dorvodex_thruster:liquid_fuel_thruster 9 64 0 south");
        var loaded = (LiquidFuelThrusterBlockEntity) h.level.getBlockEntity(new BlockPos(9, 64, 0));
        loaded.readClient(saved, h.level.registryAccess());
        // The carried 15 ticks are spent without drawing the stored millibucket, so the amount is
        // still 1 and thrust continues.
        has(play(h, "power 9 65 0 15", "tick 15", "look 9 64 0"), "Amount:1L", "FuelTicksRemaining:0.0f", "ship force: (0.0, 0.0, 10000.0)");
        // Only on the next tick is the millibucket drawn: its budget of 20 minus the one tick just
        // run leaves 19.
        has(play(h, "tick 1", "look 9 64 0"), "Amount:0L", "FuelTicksRemaining:19.0f");
    }

    @Test
    void emptiedTankThrustsUntilBudgetIsSpentThenStops() {
        Host h = Bootstrap.world();
        // With one millibucket, 19 ticks empty the tank while the budget still thrusts, and the
        // 20th tick ends it.
        has(play(h, T, FUEL + 1, ON, "tick 19", LOOK), "Amount:0L", "ship force: (0.0, 0.0, 5000.0)");
        String out = play(h, "tick 1", LOOK);
        has(out, "ship force: (0.0, 0.0, 0.0)");
        assertFalse(out.contains("Thrust:"), out);
        out = play(h, "tick 15", LOOK); // the client learns it too
        has(out, "client: 0 live particles");
        assertFalse(out.contains("client playing"), out);
    }

    @Test
    void signalIsStrongerOfNeighbourAndLinkClampedTo15AndPoweredFollowsIt() {
        // Signal is the larger of redstone power and link strength, capped at 15: link 7 beats
        // power 3, power 12 beats link 7, link 0 leaves 12, and power 20 and link 25 both give 15.
        for (String id : THRUSTERS) {
            Host h = Bootstrap.world();
            // Uses the menu to set a diamond frequency, so transmit minecraft:diamond reaches this
            // thruster.
            play(h, "place dorvodex_thruster:" + id + " 0 64 0 south", "use 0 64 0", "hold minecraft:diamond", "click 36", "close");
            has(play(h, "transmit minecraft:diamond empty 7", "power 0 65 0 3", LOOK), "powered=true]", "SignalStrength:7}");
            has(play(h, "power 0 65 0 12", LOOK), "SignalStrength:12}");
            has(play(h, "transmit minecraft:diamond empty 0", LOOK), "SignalStrength:12}");
            has(play(h, "power 0 65 0 0", LOOK), "powered=false]", "SignalStrength:0}");
            has(play(h, "power 0 65 0 20", LOOK), "powered=true]", "SignalStrength:15}");
            has(play(h, "power 0 65 0 0", "transmit minecraft:diamond empty 25", LOOK), "powered=true]", "SignalStrength:15}");
        }
        Host h = Bootstrap.world(); // at x 300, see job 7: a link signal from before the first tick reaches the client
        play(h, "place dorvodex_thruster:creative_thruster 300 64 0 north", "use 300 64 0", "hold minecraft:diamond", "click 36", "close");
        has(play(h, "transmit minecraft:diamond empty 12", "tick 2", "look 300 64 0"), "client playing: dorvodex_thruster:thruster_loop volume 0.67 pitch 1.10");
    }

    @Test
    void frequencyPairIsOneItemKeptWhenUnchangedAndLeavesOldNetworkWhenChanged() {
        Host h = Bootstrap.world();
        play(h, T, "tick 1");
        var be = (LiquidFuelThrusterBlockEntity) h.level.getBlockEntity(new BlockPos(0, 64, 0));
        ItemStack five = new ItemStack(Items.DIAMOND, 5);
        // The caller's five diamonds keep their count, and the stored frequency is a single
        // diamond (count:1).
        be.getFrequencyBehaviour().setFrequencyPair(five, ItemStack.EMPTY);
        assertEquals(5, five.getCount());
        has(play(h, "transmit minecraft:diamond empty 9", LOOK), "FrequencyFirst:{count:1,id:\"minecraft:diamond\"}", "SignalStrength:9}");
        // Reopening and closing the menu without a change keeps the network, so the new strength
        // of 4 still arrives.
        has(play(h, "use 0 64 0", "close", "transmit minecraft:diamond empty 4", LOOK), "SignalStrength:4}");
        // Switching to a stick leaves the diamond network: the signal drops to 0 and later diamond
        // transmissions are not heard.
        has(play(h, "use 0 64 0", "hold minecraft:stick", "click 36", "close", LOOK), "SignalStrength:0}");
        has(play(h, "transmit minecraft:diamond empty 12", LOOK), "SignalStrength:0}");
        has(play(h, "transmit minecraft:stick empty 5", LOOK), "SignalStrength:5}");
    }

    @Test
    void plumeHitsWithin085OfSegmentOnlyAndOnlyExtendsFire() {
        Host h = Bootstrap.world();
        play(h, T, FUEL + 100, ON); // exhaust segment from (0.5, 64.5, -1.02) to (0.5, 64.5, -7.02)
        // Rows are y, z and starting fire ticks, all at x 0.5. Their distances from the axis are
        // 0.8 (hit), 0.9 (miss), 0 but 0.93 past the end at -7.02 (miss), and 0 (hit).
        double[][] at = {{63.7, -3, 0}, {63.6, -3, 0}, {64.5, -7.95, 0}, {64.5, -4, 300}};
        for (double[] a : at) {
            var e = new LivingEntity(h.level);
            e.setPos(0.5, a[0], a[1]);
            e.setRemainingFireTicks((int) a[2]);
            h.level.addFreshEntity(e);
        }
        // Entities are read back in the order added, so index i matches row i of at.
        var es = h.level.entities;
        play(h, "tick 1");
        // The first tick hurts no one; damage shows only after the second.
        for (var e : es) assertEquals(20, ((LivingEntity) e).getHealth());
        play(h, "tick 1");
        boolean[] hit = {true, false, false, true};
        for (int i = 0; i < 4; i++) assertEquals(hit[i], ((LivingEntity) es.get(i)).getHealth() == 0, "entity " + i);
        // The plume sets entity 0 burning, while entity 3 keeps its longer burn, down only by the
        // two ticks that passed.
        assertEquals(99, es.get(0).getRemainingFireTicks());
        assertEquals(0, es.get(1).getRemainingFireTicks());
        assertEquals(298, es.get(3).getRemainingFireTicks());
    }

    @Test
    void placingIsRefusedOnBlockedFrontAndBreakingLeavesAForeignBlockInFront() {
        Host h = Bootstrap.world();
        // Dark carbon north of the site (its front) makes placement fail, so the thruster's cell
        // stays air.
        has(play(h, "place dorvodex_thruster:dark_carbon 0 64 -1 north", T, LOOK), "placing refused", "block: minecraft:air");
        h = Bootstrap.world();
        // Breaking the thruster does not remove the dark carbon placed in front of it.
        play(h, T, "break 0 64 -1", "place dorvodex_thruster:dark_carbon 0 64 -1 north", "break 0 64 0");
        has(play(h, "look 0 64 -1"), "block: dorvodex_thruster:dark_carbon");
    }

    @Test
    void loopSoundRestartsAfterItStoppedByItself() {
        Host h = Bootstrap.world(); // at x 200, see job 7
        var sounds = Minecraft.getInstance().getSoundManager();
        // Moves the thruster script from x 0 to x 200.
        play(h, T.replace(" 0 64", " 200 64"), "fill 200 64 0 minecraft:lava 100", "power 200 65 0 15", "tick 2");
        var first = sounds.playing.get(0);
        play(h, "power 200 65 0 0", "tick 1");
        assertTrue(sounds.playing.isEmpty());
        play(h, "power 200 65 0 15", "tick 1");
        assertEquals(1, sounds.playing.size());
        // The restart must make a new sound instance, not reuse the one that stopped.
        assertNotSame(first, sounds.playing.get(0));
    }

    @Test
    void flapTiltsTowardFrontSidePerFacingAndSmartOneOnlyByItsLinks() {
        // Each pair is the placing direction and the neighbour that, when powered, should tilt the
        // flap by 30 degrees.
        String[][] cases = {{"south", "-1 64 0"}, {"west", "0 64 -1"}, {"east", "0 64 1"}, {"north", "1 64 0"}};
        for (String[] c : cases) { // placed looking south faces north, whose front is west, and so on
            Host h = Bootstrap.world();
            float a = angle(play(h, "place dorvodex_thruster:andesite_flap_bearing 0 64 0 " + c[0], "spin 0 64 0 16", "power " + c[1] + " 15", "tick 10", LOOK));
            assertEquals(30f, a, c[0]);
        }
        Host h = Bootstrap.world();
        play(h, "place dorvodex_thruster:smart_flap_bearing 0 64 0 down", "spin 0 64 0 16", "hold minecraft:diamond shift",
                "use 0 64 0 1.0 64.5 0.656", "use 0 64 0 0.0 64.5 0.344");
        // Neither redstone power nor a diamond/empty transmission tilts the smart bearing after
        // these shift-uses, so its angle stays 0.
        assertEquals(0f, angle(play(h, "power 1 64 0 15", "tick 10", LOOK)));
        assertEquals(0f, angle(play(h, "transmit minecraft:diamond empty 15", "tick 10", LOOK)));
    }

    @Test
    void tiltAdapterSnapsOnlyForZeroTarget() {
        Host h = Bootstrap.world();
        // Shaft, tilt adapter and bearing stand in a line along z. The bearing's mode is scrolled
        // to rotate_never_place, then the shaft is spun at 16 and the adapter powered at 7 from
        // the side.
        play(h, "place create:shaft 0 64 1 south", "place dorvodex_thruster:tilt_adapter 0 64 0 south", "place create:mechanical_bearing 0 64 -1 south",
                "scroll 0 64 -1 rotate_never_place", "spin 0 64 1 16", "power 1 64 0 7", "tick 20");
        // A nonzero target leaves an angle near 12, compared within 1e-3.
        assertEquals(12f, angle(play(h, "power 1 64 0 2", "tick 20", "look 0 64 -1")), 1e-3);
        // A zero target gives exactly 0.0f, which is the snap.
        has(play(h, "power 1 64 0 0", "tick 20", "look 0 64 -1"), "Angle:0.0f");
    }
}
