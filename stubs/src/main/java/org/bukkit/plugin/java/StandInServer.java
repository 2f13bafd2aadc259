// Stand-in for a Minecraft server: enables the plug-ins in the given jars or folders, then runs
// each input line, "SENDER COMMAND [ARGS...]", SENDER being console or a player's name.
package org.bukkit.plugin.java;

import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.*;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.inventory.*;
import org.yaml.snakeyaml.Yaml;

public class StandInServer {

    public static void main(String[] args) throws Exception {
        Map<String, PluginCommand> commands = new HashMap<>();
        for(String path : args) {
            URLClassLoader loader = new URLClassLoader(new URL[]{new File(path).toURI().toURL()},
                    StandInServer.class.getClassLoader());
            Map<String, Object> yml = new Yaml().load(loader.findResource("plugin.yml").openStream());
            JavaPlugin plugin = (JavaPlugin)loader.loadClass((String)yml.get("main")).newInstance();
            ((Map<String, Map<String, String>>)yml.get("commands")).forEach((name, spec) -> plugin.commands.put(name, new PluginCommand(spec.getOrDefault("usage", ""))));
            commands.putAll(plugin.commands);
            plugin.onEnable();
        }
        Map<String, CommandSender> senders = new HashMap<>();
        senders.put("console", text -> System.out.println("[console] " + text));
        Scanner in = new Scanner(System.in, "UTF-8");
        while(in.hasNextLine()) {
            String[] words = in.nextLine().trim().split("\\s+");
            if(words.length < 2) {
                continue;
            }
            CommandSender sender = senders.computeIfAbsent(words[0], StandInPlayer::new);
            PluginCommand command = commands.get(words[1]);
            if(words[0].equals("console") && words[1].equals("op")) {
                ((StandInPlayer)senders.computeIfAbsent(words[2], StandInPlayer::new)).op = true;
            } else if(command == null) {
                sender.sendMessage("Unknown command: " + words[1]);
            } else {
                command.execute(sender, words[1], Arrays.copyOfRange(words, 2, words.length));
            }
            if(sender instanceof StandInPlayer) {
                ((StandInPlayer)sender).slots.forEach(stack -> System.out.println("[" + words[0] + "'s inventory] " + stack));
            }
        }
    }

    // 36 slots, a stack each; an operator holds every permission, others none
    static class StandInPlayer implements Player, PlayerInventory {

        final String name;
        final List<ItemStack> slots = new ArrayList<>();
        boolean op;

        StandInPlayer(String name) {
            this.name = name;
        }

        public void sendMessage(String message) {
            System.out.println("[" + name + "] " + message);
        }

        public boolean hasPermission(String permission) {
            // Any permission for an op, unlike Bukkit, where an op gets only permissions whose
            // default grants them to ops.
            return op;
        }

        public PlayerInventory getInventory() {
            return this;
        }

        public HashMap<Integer, ItemStack> addItem(ItemStack... items) {
            HashMap<Integer, ItemStack> left = new HashMap<>();
            for(int i = 0; i < items.length; i++) {
                // Each item takes a new slot and never merges into a like stack, as Bukkit's
                // addItem would.
                if(slots.size() < 36) {
                    slots.add(items[i]);
                } else {
                    left.put(i, items[i]);
                }
            }
            return left;
        }
    }
}
