// Stand-in for Bukkit's YamlConfiguration: reads a YAML file with SnakeYAML.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends FileConfiguration {

	public static YamlConfiguration loadConfiguration(File file) {
		YamlConfiguration config = new YamlConfiguration();
		if (file.exists()) {
			try {
				Map<?, ?> map = new Yaml().load(new String(Files.readAllBytes(file.toPath())));
				if (map != null) {
					map.forEach((key, value) -> config.set(String.valueOf(key), value));
				}
			} catch (IOException ex) {
				throw new UncheckedIOException(ex);
			}
		}
		return config;
	}
}
