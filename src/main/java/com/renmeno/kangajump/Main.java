/*
 * Gives players a one-time kangaroo kit and makes a held firework launch them forward and upward
 * instead of firing. Two static name lists hold the shared state: kangaroo marks players whose
 * launches and fall damage follow the kit rules, and usedKit blocks a second kit until death,
 * respawn, login or quit clears both lists. The kangaroo command fills the inventory from config
 * material names. Three interact handlers cover launches and soup healing, and the kj command
 * shows help or info or reloads the config. Config values are read on every event, so a reload
 * takes effect at once.
 */
package com.renmeno.kangajump;

import java.util.ArrayList;
import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.block.BlockFace;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Damageable;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerLoginEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.util.Vector;

public class Main extends JavaPlugin implements Listener{
	public final Logger logger = Logger.getLogger("Minecraft");
	public static Main plugin;
	/**
	 * Names of players holding the kit. Entries are added only after the usedKit check, so one
	 * player never appears twice through the command.
	 */
	public static ArrayList<String> kangaroo = new ArrayList<String>();
	/**
	 * Names of players who already took the kit. The clearing handlers below remove a name from
	 * both lists only if it is found here.
	 */
	public static ArrayList<String> usedKit = new ArrayList<String>();
	public void onEnable(){
		PluginDescriptionFile pdffile = this.getDescription();
		logger.info(pdffile.getFullName() + " Has Been Enabled" + " | " + "By: " + pdffile.getAuthors());
	    logger.info("Plugin Version:" + pdffile.getVersion());
		// Writes the bundled config.yml only when no file exists yet, then makes missing keys fall
		// back to the bundled defaults.
		saveDefaultConfig();
		getConfig().options().copyDefaults(true);
		// Without this registration none of the EventHandler methods would receive events.
		Bukkit.getServer().getPluginManager().registerEvents(this, this);
	}
	public void onDisable(){
		PluginDescriptionFile pdffile = this.getDescription();
		logger.info(pdffile.getFullName() + " Has Been Disabled" + " | " + "By: " + pdffile.getAuthors());
		saveDefaultConfig();
	}
	/**
	 * Material names come from the Kangaroo-Armor keys and are upper-cased, so "iron_helmet"
	 * matches IRON_HELMET. The helmet uses valueOf, which throws on an unknown name, while the
	 * other pieces use getMaterial, which returns null instead.
	 */
	private void addArmor(Player player) {
		ItemStack helmet = new ItemStack(Material.valueOf(getConfig().getString("Kangaroo-Armor.Helmet").toUpperCase()));
		ItemStack chestplate = new ItemStack(Material.getMaterial(getConfig().getString("Kangaroo-Armor.Chestplate").toUpperCase()));
		ItemStack leggings = new ItemStack(Material.getMaterial(getConfig().getString("Kangaroo-Armor.Leggings").toUpperCase()));
		ItemStack boots = new ItemStack(Material.getMaterial(getConfig().getString("Kangaroo-Armor.Boots").toUpperCase()));
		player.getInventory().setHelmet(new ItemStack(helmet));
		player.getInventory().setChestplate(new ItemStack(chestplate));
		player.getInventory().setLeggings(new ItemStack(leggings));
		player.getInventory().setBoots(new ItemStack(boots));
		// Sends the changed armor slots to the client.
		player.updateInventory();   
	}
	@SuppressWarnings("deprecation")
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args)
	{
		// Null when the command comes from the console or another non-player sender.
		final Player player = sender instanceof Player ? (Player)sender : null;
		PluginDescriptionFile pdffile = this.getDescription();
		PlayerInventory iv = player == null ? null : player.getInventory();
		// This check runs before any label test, so once a name is in usedKit every command
		// handled here returns the refusal, kj included.
		if(usedKit.contains(sender.getName())) {
			player.sendMessage(ChatColor.RED + "You may only use this kit once!");
			return true;
		}

		if(player != null && (getConfig().getBoolean("kangaroocommandenabled") == true) && (commandLabel.equalsIgnoreCase("kangaroo"))) {
			kangaroo.add(player.getName());
			usedKit.add(player.getName());
			// Clears both the main slots and the armor so the kit starts from empty.
			player.getInventory().clear();
			player.getInventory().setArmorContents(null);
			// The soups go into the first free slots. The setItem calls below then overwrite
			// whatever landed in slots 0, 8, 14, 15 and 16.
			for(int i=0; i<40; i++) {
				iv.addItem(new ItemStack(Material.MUSHROOM_SOUP));
			}
			ItemStack sword = new ItemStack(Material.getMaterial(getConfig().getString("Kangaroo-Armor.Sword").toUpperCase()));
			iv.setItem(0, new ItemStack(sword));
			iv.setItem(8, new ItemStack(Material.FIREWORK));
			iv.setItem(14, new ItemStack(Material.RED_MUSHROOM, 32));
			iv.setItem(15, new ItemStack(Material.BROWN_MUSHROOM, 32));
			iv.setItem(16, new ItemStack(Material.BOWL, 32));
			addArmor(player);
			String msg = getConfig().getString("Kangaroo.KitMessage");
			// Turns & codes into colour codes, so "&aReady" becomes green text.
			msg = ChatColor.translateAlternateColorCodes('&', msg);
			player.sendMessage(msg);
		}
		// A sender without kj.main.use, or any other label, falls to the final return false.
		if((commandLabel.equalsIgnoreCase("kj")) && (sender.hasPermission("kj.main.use"))){
			if (args.length < 1) {
				sender.sendMessage(ChatColor.GOLD + "" + ChatColor.BOLD + "==========" + ChatColor.GREEN + "Kangaroo-Jump" + ChatColor.GOLD + ChatColor.BOLD + "==========");
				sender.sendMessage(ChatColor.RED + "" + ChatColor.BOLD + "/kj: " + ChatColor.WHITE  + "Displays this message again.");

				sender.sendMessage(ChatColor.RED + "" + ChatColor.BOLD + "/kj reload: " + ChatColor.WHITE +"Reloads the configuration file.");
				sender.sendMessage(ChatColor.RED + "" + ChatColor.BOLD + "/kj info: " + ChatColor.WHITE + "Shows version and plugin information.");
				sender.sendMessage(ChatColor.GOLD + "" + ChatColor.BOLD + "=================================");
				return true;
			}
			if(args[0].equalsIgnoreCase("info")) {
				sender.sendMessage(ChatColor.GOLD + "" + ChatColor.BOLD + "This plugin is made by: plugindev" + ", other info:");
				sender.sendMessage(ChatColor.YELLOW + "" + ChatColor.BOLD + "Version: " + ChatColor.DARK_AQUA + pdffile.getVersion());
				sender.sendMessage(ChatColor.GREEN + "" + ChatColor.BOLD + "Visit our server: " + "play.server.example");
			}
			else if(args[0].equalsIgnoreCase("reload")){
				sender.sendMessage("Reloading config.yml file...");
				getLogger().info("Reloading config.yml file...");
				reloadConfig();
				sender.sendMessage("config.yml has been reloaded!");
				getLogger().info("config.yml has been reloaded!");
			}
			else
				return false;
			// Returning false makes Bukkit also send the command's usage text after info or
			// reload.
			return false;
		} else {
			return false;
		}
	}
	/**
	 * Launch handler for players outside the kit who have firework.use.jump. Any left or right
	 * click while holding a firework counts.
	 */
	@EventHandler
	public void kangarooPerms(PlayerInteractEvent event){
		Player p = event.getPlayer();

		if(event.getAction() == Action.RIGHT_CLICK_AIR || event.getAction() == Action.RIGHT_CLICK_BLOCK || event.getAction() == Action.LEFT_CLICK_AIR || event.getAction() == Action.LEFT_CLICK_BLOCK)
			if(!kangaroo.contains(p.getName()))
				if (event.getPlayer().hasPermission("firework.use.jump"))
					if(p.getItemInHand().getType() == Material.FIREWORK) {
						// Cancelling stops the normal firework use, so no rocket is fired.
						event.setCancelled(true);
						Block b = p.getLocation().getBlock();
						// When the player's block and the one below are both air the player is
						// airborne, so no launch happens. This keeps jumps from chaining in
						// mid-air.
						if(b.getType()==Material.AIR && b.getRelative(BlockFace.DOWN).getType()==Material.AIR){
							return;
						} else {
							if(!p.isSneaking()) {
								// Starting the fall distance at -5 lets the player drop about five
								// blocks before it turns positive.
								p.setFallDistance(-5F);
								// The look direction is scaled by Lounge, then its Y is replaced
								// by Jump. Looking level along x with Lounge 1.5 and Jump 0.9
								// gives (1.5, 0.9, 0). Looking straight down gives no horizontal
								// push.
								Vector vector = p.getEyeLocation().getDirection();
								vector.multiply(getConfig().getDouble("Kangaroo.Lounge"));
								vector.setY(getConfig().getDouble("Kangaroo.Jump"));
								p.setVelocity(vector);
							} else {
								p.setFallDistance(-5F);
								Vector vector = p.getEyeLocation().getDirection();
								vector.multiply(getConfig().getDouble("Kangaroo.Lounge"));
								vector.setY(getConfig().getDouble("Kangaroo.Jump"));
								p.setVelocity(vector);
							}
						}
						
						
					}

	}
	/**
	 * Launch handler for kit holders, with no permission needed. The kangaroo membership test
	 * splits players between this handler and kangarooPerms, so only one of them acts on a click.
	 */
	@EventHandler
	public void KangarooKit(PlayerInteractEvent event) {
		Player p = event.getPlayer();

		if(event.getAction() == Action.RIGHT_CLICK_AIR || event.getAction() == Action.RIGHT_CLICK_BLOCK || event.getAction() == Action.LEFT_CLICK_AIR || event.getAction() == Action.LEFT_CLICK_BLOCK)
			if(p.getItemInHand().getType() == Material.FIREWORK)
				if(kangaroo.contains(p.getName())) {
					event.setCancelled(true);
					Block b = p.getLocation().getBlock();
					if(b.getType()==Material.AIR && b.getRelative(BlockFace.DOWN).getType()==Material.AIR){
						return;
					} else {
						if(!p.isSneaking()) {
							p.setFallDistance(-5F);
							Vector vector = p.getEyeLocation().getDirection();
							vector.multiply(getConfig().getDouble("Kangaroo.Lounge"));
							vector.setY(getConfig().getDouble("Kangaroo.Jump"));
							p.setVelocity(vector);
						} else {
							p.setFallDistance(-5F);
							Vector vector = p.getEyeLocation().getDirection();
							vector.multiply(getConfig().getDouble("Kangaroo.Lounge"));
							vector.setY(getConfig().getDouble("Kangaroo.Jump"));
							p.setVelocity(vector);
						}
					}
				}
	}
	@EventHandler
	public void KangarooFallDamageKit(EntityDamageEvent event) {
		if (event.getEntity() instanceof Player && 
				event.getCause() == EntityDamageEvent.DamageCause.FALL) {
			Player player = (Player) event.getEntity();
			if(kangaroo.contains(player.getName())) {
				// The damage is truncated before the comparison. With damage 4.9 and FallDamage
				// 4.0, 4 > 4 is false, so the full 4.9 still applies.
				int dmg = (int) event.getDamage();
				if (dmg > getConfig().getDouble("Kangaroo.FallDamage"))
					event.setDamage(getConfig().getDouble("Kangaroo.FallDamage"));
			}
		}
	}
	/**
	 * The death, respawn, login and quit handlers all clear the name from both lists, which lets
	 * the player take the kit again.
	 */
	@EventHandler
	public void removeAbilties(PlayerDeathEvent event) {
		Player player = event.getEntity();
		if(usedKit.contains(player.getName())) {
			usedKit.remove(player.getName());
			kangaroo.remove(player.getName());
		}
	}
	@EventHandler
	public void removeAbilties(PlayerRespawnEvent event) {
		Player player = event.getPlayer();
		if(usedKit.contains(player.getName())) {
			usedKit.remove(player.getName());
			kangaroo.remove(player.getName());
		}
	}
	@EventHandler
	public void removeAbilties(PlayerLoginEvent event) {
		Player player = event.getPlayer();
		if(usedKit.contains(player.getName())) {
			usedKit.remove(player.getName());
			kangaroo.remove(player.getName());
		}
	}
	@EventHandler
	public void removeAbilties(PlayerQuitEvent event) {
		Player player = event.getPlayer();
		if(usedKit.contains(player.getName())) {
			usedKit.remove(player.getName());
			kangaroo.remove(player.getName());
		}
	}
	@EventHandler
	public void SoupEvent(PlayerInteractEvent event) {
		final Player player = event.getPlayer();
		final Damageable playerhealth = player;
		// Soup healing is switched on or off by Kangaroo.Soup and applies to every player, not
		// only kit holders.
		if(getConfig().getBoolean("Kangaroo.Soup")) {
			// Only an exact health of 20 stops here. The upper limit below uses the player's real
			// max health.
			if (playerhealth.getHealth() == 20.0)
				return;
			if (event.getAction() == Action.RIGHT_CLICK_AIR || event.getAction() == Action.RIGHT_CLICK_BLOCK)
				if (player.getItemInHand().getType() == Material.MUSHROOM_SOUP) {
					// Heals 7 up to the maximum. At 16 health with a maximum of 20, 23 is over the
					// limit, so health becomes 20. At 10 health it becomes 17.
					if (playerhealth.getHealth() + 7.0 > playerhealth.getMaxHealth())
						player.setHealth(playerhealth.getMaxHealth());
					else
						player.setHealth(playerhealth.getHealth() + 7.0);
					// Turns the held soup into a bowl so one use consumes it.
					event.getPlayer().getItemInHand().setType(Material.AIR);
					event.getPlayer().getItemInHand().setType(Material.BOWL);
				}
		}
		
	}
}
