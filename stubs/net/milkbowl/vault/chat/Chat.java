// Stand-in for Vault's Chat service, which a plug-in registers a provider for.
package net.milkbowl.vault.chat;

public interface Chat {
}
