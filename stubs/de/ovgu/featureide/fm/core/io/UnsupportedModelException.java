// Stand-in for FeatureIDE's class, which no registry serves.
package de.ovgu.featureide.fm.core.io;

public class UnsupportedModelException extends Exception {
    public UnsupportedModelException(String message) {
        super(message);
    }
}
