/*
 * Installs the Fabric bridge at mod initialization, after which FriendEatingAccess calls stop
 * throwing.
 */
package dev.pelletec.letyourfrienddrink.fabric;

import dev.pelletec.letyourfrienddrink.FriendEatingAccess;

import net.fabricmc.api.ModInitializer;

public final class LetYourFriendDrinkFabric implements ModInitializer {
	@Override
	public void onInitialize() {
		FriendEatingAccess.install(new FabricFriendEatingBridge());
	}
}
