// Stand-in.
package net.minecraftforge.registries;

import net.minecraftforge.eventbus.api.*;

/**
 * Carries no registry key here.
 */
public class RegisterEvent extends Event {
}
