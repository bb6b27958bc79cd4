// Example host (stand-in for the NeoForge loader and the game): loads the mod as NeoForge would; a world that plays action lines.
package examplehost;

import com.mojang.blaze3d.vertex.*;
import com.simibubi.create.*;
import com.simibubi.create.api.equipment.goggles.*;
import com.simibubi.create.content.kinetics.base.*;
import com.simibubi.create.foundation.blockEntity.behaviour.*;
import com.simibubi.create.foundation.blockEntity.behaviour.scrollValue.*;
import com.tterrag.registrate.*;
import com.tterrag.registrate.builders.*;
import com.tterrag.registrate.util.entry.*;
import dev.dorvodex.thruster.neoforge.*;
import dev.ryanhcode.sable.api.block.propeller.*;
import dev.ryanhcode.sable.sublevel.*;
import dev.simulated_team.simulated.multiloader.tanks.*;
import dev.simulated_team.simulated.service.*;
import java.util.*;
import net.minecraft.client.*;
import net.minecraft.client.gui.*;
import net.minecraft.client.gui.screens.*;
import net.minecraft.client.multiplayer.*;
import net.minecraft.client.player.*;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.blockentity.*;
import net.minecraft.client.sounds.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.network.chat.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.phys.*;
import net.neoforged.bus.api.*;
import net.neoforged.fml.*;
import net.neoforged.fml.event.lifecycle.*;
import net.neoforged.neoforge.client.event.*;
import net.neoforged.neoforge.registries.*;

@SuppressWarnings({"unchecked", "rawtypes"})
public class Host {
	static final Map<BlockEntityType<?>, BlockEntityRenderer> RENDERERS = new HashMap<>();
	public final ServerLevel level = new ServerLevel();
	public final ClientLevel client = new ClientLevel();
	public final ServerPlayer player = new ServerPlayer(level);
	public final LocalPlayer clientPlayer = new LocalPlayer(client);
	public final ServerSubLevel ship = new ServerSubLevel();
	private final Minecraft mc = Minecraft.getInstance();
	private int soundsSeen, clientSoundsSeen;
	static void load() {
		IEventBus bus = BusBuilder.builder().build();
		new ThrusterAddonNeoForge(bus, new ModContainer("dorvodex_thruster"));
		bus.register(ThrusterAddonClientNeoForge.class);
		bus.addListener(RegisterEvent.class, AllBlocks::register);
		// NeoForge posts a RegisterEvent for every registry; this host posts it only for these
		// six, so entries in any other registry are never registered.
		for (Registry<?> r : List.of(BuiltInRegistries.BLOCK, BuiltInRegistries.ITEM, BuiltInRegistries.BLOCK_ENTITY_TYPE,
				BuiltInRegistries.MENU, BuiltInRegistries.PARTICLE_TYPE, BuiltInRegistries.SOUND_EVENT))
			bus.post(new RegisterEvent(r.key(), r));
		bus.post(new RegisterParticleProvidersEvent());
		bus.post(new FMLClientSetupEvent());
		for (RegistryEntry<?> e : AbstractRegistrate.ALL) {
			if (e instanceof BlockEntityEntry<?> be && be.renderer != null)
				RENDERERS.put(be.get(), (BlockEntityRenderer) be.renderer.get().apply(new BlockEntityRendererProvider.Context()));
			if (e instanceof MenuEntry<?> m)
				MenuScreens.register((MenuType) m.get(), (MenuScreens.ScreenConstructor) (menu, inv, title) -> ((MenuBuilder.ScreenFactory) m.screen.get()).create(menu, inv, title));
		}
	}
	Host() {
		level.mirror = client;
		clientPlayer.serverPlayer = player;
		mc.level = client;
		mc.player = clientPlayer;
		mc.screen = null;
		mc.particleEngine.particles.clear();
		mc.getSoundManager().playing.clear();
	}
	public String run(String line) {
		List<String> out = new ArrayList<>();
		String[] a = line.trim().split("\\s+");
		try {
			act(a, out);
		} catch (Exception e) { out.add("error: " + e); }
		for (; soundsSeen < level.sounds.size(); soundsSeen++) out.add("server sound: " + level.sounds.get(soundsSeen));
		for (; clientSoundsSeen < client.sounds.size(); clientSoundsSeen++) out.add("client sound: " + client.sounds.get(clientSoundsSeen));
		return String.join("\n", out);
	}
	private void act(String[] a, List<String> out) {
		BlockPos pos = a.length > 3 && a[1].matches("-?\\d+") ? new BlockPos(i(a[1]), i(a[2]), i(a[3])) : null;
		BlockEntity be = pos == null ? null : level.getBlockEntity(pos);
		switch (a[0]) {
			case "place" -> {
				Block block = get(BuiltInRegistries.BLOCK, a[1]);
				pos = new BlockPos(i(a[2]), i(a[3]), i(a[4]));
				Direction dir = Direction.valueOf(a[5].toUpperCase());
				face(dir);
				BlockState state = block.getStateForPlacement(new BlockPlaceContext(player, InteractionHand.MAIN_HAND,
						new ItemStack(Item.BY_BLOCK.get(block)), new BlockHitResult(Vec3.atCenterOf(pos), dir.getOpposite(), pos, false)));
				if (state == null) out.add("placing refused");
				else {
					level.setBlock(pos, state, 3);
					out.add("placed " + level.getBlockState(pos));
				}
			}
			case "break" -> out.add("broken: " + level.removeBlock(pos, false));
			case "power" -> level.setRedstone(pos, i(a[4]));
			case "fill" -> {
				for (Direction d : Direction.values()) {
					SingleTank tank = SimInventoryService.INSTANCE.getTank(be, d);
					if (tank != null) {
						out.add("filled " + tank.insert(new CFluidType(get(BuiltInRegistries.FLUID, a[4])), i(a[5]), false, null) + " mB");
						return;
					}
				}
				out.add("no tank there");
			}
			case "spin" -> ((KineticBlockEntity) be).setSpeedFrom(Float.parseFloat(a[4]), null, null);
			case "scroll" -> BlockEntityBehaviour.get(level, pos, ScrollOptionBehaviour.TYPE).select(a[4]);
			case "transmit" -> Create.REDSTONE_LINK_NETWORK_HANDLER.transmit(level, stack(a[1]), stack(a[2]), i(a[3]));
			case "mob" -> {
				LivingEntity mob = new Zombie(level);
				mob.setPos(i(a[1]) + 0.5, i(a[2]), i(a[3]) + 0.5);
				level.addFreshEntity(mob);
			}
			case "hold" -> {
				for (Player p : List.of(player, clientPlayer)) {
					p.setItemInHand(InteractionHand.MAIN_HAND, stack(a[1]));
					p.setShiftKeyDown(a.length > 2 && a[2].equals("shift"));
				}
			}
			case "use" -> {
				Vec3 hit = a.length > 6 ? new Vec3(d(a[4]), d(a[5]), d(a[6])) : Vec3.atCenterOf(pos).add(0, 0.5, 0);
				Vec3 off = hit.subtract(Vec3.atCenterOf(pos));
				Direction side = Direction.getNearest(off.x, off.y, off.z);
				Vec3 eye = hit.add(Vec3.atLowerCornerOf(side.getNormal()).scale(1.5));
				player.setPos(eye.x, eye.y - 1.62, eye.z);
				face(side.getOpposite());
				BlockState state = level.getBlockState(pos);
				BlockHitResult result = new BlockHitResult(hit, side, pos, false);
				ItemInteractionResult r = state.useItemOn(player.getMainHandItem(), level, player, InteractionHand.MAIN_HAND, result);
				out.add("use: " + (r == ItemInteractionResult.PASS_TO_DEFAULT_BLOCK_INTERACTION ? state.useWithoutItem(level, player, result) : r));
				if (mc.screen != null) out.add("screen open: " + mc.screen.getTitle().getString());
			}
			case "click" -> {
				for (Player p : List.of(player, clientPlayer)) {
					AbstractContainerMenu menu = p.containerMenu;
					menu.setCarried(p.getMainHandItem().copy());
					menu.clicked(i(a[1]), 0, ClickType.PICKUP, p);
					menu.setCarried(ItemStack.EMPTY);
				}
				out.add("slot " + a[1] + ": " + player.containerMenu.getSlot(i(a[1])).getItem());
			}
			case "close" -> clientPlayer.closeContainer();
			case "tick" -> {
				for (int t = 0; t < i(a[1]); t++) tick();
				out.add("ticked " + a[1]);
			}
			case "look" -> {
				out.add("block: " + level.getBlockState(pos) + " light " + level.getLightEmission(pos));
				if (be instanceof IHaveGoggleInformation g) {
					List<Component> lines = new ArrayList<>();
					g.addToGoggleTooltip(lines, player.isShiftKeyDown());
					lines.forEach(c -> out.add("goggles: " + c.getString()));
				}
				if (be != null) out.add("nbt: " + be.saveWithoutMetadata(level.registryAccess()));
				Vec3 f = ship.getHandle().force;
				out.add(String.format("ship force: (%.1f, %.1f, %.1f)", f.x, f.y, f.z));
				for (LivingEntity e : level.getEntitiesOfClass(LivingEntity.class, new AABB(pos).inflate(8)))
					out.add(String.format("%s at (%.1f, %.1f, %.1f): health %.1f, fire %d", e.getClass().getSimpleName(), e.getX(), e.getY(), e.getZ(), e.getHealth(), e.getRemainingFireTicks()));
				out.add("client: " + mc.particleEngine.particles.size() + " live particles");
				mc.getSoundManager().playing.forEach(s -> out.add("client playing: " + SoundManager.describe(s)));
			}
			case "screen" -> {
				GuiGraphics g = new GuiGraphics();
				mc.screen.render(g, 0, 0, 0);
				out.add("screen " + mc.screen.getTitle().getString() + ":");
				out.addAll(g.calls);
			}
			case "render" -> {
				BlockEntity cbe = client.getBlockEntity(pos);
				List<String> log = new ArrayList<>();
				RENDERERS.get(cbe.getType()).render(cbe, 0, new PoseStack(), MultiBufferSource.recording(log), LightTexture.FULL_BRIGHT, 0);
				out.add(log.size() + " vertices drawn");
				out.addAll(log);
			}
			default -> out.add("error: unknown action " + a[0]);
		}
	}
	public void tick() {
		ship.getHandle().force = Vec3.ZERO;
		level.tickBlockEntities();
		client.tickBlockEntities();
		for (BlockEntity be : level.blockEntities())
			if (be instanceof BlockEntitySubLevelPropellerActor actor) actor.sable$physicsTick(ship, ship.getHandle(), 1 / 20.0);
		mc.particleEngine.tick();
		mc.getSoundManager().tick();
	}
	private void face(Direction dir) {
		player.setYRot(switch (dir) { case NORTH -> 180; case EAST -> -90; case WEST -> 90; default -> 0; });
		player.setXRot(dir == Direction.UP ? -90 : dir == Direction.DOWN ? 90 : 0);
	}
	private static <T> T get(Registry<T> registry, String id) {
		T value = registry.get(ResourceLocation.parse(id));
		if (value == null) throw new IllegalArgumentException("unknown id " + id);
		return value;
	}
	private static ItemStack stack(String id) { return id.equals("empty") ? ItemStack.EMPTY : new ItemStack(get(BuiltInRegistries.ITEM, id)); }
	private static int i(String s) { return Integer.parseInt(s); }
	private static double d(String s) { return Double.parseDouble(s); }
	static class Zombie extends LivingEntity {
		Zombie(Level level) { super(level); }
	}
}
