// Bukkit API stand-in.
package org.bukkit.event.entity;

import org.bukkit.entity.*;

/**
 * Only FALL exists, and there is no cancelling, unlike Bukkit's event.
 */
public class EntityDamageEvent {
	public enum DamageCause { FALL }
	private final Damageable entity;
	private final DamageCause cause;
	private double damage;
	public EntityDamageEvent(Damageable entity, DamageCause cause, double damage) { this.entity = entity; this.cause = cause; this.damage = damage; }
	public Damageable getEntity() { return entity; }
	public DamageCause getCause() { return cause; }
	public double getDamage() { return damage; }
	public void setDamage(double damage) { this.damage = damage; }
}
