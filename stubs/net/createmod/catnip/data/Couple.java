// Stand-in for Catnip's Couple: a pair equal by value.
package net.createmod.catnip.data;

public record Couple<T>(T first, T second) {
	public static <T> Couple<T> create(T first, T second) { return new Couple<>(first, second); }
}
