// Stand-in.
package net.minecraft.network.syncher;

public class EntityDataAccessor<T> {
}
