/*
 * Bukkit plugin that swaps join and quit announcements for messages from its config. Enabling logs
 * a console banner, registers the plugin as its own listener and writes default config when none
 * exists. Each join or quit then broadcasts the configured text only for players holding the
 * matching permission.
 */
package seltevex.customjoinmessages;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class CustomJoinMessages extends JavaPlugin implements Listener {

	/**
	 * Field initializers run after the JavaPlugin constructor, so name and version are read once
	 * and reused by both banners.
	 */
	PluginDescriptionFile pdffile = this.getDescription();
    public String version = pdffile.getVersion();
    public String nombre = pdffile.getName();
	
    public void onEnable() {
    	Bukkit.getConsoleSender().sendMessage("§f");
    	Bukkit.getConsoleSender().sendMessage("§6§lJoinCustomMessages §fPlugin enabled correctly (version:§4 " + this.version + "§f)");
    	Bukkit.getConsoleSender().sendMessage("§6§lJoinCustomMessages §fThis plugin was developed by: ExampleDev");
    	Bukkit.getConsoleSender().sendMessage("§f");
        Bukkit.getPluginManager().registerEvents(this, this);
        File configFile = new File(this.getDataFolder() + File.separator + "config.yml");
        // Defaults are written only when config.yml is absent, so an existing file keeps its own
        // values.
        if (!configFile.exists()) {
        	this.getConfig().options().copyDefaults(true);
        	this.saveConfig();
        }
    }
    
    public void onDisable() {
    	Bukkit.getConsoleSender().sendMessage("§f");
    	Bukkit.getConsoleSender().sendMessage("§6§lJoinCustomMessages §fThis plugin was developed by: ExampleDev");
    	Bukkit.getConsoleSender().sendMessage("§6§lJoinCustomMessages §fPlugin disabled correctly (version:§4 " + this.version + "§f)");
    	Bukkit.getConsoleSender().sendMessage("§f");
    }
    
    @EventHandler
    public void OnJoin(PlayerJoinEvent e) {
    	Player p = e.getPlayer();
    	if (p.hasPermission("customjoinmessages.join")) {
    		// Colour codes are converted before the name is inserted, so "&eHi %player%" for Steve
    		// becomes "§eHi Steve"; clearing the default message leaves one announcement.
    		Bukkit.broadcastMessage(this.getConfig().getString("JoinMessage").replace("&", "§").replace("%player%", p.getName()));
        	e.setJoinMessage(null);
    	}
    }
    
    @EventHandler
    public void OnQuit(PlayerQuitEvent e) {
    	Player p = e.getPlayer();
    	// Players without this permission keep the server's normal quit message.
    	if (p.hasPermission("customjoinmessages.leave")) {
    		Bukkit.broadcastMessage(this.getConfig().getString("QuitMessage").replace("&", "§").replace("%player%", p.getName()));
        	e.setQuitMessage(null);
    	}
    }
    
}
