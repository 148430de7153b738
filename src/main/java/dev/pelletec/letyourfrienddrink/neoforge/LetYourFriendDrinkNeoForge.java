/*
 * Mod entry point: its constructor installs the NeoForge bridge into FriendEatingAccess when the
 * mod loads.
 */
package dev.pelletec.letyourfrienddrink.neoforge;

import dev.pelletec.letyourfrienddrink.FriendEatingAccess;

import net.neoforged.fml.common.Mod;

@Mod("let_your_friend_drink")
public final class LetYourFriendDrinkNeoForge {
    public LetYourFriendDrinkNeoForge() {
        FriendEatingAccess.install(new NeoForgeFriendEatingBridge());
    }
}
