/*
 * Runs Main on a small grammar and checks the order of the leaf names it writes.
 */
package com.cyreria.featureModel;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

public class MainTest {
    public void testWritesFeatureOrder() throws Exception {
        File model = File.createTempFile("model", ".m");
        File order = new File(model + ".order");
        // After stripping, A becomes B C D and C becomes E F, and the B; after %% is dropped, so
        // expanding A gives B, E, F, D.
        Files.write(model.toPath(), "A : B [C] | D :: P ;\nC : E F* ;\n%%\nB;".getBytes());
        Main.main(new String[] {"--feature_model", model.getPath(), "--output_feature_order_path", order.getPath()});
        assert Files.readAllLines(order.toPath()).equals(Arrays.asList("B", "E", "F", "D"));
    }
}
