// Stand-in for Vault's Permission service, which a plug-in registers a provider for.
package net.milkbowl.vault.permission;

public interface Permission {
}
