// Stand-in for Bukkit's YamlConfiguration: reads a YAML file with SnakeYAML.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends FileConfiguration {

	public static YamlConfiguration loadConfiguration(File file) {
		if (!file.exists()) {
			return new YamlConfiguration();
		}
		try (Reader reader = new FileReader(file)) {
			return loadConfiguration(reader);
		} catch (IOException ex) {
			// Real Bukkit logs read errors and returns an empty configuration, while this stub
			// throws.
			throw new UncheckedIOException(ex);
		}
	}

	public static YamlConfiguration loadConfiguration(Reader reader) {
		YamlConfiguration config = new YamlConfiguration();
		Map<?, ?> map = new Yaml().load(reader);
		if (map != null) {
			map.forEach((key, value) -> config.set(String.valueOf(key), value));
		}
		return config;
	}
}
