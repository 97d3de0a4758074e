// Stand-in for Vault's Economy service, which a plug-in registers a provider for.
package net.milkbowl.vault.economy;

public interface Economy {
}
