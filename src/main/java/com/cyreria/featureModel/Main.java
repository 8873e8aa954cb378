/*
 * Command-line entry point that turns --key value arguments into a map, requires a feature model
 * path, defaults the output to features.order beside that model, then builds a GUIDSL from the
 * model and writes it to that path.
 */
package com.cyreria.featureModel;

import de.ovgu.featureide.fm.core.io.UnsupportedModelException;

import java.io.File;
import java.io.IOException;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

public class Main {
    public static void main(String[] args) throws IOException, UnsupportedModelException {
        Map<String, String> argsMap = new HashMap<String, String>();
        String last = "";
        // Each --name token opens a new key with an empty value and later plain tokens are
        // appended space-separated, so --feature_model my model.m gives feature_model="my
        // model.m"; repeating a flag resets its value.
        for (int i = 0; i < args.length; i++) {
            if (args[i].startsWith("--")) {
                last = args[i].substring(2);
                argsMap.put(last, "");
            } else {
                String params = argsMap.get(last);
                params += (" " + args[i]);
                argsMap.put(last, params.trim());
            }
        }

        String featureModelPath = argsMap.get("feature_model");
        if (featureModelPath == null) {
            System.err.println("Feature model (.m) is not passed to --feature_model");
            return;
        }
        File featureModel = new File(featureModelPath);

        String outputFeatureOrderPath = argsMap.get("output_feature_order_path");
        if (outputFeatureOrderPath == null) {
            // Default: write the order file next to the feature model
            outputFeatureOrderPath = Paths.get(featureModel.getAbsoluteFile().getParent(), "features.order").toString();
        }
        
        GUIDSL m = new GUIDSL(featureModel);
        m.writeToFile(outputFeatureOrderPath);
    }
}
