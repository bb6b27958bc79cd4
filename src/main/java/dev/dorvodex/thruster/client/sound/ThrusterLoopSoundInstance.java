/*
 * A looping positional sound tied to one thruster block entity. Each sound tick it moves to the
 * block centre and maps the throttle, from 0 to 1, onto volume 0.14 to 0.8 and pitch 0.7 to 1.2.
 * It stops itself once the block entity is removed, has no level, or is no longer active.
 */
package dev.dorvodex.thruster.client.sound;

import dev.dorvodex.thruster.content.block.AbstractThrusterBlockEntity;
import dev.dorvodex.thruster.index.ThrusterSoundEvents;

import net.minecraft.client.resources.sounds.AbstractTickableSoundInstance;
import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;

public class ThrusterLoopSoundInstance extends AbstractTickableSoundInstance {
    private final AbstractThrusterBlockEntity blockEntity;

    public ThrusterLoopSoundInstance(AbstractThrusterBlockEntity blockEntity) {
        super(ThrusterSoundEvents.THRUSTER_LOOP.get(), SoundSource.BLOCKS, RandomSource.create());
        this.blockEntity = blockEntity;
        this.looping = true;
        this.delay = 0;
        // The sound starts almost silent, and the first tick sets the real volume; canStartSilent
        // lets the sound manager accept this low starting level.
        this.volume = 0.01f;
        this.pitch = 1.0f;
        this.updatePosition();
    }

    @Override
    public void tick() {
        if (this.blockEntity.isRemoved() || this.blockEntity.getLevel() == null || !this.blockEntity.isActive()) {
            this.stop();
            return;
        }

        this.updatePosition();
        float throttle = this.blockEntity.getThrottleForSound();
        // Example: a throttle of 0.5 gives volume 0.14 + 0.5 × 0.66 = 0.47 and pitch 0.7 + 0.5 ×
        // 0.5 = 0.95.
        this.volume = Mth.lerp(throttle, 0.14f, 0.8f);
        this.pitch = Mth.lerp(throttle, 0.7f, 1.2f);
    }

    private void updatePosition() {
        BlockPos pos = this.blockEntity.getBlockPos();
        // The 0.5 offsets put the source at the centre of the block rather than at its corner.
        this.x = pos.getX() + 0.5D;
        this.y = pos.getY() + 0.5D;
        this.z = pos.getZ() + 0.5D;
    }

    /**
     * The controller calls this to end the sound when its thruster goes inactive.
     */
    public void requestStop() {
        this.stop();
    }

    @Override
    public boolean canStartSilent() {
        return true;
    }

    @Override
    public boolean canPlaySound() {
        // The sound manager will not start this sound for a removed block entity or one without a
        // level.
        return !this.blockEntity.isRemoved() && this.blockEntity.getLevel() != null;
    }
}
