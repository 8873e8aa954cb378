/*
 * Turns a grammar file into the ordered list of its leaf names: the constructor strips comments,
 * all text after %%, pattern names and the symbols [ ] * + |, splits the rest into productions,
 * and expands the first production depth first, while writeToFile saves that list one name per
 * line.
 */
package com.cyreria.featureModel;

import de.ovgu.featureide.fm.core.io.UnsupportedModelException;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class GUIDSL {
    /**
     * Insertion order makes the first production in the file the root, and a repeated name
     * replaces the earlier body but keeps its place.
     */
    private final Map<String, String[]> productions = new LinkedHashMap<String, String[]>();
    private final List<String> order = new ArrayList<String>();

    public GUIDSL(File file) throws IOException, UnsupportedModelException {
        String grammar = new String(Files.readAllBytes(file.toPath()))
                // Comments and all after %% are not read
                .replaceAll("(?s)//[^\n]*|%%.*", "")
                // Pattern names and [ ] * + | do not change the order
                .replaceAll("::\\s*\\w+|[\\[\\]*+|]", " ");
        for (String production : grammar.trim().split("\\s*;\\s*")) {
            // An empty file splits into one empty string, which fails this check and throws.
            if (!production.matches("\\w+\\s*:\\s*[^:\\s][^:]*")) {
                throw new UnsupportedModelException("Not a production: " + production);
            }
            String[] parts = production.split("\\s*:\\s*");
            productions.put(parts[0], parts[1].split("\\s+"));
        }
        walk(productions.keySet().iterator().next());
    }

    public void writeToFile(String path) throws IOException {
        Files.write(new File(path).toPath(), order);
    }

    // Depth first from the root: a name with a production is replaced by its body
    private void walk(String name) {
        String[] body = productions.get(name);
        if (body == null) {
            order.add(name);
        } else {
            for (String child : body) {
                walk(child);
            }
        }
    }
}
