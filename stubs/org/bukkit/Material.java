// Bukkit stand-in: materials with numeric ids.
package org.bukkit;

public enum Material {
	/**
	 * Only three of Bukkit's materials.
	 */
	GOLD_INGOT(266), DIAMOND_SWORD(276), BREAD(297);

	public final int id;

	Material(int id) {
		this.id = id;
	}

	public static Material getMaterial(int id) {
		for (Material m : values()) {
			if (m.id == id) {
				return m;
			}
		}
		return null;
	}
}
